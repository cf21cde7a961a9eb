/*
 * Supplies a QueryResolver by handing the Context from its Provider to
 * ServicesModule.provideQueryResolver, failing with a NullPointerException if the module returns
 * null.
 */
package com.raldanor.enforcement.di.modules;

import android.content.Context;

import com.raldanor.enforcement.content.QueryResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideQueryResolverFactory implements Factory<QueryResolver> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ServicesModule_ProvideQueryResolverFactory(ServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public QueryResolver get() {
    // The Context is fetched anew on each call and no resolver is stored here, so every get()
    // yields whatever the module builds for that call.
    return provideQueryResolver(module, contextProvider.get());
  }

  public static ServicesModule_ProvideQueryResolverFactory create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ServicesModule_ProvideQueryResolverFactory(module, contextProvider);
  }

  public static QueryResolver provideQueryResolver(ServicesModule instance, Context context) {
    // checkNotNullFromProvides turns a null return from the module into an immediate exception, so
    // null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideQueryResolver(context));
  }
}
