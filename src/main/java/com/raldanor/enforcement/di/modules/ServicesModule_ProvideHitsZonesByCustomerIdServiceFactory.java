/*
 * Dagger factory for the @Service HitsZonesByCustomerIdService. It keeps the module and a network
 * and a local provider; get() resolves the network instance and then the local instance and
 * forwards them to ServicesModule.provideHitsZonesByCustomerIdService through the static proxy.
 * The proxy checks the result for null, and the class itself keeps nothing between calls.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.HitsZonesByCustomerIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideHitsZonesByCustomerIdServiceFactory implements Factory<HitsZonesByCustomerIdService> {
  private final ServicesModule module;
  
  private final Provider<HitsZonesByCustomerIdService> networkProvider;
  
  private final Provider<HitsZonesByCustomerIdService> localProvider;
  
  public ServicesModule_ProvideHitsZonesByCustomerIdServiceFactory(ServicesModule module, 
      Provider<HitsZonesByCustomerIdService> networkProvider, 
      Provider<HitsZonesByCustomerIdService> localProvider) {  
    this.module = module;
    this.networkProvider = networkProvider;
    this.localProvider = localProvider;
  }

  @Override 
  public HitsZonesByCustomerIdService get() {  
    // Provider order matters only for when each dependency is built: the network instance is
    // created or fetched before the local one.
    return provideHitsZonesByCustomerIdService(module, networkProvider.get(), localProvider.get());
  }

  public static ServicesModule_ProvideHitsZonesByCustomerIdServiceFactory create(ServicesModule module, Provider<HitsZonesByCustomerIdService> networkProvider, Provider<HitsZonesByCustomerIdService> localProvider) {  
    return new ServicesModule_ProvideHitsZonesByCustomerIdServiceFactory(module, networkProvider, localProvider);
  }

  /**
   * Proxies {@link ServicesModule#provideHitsZonesByCustomerIdService(HitsZonesByCustomerIdService, HitsZonesByCustomerIdService)}.
   */
  public static HitsZonesByCustomerIdService provideHitsZonesByCustomerIdService(ServicesModule instance, HitsZonesByCustomerIdService networkService, HitsZonesByCustomerIdService localService) {
    // Both arguments are passed on unchanged; only the returned wrapper is checked for null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHitsZonesByCustomerIdService(networkService, localService));
  }
}
