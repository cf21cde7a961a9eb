/*
 * Fills a FacilityFragment's injected fields from five providers. injectMembers calls get() once
 * on each provider. It passes the first four values to BaseFragment_MembersInjector's static
 * setters and assigns the ODC-qualified SQLFunctionsHelper straight to the fragment's field. The
 * static injectOdcSQLFunctionsHelper method sets only that one field.
 */
package com.raldanor.enforcement.fragments.search;

import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacilityFragment_MembersInjector implements MembersInjector<FacilityFragment> {
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider;

  /**
   * Argument order must match the create call below. The types are all distinct here, so a swapped
   * argument fails to compile.
   */
  public FacilityFragment_MembersInjector(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {  
    this.queryResolverProvider = queryResolverProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.odcSQLFunctionsHelperProvider = odcSQLFunctionsHelperProvider;
  }

  /**
   * Factory that only forwards its arguments to the constructor in the same order.
   */
  public static MembersInjector<FacilityFragment> create(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<SQLFunctionsHelper> odcSQLFunctionsHelperProvider) {  
    return new FacilityFragment_MembersInjector(
        queryResolverProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        citationManagerProvider,
        odcSQLFunctionsHelperProvider);
  }

  @Override
  public void injectMembers(FacilityFragment instance) {  
    // Base-class members are set before the subclass field, in the order they are listed.
    BaseFragment_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(
        instance, accountUserPreferencesProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(
        instance, userSessionPreferencesProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(instance, citationManagerProvider.get());
    // Direct assignment needs the field to be reachable from this package, which is why it is not
    // private in FacilityFragment.
    instance.odcSQLFunctionsHelper = odcSQLFunctionsHelperProvider.get();
  }

  @ODC
  public static void injectOdcSQLFunctionsHelper(
      FacilityFragment instance, SQLFunctionsHelper odcSQLFunctionsHelper) {
    instance.odcSQLFunctionsHelper = odcSQLFunctionsHelper;
  }
}
