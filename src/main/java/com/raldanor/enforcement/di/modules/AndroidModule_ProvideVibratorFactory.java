/*
 * Hands out the Vibrator from AndroidModule. get() forwards to the static provideVibrator, which
 * calls the module and turns a null return into a NullPointerException. Nothing is cached here, so
 * repeated get() calls reach the module each time.
 */
package com.raldanor.enforcement.di.modules;

import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideVibratorFactory implements Factory<Vibrator> {
  private final AndroidModule module;

  public AndroidModule_ProvideVibratorFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Vibrator get() {
    return provideVibrator(module);
  }

  public static AndroidModule_ProvideVibratorFactory create(AndroidModule module) {
    return new AndroidModule_ProvideVibratorFactory(module);
  }

  public static Vibrator provideVibrator(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVibrator());
  }
}
