/*
 * Supplies PublishActivityLogService for Dagger by forwarding to
 * NetworkServicesModule.provideActivityLogService; the static variant lets callers get the service
 * without creating a factory object.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PublishActivityLogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideActivityLogServiceFactory implements Factory<PublishActivityLogService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideActivityLogServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public PublishActivityLogService get() {
    return provideActivityLogService(module);
  }

  public static NetworkServicesModule_ProvideActivityLogServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideActivityLogServiceFactory(module);
  }

  public static PublishActivityLogService provideActivityLogService(NetworkServicesModule instance) {
    // checkNotNullFromProvides throws NullPointerException on null and otherwise returns the value
    // unchanged, here a new PublishActivityLogServiceNetwork on every call.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityLogService());
  }
}
