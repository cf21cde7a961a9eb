/*
 * Builds a TireChalkManager from five dependencies, the two publishing services that
 * ManagersModule requests with @Local plus an event bus, a query resolver and tire-chalk
 * preferences. The constructor or create keeps the module and five providers. Each get resolves
 * all five and forwards them, in the module method's order, to the static provideTireChalkManager,
 * which calls the module and rejects a null result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.messages.EventBusStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideTireChalkManagerFactory implements Factory<TireChalkManager> {
  private final ManagersModule module;

  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  private final Provider<PublishTireChalkService> publishTireChalkServiceLocalProvider;

  private final Provider<EventBusStorage> eventBusProvider;

  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  /**
   * Stores references only. None of the providers is called until get, so the services are not
   * created when the factory is.
   */
  public ManagersModule_ProvideTireChalkManagerFactory(
      ManagersModule module,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<PublishTireChalkService> publishTireChalkServiceLocalProvider,
      Provider<EventBusStorage> eventBusProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider) {  
    this.module = module;  
    this.publishActivityLogServiceLocalProvider = publishActivityLogServiceLocalProvider;  
    this.publishTireChalkServiceLocalProvider = publishTireChalkServiceLocalProvider;  
    this.eventBusProvider = eventBusProvider;  
    this.queryResolverProvider = queryResolverProvider;  
    this.tireChalkPreferencesProvider = tireChalkPreferencesProvider;  
  }

  @Override 
  public TireChalkManager get() {  
    // The five providers are read left to right on every call, activity-log service first and
    // preferences last. Nothing is cached, so each call reaches the module afresh.
    return provideTireChalkManager(module, publishActivityLogServiceLocalProvider.get(), publishTireChalkServiceLocalProvider.get(), eventBusProvider.get(), queryResolverProvider.get(), tireChalkPreferencesProvider.get());  
  }

  /**
   * create is equivalent to the constructor, with the same six arguments in the same order.
   */
  public static ManagersModule_ProvideTireChalkManagerFactory create(
      ManagersModule module,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<PublishTireChalkService> publishTireChalkServiceLocalProvider,
      Provider<EventBusStorage> eventBusProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider) {  
    return new ManagersModule_ProvideTireChalkManagerFactory(module, publishActivityLogServiceLocalProvider, publishTireChalkServiceLocalProvider, eventBusProvider, queryResolverProvider, tireChalkPreferencesProvider);  
  }

  /**
   * Callable directly with already-resolved services. Its parameter order must match
   * ManagersModule.provideTireChalkManager, because the values are passed through positionally.
   */
  public static TireChalkManager provideTireChalkManager(
      ManagersModule instance,
      PublishActivityLogService publishActivityLogService,
      PublishTireChalkService publishTireChalkService,
      EventBusStorage eventBusStorage,
      QueryResolver queryResolver,
      TireChalkPreferences tireChalkPreferences) {  
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing manager surfaces at this point rather than where it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTireChalkManager(publishActivityLogService, publishTireChalkService, eventBusStorage, queryResolver, tireChalkPreferences));  
  }
}
