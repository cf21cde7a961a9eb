/*
 * Fills a FacilityStallCountUploadService's injected fields from four providers. injectMembers
 * sets the query resolver and event bus inherited from UploadWorkerService through that class's
 * injector helpers. It then assigns the network-scoped publish service and the UI messenger
 * itself. Each provider's get() is called once per injectMembers call, in the order the fields are
 * listed.
 */
package com.raldanor.enforcement.services.intent_services;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.services.PublishFacilityStallCountService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each injection asks for its values at that moment.
 */
public final class FacilityStallCountUploadService_MembersInjector implements MembersInjector<FacilityStallCountUploadService> {
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PublishFacilityStallCountService> publishFacilityStallCountServiceProvider;

  private final Provider<UIMessenger> uiMessengerProvider;

  public FacilityStallCountUploadService_MembersInjector(Provider<QueryResolver> queryResolverProvider, Provider<EventBus> eventBusProvider, Provider<PublishFacilityStallCountService> publishFacilityStallCountServiceProvider, Provider<UIMessenger> uiMessengerProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.eventBusProvider = eventBusProvider;
    this.publishFacilityStallCountServiceProvider = publishFacilityStallCountServiceProvider;
    this.uiMessengerProvider = uiMessengerProvider;
  }

  /**
   * Static factory whose arguments follow the constructor's order; all four parameters have
   * distinct types, so a mix-up fails to compile.
   */
  public static MembersInjector<FacilityStallCountUploadService> create(Provider<QueryResolver> queryResolverProvider, Provider<EventBus> eventBusProvider, Provider<PublishFacilityStallCountService> publishFacilityStallCountServiceProvider, Provider<UIMessenger> uiMessengerProvider) {
    return new FacilityStallCountUploadService_MembersInjector(queryResolverProvider, eventBusProvider, publishFacilityStallCountServiceProvider, uiMessengerProvider);
  }

  @Override
  public void injectMembers(FacilityStallCountUploadService instance) {
    // Parent fields go first, through UploadWorkerService_MembersInjector's static helpers, before
    // the two fields declared in the service itself.
    UploadWorkerService_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    UploadWorkerService_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectPublishFacilityStallCountService(instance, publishFacilityStallCountServiceProvider.get());
    injectUiMessenger(instance, uiMessengerProvider.get());
  }

  /**
   * Writes the field directly, so publishFacilityStallCountService must stay non-private in the
   * service.
   */
  @Network
  public static void injectPublishFacilityStallCountService(FacilityStallCountUploadService instance,
      PublishFacilityStallCountService publishFacilityStallCountService) {
    instance.publishFacilityStallCountService = publishFacilityStallCountService;
  }

  /**
   * Writes uiMessenger the same way, so it must also stay non-private.
   */
  public static void injectUiMessenger(FacilityStallCountUploadService instance,
      UIMessenger uiMessenger) {
    instance.uiMessenger = uiMessenger;
  }
}
