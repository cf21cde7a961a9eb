/*
 * Supplies a PermitNotificationsService by asking ServicesModule to choose or combine a
 * network-backed and an odc-backed instance. Each get() call first pulls the network service, then
 * the odc service, from their Providers, passes both to the module and rejects a null result. The
 * class holds no built service, so any reuse across calls depends on the Providers and on whatever
 * wraps this factory.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PermitNotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvidePermitNotificationsServiceFactory implements Factory<PermitNotificationsService> {
  private final ServicesModule module;

  private final Provider<PermitNotificationsService> networkProvider;

  private final Provider<PermitNotificationsService> odcProvider;

  public ServicesModule_ProvidePermitNotificationsServiceFactory(ServicesModule module,
      Provider<PermitNotificationsService> networkProvider,
      Provider<PermitNotificationsService> odcProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.odcProvider = odcProvider;
  }

  @Override
  public PermitNotificationsService get() {
    // Both Providers are invoked on every call, even if the module ends up using only one of the
    // two services.
    return providePermitNotificationsService(module, networkProvider.get(), odcProvider.get());
  }

  public static ServicesModule_ProvidePermitNotificationsServiceFactory create(
      ServicesModule module, Provider<PermitNotificationsService> networkProvider,
      Provider<PermitNotificationsService> odcProvider) {
    return new ServicesModule_ProvidePermitNotificationsServiceFactory(module, networkProvider,
        odcProvider);
  }

  public static PermitNotificationsService providePermitNotificationsService(
      ServicesModule instance, PermitNotificationsService networkService,
      PermitNotificationsService odcService) {
    return Preconditions.checkNotNullFromProvides(instance.providePermitNotificationsService(networkService, odcService));
  }
}
