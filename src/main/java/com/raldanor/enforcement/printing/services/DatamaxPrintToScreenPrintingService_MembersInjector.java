/*
 * Dagger members injector for DatamaxPrintToScreenPrintingService. It fills the two inherited
 * fields through BasePrintingService_MembersInjector's static methods, then the four Datamax
 * fields through its own. Both parser providers have the same type and differ only by the Datamax
 * qualifier on their inject methods, Citation or CitationLog. Swapping them would hand the
 * citation template to the log parser and still compile.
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

public final class DatamaxPrintToScreenPrintingService_MembersInjector implements MembersInjector<DatamaxPrintToScreenPrintingService> {
  private final Provider<PrintingPreferences> printFormatsConfigProvider;

  private final Provider<AccountUserPreferences> userPreferencesProvider;

  private final Provider<IPFDictionaryReplacer> cpfParserProvider;

  private final Provider<IPFDictionaryReplacer> clpfParserProvider;

  private final Provider<ICitationDictionaryCreator> citationDictionaryCreatorProvider;

  private final Provider<ICitationLogDictionaryCreator> citationLogDictionaryCreatorProvider;

  /**
   * Parameter order is the contract with create and with whoever calls it: preferences, user
   * preferences, citation parser, log parser, then the two creators. This is not the order in
   * which the service declares its fields.
   */
  public DatamaxPrintToScreenPrintingService_MembersInjector(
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

  public static MembersInjector<DatamaxPrintToScreenPrintingService> create(
      Provider<PrintingPreferences> printFormatsConfigProvider,
      Provider<AccountUserPreferences> userPreferencesProvider,
      Provider<IPFDictionaryReplacer> cpfParserProvider,
      Provider<IPFDictionaryReplacer> clpfParserProvider,
      Provider<ICitationDictionaryCreator> citationDictionaryCreatorProvider,
      Provider<ICitationLogDictionaryCreator> citationLogDictionaryCreatorProvider) {
    return new DatamaxPrintToScreenPrintingService_MembersInjector(printFormatsConfigProvider, userPreferencesProvider, cpfParserProvider, clpfParserProvider, citationDictionaryCreatorProvider, citationLogDictionaryCreatorProvider);
  }

  @Override
  public void injectMembers(DatamaxPrintToScreenPrintingService instance) {
    // Inherited fields are written first through the base injector, so both injectors set the two
    // preference fields identically.
    BasePrintingService_MembersInjector.injectPrintFormatsConfig(instance, printFormatsConfigProvider.get());
    BasePrintingService_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    // get() runs once per field on each injection. The order among these four has no effect, since
    // each inject method only assigns.
    injectCpfParser(instance, cpfParserProvider.get());
    injectClpfParser(instance, clpfParserProvider.get());
    injectCitationDictionaryCreator(instance, citationDictionaryCreatorProvider.get());
    injectCitationLogDictionaryCreator(instance, citationLogDictionaryCreatorProvider.get());
  }

  /**
   * The qualifier on the static method mirrors the one on the field and records which binding it
   * expects. The method itself only assigns.
   */
  @Datamax(value = "Citation")
  public static void injectCpfParser(DatamaxPrintToScreenPrintingService instance, IPFDictionaryReplacer cpfParser) {
    instance.cpfParser = cpfParser;
  }

  @Datamax(value = "CitationLog")
  public static void injectClpfParser(DatamaxPrintToScreenPrintingService instance, IPFDictionaryReplacer clpfParser) {
    instance.clpfParser = clpfParser;
  }

  @Datamax()
  public static void injectCitationDictionaryCreator(DatamaxPrintToScreenPrintingService instance, ICitationDictionaryCreator citationDictionaryCreator) {
    instance.citationDictionaryCreator = citationDictionaryCreator;
  }

  @Datamax()
  public static void injectCitationLogDictionaryCreator(DatamaxPrintToScreenPrintingService instance, ICitationLogDictionaryCreator citationLogDictionaryCreator) {
    instance.citationLogDictionaryCreator = citationLogDictionaryCreator;
  }
}
