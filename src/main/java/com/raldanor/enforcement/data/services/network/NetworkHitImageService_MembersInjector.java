/*
 * Sets the photos-manager field of a NetworkHitImageService from a provider, so the service
 * receives its CitationPhotosManager without building one. create wraps the provider;
 * injectMembers takes one instance from it and passes it to the static setter, which writes the
 * package-visible field directly.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkHitImageService_MembersInjector implements MembersInjector<NetworkHitImageService> {
  private final Provider<CitationPhotosManager> photosManagerProvider;

  public NetworkHitImageService_MembersInjector(Provider<CitationPhotosManager> photosManagerProvider) {
    this.photosManagerProvider = photosManagerProvider;
  }

  public static MembersInjector<NetworkHitImageService> create(Provider<CitationPhotosManager> photosManagerProvider) {  
    return new NetworkHitImageService_MembersInjector(photosManagerProvider);
  }

  @Override
  public void injectMembers(NetworkHitImageService instance) {  
    injectPhotosManager(instance, photosManagerProvider.get());
  }

  public static void injectPhotosManager(NetworkHitImageService instance, CitationPhotosManager photosManager) {  
    instance.photosManager = photosManager;
  }
}
