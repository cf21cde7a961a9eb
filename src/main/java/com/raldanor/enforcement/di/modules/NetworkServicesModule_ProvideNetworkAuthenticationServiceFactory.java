/*
 * Dagger factory for the @Network AuthenticationService provider, returning a new
 * NetworkAuthenticationService on each call after Dagger's null check.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkAuthenticationServiceFactory(
      NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationService get() {
    return provideNetworkAuthenticationService(module);
  }

  /**
   * create() and the constructor are interchangeable; both only wrap the given module, and the
   * service is not built until get().
   */
  public static NetworkServicesModule_ProvideNetworkAuthenticationServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkAuthenticationServiceFactory(module);
  }

  public static AuthenticationService provideNetworkAuthenticationService(
      NetworkServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkAuthenticationService());
  }
}
