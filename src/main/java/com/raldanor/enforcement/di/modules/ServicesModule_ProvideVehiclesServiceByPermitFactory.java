/*
 * Supplies a VehicleByPermitService by combining a network-backed and an odc-backed instance
 * through ServicesModule.provideVehiclesServiceByPermit. The two Providers are held unresolved
 * until get(), which resolves the network service first and the odc service second on every call.
 * The module's return value passes through a non-null check that throws NullPointerException on
 * null.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.VehicleByPermitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideVehiclesServiceByPermitFactory implements Factory<VehicleByPermitService> {
  private final ServicesModule module;

  private final Provider<VehicleByPermitService> networkProvider;

  private final Provider<VehicleByPermitService> odcProvider;

  public ServicesModule_ProvideVehiclesServiceByPermitFactory(ServicesModule module,
      Provider<VehicleByPermitService> networkProvider,
      Provider<VehicleByPermitService> odcProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.odcProvider = odcProvider;
  }

  @Override
  public VehicleByPermitService get() {
    // No result is stored, so repeated get() calls can hand out different instances unless the
    // Providers or the module reuse one.
    return provideVehiclesServiceByPermit(module, networkProvider.get(), odcProvider.get());
  }

  public static ServicesModule_ProvideVehiclesServiceByPermitFactory create(ServicesModule module,
      Provider<VehicleByPermitService> networkProvider,
      Provider<VehicleByPermitService> odcProvider) {
    return new ServicesModule_ProvideVehiclesServiceByPermitFactory(module, networkProvider, odcProvider);
  }

  public static VehicleByPermitService provideVehiclesServiceByPermit(ServicesModule instance,
      VehicleByPermitService networkService, VehicleByPermitService odcService) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehiclesServiceByPermit(networkService, odcService));
  }
}
