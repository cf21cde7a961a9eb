/*
 * Dagger members injector that fills the dependency fields of a CitationMissingPlateActivity from
 * 20 stored providers. The constructor and the static create factory only keep the providers.
 * injectMembers fetches one object from each, in three groups: nine fields declared on
 * BaseActivity, then nine on CitationActivity (both through those classes' injector setters), then
 * the two fields of this activity through the local static setters. The
 * CitationMissingPlateActivity code reads the injected citation preferences in its VIN validation
 * and the vehicle config preferences in its plate regex check.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitationMissingPlateActivity_MembersInjector
        implements MembersInjector<CitationMissingPlateActivity> {
  private final Provider<EventBusStorage> helperBusProvider;

  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  private final Provider<UIMessenger> handlerProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  /**
   * Feeds the BaseActivity NavigationHelper field; navigationHelperProvider2 has the same type and
   * feeds the separate CitationActivity field.
   */
  private final Provider<NavigationHelper> navigationHelperProvider;

  /**
   * Feeds the BaseActivity QueryResolver field; resolverProvider has the same type and fills
   * CitationActivity's resolver field.
   */
  private final Provider<QueryResolver> queryResolverProvider;

  private final Provider<NavigationHelper> navigationHelperProvider2;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  /**
   * Its object ends up in the citationPreferences field that decides between the full-VIN and
   * minimum-length checks.
   */
  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  private final Provider<QueryResolver> resolverProvider;

  private final Provider<RecentDataManager> recentDataManagerProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  private final Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider;

  /**
   * Its object supplies the plate regex pattern read by CitationMissingPlateActivity.
   */
  private final Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  /**
   * Stores the providers without calling them. Two pairs share a type (NavigationHelper and
   * QueryResolver), so swapping them still compiles but sends each object to the other class's
   * field; the order must stay the same as in create and injectMembers.
   */
  public CitationMissingPlateActivity_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<NavigationHelper> navigationHelperProvider2,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<QueryResolver> resolverProvider,
      Provider<RecentDataManager> recentDataManagerProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider,
      Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider,
      Provider<LayoutInflater> layoutInflaterProvider) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.navigationHelperProvider2 = navigationHelperProvider2;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
    this.citationPreferencesProvider = citationPreferencesProvider;
    this.tireChalkPreferencesProvider = tireChalkPreferencesProvider;
    this.resolverProvider = resolverProvider;
    this.recentDataManagerProvider = recentDataManagerProvider;
    this.citationManagerProvider = citationManagerProvider;
    this.publishActivityLogServiceLocalProvider = publishActivityLogServiceLocalProvider;
    this.suspendedCitationPrefsProvider = suspendedCitationPrefsProvider;
    this.vehicleConfigPreferencesProvider = vehicleConfigPreferencesProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  /**
   * Static factory that passes every provider to the constructor unchanged and in the same order,
   * exposing the result only as the MembersInjector interface.
   */
  public static MembersInjector<CitationMissingPlateActivity> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<NavigationHelper> navigationHelperProvider2,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<QueryResolver> resolverProvider,
      Provider<RecentDataManager> recentDataManagerProvider,
      Provider<CitationManager> citationManagerProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider,
      Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider,
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new CitationMissingPlateActivity_MembersInjector(
        helperBusProvider,
        additionalPreferencesProvider,
        handlerProvider,
        accountUserPreferencesProvider,
        userSessionPreferencesProvider,
        databaseHelperProvider,
        bluetoothHelperProvider,
        navigationHelperProvider,
        queryResolverProvider,
        navigationHelperProvider2,
        pauseCitationFlowHelperProvider,
        citationPreferencesProvider,
        tireChalkPreferencesProvider,
        resolverProvider,
        recentDataManagerProvider,
        citationManagerProvider,
        publishActivityLogServiceLocalProvider,
        suspendedCitationPrefsProvider,
        vehicleConfigPreferencesProvider,
        layoutInflaterProvider);
  }

  /**
   * Each call fetches one object per provider, so whether repeated injections share objects
   * depends on how the providers are bound. If a get() throws, the fields later in the sequence
   * stay unset.
   */
  @Override
  public void injectMembers(CitationMissingPlateActivity instance) {
    // Superclass fields are filled first through BaseActivity's injector, since they are declared
    // on that class.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // CitationActivity's own NavigationHelper field, separate from the BaseActivity one filled two
    // lines up, comes from the second provider of that type.
    CitationActivity_MembersInjector.injectNavigationHelper(
        instance, navigationHelperProvider2.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, pauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(
        instance, citationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(
        instance, tireChalkPreferencesProvider.get());
    CitationActivity_MembersInjector.injectResolver(instance, resolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(
        instance, recentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(
        instance, citationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, publishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(
        instance, suspendedCitationPrefsProvider.get());
    // Only these two fields are declared on CitationMissingPlateActivity, so they use the local
    // setters.
    injectVehicleConfigPreferences(instance, vehicleConfigPreferencesProvider.get());
    injectLayoutInflater(instance, layoutInflaterProvider.get());
  }

  /**
   * Public static setter that writes the field directly, with no null check, so it can be reused
   * without an injector instance, as this class reuses the BaseActivity and CitationActivity
   * setters.
   */
  public static void injectVehicleConfigPreferences(
      CitationMissingPlateActivity instance, VehicleConfigPreferences vehicleConfigPreferences) {
    instance.vehicleConfigPreferences = vehicleConfigPreferences;
  }

  /**
   * Same direct field write, for the layout inflater, the last field injectMembers fills.
   */
  public static void injectLayoutInflater(
      CitationMissingPlateActivity instance, LayoutInflater layoutInflater) {
    instance.layoutInflater = layoutInflater;
  }
}
