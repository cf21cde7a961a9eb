/*
 * Supplies TireChalkPreferences: get() resolves a QueryResolver from its provider and passes it
 * with the module to PreferencesModule.provideTireChalkPreferences, then rejects a null result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.content.QueryResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideTireChalkPreferencesFactory implements Factory<TireChalkPreferences> {
  private final PreferencesModule module;

  /**
   * Kept as a Provider so the resolver is looked up at get() time, not when the factory is
   * constructed.
   */
  private final Provider<QueryResolver> resolverProvider;

  public PreferencesModule_ProvideTireChalkPreferencesFactory(PreferencesModule module,
      Provider<QueryResolver> resolverProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
  }

  /**
   * Queries the resolver provider before invoking the module on every call, so a failing resolver
   * binding throws here; nothing is cached.
   */
  @Override
  public TireChalkPreferences get() {
    return provideTireChalkPreferences(module, resolverProvider.get());
  }

  public static PreferencesModule_ProvideTireChalkPreferencesFactory create(
      PreferencesModule module, Provider<QueryResolver> resolverProvider) {
    return new PreferencesModule_ProvideTireChalkPreferencesFactory(module, resolverProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides if the module method returns null.
   */
  public static TireChalkPreferences provideTireChalkPreferences(PreferencesModule instance,
      QueryResolver resolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideTireChalkPreferences(resolver));
  }
}
