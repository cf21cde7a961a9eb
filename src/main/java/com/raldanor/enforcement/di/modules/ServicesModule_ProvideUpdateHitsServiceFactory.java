/*
 * Supplies an UpdateHitsService by feeding a network-backed and a local instance, resolved from
 * their Providers, into ServicesModule.provideUpdateHitsService. The result is checked for null
 * before it is returned, and nothing is cached here, so each get() call repeats the lookups and
 * the module call.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.UpdateHitsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideUpdateHitsServiceFactory implements Factory<UpdateHitsService> {
  private final ServicesModule module;

  private final Provider<UpdateHitsService> networkProvider;

  private final Provider<UpdateHitsService> localProvider;

  public ServicesModule_ProvideUpdateHitsServiceFactory(ServicesModule module,
      Provider<UpdateHitsService> networkProvider, Provider<UpdateHitsService> localProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UpdateHitsService get() {
    return provideUpdateHitsService(module, networkProvider.get(), localProvider.get());
  }

  /**
   * Equivalent to the public constructor; it only stores the module and Providers without
   * resolving any service.
   */
  public static ServicesModule_ProvideUpdateHitsServiceFactory create(ServicesModule module,
      Provider<UpdateHitsService> networkProvider, Provider<UpdateHitsService> localProvider) {
    return new ServicesModule_ProvideUpdateHitsServiceFactory(module, networkProvider, localProvider);
  }

  public static UpdateHitsService provideUpdateHitsService(ServicesModule instance,
      UpdateHitsService networkService, UpdateHitsService localService) {
    // A null from the module becomes a NullPointerException here instead of propagating into the
    // object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateHitsService(networkService, localService));
  }
}
