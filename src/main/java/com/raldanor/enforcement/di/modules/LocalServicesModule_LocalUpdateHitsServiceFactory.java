/*
 * Supplies the UpdateHitsService for the local binding set. get() delegates to the static
 * localUpdateHitsService, which calls the module's no-argument method and checks the result for
 * null. Because nothing is cached here, every get() reaches the module again unless an outer scope
 * reuses the instance.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.UpdateHitsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalServicesModule_LocalUpdateHitsServiceFactory implements Factory<UpdateHitsService> {
  private final LocalServicesModule module;

  public LocalServicesModule_LocalUpdateHitsServiceFactory(LocalServicesModule module) {
    this.module = module;
  }

  @Override
  public UpdateHitsService get() {
    return localUpdateHitsService(module);
  }

  public static LocalServicesModule_LocalUpdateHitsServiceFactory create(
      LocalServicesModule module) {
    return new LocalServicesModule_LocalUpdateHitsServiceFactory(module);
  }

  public static UpdateHitsService localUpdateHitsService(LocalServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.localUpdateHitsService());
  }
}
