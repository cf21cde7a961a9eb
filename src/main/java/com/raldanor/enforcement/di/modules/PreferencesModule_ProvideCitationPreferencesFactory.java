/*
 * Supplies CitationPreferences: get() pulls a Context from the injected provider and hands it to
 * PreferencesModule.provideCitationPreferences through a static helper that throws on a null
 * result.
 */
package com.raldanor.enforcement.di.modules;

import android.content.Context;

import com.raldanor.enforcement.Settings.CitationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideCitationPreferencesFactory implements Factory<CitationPreferences> {
  private final PreferencesModule module;

  /**
   * The Context comes from the graph, not from the module's stored Application, so the component's
   * Context binding is the one used.
   */
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideCitationPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context again on each call and builds a new object; this class keeps nothing
   * between calls.
   */
  @Override
  public CitationPreferences get() {
    return provideCitationPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideCitationPreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideCitationPreferencesFactory(module, contextProvider);
  }

  public static CitationPreferences provideCitationPreferences(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCitationPreferences(context));
  }
}
