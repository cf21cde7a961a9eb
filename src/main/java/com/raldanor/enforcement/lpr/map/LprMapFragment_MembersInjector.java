/*
 * Assigns the dependencies of an LprMapFragment from eight javax.inject providers, as a Dagger
 * MembersInjector. The providers are fixed at construction, either directly or through create.
 * Each injectMembers call asks every provider for one value and writes it into the fragment. The
 * four base-class fields go through BaseFragment_MembersInjector's static setters, and the
 * fragment's own four fields are assigned directly here. The static inject methods let a caller
 * set one of those own fields without any provider.
 */
package com.raldanor.enforcement.lpr.map;

import android.content.Context;

import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LprMapFragment_MembersInjector implements MembersInjector<LprMapFragment> {
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider;

  private final Provider<GPSHelper> gpsHelperProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  /**
   * Stores the providers without calling them; no value is requested until injectMembers runs.
   */
  public LprMapFragment_MembersInjector(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<Context> appContextProvider,
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {
    this.queryResolverProvider = queryResolverProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.appContextProvider = appContextProvider;
    this.detectedViolationsPreferencesProvider = detectedViolationsPreferencesProvider;
    this.gpsHelperProvider = gpsHelperProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
  }

  /**
   * Does the same as the constructor, with the parameters in the same order, and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<LprMapFragment> create(
      Provider<QueryResolver> queryResolverProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<Context> appContextProvider,
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {
    return new LprMapFragment_MembersInjector(
        queryResolverProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        citationManagerProvider,
        appContextProvider,
        detectedViolationsPreferencesProvider,
        gpsHelperProvider,
        pauseCitationFlowHelperProvider);
  }

  @Override
  public void injectMembers(LprMapFragment instance) {
    // Base-class members are filled first, through the setters BaseFragment_MembersInjector
    // exposes, so the superclass fields are written by the same code that injects BaseFragment
    // itself. Whether each get() yields a new or a shared instance depends on how that provider is
    // bound.
    BaseFragment_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(instance, citationManagerProvider.get());
    // The fragment's own fields are written directly, so they must stay reachable from this
    // package; making one of them private would stop this line from compiling.
    instance.appContext = appContextProvider.get();
    instance.detectedViolationsPreferences = detectedViolationsPreferencesProvider.get();
    instance.gpsHelper = gpsHelperProvider.get();
    instance.pauseCitationFlowHelper = pauseCitationFlowHelperProvider.get();
  }

  /**
   * Sets only appContext, for a caller that already holds the value; the three setters below work
   * the same way for their single field.
   */
  public static void injectAppContext(LprMapFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectDetectedViolationsPreferences(
      LprMapFragment instance, DetectedViolationsPreferences detectedViolationsPreferences) {
    instance.detectedViolationsPreferences = detectedViolationsPreferences;
  }

  public static void injectGpsHelper(LprMapFragment instance, GPSHelper gpsHelper) {
    instance.gpsHelper = gpsHelper;
  }

  public static void injectPauseCitationFlowHelper(
      LprMapFragment instance, PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }
}
