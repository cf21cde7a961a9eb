/*
 * Bridges AndroidModule's WindowManager into the dependency graph. create() builds a factory
 * around a module instance, and get() defers to the static provideWindowManager. That helper calls
 * the module method and, through checkNotNullFromProvides, refuses a null result by throwing.
 */
package com.raldanor.enforcement.di.modules;

import android.view.WindowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideWindowManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public WindowManager get() {
    return provideWindowManager(module);
  }

  public static AndroidModule_ProvideWindowManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideWindowManagerFactory(module);
  }

  public static WindowManager provideWindowManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWindowManager());
  }
}
