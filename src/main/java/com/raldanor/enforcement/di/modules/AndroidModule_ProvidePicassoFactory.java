/*
 * Builds the Picasso image loader from a Context and a ServiceGenerator. get resolves both
 * providers, context first, and passes them with the module to the static providePicasso, which
 * throws a NullPointerException if the module returns null. Both providers are consulted again on
 * every get.
 */
package com.raldanor.enforcement.di.modules;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.raldanor.enforcement.data.http.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved only at get time, so the ServiceGenerator the module receives is whatever this
   * provider yields at that moment.
   */
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public AndroidModule_ProvidePicassoFactory(AndroidModule module,
      Provider<Context> contextProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(module, contextProvider.get(), serviceGeneratorProvider.get());
  }

  public static AndroidModule_ProvidePicassoFactory create(AndroidModule module,
      Provider<Context> contextProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new AndroidModule_ProvidePicassoFactory(module, contextProvider, serviceGeneratorProvider);
  }

  public static Picasso providePicasso(AndroidModule instance, Context context,
      ServiceGenerator serviceGenerator) {
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context, serviceGenerator));
  }
}
