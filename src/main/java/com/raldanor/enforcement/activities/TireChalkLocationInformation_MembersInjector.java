/*
 * Fills the injectable fields of a TireChalkLocationInformation activity from seventeen providers,
 * as Dagger's MembersInjector for that type. The static create factory passes the providers to the
 * constructor, which only stores them. injectMembers then calls get() on each provider and hands
 * the value to a static setter. It runs the BaseActivity setters first, then the TireChalkActivity
 * setters, and last the three setters declared here. Because those setters are public and static,
 * one field can be set without building an injector.
 */
package com.raldanor.enforcement.activities;

import android.content.Context;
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
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TireChalkLocationInformation_MembersInjector implements MembersInjector<TireChalkLocationInformation> {
  /**
   * Supplies the EventBusStorage for the BaseActivity helperBus field; like every provider here,
   * its get() is called once per injectMembers call.
   */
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
   * A second NavigationHelper provider, separate from navigationHelperProvider because its value
   * goes to the TireChalkActivity-level setter instead of the BaseActivity one; whether the two
   * give the same object depends on the binding's scope.
   */
  private final Provider<NavigationHelper> navigationHelperProvider2;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  private final Provider<TireChalkManager> managerProvider;

  private final Provider<VehiclesByPlateService> vehiclesByPlateODCServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * A second QueryResolver provider; its value goes to the queryResolver field set by this class's
   * own injectQueryResolver, while queryResolverProvider feeds the BaseActivity setter.
   */
  private final Provider<QueryResolver> queryResolverProvider2;

  private final Provider<PublishActivityLogService> activityLogServiceProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is built until
   * injectMembers runs; create relies on this exact parameter order.
   */
  public TireChalkLocationInformation_MembersInjector(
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
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<TireChalkManager> managerProvider,
      Provider<VehiclesByPlateService> vehiclesByPlateODCServiceProvider,
      Provider<Context> contextProvider,
      Provider<QueryResolver> queryResolverProvider2,
      Provider<PublishActivityLogService> activityLogServiceProvider) {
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
    this.contextProvider = contextProvider;
    this.queryResolverProvider2 = queryResolverProvider2;
    this.activityLogServiceProvider = activityLogServiceProvider;
  }

  /**
   * Arguments must follow the constructor's order. Swapping the two NavigationHelper or the two
   * QueryResolver providers would still compile but would fill the wrong fields.
   */
  public static MembersInjector<TireChalkLocationInformation> create(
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
      Provider<CitationPreferences> citationPreferencesProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider,
      Provider<TireChalkManager> managerProvider,
      Provider<VehiclesByPlateService> vehiclesByPlateODCServiceProvider,
      Provider<Context> contextProvider,
      Provider<QueryResolver> queryResolverProvider2,
      Provider<PublishActivityLogService> activityLogServiceProvider) {
    return new TireChalkLocationInformation_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, navigationHelperProvider2, citationPreferencesProvider, tireChalkPreferencesProvider, managerProvider, vehiclesByPlateODCServiceProvider, contextProvider, queryResolverProvider2, activityLogServiceProvider);
  }

  /**
   * Each provider's get() is called once and its result written into the instance, superclass
   * fields first; if any provider throws, injection stops and the later fields stay unset.
   */
  @Override
  public void injectMembers(TireChalkLocationInformation instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // From here the TireChalkActivity-level fields are filled, starting with a NavigationHelper
    // obtained separately from the one set just above.
    TireChalkActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider2.get());
    TireChalkActivity_MembersInjector.injectCitationPreferences(instance, citationPreferencesProvider.get());
    TireChalkActivity_MembersInjector.injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
    TireChalkActivity_MembersInjector.injectManager(instance, managerProvider.get());
    TireChalkActivity_MembersInjector.injectVehiclesByPlateODCService(instance, vehiclesByPlateODCServiceProvider.get());
    // The last three fields belong to TireChalkLocationInformation itself and are set through the
    // static setters below.
    injectContext(instance, contextProvider.get());
    injectQueryResolver(instance, queryResolverProvider2.get());
    injectActivityLogService(instance, activityLogServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the provider returned, including null,
   * is stored as is.
   */
  public static void injectContext(TireChalkLocationInformation instance, Context context) {
    instance.context = context;
  }

  public static void injectQueryResolver(TireChalkLocationInformation instance,
      QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }

  @Local
  public static void injectActivityLogService(TireChalkLocationInformation instance,
      PublishActivityLogService activityLogService) {
    instance.activityLogService = activityLogService;
  }
}
