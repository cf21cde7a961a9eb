/*
 * Supplies an AppWidget with its two preference objects through Dagger members injection. The
 * widget does not build these objects itself: create() wraps two providers, and injectMembers
 * pulls one value from each provider and writes it into the widget's fields. The two static inject
 * methods do the field writes, so a caller that already holds the values can set them without
 * going through providers.
 */
package com.raldanor.enforcement;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppWidget_MembersInjector implements MembersInjector<AppWidget> {
  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;
  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  public AppWidget_MembersInjector(Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider) {
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
  }

  public static MembersInjector<AppWidget> create(
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider) {
    return new AppWidget_MembersInjector(accountUserPreferencesProvider, additionalPreferencesProvider);
  }

  @Override
  public void injectMembers(AppWidget instance) {
    // Each call to injectMembers calls get() on both providers again, so the bindings behind the
    // providers decide which instances a given widget receives.
    injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
  }

  /**
   * This assigns the widget's field directly, so that field must stay visible from this package
   * for the assignment to compile.
   */
  public static void injectAccountUserPreferences(AppWidget instance,
      AccountUserPreferences accountUserPreferences) {
    instance.accountUserPreferences = accountUserPreferences;
  }

  public static void injectAdditionalPreferences(AppWidget instance,
      AdditionalPreferences additionalPreferences) {
    instance.additionalPreferences = additionalPreferences;
  }
}
