/*
 * Factory for the ODC NotificationsService binding: get() hands the stored module to the static
 * method, which calls the module and throws a NullPointerException if the result is null. No
 * instance is kept between calls.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.NotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ODCServicesModule_ProvideOdcNotificationsServiceFactory implements Factory<NotificationsService> {
  private final ODCServicesModule module;

  public ODCServicesModule_ProvideOdcNotificationsServiceFactory(ODCServicesModule module) {
    this.module = module;
  }

  @Override
  public NotificationsService get() {
    return provideOdcNotificationsService(module);
  }

  public static ODCServicesModule_ProvideOdcNotificationsServiceFactory create(
      ODCServicesModule module) {
    return new ODCServicesModule_ProvideOdcNotificationsServiceFactory(module);
  }

  /**
   * The module builds a new ODCNotificationsService on each call.
   */
  public static NotificationsService provideOdcNotificationsService(ODCServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOdcNotificationsService());
  }
}
