/*
 * Wraps PreferencesModule.provideImagePreferences so that get() returns a non-null
 * ImagePreferences or throws.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.ImagePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideImagePreferencesFactory implements Factory<ImagePreferences> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideImagePreferencesFactory(PreferencesModule module) {
    this.module = module;
  }

  /**
   * Each call runs the module method anew; this factory holds only the module reference.
   */
  @Override
  public ImagePreferences get() {
    return provideImagePreferences(module);
  }

  public static PreferencesModule_ProvideImagePreferencesFactory create(PreferencesModule module) {
    return new PreferencesModule_ProvideImagePreferencesFactory(module);
  }

  /**
   * A null result from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static ImagePreferences provideImagePreferences(PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImagePreferences());
  }
}
