/*
 * Supplies an EventBusStorage to the dependency graph by asking the held AndroidModule for one on
 * every get call, with no caching here, and rejecting a null result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.messages.EventBusStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideEventBusStorageFactory implements Factory<EventBusStorage> {
  private final AndroidModule module;

  public AndroidModule_ProvideEventBusStorageFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public EventBusStorage get() {
    return provideEventBusStorage(module);
  }

  public static AndroidModule_ProvideEventBusStorageFactory create(AndroidModule module) {
    return new AndroidModule_ProvideEventBusStorageFactory(module);
  }

  /**
   * This static path works without a factory instance; checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null.
   */
  public static EventBusStorage provideEventBusStorage(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBusStorage());
  }
}
