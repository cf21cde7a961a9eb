/*
 * Dagger factory for the @Service PermitsByNumberService. get() asks the network provider and then
 * the ODC provider for an instance and passes both through the static proxy to
 * ServicesModule.provideNetworkPermitsByNumberService, which returns an
 * OfflinablePermitsByNumberService rather than the network service alone. The result is checked
 * for null, and a new wrapper is made on each call.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PermitsByNumberService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideNetworkPermitsByNumberServiceFactory implements Factory<PermitsByNumberService> {
  private final ServicesModule module;
  
  private final Provider<PermitsByNumberService> networkProvider;
  
  private final Provider<PermitsByNumberService> odcProvider;
  
  public ServicesModule_ProvideNetworkPermitsByNumberServiceFactory(ServicesModule module, 
      Provider<PermitsByNumberService> networkProvider, Provider<PermitsByNumberService> odcProvider) {  
    this.module = module;
    this.networkProvider = networkProvider;
    this.odcProvider = odcProvider;
  }

  @Override 
  public PermitsByNumberService get() {  
    return provideNetworkPermitsByNumberService(module, networkProvider.get(), odcProvider.get());
  }

  public static ServicesModule_ProvideNetworkPermitsByNumberServiceFactory create(ServicesModule module, Provider<PermitsByNumberService> networkProvider, Provider<PermitsByNumberService> odcProvider) {  
    return new ServicesModule_ProvideNetworkPermitsByNumberServiceFactory(module, networkProvider, odcProvider);
  }

  /**
   * Proxies {@link ServicesModule#provideNetworkPermitsByNumberService(PermitsByNumberService, PermitsByNumberService)}.
   */
  public static PermitsByNumberService provideNetworkPermitsByNumberService(ServicesModule instance, PermitsByNumberService networkService, PermitsByNumberService odcService) {
    // Calls the module method by its exact name, so renaming provideNetworkPermitsByNumberService
    // in ServicesModule requires changing this call as well.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNetworkPermitsByNumberService(networkService, odcService));
  }
}
