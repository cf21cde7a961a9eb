/*
 * Sets the resolver field of a CitationLogDictionaryCreator. create builds an injector around a
 * provider. injectMembers fetches a fresh QueryResolver from it on each call and hands it to the
 * static injectResolver, which writes the package-visible field directly, so that field must not
 * become private.
 */
package com.raldanor.enforcement.printing.dictitionary;

import com.raldanor.enforcement.content.QueryResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitationLogDictionaryCreator_MembersInjector implements MembersInjector<CitationLogDictionaryCreator> {
  private final Provider<QueryResolver> resolverProvider;

  public CitationLogDictionaryCreator_MembersInjector(Provider<QueryResolver> resolverProvider) {  
    this.resolverProvider = resolverProvider;
  }

  public static MembersInjector<CitationLogDictionaryCreator> create(Provider<QueryResolver> resolverProvider) {    return new CitationLogDictionaryCreator_MembersInjector(resolverProvider);
  }

  @Override
  public void injectMembers(CitationLogDictionaryCreator instance) {
    injectResolver(instance, resolverProvider.get());
  }

  public static void injectResolver(CitationLogDictionaryCreator instance, QueryResolver resolver) {    instance.resolver = resolver;
  }
}
