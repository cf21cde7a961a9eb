/*
 * Hands out the InputManager returned by the held AndroidModule, calling the module again on each
 * get and failing with a NullPointerException when it returns null.
 */
package com.raldanor.enforcement.di.modules;

import android.hardware.input.InputManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideInputManagerFactory implements Factory<InputManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideInputManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public InputManager get() {
    return provideInputManager(module);
  }

  /**
   * create and the public constructor are interchangeable; both just capture the module.
   */
  public static AndroidModule_ProvideInputManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideInputManagerFactory(module);
  }

  public static InputManager provideInputManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInputManager());
  }
}
