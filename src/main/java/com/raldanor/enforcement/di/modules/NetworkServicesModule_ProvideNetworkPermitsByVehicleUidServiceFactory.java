/*
 * Binds PermitsByVehicleUidService to the module's provideNetworkPermitsByVehicleUidService
 * method; the factory holds only the module, and the static provider method performs the actual
 * delegation so it can be called with any module instance.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory implements Factory<PermitsByVehicleUidService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory(
      NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public PermitsByVehicleUidService get() {
    // Since nothing is cached, repeated calls may yield distinct objects, depending on the module.
    return provideNetworkPermitsByVehicleUidService(module);
  }

  public static NetworkServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory(module);
  }

  public static PermitsByVehicleUidService provideNetworkPermitsByVehicleUidService(
      NetworkServicesModule instance) {
    // A null return from the module fails here with a NullPointerException, not later where the
    // service is used.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPermitsByVehicleUidService());
  }
}
