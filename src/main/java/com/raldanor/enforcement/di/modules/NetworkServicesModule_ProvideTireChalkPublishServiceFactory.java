/*
 * Wraps NetworkServicesModule's tire chalk publish binding in a Factory: get() passes the stored
 * module to the static method, which calls the module and checks the result. Nothing is cached, so
 * each get() makes a fresh call.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PublishTireChalkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideTireChalkPublishServiceFactory implements Factory<PublishTireChalkService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideTireChalkPublishServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public PublishTireChalkService get() {
    return provideTireChalkPublishService(module);
  }

  public static NetworkServicesModule_ProvideTireChalkPublishServiceFactory create(NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideTireChalkPublishServiceFactory(module);
  }

  /**
   * Throws a NullPointerException instead of returning null if the module yields null.
   */
  public static PublishTireChalkService provideTireChalkPublishService(NetworkServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTireChalkPublishService());
  }
}
