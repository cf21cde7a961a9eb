/*
 * Supplies a TireChalkRetrieveService from two candidates, a network-backed one and a local one,
 * which ServicesModule.provideTireChalkRetrieveService receives together. The constructor and
 * create only store the module and the two Providers; nothing is resolved until get() runs. On
 * get(), the network service is obtained before the local one, both go to the module, and a null
 * result raises a NullPointerException.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.TireChalkRetrieveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideTireChalkRetrieveServiceFactory implements Factory<TireChalkRetrieveService> {
  private final ServicesModule module;

  private final Provider<TireChalkRetrieveService> networkProvider;

  private final Provider<TireChalkRetrieveService> localProvider;

  public ServicesModule_ProvideTireChalkRetrieveServiceFactory(ServicesModule module,
      Provider<TireChalkRetrieveService> networkProvider,
      Provider<TireChalkRetrieveService> localProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.localProvider = localProvider;
  }

  @Override
  public TireChalkRetrieveService get() {
    // Argument order matters: the module's method takes the network service first and the local
    // one second, matching the parameter order of the static helper below.
    return provideTireChalkRetrieveService(module, networkProvider.get(), localProvider.get());
  }

  public static ServicesModule_ProvideTireChalkRetrieveServiceFactory create(ServicesModule module,
      Provider<TireChalkRetrieveService> networkProvider,
      Provider<TireChalkRetrieveService> localProvider) {
    return new ServicesModule_ProvideTireChalkRetrieveServiceFactory(module, networkProvider, localProvider);
  }

  public static TireChalkRetrieveService provideTireChalkRetrieveService(ServicesModule instance,
      TireChalkRetrieveService networkService, TireChalkRetrieveService localService) {
    return Preconditions.checkNotNullFromProvides(instance.provideTireChalkRetrieveService(networkService, localService));
  }
}
