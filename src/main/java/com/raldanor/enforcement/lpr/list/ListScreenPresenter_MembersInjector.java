/*
 * Supplies a ListScreenPresenter with six collaborators: detected-violations, user-session and
 * account preferences, the LPR settings, the GPS helper and the repository. The constructor and
 * create only store the six providers, and nothing is resolved until injectMembers. That method
 * calls get() once per provider in a fixed order and passes each result to its static setter. The
 * setters assign non-private fields on the presenter directly, so the presenter can rely on them
 * only after injectMembers has returned.
 */
package com.raldanor.enforcement.lpr.list;

import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.lpr.dataflow.IRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListScreenPresenter_MembersInjector
    implements MembersInjector<ListScreenPresenter> {
  private final Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider;

  private final Provider<GPSHelper> gpsHelperProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<LprODCSettings> lprSettingsProvider;

  private final Provider<IRepository> repositoryProvider;

  private final Provider<AccountUserPreferences> userPreferencesProvider;

  /**
   * Takes the providers in the same order that create passes them and injectMembers uses them.
   * Every parameter has a distinct type, so two arguments cannot be swapped silently, but a new
   * dependency has to be added in all three places.
   */
  public ListScreenPresenter_MembersInjector(
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<LprODCSettings> lprSettingsProvider,
      Provider<IRepository> repositoryProvider,
      Provider<AccountUserPreferences> userPreferencesProvider) {
    this.detectedViolationsPreferencesProvider = detectedViolationsPreferencesProvider;
    this.gpsHelperProvider = gpsHelperProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.lprSettingsProvider = lprSettingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ListScreenPresenter> create(
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<LprODCSettings> lprSettingsProvider,
      Provider<IRepository> repositoryProvider,
      Provider<AccountUserPreferences> userPreferencesProvider) {
    return new ListScreenPresenter_MembersInjector(
        detectedViolationsPreferencesProvider,
        gpsHelperProvider,
        userSessionPreferencesProvider,
        lprSettingsProvider,
        repositoryProvider,
        userPreferencesProvider);
  }

  @Override
  public void injectMembers(ListScreenPresenter instance) {
    // Resolution runs from detected-violations preferences first to user preferences last. If a
    // provider throws, fields set by earlier lines stay assigned and the remaining ones keep their
    // previous values, so the presenter can be left partly injected.
    injectDetectedViolationsPreferences(instance, detectedViolationsPreferencesProvider.get());
    injectGpsHelper(instance, gpsHelperProvider.get());
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    injectLprSettings(instance, lprSettingsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectDetectedViolationsPreferences(
      ListScreenPresenter instance,
      DetectedViolationsPreferences detectedViolationsPreferences) {
    instance.detectedViolationsPreferences = detectedViolationsPreferences;
  }

  public static void injectGpsHelper(
      ListScreenPresenter instance, GPSHelper gpsHelper) {
    instance.gpsHelper = gpsHelper;
  }

  public static void injectUserSessionPreferences(
      ListScreenPresenter instance,
      UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }

  public static void injectLprSettings(
      ListScreenPresenter instance, LprODCSettings lprSettings) {
    instance.lprSettings = lprSettings;
  }

  /**
   * Takes the IRepository interface, so any implementation bound to it can be placed here, for
   * example a test double set directly through this static method.
   */
  public static void injectRepository(
      ListScreenPresenter instance, IRepository repository) {
    instance.repository = repository;
  }

  public static void injectUserPreferences(
      ListScreenPresenter instance, AccountUserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
