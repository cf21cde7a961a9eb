/*
 * Factory for the AccessibilityManager binding. get() forwards to a static helper that calls the
 * module's provider method.
 */
package com.raldanor.enforcement.di.modules;

import android.view.accessibility.AccessibilityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideAccessibilityManagerFactory
    implements Factory<AccessibilityManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideAccessibilityManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public AccessibilityManager get() {
    return provideAccessibilityManager(module);
  }

  public static AndroidModule_ProvideAccessibilityManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideAccessibilityManagerFactory(module);
  }

  /**
   * Passes the module's result through checkNotNullFromProvides, so a null service throws a
   * NullPointerException instead of being handed to the injection site.
   */
  public static AccessibilityManager provideAccessibilityManager(AndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAccessibilityManager());
  }
}
