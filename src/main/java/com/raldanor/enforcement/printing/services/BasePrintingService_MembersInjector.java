/*
 * Dagger members injector that sets the two @Inject fields of BasePrintingService, the printing
 * preferences that hold the templates and the account user preferences that name the session's
 * user. Subclass injectors, such as the Datamax one, call its static inject methods so that the
 * inherited fields are filled the same way before their own fields.
 */
package com.raldanor.enforcement.printing.services;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintingService_MembersInjector implements MembersInjector<BasePrintingService> {
  private final Provider<PrintingPreferences> printFormatsConfigProvider;

  private final Provider<AccountUserPreferences> userPreferencesProvider;

  public BasePrintingService_MembersInjector(
      Provider<PrintingPreferences> printFormatsConfigProvider,
      Provider<AccountUserPreferences> userPreferencesProvider) {
    this.printFormatsConfigProvider = printFormatsConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<BasePrintingService> create(
      Provider<PrintingPreferences> printFormatsConfigProvider,
      Provider<AccountUserPreferences> userPreferencesProvider) {
    return new BasePrintingService_MembersInjector(printFormatsConfigProvider, userPreferencesProvider);
  }

  /**
   * Each injection calls get() on both providers, so what an instance receives depends on how each
   * binding is scoped.
   */
  @Override
  public void injectMembers(BasePrintingService instance) {
    injectPrintFormatsConfig(instance, printFormatsConfigProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectPrintFormatsConfig(BasePrintingService instance,
      PrintingPreferences printFormatsConfig) {
    // The direct field write works only because this class shares BasePrintingService's package
    // and the field is package-visible; moving either class apart breaks it.
    instance.printFormatsConfig = printFormatsConfig;
  }

  public static void injectUserPreferences(BasePrintingService instance,
      AccountUserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
