/*
 * Sets the resolver field of a CitationDictionaryCreator for dependency injection. create wraps a
 * provider in a new injector. injectMembers asks that provider for a QueryResolver on every call
 * and passes it to the static injectResolver, which assigns the field directly, so the field must
 * stay visible inside this package.
 */
package com.raldanor.enforcement.printing.dictitionary;

import com.raldanor.enforcement.content.QueryResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitationDictionaryCreator_MembersInjector implements MembersInjector<CitationDictionaryCreator> {
  private final Provider<QueryResolver> resolverProvider;

  public CitationDictionaryCreator_MembersInjector(Provider<QueryResolver> resolverProvider) {  
    this.resolverProvider = resolverProvider;
  }

  public static MembersInjector<CitationDictionaryCreator> create(Provider<QueryResolver> resolverProvider) {    return new CitationDictionaryCreator_MembersInjector(resolverProvider);
  }

  @Override
  public void injectMembers(CitationDictionaryCreator instance) {
    injectResolver(instance, resolverProvider.get());
  }

  public static void injectResolver(CitationDictionaryCreator instance, QueryResolver resolver) {    instance.resolver = resolver;
  }
}
