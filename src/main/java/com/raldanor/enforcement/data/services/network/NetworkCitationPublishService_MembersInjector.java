/*
 * Dagger members injector that fills the preferences and gson fields of
 * NetworkCitationPublishService from two providers. create wraps the providers; injectMembers
 * takes a value from each provider on every call and assigns it through the static inject methods.
 * Those methods write the package-visible fields directly, so this class must stay in the
 * service's package.
 */
package com.raldanor.enforcement.data.services.network;

import com.google.gson.Gson;
import com.raldanor.enforcement.Settings.AccountUserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkCitationPublishService_MembersInjector implements MembersInjector<NetworkCitationPublishService> {
  private final Provider<AccountUserPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkCitationPublishService_MembersInjector(Provider<AccountUserPreferences> preferencesProvider, Provider<Gson> gsonProvider) {  
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<NetworkCitationPublishService> create(Provider<AccountUserPreferences> preferencesProvider, Provider<Gson> gsonProvider) {  
      return new NetworkCitationPublishService_MembersInjector(preferencesProvider, gsonProvider);
  }

  @Override
  public void injectMembers(NetworkCitationPublishService instance) {  
    // Preferences are set before gson; each call asks the providers again, so the component's
    // scoping decides whether instances are shared.
    injectPreferences(instance, preferencesProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectPreferences(NetworkCitationPublishService instance, AccountUserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectGson(NetworkCitationPublishService instance, Gson gson) {
    instance.gson = gson;
  }
}
