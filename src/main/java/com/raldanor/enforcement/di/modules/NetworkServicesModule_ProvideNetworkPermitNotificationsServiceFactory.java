/*
 * Supplies a PermitNotificationsService by forwarding to the module's
 * provideNetworkPermitNotificationsService method; create() builds a factory bound to one module,
 * and the static method allows access without any factory object.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PermitNotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkPermitNotificationsServiceFactory implements Factory<PermitNotificationsService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkPermitNotificationsServiceFactory(
      NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public PermitNotificationsService get() {
    // Each get() call delegates again, because the factory keeps nothing but the module reference.
    return provideNetworkPermitNotificationsService(module);
  }

  public static NetworkServicesModule_ProvideNetworkPermitNotificationsServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkPermitNotificationsServiceFactory(module);
  }

  public static PermitNotificationsService provideNetworkPermitNotificationsService(
      NetworkServicesModule instance) {
    // When the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so the service handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPermitNotificationsService());
  }
}
