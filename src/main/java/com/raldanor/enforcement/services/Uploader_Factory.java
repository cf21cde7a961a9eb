/*
 * Builds Uploader instances for Dagger. Each get call takes an EventBus from the stored provider
 * and passes it to the package-private Uploader constructor.
 */
package com.raldanor.enforcement.services;

import com.raldanor.enforcement.messages.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Uploader_Factory implements Factory<Uploader> {
  private final Provider<EventBus> eventBusProvider;

  public Uploader_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Uploader get() {
    return newInstance(eventBusProvider.get());
  }

  public static Uploader_Factory create(Provider<EventBus> eventBusProvider) {
    return new Uploader_Factory(eventBusProvider);
  }

  /**
   * Static path for callers that already hold an EventBus and have no provider.
   */
  public static Uploader newInstance(EventBus eventBus) {
    return new Uploader(eventBus);
  }
}
