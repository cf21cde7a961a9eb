/*
 * Factory for ActivityManager. get() calls the static helper, which reads the service through the
 * given AndroidModule.
 */
package com.raldanor.enforcement.di.modules;

import android.app.ActivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideActivityManagerFactory
    implements Factory<ActivityManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideActivityManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public ActivityManager get() {
    return provideActivityManager(module);
  }

  public static AndroidModule_ProvideActivityManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideActivityManagerFactory(module);
  }

  /**
   * Calls the module's provider and rejects a null result via checkNotNullFromProvides before
   * returning it.
   */
  public static ActivityManager provideActivityManager(AndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideActivityManager());
  }
}
