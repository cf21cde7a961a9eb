/*
 * Wraps the module's provideNetworkUpdateHitService method as a Factory of UpdateHitService; the
 * stored module is passed to the static helper, which makes the single module call.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.UpdateHitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkUpdateHitServiceFactory implements Factory<UpdateHitService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkUpdateHitServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public UpdateHitService get() {
    // Delegates on every get() call, with no caching in this class.
    return provideNetworkUpdateHitService(module);
  }

  public static NetworkServicesModule_ProvideNetworkUpdateHitServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkUpdateHitServiceFactory(module);
  }

  public static UpdateHitService provideNetworkUpdateHitService(NetworkServicesModule instance) {
    // A null result from the module becomes an immediate NullPointerException rather than a null
    // injected service.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUpdateHitService());
  }
}
