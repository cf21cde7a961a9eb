/*
 * Fills a PhotosUploadService's dependencies from one Provider per field. injectMembers calls get
 * on every provider and stores each result in the service's package-visible field. The two
 * inherited fields, the query resolver and the event bus, go through
 * UploadWorkerService_MembersInjector's static setters. The four fields declared by
 * PhotosUploadService go through the static setters here, after the base fields.
 */
package com.raldanor.enforcement.services.intent_services;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.services.PublishPhotoService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotosUploadService_MembersInjector implements MembersInjector<PhotosUploadService> {
  /**
   * The providers are kept rather than resolved at construction, so every injectMembers call asks
   * each one for an instance again.
   */
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<CitationPhotosManager> citationPhotosManagerProvider;

  private final Provider<UIMessenger> handlerProvider;

  private final Provider<PublishPhotoService> publishPhotoServiceProvider;

  public PhotosUploadService_MembersInjector(
      Provider<QueryResolver> queryResolverProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<CitationPhotosManager> citationPhotosManagerProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<PublishPhotoService> publishPhotoServiceProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.eventBusProvider = eventBusProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.citationPhotosManagerProvider = citationPhotosManagerProvider;
    this.handlerProvider = handlerProvider;
    this.publishPhotoServiceProvider = publishPhotoServiceProvider;
  }

  /**
   * Equivalent to calling the constructor with the same providers in the same order.
   */
  public static MembersInjector<PhotosUploadService> create(
      Provider<QueryResolver> queryResolverProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<CitationPhotosManager> citationPhotosManagerProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<PublishPhotoService> publishPhotoServiceProvider) {
    return new PhotosUploadService_MembersInjector(
        queryResolverProvider,
        eventBusProvider,
        citationManagerProvider,
        citationPhotosManagerProvider,
        handlerProvider,
        publishPhotoServiceProvider);
  }

  /**
   * Provider.get may return a shared or a new instance depending on how the binding is scoped;
   * this class does not decide which.
   */
  @Override
  public void injectMembers(PhotosUploadService instance) {
    UploadWorkerService_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    UploadWorkerService_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectCitationManager(instance, citationManagerProvider.get());
    injectCitationPhotosManager(instance, citationPhotosManagerProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectPublishPhotoService(instance, publishPhotoServiceProvider.get());
  }

  /**
   * The static setters write the field directly and need no injector instance. This works because
   * the fields are package-visible and this class is in the same package.
   */
  public static void injectCitationManager(PhotosUploadService instance, CitationManager citationManager) {
    instance.citationManager = citationManager;
  }

  public static void injectCitationPhotosManager(PhotosUploadService instance, CitationPhotosManager citationPhotosManager) {
    instance.citationPhotosManager = citationPhotosManager;
  }

  public static void injectHandler(PhotosUploadService instance, UIMessenger handler) {
    instance.handler = handler;
  }

  @Network
  public static void injectPublishPhotoService(PhotosUploadService instance, PublishPhotoService publishPhotoService) {
    instance.publishPhotoService = publishPhotoService;
  }
}
