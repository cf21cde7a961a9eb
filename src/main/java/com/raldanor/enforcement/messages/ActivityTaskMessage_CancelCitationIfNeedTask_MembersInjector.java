/*
 * Sets the resolver and repository fields of a CancelCitationIfNeedTask from two providers, as a
 * Dagger MembersInjector. The constructor or create stores the providers. injectMembers asks each
 * provider for one value and writes it through the static setters, resolver before repository.
 */
package com.raldanor.enforcement.messages;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.lpr.dataflow.IRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityTaskMessage_CancelCitationIfNeedTask_MembersInjector implements MembersInjector<ActivityTaskMessage.CancelCitationIfNeedTask> {
  private final Provider<QueryResolver> resolverProvider;

  private final Provider<IRepository> repositoryProvider;

  public ActivityTaskMessage_CancelCitationIfNeedTask_MembersInjector(
      Provider<QueryResolver> resolverProvider, Provider<IRepository> repositoryProvider) {
    this.resolverProvider = resolverProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ActivityTaskMessage.CancelCitationIfNeedTask> create(
      Provider<QueryResolver> resolverProvider, Provider<IRepository> repositoryProvider) {
    return new ActivityTaskMessage_CancelCitationIfNeedTask_MembersInjector(
        resolverProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ActivityTaskMessage.CancelCitationIfNeedTask instance) {
    injectResolver(instance, resolverProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The static setters write the task's fields directly, so those fields must stay visible to this
   * package.
   */
  public static void injectResolver(ActivityTaskMessage.CancelCitationIfNeedTask instance, QueryResolver resolver) {
    instance.resolver = resolver;
  }

  public static void injectRepository(ActivityTaskMessage.CancelCitationIfNeedTask instance, IRepository repository) {
    instance.repository = repository;
  }
}
