/*
 * Dagger injector for ObjectsProvider. injectMembers fetches an EventBusStorage from the provider
 * and writes it into the package-private eventBus field through injectEventBus. ObjectsProvider
 * triggers this from its own constructor via the app component.
 */
package com.raldanor.enforcement.Helpers.global_provider;

import com.raldanor.enforcement.messages.EventBusStorage;

import dagger.MembersInjector;

public final class ObjectsProvider_MembersInjector implements MembersInjector<ObjectsProvider> {
  private final javax.inject.Provider<EventBusStorage> eventBusProvider;

  public ObjectsProvider_MembersInjector(javax.inject.Provider<EventBusStorage> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ObjectsProvider> create(javax.inject.Provider<EventBusStorage> eventBusProvider) {
    return new ObjectsProvider_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ObjectsProvider instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(ObjectsProvider instance, EventBusStorage eventBus) {
    instance.eventBus = eventBus;
  }
}
