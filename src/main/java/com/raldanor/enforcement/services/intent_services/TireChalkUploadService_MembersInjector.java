/*
 * Fills a TireChalkUploadService's dependencies from stored providers. injectMembers gets an
 * instance from each provider. It assigns the inherited query resolver and event bus through
 * UploadWorkerService_MembersInjector, then sets the messenger and the publish service through the
 * static setters here.
 */
package com.raldanor.enforcement.services.intent_services;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TireChalkUploadService_MembersInjector implements MembersInjector<TireChalkUploadService> {
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UIMessenger> messengerProvider;

  private final Provider<PublishTireChalkService> publishTireChalkServiceProvider;

  public TireChalkUploadService_MembersInjector(
      Provider<QueryResolver> queryResolverProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UIMessenger> messengerProvider,
      Provider<PublishTireChalkService> publishTireChalkServiceProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.eventBusProvider = eventBusProvider;
    this.messengerProvider = messengerProvider;
    this.publishTireChalkServiceProvider = publishTireChalkServiceProvider;
  }

  /**
   * Equivalent to calling the constructor with the same providers in the same order.
   */
  public static MembersInjector<TireChalkUploadService> create(
      Provider<QueryResolver> queryResolverProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UIMessenger> messengerProvider,
      Provider<PublishTireChalkService> publishTireChalkServiceProvider) {
    return new TireChalkUploadService_MembersInjector(
        queryResolverProvider, eventBusProvider, messengerProvider, publishTireChalkServiceProvider);
  }

  /**
   * The base fields are set first, then the subclass fields. Each call asks the providers again,
   * so the binding scope decides whether instances are shared.
   */
  @Override
  public void injectMembers(TireChalkUploadService instance) {
    UploadWorkerService_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    UploadWorkerService_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectMessenger(instance, messengerProvider.get());
    injectPublishTireChalkService(instance, publishTireChalkServiceProvider.get());
  }

  /**
   * Writes the package-visible field directly and needs no injector instance.
   */
  public static void injectMessenger(TireChalkUploadService instance, UIMessenger messenger) {
    instance.messenger = messenger;
  }

  @Network
  public static void injectPublishTireChalkService(
      TireChalkUploadService instance, PublishTireChalkService publishTireChalkService) {
    instance.publishTireChalkService = publishTireChalkService;
  }
}
