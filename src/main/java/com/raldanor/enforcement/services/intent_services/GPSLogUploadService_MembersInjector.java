/*
 * Fills a GPSLogUploadService's injected fields from four providers. injectMembers sets the
 * inherited query resolver and event bus through UploadWorkerService_MembersInjector's helpers. It
 * then assigns the network-scoped publish service and the UI messenger, which the service stores
 * in its field named handler. Each call takes one get() from every provider.
 */
package com.raldanor.enforcement.services.intent_services;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.services.PublishGPSLogService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GPSLogUploadService_MembersInjector implements MembersInjector<GPSLogUploadService> {
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PublishGPSLogService> publishGPSLogServiceProvider;

  private final Provider<UIMessenger> handlerProvider;

  /**
   * Keeps providers rather than instances, so values are fetched only when injectMembers runs.
   */
  public GPSLogUploadService_MembersInjector(Provider<QueryResolver> queryResolverProvider, Provider<EventBus> eventBusProvider, Provider<PublishGPSLogService> publishGPSLogServiceProvider, Provider<UIMessenger> handlerProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.eventBusProvider = eventBusProvider;
    this.publishGPSLogServiceProvider = publishGPSLogServiceProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<GPSLogUploadService> create(Provider<QueryResolver> queryResolverProvider, Provider<EventBus> eventBusProvider, Provider<PublishGPSLogService> publishGPSLogServiceProvider, Provider<UIMessenger> handlerProvider) {
    return new GPSLogUploadService_MembersInjector(queryResolverProvider, eventBusProvider, publishGPSLogServiceProvider, handlerProvider);
  }

  @Override
  public void injectMembers(GPSLogUploadService instance) {
    // Parent fields go first, before the two fields declared in GPSLogUploadService.
    UploadWorkerService_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    UploadWorkerService_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectPublishGPSLogService(instance, publishGPSLogServiceProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  /**
   * Writes the field directly, so publishGPSLogService must not be private in the service.
   */
  @Network
  public static void injectPublishGPSLogService(GPSLogUploadService instance,
      PublishGPSLogService publishGPSLogService) {
    instance.publishGPSLogService = publishGPSLogService;
  }

  /**
   * Assigns the UIMessenger into the field named handler, the name the provider also uses.
   */
  public static void injectHandler(GPSLogUploadService instance, UIMessenger handler) {
    instance.handler = handler;
  }
}
