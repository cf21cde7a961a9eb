/*
 * Produces a CitationManager by passing a QueryResolver and a CitationPhotosManager, each drawn
 * from a provider, to ManagersModule.provideCitationManager. The constructor or create stores the
 * module and the two providers. Each get reads them in order and routes the values through the
 * static method, which throws if the module returns null.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideCitationManagerFactory implements Factory<CitationManager> {
  private final ManagersModule module;

  private final Provider<QueryResolver> resolverProvider;

  private final Provider<CitationPhotosManager> photosManagerProvider;

  public ManagersModule_ProvideCitationManagerFactory(ManagersModule module, Provider<QueryResolver> resolverProvider, Provider<CitationPhotosManager> photosManagerProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
    this.photosManagerProvider = photosManagerProvider;
  }

  @Override
  public CitationManager get() {
    // Both providers are read again on each call. Any sharing of the photos manager depends on
    // what its provider returns, not on this factory.
    return provideCitationManager(module, resolverProvider.get(), photosManagerProvider.get());
  }

  public static ManagersModule_ProvideCitationManagerFactory create(ManagersModule module, Provider<QueryResolver> resolverProvider, Provider<CitationPhotosManager> photosManagerProvider) {
    return new ManagersModule_ProvideCitationManagerFactory(module, resolverProvider, photosManagerProvider);
  }

  public static CitationManager provideCitationManager(ManagersModule instance, QueryResolver queryResolver, CitationPhotosManager citationPhotosManager) {
    // checkNotNullFromProvides turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCitationManager(queryResolver, citationPhotosManager));
  }
}
