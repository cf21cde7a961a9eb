/*
 * Provides the HitsZonesByCustomerIdService binding from LocalServicesModule without any upstream
 * providers, since the module method takes no arguments. create() and the constructor just capture
 * the module. get() delegates through the static helper, which calls
 * localHitsZonesByCustomerIdService and throws a NullPointerException rather than pass on a null.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.HitsZonesByCustomerIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalServicesModule_LocalHitsZonesByCustomerIdServiceFactory
    implements Factory<HitsZonesByCustomerIdService> {
  private final LocalServicesModule module;

  public LocalServicesModule_LocalHitsZonesByCustomerIdServiceFactory(
      LocalServicesModule module) {
    this.module = module;
  }

  @Override
  public HitsZonesByCustomerIdService get() {
    return localHitsZonesByCustomerIdService(module);
  }

  public static LocalServicesModule_LocalHitsZonesByCustomerIdServiceFactory create(
      LocalServicesModule module) {
    return new LocalServicesModule_LocalHitsZonesByCustomerIdServiceFactory(module);
  }

  public static HitsZonesByCustomerIdService localHitsZonesByCustomerIdService(
      LocalServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.localHitsZonesByCustomerIdService());
  }
}
