/*
 * Fills the query resolver field of a BaseODCService from a provider. injectMembers pulls one
 * resolver from the provider on each call. The static setter writes the protected field directly,
 * so subclass injectors in this package can reuse it for the inherited field.
 */
package com.raldanor.enforcement.data.services.odc;

import com.raldanor.enforcement.content.QueryResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseODCService_MembersInjector implements MembersInjector<BaseODCService> {
  private final Provider<QueryResolver> queryResolverProvider;

  public BaseODCService_MembersInjector(Provider<QueryResolver> queryResolverProvider) {
    this.queryResolverProvider = queryResolverProvider;
  }

  public static MembersInjector<BaseODCService> create(Provider<QueryResolver> queryResolverProvider) {
    return new BaseODCService_MembersInjector(queryResolverProvider);
  }

  @Override
  public void injectMembers(BaseODCService instance) {
    injectQueryResolver(instance, queryResolverProvider.get());
  }

  public static void injectQueryResolver(BaseODCService instance, QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }
}
