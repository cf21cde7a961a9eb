/*
 * Supplies the PublishFacilityStallCountService by resolving an EventBus from its provider and
 * giving it to LocalServicesModule.providePublishFacilityStallCountServiceLocal. Construction only
 * records the module and provider, and the bus is obtained lazily inside get(). The static helper
 * applies checkNotNullFromProvides, so a null service throws instead of being injected.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PublishFacilityStallCountService;
import com.raldanor.enforcement.messages.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalServicesModule_ProvidePublishFacilityStallCountServiceLocalFactory
    implements Factory<PublishFacilityStallCountService> {
  private final LocalServicesModule module;

  private final Provider<EventBus> eventBusProvider;

  public LocalServicesModule_ProvidePublishFacilityStallCountServiceLocalFactory(
      LocalServicesModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PublishFacilityStallCountService get() {
    // The provider is consulted on every call, so this factory shares a bus across calls only if
    // the EventBus binding does.
    return providePublishFacilityStallCountServiceLocal(module, eventBusProvider.get());
  }

  public static LocalServicesModule_ProvidePublishFacilityStallCountServiceLocalFactory create(
      LocalServicesModule module, Provider<EventBus> eventBusProvider) {
    return new LocalServicesModule_ProvidePublishFacilityStallCountServiceLocalFactory(
        module, eventBusProvider);
  }

  public static PublishFacilityStallCountService providePublishFacilityStallCountServiceLocal(
      LocalServicesModule instance, EventBus bus) {
    return Preconditions.checkNotNullFromProvides(instance.providePublishFacilityStallCountServiceLocal(bus));
  }
}
