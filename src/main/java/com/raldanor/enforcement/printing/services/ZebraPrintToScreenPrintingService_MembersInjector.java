/*
 * Fills the injectable fields of a ZebraPrintToScreenPrintingService from six providers that it
 * keeps from construction onward. injectMembers first sets the two fields declared on
 * BasePrintingService through that class's own injector, then sets the four Zebra-qualified fields
 * through the static setters below. Each injectMembers call asks every provider for a value once.
 * Two of the providers have the same IPFDictionaryReplacer type, so only their position and their
 * Citation or CitationLog qualifier decide which one becomes the citation parser and which one
 * becomes the citation-log parser.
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

public final class ZebraPrintToScreenPrintingService_MembersInjector implements MembersInjector<ZebraPrintToScreenPrintingService> {
  private final Provider<PrintingPreferences> printFormatsConfigProvider;

  private final Provider<AccountUserPreferences> userPreferencesProvider;

  private final Provider<IPFDictionaryReplacer> cpfParserProvider;

  /**
   * This provider has the same type as cpfParserProvider, so the compiler cannot catch the two
   * being swapped in the constructor or in create. Only the parameter order and the CitationLog
   * qualifier on injectClpfParser keep them apart.
   */
  private final Provider<IPFDictionaryReplacer> clpfParserProvider;

  private final Provider<ICitationDictionaryCreator> citationDictionaryCreatorProvider;

  private final Provider<ICitationLogDictionaryCreator> citationLogDictionaryCreatorProvider;

  public ZebraPrintToScreenPrintingService_MembersInjector(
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

  /**
   * Static factory that takes the same parameters in the same order as the constructor and passes
   * them straight through.
   */
  public static MembersInjector<ZebraPrintToScreenPrintingService> create(
      Provider<PrintingPreferences> printFormatsConfigProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
      Provider<IPFDictionaryReplacer> cpfParserProvider,
      Provider<IPFDictionaryReplacer> clpfParserProvider,
      Provider<ICitationDictionaryCreator> citationDictionaryCreatorProvider,
      Provider<ICitationLogDictionaryCreator> citationLogDictionaryCreatorProvider) {
    return new ZebraPrintToScreenPrintingService_MembersInjector(printFormatsConfigProvider, userPreferencesProvider, cpfParserProvider, clpfParserProvider, citationDictionaryCreatorProvider, citationLogDictionaryCreatorProvider);
  }

  @Override
  public void injectMembers(ZebraPrintToScreenPrintingService instance) {
    // The base-class preferences are set before the subclass fields. No application Context is set
    // for this service, unlike in ZebraPrintingService's injector.
    BasePrintingService_MembersInjector.injectPrintFormatsConfig(instance, printFormatsConfigProvider.get());
    BasePrintingService_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectCpfParser(instance, cpfParserProvider.get());
    injectClpfParser(instance, clpfParserProvider.get());
    injectCitationDictionaryCreator(instance, citationDictionaryCreatorProvider.get());
    injectCitationLogDictionaryCreator(instance, citationLogDictionaryCreatorProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, so whatever the provider returned is stored.
   * The Citation qualifier matches the one on the cpfParser field that this parser drives for
   * single citations.
   */
  @Zebra(value = "Citation")
  public static void injectCpfParser(ZebraPrintToScreenPrintingService instance, IPFDictionaryReplacer cpfParser) {
    instance.cpfParser = cpfParser;
  }

  /**
   * The CitationLog qualifier selects the parser that fills the citation-log print format, not the
   * single-citation one.
   */
  @Zebra(value = "CitationLog")
  public static void injectClpfParser(ZebraPrintToScreenPrintingService instance, IPFDictionaryReplacer clpfParser) {
    instance.clpfParser = clpfParser;
  }

  /**
   * The bare Zebra qualifier picks the Zebra binding of the creator interface, which builds the
   * value dictionary that the citation parser consumes.
   */
  @Zebra()
  public static void injectCitationDictionaryCreator(ZebraPrintToScreenPrintingService instance, ICitationDictionaryCreator citationDictionaryCreator) {
    instance.citationDictionaryCreator = citationDictionaryCreator;
  }

  @Zebra()
  public static void injectCitationLogDictionaryCreator(ZebraPrintToScreenPrintingService instance, ICitationLogDictionaryCreator citationLogDictionaryCreator) {
    instance.citationLogDictionaryCreator = citationLogDictionaryCreator;
  }
}
