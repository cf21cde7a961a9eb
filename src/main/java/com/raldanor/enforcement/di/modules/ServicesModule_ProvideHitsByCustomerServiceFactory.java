/*
 * Dagger factory for the @Service HitsByCustomerService. Its constructor captures the module plus
 * a network provider and a local provider; get() resolves both and sends the instances through the
 * static proxy to ServicesModule.provideHitsByCustomerService, which wraps them in an
 * OfflinableHitsByCustomerService. The proxy's null check is the only validation done here.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.HitsByCustomerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideHitsByCustomerServiceFactory implements Factory<HitsByCustomerService> {
  private final ServicesModule module;
  
  private final Provider<HitsByCustomerService> networkProvider;
  
  private final Provider<HitsByCustomerService> localProvider;
  
  public ServicesModule_ProvideHitsByCustomerServiceFactory(ServicesModule module, 
      Provider<HitsByCustomerService> networkProvider, Provider<HitsByCustomerService> localProvider) {  
    this.module = module;
    this.networkProvider = networkProvider;
    this.localProvider = localProvider;
  }

  @Override 
  public HitsByCustomerService get() {  
    // Each invocation resolves both providers and runs the module method again, so caching has to
    // come from outside this class.
    return provideHitsByCustomerService(module, networkProvider.get(), localProvider.get());
  }

  public static ServicesModule_ProvideHitsByCustomerServiceFactory create(ServicesModule module, Provider<HitsByCustomerService> networkProvider, Provider<HitsByCustomerService> localProvider) {  
    return new ServicesModule_ProvideHitsByCustomerServiceFactory(module, networkProvider, localProvider);
  }

  /**
   * Proxies {@link ServicesModule#provideHitsByCustomerService(HitsByCustomerService, HitsByCustomerService)}.
   */
  public static HitsByCustomerService provideHitsByCustomerService(ServicesModule instance, HitsByCustomerService networkService, HitsByCustomerService localService) {
    // A null return from the module method makes checkNotNullFromProvides throw instead of handing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHitsByCustomerService(networkService, localService));
  }
}
