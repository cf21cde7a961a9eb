/*
 * Exposes the module's vehicle payment status binding as a Factory of PaymentVehicleStatusService:
 * get() forwards the stored module to the static method, which calls the module and checks the
 * result. No service is cached here.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PaymentVehicleStatusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideVehiclePaymentStatusServiceFactory implements Factory<PaymentVehicleStatusService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideVehiclePaymentStatusServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public PaymentVehicleStatusService get() {
    return provideVehiclePaymentStatusService(module);
  }

  public static NetworkServicesModule_ProvideVehiclePaymentStatusServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideVehiclePaymentStatusServiceFactory(module);
  }

  /**
   * Callable without a factory instance; a null result from the module is turned into a
   * NullPointerException.
   */
  public static PaymentVehicleStatusService provideVehiclePaymentStatusService(
      NetworkServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehiclePaymentStatusService());
  }
}
