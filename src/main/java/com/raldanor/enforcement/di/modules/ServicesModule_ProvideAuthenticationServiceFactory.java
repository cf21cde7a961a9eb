/*
 * Dagger factory for the @Service("login") AuthenticationService. get() pulls one instance from
 * each of the two AuthenticationService providers and hands both to
 * ServicesModule.provideAuthenticationService through the static proxy, which rejects a null
 * result. The class keeps no instance, so every get() call produces a new
 * OfflinableAuthenticationService.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final ServicesModule module;
  
  private final Provider<AuthenticationService> networkProvider;
  
  private final Provider<AuthenticationService> odcProvider;
  
  public ServicesModule_ProvideAuthenticationServiceFactory(ServicesModule module, 
      Provider<AuthenticationService> networkProvider, 
      Provider<AuthenticationService> odcProvider) {  
    this.module = module;
    this.networkProvider = networkProvider;
    this.odcProvider = odcProvider;
  }

  @Override 
  public AuthenticationService get() {  
    // Java evaluates arguments left to right, so networkProvider is resolved before odcProvider on
    // each call.
    return provideAuthenticationService(module, networkProvider.get(), odcProvider.get());
  }

  public static ServicesModule_ProvideAuthenticationServiceFactory create(ServicesModule module, Provider<AuthenticationService> networkProvider, Provider<AuthenticationService> odcProvider) {  
    return new ServicesModule_ProvideAuthenticationServiceFactory(module, networkProvider, odcProvider);
  }

  /**
   * Proxies {@link ServicesModule#provideAuthenticationService(AuthenticationService, AuthenticationService)}.
   */
  public static AuthenticationService provideAuthenticationService(ServicesModule instance, AuthenticationService networkService, AuthenticationService odcService) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAuthenticationService(networkService, odcService));
  }
}
