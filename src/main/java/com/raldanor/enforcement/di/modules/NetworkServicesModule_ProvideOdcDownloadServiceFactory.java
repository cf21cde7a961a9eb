/*
 * Adapts the module's provideOdcDownloadService method into a Factory of OdcDownloadService,
 * reachable through get() on an instance or through the static provider method given a module.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.OdcDownloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideOdcDownloadServiceFactory implements Factory<OdcDownloadService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideOdcDownloadServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public OdcDownloadService get() {
    // Nothing is stored between calls, so the module is consulted each time.
    return provideOdcDownloadService(module);
  }

  public static NetworkServicesModule_ProvideOdcDownloadServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideOdcDownloadServiceFactory(module);
  }

  public static OdcDownloadService provideOdcDownloadService(NetworkServicesModule instance) {
    // A null return from the module raises a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideOdcDownloadService());
  }
}
