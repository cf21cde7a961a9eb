/*
 * Produces the local PublishGPSLogService, whose only dependency is the EventBus. get() fetches
 * the bus from eventBusProvider and calls the static helper, which invokes
 * providePublishGPSLogServiceLocal on the module. A null return is turned into a
 * NullPointerException.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.PublishGPSLogService;
import com.raldanor.enforcement.messages.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalServicesModule_ProvidePublishGPSLogServiceLocalFactory
    implements Factory<PublishGPSLogService> {
  private final LocalServicesModule module;

  private final Provider<EventBus> eventBusProvider;

  public LocalServicesModule_ProvidePublishGPSLogServiceLocalFactory(LocalServicesModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PublishGPSLogService get() {
    // The bus is resolved at call time rather than when the factory is built, so the EventBus
    // binding need not be ready until a GPS log service is requested.
    return providePublishGPSLogServiceLocal(module, eventBusProvider.get());
  }

  public static LocalServicesModule_ProvidePublishGPSLogServiceLocalFactory create(
      LocalServicesModule module, Provider<EventBus> eventBusProvider) {
    return new LocalServicesModule_ProvidePublishGPSLogServiceLocalFactory(
        module, eventBusProvider);
  }

  public static PublishGPSLogService providePublishGPSLogServiceLocal(LocalServicesModule instance,
      EventBus bus) {
    return Preconditions.checkNotNullFromProvides(instance.providePublishGPSLogServiceLocal(bus));
  }
}
