/*
 * Fills a BaseHelper's two preference fields from Dagger providers. injectMembers asks each
 * provider for a value on every call and assigns it straight to the package-private fields. That
 * direct field access works only because this class sits in the same package as BaseHelper.
 */
package com.raldanor.enforcement.Helpers;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseHelper_MembersInjector implements MembersInjector<BaseHelper> {
  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  public BaseHelper_MembersInjector(
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider) {
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the providers it keeps are read again
   * on each later injectMembers call.
   */
  public static MembersInjector<BaseHelper> create(
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider) {
    return new BaseHelper_MembersInjector(accountUserPreferencesProvider, userSessionPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseHelper instance) {
    injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
  }

  /**
   * These static setters let one field be assigned directly with a given value, without going
   * through a provider.
   */
  public static void injectAccountUserPreferences(BaseHelper instance,
      AccountUserPreferences accountUserPreferences) {
    instance.accountUserPreferences = accountUserPreferences;
  }

  public static void injectUserSessionPreferences(BaseHelper instance,
      UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }
}
