/*
 * Supplies Resources to the injector. get() takes a fresh Context from the provider and passes it,
 * with the module, to the static provideResources, which calls the module and rejects a null
 * result; create() is a second way to build the factory.
 */
package com.raldanor.enforcement.di.modules;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for Resources. It needs a Context, which is fetched from its provider every time get()
 * runs.
 */
public final class AndroidModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideResourcesFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static AndroidModule_ProvideResourcesFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(AndroidModule instance, Context context) {
    // checkNotNullFromProvides throws when the module returns null, so get() never hands null on.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
