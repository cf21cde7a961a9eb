/*
 * Supplies a VehiclesByPlateService from a network-backed and an odc-backed candidate, both passed
 * to ServicesModule.provideVehiclesServiceByPlate. It follows the same pattern as the by-permit
 * factory: Providers stored at construction, both resolved in network-then-odc order on each
 * get(), and a null result rejected with a NullPointerException.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.VehiclesByPlateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideVehiclesServiceByPlateFactory implements Factory<VehiclesByPlateService> {
  private final ServicesModule module;

  private final Provider<VehiclesByPlateService> networkProvider;

  /**
   * Second source for the module; its get() runs after the network Provider's, so any side effects
   * of resolving it follow those of the network lookup.
   */
  private final Provider<VehiclesByPlateService> odcProvider;

  public ServicesModule_ProvideVehiclesServiceByPlateFactory(ServicesModule module,
      Provider<VehiclesByPlateService> networkProvider,
      Provider<VehiclesByPlateService> odcProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.odcProvider = odcProvider;
  }

  @Override
  public VehiclesByPlateService get() {
    return provideVehiclesServiceByPlate(module, networkProvider.get(), odcProvider.get());
  }

  public static ServicesModule_ProvideVehiclesServiceByPlateFactory create(ServicesModule module,
      Provider<VehiclesByPlateService> networkProvider,
      Provider<VehiclesByPlateService> odcProvider) {
    return new ServicesModule_ProvideVehiclesServiceByPlateFactory(module, networkProvider, odcProvider);
  }

  public static VehiclesByPlateService provideVehiclesServiceByPlate(ServicesModule instance,
      VehiclesByPlateService networkService, VehiclesByPlateService odcService) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehiclesServiceByPlate(networkService, odcService));
  }
}
