/*
 * Supplies an UpdateHitsService through the module's provideNetworkUpdateHitsService method;
 * create() binds one module, and get() forwards to the static method, so both paths run the same
 * null-checked call.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.UpdateHitsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkUpdateHitsServiceFactory implements Factory<UpdateHitsService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkUpdateHitsServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public UpdateHitsService get() {
    // No instance is kept here, so every call asks the module again.
    return provideNetworkUpdateHitsService(module);
  }

  public static NetworkServicesModule_ProvideNetworkUpdateHitsServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkUpdateHitsServiceFactory(module);
  }

  public static UpdateHitsService provideNetworkUpdateHitsService(NetworkServicesModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUpdateHitsService());
  }
}
