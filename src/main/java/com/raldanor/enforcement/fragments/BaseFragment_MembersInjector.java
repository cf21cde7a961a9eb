/*
 * Sets the four injected fields of a BaseFragment from providers it holds. The constructor, or
 * create, stores the providers. injectMembers then calls get() on each provider in turn and passes
 * the result to a static setter that writes the field directly. The setters can also be called
 * alone to set one field without any provider.
 */
package com.raldanor.enforcement.fragments;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Asked once per injectMembers call; whether that yields a shared or a new instance depends on
   * how the binding is provided.
   */
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<CitationManager> citationManagerProvider;

  public BaseFragment_MembersInjector(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider) {  
    // No null checks; a null provider fails only when injectMembers calls it.
    this.queryResolverProvider = queryResolverProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.citationManagerProvider = citationManagerProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider) {  
      return new BaseFragment_MembersInjector(
          queryResolverProvider,
          accountUserPreferencesProvider,
          userSessionPreferencesProvider,
          citationManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {  
    // Fixed order: query resolver, account preferences, session preferences, citation manager. A
    // provider that throws leaves the later fields unset.
    injectQueryResolver(instance, queryResolverProvider.get());
    injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    injectCitationManager(instance, citationManagerProvider.get());
  }

  public static void injectQueryResolver(
      BaseFragment instance, QueryResolver queryResolver) {
    // Plain field write that accepts null. It reaches the package-private field because both
    // classes share a package.
    instance.queryResolver = queryResolver;
  }

  public static void injectAccountUserPreferences(
      BaseFragment instance,
      AccountUserPreferences accountUserPreferences) {
    instance.accountUserPreferences = accountUserPreferences;
  }

  public static void injectUserSessionPreferences(
      BaseFragment instance,
      UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }

  public static void injectCitationManager(
      BaseFragment instance, CitationManager citationManager) {
    instance.citationManager = citationManager;
  }
}
