/*
 * Provides a PublishFacilityStallCountService by forwarding to the module's
 * providePublishFacilityStallCountServiceNetwork method; the factory holds only the module, and
 * the static method performs the null-checked call, so callers without a factory instance can use
 * it too.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PublishFacilityStallCountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvidePublishFacilityStallCountServiceNetworkFactory implements Factory<PublishFacilityStallCountService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvidePublishFacilityStallCountServiceNetworkFactory(
      NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public PublishFacilityStallCountService get() {
    // With no caching in this class, the module method runs again on each get() call.
    return providePublishFacilityStallCountServiceNetwork(module);
  }

  public static NetworkServicesModule_ProvidePublishFacilityStallCountServiceNetworkFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvidePublishFacilityStallCountServiceNetworkFactory(module);
  }

  public static PublishFacilityStallCountService providePublishFacilityStallCountServiceNetwork(
      NetworkServicesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // service handed to consumers is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePublishFacilityStallCountServiceNetwork());
  }
}
