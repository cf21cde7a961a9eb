/*
 * Factory for the ODC PermitsByNumberService binding: get() passes the stored module to the static
 * method, which calls the module and throws if it returns null. Each get() reaches the module
 * again since nothing is cached.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PermitsByNumberService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ODCServicesModule_ProvideOdcByNumberServiceFactory implements Factory<PermitsByNumberService> {
  private final ODCServicesModule module;

  public ODCServicesModule_ProvideOdcByNumberServiceFactory(ODCServicesModule module) {
    this.module = module;
  }

  @Override
  public PermitsByNumberService get() {
    return provideOdcByNumberService(module);
  }

  public static ODCServicesModule_ProvideOdcByNumberServiceFactory create(ODCServicesModule module) {
    return new ODCServicesModule_ProvideOdcByNumberServiceFactory(module);
  }

  /**
   * Static entry point needing only the module.
   */
  public static PermitsByNumberService provideOdcByNumberService(ODCServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOdcByNumberService());
  }
}
