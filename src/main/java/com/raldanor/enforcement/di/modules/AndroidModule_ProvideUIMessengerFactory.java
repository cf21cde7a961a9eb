/*
 * Builds a UIMessenger from a Context. get resolves the context provider on every call and passes
 * the context with the module to the static provideUIMessenger, which throws a
 * NullPointerException if the module returns null.
 */
package com.raldanor.enforcement.di.modules;

import android.content.Context;

import com.raldanor.enforcement.services.UIMessenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideUIMessengerFactory implements Factory<UIMessenger> {
  private final AndroidModule module;

  /**
   * Kept as a Provider so the Context is obtained at get time rather than when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideUIMessengerFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UIMessenger get() {
    return provideUIMessenger(module, contextProvider.get());
  }

  public static AndroidModule_ProvideUIMessengerFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideUIMessengerFactory(module, contextProvider);
  }

  public static UIMessenger provideUIMessenger(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUIMessenger(context));
  }
}
