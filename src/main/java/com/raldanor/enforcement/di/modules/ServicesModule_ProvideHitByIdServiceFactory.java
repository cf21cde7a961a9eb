/*
 * Dagger factory for the @Service HitByIdService. get() takes one instance from the network
 * provider and one from the local provider and passes them, in that order, to
 * ServicesModule.provideHitByIdService, which builds an OfflinableHitByIdService. Each call builds
 * a fresh wrapper.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.HitByIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideHitByIdServiceFactory implements Factory<HitByIdService> {
  private final ServicesModule module;
  
  private final Provider<HitByIdService> networkProvider;
  
  private final Provider<HitByIdService> localProvider;
  
  public ServicesModule_ProvideHitByIdServiceFactory(ServicesModule module, 
      Provider<HitByIdService> networkProvider, Provider<HitByIdService> localProvider) {  
    this.module = module;
    this.networkProvider = networkProvider;
    this.localProvider = localProvider;
  }

  @Override 
  public HitByIdService get() {  
    return provideHitByIdService(module, networkProvider.get(), localProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved or built until get() is called.
   */
  public static ServicesModule_ProvideHitByIdServiceFactory create(ServicesModule module, Provider<HitByIdService> networkProvider, Provider<HitByIdService> localProvider) {  
    return new ServicesModule_ProvideHitByIdServiceFactory(module, networkProvider, localProvider);
  }

  /**
   * Proxies {@link ServicesModule#provideHitByIdService(HitByIdService, HitByIdService)}.
   */
  public static HitByIdService provideHitByIdService(ServicesModule instance, HitByIdService networkService, HitByIdService localService) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideHitByIdService(networkService, localService));
  }
}
