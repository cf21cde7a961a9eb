/*
 * Sets the six injected fields of a PrintToScreenPrintingService from providers, in the Dagger
 * MembersInjector form. injectMembers sets the two BasePrintingService fields through that class's
 * injector and assigns the four Zebra-qualified fields directly. It calls each provider's get once
 * per injection. The static inject methods set one field each and carry the same qualifiers as the
 * fields; injectMembers does not call them, but the effect is the same. create is a factory
 * equivalent to the constructor.
 */
package com.raldanor.enforcement.printing.services;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.di.scopes.Zebra;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintToScreenPrintingService_MembersInjector implements MembersInjector<PrintToScreenPrintingService> {
  private final Provider<PrintingPreferences> printFormatsConfigProvider;

  private final Provider<AccountUserPreferences> userPreferencesProvider;

  private final Provider<IPFDictionaryReplacer> cpfParserProvider;

  private final Provider<IPFDictionaryReplacer> clpfParserProvider;

  private final Provider<ICitationDictionaryCreator> citationDictionaryCreatorProvider;

  private final Provider<ICitationLogDictionaryCreator> citationLogDictionaryCreatorProvider;

  /**
   * Parameters are matched by position. The cpfParser and clpfParser providers are adjacent and
   * share a type, so swapping them would compile but would give the citation format to the logs
   * and the log format to citations.
   */
  public PrintToScreenPrintingService_MembersInjector(
      Provider<PrintingPreferences> printFormatsConfigProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
      Provider<IPFDictionaryReplacer> cpfParserProvider,
      Provider<IPFDictionaryReplacer> clpfParserProvider,
      Provider<ICitationDictionaryCreator> citationDictionaryCreatorProvider,
      Provider<ICitationLogDictionaryCreator> citationLogDictionaryCreatorProvider) {
    this.printFormatsConfigProvider = printFormatsConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.cpfParserProvider = cpfParserProvider;
    this.clpfParserProvider = clpfParserProvider;
    this.citationDictionaryCreatorProvider = citationDictionaryCreatorProvider;
    this.citationLogDictionaryCreatorProvider = citationLogDictionaryCreatorProvider;
  }

  public static MembersInjector<PrintToScreenPrintingService> create(
      Provider<PrintingPreferences> printFormatsConfigProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
      Provider<IPFDictionaryReplacer> cpfParserProvider,
      Provider<IPFDictionaryReplacer> clpfParserProvider,
      Provider<ICitationDictionaryCreator> citationDictionaryCreatorProvider,
      Provider<ICitationLogDictionaryCreator> citationLogDictionaryCreatorProvider) {
    return new PrintToScreenPrintingService_MembersInjector(
        printFormatsConfigProvider,
        userPreferencesProvider,
        cpfParserProvider,
        clpfParserProvider,
        citationDictionaryCreatorProvider,
        citationLogDictionaryCreatorProvider);
  }

  @Override
  public void injectMembers(PrintToScreenPrintingService instance) {
    // Base-class fields are set first. The direct writes below rely on the subclass fields being
    // package-private in this package.
    BasePrintingService_MembersInjector.injectPrintFormatsConfig(
        instance, printFormatsConfigProvider.get());
    BasePrintingService_MembersInjector.injectUserPreferences(
        instance, userPreferencesProvider.get());
    instance.cpfParser = cpfParserProvider.get();
    instance.clpfParser = clpfParserProvider.get();
    instance.citationDictionaryCreator = citationDictionaryCreatorProvider.get();
    instance.citationLogDictionaryCreator = citationLogDictionaryCreatorProvider.get();
  }

  /**
   * Each static method writes one field only and is not used by injectMembers above.
   */
  @Zebra("Citation")
  public static void injectCpfParser(
      PrintToScreenPrintingService instance, IPFDictionaryReplacer cpfParser) {
    instance.cpfParser = cpfParser;
  }

  @Zebra("CitationLog")
  public static void injectClpfParser(
      PrintToScreenPrintingService instance, IPFDictionaryReplacer clpfParser) {
    instance.clpfParser = clpfParser;
  }

  @Zebra
  public static void injectCitationDictionaryCreator(
      PrintToScreenPrintingService instance,
      ICitationDictionaryCreator citationDictionaryCreator) {
    instance.citationDictionaryCreator = citationDictionaryCreator;
  }

  @Zebra
  public static void injectCitationLogDictionaryCreator(
      PrintToScreenPrintingService instance,
      ICitationLogDictionaryCreator citationLogDictionaryCreator) {
    instance.citationLogDictionaryCreator = citationLogDictionaryCreator;
  }
}
