/*
 * Dagger members injector for NetworkErrorPublishService: injectMembers takes an
 * AccountUserPreferences from the stored provider and assigns it to the package-private
 * preferences field, and the static injectPreferences helper can set that single field directly.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.Settings.AccountUserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkErrorPublishService_MembersInjector implements MembersInjector<NetworkErrorPublishService> {
  private final Provider<AccountUserPreferences> preferencesProvider;

  public NetworkErrorPublishService_MembersInjector(
      Provider<AccountUserPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<NetworkErrorPublishService> create(
      Provider<AccountUserPreferences> preferencesProvider) {
    return new NetworkErrorPublishService_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(NetworkErrorPublishService instance) {
    // Runs on every injection, so the provider is asked again each time.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(NetworkErrorPublishService instance,
      AccountUserPreferences preferences) {
    instance.preferences = preferences;
  }
}
