/*
 * Flattens a list of citations into one map of template keys to printable text. createDictionary
 * stores the list size, then copies each citation's own map with the citation index appended to
 * every key. It then adds summary entries that list each distinct field value and how many
 * citations had it. The constructor must inject resolver first, because the summary step queries
 * it for each citation's permit. Each citation's user, location, violation type and vehicle, with
 * its state, plate type, make, model, color and style, are read directly, so all of them must be
 * present.
 */
package com.raldanor.enforcement.printing.dictitionary;

import com.raldanor.enforcement.Helpers.DateHelper;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.objects.local.Citation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class CitationLogDictionaryCreator implements ICitationLogDictionaryCreator {

    @Inject
    QueryResolver resolver;

    public CitationLogDictionaryCreator() {
        // Fills resolver from the application component. Until this returns the field is null, and
        // the summary step would fail on its first permit lookup.
        MainApplication.getAppComponent().inject(this);

    }

    @Override
    public Map<String, String> createDictionary(List<Citation> value) {
        Map<String,String> dictionary = new HashMap<>();
        dictionary.put(CITATIONS_COUNT, String.valueOf(value.size()));
        // Every per-citation key carries a separator and index suffix, so these keys stay apart
        // from the bare summary keys written next.
        createCitationsValues(dictionary, value);
        createCitationSummaryValues(dictionary, value);
        return dictionary;
    }

    private void createCitationsValues(final Map<String, String> dictionary, List<Citation> value) {
        // One creator instance serves every citation; only its returned map differs per call.
        CitationDictionaryCreator curCitationDictionaryCreator = new CitationDictionaryCreator();
        for (int i = 0; i<value.size(); ++i) {
            final int citationIndex = i;
            Map<String,String> curDictionary = curCitationDictionaryCreator.createDictionary(value.get(i));
            Observable.from(curDictionary.entrySet())
                    .forEach(keyValue -> {
                        // citationIndex copies the loop counter because a lambda can only capture
                        // effectively final locals. A key K from the third citation is stored as
                        // K#2, since indexes count from zero.
                        dictionary.put(keyValue.getKey() + CITATION_NUMBER_SEPARATOR + citationIndex, keyValue.getValue());
                    });
        }
    }

    private void createCitationSummaryValues(final Map<String, String> dictionary, List<Citation> value) {
        // Maps each summary key to a tally of each value against the number of citations that had
        // it.
        Map <String, Map<String,Integer>> summaryValuesMap = new HashMap<>();
        for (Citation curCitation : value) {

            // Each citation adds one to every tally below except [17, which only warnings touch. A
            // value that never varies, such as the device UID under [10, ends as a single entry
            // counted once per citation.
            updateCount(summaryValuesMap, "[01", curCitation.getNumber());
            updateCount(summaryValuesMap, "[02", DateHelper.GetMilitaryTimeString(curCitation.getIssueDate()));
            updateCount(summaryValuesMap, "[03", DateHelper.GetStandardTimeString(curCitation.getIssueDate()));
            updateCount(summaryValuesMap, "[04", DateHelper.GetStandardDateString(curCitation.getIssueDate()));
            updateCount(summaryValuesMap, "[05", DateHelper.GetDateStringNoSlashes(curCitation.getIssueDate()));
            // Chalk times come from getChalkDate().toDate(), so every citation needs a chalk date.
            updateCount(summaryValuesMap, "[06", DateHelper.GetMilitaryTimeString(curCitation.getChalkDate().toDate()));
            updateCount(summaryValuesMap, "[07", DateHelper.GetStandardTimeString(curCitation.getChalkDate().toDate()));

            // User
            updateCount(summaryValuesMap, "[08", curCitation.getUser().getName());
            updateCount(summaryValuesMap, "[09", curCitation.getUser().getDescription());
            // UID
            updateCount(summaryValuesMap, "[10", Integer.toString(AppSettings.getInstance().getDeviceUID()));
            //Location
            updateCount(summaryValuesMap, "[11", curCitation.getLocation().getCode());
            updateCount(summaryValuesMap, "[12", curCitation.getLocation().getTitle());
            // A null sublocation is tallied under a null key, which HashMap accepts and which
            // prints as the text null.
            updateCount(summaryValuesMap, "[13", curCitation.getSublocation());

            // Warning issued
            if (curCitation.isWarning())
                updateCount(summaryValuesMap, "[17", "Warnings Issued");

            // Violation Type
            updateCount(summaryValuesMap, "[18", curCitation.getViolationType().getCode());
            updateCount(summaryValuesMap, "[19", curCitation.getViolationType().getTitle());
            // Both fine tallies count the same amount, once with decimals and once without.
            updateCount(summaryValuesMap, "[20", TextHelper.MoneyFormat(curCitation.getViolationType().getFineAmount()));
            updateCount(summaryValuesMap, "[21", TextHelper.MoneyFormatNoDecimals(curCitation.getViolationType().getFineAmount()));

            // [24] - Citation Number Extended
            updateCount(summaryValuesMap, "[24", curCitation.getNumber());

            // State
            updateCount(summaryValuesMap, "[25", curCitation.getVehicle().getState().getCode());
            updateCount(summaryValuesMap, "[26", curCitation.getVehicle().getState().getTitle());

            // Plate Expiration
            updateCount(summaryValuesMap, "[27", DateHelper.GetPlateDateNoSlash(curCitation.getVehicle().getPlateExpirationMonth(), curCitation.getVehicle().getPlateExpirationYear()));
            updateCount(summaryValuesMap, "[28", DateHelper.GetPlateDate(curCitation.getVehicle().getPlateExpirationMonth(), curCitation.getVehicle().getPlateExpirationYear()));

            // Plate Type
            updateCount(summaryValuesMap, "[29", curCitation.getVehicle().getPlateType().getCode());
            updateCount(summaryValuesMap, "[30", curCitation.getVehicle().getPlateType().getTitle());

            // Vehicle Make
            updateCount(summaryValuesMap, "[31", curCitation.getVehicle().getMake().getCode());
            updateCount(summaryValuesMap, "[32", curCitation.getVehicle().getMake().getTitle());

            // Vehicle Model
            updateCount(summaryValuesMap, "[33", curCitation.getVehicle().getModel().getCode());
            updateCount(summaryValuesMap, "[34", curCitation.getVehicle().getModel().getTitle());

            // Vehicle Color
            updateCount(summaryValuesMap, "[35", curCitation.getVehicle().getColor().getCode());
            updateCount(summaryValuesMap, "[36", curCitation.getVehicle().getColor().getTitle());

            // Vehicle Style
            updateCount(summaryValuesMap, "[37", curCitation.getVehicle().getStyle().getCode());
            updateCount(summaryValuesMap, "[38", curCitation.getVehicle().getStyle().getTitle());


            // [41 and [42 tally the citation number again, so they end with the same text as [01
            // and [24.
            updateCount(summaryValuesMap, "[41", curCitation.getNumber());
            updateCount(summaryValuesMap, "[42", curCitation.getNumber());

            // first() keeps only the first permit emitted. An empty result or an error is turned
            // into an empty stream, so no [43 entry is written. A found name goes straight into
            // the output rather than into a tally, so a later citation's permit overwrites an
            // earlier one.
            resolver.resolveComplexContent(VehiclePermit.class, new VehiclePermit.ByNumberQuery(curCitation.getPermissionNumber()))
                    .first()
                    .onErrorResumeNext(Observable.empty())
                    .subscribe(p -> {
                        dictionary.put("[43", p.getCustomerName());
                    });
            updateCount(summaryValuesMap, "[44", curCitation.getVehicle().getVin());
        }

        Observable.from(summaryValuesMap.entrySet())
                .forEach(valueEntry ->
                                        dictionary.put(valueEntry.getKey(),
                                                Observable.from(valueEntry.getValue().entrySet())
                                                        .reduce(new StringBuilder(), (stringBuilder, entry) -> {
                                                            stringBuilder.append("\n");
                                                            stringBuilder.append(entry.getKey());
                                                            stringBuilder.append(" - ");
                                                            stringBuilder.append(entry.getValue());
                                                            return stringBuilder;
                                                        })
                                                        .map(stringBuilder -> stringBuilder.toString().trim())
                                                        .toBlocking()
                                                        .first()
                                        )
        );
    }

    /**
     * Creates the inner tally the first time a key is seen and starts a new value at zero before
     * adding one. The first 100 therefore gives 1 and the second gives 2.
     */
    private void updateCount(Map<String, Map<String, Integer>> summaryMap, String key, String value) {
        if (summaryMap.get(key) == null)
            summaryMap.put(key, new HashMap<>());
        Map<String, Integer> cur = summaryMap.get(key);
        if (cur.get(value) == null)
            cur.put(value, 0);
        cur.put(value, cur.get(value) + 1);
    }
}
