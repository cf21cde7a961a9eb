/*
 * Supplies the @Local HitByIdService by forwarding get() to
 * LocalServicesModule.localHitByIdService, which needs no other inputs. The factory keeps no
 * instance of its own, and the static helper throws a NullPointerException if the module returns
 * null.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.HitByIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalServicesModule_LocalHitByIdServiceFactory implements Factory<HitByIdService> {
  private final LocalServicesModule module;

  public LocalServicesModule_LocalHitByIdServiceFactory(LocalServicesModule module) {
    this.module = module;
  }

  @Override
  public HitByIdService get() {
    return localHitByIdService(module);
  }

  public static LocalServicesModule_LocalHitByIdServiceFactory create(LocalServicesModule module) {
    return new LocalServicesModule_LocalHitByIdServiceFactory(module);
  }

  public static HitByIdService localHitByIdService(LocalServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.localHitByIdService());
  }
}
