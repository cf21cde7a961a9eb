/*
 * Provides an UpdateHitInfoService by delegating to the module's
 * provideNetworkUpdateHitInfoService method, either through an instance's get() or directly
 * through the static method, which needs no factory.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.UpdateHitInfoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkUpdateHitInfoServiceFactory implements Factory<UpdateHitInfoService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkUpdateHitInfoServiceFactory(
      NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public UpdateHitInfoService get() {
    // The factory stores no result, so the module method is invoked again for each call.
    return provideNetworkUpdateHitInfoService(module);
  }

  public static NetworkServicesModule_ProvideNetworkUpdateHitInfoServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkUpdateHitInfoServiceFactory(module);
  }

  public static UpdateHitInfoService provideNetworkUpdateHitInfoService(
      NetworkServicesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection sites always receive a non-null UpdateHitInfoService.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUpdateHitInfoService());
  }
}
