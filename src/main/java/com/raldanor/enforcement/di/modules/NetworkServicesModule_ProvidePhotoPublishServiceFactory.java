/*
 * Builds a PublishPhotoService that depends on a CitationPhotosManager: get() first resolves the
 * manager from its Provider, then passes it with the module to the static method, which calls
 * providePhotoPublishService on the module.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.services.PublishPhotoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkServicesModule_ProvidePhotoPublishServiceFactory implements Factory<PublishPhotoService> {
  private final NetworkServicesModule module;

  /**
   * The manager is held as a Provider, not as a resolved value, so resolution waits until get()
   * runs, and each call may get a different manager.
   */
  private final Provider<CitationPhotosManager> managerProvider;

  public NetworkServicesModule_ProvidePhotoPublishServiceFactory(
      NetworkServicesModule module, Provider<CitationPhotosManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public PublishPhotoService get() {
    // The manager is fetched before the module call because providePhotoPublishService needs it as
    // an argument.
    return providePhotoPublishService(module, managerProvider.get());
  }

  public static NetworkServicesModule_ProvidePhotoPublishServiceFactory create(
      NetworkServicesModule module, Provider<CitationPhotosManager> managerProvider) {
    return new NetworkServicesModule_ProvidePhotoPublishServiceFactory(module, managerProvider);
  }

  public static PublishPhotoService providePhotoPublishService(
      NetworkServicesModule instance, CitationPhotosManager manager) {
    // A null PublishPhotoService from the module fails with a NullPointerException; the manager
    // argument itself is not null-checked here.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoPublishService(manager));
  }
}
