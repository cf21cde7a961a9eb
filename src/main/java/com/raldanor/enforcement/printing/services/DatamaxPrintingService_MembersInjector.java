/*
 * Fills the injected fields of a DatamaxPrintingService from six providers, in the Dagger
 * MembersInjector form. injectMembers first sets the two BasePrintingService fields through that
 * class's own injector, then sets the four Datamax fields through the static inject methods below.
 * It calls get on each provider once per injection. The static methods can also set a single
 * field, and each carries the same qualifier as the field it assigns. create is a factory that
 * does the same as the constructor.
 */
package com.raldanor.enforcement.printing.services;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.di.scopes.Datamax;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatamaxPrintingService_MembersInjector
        implements MembersInjector<DatamaxPrintingService> {
    /**
     * Providers for the two base-class preference fields; the other four serve the Datamax fields.
     */
    private final Provider<PrintingPreferences> printFormatsConfigProvider;
    private final Provider<AccountUserPreferences> userPreferencesProvider;
    private final Provider<IPFDictionaryReplacer> citationParserProvider;
    private final Provider<ICitationDictionaryCreator> citationDictionaryCreatorProvider;
    private final Provider<ICitationLogDictionaryCreator> citationLogDictionaryCreatorProvider;
    private final Provider<IPFDictionaryReplacer> citationLogParserProvider;

    /**
     * Parameters are matched by position. The two IPFDictionaryReplacer providers share a type, so
     * swapping the citation and log parser arguments would still compile but would cross the two
     * parsers.
     */
    public DatamaxPrintingService_MembersInjector(
            Provider<PrintingPreferences> printFormatsConfigProvider,
            Provider<AccountUserPreferences> userPreferencesProvider,
            Provider<IPFDictionaryReplacer> citationParserProvider,
            Provider<ICitationDictionaryCreator> citationDictionaryCreatorProvider,
            Provider<ICitationLogDictionaryCreator> citationLogDictionaryCreatorProvider,
            Provider<IPFDictionaryReplacer> citationLogParserProvider) {
        this.printFormatsConfigProvider = printFormatsConfigProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.citationParserProvider = citationParserProvider;
        this.citationDictionaryCreatorProvider = citationDictionaryCreatorProvider;
        this.citationLogDictionaryCreatorProvider = citationLogDictionaryCreatorProvider;
        this.citationLogParserProvider = citationLogParserProvider;
    }

    public static MembersInjector<DatamaxPrintingService> create(
            Provider<PrintingPreferences> printFormatsConfigProvider,
            Provider<AccountUserPreferences> userPreferencesProvider,
            Provider<IPFDictionaryReplacer> citationParserProvider,
            Provider<ICitationDictionaryCreator> citationDictionaryCreatorProvider,
            Provider<ICitationLogDictionaryCreator> citationLogDictionaryCreatorProvider,
            Provider<IPFDictionaryReplacer> citationLogParserProvider) {
        return new DatamaxPrintingService_MembersInjector(
                printFormatsConfigProvider,
                userPreferencesProvider,
                citationParserProvider,
                citationDictionaryCreatorProvider,
                citationLogDictionaryCreatorProvider,
                citationLogParserProvider);
    }

    @Override
    public void injectMembers(DatamaxPrintingService instance) {
        // Base-class fields are set first, then the subclass fields. The direct field writes work
        // because the Datamax fields are package-private and this class is in their package.
        BasePrintingService_MembersInjector.injectPrintFormatsConfig(
                instance, printFormatsConfigProvider.get());
        BasePrintingService_MembersInjector.injectUserPreferences(
                instance, userPreferencesProvider.get());
        injectCitationParser(instance, citationParserProvider.get());
        injectCitationDictionaryCreator(instance, citationDictionaryCreatorProvider.get());
        injectCitationLogDictionaryCreator(instance, citationLogDictionaryCreatorProvider.get());
        injectCitationLogParser(instance, citationLogParserProvider.get());
    }

    /**
     * The qualifier mirrors the one on the citationParser field, matching the binding that
     * supplies it.
     */
    @Datamax("Citation")
    public static void injectCitationParser(
            DatamaxPrintingService instance, IPFDictionaryReplacer citationParser) {
        instance.citationParser = citationParser;
    }

    @Datamax
    public static void injectCitationDictionaryCreator(
            DatamaxPrintingService instance,
            ICitationDictionaryCreator citationDictionaryCreator) {
        instance.citationDictionaryCreator = citationDictionaryCreator;
    }

    @Datamax
    public static void injectCitationLogDictionaryCreator(
            DatamaxPrintingService instance,
            ICitationLogDictionaryCreator citationLogDictionaryCreator) {
        instance.citationLogDictionaryCreator = citationLogDictionaryCreator;
    }

    @Datamax("CitationLog")
    public static void injectCitationLogParser(
            DatamaxPrintingService instance, IPFDictionaryReplacer citationLogParser) {
        instance.citationLogParser = citationLogParser;
    }
}
