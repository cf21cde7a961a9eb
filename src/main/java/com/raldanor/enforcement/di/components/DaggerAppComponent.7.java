package com.raldanor.enforcement.di.components;

import android.database.sqlite.SQLiteOpenHelper;
import com.squareup.picasso.Picasso;
import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.activities.AdvancedSettings;
import com.raldanor.enforcement.activities.BaseActivity;
import com.raldanor.enforcement.activities.BaseActivity_MembersInjector;
import com.raldanor.enforcement.activities.ChangePasswordActivity;
import com.raldanor.enforcement.activities.ChangePasswordActivity_MembersInjector;
import com.raldanor.enforcement.activities.CitationHistoryActivity;
import com.raldanor.enforcement.activities.CitationHistoryActivity_MembersInjector;
import com.raldanor.enforcement.activities.CitationsListActivity_MembersInjector;
import com.raldanor.enforcement.activities.CrossCheckResultActivity;
import com.raldanor.enforcement.activities.CrossCheckResultActivity_MembersInjector;
import com.raldanor.enforcement.activities.GenericSearchableList;
import com.raldanor.enforcement.activities.GenericSearchableList_MembersInjector;
import com.raldanor.enforcement.activities.OdcDownloadActivity_MembersInjector;
import com.raldanor.enforcement.activities.ReviewLPRPhotos;
import com.raldanor.enforcement.activities.ReviewLPRPhotos_MembersInjector;
import com.raldanor.enforcement.activities.SelectPrinterActivity;
import com.raldanor.enforcement.activities.SelectPrinterActivity_MembersInjector;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.managers.interfaces.CrossCheckManager;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.ErroredCitationPublishService;
import com.raldanor.enforcement.data.services.OAuth2Service;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.lpr.DetectedViolationsActivity;
import com.raldanor.enforcement.lpr.DetectedViolationsActivity_MembersInjector;
import com.raldanor.enforcement.lpr.dataflow.IRepository;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.ocrreader.PlateRecognizeActivity;
import com.raldanor.enforcement.ocrreader.PlateRecognizeActivity_MembersInjector;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.UIMessenger;
import com.raldanor.enforcement.services.Uploader;

import javax.inject.Provider;

/*
 * Private helpers that inject dependencies into activities by calling the
 * members injectors with values from the component's providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of the provider fields has an initializer, so each must be assigned before any inject
   * method runs. A field left null makes the matching get() throw NullPointerException.
   */
  private Provider<IRepository> provideRepositoryProvider;
  
  /**
   * The trailing "2" is part of the name as it stands. This is the provider whose value goes to
   * CitationsListActivity's publish-citation service.
   */
  private Provider<CitationPublishService> citationPublishServiceProvider2;

  /**
   * EventBusStorage and EventBus have separate providers and must not be mixed up. BaseActivity's
   * helper bus and CitationsListActivity's event bus take EventBusStorage, while
   * DetectedViolationsActivity's event bus takes EventBus.
   */
  private Provider<EventBusStorage> provideEventBusStorageProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<LprODCSettings> provideLprSettingsProvider;

  private Provider<DetectedViolationsPreferences> provideDetectedViolationsPreferencesProvider;

  private Provider<OAuth2Service> provideNetworkOAuth2AuthentificationServiceProvider;

  private Provider<ServiceGenerator> provideServiceGeneratorProvider;

  private Provider<CitationPreferences> provideCitationPreferencesProvider;

  private Provider<PrintingManager> providePrintingManagerProvider;

  private Provider<PublishActivityLogService> providePublishActivityLogServiceLocalProvider;

  /**
   * The account-user provider feeds two injectors: BaseActivity's account preferences and
   * CitationsListActivity's user preferences.
   */
  private Provider<AccountUserPreferences> provideAccountUserSettingsProvider;

  private Provider<UserSessionPreferences> provideUserSessionSettingsProvider;

  private Provider<GPSHelper> provideGpsHelperProvider;

  private Provider<AdditionalPreferences> provideAdditionalPreferencesProvider;

  private Provider<QueryResolver> provideQueryResolverProvider;

  private Provider<UIMessenger> provideUIMessengerProvider;

  private Provider<SQLiteOpenHelper> provideDatabaseHelperProvider;

  private Provider<BluetoothHelper> provideBluetuthHelperProvider;

  private Provider<NavigationHelper> provideNavigationHelperProvider;

  private Provider<CitationService> provideCitationServiceProvider;

  private Provider<CitationManager> provideCitationManagerProvider;

  private Provider<Uploader> uploaderProvider;

  private Provider<ErroredCitationPublishService> provideErroredCitationPublishServiceProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<CitationPhotosManager> provideCitationPhotosManagerProvider;

  private Provider<VehicleConfigPreferences> provideVehicleConfigPreferencesProvider;

  private Provider<SavedLastValues> provideSavedLastValuesProvider;

  private Provider<PauseCitationFlowHelper> providePauseCitationFlowHelperProvider;

  private Provider<CrossCheckManager> crossCheckManagerProvider;

  /**
   * Activities are instantiated by the Android framework rather than by this component, so
   * dependencies are written onto an existing instance instead of passed to a constructor. The
   * order runs from the BaseActivity injector, through the CitationsListActivity injector, to this
   * class's own. If two injectors wrote the same field, the later call would win.
   */
  private CitationHistoryActivity injectCitationHistoryActivity(CitationHistoryActivity instance) {
    // The same nine BaseActivity calls, in the same order, open every inject method in this class.
    // A dependency added to BaseActivity has to be added to each of them.
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    CitationsListActivity_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, providePublishActivityLogServiceLocalProvider.get());
    CitationsListActivity_MembersInjector.injectPublishCitationService(
        instance, citationPublishServiceProvider2.get());
    // The query resolver is requested here a second time, after BaseActivity's own request. Each
    // get() is a separate call, so whether both fields hold one object depends on the provider.
    CitationsListActivity_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    CitationsListActivity_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    CitationsListActivity_MembersInjector.injectEventBus(
        instance, provideEventBusStorageProvider.get());
    CitationsListActivity_MembersInjector.injectPrintingManager(
        instance, providePrintingManagerProvider.get());
    // This receives AccountUserPreferences, not UserSessionPreferences, despite the injector's
    // name.
    CitationsListActivity_MembersInjector.injectUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    CitationsListActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    CitationsListActivity_MembersInjector.injectCitationService(
        instance, provideCitationServiceProvider.get());
    CitationHistoryActivity_MembersInjector.injectPublishErroredCitationService(
        instance, provideErroredCitationPublishServiceProvider.get());
    CitationHistoryActivity_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    CitationHistoryActivity_MembersInjector.injectUploader(instance, uploaderProvider.get());
    // Returns the instance it was given, so a caller can inject and keep using the result in one
    // expression.
    return instance;
  }

  /**
   * Sets only the nine fields covered by BaseActivity_MembersInjector and nothing
   * subclass-specific.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    return instance;
  }

  private ReviewLPRPhotos injectReviewLPRPhotos(ReviewLPRPhotos instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    // Picasso is the only dependency beyond the BaseActivity set.
    ReviewLPRPhotos_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Besides the BaseActivity set, this takes the four OdcDownloadActivity_MembersInjector fields
   * and then its own ServiceGenerator. Apart from that last step it matches
   * injectAdvancedSettings, so a change to the OdcDownload dependencies belongs in both.
   */
  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    OdcDownloadActivity_MembersInjector.injectDetectedViolationsPreferences(
        instance, provideDetectedViolationsPreferencesProvider.get());
    // The OAuth2 service comes from the network authentication provider; the odd spelling in the
    // provider name is kept as it stands.
    OdcDownloadActivity_MembersInjector.injectOAuth2Service(
        instance, provideNetworkOAuth2AuthentificationServiceProvider.get());
    OdcDownloadActivity_MembersInjector.injectLprODCSettings(
        instance, provideLprSettingsProvider.get());
    OdcDownloadActivity_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    ChangePasswordActivity_MembersInjector.injectServiceGenerator(
        instance, provideServiceGeneratorProvider.get());
    return instance;
  }

  private PlateRecognizeActivity injectPlateRecognizeActivity(PlateRecognizeActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    // The query resolver is fetched twice for this activity, once for BaseActivity and once for
    // PlateRecognizeActivity. Each fetch is its own get() call.
    PlateRecognizeActivity_MembersInjector.injectSavedLastValues(
        instance, provideSavedLastValuesProvider.get());
    PlateRecognizeActivity_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    PlateRecognizeActivity_MembersInjector.injectCitationPhotosManager(
        instance, provideCitationPhotosManagerProvider.get());
    PlateRecognizeActivity_MembersInjector.injectVehicleConfigPreferences(
        instance, provideVehicleConfigPreferencesProvider.get());
    return instance;
  }

  private GenericSearchableList injectGenericSearchableList(GenericSearchableList instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    // The pause-citation-flow helper is also handed to CitationsListActivity,
    // DetectedViolationsActivity and CrossCheckResultActivity. All four draw it from the same
    // provider.
    GenericSearchableList_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    return instance;
  }

  private DetectedViolationsActivity injectDetectedViolationsActivity(
      DetectedViolationsActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    // This event bus comes from the EventBus provider, unlike the helper bus set above, which
    // comes from EventBusStorage.
    DetectedViolationsActivity_MembersInjector.injectEventBus(
        instance, provideEventBusProvider.get());
    DetectedViolationsActivity_MembersInjector.injectDetectedViolationsPreferences(
        instance, provideDetectedViolationsPreferencesProvider.get());
    // Only DetectedViolationsActivity receives the GPS helper among the activities injected here.
    DetectedViolationsActivity_MembersInjector.injectGpsHelper(
        instance, provideGpsHelperProvider.get());
    DetectedViolationsActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    return instance;
  }

  private CrossCheckResultActivity injectCrossCheckResultActivity(
      CrossCheckResultActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    // The cross-check manager provider has no "provide" prefix, and crossCheckResultActivity is
    // its only consumer in this class.
    CrossCheckResultActivity_MembersInjector.injectCrossCheckManager(
        instance, crossCheckManagerProvider.get());
    CrossCheckResultActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    CrossCheckResultActivity_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    return instance;
  }

  private SelectPrinterActivity injectSelectPrinterActivity(SelectPrinterActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    // PrintingManager comes from the same provider as the one CitationsListActivity's injector
    // receives.
    SelectPrinterActivity_MembersInjector.injectPrintingManager(
        instance, providePrintingManagerProvider.get());
    return instance;
  }

  /**
   * Identical to injectChangePasswordActivity up to the OdcDownloadActivity fields, but with no
   * ServiceGenerator step afterwards.
   */
  private AdvancedSettings injectAdvancedSettings(AdvancedSettings instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    OdcDownloadActivity_MembersInjector.injectDetectedViolationsPreferences(
        instance, provideDetectedViolationsPreferencesProvider.get());
    OdcDownloadActivity_MembersInjector.injectOAuth2Service(
        instance, provideNetworkOAuth2AuthentificationServiceProvider.get());
    OdcDownloadActivity_MembersInjector.injectLprODCSettings(
        instance, provideLprSettingsProvider.get());
    OdcDownloadActivity_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

}
