/*
 * Fills the dependency fields of a NetworkUpdateHitInfoService from seven providers. A caller
 * builds the injector through create or the constructor, then calls injectMembers on each service
 * instance; that call asks every provider for a value and hands it to the matching static inject
 * method, which writes the field directly. The static methods can also be called alone to set one
 * field. They assign the service's package-visible fields, so those fields must stay non-private
 * and the service must stay in this package.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.messages.EventBusStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkUpdateHitInfoService_MembersInjector
    implements MembersInjector<NetworkUpdateHitInfoService> {
  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<QueryResolver> resolverProvider;

  private final Provider<CitationPhotosManager> photosManagerProvider;

  private final Provider<LprODCSettings> lprSettingsProvider;

  private final Provider<CitationManager> citationManagerProvider;

  /**
   * A second QueryResolver provider, separate from resolverProvider. Each is asked for its value
   * by its own get call, so whether resolver and queryResolver end up as the same object depends
   * on how QueryResolver is bound.
   */
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<EventBusStorage> helperBusProvider;

  public NetworkUpdateHitInfoService_MembersInjector(
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<QueryResolver> resolverProvider,
      Provider<CitationPhotosManager> photosManagerProvider,
      Provider<LprODCSettings> lprSettingsProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<EventBusStorage> helperBusProvider) {
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.resolverProvider = resolverProvider;
    this.photosManagerProvider = photosManagerProvider;
    this.lprSettingsProvider = lprSettingsProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.helperBusProvider = helperBusProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. The order matters because
   * resolverProvider and queryResolverProvider share a type, so passing them the wrong way round
   * would swap them with no compile error.
   */
  public static MembersInjector<NetworkUpdateHitInfoService> create(
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<QueryResolver> resolverProvider,
      Provider<CitationPhotosManager> photosManagerProvider,
      Provider<LprODCSettings> lprSettingsProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<EventBusStorage> helperBusProvider) {
    return new NetworkUpdateHitInfoService_MembersInjector(
        userSessionPreferencesProvider,
        resolverProvider,
        photosManagerProvider,
        lprSettingsProvider,
        citationManagerProvider,
        queryResolverProvider,
        helperBusProvider);
  }

  /**
   * Provider.get runs again on every call, so injecting two services asks each provider twice, and
   * a provider that is not scoped can hand each service its own objects. Fields are set in the
   * declared order, so a provider that throws leaves the earlier fields already set and the later
   * ones untouched.
   */
  @Override
  public void injectMembers(NetworkUpdateHitInfoService instance) {
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    injectResolver(instance, resolverProvider.get());
    injectPhotosManager(instance, photosManagerProvider.get());
    injectLprSettings(instance, lprSettingsProvider.get());
    injectCitationManager(instance, citationManagerProvider.get());
    injectQueryResolver(instance, queryResolverProvider.get());
    injectHelperBus(instance, helperBusProvider.get());
  }

  public static void injectUserSessionPreferences(NetworkUpdateHitInfoService instance,
      UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }

  public static void injectResolver(NetworkUpdateHitInfoService instance,
      QueryResolver resolver) {
    instance.resolver = resolver;
  }

  public static void injectPhotosManager(NetworkUpdateHitInfoService instance,
      CitationPhotosManager photosManager) {
    instance.photosManager = photosManager;
  }

  public static void injectLprSettings(NetworkUpdateHitInfoService instance,
      LprODCSettings lprSettings) {
    instance.lprSettings = lprSettings;
  }

  public static void injectCitationManager(NetworkUpdateHitInfoService instance,
      CitationManager citationManager) {
    instance.citationManager = citationManager;
  }

  public static void injectQueryResolver(NetworkUpdateHitInfoService instance,
      QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }

  public static void injectHelperBus(NetworkUpdateHitInfoService instance,
      EventBusStorage helperBus) {
    instance.helperBus = helperBus;
  }
}
