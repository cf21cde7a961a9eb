/*
 * Factory for the ODC CitationService binding: get() forwards the stored module to the static
 * method, which calls the module and throws on a null result. The factory holds no service, so
 * every get() calls the module.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.CitationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ODCServicesModule_ProvideOdcCitationServiceFactory implements Factory<CitationService> {
  private final ODCServicesModule module;

  public ODCServicesModule_ProvideOdcCitationServiceFactory(ODCServicesModule module) {
    this.module = module;
  }

  @Override
  public CitationService get() {
    return provideOdcCitationService(module);
  }

  public static ODCServicesModule_ProvideOdcCitationServiceFactory create(ODCServicesModule module) {
    return new ODCServicesModule_ProvideOdcCitationServiceFactory(module);
  }

  /**
   * Works without a factory instance.
   */
  public static CitationService provideOdcCitationService(ODCServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOdcCitationService());
  }
}
