package com.raldanor.enforcement.di.components;
import android.database.sqlite.SQLiteOpenHelper;
import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.MainApplication_MembersInjector;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.activities.BaseActivity_MembersInjector;
import com.raldanor.enforcement.activities.CitationActivity;
import com.raldanor.enforcement.activities.CitationActivity_MembersInjector;
import com.raldanor.enforcement.activities.CitationComplete;
import com.raldanor.enforcement.activities.CitationComplete_MembersInjector;
import com.raldanor.enforcement.activities.CitationMissingPlateActivity;
import com.raldanor.enforcement.activities.CitationMissingPlateActivity_MembersInjector;
import com.raldanor.enforcement.activities.PendingRecordsStallCounts;
import com.raldanor.enforcement.activities.PendingRecordsStallCounts_MembersInjector;
import com.raldanor.enforcement.activities.StallCountActivity;
import com.raldanor.enforcement.activities.StallCountActivity_MembersInjector;
import com.raldanor.enforcement.activities.VehicleInformationActivity;
import com.raldanor.enforcement.activities.VehicleInformationActivity_MembersInjector;
import com.raldanor.enforcement.activities.ViolationInformationActivity;
import com.raldanor.enforcement.activities.ViolationInformationActivity_MembersInjector;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.PublishFacilityStallCountService;
import com.raldanor.enforcement.di.modules.AndroidModule;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideLayoutInflaterFactory;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.UIMessenger;

import javax.inject.Provider;

/**
 * Component class that wires dependencies into several activities and the application
 * object. The methods here push the shared providers into each target's members injector,
 * using the provider fields declared below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Both database fields share the type SQLiteOpenHelper, so the compiler cannot tell them apart.
   * Swapping this provider with provideLocalDatabaseHelperProvider at any call site still compiles
   * and silently hands a target the wrong database.
   */
  private Provider<SQLiteOpenHelper> provideDatabaseHelperProvider;

  private Provider<GPSHelper> provideGpsHelperProvider;

  private Provider<BluetoothHelper> provideBluetuthHelperProvider;

  private Provider<NavigationHelper> provideNavigationHelperProvider;

  private Provider<UIMessenger> provideUIMessengerProvider;

  private Provider<UserSessionPreferences> provideUserSessionSettingsProvider;

  private Provider<AccountUserPreferences> provideAccountUserSettingsProvider;

  private Provider<AdditionalPreferences> provideAdditionalPreferencesProvider;

  private Provider<EventBusStorage> provideEventBusStorageProvider;

  private Provider<CitationPreferences> provideCitationPreferencesProvider;

  private Provider<TireChalkPreferences> provideTireChalkPreferencesProvider;

  private Provider<QueryResolver> provideQueryResolverProvider;

  private Provider<SavedLastValues> provideSavedLastValuesProvider;

  private Provider<CitationManager> provideCitationManagerProvider;

  private Provider<RecentDataManager> provideRecentDataManagerProvider;

  private Provider<PrintingManager> providePrintingManagerProvider;

  private Provider<CitationService> provideCitationServiceProvider;

  private Provider<PauseCitationFlowHelper> providePauseCitationFlowHelperProvider;

  private Provider<CheckPaymentPreferences> provideCheckPaymentPreferencesProvider;

  /**
   * This is the only CitationPublishService provider in the class, and only CitationComplete
   * receives its value. A new target that needs that service should read it from this field.
   */
  private Provider<CitationPublishService> citationPublishServiceProvider2;

  private Provider<PublishFacilityStallCountService>
      providePublishFacilityStallCountServiceLocalProvider;

  private Provider<PublishActivityLogService> providePublishActivityLogServiceLocalProvider;

  private Provider<VehicleConfigPreferences> provideVehicleConfigPreferencesProvider;

  private Provider<SuspendedCitationPrefs> provideSuspendedCitationPreferencesProvider;

  private Provider<SQLiteOpenHelper> provideLocalDatabaseHelperProvider;

  /**
   * Unlike the provider fields, the module is used directly. Each CitationMissingPlateActivity
   * injection calls its layout inflater factory method again, with no Provider or caching in
   * between.
   */
  private final AndroidModule androidModule;

  /**
   * Fills the application's fields from the shared providers and returns the same instance so a
   * caller can chain on it. Every provider field read here must already be assigned, or the get()
   * call throws a NullPointerException before the remaining fields are set.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplication_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, providePublishActivityLogServiceLocalProvider.get());
    MainApplication_MembersInjector.injectTireChalkPreferences(
        instance, provideTireChalkPreferencesProvider.get());
    // The QueryResolver provider is read twice for the application, here and again for
    // injectResolver below. Each get() is a separate request, so whether both fields end up
    // holding one object depends on how that provider is scoped, not on this method.
    MainApplication_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    MainApplication_MembersInjector.injectHandler(
        instance, provideUIMessengerProvider.get());
    MainApplication_MembersInjector.injectGpsHelper(
        instance, provideGpsHelperProvider.get());
    MainApplication_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    MainApplication_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    // The ODC helper comes from provideDatabaseHelperProvider, the same provider that activities
    // receive through BaseActivity_MembersInjector.injectDatabaseHelper. The next step uses the
    // separate local provider.
    MainApplication_MembersInjector.injectODCDatabaseHelper(
        instance, provideDatabaseHelperProvider.get());
    MainApplication_MembersInjector.injectLocalDatabaseHelper(
        instance, provideLocalDatabaseHelperProvider.get());
    MainApplication_MembersInjector.injectEventBus(
        instance, provideEventBusStorageProvider.get());
    MainApplication_MembersInjector.injectSavedLastValues(
        instance, provideSavedLastValuesProvider.get());
    MainApplication_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());
    MainApplication_MembersInjector.injectPrintingManager(
        instance, providePrintingManagerProvider.get());
    return instance;
  }

  /**
   * The BaseActivity and CitationActivity member injectors accept this activity, so it must be
   * assignable to both of them. The steps run from the top of the hierarchy down: base fields
   * first, then citation fields, then the one field declared on this class. The block shared with
   * the other citation screens must stay identical, or one screen ends up missing a dependency
   * that the others have.
   */
  private VehicleInformationActivity injectVehicleInformationActivity(VehicleInformationActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(
        instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(
        instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(
        instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    // NavigationHelper is injected a second time, into the CitationActivity-level field. The base
    // step above does not cover it, and both fields must be set.
    CitationActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(
        instance, provideTireChalkPreferencesProvider.get());
    CitationActivity_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(
        instance, provideRecentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, providePublishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(
        instance, provideSuspendedCitationPreferencesProvider.get());
    // This is the only field specific to this screen. No other target receives a CitationService.
    VehicleInformationActivity_MembersInjector.injectCitationService(
        instance, provideCitationServiceProvider.get());
    return instance;
  }

  /**
   * Runs the same base and citation steps as the citation subclasses and adds nothing further.
   * Changing a step here without changing the matching step in those methods makes the screens
   * diverge.
   */
  private CitationActivity injectCitationActivity(CitationActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(
        instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(
        instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(
        instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    CitationActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(
        instance, provideTireChalkPreferencesProvider.get());
    // A second QueryResolver field at the CitationActivity level. It is filled from the same
    // provider as the base injectQueryResolver step, and each get() is a separate call.
    CitationActivity_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(
        instance, provideRecentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, providePublishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(
        instance, provideSuspendedCitationPreferencesProvider.get());
    return instance;
  }

  /**
   * The base and citation steps are followed by this screen's own fields: saved last values and
   * check-payment preferences.
   */
  private ViolationInformationActivity injectViolationInformationActivity(ViolationInformationActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(
        instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(
        instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(
        instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    CitationActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(
        instance, provideTireChalkPreferencesProvider.get());
    CitationActivity_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(
        instance, provideRecentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, providePublishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(
        instance, provideSuspendedCitationPreferencesProvider.get());
    ViolationInformationActivity_MembersInjector.injectSavedLastValues(
        instance, provideSavedLastValuesProvider.get());
    ViolationInformationActivity_MembersInjector.injectCheckPaymentPreferences(
        instance, provideCheckPaymentPreferencesProvider.get());
    return instance;
  }

  /**
   * The base and citation steps are followed by vehicle config preferences and a layout inflater.
   */
  private CitationMissingPlateActivity injectCitationMissingPlateActivity(CitationMissingPlateActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(
        instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(
        instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(
        instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    CitationActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(
        instance, provideTireChalkPreferencesProvider.get());
    CitationActivity_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(
        instance, provideRecentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, providePublishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(
        instance, provideSuspendedCitationPreferencesProvider.get());
    CitationMissingPlateActivity_MembersInjector.injectVehicleConfigPreferences(
        instance, provideVehicleConfigPreferencesProvider.get());
    // The inflater comes straight from the module factory, not from a stored provider. So it does
    // not depend on any provider field having been assigned.
    CitationMissingPlateActivity_MembersInjector.injectLayoutInflater(
        instance, AndroidModule_ProvideLayoutInflaterFactory.provideLayoutInflater(
            androidModule));
    return instance;
  }

  /**
   * The base and citation steps are followed by printing and publishing. The publish service is
   * read from citationPublishServiceProvider2.
   */
  private CitationComplete injectCitationComplete(CitationComplete instance) {
    BaseActivity_MembersInjector.injectHelperBus(
        instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(
        instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(
        instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    CitationActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(
        instance, provideTireChalkPreferencesProvider.get());
    CitationActivity_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(
        instance, provideRecentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, providePublishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(
        instance, provideSuspendedCitationPreferencesProvider.get());
    CitationComplete_MembersInjector.injectPrintingManager(
        instance, providePrintingManagerProvider.get());
    CitationComplete_MembersInjector.injectPublishCitationService(
        instance, citationPublishServiceProvider2.get());
    return instance;
  }

  /**
   * This screen gets only the base steps plus the stall-count publisher. The citation fields are
   * never set here, so code on this screen cannot rely on them.
   */
  private StallCountActivity injectStallCountActivity(StallCountActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(
        instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(
        instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(
        instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    StallCountActivity_MembersInjector.injectPublishFacilityStallCountService(
        instance, providePublishFacilityStallCountServiceLocalProvider.get());
    return instance;
  }

  /**
   * This screen gets only the base steps plus a second QueryResolver field declared on the class
   * itself.
   */
  private PendingRecordsStallCounts injectPendingRecordsStallCounts(PendingRecordsStallCounts instance) {
    BaseActivity_MembersInjector.injectHelperBus(
        instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(
        instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(
        instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(
        instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    // Both QueryResolver fields on this screen are filled from the same provider, through separate
    // get() calls.
    PendingRecordsStallCounts_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    return instance;
  }
}
