/*
 * Factory for ClipboardManager that routes get() through the static helper to the module's
 * getSystemService lookup.
 */
package com.raldanor.enforcement.di.modules;

import android.content.ClipboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideClipboardManagerFactory
    implements Factory<ClipboardManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideClipboardManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module);
  }

  public static AndroidModule_ProvideClipboardManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideClipboardManagerFactory(module);
  }

  /**
   * A null clipboard service from the module makes checkNotNullFromProvides throw instead of
   * returning null.
   */
  public static ClipboardManager provideClipboardManager(AndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideClipboardManager());
  }
}
