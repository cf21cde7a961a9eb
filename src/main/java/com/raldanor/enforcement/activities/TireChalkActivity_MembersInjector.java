/*
 * Fills the fields of a TireChalkActivity from fourteen Dagger providers. The constructor, or the
 * equivalent static create, keeps the providers. injectMembers takes one object from each
 * provider. It writes nine inherited fields through BaseActivity_MembersInjector, then writes the
 * five fields TireChalkActivity declares through this class's own static setters. The providers
 * are the only state, so one injector can serve many activities.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TireChalkActivity_MembersInjector implements MembersInjector<TireChalkActivity> {
  private final Provider<EventBusStorage> helperBusProvider;
  private final Provider<AdditionalPreferences> additionalPreferencesProvider;
  private final Provider<UIMessenger> handlerProvider;
  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;
  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;
  private final Provider<SQLiteOpenHelper> databaseHelperProvider;
  private final Provider<BluetoothHelper> bluetoothHelperProvider;
  private final Provider<NavigationHelper> navigationHelperProvider;
  private final Provider<QueryResolver> queryResolverProvider;
  /**
   * A second NavigationHelper provider. The first fills the base-class field, and this one fills
   * TireChalkActivity's own navigationHelper field. The two may hand out the same object or
   * different ones, depending on their bindings.
   */
  private final Provider<NavigationHelper> navigationHelperProvider2;
  private final Provider<CitationPreferences> citationPreferencesProvider;
  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;
  private final Provider<TireChalkManager> managerProvider;
  private final Provider<VehiclesByPlateService> vehiclesByPlateODCServiceProvider;

  /**
   * Arguments are bound by position. navigationHelperProvider and navigationHelperProvider2 share
   * a type, so swapping them still compiles but sends each helper to the other field; create must
   * keep this exact order.
   */
  public TireChalkActivity_MembersInjector(Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<NavigationHelper> navigationHelperProvider2,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<TireChalkManager> managerProvider,
      Provider<VehiclesByPlateService> vehiclesByPlateODCServiceProvider) {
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
    this.citationPreferencesProvider = citationPreferencesProvider;
    this.tireChalkPreferencesProvider = tireChalkPreferencesProvider;
    this.managerProvider = managerProvider;
    this.vehiclesByPlateODCServiceProvider = vehiclesByPlateODCServiceProvider;
  }

  /**
   * Static factory with the same parameter list, passing every provider straight to the
   * constructor in the same order.
   */
  public static MembersInjector<TireChalkActivity> create(Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<NavigationHelper> navigationHelperProvider2,
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<TireChalkManager> managerProvider,
      Provider<VehiclesByPlateService> vehiclesByPlateODCServiceProvider) {
    return new TireChalkActivity_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider,
        accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider,
        bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, navigationHelperProvider2,
        citationPreferencesProvider, tireChalkPreferencesProvider, managerProvider,
        vehiclesByPlateODCServiceProvider);
  }

  /**
   * Each get() runs just before its write. If a provider throws, the fields before it are already
   * set and those after it stay untouched, leaving the activity partly injected.
   */
  @Override
  public void injectMembers(TireChalkActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // The remaining five setters target fields declared in TireChalkActivity itself, which
    // BaseActivity_MembersInjector does not cover.
    injectNavigationHelper(instance, navigationHelperProvider2.get());
    injectCitationPreferences(instance, citationPreferencesProvider.get());
    injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
    injectManager(instance, managerProvider.get());
    injectVehiclesByPlateODCService(instance, vehiclesByPlateODCServiceProvider.get());
  }

  /**
   * Sets TireChalkActivity's own navigationHelper field. This is distinct from the base-class
   * field that BaseActivity_MembersInjector.injectNavigationHelper sets.
   */
  public static void injectNavigationHelper(TireChalkActivity instance, NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Like the other setters, it assigns the package-visible field directly and accepts null without
   * a check.
   */
  public static void injectCitationPreferences(TireChalkActivity instance, CitationPreferences citationPreferences) {
    instance.citationPreferences = citationPreferences;
  }

  public static void injectTireChalkPreferences(TireChalkActivity instance,
      TireChalkPreferences tireChalkPreferences) {
    instance.tireChalkPreferences = tireChalkPreferences;
  }

  /**
   * The manager stored here is the one proceedToIssueCitation calls to save the current chalk
   * before navigating.
   */
  public static void injectManager(TireChalkActivity instance, TireChalkManager manager) {
    instance.manager = manager;
  }

  @ODC
  public static void injectVehiclesByPlateODCService(TireChalkActivity instance,
      VehiclesByPlateService vehiclesByPlateODCService) {
    instance.vehiclesByPlateODCService = vehiclesByPlateODCService;
  }
}
