/*
 * Writes citations through QueryResolver into the application's content provider and reads them
 * back. One test publishes a citation through LocalPublishCitationService on a private EventBus
 * and checks the stored citation, its vehicle row and the upload request sent on the bus. Another
 * stores four rows that differ in officer, uid and error flag and checks which rows each session
 * query returns. A third runs LPRRead.alterTable on a bare table. The citation helper gives every
 * row the same plate, state 5 and plate type 2.
 */
package com.raldanor.enforcement.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.raldanor.enforcement.AppTestRunner;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.data.objects.local.AccumulationUser;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.objects.local.LocalVehicle;
import com.raldanor.enforcement.data.objects.odc.PlateType;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.PublishAction;
import com.raldanor.enforcement.data.services.local.LocalPublishCitationService;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.StartServiceMessage;
import com.raldanor.enforcement.services.intent_services.ComplexCitationsUploadService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Citations written and read back through the app's local content provider on Robolectric's SQLite. */
@RunWith(AppTestRunner.class)
public class QueryResolverTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own resolver.
     */
    private final QueryResolver resolver = new QueryResolver(RuntimeEnvironment.getApplication().getContentResolver());

    @Test
    public void aCitationPublishedLocallyComesBackFromGetAllQuery() {
        EventBus bus = new EventBus();
        List<StartServiceMessage> asked = new ArrayList<>();
        bus.subscribeTo(StartServiceMessage.class, asked::add);
        Citation citation = citation("T10000001", 7, Integer.MIN_VALUE, false);

        // Blocks until the publish emits; idle then runs any work queued on the main looper before
        // the rows are read.
        new LocalPublishCitationService(bus).execute(new CitationPublishService.Params(citation, PublishAction.POST))
                .toBlocking().first();
        shadowOf(Looper.getMainLooper()).idle();

        List<Citation> stored = read(new Citation.GetAllQuery());
        assertEquals(1, stored.size());
        assertEquals("T10000001", stored.get(0).getNumber());
        assertEquals(citation.getUUID(), stored.get(0).getUUID());
        assertEquals("7ABC123", stored.get(0).getVehicle().getPlateNumber());
        // The vehicle row is found by plate, state uid 5 and plate type uid 2, the values
        // citation() sets.
        assertEquals(1, resolver.resolveContent(LocalVehicle.class, new LocalVehicle.GetByPlateStateType("7ABC123", 5, 2))
                .count().toBlocking().first().intValue());
        // The first StartServiceMessage on the bus must name the upload service, so publishing
        // also requests an upload.
        assertEquals(ComplexCitationsUploadService.class, asked.get(0).getData());
    }

    @Test
    public void sessionQueriesSelectTheirOfficersPendingErroredAndUploadedRows() {
        // Rows: T1 officer 7 uid -1, T2 officer 8 uid -2, T3 officer 7 uid 55, T4 officer 7 uid -3
        // with its error flag set.
        Citation pending = citation("T1", 7, -1, false);
        for (Citation citation : new Citation[]{pending, citation("T2", 8, -2, false), citation("T3", 7, 55, false),
                citation("T4", 7, -3, true)}) {
            resolver.addContent(new Citation.GetAllQuery(), citation);
        }
        MobileUser officer = new MobileUser();
        officer.UID = 7;
        MobileUser supervisor = new MobileUser();
        supervisor.UID = 9;
        supervisor.IsSupervisor = true;

        // The officer gets only T1; T3 differs from it only by its positive uid and T4 only by its
        // error flag.
        assertEquals("[T1]", numbers(new Citation.GetPendingForSession(officer)));
        // The supervisor, uid 9 with no rows of its own, gets the pending rows of officers 7 and 8
        // alike.
        assertEquals("[T1, T2]", numbers(new Citation.GetPendingForSession(supervisor)));
        assertEquals("[T4]", numbers(new Citation.GetErrorForSession(officer)));
        assertEquals("[T3]", numbers(new Citation.GetUploadedForSession(officer)));
        assertEquals("[T1]", numbers(new Citation.ByUUID(pending.getUUID())));
        // Every row with a negative uid, errored T4 included, whichever officer it belongs to.
        assertEquals("[T1, T2, T4]", numbers(new Citation.GetNotUploaded()));
        // All four share plate, state and type, so all match.
        assertEquals("[T1, T2, T3, T4]", numbers(new Citation.ByPlateStateType("7ABC123", 5, 2)));
    }

    @Test
    public void anUpgradeFromVersion17GivesTheReadsTableItsCivicColumns() {
        // create(null) gives an in-memory database holding only the old one-column table.
        try (SQLiteDatabase db = SQLiteDatabase.create(null)) {
            db.execSQL("CREATE TABLE lpr_read (uid INTEGER)");
            // Upgrading from 17 must add the two civic columns after uid, in this order.
            LPRRead.alterTable(17, db);
            try (Cursor cursor = db.rawQuery("SELECT * FROM lpr_read", null)) {
                assertEquals("[uid, civic_address, civic_number]", Arrays.toString(cursor.getColumnNames()));
            }
        }
    }

    private static Citation citation(String number, int userUid, int uid, boolean error) {
        Citation citation = new Citation();
        // The same data for every row; only number, user, uid and error differ between rows.
        citation.setCitationData(number, new Date(), 12, 1, 2, null, "M7", "", "", "", 1, false, false, 0, 3, "45.5", "-73.6");
        citation.getVehicle().setPlateNumber("7ABC123");
        citation.getVehicle().setState(new State("Nevada", 5, "NV"));
        citation.getVehicle().setPlateType(new PlateType("Passenger", 2, "PAS"));
        // userUid is the value the session queries match against MobileUser.UID, as T1 for uid 7
        // shows.
        citation.setUser(new AccumulationUser(userUid, "Field Officers", "officer" + userUid, 11));
        citation.setUid(uid);
        citation.setHasError(error);
        return citation;
    }

    /**
     * Collects every emitted Citation into a list, blocking until the query completes.
     */
    private List<Citation> read(GetQuery query) {
        return resolver.resolveContent(Citation.class, query).toList().toBlocking().first();
    }

    /**
     * Numbers in emission order as List.toString prints them, e.g. [T1, T2], so the asserts also
     * fix the order.
     */
    private String numbers(GetQuery query) {
        List<String> numbers = new ArrayList<>();
        for (Citation citation : read(query)) {
            numbers.add(citation.getNumber());
        }
        return numbers.toString();
    }
}
