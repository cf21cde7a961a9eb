/*
 * Provides a NotificationsService by delegating to the module's provideNetworkNotificationsService
 * method; the instance path through get() and the static path both end in that single module call.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.NotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkNotificationsServiceFactory implements Factory<NotificationsService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkNotificationsServiceFactory(
      NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public NotificationsService get() {
    // The factory keeps only the module reference, so each call yields whatever the module returns
    // at that moment.
    return provideNetworkNotificationsService(module);
  }

  public static NetworkServicesModule_ProvideNetworkNotificationsServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkNotificationsServiceFactory(module);
  }

  public static NotificationsService provideNetworkNotificationsService(
      NetworkServicesModule instance) {
    // A null return is turned into a NullPointerException here, so consumers never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkNotificationsService());
  }
}
