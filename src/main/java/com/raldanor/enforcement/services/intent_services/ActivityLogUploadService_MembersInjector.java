/*
 * Fills the injected fields of ActivityLogUploadService from one Provider per dependency.
 * injectMembers pulls a value from each provider on every call and assigns it to the matching
 * field. The query resolver and the event bus are declared on UploadWorkerService and go through
 * that class's injector; the other three fields are set by the static methods here. Those static
 * methods can also set one field at a time.
 */
package com.raldanor.enforcement.services.intent_services;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.services.ServiceScheduler;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityLogUploadService_MembersInjector implements MembersInjector<ActivityLogUploadService> {
  /**
   * Each provider is stored once and queried on every injectMembers call; whether it returns a new
   * or a shared instance depends on its binding.
   */
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PublishActivityLogService> publishActivityLogServiceProvider;

  private final Provider<UIMessenger> handlerProvider;

  private final Provider<ServiceScheduler> schedulerProvider;

  public ActivityLogUploadService_MembersInjector(Provider<QueryResolver> queryResolverProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<ServiceScheduler> schedulerProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.eventBusProvider = eventBusProvider;
    this.publishActivityLogServiceProvider = publishActivityLogServiceProvider;
    this.handlerProvider = handlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static factory that only forwards to the constructor, with the providers in the same order.
   */
  public static MembersInjector<ActivityLogUploadService> create(
      Provider<QueryResolver> queryResolverProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<ServiceScheduler> schedulerProvider) {
    return new ActivityLogUploadService_MembersInjector(queryResolverProvider, eventBusProvider, publishActivityLogServiceProvider, handlerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ActivityLogUploadService instance) {
    // The fields of the base class are assigned first, then the fields declared on
    // ActivityLogUploadService.
    UploadWorkerService_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    UploadWorkerService_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectPublishActivityLogService(instance, publishActivityLogServiceProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  /**
   * The Network qualifier marks which PublishActivityLogService binding this field receives.
   */
  @Network
  public static void injectPublishActivityLogService(ActivityLogUploadService instance,
      PublishActivityLogService publishActivityLogService) {
    instance.publishActivityLogService = publishActivityLogService;
  }

  public static void injectHandler(ActivityLogUploadService instance,
      UIMessenger handler) {
    instance.handler = handler;
  }

  public static void injectScheduler(ActivityLogUploadService instance,
      ServiceScheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
