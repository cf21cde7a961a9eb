/*
 * Factory for the ODC PermitNotificationsService binding: get() hands the stored module to the
 * static method, which calls the module and throws a NullPointerException when it returns null.
 * This class keeps no instance, so each get() calls the module again.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PermitNotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ODCServicesModule_ProvideOdcPermitNotificationsServiceFactory implements Factory<PermitNotificationsService> {
  private final ODCServicesModule module;

  public ODCServicesModule_ProvideOdcPermitNotificationsServiceFactory(ODCServicesModule module) {
    this.module = module;
  }

  @Override
  public PermitNotificationsService get() {
    return provideOdcPermitNotificationsService(module);
  }

  public static ODCServicesModule_ProvideOdcPermitNotificationsServiceFactory create(
      ODCServicesModule module) {
    return new ODCServicesModule_ProvideOdcPermitNotificationsServiceFactory(module);
  }

  /**
   * Each call yields a new ODCPermitNotificationsService from the module.
   */
  public static PermitNotificationsService provideOdcPermitNotificationsService(
      ODCServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOdcPermitNotificationsService());
  }
}
