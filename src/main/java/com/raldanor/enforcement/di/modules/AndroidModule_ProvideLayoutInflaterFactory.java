/*
 * Returns the module's LayoutInflater on every get; the module is fixed at construction and never
 * replaced, since the field is final.
 */
package com.raldanor.enforcement.di.modules;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideLayoutInflaterFactory
    implements Factory<LayoutInflater> {
  private final AndroidModule module;

  public AndroidModule_ProvideLayoutInflaterFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public LayoutInflater get() {
    return provideLayoutInflater(module);
  }

  public static AndroidModule_ProvideLayoutInflaterFactory create(AndroidModule module) {
    return new AndroidModule_ProvideLayoutInflaterFactory(module);
  }

  /**
   * Shared by get and by callers that hold a module directly; a null from the module raises a
   * NullPointerException.
   */
  public static LayoutInflater provideLayoutInflater(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutInflater());
  }
}
