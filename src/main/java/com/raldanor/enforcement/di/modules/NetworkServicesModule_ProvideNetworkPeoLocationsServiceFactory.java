/*
 * Exposes a PeoLocationsService taken from the module's provideNetworkPeoLocationsService method;
 * the constructor captures the module, and get() routes through the static helper so both ways of
 * access behave the same.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PeoLocationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkPeoLocationsServiceFactory implements Factory<PeoLocationsService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkPeoLocationsServiceFactory(
      NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public PeoLocationsService get() {
    // No result is stored between calls; the module decides what each call returns.
    return provideNetworkPeoLocationsService(module);
  }

  public static NetworkServicesModule_ProvideNetworkPeoLocationsServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkPeoLocationsServiceFactory(module);
  }

  public static PeoLocationsService provideNetworkPeoLocationsService(NetworkServicesModule instance) {
    // A null from the module is turned into a NullPointerException at this point, before the
    // service reaches any consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPeoLocationsService());
  }
}
