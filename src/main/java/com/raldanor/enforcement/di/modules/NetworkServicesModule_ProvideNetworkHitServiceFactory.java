/*
 * Supplies a HitByIdService by forwarding to the module's provideNetworkHitService method; the
 * factory only holds the module, and the static method does the actual call.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.HitByIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkHitServiceFactory implements Factory<HitByIdService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkHitServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public HitByIdService get() {
    // Every get() call re-runs the module method, because the factory stores no result.
    return provideNetworkHitService(module);
  }

  public static NetworkServicesModule_ProvideNetworkHitServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkHitServiceFactory(module);
  }

  public static HitByIdService provideNetworkHitService(NetworkServicesModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException right
    // away.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHitService());
  }
}
