/*
 * Makes the module's provideNetworkPermitsByNumberService method available as a Factory of
 * PermitsByNumberService, with get() and the static provider method both ending in that one module
 * call.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PermitsByNumberService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkPermitsByNumberServiceFactory implements Factory<PermitsByNumberService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkPermitsByNumberServiceFactory(
      NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public PermitsByNumberService get() {
    // Nothing is memoized, so the module method runs on each call, and any singleton behaviour
    // must come from the component.
    return provideNetworkPermitsByNumberService(module);
  }

  public static NetworkServicesModule_ProvideNetworkPermitsByNumberServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkPermitsByNumberServiceFactory(module);
  }

  public static PermitsByNumberService provideNetworkPermitsByNumberService(
      NetworkServicesModule instance) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException instead
    // of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPermitsByNumberService());
  }
}
