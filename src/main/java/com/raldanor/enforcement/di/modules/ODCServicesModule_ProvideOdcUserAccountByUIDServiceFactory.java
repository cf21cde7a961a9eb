/*
 * Factory for ODCUserAccountByUIDService, which the module binds as its concrete type: get()
 * passes the stored module to the static method, which calls the module and throws on null.
 * Nothing is cached, so every get() reaches the module.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.odc.ODCUserAccountByUIDService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ODCServicesModule_ProvideOdcUserAccountByUIDServiceFactory implements Factory<ODCUserAccountByUIDService> {
  private final ODCServicesModule module;

  public ODCServicesModule_ProvideOdcUserAccountByUIDServiceFactory(ODCServicesModule module) {
    this.module = module;
  }

  @Override
  public ODCUserAccountByUIDService get() {
    return provideOdcUserAccountByUIDService(module);
  }

  public static ODCServicesModule_ProvideOdcUserAccountByUIDServiceFactory create(
      ODCServicesModule module) {
    return new ODCServicesModule_ProvideOdcUserAccountByUIDServiceFactory(module);
  }

  /**
   * The module creates a fresh ODCUserAccountByUIDService per call.
   */
  public static ODCUserAccountByUIDService provideOdcUserAccountByUIDService(
      ODCServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOdcUserAccountByUIDService());
  }
}
