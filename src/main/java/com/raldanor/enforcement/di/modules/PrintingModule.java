/*
 * Binds the printing components for three printer families, Datamax, Woosim and Zebra, as Dagger
 * singletons, along with one shared PrintingManager. For each family it supplies a citation
 * dictionary creator, a citation-log dictionary creator and two dictionary replacers. The family
 * qualifier tells these apart, and a "Citation" or "CitationLog" value separates the two
 * replacers. Each dictionary creator merges three key/value maps into one: the record's own
 * entries, the family's fixed entries and a signature map built from a user. Each replacer is a
 * citation or citation-log replacer loaded with that family's command and barcode replacers.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.data.objects.local.AccumulationUser;
import com.raldanor.enforcement.di.scopes.Datamax;
import com.raldanor.enforcement.di.scopes.Woosim;
import com.raldanor.enforcement.di.scopes.Zebra;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.printing.PrintingManagerImpl;
import com.raldanor.enforcement.printing.dictitionary.CitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.CitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.DatamaxDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.DatamaxSignatureDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.WoosimDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.WoosimSignatureDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ZebraDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ZebraSignatureDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.CLPFDictionaryReplacer;
import com.raldanor.enforcement.printing.pf_parsing.CPFDictionaryReplacer;
import com.raldanor.enforcement.printing.pf_parsing.DataMaxBarcodeReplacer;
import com.raldanor.enforcement.printing.pf_parsing.DatamaxCommandsReplacer;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;
import com.raldanor.enforcement.printing.pf_parsing.WoosimBarcodeReplacer;
import com.raldanor.enforcement.printing.pf_parsing.WoosimCommandsReplacer;
import com.raldanor.enforcement.printing.pf_parsing.ZebraBarcodeReplacer;
import com.raldanor.enforcement.printing.pf_parsing.ZebraCommandsReplacer;

import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import rx.Observable;

@Module
public class PrintingModule {
    @Provides
    @Singleton
    PrintingManager providePrintingManager() {
        // Builds a new PrintingManagerImpl on every call. Sharing one instance depends on the
        // @Singleton scope.
        return new PrintingManagerImpl();
    }

    //Datamax methods
    @Provides
    @Singleton
    @Datamax
    public ICitationDictionaryCreator provideCitationDictionaryCreator() {
        // Returns a lambda, so nothing is built here. On each createDictionary call,
        // Observable.just evaluates all three source maps eagerly, flattens their entries and
        // folds them into one HashMap in emission order. Because put overwrites, a key present in
        // several maps keeps the last value. For example, if the citation map has K=1 and the
        // Datamax map has K=2, the result has K=2, and a signature entry for K would win over
        // both. Each source must return a non-null map, since Map::entrySet is applied to each.
        return citation ->
                Observable.just(new CitationDictionaryCreator().createDictionary(citation),
                        new DatamaxDictionaryCreator().createDictionary(null),
                        new DatamaxSignatureDictionaryCreator().createDictionary(citation.getUser())).
                        map(Map::entrySet)
                        .flatMap(Observable::from)
                        .reduce(new HashMap<String, String>(), (map, entry) -> {
                            // The seed HashMap is created inside the lambda body, so each call
                            // starts from an empty map and no entries carry over between calls on
                            // the singleton.
                            map.put(entry.getKey(), entry.getValue());
                            // reduce emits exactly one item, so toBlocking().first() returns the
                            // merged map. With no scheduler set, the whole chain runs on the
                            // caller's thread.
                            return map;
                        })
                        .toBlocking()
                        .first();
    }

    @Datamax
    @Singleton
    @Provides
    public ICitationLogDictionaryCreator provideDatamaxCitationLogDictionaryCreator(AccountUserPreferences accountUserPreferences) {
        // Uses the same three-way merge and overwrite order as the citation creator, applied to
        // citation logs. The signature user comes from accountUserPreferences.mobileUser(),
        // wrapped in an AccumulationUser. That call sits inside the lambda, so it is read again on
        // every call rather than once at injection.
        return citationLogs ->
                Observable.just(new CitationLogDictionaryCreator().createDictionary(citationLogs),
                        new DatamaxDictionaryCreator().createDictionary(null),
                        new DatamaxSignatureDictionaryCreator().createDictionary(new AccumulationUser(accountUserPreferences.mobileUser())))
                        .map(Map::entrySet)
                        .flatMap(Observable::from)
                        .reduce(new HashMap<String, String>(), (map, entry) -> {
                            map.put(entry.getKey(), entry.getValue());
                            return map;
                        })
                        .toBlocking()
                        .first();
    }

    @Provides
    @Singleton
    @Datamax("CitationLog")
    public IPFDictionaryReplacer provideDatamaxCLPFParser() {
        CLPFDictionaryReplacer replacer = new CLPFDictionaryReplacer();
        // Registers the commands replacer before the barcode replacer. Every parser provider here
        // uses this order except the Zebra citation-log one.
        replacer.addReplacer(new DatamaxCommandsReplacer());
        replacer.addReplacer(new DataMaxBarcodeReplacer());
        return replacer;
    }

    @Provides
    @Singleton
    @Datamax("Citation")
    public IPFDictionaryReplacer provideDatamaxCPFParser() {
        // Composed the same way as the citation-log parser, but on a CPFDictionaryReplacer.
        CPFDictionaryReplacer replacer = new CPFDictionaryReplacer();
        replacer.addReplacer(new DatamaxCommandsReplacer());
        replacer.addReplacer(new DataMaxBarcodeReplacer());
        return replacer;
    }


    //Woosim methods
    @Provides
    @Singleton
    @Woosim
    public ICitationDictionaryCreator provideWoosimCitationDictionaryCreator() {
        // Woosim version of the citation merge, with the same source order and overwrite rule,
        // using the Woosim printer and signature creators.
        return citation ->
                Observable.just(new CitationDictionaryCreator().createDictionary(citation),
                        new WoosimDictionaryCreator().createDictionary(null),
                        new WoosimSignatureDictionaryCreator().createDictionary(citation.getUser())).
                        map(Map::entrySet)
                        .flatMap(Observable::from)
                        .reduce(new HashMap<String, String>(), (map, entry) -> {
                            map.put(entry.getKey(), entry.getValue());
                            return map;
                        })
                        .toBlocking()
                        .first();
    }

    @Woosim
    @Singleton
    @Provides
    public ICitationLogDictionaryCreator provideWoosimCitationLogDictionaryCreator(AccountUserPreferences accountUserPreferences) {
        // Woosim citation-log merge. The signature user is read from the injected preferences at
        // call time.
        return citationLogs ->
                Observable.just(new CitationLogDictionaryCreator().createDictionary(citationLogs),
                        new WoosimDictionaryCreator().createDictionary(null),
                        new WoosimSignatureDictionaryCreator().createDictionary(new AccumulationUser(accountUserPreferences.mobileUser())))
                        .map(Map::entrySet)
                        .flatMap(Observable::from)
                        .reduce(new HashMap<String, String>(), (map, entry) -> {
                            map.put(entry.getKey(), entry.getValue());
                            return map;
                        })
                        .toBlocking()
                        .first();
    }

    @Provides
    @Singleton
    @Woosim("CitationLog")
    public IPFDictionaryReplacer provideWoosimCLPFParser() {
        // Woosim citation-log parser: the commands replacer first, then the barcode replacer.
        CLPFDictionaryReplacer replacer = new CLPFDictionaryReplacer();
        replacer.addReplacer(new WoosimCommandsReplacer());
        replacer.addReplacer(new WoosimBarcodeReplacer());
        return replacer;
    }

    @Provides
    @Singleton
    @Woosim("Citation")
    public IPFDictionaryReplacer provideWoosimCPFParser() {
        // Woosim citation parser, with the same replacer order as the citation-log one.
        CPFDictionaryReplacer replacer = new CPFDictionaryReplacer();
        replacer.addReplacer(new WoosimCommandsReplacer());
        replacer.addReplacer(new WoosimBarcodeReplacer());
        return replacer;
    }

    //Zebra methods
    @Zebra("Citation")
    @Provides
    @Singleton
    public IPFDictionaryReplacer provideZebraCPFParser() {
        // Zebra citation parser: the commands replacer first, then the barcode replacer.
        CPFDictionaryReplacer replacer = new CPFDictionaryReplacer();
        replacer.addReplacer(new ZebraCommandsReplacer());
        replacer.addReplacer(new ZebraBarcodeReplacer());
        return replacer;
    }


    @Zebra
    @Provides
    @Singleton
    ICitationDictionaryCreator provideZebraDictionaryCreator() {
        // Zebra citation dictionary creator. It binds the same ICitationDictionaryCreator type
        // under @Zebra and merges the citation, Zebra and signature maps in that order.
        return citation ->
                Observable.just(new CitationDictionaryCreator().createDictionary(citation),
                        new ZebraDictionaryCreator().createDictionary(null),
                        new ZebraSignatureDictionaryCreator().createDictionary(citation.getUser())).
                        map(Map::entrySet)
                        .flatMap(Observable::from)
                        .reduce(new HashMap<String, String>(), (map, entry) -> {
                            map.put(entry.getKey(), entry.getValue());
                            return map;
                        })
                        .toBlocking()
                        .first();
    }

    @Zebra("CitationLog")
    @Provides
    @Singleton
    public IPFDictionaryReplacer provideZebraCLPFParser() {
        // Registers the barcode replacer before the commands replacer, the reverse of every other
        // parser in this module. Check how CLPFDictionaryReplacer applies its replacers before
        // reordering.
        CLPFDictionaryReplacer replacer = new CLPFDictionaryReplacer();
        replacer.addReplacer(new ZebraBarcodeReplacer());
        replacer.addReplacer(new ZebraCommandsReplacer());
        return replacer;
    }

    @Zebra
    @Provides
    @Singleton
    public ICitationLogDictionaryCreator provideZebraCitationLogDictionaryCreator(AccountUserPreferences accountUserPreferences) {
        // Zebra citation-log merge. The signature user is read from the preferences on each call.
        return citationLogs ->
                Observable.just(new CitationLogDictionaryCreator().createDictionary(citationLogs),
                        new ZebraDictionaryCreator().createDictionary(null),
                        new ZebraSignatureDictionaryCreator().createDictionary(new AccumulationUser(accountUserPreferences.mobileUser())))
                        .map(Map::entrySet)
                        .flatMap(Observable::from)
                        .reduce(new HashMap<String, String>(), (map, entry) -> {
                            map.put(entry.getKey(), entry.getValue());
                            return map;
                        })
                        .toBlocking()
                        .first();
    }


}
