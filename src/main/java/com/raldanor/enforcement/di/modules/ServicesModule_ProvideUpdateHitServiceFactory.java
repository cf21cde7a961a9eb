/*
 * Supplies an UpdateHitService by resolving a network-backed and a local instance from their
 * Providers and letting ServicesModule.provideUpdateHitService return the one to inject.
 * Construction through the constructor or create performs no lookups; each get() repeats both
 * lookups and the module call.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.UpdateHitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideUpdateHitServiceFactory implements Factory<UpdateHitService> {
  private final ServicesModule module;

  private final Provider<UpdateHitService> networkProvider;

  private final Provider<UpdateHitService> localProvider;

  public ServicesModule_ProvideUpdateHitServiceFactory(ServicesModule module,
      Provider<UpdateHitService> networkProvider, Provider<UpdateHitService> localProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UpdateHitService get() {
    // Both services are resolved before the module runs, so a failure in either Provider aborts
    // get() even if the module would have ignored that service.
    return provideUpdateHitService(module, networkProvider.get(), localProvider.get());
  }

  public static ServicesModule_ProvideUpdateHitServiceFactory create(ServicesModule module,
      Provider<UpdateHitService> networkProvider, Provider<UpdateHitService> localProvider) {
    return new ServicesModule_ProvideUpdateHitServiceFactory(module, networkProvider, localProvider);
  }

  public static UpdateHitService provideUpdateHitService(ServicesModule instance,
      UpdateHitService networkService, UpdateHitService localService) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateHitService(networkService, localService));
  }
}
