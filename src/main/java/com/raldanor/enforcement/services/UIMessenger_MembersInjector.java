/*
 * Fills the three injected fields of a UIMessenger from providers. The constructor or create
 * stores one provider per field. injectMembers then calls get on each provider and writes the
 * value into the instance through the static inject methods, which can also be called one at a
 * time. The fields are package-private, so the writes only work from inside this package.
 */
package com.raldanor.enforcement.services;

import android.content.Context;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the three providers, so one injector can serve any number of UIMessenger
 * instances.
 */
public final class UIMessenger_MembersInjector implements MembersInjector<UIMessenger> {
  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<Context> contextProvider;

  public UIMessenger_MembersInjector(
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<Context> contextProvider) {
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<UIMessenger> create(
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<Context> contextProvider) {
    return new UIMessenger_MembersInjector(
        userSessionPreferencesProvider, accountUserPreferencesProvider, contextProvider);
  }

  /**
   * Each provider's get is called once per injection, so whether instances share a value depends
   * on the provider's scope. The three assignments don't depend on each other's order.
   */
  @Override
  public void injectMembers(UIMessenger instance) {
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectUserSessionPreferences(
      UIMessenger instance, UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }

  public static void injectAccountUserPreferences(
      UIMessenger instance, AccountUserPreferences accountUserPreferences) {
    instance.accountUserPreferences = accountUserPreferences;
  }

  public static void injectContext(UIMessenger instance, Context context) {
    instance.context = context;
  }
}
