/*
 * Fills an ErrorUploadService's injected fields from three providers. The query resolver and event
 * bus that it inherits from UploadWorkerService are set through that class's injector helpers, and
 * then its own network-scoped error publish service is assigned. Each injectMembers call calls
 * get() once on every provider.
 */
package com.raldanor.enforcement.services.intent_services;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.services.ErrorPublishService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorUploadService_MembersInjector implements MembersInjector<ErrorUploadService> {
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ErrorPublishService> errorPublishServiceProvider;

  /**
   * Keeps providers rather than instances, so each injection asks for its values at the moment it
   * runs.
   */
  public ErrorUploadService_MembersInjector(Provider<QueryResolver> queryResolverProvider, Provider<EventBus> eventBusProvider, Provider<ErrorPublishService> errorPublishServiceProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.eventBusProvider = eventBusProvider;
    this.errorPublishServiceProvider = errorPublishServiceProvider;
  }

  public static MembersInjector<ErrorUploadService> create(Provider<QueryResolver> queryResolverProvider, Provider<EventBus> eventBusProvider, Provider<ErrorPublishService> errorPublishServiceProvider) {
    return new ErrorUploadService_MembersInjector(queryResolverProvider, eventBusProvider, errorPublishServiceProvider);
  }

  @Override
  public void injectMembers(ErrorUploadService instance) {
    // Parent-class fields go first, through UploadWorkerService_MembersInjector's static helpers,
    // before the subclass field below.
    UploadWorkerService_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    UploadWorkerService_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectErrorPublishService(instance, errorPublishServiceProvider.get());
  }

  /**
   * Writes the field directly, which compiles only while errorPublishService is not private in
   * ErrorUploadService.
   */
  @Network
  public static void injectErrorPublishService(ErrorUploadService instance,
      ErrorPublishService errorPublishService) {
    instance.errorPublishService = errorPublishService;
  }
}
