/*
 * Dagger member injector that sets NetworkConnectivityReceiver's package-visible event bus and UI
 * messenger fields. The providers are queried on each injectMembers call, so a new receiver gets
 * whatever instances they return. The static methods can set one field alone.
 */
package com.raldanor.enforcement.services;

import com.raldanor.enforcement.messages.EventBusStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkConnectivityReceiver_MembersInjector implements MembersInjector<NetworkConnectivityReceiver> {
  private final Provider<EventBusStorage> eventBusProvider;

  private final Provider<UIMessenger> messengerProvider;

  public NetworkConnectivityReceiver_MembersInjector(Provider<EventBusStorage> eventBusProvider,
      Provider<UIMessenger> messengerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.messengerProvider = messengerProvider;
  }

  public static MembersInjector<NetworkConnectivityReceiver> create(
      Provider<EventBusStorage> eventBusProvider, Provider<UIMessenger> messengerProvider) {
    return new NetworkConnectivityReceiver_MembersInjector(eventBusProvider, messengerProvider);
  }

  @Override
  public void injectMembers(NetworkConnectivityReceiver instance) {
    // The event bus is set first, then the messenger. Both must be set before onReceive runs.
    injectEventBus(instance, eventBusProvider.get());
    injectMessenger(instance, messengerProvider.get());
  }

  public static void injectEventBus(
      NetworkConnectivityReceiver instance, EventBusStorage eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMessenger(
      NetworkConnectivityReceiver instance, UIMessenger messenger) {
    instance.messenger = messenger;
  }
}
