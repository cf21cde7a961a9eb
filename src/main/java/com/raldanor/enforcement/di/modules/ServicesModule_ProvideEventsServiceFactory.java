/*
 * Dagger factory for the @Service EventsService. It stores the module and two providers, and on
 * each get() it obtains a network instance and an ODC instance and passes both to
 * ServicesModule.provideEventsService, which combines them into an OfflinableEventsService.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.data.services.EventsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideEventsServiceFactory implements Factory<EventsService> {
  private final ServicesModule module;
  
  private final Provider<EventsService> networkProvider;
  
  private final Provider<EventsService> odcProvider;
  
  public ServicesModule_ProvideEventsServiceFactory(ServicesModule module, 
      Provider<EventsService> networkProvider, Provider<EventsService> odcProvider) {  
    this.module = module;
    this.networkProvider = networkProvider;
    this.odcProvider = odcProvider;
  }

  @Override 
  public EventsService get() {  
    // Both providers are called every time, even though the module method is @Singleton; this
    // class does not keep the result between calls.
    return provideEventsService(module, networkProvider.get(), odcProvider.get());
  }

  public static ServicesModule_ProvideEventsServiceFactory create(ServicesModule module, Provider<EventsService> networkProvider, Provider<EventsService> odcProvider) {  
    return new ServicesModule_ProvideEventsServiceFactory(module, networkProvider, odcProvider);
  }

  /**
   * Proxies {@link ServicesModule#provideEventsService(EventsService, EventsService)}.
   */
  public static EventsService provideEventsService(ServicesModule instance, EventsService networkService, EventsService odcService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // broken binding fails at injection time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(
        instance.provideEventsService(networkService, odcService));
  }
}
