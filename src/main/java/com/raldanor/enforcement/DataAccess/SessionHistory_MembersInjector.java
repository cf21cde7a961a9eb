/*
 * Fills the four @Inject fields of a SessionHistory from Dagger Provider objects. A call to create
 * stores one provider per field. injectMembers then asks each provider for a value and passes it
 * to a matching static setter, which writes straight into the field. The setters can assign only
 * because they share a package with SessionHistory, whose fields have package access; making those
 * fields private would break them.
 */
package com.raldanor.enforcement.DataAccess;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionHistory_MembersInjector implements MembersInjector<SessionHistory> {
  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<QueryResolver> queryResolverProvider;

  public SessionHistory_MembersInjector(
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<QueryResolver> queryResolverProvider) {  
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.citationPreferencesProvider = citationPreferencesProvider;
    this.queryResolverProvider = queryResolverProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as a MembersInjector.
   */
  public static MembersInjector<SessionHistory> create(
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<QueryResolver> queryResolverProvider) {  
      return new SessionHistory_MembersInjector(
      accountUserPreferencesProvider,
      userSessionPreferencesProvider,
      citationPreferencesProvider,
      queryResolverProvider);
  }

  @Override
  public void injectMembers(SessionHistory instance) {  
    // Each provider is asked once per injected instance, at the moment of injection, in this
    // order: account preferences, session preferences, citation preferences, query resolver.
    injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    injectCitationPreferences(instance, citationPreferencesProvider.get());
    injectQueryResolver(instance, queryResolverProvider.get());
  }

  /**
   * Public and static so that one field can be set on an existing instance without going through a
   * provider.
   */
  public static void injectAccountUserPreferences(
      SessionHistory instance, AccountUserPreferences accountUserPreferences) {
    instance.accountUserPreferences = accountUserPreferences;
  }

  public static void injectUserSessionPreferences(
      SessionHistory instance, UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }

  public static void injectCitationPreferences(
      SessionHistory instance, CitationPreferences citationPreferences) {
    instance.citationPreferences = citationPreferences;
  }

  public static void injectQueryResolver(
      SessionHistory instance, QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }
}
