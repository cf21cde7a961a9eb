/*
 * Supplies the TextServicesManager from the held AndroidModule, with get delegating to the static
 * provider method on each request.
 */
package com.raldanor.enforcement.di.modules;

import android.view.textservice.TextServicesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideTextServicesManagerFactory
    implements Factory<TextServicesManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideTextServicesManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public TextServicesManager get() {
    return provideTextServicesManager(module);
  }

  public static AndroidModule_ProvideTextServicesManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideTextServicesManagerFactory(module);
  }

  /**
   * Enforces a non-null result: if the module returns null, checkNotNullFromProvides throws a
   * NullPointerException instead of returning it.
   */
  public static TextServicesManager provideTextServicesManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTextServicesManager());
  }
}
