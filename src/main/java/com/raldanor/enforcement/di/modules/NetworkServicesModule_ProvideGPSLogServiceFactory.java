/*
 * Provider for PublishGPSLogService: get() calls the module's provideGPSLogService through the
 * static helper, which rejects a null result with NullPointerException.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PublishGPSLogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideGPSLogServiceFactory implements Factory<PublishGPSLogService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideGPSLogServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public PublishGPSLogService get() {
    return provideGPSLogService(module);
  }

  public static NetworkServicesModule_ProvideGPSLogServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideGPSLogServiceFactory(module);
  }

  /**
   * Static, so component code can obtain the service from a module instance without allocating
   * this factory; each call yields a new PublishGPSLogServiceNetwork.
   */
  public static PublishGPSLogService provideGPSLogService(NetworkServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGPSLogService());
  }
}
