/*
 * Sets the injected Context on a CustomActionBar. injectMembers takes a Context from the provider
 * on each call and passes it to injectContext, which writes the package-private field directly.
 */
package com.raldanor.enforcement.ActionBar;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomActionBar_MembersInjector implements MembersInjector<CustomActionBar> {
  private final Provider<Context> contextProvider;

  public CustomActionBar_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CustomActionBar> create(Provider<Context> contextProvider) {
    return new CustomActionBar_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(CustomActionBar instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(CustomActionBar instance, Context context) {
    instance.context = context;
  }
}
