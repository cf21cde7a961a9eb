/*
 * Injects an LprListFragment in two layers. Four base-fragment fields are set through
 * BaseFragment_MembersInjector's static setters, then the fragment's own three fields (application
 * context, pause-citation helper and detected-violations preferences) are set through the setters
 * here. The constructor and create only store seven providers. Each injectMembers call resolves
 * every provider once, in the declared order, so within a call the base fields are always written
 * before the fragment's own.
 */
package com.raldanor.enforcement.lpr.list;

import android.content.Context;

import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LprListFragment_MembersInjector implements MembersInjector<LprListFragment> {
  /**
   * The first four providers serve the base-fragment fields; only the last three are used by this
   * class's own setters.
   */
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<CitationManager> citationManagerProvider;

  /**
   * Typed as a plain Context, so which Context it returns is decided by the binding and not here.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  private final Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider;

  public LprListFragment_MembersInjector(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<Context> appContextProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.appContextProvider = appContextProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
    this.detectedViolationsPreferencesProvider = detectedViolationsPreferencesProvider;
  }

  public static MembersInjector<LprListFragment> create(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<Context> appContextProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider) {
    return new LprListFragment_MembersInjector(
        queryResolverProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        citationManagerProvider,
        appContextProvider,
        pauseCitationFlowHelperProvider,
        detectedViolationsPreferencesProvider);
  }

  @Override
  public void injectMembers(LprListFragment instance) {
    // Calls the base injector's static setters directly, so each provider is still asked exactly
    // once per injection. For example, one call on a fresh fragment performs seven get() calls and
    // seven field writes, base fields first.
    BaseFragment_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(instance, citationManagerProvider.get());
    // If a get() throws, fields written by earlier lines stay set and later ones keep their
    // previous values; a failure on this line leaves the four base fields set and the three own
    // fields unset.
    injectAppContext(instance, appContextProvider.get());
    injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    injectDetectedViolationsPreferences(instance, detectedViolationsPreferencesProvider.get());
  }

  /**
   * Like the other setters, a plain assignment with no null check; the fragment's field must be
   * non-private for this to compile from this package.
   */
  public static void injectAppContext(
      LprListFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectPauseCitationFlowHelper(
      LprListFragment instance,
      PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }

  public static void injectDetectedViolationsPreferences(
      LprListFragment instance,
      DetectedViolationsPreferences detectedViolationsPreferences) {
    instance.detectedViolationsPreferences = detectedViolationsPreferences;
  }
}
