/*
 * Builds a TireChalkRetrieveService on each get(): the preferences provider is read first, then
 * its value goes with the stored module to the static method, which calls the module and checks
 * the result for null. Neither the preferences nor the service is kept between calls.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.data.services.TireChalkRetrieveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkServicesModule_ProvideTireChalkRetrieveServiceFactory implements Factory<TireChalkRetrieveService> {
  private final NetworkServicesModule module;

  /**
   * Read at get() time, not at construction, so the preferences instance is whatever the provider
   * returns at that moment.
   */
  private final Provider<TireChalkPreferences> preferencesProvider;

  public NetworkServicesModule_ProvideTireChalkRetrieveServiceFactory(NetworkServicesModule module,
      Provider<TireChalkPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TireChalkRetrieveService get() {
    return provideTireChalkRetrieveService(module, preferencesProvider.get());
  }

  public static NetworkServicesModule_ProvideTireChalkRetrieveServiceFactory create(NetworkServicesModule module,
      Provider<TireChalkPreferences> preferencesProvider) {
    return new NetworkServicesModule_ProvideTireChalkRetrieveServiceFactory(module, preferencesProvider);
  }

  public static TireChalkRetrieveService provideTireChalkRetrieveService(NetworkServicesModule instance,
      TireChalkPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideTireChalkRetrieveService(preferences));
  }
}
