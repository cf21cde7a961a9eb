/*
 * Supplies a PublishTireChalkService by passing the network-backed instance from its Provider
 * through ServicesModule.provideTireChalkPublishService. Only one source service is involved,
 * unlike the factories here that pair a network service with a local or odc one.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PublishTireChalkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideTireChalkPublishServiceFactory implements Factory<PublishTireChalkService> {
  private final ServicesModule module;

  private final Provider<PublishTireChalkService> networkProvider;

  public ServicesModule_ProvideTireChalkPublishServiceFactory(ServicesModule module,
      Provider<PublishTireChalkService> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public PublishTireChalkService get() {
    // The network Provider is consulted on each get(), so this factory never holds on to a service
    // between calls.
    return provideTireChalkPublishService(module, networkProvider.get());
  }

  public static ServicesModule_ProvideTireChalkPublishServiceFactory create(ServicesModule module,
      Provider<PublishTireChalkService> networkProvider) {
    return new ServicesModule_ProvideTireChalkPublishServiceFactory(module, networkProvider);
  }

  /**
   * Static entry point that takes an already resolved service, letting callers bypass Providers;
   * it still throws NullPointerException if the module returns null.
   */
  public static PublishTireChalkService provideTireChalkPublishService(ServicesModule instance,
      PublishTireChalkService networkService) {
    return Preconditions.checkNotNullFromProvides(instance.provideTireChalkPublishService(networkService));
  }
}
