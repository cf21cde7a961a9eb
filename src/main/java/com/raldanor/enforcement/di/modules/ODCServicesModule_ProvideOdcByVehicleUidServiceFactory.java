/*
 * Factory for the ODC PermitsByVehicleUidService binding: get() sends the stored module to the
 * static method, which calls the module and throws a NullPointerException on null. No service is
 * stored, so repeated get() calls repeat the module call.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ODCServicesModule_ProvideOdcByVehicleUidServiceFactory implements Factory<PermitsByVehicleUidService> {
  private final ODCServicesModule module;

  public ODCServicesModule_ProvideOdcByVehicleUidServiceFactory(ODCServicesModule module) {
    this.module = module;
  }

  @Override
  public PermitsByVehicleUidService get() {
    return provideOdcByVehicleUidService(module);
  }

  public static ODCServicesModule_ProvideOdcByVehicleUidServiceFactory create(
      ODCServicesModule module) {
    return new ODCServicesModule_ProvideOdcByVehicleUidServiceFactory(module);
  }

  /**
   * The module returns an ODCPermitsByVehicleService here, typed as the interface.
   */
  public static PermitsByVehicleUidService provideOdcByVehicleUidService(
      ODCServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOdcByVehicleUidService());
  }
}
