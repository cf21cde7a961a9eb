/*
 * Dagger member injector that fills ForegroundService's package-visible ServiceScheduler, EventBus
 * and GPSHelper fields. Each injectMembers call asks the three providers for a value, so whether
 * instances are shared depends on how the providers are scoped. The static inject methods set one
 * field each and can be called alone.
 */
package com.raldanor.enforcement.services;

import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.messages.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForegroundService_MembersInjector implements MembersInjector<ForegroundService> {
  private final Provider<ServiceScheduler> serviceSchedulerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GPSHelper> gpsHelperProvider;

  public ForegroundService_MembersInjector(
      Provider<ServiceScheduler> serviceSchedulerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GPSHelper> gpsHelperProvider) {
    this.serviceSchedulerProvider = serviceSchedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.gpsHelperProvider = gpsHelperProvider;
  }

  public static MembersInjector<ForegroundService> create(
      Provider<ServiceScheduler> serviceSchedulerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GPSHelper> gpsHelperProvider) {
    return new ForegroundService_MembersInjector(
        serviceSchedulerProvider, eventBusProvider, gpsHelperProvider);
  }

  @Override
  public void injectMembers(ForegroundService instance) {
    // Fields are set in the order scheduler, event bus, GPS helper. Each provider is queried once
    // per injection.
    injectServiceScheduler(instance, serviceSchedulerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectGpsHelper(instance, gpsHelperProvider.get());
  }

  public static void injectServiceScheduler(
      ForegroundService instance, ServiceScheduler serviceScheduler) {
    // This works only because the field is package-private and this class is in the same package.
    instance.serviceScheduler = serviceScheduler;
  }

  public static void injectEventBus(ForegroundService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectGpsHelper(ForegroundService instance, GPSHelper gpsHelper) {
    instance.gpsHelper = gpsHelper;
  }
}
