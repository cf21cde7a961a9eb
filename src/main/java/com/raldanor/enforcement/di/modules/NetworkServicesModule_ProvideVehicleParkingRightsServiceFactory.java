/*
 * Exposes the module's vehicle parking rights binding, typed as PaymentParkingRightsService, as a
 * Factory; get() forwards the stored module to the static method, which calls it and checks for
 * null. The factory holds no instance, so every get() reaches the module.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PaymentParkingRightsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideVehicleParkingRightsServiceFactory implements Factory<PaymentParkingRightsService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideVehicleParkingRightsServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public PaymentParkingRightsService get() {
    return provideVehicleParkingRightsService(module);
  }

  public static NetworkServicesModule_ProvideVehicleParkingRightsServiceFactory create(NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideVehicleParkingRightsServiceFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static PaymentParkingRightsService provideVehicleParkingRightsService(NetworkServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleParkingRightsService());
  }
}
