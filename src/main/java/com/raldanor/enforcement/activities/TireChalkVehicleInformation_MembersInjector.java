/*
 * Sets the dependency fields of a TireChalkVehicleInformation instance from Dagger providers. The
 * constructor or create stores 21 providers, and each injectMembers call asks every provider for a
 * value and hands it to a static setter. The setters come from BaseActivity_MembersInjector first,
 * then TireChalkActivity_MembersInjector, then this class, so inherited fields are filled before
 * the subclass's own. Several providers share a type (NavigationHelper, VehiclesByPlateService,
 * VehicleByPermitService), and only their position and qualifier tell them apart.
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
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.VehicleByPermitService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, so the component can populate an
 * already-constructed activity instead of building it. Each provider field is final and set once
 * in the constructor, so one injector can be reused across many activity instances.
 */
public final class TireChalkVehicleInformation_MembersInjector implements MembersInjector<TireChalkVehicleInformation> {
  /**
   * Its value goes to BaseActivity's setter. Like every provider here, it is read through get()
   * only inside injectMembers, never at construction time.
   */
  private final Provider<EventBusStorage> helperBusProvider;

  private final Provider<AdditionalPreferences> additionalPreferencesProvider;

  private final Provider<UIMessenger> handlerProvider;

  private final Provider<AccountUserPreferences> accountUserPreferencesProvider;

  private final Provider<UserSessionPreferences> userSessionPreferencesProvider;

  /**
   * Typed as the framework SQLiteOpenHelper, so the activity receives whichever helper subclass
   * the graph binds for that type.
   */
  private final Provider<SQLiteOpenHelper> databaseHelperProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<QueryResolver> queryResolverProvider;

  /**
   * A second NavigationHelper provider, distinct from navigationHelperProvider; this one feeds the
   * TireChalkActivity setter while the first feeds the BaseActivity setter, so the two fields may
   * receive different instances.
   */
  private final Provider<NavigationHelper> navigationHelperProvider2;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  private final Provider<TireChalkManager> managerProvider;

  private final Provider<VehiclesByPlateService> vehiclesByPlateODCServiceProvider;

  private final Provider<VehiclesByPlateService> vehiclesByPlateOfflinableProvider;

  private final Provider<PermitsByVehicleUidService> permitsServiceProvider;

  /**
   * Feeds this class's own injectVehiclesByPlateODCService, while
   * vehiclesByPlateODCServiceProvider feeds the TireChalkActivity setter of the same name;
   * swapping the two would still compile because the types match.
   */
  private final Provider<VehiclesByPlateService> vehiclesByPlateODCServiceProvider2;

  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  private final Provider<VehicleByPermitService> vehiclesByPermitOfflinableProvider;

  private final Provider<VehicleByPermitService> vehiclesByPermitODCServiceProvider;

  private final Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider;

  /**
   * Parameter order must match create and the order the component passes providers in; same-typed
   * neighbours such as the two NavigationHelper or VehicleByPermitService providers would be
   * silently crossed if reordered.
   */
  public TireChalkVehicleInformation_MembersInjector(
      Provider<EventBusStorage> helperBusProvider, Provider<AdditionalPreferences> additionalPreferencesProvider, Provider<UIMessenger> handlerProvider, Provider<AccountUserPreferences> accountUserPreferencesProvider, Provider<UserSessionPreferences> userSessionPreferencesProvider, Provider<SQLiteOpenHelper> databaseHelperProvider, Provider<BluetoothHelper> bluetoothHelperProvider, Provider<NavigationHelper> navigationHelperProvider, Provider<QueryResolver> queryResolverProvider, Provider<NavigationHelper> navigationHelperProvider2, Provider<CitationPreferences> citationPreferencesProvider, Provider<TireChalkPreferences> tireChalkPreferencesProvider, Provider<TireChalkManager> managerProvider, Provider<VehiclesByPlateService> vehiclesByPlateODCServiceProvider, Provider<VehiclesByPlateService> vehiclesByPlateOfflinableProvider, Provider<PermitsByVehicleUidService> permitsServiceProvider, Provider<VehiclesByPlateService> vehiclesByPlateODCServiceProvider2, Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider, Provider<VehicleByPermitService> vehiclesByPermitOfflinableProvider, Provider<VehicleByPermitService> vehiclesByPermitODCServiceProvider, Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider) {  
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
    this.vehiclesByPlateOfflinableProvider = vehiclesByPlateOfflinableProvider;
    this.permitsServiceProvider = permitsServiceProvider;
    this.vehiclesByPlateODCServiceProvider2 = vehiclesByPlateODCServiceProvider2;
    this.publishActivityLogServiceLocalProvider = publishActivityLogServiceLocalProvider;
    this.vehiclesByPermitOfflinableProvider = vehiclesByPermitOfflinableProvider;
    this.vehiclesByPermitODCServiceProvider = vehiclesByPermitODCServiceProvider;
    this.vehicleConfigPreferencesProvider = vehicleConfigPreferencesProvider;
  }

  /**
   * Static factory the component calls; it only forwards its arguments unchanged to the
   * constructor.
   */
  public static MembersInjector<TireChalkVehicleInformation> create(
      Provider<EventBusStorage> helperBusProvider, Provider<AdditionalPreferences> additionalPreferencesProvider, Provider<UIMessenger> handlerProvider, Provider<AccountUserPreferences> accountUserPreferencesProvider, Provider<UserSessionPreferences> userSessionPreferencesProvider, Provider<SQLiteOpenHelper> databaseHelperProvider, Provider<BluetoothHelper> bluetoothHelperProvider, Provider<NavigationHelper> navigationHelperProvider, Provider<QueryResolver> queryResolverProvider, Provider<NavigationHelper> navigationHelperProvider2, Provider<CitationPreferences> citationPreferencesProvider, Provider<TireChalkPreferences> tireChalkPreferencesProvider, Provider<TireChalkManager> managerProvider, Provider<VehiclesByPlateService> vehiclesByPlateODCServiceProvider, Provider<VehiclesByPlateService> vehiclesByPlateOfflinableProvider, Provider<PermitsByVehicleUidService> permitsServiceProvider, Provider<VehiclesByPlateService> vehiclesByPlateODCServiceProvider2, Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider, Provider<VehicleByPermitService> vehiclesByPermitOfflinableProvider, Provider<VehicleByPermitService> vehiclesByPermitODCServiceProvider, Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider) {  
    return new TireChalkVehicleInformation_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, navigationHelperProvider2, citationPreferencesProvider, tireChalkPreferencesProvider, managerProvider, vehiclesByPlateODCServiceProvider, vehiclesByPlateOfflinableProvider, permitsServiceProvider, vehiclesByPlateODCServiceProvider2, publishActivityLogServiceLocalProvider, vehiclesByPermitOfflinableProvider, vehiclesByPermitODCServiceProvider, vehicleConfigPreferencesProvider);
  }

  /**
   * Calls get() on every provider at each injection, so each field receives whatever the binding
   * yields then, either a shared or a fresh instance depending on how the binding is scoped.
   */
  @Override
  public void injectMembers(TireChalkVehicleInformation instance) {
    // Base-class fields go first, through BaseActivity's setters, so they are set before
    // TireChalkActivity's and this class's fields.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // From here the TireChalkActivity setters fill fields declared for the intermediate activity;
    // its NavigationHelper comes from the second provider rather than the one used on the line
    // above.
    TireChalkActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider2.get());
    TireChalkActivity_MembersInjector.injectCitationPreferences(instance, citationPreferencesProvider.get());
    TireChalkActivity_MembersInjector.injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
    TireChalkActivity_MembersInjector.injectManager(instance, managerProvider.get());
    // Uses the first ODC plate-service provider; the second one is passed to this class's own
    // setter further down.
    TireChalkActivity_MembersInjector.injectVehiclesByPlateODCService(instance, vehiclesByPlateODCServiceProvider.get());
    // The remaining setters are this class's own statics, which write the instance's fields
    // directly.
    injectVehiclesByPlateOfflinable(instance, vehiclesByPlateOfflinableProvider.get());
    injectPermitsService(instance, permitsServiceProvider.get());
    // Second ODC plate-service provider, assigned through this class's setter.
    injectVehiclesByPlateODCService(instance, vehiclesByPlateODCServiceProvider2.get());
    injectPublishActivityLogServiceLocal(instance, publishActivityLogServiceLocalProvider.get());
    injectVehiclesByPermitOfflinable(instance, vehiclesByPermitOfflinableProvider.get());
    injectVehiclesByPermitODCService(instance, vehiclesByPermitODCServiceProvider.get());
    injectVehicleConfigPreferences(instance, vehicleConfigPreferencesProvider.get());
  }

  @Service
  public static void injectVehiclesByPlateOfflinable(TireChalkVehicleInformation instance,
      VehiclesByPlateService vehiclesByPlateOfflinable) {
    instance.vehiclesByPlateOfflinable = vehiclesByPlateOfflinable;
  }

  @Service
  public static void injectPermitsService(TireChalkVehicleInformation instance,
      PermitsByVehicleUidService permitsService) {
    instance.permitsService = permitsService;
  }

  @ODC
  public static void injectVehiclesByPlateODCService(TireChalkVehicleInformation instance,
      VehiclesByPlateService vehiclesByPlateODCService) {
    instance.vehiclesByPlateODCService = vehiclesByPlateODCService;
  }

  @Local
  public static void injectPublishActivityLogServiceLocal(TireChalkVehicleInformation instance,
      PublishActivityLogService publishActivityLogServiceLocal) {
    instance.publishActivityLogServiceLocal = publishActivityLogServiceLocal;
  }

  @Service
  public static void injectVehiclesByPermitOfflinable(TireChalkVehicleInformation instance,
      VehicleByPermitService vehiclesByPermitOfflinable) {
    instance.vehiclesByPermitOfflinable = vehiclesByPermitOfflinable;
  }

  @ODC
  public static void injectVehiclesByPermitODCService(TireChalkVehicleInformation instance,
      VehicleByPermitService vehiclesByPermitODCService) {
    instance.vehiclesByPermitODCService = vehiclesByPermitODCService;
  }

  /**
   * Carries no qualifier, so the field receives the single unqualified VehicleConfigPreferences
   * binding.
   */
  public static void injectVehicleConfigPreferences(TireChalkVehicleInformation instance,
      VehicleConfigPreferences vehicleConfigPreferences) {
    instance.vehicleConfigPreferences = vehicleConfigPreferences;
  }
}
