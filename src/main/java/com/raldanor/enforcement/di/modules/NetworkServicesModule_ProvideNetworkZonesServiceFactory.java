/*
 * Gives components a HitsZonesByCustomerIdService by calling the module's
 * provideNetworkZonesService method; the Factory instance holds the module, and the static method
 * performs the call.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.HitsZonesByCustomerIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkZonesServiceFactory implements Factory<HitsZonesByCustomerIdService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkZonesServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public HitsZonesByCustomerIdService get() {
    // Each get() call runs the module method afresh, because this class caches nothing.
    return provideNetworkZonesService(module);
  }

  public static NetworkServicesModule_ProvideNetworkZonesServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkZonesServiceFactory(module);
  }

  public static HitsZonesByCustomerIdService provideNetworkZonesService(NetworkServicesModule instance) {
    // If the module returns null, a NullPointerException is thrown here instead of a null service
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkZonesService());
  }
}
