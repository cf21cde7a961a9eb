/*
 * Dagger members injector for WoosimPrintingService. It holds one Provider per injection point,
 * and injectMembers takes a value from each and writes it into the instance. The two base-class
 * dependencies go through BasePrintingService_MembersInjector; the four Woosim-qualified ones are
 * assigned to the subclass fields directly.
 */
package com.raldanor.enforcement.printing.services;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.di.scopes.Woosim;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoosimPrintingService_MembersInjector implements MembersInjector<WoosimPrintingService> {
  /**
   * The two IPFDictionaryReplacer providers share a type, so only their position in the
   * constructor tells the Citation parser from the CitationLog parser.
   */
  private final Provider<PrintingPreferences> printFormatsConfigProvider;

  private final Provider<AccountUserPreferences> userPreferencesProvider;

  private final Provider<IPFDictionaryReplacer> citationParserProvider;

  private final Provider<ICitationDictionaryCreator> citationDictionaryCreatorProvider;

  private final Provider<ICitationLogDictionaryCreator> citationLogDictionaryCreatorProvider;

  private final Provider<IPFDictionaryReplacer> citationLogParserProvider;

  /**
   * The third argument fills citationParser and the sixth fills citationLogParser; passing them in
   * the other order would swap the parsers without any error.
   */
  public WoosimPrintingService_MembersInjector(Provider<PrintingPreferences> printFormatsConfigProvider, Provider<AccountUserPreferences> userPreferencesProvider, Provider<IPFDictionaryReplacer> citationParserProvider, Provider<ICitationDictionaryCreator> citationDictionaryCreatorProvider, Provider<ICitationLogDictionaryCreator> citationLogDictionaryCreatorProvider, Provider<IPFDictionaryReplacer> citationLogParserProvider) {
    this.printFormatsConfigProvider = printFormatsConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.citationParserProvider = citationParserProvider;
    this.citationDictionaryCreatorProvider = citationDictionaryCreatorProvider;
    this.citationLogDictionaryCreatorProvider = citationLogDictionaryCreatorProvider;
    this.citationLogParserProvider = citationLogParserProvider;
  }

  /**
   * Same argument order as the constructor.
   */
  public static MembersInjector<WoosimPrintingService> create(
      Provider<PrintingPreferences> printFormatsConfigProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
      Provider<IPFDictionaryReplacer> citationParserProvider,
      Provider<ICitationDictionaryCreator> citationDictionaryCreatorProvider,
      Provider<ICitationLogDictionaryCreator> citationLogDictionaryCreatorProvider,
      Provider<IPFDictionaryReplacer> citationLogParserProvider) {
    return new WoosimPrintingService_MembersInjector(printFormatsConfigProvider, userPreferencesProvider, citationParserProvider, citationDictionaryCreatorProvider, citationLogDictionaryCreatorProvider, citationLogParserProvider);
  }

  @Override
  public void injectMembers(WoosimPrintingService instance) {
    // Base-class fields are set before subclass fields. Whether get() returns a new or shared
    // instance depends on each binding's scope.
    BasePrintingService_MembersInjector.injectPrintFormatsConfig(instance, printFormatsConfigProvider.get());
    BasePrintingService_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectCitationParser(instance, citationParserProvider.get());
    injectCitationDictionaryCreator(instance, citationDictionaryCreatorProvider.get());
    injectCitationLogDictionaryCreator(instance, citationLogDictionaryCreatorProvider.get());
    injectCitationLogParser(instance, citationLogParserProvider.get());
  }

  /**
   * The qualifier names the binding that fills the field. The setters assign directly, so the
   * fields in WoosimPrintingService must stay visible within this package.
   */
  @Woosim("Citation")
  public static void injectCitationParser(WoosimPrintingService instance,
      IPFDictionaryReplacer citationParser) {
    instance.citationParser = citationParser;
  }

  @Woosim
  public static void injectCitationDictionaryCreator(WoosimPrintingService instance,
      ICitationDictionaryCreator citationDictionaryCreator) {
    instance.citationDictionaryCreator = citationDictionaryCreator;
  }

  @Woosim
  public static void injectCitationLogDictionaryCreator(WoosimPrintingService instance,
      ICitationLogDictionaryCreator citationLogDictionaryCreator) {
    instance.citationLogDictionaryCreator = citationLogDictionaryCreator;
  }

  @Woosim("CitationLog")
  public static void injectCitationLogParser(WoosimPrintingService instance,
      IPFDictionaryReplacer citationLogParser) {
    instance.citationLogParser = citationLogParser;
  }
}
