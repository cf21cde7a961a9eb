/*
 * Sets the four injected fields of a BaseDialogFragment from providers, for any view-binding type
 * B. The constructor or create stores the providers. injectMembers then takes one value from each
 * provider and hands it to the matching static setter, which assigns the field directly. B appears
 * only in the instance type and never in the providers, so the same set of providers serves every
 * binding type.
 */
package com.raldanor.enforcement.lpr.base;

import androidx.viewbinding.ViewBinding;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseDialogFragment<B>> {
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<CitationManager> citationManagerProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.citationManagerProvider = citationManagerProvider;
  }

  /**
   * B is inferred where create is called. The four provider arguments are passed through to the
   * constructor unchanged and in the same order.
   */
  public static <B extends ViewBinding> MembersInjector<BaseDialogFragment<B>> create(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider) {
    return new BaseDialogFragment_MembersInjector<B>(queryResolverProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, citationManagerProvider);
  }

  /**
   * Each call fetches a value from every provider in declaration order, with the query resolver
   * first and the citation manager last, and overwrites the four fields.
   */
  @Override
  public void injectMembers(BaseDialogFragment<B> instance) {
    injectQueryResolver(instance, queryResolverProvider.get());
    injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    injectCitationManager(instance, citationManagerProvider.get());
  }

  public static <B extends ViewBinding> void injectQueryResolver(
      BaseDialogFragment<B> instance, QueryResolver queryResolver) {
    // A direct field write: the field must be visible from this package, and whatever value is
    // given, null included, is stored as is.
    instance.queryResolver = queryResolver;
  }

  public static <B extends ViewBinding> void injectAccountUserPreferences(
      BaseDialogFragment<B> instance, AccountUserPreferences accountUserPreferences) {
    instance.accountUserPreferences = accountUserPreferences;
  }

  public static <B extends ViewBinding> void injectUserSessionPreferences(
      BaseDialogFragment<B> instance, UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }

  /**
   * Generic only so that it accepts a BaseDialogFragment of any binding type. The assignment does
   * not depend on B.
   */
  public static <B extends ViewBinding> void injectCitationManager(
      BaseDialogFragment<B> instance, CitationManager citationManager) {
    instance.citationManager = citationManager;
  }
}
