/*
 * Sets the two injected fields of NetworkUpdateHitService, resolver then userSessionPreferences,
 * from their providers each time injectMembers is called. The static inject methods write the
 * service's package-visible fields directly and can set one field alone. Each injectMembers call
 * asks both providers afresh, so whether two services share a resolver depends on how it is bound.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkUpdateHitService_MembersInjector
    implements MembersInjector<NetworkUpdateHitService> {
  private final Provider<QueryResolver> resolverProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  public NetworkUpdateHitService_MembersInjector(
      Provider<QueryResolver> resolverProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider) {
    this.resolverProvider = resolverProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
  }

  public static MembersInjector<NetworkUpdateHitService> create(
      Provider<QueryResolver> resolverProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider) {
    return new NetworkUpdateHitService_MembersInjector(
        resolverProvider, userSessionPreferencesProvider);
  }

  /**
   * If the second provider throws, resolver is already set but userSessionPreferences is not.
   */
  @Override
  public void injectMembers(NetworkUpdateHitService instance) {
    injectResolver(instance, resolverProvider.get());
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
  }

  public static void injectResolver(NetworkUpdateHitService instance,
      QueryResolver resolver) {
    instance.resolver = resolver;
  }

  public static void injectUserSessionPreferences(NetworkUpdateHitService instance,
      UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }
}
