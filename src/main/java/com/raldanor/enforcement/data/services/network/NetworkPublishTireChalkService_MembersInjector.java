/*
 * Fills the QueryResolver field of NetworkPublishTireChalkService from a Provider.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.content.QueryResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkPublishTireChalkService_MembersInjector
    implements MembersInjector<NetworkPublishTireChalkService> {
  private final Provider<QueryResolver> queryResolverProvider;

  public NetworkPublishTireChalkService_MembersInjector(Provider<QueryResolver> queryResolverProvider) {
    this.queryResolverProvider = queryResolverProvider;
  }

  public static MembersInjector<NetworkPublishTireChalkService> create(
      Provider<QueryResolver> queryResolverProvider) {
    return new NetworkPublishTireChalkService_MembersInjector(queryResolverProvider);
  }

  @Override
  public void injectMembers(NetworkPublishTireChalkService instance) {
    // The provider is asked on every call, so each instance gets whatever the provider returns at
    // that moment.
    injectQueryResolver(instance, queryResolverProvider.get());
  }

  public static void injectQueryResolver(
      NetworkPublishTireChalkService instance, QueryResolver queryResolver) {
    // Assigns the package-private field directly, which needs this class to sit in the service's
    // package.
    instance.queryResolver = queryResolver;
  }
}
