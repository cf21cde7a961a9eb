/*
 * Supplies AlarmManager: get() delegates to the static helper using the module passed to the
 * constructor or to create.
 */
package com.raldanor.enforcement.di.modules;

import android.app.AlarmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideAlarmManagerFactory
    implements Factory<AlarmManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideAlarmManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public AlarmManager get() {
    return provideAlarmManager(module);
  }

  public static AndroidModule_ProvideAlarmManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideAlarmManagerFactory(module);
  }

  /**
   * Each call asks the module again; a null alarm service causes checkNotNullFromProvides to
   * throw.
   */
  public static AlarmManager provideAlarmManager(AndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAlarmManager());
  }
}
