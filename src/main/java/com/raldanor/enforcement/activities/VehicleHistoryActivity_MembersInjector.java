/*
 * Fills the injectable fields of a VehicleHistoryActivity from twenty-four javax.inject Providers,
 * one per field, as a Dagger MembersInjector. The constructor, or the static create factory,
 * stores the providers. injectMembers then calls get on each provider and hands the value to a
 * static setter. Fields declared for BaseActivity are set first through
 * BaseActivity_MembersInjector, then those for CitationActivity through
 * CitationActivity_MembersInjector, and last the six of VehicleHistoryActivity itself through the
 * static inject methods at the end of this class. Those static methods can also be called on their
 * own to set a single field.
 */
package com.raldanor.enforcement.activities;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.UIMessenger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleHistoryActivity_MembersInjector implements MembersInjector<VehicleHistoryActivity> {
  /**
   * Providers are kept rather than resolved values, so every injectMembers call asks each provider
   * again; whether that yields a fresh object or a shared one depends on how the provider is
   * bound.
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
   * A second NavigationHelper provider, used for the CitationActivity setter rather than the
   * BaseActivity one fed from navigationHelperProvider; each is asked separately.
   */
  private final Provider<NavigationHelper> navigationHelperProvider2;

  private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

  private final Provider<CitationPreferences> citationPreferencesProvider;

  private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

  /**
   * QueryResolver appears three times: queryResolverProvider feeds the BaseActivity setter, this
   * one the CitationActivity setter, and resolverProvider2 the VehicleHistoryActivity field.
   */
  private final Provider<QueryResolver> resolverProvider;

  private final Provider<RecentDataManager> recentDataManagerProvider;

  private final Provider<CitationManager> citationManagerProvider;

  private final Provider<PublishActivityLogService> publishActivityLogServiceLocalProvider;

  private final Provider<SuspendedCitationPrefs> suspendedCitationPrefsProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  private final Provider<PermitNotificationsService> permitNotificationsServiceProvider;

  private final Provider<QueryResolver> resolverProvider2;

  private final Provider<CitationService> citationServiceProvider;

  private final Provider<PermitsByVehicleUidService> permitsServiceProvider;

  /**
   * Same type as accountUserPreferencesProvider, but this one fills the userPreferences field of
   * VehicleHistoryActivity, while the other feeds the BaseActivity setter.
   */
  private final Provider<AccountUserPreferences> userPreferencesProvider;

  /**
   * Stores every provider as given, with no null checks, so a null provider only fails later when
   * injectMembers calls get on it. Several parameters share a type (three QueryResolver, two
   * NavigationHelper, two AccountUserPreferences), so passing them in a different order still
   * compiles but wires values into the wrong fields.
   */
  public VehicleHistoryActivity_MembersInjector(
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
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<PermitNotificationsService> permitNotificationsServiceProvider,
      Provider<QueryResolver> resolverProvider2,
      Provider<CitationService> citationServiceProvider,
      Provider<PermitsByVehicleUidService> permitsServiceProvider,
      Provider<AccountUserPreferences> userPreferencesProvider) {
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
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.permitNotificationsServiceProvider = permitNotificationsServiceProvider;
    this.resolverProvider2 = resolverProvider2;
    this.citationServiceProvider = citationServiceProvider;
    this.permitsServiceProvider = permitsServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Static factory returning the injector as its MembersInjector interface; it forwards the
   * arguments to the constructor in the same positions, so the constructor's ordering rule applies
   * here too.
   */
  public static MembersInjector<VehicleHistoryActivity> create(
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
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<PermitNotificationsService> permitNotificationsServiceProvider,
      Provider<QueryResolver> resolverProvider2,
      Provider<CitationService> citationServiceProvider,
      Provider<PermitsByVehicleUidService> permitsServiceProvider,
      Provider<AccountUserPreferences> userPreferencesProvider) {
    return new VehicleHistoryActivity_MembersInjector(helperBusProvider, additionalPreferencesProvider, handlerProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, databaseHelperProvider, bluetoothHelperProvider, navigationHelperProvider, queryResolverProvider, navigationHelperProvider2, pauseCitationFlowHelperProvider, citationPreferencesProvider, tireChalkPreferencesProvider, resolverProvider, recentDataManagerProvider, citationManagerProvider, publishActivityLogServiceLocalProvider, suspendedCitationPrefsProvider, notificationsServiceProvider, permitNotificationsServiceProvider, resolverProvider2, citationServiceProvider, permitsServiceProvider, userPreferencesProvider);
  }

  /**
   * Assignment follows the class hierarchy: nine BaseActivity values, then nine CitationActivity
   * values, then six VehicleHistoryActivity fields. A provider that throws in get stops the
   * sequence and leaves the later fields unset on the instance.
   */
  @Override
  public void injectMembers(VehicleHistoryActivity instance) {
    // Each line calls get exactly once, so no provider is asked twice within one injectMembers
    // call.
    BaseActivity_MembersInjector.injectHelperBus(instance, helperBusProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
    // The CitationActivity injector has its own injectNavigationHelper, fed from
    // navigationHelperProvider2 right after BaseActivity's was fed from navigationHelperProvider.
    CitationActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider2.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(instance, citationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
    CitationActivity_MembersInjector.injectResolver(instance, resolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(instance, recentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(instance, citationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, publishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(instance, suspendedCitationPrefsProvider.get());
    // From here the setters are this class's own static methods, which assign fields of
    // VehicleHistoryActivity directly; that needs those fields to be visible within the package,
    // so they cannot be private.
    injectNotificationsService(instance, notificationsServiceProvider.get());
    injectPermitNotificationsService(instance, permitNotificationsServiceProvider.get());
    injectResolver(instance, resolverProvider2.get());
    injectCitationService(instance, citationServiceProvider.get());
    injectPermitsService(instance, permitsServiceProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  @Service
  public static void injectNotificationsService(VehicleHistoryActivity instance,
      NotificationsService notificationsService) {
    instance.notificationsService = notificationsService;
  }

  /**
   * Plain assignment with no null check; a null argument sets the field to null.
   */
  @Service
  public static void injectPermitNotificationsService(VehicleHistoryActivity instance,
      PermitNotificationsService permitNotificationsService) {
    instance.permitNotificationsService = permitNotificationsService;
  }

  /**
   * Sets the resolver field of VehicleHistoryActivity; injectMembers feeds it from
   * resolverProvider2, apart from the two QueryResolver values given to the BaseActivity and
   * CitationActivity setters.
   */
  public static void injectResolver(VehicleHistoryActivity instance, QueryResolver resolver) {
    instance.resolver = resolver;
  }

  /**
   * Overwrites any value already in citationService, so a second injectMembers call replaces it
   * with whatever the provider returns next.
   */
  @Service
  public static void injectCitationService(VehicleHistoryActivity instance,
      CitationService citationService) {
    instance.citationService = citationService;
  }

  /**
   * Takes a PermitsByVehicleUidService under the field name permitsService; the static form lets a
   * caller set this one field without building the whole injector.
   */
  @Service
  public static void injectPermitsService(VehicleHistoryActivity instance,
      PermitsByVehicleUidService permitsService) {
    instance.permitsService = permitsService;
  }

  /**
   * Sets userPreferences from userPreferencesProvider; the BaseActivity setter of the same type is
   * fed separately from accountUserPreferencesProvider.
   */
  public static void injectUserPreferences(VehicleHistoryActivity instance,
      AccountUserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
