/*
 * Dagger factory for VehicleByPermitService; each get() calls
 * provideNetworkByPermitNumberVehiclesService, so the interface is satisfied by a new
 * NetworkVehiclesByPermitNumberService.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.VehicleByPermitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkByPermitNumberVehiclesServiceFactory implements Factory<VehicleByPermitService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkByPermitNumberVehiclesServiceFactory(
      NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public VehicleByPermitService get() {
    return provideNetworkByPermitNumberVehiclesService(module);
  }

  public static NetworkServicesModule_ProvideNetworkByPermitNumberVehiclesServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkByPermitNumberVehiclesServiceFactory(module);
  }

  public static VehicleByPermitService provideNetworkByPermitNumberVehiclesService(
      NetworkServicesModule instance) {
    // Dagger's null check turns a null from the module into a NullPointerException at injection
    // time rather than letting a null service reach a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkByPermitNumberVehiclesService());
  }
}
