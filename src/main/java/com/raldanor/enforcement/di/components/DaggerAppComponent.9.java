package com.raldanor.enforcement.di.components;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.activities.AuthenticationActivity_MembersInjector;
import com.raldanor.enforcement.activities.BaseActivity_MembersInjector;
import com.raldanor.enforcement.activities.CheckPayment;
import com.raldanor.enforcement.activities.CheckPayment_MembersInjector;
import com.raldanor.enforcement.activities.CitationActivity_MembersInjector;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.activities.Dashboard_MembersInjector;
import com.raldanor.enforcement.activities.LocationInformationActivity;
import com.raldanor.enforcement.activities.LocationInformationActivity_MembersInjector;
import com.raldanor.enforcement.activities.NetworkSettings;
import com.raldanor.enforcement.activities.NetworkSettings_MembersInjector;
import com.raldanor.enforcement.activities.OdcDownloadActivity_MembersInjector;
import com.raldanor.enforcement.activities.TireChalkActivity;
import com.raldanor.enforcement.activities.TireChalkActivity_MembersInjector;
import com.raldanor.enforcement.activities.VehicleHistoryActivity;
import com.raldanor.enforcement.activities.VehicleHistoryActivity_MembersInjector;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.services.AuthenticationService;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.EventsService;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.OAuth2Service;
import com.raldanor.enforcement.data.services.OdcDownloadService;
import com.raldanor.enforcement.data.services.PaymentLocationSpacesService;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.lpr.dataflow.IRepository;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.ServiceScheduler;
import com.raldanor.enforcement.services.UIMessenger;
import com.raldanor.enforcement.services.intent_services.ODCDownloadService;
import com.raldanor.enforcement.services.intent_services.ODCDownloadService_MembersInjector;

import javax.inject.Provider;

/*
 * Private helpers inject dependencies into several activities and services.
 * Each helper copies the matching providers onto the target's members.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every helper below reads these fields when it runs, so all of them must be assigned before the
   * first inject call. A field still null fails with a NullPointerException at its get(), partway
   * through an injection.
   */
  private Provider<AccountUserPreferences> provideAccountUserSettingsProvider;

  private Provider<AdditionalPreferences> provideAdditionalPreferencesProvider;

  private Provider<BluetoothHelper> provideBluetuthHelperProvider;

  private Provider<CheckPaymentPreferences> provideCheckPaymentPreferencesProvider;

  private Provider<CitationManager> provideCitationManagerProvider;

  private Provider<CitationPreferences> provideCitationPreferencesProvider;

  private Provider<CitationService> provideCitationServiceProvider;

  /**
   * Holds the application Context, which is what the ODC download service and the dashboard
   * receive, not the injected instance itself.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * A single SQLiteOpenHelper binding serves both the activities' databaseHelper and the download
   * service's odcHelper.
   */
  private Provider<SQLiteOpenHelper> provideDatabaseHelperProvider;

  private Provider<DetectedViolationsPreferences> provideDetectedViolationsPreferencesProvider;

  private Provider<EventBusStorage> provideEventBusStorageProvider;

  private Provider<EventsService> provideEventsServiceProvider;

  private Provider<GPSHelper> provideGpsHelperProvider;

  private Provider<LprODCSettings> provideLprSettingsProvider;

  private Provider<PaymentLocationSpacesService> provideLocationSpacesServiceProvider2;

  private Provider<PermitsByVehicleUidService> provideNetworkPermitsByVehicleUidServiceProvider2;

  private Provider<NavigationHelper> provideNavigationHelperProvider;

  private Provider<OAuth2Service> provideNetworkOAuth2AuthentificationServiceProvider;

  private Provider<AuthenticationService> provideNetworkSpecialAuthenticationServiceProvider;

  private Provider<NotificationsService> provideNotificationsServiceProvider;

  private Provider<OdcDownloadService> provideOdcDownloadServiceProvider;

  private Provider<VehiclesByPlateService> provideOdcVehiclesByPlateServiceProvider;

  private Provider<PauseCitationFlowHelper> providePauseCitationFlowHelperProvider;

  private Provider<PermitNotificationsService> providePermitNotificationsServiceProvider;

  private Provider<PrintingManager> providePrintingManagerProvider;

  private Provider<PrintingPreferences> providePrintingPreferencesProvider;

  private Provider<PublishActivityLogService> providePublishActivityLogServiceLocalProvider;

  private Provider<QueryResolver> provideQueryResolverProvider;

  private Provider<RecentDataManager> provideRecentDataManagerProvider;

  private Provider<IRepository> provideRepositoryProvider;

  private Provider<SavedLastValues> provideSavedLastValuesProvider;

  private Provider<ServiceGenerator> provideServiceGeneratorProvider;

  private Provider<ServiceScheduler> provideServiceSchedulerProvider;

  private Provider<SuspendedCitationPrefs> provideSuspendedCitationPreferencesProvider;

  private Provider<TireChalkManager> provideTireChalkManagerProvider;

  private Provider<TireChalkPreferences> provideTireChalkPreferencesProvider;

  private Provider<UIMessenger> provideUIMessengerProvider;

  private Provider<UserSessionPreferences> provideUserSessionSettingsProvider;

  /**
   * Injects in class order: members from BaseActivity first, then TireChalkActivity's own. Returns
   * the same instance it was given, so a caller can inject and use it in one expression.
   */
  private TireChalkActivity injectTireChalkActivity(TireChalkActivity instance) {
    // The same nine BaseActivity calls open every activity helper here. Adding a base member means
    // adding a call to each of them.
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    // The navigation helper is set a second time at this level. Each get() is a separate call, so
    // this member and the base one share one object only if the provider returns a shared
    // instance.
    TireChalkActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
    TireChalkActivity_MembersInjector.injectCitationPreferences(instance, provideCitationPreferencesProvider.get());
    TireChalkActivity_MembersInjector.injectTireChalkPreferences(instance, provideTireChalkPreferencesProvider.get());
    TireChalkActivity_MembersInjector.injectManager(instance, provideTireChalkManagerProvider.get());
    TireChalkActivity_MembersInjector.injectVehiclesByPlateODCService(instance, provideOdcVehiclesByPlateServiceProvider.get());
    return instance;
  }

  /**
   * A service, not an activity, so no BaseActivity members are set; only the six
   * ODCDownloadService members are.
   */
  private ODCDownloadService injectODCDownloadService(ODCDownloadService instance) {
    ODCDownloadService_MembersInjector.injectServiceGenerator(instance, provideServiceGeneratorProvider.get());
    ODCDownloadService_MembersInjector.injectEventBusStorage(instance, provideEventBusStorageProvider.get());
    // Passes the application Context rather than the service itself, so this member does not tie
    // anything to the service instance.
    ODCDownloadService_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    ODCDownloadService_MembersInjector.injectOdcDownloadService(instance, provideOdcDownloadServiceProvider.get());
    // The member named odcHelper takes the same database helper the activities get.
    ODCDownloadService_MembersInjector.injectOdcHelper(instance, provideDatabaseHelperProvider.get());
    ODCDownloadService_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    return instance;
  }

  /**
   * NetworkSettings receives AuthenticationActivity members between its base and its own. Removing
   * that middle block would leave its preferences, GPS helper, scheduler and activity log service
   * unset.
   */
  private NetworkSettings injectNetworkSettings(NetworkSettings instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    AuthenticationActivity_MembersInjector.injectPrintingPreferences(instance, providePrintingPreferencesProvider.get());
    // Additional preferences were already set at the base level. This second get() feeds the
    // AuthenticationActivity-level member, which can be a different object if the provider is
    // unscoped.
    AuthenticationActivity_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
    AuthenticationActivity_MembersInjector.injectDetectedViolationsPreferences(instance, provideDetectedViolationsPreferencesProvider.get());
    AuthenticationActivity_MembersInjector.injectCitationPreferences(instance, provideCitationPreferencesProvider.get());
    AuthenticationActivity_MembersInjector.injectGpsHelper(instance, provideGpsHelperProvider.get());
    AuthenticationActivity_MembersInjector.injectScheduler(instance, provideServiceSchedulerProvider.get());
    AuthenticationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, providePublishActivityLogServiceLocalProvider.get());
    // NetworkSettings takes the authentication service and the service generator. The service
    // generator is also given to the ODC download service.
    NetworkSettings_MembersInjector.injectAuthenticationService(instance, provideNetworkSpecialAuthenticationServiceProvider.get());
    NetworkSettings_MembersInjector.injectServiceGenerator(instance, provideServiceGeneratorProvider.get());
    return instance;
  }

  /**
   * CheckPayment has only base and own members. It shares the pause-citation helper binding with
   * the citation-flow screens and the dashboard.
   */
  private CheckPayment injectCheckPayment(CheckPayment instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    CheckPayment_MembersInjector.injectPaymentLocationSpacesService(instance, provideLocationSpacesServiceProvider2.get());
    CheckPayment_MembersInjector.injectPaymentPrefs(instance, provideCheckPaymentPreferencesProvider.get());
    CheckPayment_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
    return instance;
  }

  /**
   * LocationInformationActivity gets the full CitationActivity block, then its own two members.
   * The citation block must stay in step with the one in injectVehicleHistoryActivity, which sets
   * the same eight members.
   */
  private LocationInformationActivity injectLocationInformationActivity(LocationInformationActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    // Navigation helper again, now for the CitationActivity level. The query resolver is likewise
    // set once for the base and once as resolver below.
    CitationActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(instance, provideCitationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(instance, provideTireChalkPreferencesProvider.get());
    CitationActivity_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(instance, provideRecentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, providePublishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(instance, provideSuspendedCitationPreferencesProvider.get());
    // Only this screen gets the events service and the saved last values.
    LocationInformationActivity_MembersInjector.injectEventsService(instance, provideEventsServiceProvider.get());
    LocationInformationActivity_MembersInjector.injectSavedLastValues(instance, provideSavedLastValuesProvider.get());
    return instance;
  }

  /**
   * Dashboard takes OdcDownloadActivity members between its base and its own, including the OAuth2
   * service, the LPR settings and the repository.
   */
  private Dashboard injectDashboard(Dashboard instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    // Detected-violations preferences come from the same binding that NetworkSettings receives at
    // the AuthenticationActivity level.
    OdcDownloadActivity_MembersInjector.injectDetectedViolationsPreferences(instance, provideDetectedViolationsPreferencesProvider.get());
    OdcDownloadActivity_MembersInjector.injectOAuth2Service(instance, provideNetworkOAuth2AuthentificationServiceProvider.get());
    OdcDownloadActivity_MembersInjector.injectLprODCSettings(instance, provideLprSettingsProvider.get());
    OdcDownloadActivity_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    // Several of Dashboard's own members repeat bindings already set above: navigation helper,
    // resolver, additional preferences and LPR settings. Each repeat is a fresh get(), not a copy
    // of the earlier member.
    Dashboard_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    Dashboard_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
    Dashboard_MembersInjector.injectPreferences(instance, providePrintingPreferencesProvider.get());
    Dashboard_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
    Dashboard_MembersInjector.injectGpsHelper(instance, provideGpsHelperProvider.get());
    Dashboard_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    Dashboard_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
    // The printing manager is set through injectPrintingManafer; its provider is read only here.
    Dashboard_MembersInjector.injectPrintingManafer(instance, providePrintingManagerProvider.get());
    // The mobile user member is filled from the account-user settings binding, the same one that
    // backs accountUserPreferences at the base level.
    Dashboard_MembersInjector.injectMobileUser(instance, provideAccountUserSettingsProvider.get());
    Dashboard_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
    Dashboard_MembersInjector.injectLprODCSettings(instance, provideLprSettingsProvider.get());
    Dashboard_MembersInjector.injectSuspendedCitationPrefs(instance, provideSuspendedCitationPreferencesProvider.get());
    return instance;
  }

  /**
   * VehicleHistoryActivity shares the CitationActivity block with LocationInformationActivity and
   * then adds five network services plus user preferences.
   */
  private VehicleHistoryActivity injectVehicleHistoryActivity(VehicleHistoryActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    CitationActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(instance, provideCitationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(instance, provideTireChalkPreferencesProvider.get());
    CitationActivity_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(instance, provideRecentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, providePublishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(instance, provideSuspendedCitationPreferencesProvider.get());
    // The notification, permit notification, citation and permits-by-vehicle services are read
    // only by this helper.
    VehicleHistoryActivity_MembersInjector.injectNotificationsService(instance, provideNotificationsServiceProvider.get());
    VehicleHistoryActivity_MembersInjector.injectPermitNotificationsService(instance, providePermitNotificationsServiceProvider.get());
    // The query resolver is now set three times on this instance: base, citation level and here.
    VehicleHistoryActivity_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
    VehicleHistoryActivity_MembersInjector.injectCitationService(instance, provideCitationServiceProvider.get());
    VehicleHistoryActivity_MembersInjector.injectPermitsService(instance, provideNetworkPermitsByVehicleUidServiceProvider2.get());
    // userPreferences comes from the account-user settings binding, not from the user-session
    // binding.
    VehicleHistoryActivity_MembersInjector.injectUserPreferences(instance, provideAccountUserSettingsProvider.get());
    return instance;
  }
}
