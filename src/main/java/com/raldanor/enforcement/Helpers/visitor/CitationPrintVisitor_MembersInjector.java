/*
 * Dagger injector for CitationPrintVisitor. injectMembers fetches a QueryResolver and an
 * IRepository from their providers, in that order, and writes them into the visitor's
 * package-private fields. CitationPrintVisitor triggers this from its constructor through the app
 * component, which fills both fields before any visit uses them.
 */
package com.raldanor.enforcement.Helpers.visitor;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.lpr.dataflow.IRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitationPrintVisitor_MembersInjector
    implements MembersInjector<CitationPrintVisitor> {
  private final Provider<QueryResolver> resolverProvider;

  private final Provider<IRepository> repositoryProvider;

  public CitationPrintVisitor_MembersInjector(
      Provider<QueryResolver> resolverProvider, Provider<IRepository> repositoryProvider) {
    this.resolverProvider = resolverProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CitationPrintVisitor> create(
      Provider<QueryResolver> resolverProvider, Provider<IRepository> repositoryProvider) {
    return new CitationPrintVisitor_MembersInjector(resolverProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CitationPrintVisitor instance) {
    injectResolver(instance, resolverProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectResolver(CitationPrintVisitor instance, QueryResolver resolver) {
    instance.resolver = resolver;
  }

  public static void injectRepository(CitationPrintVisitor instance, IRepository repository) {
    instance.repository = repository;
  }
}
