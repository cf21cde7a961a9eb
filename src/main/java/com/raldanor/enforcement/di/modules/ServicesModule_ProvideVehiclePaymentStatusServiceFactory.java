/*
 * Supplies a PaymentVehicleStatusService by passing the single network-backed instance from its
 * Provider through ServicesModule.provideVehiclePaymentStatusService. Each get() resolves the
 * network service, hands it to the module and returns the result only if it is non-null.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PaymentVehicleStatusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideVehiclePaymentStatusServiceFactory implements Factory<PaymentVehicleStatusService> {
  private final ServicesModule module;

  /**
   * The only source Provider; this factory has no local or odc counterpart, so the module receives
   * exactly one service.
   */
  private final Provider<PaymentVehicleStatusService> networkProvider;

  public ServicesModule_ProvideVehiclePaymentStatusServiceFactory(ServicesModule module,
      Provider<PaymentVehicleStatusService> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public PaymentVehicleStatusService get() {
    return provideVehiclePaymentStatusService(module, networkProvider.get());
  }

  public static ServicesModule_ProvideVehiclePaymentStatusServiceFactory create(
      ServicesModule module, Provider<PaymentVehicleStatusService> networkProvider) {
    return new ServicesModule_ProvideVehiclePaymentStatusServiceFactory(module, networkProvider);
  }

  /**
   * Static form that skips the Provider lookup for a caller already holding the service; the null
   * check still applies.
   */
  public static PaymentVehicleStatusService provideVehiclePaymentStatusService(
      ServicesModule instance, PaymentVehicleStatusService networkService) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehiclePaymentStatusService(networkService));
  }
}
