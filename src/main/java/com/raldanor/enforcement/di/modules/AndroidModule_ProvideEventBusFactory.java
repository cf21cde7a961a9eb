/*
 * Factory for the EventBus binding. get() first obtains an EventBusStorage from its provider, then
 * passes it to the module, which returns that same object typed as EventBus.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideEventBusFactory
    implements Factory<EventBus> {
  private final AndroidModule module;

  /**
   * Queried on every get(). Whether repeated calls see one storage instance depends on the
   * provider passed to create, not on this class.
   */
  private final Provider<EventBusStorage> eventBusProvider;

  public AndroidModule_ProvideEventBusFactory(
      AndroidModule module, Provider<EventBusStorage> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventBus get() {
    return provideEventBus(module, eventBusProvider.get());
  }

  public static AndroidModule_ProvideEventBusFactory create(
      AndroidModule module, Provider<EventBusStorage> eventBusProvider) {
    return new AndroidModule_ProvideEventBusFactory(module, eventBusProvider);
  }

  /**
   * Takes the storage explicitly, so callers holding an instance can bypass the provider. A null
   * return from the module throws.
   */
  public static EventBus provideEventBus(AndroidModule module, EventBusStorage storage) {
    return Preconditions.checkNotNullFromProvides(module.provideEventBus(storage));
  }
}
