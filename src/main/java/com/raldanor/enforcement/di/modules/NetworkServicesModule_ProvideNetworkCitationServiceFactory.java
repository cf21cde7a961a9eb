/*
 * Wraps the module's provideNetworkCitationService method as a Dagger Factory, so a component can
 * get a CitationService either through an instance's get() or through the static helper, without a
 * factory.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.CitationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkCitationServiceFactory implements Factory<CitationService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkCitationServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public CitationService get() {
    // Each call goes back to the module, and this class keeps no instance, so any reuse depends on
    // how the component wraps it.
    return provideNetworkCitationService(module);
  }

  public static NetworkServicesModule_ProvideNetworkCitationServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkCitationServiceFactory(module);
  }

  public static CitationService provideNetworkCitationService(NetworkServicesModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkCitationService());
  }
}
