/*
 * Dagger factory for the module's @Network CitationPublishService provider: get() and the static
 * citationPublishService both call citationPublishService() and pass the result through Dagger's
 * null check. It keeps no instance, so each call yields a new NetworkCitationPublishService.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.CitationPublishService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_CitationPublishServiceFactory implements Factory<CitationPublishService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_CitationPublishServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public CitationPublishService get() {
    return citationPublishService(module);
  }

  public static NetworkServicesModule_CitationPublishServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_CitationPublishServiceFactory(module);
  }

  public static CitationPublishService citationPublishService(NetworkServicesModule instance) {
    // A null result would throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.citationPublishService());
  }
}
