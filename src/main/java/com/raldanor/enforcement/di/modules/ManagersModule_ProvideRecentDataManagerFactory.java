/*
 * Produces a RecentDataManager from a single QueryResolver, resolved through a provider and passed
 * to ManagersModule.provideRecentDataManager, with the module's result checked for null.
 */
package com.raldanor.enforcement.di.modules;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideRecentDataManagerFactory implements Factory<RecentDataManager> {
  private final ManagersModule module;

  private final Provider<QueryResolver> resolverProvider;

  public ManagersModule_ProvideRecentDataManagerFactory(ManagersModule module, Provider<QueryResolver> resolverProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public RecentDataManager get() {
    // Reads the resolver provider on each call and builds through the module every time. Nothing
    // is stored between calls.
    return provideRecentDataManager(module, resolverProvider.get());
  }

  public static ManagersModule_ProvideRecentDataManagerFactory create(ManagersModule module, Provider<QueryResolver> resolverProvider) {
    return new ManagersModule_ProvideRecentDataManagerFactory(module, resolverProvider);
  }

  public static RecentDataManager provideRecentDataManager(ManagersModule instance, QueryResolver queryResolver) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentDataManager(queryResolver));
  }
}
