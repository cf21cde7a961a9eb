/*
 * Exposes the module's provideNetworkCreateHitsService method as a Factory of CreateHitsService;
 * create() or the constructor binds one module, and get() delegates to the static provider method.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.CreateHitsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkCreateHitsServiceFactory implements Factory<CreateHitsService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkCreateHitsServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public CreateHitsService get() {
    // Nothing is cached here: repeated get() calls invoke the module method again each time.
    return provideNetworkCreateHitsService(module);
  }

  public static NetworkServicesModule_ProvideNetworkCreateHitsServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkCreateHitsServiceFactory(module);
  }

  public static CreateHitsService provideNetworkCreateHitsService(NetworkServicesModule instance) {
    // A null result from the module fails right here with a NullPointerException, not later at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkCreateHitsService());
  }
}
