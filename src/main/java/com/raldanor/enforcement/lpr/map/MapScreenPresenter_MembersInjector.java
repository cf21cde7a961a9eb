/*
 * Fills the six dependency fields of a MapScreenPresenter from providers, as a Dagger
 * MembersInjector. The constructor or create records the providers. injectMembers then requests
 * one value from each and hands it to the matching static setter, so each field's direct write
 * lives in one place.
 */
package com.raldanor.enforcement.lpr.map;

import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.lpr.dataflow.IRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapScreenPresenter_MembersInjector implements MembersInjector<MapScreenPresenter> {
  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider;

  private final Provider<GPSHelper> gpsHelperProvider;

  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<LprODCSettings> lprSettingsProvider;

  private final Provider<IRepository> repositoryProvider;

  /**
   * Holds the providers without calling them; values are requested only during injectMembers, so
   * each presenter gets whatever its providers return at that moment.
   */
  public MapScreenPresenter_MembersInjector(
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<LprODCSettings> lprSettingsProvider,
      Provider<IRepository> repositoryProvider) {
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.detectedViolationsPreferencesProvider = detectedViolationsPreferencesProvider;
    this.gpsHelperProvider = gpsHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.lprSettingsProvider = lprSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Same as the constructor, with parameters in the same order, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<MapScreenPresenter> create(
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<LprODCSettings> lprSettingsProvider,
      Provider<IRepository> repositoryProvider) {
    return new MapScreenPresenter_MembersInjector(
        userSessionPreferencesProvider,
        detectedViolationsPreferencesProvider,
        gpsHelperProvider,
        queryResolverProvider,
        lprSettingsProvider,
        repositoryProvider);
  }

  @Override
  public void injectMembers(MapScreenPresenter instance) {
    // Fields are set in this fixed order, with one provider get() each; if a provider throws, that
    // field and every field after it stay unset on this instance.
    injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    injectDetectedViolationsPreferences(instance, detectedViolationsPreferencesProvider.get());
    injectGpsHelper(instance, gpsHelperProvider.get());
    injectQueryResolver(instance, queryResolverProvider.get());
    injectLprSettings(instance, lprSettingsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Each static setter writes one presenter field directly, so those fields must stay visible to
   * this package; callers can use them to set a single field without a provider.
   */
  public static void injectUserSessionPreferences(
      MapScreenPresenter instance, UserSessionPreferences userSessionPreferences) {
    instance.userSessionPreferences = userSessionPreferences;
  }

  public static void injectDetectedViolationsPreferences(
      MapScreenPresenter instance, DetectedViolationsPreferences detectedViolationsPreferences) {
    instance.detectedViolationsPreferences = detectedViolationsPreferences;
  }

  public static void injectGpsHelper(MapScreenPresenter instance, GPSHelper gpsHelper) {
    instance.gpsHelper = gpsHelper;
  }

  public static void injectQueryResolver(MapScreenPresenter instance, QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }

  /**
   * Stores the LprODCSettings value in the presenter's lprSettings field; the setter's name
   * follows the field, not the type.
   */
  public static void injectLprSettings(MapScreenPresenter instance, LprODCSettings lprSettings) {
    instance.lprSettings = lprSettings;
  }

  public static void injectRepository(MapScreenPresenter instance, IRepository repository) {
    instance.repository = repository;
  }
}
