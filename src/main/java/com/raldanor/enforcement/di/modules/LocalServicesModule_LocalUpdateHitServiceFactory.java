/*
 * Exposes LocalServicesModule's UpdateHitService as a Factory. The only stored state is the module
 * instance, and get() calls through localUpdateHitService, which wraps the module's result in
 * checkNotNullFromProvides. So a null never reaches consumers; it throws instead.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.UpdateHitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalServicesModule_LocalUpdateHitServiceFactory implements Factory<UpdateHitService> {
  private final LocalServicesModule module;

  public LocalServicesModule_LocalUpdateHitServiceFactory(LocalServicesModule module) {
    this.module = module;
  }

  @Override
  public UpdateHitService get() {
    return localUpdateHitService(module);
  }

  public static LocalServicesModule_LocalUpdateHitServiceFactory create(
      LocalServicesModule module) {
    return new LocalServicesModule_LocalUpdateHitServiceFactory(module);
  }

  public static UpdateHitService localUpdateHitService(LocalServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.localUpdateHitService());
  }
}
