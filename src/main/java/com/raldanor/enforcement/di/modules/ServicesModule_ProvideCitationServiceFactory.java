/*
 * Dagger factory for the @Service CitationService. get() resolves the network and ODC providers
 * and passes the two instances to ServicesModule.provideCitationService, and the result is checked
 * for null before it is returned. Nothing is cached here, so repeated get() calls each yield a new
 * OfflinableCitationService.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.CitationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideCitationServiceFactory implements Factory<CitationService> {
  private final ServicesModule module;
  
  private final Provider<CitationService> networkProvider;
  
  private final Provider<CitationService> odcProvider;
  
  public ServicesModule_ProvideCitationServiceFactory(ServicesModule module, 
      Provider<CitationService> networkProvider, Provider<CitationService> odcProvider) {  
    this.module = module;
    this.networkProvider = networkProvider;
    this.odcProvider = odcProvider;
  }

  @Override 
  public CitationService get() {  
    return provideCitationService(module, networkProvider.get(), odcProvider.get());
  }

  public static ServicesModule_ProvideCitationServiceFactory create(ServicesModule module, Provider<CitationService> networkProvider, Provider<CitationService> odcProvider) {  
    return new ServicesModule_ProvideCitationServiceFactory(module, networkProvider, odcProvider);
  }

  /**
   * Proxies {@link ServicesModule#provideCitationService(CitationService, CitationService)}.
   */
  public static CitationService provideCitationService(ServicesModule instance, CitationService networkService, CitationService odcService) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCitationService(networkService, odcService));
  }
}
