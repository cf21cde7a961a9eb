/*
 * Supplies a TireChalkRetrieveService by handing a CitationPreferences and a TireChalkPreferences
 * to LocalServicesModule.tireChalkRetrieveService. The constructor, or the equivalent create,
 * keeps the module and both providers. Each get pulls one value from each provider in declaration
 * order and routes them through the static method, which applies the non-null check to the
 * module's result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.data.services.TireChalkRetrieveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalServicesModule_TireChalkRetrieveServiceFactory implements Factory<TireChalkRetrieveService> {
  private final LocalServicesModule module;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  public LocalServicesModule_TireChalkRetrieveServiceFactory(LocalServicesModule module, Provider<CitationPreferences> citationPreferencesProvider, Provider<TireChalkPreferences> tireChalkPreferencesProvider) {
    this.module = module;
    this.citationPreferencesProvider = citationPreferencesProvider;
    this.tireChalkPreferencesProvider = tireChalkPreferencesProvider;
  }

  @Override
  public TireChalkRetrieveService get() {
    // The two provider reads run left to right, citation preferences first, on every call. Nothing
    // is stored between calls.
    return tireChalkRetrieveService(module, citationPreferencesProvider.get(), tireChalkPreferencesProvider.get());
  }

  /**
   * create is equivalent to the constructor and adds no checks or caching.
   */
  public static LocalServicesModule_TireChalkRetrieveServiceFactory create(LocalServicesModule module, Provider<CitationPreferences> citationPreferencesProvider, Provider<TireChalkPreferences> tireChalkPreferencesProvider) {
    return new LocalServicesModule_TireChalkRetrieveServiceFactory(module, citationPreferencesProvider, tireChalkPreferencesProvider);
  }

  public static TireChalkRetrieveService tireChalkRetrieveService(LocalServicesModule instance, CitationPreferences citationPreferences, TireChalkPreferences tireChalkPreferences) {
    // A null return from the module method raises a NullPointerException here instead of handing a
    // null service to whoever injects it.
    return Preconditions.checkNotNullFromProvides(instance.tireChalkRetrieveService(citationPreferences, tireChalkPreferences));
  }
}
