/*
 * Adapts the module's provideNetworkOAuth2AuthentificationService method to Dagger's Factory, so
 * components can obtain an OAuth2Service through get() or call the static provider method with a
 * module directly.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.OAuth2Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkOAuth2AuthentificationServiceFactory implements Factory<OAuth2Service> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkOAuth2AuthentificationServiceFactory(
      NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public OAuth2Service get() {
    // This class holds no cached value, so each get() call invokes the module method again.
    return provideNetworkOAuth2AuthentificationService(module);
  }

  public static NetworkServicesModule_ProvideNetworkOAuth2AuthentificationServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkOAuth2AuthentificationServiceFactory(module);
  }

  public static OAuth2Service provideNetworkOAuth2AuthentificationService(
      NetworkServicesModule instance) {
    // Because of checkNotNullFromProvides, a null from the module stops injection with a
    // NullPointerException instead of leaving an OAuth2Service field empty.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkOAuth2AuthentificationService());
  }
}
