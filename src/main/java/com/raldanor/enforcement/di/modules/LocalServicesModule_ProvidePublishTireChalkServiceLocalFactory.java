/*
 * Supplies a PublishTireChalkService by passing an EventBusStorage and a CitationPreferences, both
 * taken from providers, to LocalServicesModule.providePublishTireChalkServiceLocal. The
 * constructor or create stores the module and the two providers. Each get resolves the providers
 * and calls the static method, which callers that already hold the values can also use directly.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.messages.EventBusStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalServicesModule_ProvidePublishTireChalkServiceLocalFactory implements Factory<PublishTireChalkService> {
  private final LocalServicesModule module;

  private final Provider<EventBusStorage> eventBusStorageProvider;

  private final Provider<CitationPreferences> prefsProvider;

  public LocalServicesModule_ProvidePublishTireChalkServiceLocalFactory(LocalServicesModule module, Provider<EventBusStorage> eventBusStorageProvider, Provider<CitationPreferences> prefsProvider) {
    this.module = module;
    this.eventBusStorageProvider = eventBusStorageProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PublishTireChalkService get() {
    // Nothing is cached here. Each call reads both providers again and runs the module method
    // again, so a fresh service results whenever that method builds one.
    return providePublishTireChalkServiceLocal(module, eventBusStorageProvider.get(), prefsProvider.get());
  }

  public static LocalServicesModule_ProvidePublishTireChalkServiceLocalFactory create(LocalServicesModule module, Provider<EventBusStorage> eventBusStorageProvider, Provider<CitationPreferences> prefsProvider) {
    return new LocalServicesModule_ProvidePublishTireChalkServiceLocalFactory(module, eventBusStorageProvider, prefsProvider);
  }

  public static PublishTireChalkService providePublishTireChalkServiceLocal(LocalServicesModule instance, EventBusStorage eventBusStorage, CitationPreferences prefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing service fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.providePublishTireChalkServiceLocal(eventBusStorage, prefs));
  }
}
