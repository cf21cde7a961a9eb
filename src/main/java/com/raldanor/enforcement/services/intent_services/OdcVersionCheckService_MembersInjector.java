/*
 * Fills the eventBus and serviceGenerator fields of an OdcVersionCheckService for Dagger. create
 * stores one Provider per field, and injectMembers asks each provider for a value on every call
 * and writes it into its field. The static inject methods set one field each and need no injector
 * instance.
 */
package com.raldanor.enforcement.services.intent_services;

import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.messages.EventBusStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two injected fields of OdcVersionCheckService from the stored providers.
 */
public final class OdcVersionCheckService_MembersInjector implements MembersInjector<OdcVersionCheckService> {
  private final Provider<EventBusStorage> eventBusProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public OdcVersionCheckService_MembersInjector(Provider<EventBusStorage> eventBusProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  public static MembersInjector<OdcVersionCheckService> create(
      Provider<EventBusStorage> eventBusProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new OdcVersionCheckService_MembersInjector(eventBusProvider, serviceGeneratorProvider);
  }

  /**
   * Values come fresh from both providers on each call, so whether instances are shared is decided
   * by the provider bindings, not here.
   */
  @Override
  public void injectMembers(OdcVersionCheckService instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectServiceGenerator(instance, serviceGeneratorProvider.get());
  }

  /**
   * The target fields are package-private, so this class in the same package can assign them
   * directly.
   */
  public static void injectEventBus(OdcVersionCheckService instance, EventBusStorage eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectServiceGenerator(OdcVersionCheckService instance,
      ServiceGenerator serviceGenerator) {
    instance.serviceGenerator = serviceGenerator;
  }
}
