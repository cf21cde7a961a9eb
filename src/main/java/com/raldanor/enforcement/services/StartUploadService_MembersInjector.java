/*
 * Dagger member injector that sets StartUploadService's package-visible Uploader field. A fresh
 * value is taken from the provider on every injectMembers call. The static method sets the field
 * directly, and it works only because the class shares the service's package.
 */
package com.raldanor.enforcement.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartUploadService_MembersInjector implements MembersInjector<StartUploadService> {
  private final Provider<Uploader> uploaderProvider;

  public StartUploadService_MembersInjector(Provider<Uploader> uploaderProvider) {
    this.uploaderProvider = uploaderProvider;
  }

  public static MembersInjector<StartUploadService> create(Provider<Uploader> uploaderProvider) {
    return new StartUploadService_MembersInjector(uploaderProvider);
  }

  @Override
  public void injectMembers(StartUploadService instance) {
    injectUploader(instance, uploaderProvider.get());
  }

  public static void injectUploader(
      StartUploadService instance, Uploader uploader) {
    instance.uploader = uploader;
  }
}
