/*
 * Dagger factory for the @Service NotificationsService. get() resolves a network instance and an
 * ODC instance from its two providers and hands them, network first, to
 * ServicesModule.provideNotificationsService through the static proxy. The returned
 * OfflinableNotificationsService is checked for null, and a new one is built on every call.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.NotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideNotificationsServiceFactory implements Factory<NotificationsService> {
  private final ServicesModule module;
  
  private final Provider<NotificationsService> networkProvider;
  
  private final Provider<NotificationsService> odcProvider;
  
  public ServicesModule_ProvideNotificationsServiceFactory(ServicesModule module, 
      Provider<NotificationsService> networkProvider, 
      Provider<NotificationsService> odcProvider) {  
    this.module = module;
    this.networkProvider = networkProvider;
    this.odcProvider = odcProvider;
  }

  @Override 
  public NotificationsService get() {  
    // Both dependencies are resolved on every call, so if either provider builds a new object each
    // time, so does this factory.
    return provideNotificationsService(module, networkProvider.get(), odcProvider.get());
  }

  public static ServicesModule_ProvideNotificationsServiceFactory create(ServicesModule module, Provider<NotificationsService> networkProvider, Provider<NotificationsService> odcProvider) {  
    return new ServicesModule_ProvideNotificationsServiceFactory(module, networkProvider, odcProvider);
  }

  /**
   * Proxies {@link ServicesModule#provideNotificationsService(NotificationsService, NotificationsService)}.
   */
  public static NotificationsService provideNotificationsService(ServicesModule instance, NotificationsService networkService, NotificationsService odcService) {
    // The module method's result is checked for null here, not the two provider values passed in.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNotificationsService(networkService, odcService));
  }
}
