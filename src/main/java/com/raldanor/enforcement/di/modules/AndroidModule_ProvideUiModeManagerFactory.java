/*
 * Supplies a UiModeManager for injection by delegating to the AndroidModule it holds. Both get()
 * and the static provideUiModeManager end at the module's own method. A null from that method
 * raises a NullPointerException rather than being injected.
 */
package com.raldanor.enforcement.di.modules;

import android.app.UiModeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideUiModeManagerFactory implements Factory<UiModeManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideUiModeManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public UiModeManager get() {
    return provideUiModeManager(module);
  }

  public static AndroidModule_ProvideUiModeManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideUiModeManagerFactory(module);
  }

  public static UiModeManager provideUiModeManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiModeManager());
  }
}
