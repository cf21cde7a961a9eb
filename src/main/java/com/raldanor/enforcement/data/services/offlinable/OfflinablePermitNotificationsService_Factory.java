/*
 * Dagger factory for OfflinablePermitNotificationsService. On every call, get() takes one value
 * from each provider and passes them through newInstance. The first provider becomes the network
 * service and the second the odc fallback, so their order decides which service is tried first.
 * Whether repeated calls share service objects depends on the providers' scope. create and the
 * public constructor give the same factory, and newInstance can wrap two existing services without
 * any providers.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.data.services.PermitNotificationsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflinablePermitNotificationsService_Factory implements Factory<OfflinablePermitNotificationsService> {
  private final Provider<PermitNotificationsService> networkServiceProvider;

  private final Provider<PermitNotificationsService> odcServiceProvider;

  public OfflinablePermitNotificationsService_Factory(
      Provider<PermitNotificationsService> networkServiceProvider,
      Provider<PermitNotificationsService> odcServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.odcServiceProvider = odcServiceProvider;
  }

  @Override
  public OfflinablePermitNotificationsService get() {
    return newInstance(networkServiceProvider.get(), odcServiceProvider.get());
  }

  public static OfflinablePermitNotificationsService_Factory create(
      Provider<PermitNotificationsService> networkServiceProvider,
      Provider<PermitNotificationsService> odcServiceProvider) {
    return new OfflinablePermitNotificationsService_Factory(networkServiceProvider, odcServiceProvider);
  }

  public static OfflinablePermitNotificationsService newInstance(
      PermitNotificationsService networkService, PermitNotificationsService odcService) {
    return new OfflinablePermitNotificationsService(networkService, odcService);
  }
}
