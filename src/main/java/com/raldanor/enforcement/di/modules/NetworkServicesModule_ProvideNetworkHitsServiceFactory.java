/*
 * Turns the module's provideNetworkHitsService method into a Factory of HitsByCustomerService,
 * which callers reach through get() or through the static helper that takes the module directly.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.HitsByCustomerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkHitsServiceFactory implements Factory<HitsByCustomerService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkHitsServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public HitsByCustomerService get() {
    // Delegates on every call; reuse of one instance, if any, is left to the component.
    return provideNetworkHitsService(module);
  }

  public static NetworkServicesModule_ProvideNetworkHitsServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkHitsServiceFactory(module);
  }

  public static HitsByCustomerService provideNetworkHitsService(NetworkServicesModule instance) {
    // The null check fails fast with a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHitsService());
  }
}
