/*
 * Fills the injectable fields of a ZebraPrintingService from seven providers that it keeps from
 * construction onward. injectMembers first sets the two BasePrintingService fields through that
 * class's injector, then sets the application Context and the four Zebra-qualified parsers and
 * dictionary creators through the static setters here. ZebraPrintingService's constructor triggers
 * this through the application component, so every field is set before any print or connect call
 * runs. Each injectMembers call requests one value from each provider.
 */
package com.raldanor.enforcement.printing.services;

import android.content.Context;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.di.scopes.Zebra;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZebraPrintingService_MembersInjector implements MembersInjector<ZebraPrintingService> {
  private final Provider<PrintingPreferences> printFormatsConfigProvider;

  private final Provider<AccountUserPreferences> userPreferencesProvider;

  /**
   * The Context is what ZebraPrintingService.uploadFont uses to open font files from the app
   * assets. Without it, font uploads fail with a NullPointerException.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<IPFDictionaryReplacer> cpfParserProvider;

  /**
   * This provider has the same type as cpfParserProvider, so the constructor's parameter order and
   * the CitationLog qualifier are the only things that separate the log parser from the citation
   * parser.
   */
  private final Provider<IPFDictionaryReplacer> clpfParserProvider;

  private final Provider<ICitationDictionaryCreator> citationDictionaryCreatorProvider;

  private final Provider<ICitationLogDictionaryCreator> citationLogDictionaryCreatorProvider;

  public ZebraPrintingService_MembersInjector(
      Provider<PrintingPreferences> printFormatsConfigProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
      Provider<Context> appContextProvider,
      Provider<IPFDictionaryReplacer> cpfParserProvider,
      Provider<IPFDictionaryReplacer> clpfParserProvider,
      Provider<ICitationDictionaryCreator> citationDictionaryCreatorProvider,
      Provider<ICitationLogDictionaryCreator> citationLogDictionaryCreatorProvider) {
    this.printFormatsConfigProvider = printFormatsConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appContextProvider = appContextProvider;
    this.cpfParserProvider = cpfParserProvider;
    this.clpfParserProvider = clpfParserProvider;
    this.citationDictionaryCreatorProvider = citationDictionaryCreatorProvider;
    this.citationLogDictionaryCreatorProvider = citationLogDictionaryCreatorProvider;
  }

  /**
   * Static factory that takes the same parameters in the same order as the constructor.
   */
  public static MembersInjector<ZebraPrintingService> create(
      Provider<PrintingPreferences> printFormatsConfigProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
      Provider<Context> appContextProvider,
      Provider<IPFDictionaryReplacer> cpfParserProvider,
      Provider<IPFDictionaryReplacer> clpfParserProvider,
      Provider<ICitationDictionaryCreator> citationDictionaryCreatorProvider,
      Provider<ICitationLogDictionaryCreator> citationLogDictionaryCreatorProvider) {
    return new ZebraPrintingService_MembersInjector(printFormatsConfigProvider, userPreferencesProvider, appContextProvider, cpfParserProvider, clpfParserProvider, citationDictionaryCreatorProvider, citationLogDictionaryCreatorProvider);
  }

  @Override
  public void injectMembers(ZebraPrintingService instance) {
    // Base-class fields are filled first, then the subclass fields, in the order of the
    // constructor parameters.
    BasePrintingService_MembersInjector.injectPrintFormatsConfig(instance, printFormatsConfigProvider.get());
    BasePrintingService_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectCpfParser(instance, cpfParserProvider.get());
    injectClpfParser(instance, clpfParserProvider.get());
    injectCitationDictionaryCreator(instance, citationDictionaryCreatorProvider.get());
    injectCitationLogDictionaryCreator(instance, citationLogDictionaryCreatorProvider.get());
  }

  /**
   * This setter has no qualifier, so any Context binding in the graph is accepted. The service
   * later calls getApplicationContext on it, so an Activity context would also work.
   */
  public static void injectAppContext(ZebraPrintingService instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * Sets the parser that printCitation hands to getCitationPrintData together with
   * citationDictionaryCreator.
   */
  @Zebra(value = "Citation")
  public static void injectCpfParser(ZebraPrintingService instance, IPFDictionaryReplacer cpfParser) {
    instance.cpfParser = cpfParser;
  }

  /**
   * Sets the parser that printCitationLogs hands to getCitationLogsPrintData together with
   * citationLogDictionaryCreator.
   */
  @Zebra(value = "CitationLog")
  public static void injectClpfParser(ZebraPrintingService instance, IPFDictionaryReplacer clpfParser) {
    instance.clpfParser = clpfParser;
  }

  @Zebra()
  public static void injectCitationDictionaryCreator(ZebraPrintingService instance, ICitationDictionaryCreator citationDictionaryCreator) {
    // Stored as given, without a null check. A null here only shows up when a citation is printed.
    instance.citationDictionaryCreator = citationDictionaryCreator;
  }

  @Zebra()
  public static void injectCitationLogDictionaryCreator(ZebraPrintingService instance, ICitationLogDictionaryCreator citationLogDictionaryCreator) {
    instance.citationLogDictionaryCreator = citationLogDictionaryCreator;
  }
}
