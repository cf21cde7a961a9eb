/*
 * Binds HitImageService to the module's provideNetworkHitImageService method; the static provider
 * method holds the call, so components can use it with or without a factory instance.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.HitImageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkHitImageServiceFactory implements Factory<HitImageService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkHitImageServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public HitImageService get() {
    // No memoization happens here, so the module method runs once per get() call.
    return provideNetworkHitImageService(module);
  }

  public static NetworkServicesModule_ProvideNetworkHitImageServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkHitImageServiceFactory(module);
  }

  public static HitImageService provideNetworkHitImageService(NetworkServicesModule instance) {
    // A null from the module is rejected with a NullPointerException, so an injected
    // HitImageService is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHitImageService());
  }
}
