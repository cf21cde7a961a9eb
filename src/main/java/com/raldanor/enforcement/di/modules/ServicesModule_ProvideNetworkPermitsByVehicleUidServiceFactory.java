/*
 * Dagger factory for the @Service PermitsByVehicleUidService. The constructor stores the module
 * and the network and ODC providers; get() resolves both providers in that order and passes the
 * instances to ServicesModule.provideNetworkPermitsByVehicleUidService through the static proxy.
 * The module wraps them in an OfflinablePermitsByVehicleUidService, and the proxy rejects a null
 * result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory implements Factory<PermitsByVehicleUidService> {
  private final ServicesModule module;
  
  private final Provider<PermitsByVehicleUidService> networkProvider;
  
  private final Provider<PermitsByVehicleUidService> odcProvider;
  
  public ServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory(ServicesModule module, 
      Provider<PermitsByVehicleUidService> networkProvider, 
      Provider<PermitsByVehicleUidService> odcProvider) {  
    this.module = module;
    this.networkProvider = networkProvider;
    this.odcProvider = odcProvider;
  }

  @Override 
  public PermitsByVehicleUidService get() {  
    // Nothing is remembered between calls: every get() triggers both provider lookups and one new
    // wrapper.
    return provideNetworkPermitsByVehicleUidService(module, networkProvider.get(), odcProvider.get());
  }

  public static ServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory create(ServicesModule module, Provider<PermitsByVehicleUidService> networkProvider, Provider<PermitsByVehicleUidService> odcProvider) {  
    return new ServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory(module, networkProvider, odcProvider);
  }

  /**
   * Proxies {@link ServicesModule#provideNetworkPermitsByVehicleUidService(PermitsByVehicleUidService, PermitsByVehicleUidService)}.
   */
  public static PermitsByVehicleUidService provideNetworkPermitsByVehicleUidService(ServicesModule instance, PermitsByVehicleUidService networkService, PermitsByVehicleUidService odcService) {
    // Depends on the module method's name even though the method returns a combined service;
    // renaming it breaks this call.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNetworkPermitsByVehicleUidService(networkService, odcService));
  }
}
