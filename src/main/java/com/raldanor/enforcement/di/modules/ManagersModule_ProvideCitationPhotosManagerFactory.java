/*
 * Produces a CitationPhotosManager by giving an Android Context and an ImagePreferences, both
 * taken from providers, to ManagersModule.provideCitationPhotosManager. The constructor or create
 * stores the module and providers. Each get resolves the Context first, then the preferences, and
 * hands both to the static method, which rejects a null result.
 */
package com.raldanor.enforcement.di.modules;

import android.content.Context;

import com.raldanor.enforcement.Settings.ImagePreferences;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideCitationPhotosManagerFactory implements Factory<CitationPhotosManager> {
  private final ManagersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ImagePreferences> imagePreferencesProvider;

  public ManagersModule_ProvideCitationPhotosManagerFactory(ManagersModule module, Provider<Context> contextProvider, Provider<ImagePreferences> imagePreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imagePreferencesProvider = imagePreferencesProvider;
  }

  @Override
  public CitationPhotosManager get() {
    // Every call re-reads both providers and runs the module method again. No instance is kept in
    // this factory.
    return provideCitationPhotosManager(module, contextProvider.get(), imagePreferencesProvider.get());
  }

  public static ManagersModule_ProvideCitationPhotosManagerFactory create(ManagersModule module, Provider<Context> contextProvider, Provider<ImagePreferences> imagePreferencesProvider) {
    return new ManagersModule_ProvideCitationPhotosManagerFactory(module, contextProvider, imagePreferencesProvider);
  }

  public static CitationPhotosManager provideCitationPhotosManager(ManagersModule instance, Context context, ImagePreferences imagePreferences) {
    // A null result from the module causes a NullPointerException here, so callers never receive a
    // null photos manager from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideCitationPhotosManager(context, imagePreferences));
  }
}
