/*
 * Supplies an InputMethodManager by delegating each get call to the AndroidModule passed at
 * construction, with no caching of its own.
 */
package com.raldanor.enforcement.di.modules;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideInputMethodManagerFactory
    implements Factory<InputMethodManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideInputMethodManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(module);
  }

  public static AndroidModule_ProvideInputMethodManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideInputMethodManagerFactory(module);
  }

  /**
   * The null check protects injection sites: a null from the module fails here with a
   * NullPointerException instead of being injected.
   */
  public static InputMethodManager provideInputMethodManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager());
  }
}
