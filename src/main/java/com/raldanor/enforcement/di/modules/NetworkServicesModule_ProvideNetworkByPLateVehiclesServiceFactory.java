/*
 * Dagger factory for VehiclesByPlateService, forwarding to the module's
 * provideNetworkByPLateVehiclesService and null-checking the NetworkVehiclesByPlateService it
 * returns.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.VehiclesByPlateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The class name follows the module method's name, so renaming that method changes this class name
 * and every reference to it.
 */
public final class NetworkServicesModule_ProvideNetworkByPLateVehiclesServiceFactory implements Factory<VehiclesByPlateService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkByPLateVehiclesServiceFactory(
      NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public VehiclesByPlateService get() {
    return provideNetworkByPLateVehiclesService(module);
  }

  public static NetworkServicesModule_ProvideNetworkByPLateVehiclesServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkByPLateVehiclesServiceFactory(module);
  }

  public static VehiclesByPlateService provideNetworkByPLateVehiclesService(
      NetworkServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkByPLateVehiclesService());
  }
}
