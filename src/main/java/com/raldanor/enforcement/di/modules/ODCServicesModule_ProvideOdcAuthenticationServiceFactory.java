/*
 * Factory for the ODC AuthenticationService binding: get() forwards the stored module to the
 * static method, which calls the module's provide method and rejects null with a
 * NullPointerException. The factory keeps no instance, so each get() calls the module anew.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ODCServicesModule_ProvideOdcAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final ODCServicesModule module;

  public ODCServicesModule_ProvideOdcAuthenticationServiceFactory(ODCServicesModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationService get() {
    return provideOdcAuthenticationService(module);
  }

  public static ODCServicesModule_ProvideOdcAuthenticationServiceFactory create(
      ODCServicesModule module) {
    return new ODCServicesModule_ProvideOdcAuthenticationServiceFactory(module);
  }

  /**
   * Usable without a factory object.
   */
  public static AuthenticationService provideOdcAuthenticationService(ODCServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOdcAuthenticationService());
  }
}
