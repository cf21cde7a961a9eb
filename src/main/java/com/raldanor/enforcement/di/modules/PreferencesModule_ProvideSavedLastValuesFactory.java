/*
 * Builds SavedLastValues from four graph dependencies: a Context, CitationPreferences, a
 * RecentDataManager and AccountUserPreferences. Each is held as a Provider and resolved only when
 * get() runs. The resolved values are passed with the module to
 * PreferencesModule.provideSavedLastValues through a static helper that throws if the module
 * returns null.
 */
package com.raldanor.enforcement.di.modules;

import android.content.Context;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideSavedLastValuesFactory implements Factory<SavedLastValues> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CitationPreferences> preferencesProvider;

  private final Provider<RecentDataManager> recentDataManagerProvider;

  private final Provider<AccountUserPreferences> userPreferencesProvider;

  /**
   * The constructor only stores the module and the providers it is given, so building this factory
   * resolves none of the dependencies.
   */
  public PreferencesModule_ProvideSavedLastValuesFactory(PreferencesModule module,
      Provider<Context> contextProvider, Provider<CitationPreferences> preferencesProvider,
      Provider<RecentDataManager> recentDataManagerProvider,
      Provider<AccountUserPreferences> userPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.recentDataManagerProvider = recentDataManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Resolves the providers left to right (context, preferences, recent data manager, user
   * preferences) before the module method runs. An exception from any of them stops the build, and
   * each successful call creates a new SavedLastValues.
   */
  @Override
  public SavedLastValues get() {
    return provideSavedLastValues(module, contextProvider.get(), preferencesProvider.get(), recentDataManagerProvider.get(), userPreferencesProvider.get());
  }

  public static PreferencesModule_ProvideSavedLastValuesFactory create(PreferencesModule module,
      Provider<Context> contextProvider, Provider<CitationPreferences> preferencesProvider,
      Provider<RecentDataManager> recentDataManagerProvider,
      Provider<AccountUserPreferences> userPreferencesProvider) {
    return new PreferencesModule_ProvideSavedLastValuesFactory(module, contextProvider, preferencesProvider, recentDataManagerProvider, userPreferencesProvider);
  }

  /**
   * The argument order must match the module method's parameter order, since the values are passed
   * positionally.
   */
  public static SavedLastValues provideSavedLastValues(PreferencesModule instance, Context context,
      CitationPreferences preferences, RecentDataManager manager,
      AccountUserPreferences userPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedLastValues(context, preferences, manager, userPreferences));
  }
}
