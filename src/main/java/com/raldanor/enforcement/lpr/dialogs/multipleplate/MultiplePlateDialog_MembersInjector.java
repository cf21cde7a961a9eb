/*
 * Fills a MultiplePlateDialog's dependencies from five providers held since construction.
 * injectMembers uses the same four BaseDialogFragment_MembersInjector setters as the vehicle
 * search dialog for the query resolver, user preferences and citation manager. It then adds the
 * pause-citation-flow helper through its own setter. Each provider is asked once per injection,
 * and the dialog instance must already exist.
 */
package com.raldanor.enforcement.lpr.dialogs.multipleplate;

import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.lpr.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiplePlateDialog_MembersInjector implements MembersInjector<MultiplePlateDialog> {
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  /**
   * Keeps the five providers as given; no dependency is fetched until injectMembers runs.
   */
  public MultiplePlateDialog_MembersInjector(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
  }

  /**
   * Forwards the providers in the same order to the constructor and returns the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<MultiplePlateDialog> create(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {
    return new MultiplePlateDialog_MembersInjector(
        queryResolverProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        citationManagerProvider,
        pauseCitationFlowHelperProvider);
  }

  @Override
  public void injectMembers(MultiplePlateDialog instance) {
    // The shared dialog fields are set through the base dialog injector before the pause helper,
    // so that helper is always the last field written.
    BaseDialogFragment_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    BaseDialogFragment_MembersInjector.injectAccountUserPreferences(
        instance, accountUserPreferencesProvider.get());
    BaseDialogFragment_MembersInjector.injectUserSessionPreferences(
        instance, userSessionPreferencesProvider.get());
    BaseDialogFragment_MembersInjector.injectCitationManager(
        instance, citationManagerProvider.get());
    injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
  }

  /**
   * Writes the helper field directly, replacing any earlier value; the field must be visible from
   * this package for this to compile.
   */
  public static void injectPauseCitationFlowHelper(
      MultiplePlateDialog instance, PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }
}
