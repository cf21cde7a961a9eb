/*
 * Dagger factory for ErrorPublishService that holds only the module reference and rebuilds the
 * service on each get() by calling provideErrorPublishService.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.ErrorPublishService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideErrorPublishServiceFactory implements Factory<ErrorPublishService> {
  private final NetworkServicesModule module;

  /**
   * The module is stored as given; a null module would surface as a NullPointerException on the
   * first get(), not here.
   */
  public NetworkServicesModule_ProvideErrorPublishServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public ErrorPublishService get() {
    return provideErrorPublishService(module);
  }

  public static NetworkServicesModule_ProvideErrorPublishServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideErrorPublishServiceFactory(module);
  }

  public static ErrorPublishService provideErrorPublishService(NetworkServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorPublishService());
  }
}
