/*
 * Factory for the ODC VehicleByPermitService binding: get() passes the stored module to the static
 * method, which calls the module and rejects null with a NullPointerException. No service is
 * stored here, so each get() calls the module again.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.VehicleByPermitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ODCServicesModule_ProvideOdcVehiclesByPermitNumberServiceFactory implements Factory<VehicleByPermitService> {
  private final ODCServicesModule module;

  public ODCServicesModule_ProvideOdcVehiclesByPermitNumberServiceFactory(ODCServicesModule module) {
    this.module = module;
  }

  @Override
  public VehicleByPermitService get() {
    return provideOdcVehiclesByPermitNumberService(module);
  }

  public static ODCServicesModule_ProvideOdcVehiclesByPermitNumberServiceFactory create(
      ODCServicesModule module) {
    return new ODCServicesModule_ProvideOdcVehiclesByPermitNumberServiceFactory(module);
  }

  /**
   * The module returns an ODCVehiclesByPermitNumberService typed as the interface.
   */
  public static VehicleByPermitService provideOdcVehiclesByPermitNumberService(
      ODCServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOdcVehiclesByPermitNumberService());
  }
}
