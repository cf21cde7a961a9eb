/*
 * Produces the local CitationPublishService by pulling an EventBus from its provider and passing
 * it to LocalServicesModule.citationPublishService. The constructor and create() only store the
 * module and the provider, so no service is built until get() runs. A null service from the module
 * is rejected with a NullPointerException.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.messages.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalServicesModule_CitationPublishServiceFactory implements Factory<CitationPublishService> {
  private final LocalServicesModule module;

  private final Provider<EventBus> eventBusProvider;

  public LocalServicesModule_CitationPublishServiceFactory(LocalServicesModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CitationPublishService get() {
    // The bus is fetched on every call, so the scoping of the EventBus binding decides whether
    // repeated calls share one bus.
    return citationPublishService(module, eventBusProvider.get());
  }

  public static LocalServicesModule_CitationPublishServiceFactory create(LocalServicesModule module,
      Provider<EventBus> eventBusProvider) {
    return new LocalServicesModule_CitationPublishServiceFactory(module, eventBusProvider);
  }

  public static CitationPublishService citationPublishService(LocalServicesModule instance,
      EventBus bus) {
    return Preconditions.checkNotNullFromProvides(instance.citationPublishService(bus));
  }
}
