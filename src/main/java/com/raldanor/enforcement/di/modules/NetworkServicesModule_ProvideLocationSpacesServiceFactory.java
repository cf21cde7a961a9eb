/*
 * Dagger factory for PaymentLocationSpacesService that forwards each request to
 * NetworkServicesModule.provideLocationSpacesService, so every get() returns a new
 * NetworkPaymentLocationSpacesService and nothing is cached between calls.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PaymentLocationSpacesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideLocationSpacesServiceFactory implements Factory<PaymentLocationSpacesService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideLocationSpacesServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public PaymentLocationSpacesService get() {
    return provideLocationSpacesService(module);
  }

  public static NetworkServicesModule_ProvideLocationSpacesServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideLocationSpacesServiceFactory(module);
  }

  public static PaymentLocationSpacesService provideLocationSpacesService(
      NetworkServicesModule instance) {
    // The null check throws NullPointerException instead of handing a null service to an injection
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSpacesService());
  }
}
