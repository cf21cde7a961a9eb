/*
 * Lets a Dagger component obtain an EventsService by delegating from get() to a static method that
 * calls the module's provideNetworkEventsService on the stored module.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.EventsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServicesModule_ProvideNetworkEventsServiceFactory implements Factory<EventsService> {
  private final NetworkServicesModule module;

  public NetworkServicesModule_ProvideNetworkEventsServiceFactory(NetworkServicesModule module) {
    this.module = module;
  }

  @Override
  public EventsService get() {
    // This class holds no instance of its own, so each call asks the module for a fresh result.
    return provideNetworkEventsService(module);
  }

  public static NetworkServicesModule_ProvideNetworkEventsServiceFactory create(
      NetworkServicesModule module) {
    return new NetworkServicesModule_ProvideNetworkEventsServiceFactory(module);
  }

  public static EventsService provideNetworkEventsService(NetworkServicesModule instance) {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkEventsService());
  }
}
