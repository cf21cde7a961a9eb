/*
 * Dagger factory for the @Service PaymentLocationSpacesService. It needs only the network provider
 * because the module method returns its @Network input unchanged.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PaymentLocationSpacesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideLocationSpacesServiceFactory implements Factory<PaymentLocationSpacesService> {
  private final ServicesModule module;
  
  private final Provider<PaymentLocationSpacesService> networkProvider;
  
  public ServicesModule_ProvideLocationSpacesServiceFactory(ServicesModule module, 
      Provider<PaymentLocationSpacesService> networkProvider) {  
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override 
  public PaymentLocationSpacesService get() {  
    // The value returned here is the very object that networkProvider.get() produced, after the
    // proxy has checked it for null.
    return provideLocationSpacesService(module, networkProvider.get());
  }

  public static ServicesModule_ProvideLocationSpacesServiceFactory create(ServicesModule module, Provider<PaymentLocationSpacesService> networkProvider) {  
    return new ServicesModule_ProvideLocationSpacesServiceFactory(module, networkProvider);
  }

  /**
   * Proxies {@link ServicesModule#provideLocationSpacesService(PaymentLocationSpacesService)}.
   */
  public static PaymentLocationSpacesService provideLocationSpacesService(ServicesModule instance, PaymentLocationSpacesService networkService) {
    // Since the module method returns its argument directly, this check fails only when the
    // @Network binding itself yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLocationSpacesService(networkService));
  }
}
