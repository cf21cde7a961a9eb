/*
 * Sets the two injected fields of NetworkUpdateHitsService, userSessionPreferences then resolver,
 * by asking each provider for a value on every injectMembers call and writing it through the
 * matching static method. The static methods assign the service's package-visible fields directly,
 * so those fields must stay non-private and in this package. They can also be called alone to set
 * a single field.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkUpdateHitsService_MembersInjector
    implements MembersInjector<NetworkUpdateHitsService> {
  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<QueryResolver> resolverProvider;

  public NetworkUpdateHitsService_MembersInjector(
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<QueryResolver> resolverProvider) {
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.resolverProvider = resolverProvider;
  }

  public static MembersInjector<NetworkUpdateHitsService> create(
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<QueryResolver> resolverProvider) {
    return new NetworkUpdateHitsService_MembersInjector(
        userSessionPreferencesProvider, resolverProvider);
  }

  /**
   * If the first provider throws, neither field is set; if the second throws, only
   * userSessionPreferences is.
   */
  @Override
  public void injectMembers(NetworkUpdateHitsService instance) {
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    injectResolver(instance, resolverProvider.get());
  }

  public static void injectUserSessionPreferences(NetworkUpdateHitsService instance,
      UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }

  public static void injectResolver(NetworkUpdateHitsService instance,
      QueryResolver resolver) {
    instance.resolver = resolver;
  }
}
