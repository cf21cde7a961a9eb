/*
 * Fills the injected fields of CitationsUploadService from one Provider per dependency.
 * injectMembers asks each of its eight providers for a value and assigns it to the matching field.
 * The query resolver and the event bus belong to UploadWorkerService and go through that class's
 * injector. The six fields declared on CitationsUploadService are set by the static methods here,
 * which can also be called one at a time. Only the citation publish service carries the Network
 * qualifier.
 */
package com.raldanor.enforcement.services.intent_services;

import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitationsUploadService_MembersInjector implements MembersInjector<CitationsUploadService> {
  /**
   * Providers are kept for the life of the injector and queried again on every injectMembers call.
   */
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<CitationPublishService> publishServiceProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<TireChalkManager> tireChalkManagerProvider;

  /**
   * The constructor only stores the providers; no provider is asked for a value until
   * injectMembers runs.
   */
  public CitationsUploadService_MembersInjector(Provider<QueryResolver> queryResolverProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationPublishService> publishServiceProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<TireChalkManager> tireChalkManagerProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.eventBusProvider = eventBusProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.publishServiceProvider = publishServiceProvider;
    this.tireChalkPreferencesProvider = tireChalkPreferencesProvider;
    this.citationPreferencesProvider = citationPreferencesProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.tireChalkManagerProvider = tireChalkManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor, with the providers in the same order.
   */
  public static MembersInjector<CitationsUploadService> create(
      Provider<QueryResolver> queryResolverProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationPublishService> publishServiceProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<TireChalkManager> tireChalkManagerProvider) {
    return new CitationsUploadService_MembersInjector(queryResolverProvider, eventBusProvider, userSessionPreferencesProvider, publishServiceProvider, tireChalkPreferencesProvider, citationPreferencesProvider, citationManagerProvider, tireChalkManagerProvider);
  }

  @Override
  public void injectMembers(CitationsUploadService instance) {
    // The fields of the base class are assigned first, then those declared on
    // CitationsUploadService, in declaration order of the providers.
    UploadWorkerService_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    UploadWorkerService_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    injectPublishService(instance, publishServiceProvider.get());
    injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
    injectCitationPreferences(instance, citationPreferencesProvider.get());
    injectCitationManager(instance, citationManagerProvider.get());
    injectTireChalkManager(instance, tireChalkManagerProvider.get());
  }

  public static void injectUserSessionPreferences(CitationsUploadService instance,
      UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }

  /**
   * The Network qualifier marks which CitationPublishService binding the publishService field
   * receives.
   */
  @Network
  public static void injectPublishService(CitationsUploadService instance,
      CitationPublishService publishService) {
    instance.publishService = publishService;
  }

  public static void injectTireChalkPreferences(CitationsUploadService instance,
      TireChalkPreferences tireChalkPreferences) {
    instance.tireChalkPreferences = tireChalkPreferences;
  }

  public static void injectCitationPreferences(CitationsUploadService instance,
      CitationPreferences citationPreferences) {
    instance.citationPreferences = citationPreferences;
  }

  /**
   * The manager set here is the one postSuccess and updateSuccess use to write each server
   * response back to the local citation.
   */
  public static void injectCitationManager(CitationsUploadService instance,
      CitationManager citationManager) {
    instance.citationManager = citationManager;
  }

  public static void injectTireChalkManager(CitationsUploadService instance,
      TireChalkManager tireChalkManager) {
    instance.tireChalkManager = tireChalkManager;
  }
}
