/*
 * Turns LocalServicesModule.localHitsByCustomerService into a Factory with no dependencies. get()
 * and the static helper both reach the module method, which builds a new local service on each
 * call. Any single-instance sharing depends on the surrounding @Singleton scoping, and a null
 * result is refused with a NullPointerException.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.HitsByCustomerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalServicesModule_LocalHitsByCustomerServiceFactory implements Factory<HitsByCustomerService> {
  private final LocalServicesModule module;

  public LocalServicesModule_LocalHitsByCustomerServiceFactory(LocalServicesModule module) {
    this.module = module;
  }

  @Override
  public HitsByCustomerService get() {
    return localHitsByCustomerService(module);
  }

  public static LocalServicesModule_LocalHitsByCustomerServiceFactory create(
      LocalServicesModule module) {
    return new LocalServicesModule_LocalHitsByCustomerServiceFactory(module);
  }

  public static HitsByCustomerService localHitsByCustomerService(LocalServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.localHitsByCustomerService());
  }
}
