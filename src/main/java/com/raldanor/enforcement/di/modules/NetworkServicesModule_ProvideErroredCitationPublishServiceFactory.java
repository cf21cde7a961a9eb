/*
 * Dagger factory for the ErroredCitationPublishService binding, delegating to the module and
 * null-checking the result. The module method has no @Network qualifier, so this factory backs the
 * unqualified key for that type.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.ErroredCitationPublishService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideErroredCitationPublishServiceFactory implements Factory<ErroredCitationPublishService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideErroredCitationPublishServiceFactory(
      NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public ErroredCitationPublishService get() {
    return provideErroredCitationPublishService(module);
  }

  public static NetworkServicesModule_ProvideErroredCitationPublishServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideErroredCitationPublishServiceFactory(module);
  }

  public static ErroredCitationPublishService provideErroredCitationPublishService(
      NetworkServicesModule instance) {
    // Each call constructs a new NetworkErroredCitationPublishService, and this class caches
    // nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideErroredCitationPublishService());
  }
}
