/*
 * Factory for the Context binding. get() returns the module's application context through the
 * static helper below.
 */
package com.raldanor.enforcement.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideApplicationContextFactory
    implements Factory<Context> {
  private final AndroidModule module;

  public AndroidModule_ProvideApplicationContextFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static AndroidModule_ProvideApplicationContextFactory create(AndroidModule module) {
    return new AndroidModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Wraps getApplicationContext's result in a null check, so a null context throws here rather
   * than reaching dependents.
   */
  public static Context provideApplicationContext(AndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideApplicationContext());
  }
}
