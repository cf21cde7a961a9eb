/*
 * Exposes PrintingModule's Datamax citation-log dictionary provider as a Dagger Factory. get()
 * first resolves AccountUserPreferences from its provider, then passes it to the module through
 * the static helper, which rejects a null result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintingModule_ProvideDatamaxCitationLogDictionaryCreatorFactory
    implements Factory<ICitationLogDictionaryCreator> {
  private final PrintingModule module;

  /**
   * Held as a Provider, not a value, so the preferences are looked up only when get() runs. The
   * factory can therefore be built before they are available.
   */
  private final Provider<AccountUserPreferences> preferencesProvider;

  public PrintingModule_ProvideDatamaxCitationLogDictionaryCreatorFactory(
      PrintingModule module, Provider<AccountUserPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ICitationLogDictionaryCreator get() {
    // Asks the preferences provider on every call and builds a new creator lambda, with no
    // caching. The lambda still reads the mobile user later, on each dictionary it creates.
    return provideDatamaxCitationLogDictionaryCreator(module, preferencesProvider.get());
  }

  public static PrintingModule_ProvideDatamaxCitationLogDictionaryCreatorFactory create(
      PrintingModule module, Provider<AccountUserPreferences> preferencesProvider) {
    return new PrintingModule_ProvideDatamaxCitationLogDictionaryCreatorFactory(
        module, preferencesProvider);
  }

  public static ICitationLogDictionaryCreator provideDatamaxCitationLogDictionaryCreator(
      PrintingModule instance, AccountUserPreferences accountUserPreferences) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDatamaxCitationLogDictionaryCreator(accountUserPreferences));
  }
}
