/*
 * Fills an LprDetailsFragment's dependency fields from seven javax.inject providers, acting as its
 * dagger MembersInjector. The providers are stored when the injector is built, either directly or
 * through create. Each injectMembers call takes one value from every provider and writes it into
 * the fragment. The query resolver, both preference objects and the citation manager go through
 * BaseFragment_MembersInjector's static setters first. The app context and the two citation
 * helpers are then set by this class's own static setters.
 */
package com.raldanor.enforcement.lpr.details;

import android.content.Context;

import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.fragments.BaseFragment_MembersInjector;
import com.raldanor.enforcement.lpr.helpers.LPRStartCitationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LprDetailsFragment_MembersInjector implements MembersInjector<LprDetailsFragment> {
  /**
   * Providers are only stored here, and none is called until injectMembers runs, so building the
   * injector never asks for a dependency.
   */
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  private final Provider<LPRStartCitationHelper> startCitationHelperProvider;

  /**
   * Every parameter has a different Provider type, so passing arguments in the wrong order fails
   * to compile instead of wiring a field to the wrong dependency.
   */
  public LprDetailsFragment_MembersInjector(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider, Provider<Context> appContextProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<LPRStartCitationHelper> startCitationHelperProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.appContextProvider = appContextProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
    this.startCitationHelperProvider = startCitationHelperProvider;
  }

  /**
   * Passes its seven providers, in the same order, to the constructor and returns the result typed
   * as the dagger MembersInjector interface.
   */
  public static MembersInjector<LprDetailsFragment> create(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider, Provider<Context> appContextProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<LPRStartCitationHelper> startCitationHelperProvider) {
    return new LprDetailsFragment_MembersInjector(
        queryResolverProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        citationManagerProvider,
        appContextProvider,
        pauseCitationFlowHelperProvider,
        startCitationHelperProvider);
  }

  @Override
  public void injectMembers(LprDetailsFragment instance) {
    // The four fields handled by the base fragment injector are set before the fragment's own
    // three, so those later setters see an instance whose shared dependencies are already in
    // place.
    BaseFragment_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(
        instance, accountUserPreferencesProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(
        instance, userSessionPreferencesProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(instance, citationManagerProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    injectStartCitationHelper(instance, startCitationHelperProvider.get());
  }

  /**
   * Writes the field directly, which requires appContext to be visible from this package; calling
   * it again overwrites the earlier value without any check.
   */
  public static void injectAppContext(LprDetailsFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectPauseCitationFlowHelper(
      LprDetailsFragment instance, PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }

  /**
   * Stores the LPR start-citation helper as is, with no null check, so a null value leaves the
   * fragment without a helper.
   */
  public static void injectStartCitationHelper(
      LprDetailsFragment instance, LPRStartCitationHelper startCitationHelper) {
    instance.startCitationHelper = startCitationHelper;
  }
}
