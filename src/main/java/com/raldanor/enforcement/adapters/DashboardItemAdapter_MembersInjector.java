/*
 * Sets DashboardItemAdapter's three package-visible injected fields through Dagger's
 * MembersInjector contract. It holds one Provider per dependency, and injectMembers pulls a value
 * from each and assigns it through the matching static helper. A new value is requested from every
 * provider on each injectMembers call, so whether the adapter gets a shared or a fresh object
 * depends on how each provider is bound. The static helpers can also assign a single field
 * directly, without a provider.
 */
package com.raldanor.enforcement.adapters;

import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardItemAdapter_MembersInjector implements MembersInjector<DashboardItemAdapter> {
  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  public DashboardItemAdapter_MembersInjector(
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider) {
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
  }

  /**
   * Factory equivalent to the constructor; the three providers must be passed in the same order as
   * the fields they fill.
   */
  public static MembersInjector<DashboardItemAdapter> create(
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider) {
    return new DashboardItemAdapter_MembersInjector(
        accountUserPreferencesProvider,
        navigationHelperProvider,
        userSessionPreferencesProvider);
  }

  @Override
  public void injectMembers(DashboardItemAdapter instance) {
    // Assigns account preferences, then the navigation helper, then session preferences; none of
    // the three is skipped.
    injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
  }

  /**
   * Writes straight to the package-visible field, which is why the injector lives in the adapter's
   * package.
   */
  public static void injectAccountUserPreferences(DashboardItemAdapter instance,
      AccountUserPreferences accountUserPreferences) {
    instance.accountUserPreferences = accountUserPreferences;
  }

  public static void injectNavigationHelper(DashboardItemAdapter instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectUserSessionPreferences(DashboardItemAdapter instance,
      UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }
}
