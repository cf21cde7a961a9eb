/*
 * Builds a NavigationHelper that needs CitationPreferences. get first resolves the preferences
 * through its provider, then passes them to the module's provideNavigationHelper via the static
 * method, which rejects a null result with a NullPointerException. The preferences are fetched
 * again on every get.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Settings.CitationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideNavigationHelperFactory
    implements Factory<NavigationHelper> {
  private final AndroidModule module;

  /**
   * Held as a Provider so the preferences are looked up at each get rather than fixed when the
   * factory is created.
   */
  private final Provider<CitationPreferences> preferencesProvider;

  public AndroidModule_ProvideNavigationHelperFactory(
      AndroidModule module, Provider<CitationPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NavigationHelper get() {
    return provideNavigationHelper(module, preferencesProvider.get());
  }

  public static AndroidModule_ProvideNavigationHelperFactory create(
      AndroidModule module, Provider<CitationPreferences> preferencesProvider) {
    return new AndroidModule_ProvideNavigationHelperFactory(module, preferencesProvider);
  }

  public static NavigationHelper provideNavigationHelper(
      AndroidModule instance, CitationPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationHelper(preferences));
  }
}
