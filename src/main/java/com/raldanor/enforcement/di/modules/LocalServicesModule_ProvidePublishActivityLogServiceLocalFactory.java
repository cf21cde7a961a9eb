/*
 * Creates the local PublishActivityLogService from two injected inputs, an EventBus and
 * AccountUserPreferences. The factory stores the module and both providers, then on each get()
 * resolves them and passes them to the module's providePublishActivityLogServiceLocal. The static
 * helper can also be called directly with ready-made arguments, and it throws a
 * NullPointerException if the module returns null.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.messages.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalServicesModule_ProvidePublishActivityLogServiceLocalFactory
    implements Factory<PublishActivityLogService> {
  private final LocalServicesModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccountUserPreferences> preferencesProvider;

  public LocalServicesModule_ProvidePublishActivityLogServiceLocalFactory(
      LocalServicesModule module,
      Provider<EventBus> eventBusProvider,
      Provider<AccountUserPreferences> preferencesProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PublishActivityLogService get() {
    // Both providers are resolved on every call, bus first and then preferences. The resulting
    // values go to the module in the order the provider method declares them.
    return providePublishActivityLogServiceLocal(module, eventBusProvider.get(), preferencesProvider.get());
  }

  public static LocalServicesModule_ProvidePublishActivityLogServiceLocalFactory create(
      LocalServicesModule module,
      Provider<EventBus> eventBusProvider,
      Provider<AccountUserPreferences> preferencesProvider) {
    return new LocalServicesModule_ProvidePublishActivityLogServiceLocalFactory(
        module, eventBusProvider, preferencesProvider);
  }

  /**
   * Mirrors the module method's signature so callers that already hold a bus and preferences can
   * bypass the providers entirely.
   */
  public static PublishActivityLogService providePublishActivityLogServiceLocal(
      LocalServicesModule instance, EventBus bus, AccountUserPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePublishActivityLogServiceLocal(bus, preferences));
  }
}
