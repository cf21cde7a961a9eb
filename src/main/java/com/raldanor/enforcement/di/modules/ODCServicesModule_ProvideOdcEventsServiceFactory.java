/*
 * Factory for the ODC EventsService binding: get() forwards the stored module to the static
 * method, which calls the module and rejects null with a NullPointerException. Nothing is cached
 * in this class.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.EventsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ODCServicesModule_ProvideOdcEventsServiceFactory implements Factory<EventsService> {
  private final ODCServicesModule module;

  public ODCServicesModule_ProvideOdcEventsServiceFactory(ODCServicesModule module) {
    this.module = module;
  }

  @Override
  public EventsService get() {
    return provideOdcEventsService(module);
  }

  public static ODCServicesModule_ProvideOdcEventsServiceFactory create(ODCServicesModule module) {
    return new ODCServicesModule_ProvideOdcEventsServiceFactory(module);
  }

  /**
   * The module method builds a new ODCEventsService per call.
   */
  public static EventsService provideOdcEventsService(ODCServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOdcEventsService());
  }
}
