/*
 * Assigns the query resolver and event bus of any UploadWorkerService from two providers. The
 * subclass injectors also call the static setters, so every upload service gets its base fields
 * the same way.
 */
package com.raldanor.enforcement.services.intent_services;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.messages.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadWorkerService_MembersInjector implements MembersInjector<UploadWorkerService> {
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<EventBus> eventBusProvider;

  public UploadWorkerService_MembersInjector(
      Provider<QueryResolver> queryResolverProvider, Provider<EventBus> eventBusProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<UploadWorkerService> create(
      Provider<QueryResolver> queryResolverProvider, Provider<EventBus> eventBusProvider) {
    return new UploadWorkerService_MembersInjector(queryResolverProvider, eventBusProvider);
  }

  /**
   * Each provider is asked for an instance on every injectMembers call.
   */
  @Override
  public void injectMembers(UploadWorkerService instance) {
    injectQueryResolver(instance, queryResolverProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the package-visible field directly, so no injector instance is needed.
   */
  public static void injectQueryResolver(UploadWorkerService instance, QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }

  public static void injectEventBus(UploadWorkerService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
