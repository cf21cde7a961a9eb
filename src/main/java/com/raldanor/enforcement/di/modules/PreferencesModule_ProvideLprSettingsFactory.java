/*
 * Supplies LprODCSettings by routing through PreferencesModule.provideLprSettings, with a null
 * check on the result.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.Settings.LprODCSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideLprSettingsFactory implements Factory<LprODCSettings> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideLprSettingsFactory(PreferencesModule module) {
    this.module = module;
  }

  /**
   * Each call goes through the module to LprODCSettings.instance(), so whether calls share an
   * object is decided by that accessor.
   */
  @Override
  public LprODCSettings get() {
    return provideLprSettings(module);
  }

  public static PreferencesModule_ProvideLprSettingsFactory create(PreferencesModule module) {
    return new PreferencesModule_ProvideLprSettingsFactory(module);
  }

  /**
   * If instance() yields null, checkNotNullFromProvides throws NullPointerException here.
   */
  public static LprODCSettings provideLprSettings(PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLprSettings());
  }
}
