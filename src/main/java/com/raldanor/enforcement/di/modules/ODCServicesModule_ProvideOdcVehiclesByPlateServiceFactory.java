/*
 * Factory for the ODC VehiclesByPlateService binding: get() passes the stored module to the static
 * method, which calls the module and throws a NullPointerException if it returns null. Each get()
 * reaches the module since nothing is cached.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.VehiclesByPlateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ODCServicesModule_ProvideOdcVehiclesByPlateServiceFactory implements Factory<VehiclesByPlateService> {
  private final ODCServicesModule module;

  public ODCServicesModule_ProvideOdcVehiclesByPlateServiceFactory(ODCServicesModule module) {
    this.module = module;
  }

  @Override
  public VehiclesByPlateService get() {
    return provideOdcVehiclesByPlateService(module);
  }

  public static ODCServicesModule_ProvideOdcVehiclesByPlateServiceFactory create(
      ODCServicesModule module) {
    return new ODCServicesModule_ProvideOdcVehiclesByPlateServiceFactory(module);
  }

  /**
   * The module builds a new ODCVehiclesByPlateService on each call.
   */
  public static VehiclesByPlateService provideOdcVehiclesByPlateService(ODCServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOdcVehiclesByPlateService());
  }
}
