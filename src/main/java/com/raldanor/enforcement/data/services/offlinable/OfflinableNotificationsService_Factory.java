/*
 * Dagger factory for OfflinableNotificationsService. get() asks each provider for a value on every
 * call and passes both through newInstance. The first provider becomes the network service and the
 * second the odc fallback, so swapping them reverses the fallback order. Whether repeated calls
 * share service objects depends on how the providers are scoped. create and the public constructor
 * build the same factory from the same two providers.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.data.services.NotificationsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflinableNotificationsService_Factory implements Factory<OfflinableNotificationsService> {
  private final Provider<NotificationsService> networkServiceProvider;

  private final Provider<NotificationsService> odcServiceProvider;

  public OfflinableNotificationsService_Factory(
      Provider<NotificationsService> networkServiceProvider,
      Provider<NotificationsService> odcServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.odcServiceProvider = odcServiceProvider;
  }

  @Override
  public OfflinableNotificationsService get() {
    return newInstance(networkServiceProvider.get(), odcServiceProvider.get());
  }

  public static OfflinableNotificationsService_Factory create(
      Provider<NotificationsService> networkServiceProvider,
      Provider<NotificationsService> odcServiceProvider) {
    return new OfflinableNotificationsService_Factory(networkServiceProvider, odcServiceProvider);
  }

  public static OfflinableNotificationsService newInstance(
      NotificationsService networkService, NotificationsService odcService) {
    return new OfflinableNotificationsService(networkService, odcService);
  }
}
