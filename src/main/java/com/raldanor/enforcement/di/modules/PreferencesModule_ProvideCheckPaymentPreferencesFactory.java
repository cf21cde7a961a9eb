/*
 * Supplies CheckPaymentPreferences: it resolves a QueryResolver from its provider, passes it with
 * the module to PreferencesModule.provideCheckPaymentPreferences, and rejects a null result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.content.QueryResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideCheckPaymentPreferencesFactory implements Factory<CheckPaymentPreferences> {
  private final PreferencesModule module;

  /**
   * Held unresolved, so the resolver is obtained at get() time rather than when the factory is
   * built.
   */
  private final Provider<QueryResolver> resolverProvider;

  public PreferencesModule_ProvideCheckPaymentPreferencesFactory(PreferencesModule module,
      Provider<QueryResolver> resolverProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
  }

  /**
   * The resolver provider is queried on every call, before the module method runs, so a failure in
   * that binding surfaces here; no result is cached between calls.
   */
  @Override
  public CheckPaymentPreferences get() {
    return provideCheckPaymentPreferences(module, resolverProvider.get());
  }

  public static PreferencesModule_ProvideCheckPaymentPreferencesFactory create(
      PreferencesModule module, Provider<QueryResolver> resolverProvider) {
    return new PreferencesModule_ProvideCheckPaymentPreferencesFactory(module, resolverProvider);
  }

  public static CheckPaymentPreferences provideCheckPaymentPreferences(PreferencesModule instance,
      QueryResolver resolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckPaymentPreferences(resolver));
  }
}
