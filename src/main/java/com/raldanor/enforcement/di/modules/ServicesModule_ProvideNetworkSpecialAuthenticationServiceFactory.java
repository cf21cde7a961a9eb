/*
 * Dagger factory for the @Service("network_settings") AuthenticationService. It holds only the
 * module, because the module method takes no arguments and creates its
 * NetworkAuthenticationService directly.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesModule_ProvideNetworkSpecialAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final ServicesModule module;
  
  public ServicesModule_ProvideNetworkSpecialAuthenticationServiceFactory(ServicesModule module) {  
    this.module = module;
  }

  @Override 
  public AuthenticationService get() {  
    // Each call reaches the module method, so each call returns a new
    // NetworkAuthenticationService; this class keeps no instance.
    return provideNetworkSpecialAuthenticationService(module);
  }

  public static ServicesModule_ProvideNetworkSpecialAuthenticationServiceFactory create(ServicesModule module) {  
    return new ServicesModule_ProvideNetworkSpecialAuthenticationServiceFactory(module);
  }

  /**
   * Proxies {@link ServicesModule#provideNetworkSpecialAuthenticationService()}.
   */
  public static AuthenticationService provideNetworkSpecialAuthenticationService(ServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNetworkSpecialAuthenticationService());
  }
}
