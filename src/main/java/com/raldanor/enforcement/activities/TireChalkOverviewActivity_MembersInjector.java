/*
 * Fills the injectable fields of a TireChalkOverviewActivity from twenty providers, as Dagger's
 * MembersInjector for that type. The static create factory builds the injector through the
 * constructor, which only stores the providers. injectMembers then calls get() on each provider
 * and passes the result to a static setter. It runs the BaseActivity setters first and then the
 * eleven setters declared here. Some providers share a type: two TireChalkRetrieveService
 * providers are told apart by the @Service and @Local qualifiers on their setters, and two
 * QueryResolver providers feed fields at different class levels. Unlike the location-information
 * injector, no TireChalkActivity setters are called here.
 */
package com.raldanor.enforcement.activities;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.TireChalkRetrieveService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TireChalkOverviewActivity_MembersInjector implements MembersInjector<TireChalkOverviewActivity> {
  /**
   * Supplies the EventBusStorage for the BaseActivity helperBus field; this is a different type
   * from the EventBus held in eventBusStorageProvider.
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
   * Supplies the Local-qualified PublishActivityLogService for the publishActivityLogServiceLocal
   * field.
   */
  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  private final Provider<RecentDataManager> recentDataManagerProvider;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  /**
   * Supplies the Service-qualified TireChalkRetrieveService; it shares its type with the next
   * provider and differs only by qualifier.
   */
  private final Provider<TireChalkRetrieveService> tireChalkRetrieveServiceProvider;

  /**
   * Supplies the Local-qualified TireChalkRetrieveService, given to a field separate from the
   * Service-qualified one.
   */
  private final Provider<TireChalkRetrieveService> tireChalkLocalRetrieveServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this provider yields an EventBus, not an EventBusStorage; its value goes to
   * the eventBusStorage field of the activity.
   */
  private final Provider<EventBus> eventBusStorageProvider;

  /**
   * A second QueryResolver provider; its value goes to this class's own queryResolver setter,
   * while queryResolverProvider feeds the BaseActivity setter.
   */
  private final Provider<QueryResolver> queryResolverProvider2;

  private final Provider<TireChalkManager> managerProvider;

  /**
   * Supplies the ODC-qualified VehiclesByPlateService for the vehiclesByPlateODCService field.
   */
  private final Provider<VehiclesByPlateService> vehiclesByPlateODCServiceProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  /**
   * Stores the twenty providers without calling any of them, so nothing is built until
   * injectMembers; create depends on this exact parameter order.
   */
  public TireChalkOverviewActivity_MembersInjector(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<RecentDataManager> recentDataManagerProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<TireChalkRetrieveService> tireChalkRetrieveServiceProvider,
      Provider<TireChalkRetrieveService> tireChalkLocalRetrieveServiceProvider,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusStorageProvider,
      Provider<QueryResolver> queryResolverProvider2,
      Provider<TireChalkManager> managerProvider,
      Provider<VehiclesByPlateService> vehiclesByPlateODCServiceProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider) {
    this.helperBusProvider = helperBusProvider;
    this.additionalPreferencesProvider = additionalPreferencesProvider;
    this.handlerProvider = handlerProvider;
    this.accountUserPreferencesProvider = accountUserPreferencesProvider;
    this.userSessionPreferencesProvider = userSessionPreferencesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
    this.publishActivityLogServiceLocalProvider = publishActivityLogServiceLocalProvider;
    this.recentDataManagerProvider = recentDataManagerProvider;
    this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
    this.tireChalkRetrieveServiceProvider = tireChalkRetrieveServiceProvider;
    this.tireChalkLocalRetrieveServiceProvider = tireChalkLocalRetrieveServiceProvider;
    this.contextProvider = contextProvider;
    this.eventBusStorageProvider = eventBusStorageProvider;
    this.queryResolverProvider2 = queryResolverProvider2;
    this.managerProvider = managerProvider;
    this.vehiclesByPlateODCServiceProvider = vehiclesByPlateODCServiceProvider;
    this.tireChalkPreferencesProvider = tireChalkPreferencesProvider;
  }

  /**
   * Arguments must match the constructor order. The two TireChalkRetrieveService providers and the
   * two QueryResolver providers have identical types, so swapping either pair would compile but
   * fill the wrong fields.
   */
  public static MembersInjector<TireChalkOverviewActivity> create(
      Provider<EventBusStorage> helperBusProvider,
      Provider<AdditionalPreferences> additionalPreferencesProvider,
      Provider<UIMessenger> handlerProvider,
      Provider<AccountUserPreferences> accountUserPreferencesProvider,
      Provider<UserSessionPreferences> userSessionPreferencesProvider,
      Provider<SQLiteOpenHelper> databaseHelperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<QueryResolver> queryResolverProvider,
      Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider,
      Provider<RecentDataManager> recentDataManagerProvider,
      Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider,
      Provider<TireChalkRetrieveService> tireChalkRetrieveServiceProvider,
      Provider<TireChalkRetrieveService> tireChalkLocalRetrieveServiceProvider,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusStorageProvider,
      Provider<QueryResolver> queryResolverProvider2,
      Provider<TireChalkManager> managerProvider,
      Provider<VehiclesByPlateService> vehiclesByPlateODCServiceProvider,
      Provider<TireChalkPreferences> tireChalkPreferencesProvider) {
    return new TireChalkOverviewActivity_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, publishActivityLogServiceLocalProvider, recentDataManagerProvider, pauseCitationFlowHelperProvider, tireChalkRetrieveServiceProvider, tireChalkLocalRetrieveServiceProvider, contextProvider, eventBusStorageProvider, queryResolverProvider2, managerProvider, vehiclesByPlateODCServiceProvider, tireChalkPreferencesProvider);
  }

  /**
   * Calls get() once on each provider per call and assigns the results in a fixed order; if any
   * provider throws, injection stops and the later fields stay unset.
   */
  @Override
  public void injectMembers(TireChalkOverviewActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // From here on the fields belong to TireChalkOverviewActivity and are set through the static
    // setters below.
    injectPublishActivityLogServiceLocal(instance, publishActivityLogServiceLocalProvider.get());
    injectRecentDataManager(instance, recentDataManagerProvider.get());
    injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    // Both retrieve services are injected one after the other. They must come from their own
    // qualified providers, because the setters alone cannot tell the two apart by type.
    injectTireChalkRetrieveService(instance, tireChalkRetrieveServiceProvider.get());
    injectTireChalkLocalRetrieveService(instance, tireChalkLocalRetrieveServiceProvider.get());
    injectContext(instance, contextProvider.get());
    injectEventBusStorage(instance, eventBusStorageProvider.get());
    injectQueryResolver(instance, queryResolverProvider2.get());
    // The manager, the vehicle lookup service and the tire-chalk preferences are set through this
    // class's own setters, not the TireChalkActivity ones used by the location-information
    // injector.
    injectManager(instance, managerProvider.get());
    injectVehiclesByPlateODCService(instance, vehiclesByPlateODCServiceProvider.get());
    injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
  }

  @Local
  public static void injectPublishActivityLogServiceLocal(TireChalkOverviewActivity instance,
      PublishActivityLogService publishActivityLogServiceLocal) {
    // Plain field assignment with no null check; whatever the provider returned is stored as is.
    instance.publishActivityLogServiceLocal = publishActivityLogServiceLocal;
  }

  public static void injectRecentDataManager(TireChalkOverviewActivity instance,
      RecentDataManager recentDataManager) {
    instance.recentDataManager = recentDataManager;
  }

  public static void injectPauseCitationFlowHelper(TireChalkOverviewActivity instance,
      PauseCitationFlowHelper pauseCitationFlowHelper) {
    instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
  }

  @Service
  public static void injectTireChalkRetrieveService(TireChalkOverviewActivity instance,
      TireChalkRetrieveService tireChalkRetrieveService) {
    instance.tireChalkRetrieveService = tireChalkRetrieveService;
  }

  @Local
  public static void injectTireChalkLocalRetrieveService(TireChalkOverviewActivity instance,
      TireChalkRetrieveService tireChalkLocalRetrieveService) {
    instance.tireChalkLocalRetrieveService = tireChalkLocalRetrieveService;
  }

  public static void injectContext(TireChalkOverviewActivity instance, Context context) {
    instance.context = context;
  }

  /**
   * The parameter type is EventBus, so this setter accepts the EventBus binding, not the
   * EventBusStorage used for helperBus.
   */
  public static void injectEventBusStorage(TireChalkOverviewActivity instance,
      EventBus eventBusStorage) {
    instance.eventBusStorage = eventBusStorage;
  }

  public static void injectQueryResolver(TireChalkOverviewActivity instance,
      QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }

  public static void injectManager(TireChalkOverviewActivity instance, TireChalkManager manager) {
    instance.manager = manager;
  }

  @ODC
  public static void injectVehiclesByPlateODCService(TireChalkOverviewActivity instance,
      VehiclesByPlateService vehiclesByPlateODCService) {
    instance.vehiclesByPlateODCService = vehiclesByPlateODCService;
  }

  public static void injectTireChalkPreferences(TireChalkOverviewActivity instance,
      TireChalkPreferences tireChalkPreferences) {
    instance.tireChalkPreferences = tireChalkPreferences;
  }
}
