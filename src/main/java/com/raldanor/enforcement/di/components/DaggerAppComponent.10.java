package com.raldanor.enforcement.di.components;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.ActionBar.CustomActionBar_MembersInjector;
import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.activities.AuthenticationActivity_MembersInjector;
import com.raldanor.enforcement.activities.BaseActivity_MembersInjector;
import com.raldanor.enforcement.activities.CheckPaymentResultsView;
import com.raldanor.enforcement.activities.CheckPaymentResultsView_MembersInjector;
import com.raldanor.enforcement.activities.CitationActivity_MembersInjector;
import com.raldanor.enforcement.activities.CrossCheckSearchActivity;
import com.raldanor.enforcement.activities.CrossCheckSearchActivity_MembersInjector;
import com.raldanor.enforcement.activities.IssueCitation;
import com.raldanor.enforcement.activities.IssueCitation_MembersInjector;
import com.raldanor.enforcement.activities.Login;
import com.raldanor.enforcement.activities.Login_MembersInjector;
import com.raldanor.enforcement.activities.TireChalkActivity_MembersInjector;
import com.raldanor.enforcement.activities.TireChalkVehicleInformation;
import com.raldanor.enforcement.activities.TireChalkVehicleInformation_MembersInjector;
import com.raldanor.enforcement.activities.VehicleSearchResults;
import com.raldanor.enforcement.activities.VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CrossCheckManager;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.services.AuthenticationService;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByNumberService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.PublishFacilityStallCountService;
import com.raldanor.enforcement.data.services.VehicleByPermitService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.di.modules.AndroidModule;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideLayoutInflaterFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideVehicleParkingRightsServiceFactory;
import com.raldanor.enforcement.fragments.BaseFragment_MembersInjector;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.services.ServiceScheduler;
import com.raldanor.enforcement.services.UIMessenger;
import com.raldanor.enforcement.services.intent_services.FacilityStallCountUploadService;
import com.raldanor.enforcement.services.intent_services.FacilityStallCountUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.UploadWorkerService_MembersInjector;

import javax.inject.Provider;

/**
 * Dagger component for the app. It holds one Provider per binding and fills the members of each
 * injected class by calling the matching MembersInjector helpers. Superclass members are always
 * set before subclass members.
 */
public final class DaggerAppComponent implements AppComponent {
    private final AndroidModule androidModule;
    private final NetworkServicesModule networkServicesModule;
    /**
     * These provider fields are not final. They must all be assigned before any inject method
     * runs, because a null provider throws NullPointerException at get(). Each get() call follows
     * its binding's scope: an unscoped binding gives a new object per call, while a scoped one
     * returns the shared instance.
     */
    private Provider<CrossCheckManager> crossCheckManagerProvider;
    private Provider<CitationPreferences> provideCitationPreferencesProvider;
    private Provider<TireChalkManager> provideTireChalkManagerProvider;
    private Provider<TireChalkPreferences> provideTireChalkPreferencesProvider;
    private Provider<Context> provideApplicationContextProvider;
    private Provider<SQLiteOpenHelper> provideDatabaseHelperProvider;
    private Provider<RecentDataManager> provideRecentDataManagerProvider;
    private Provider<CitationManager> provideCitationManagerProvider;
    private Provider<PauseCitationFlowHelper> providePauseCitationFlowHelperProvider;
    private Provider<NavigationHelper> provideNavigationHelperProvider;
    private Provider<PublishActivityLogService> providePublishActivityLogServiceLocalProvider;
    private Provider<SuspendedCitationPrefs> provideSuspendedCitationPreferencesProvider;
    private Provider<VehicleConfigPreferences> provideVehicleConfigPreferencesProvider;
    private Provider<NotificationsService> provideNotificationsServiceProvider;
    private Provider<PermitNotificationsService> providePermitNotificationsServiceProvider;
    private Provider<EventBus> provideEventBusProvider;
    private Provider<GPSHelper> provideGpsHelperProvider;
    private Provider<AuthenticationService> provideAuthenticationServiceProvider;
    private Provider<CitationService> provideCitationServiceProvider;
    private Provider<PublishFacilityStallCountService> providePublishFacilityStallCountServiceNetworkProvider;
    private Provider<UIMessenger> provideUIMessengerProvider;
    private Provider<BluetoothHelper> provideBluetuthHelperProvider;
    private Provider<UserSessionPreferences> provideUserSessionSettingsProvider;
    private Provider<AdditionalPreferences> provideAdditionalPreferencesProvider;
    private Provider<AccountUserPreferences> provideAccountUserSettingsProvider;
    private Provider<EventBusStorage> provideEventBusStorageProvider;
    private Provider<QueryResolver> provideQueryResolverProvider;
    private Provider<PrintingPreferences> providePrintingPreferencesProvider;
    private Provider<DetectedViolationsPreferences> provideDetectedViolationsPreferencesProvider;
    private Provider<ServiceScheduler> provideServiceSchedulerProvider;
    private Provider<CheckPaymentPreferences> provideCheckPaymentPreferencesProvider;
    private Provider<PermitsByNumberService> provideNetworkPermitsByNumberServiceProvider2;
    private Provider<PermitsByVehicleUidService> provideNetworkPermitsByVehicleUidServiceProvider2;
    /**
     * Two providers share the type VehicleByPermitService, and two more share
     * VehiclesByPlateService. The compiler cannot tell them apart, so swapping the Odc field with
     * its provideVehiclesService counterpart still builds but wires the wrong service.
     */
    private Provider<VehicleByPermitService> provideOdcVehiclesByPermitNumberServiceProvider;
    private Provider<VehiclesByPlateService> provideOdcVehiclesByPlateServiceProvider;
    private Provider<VehicleByPermitService> provideVehiclesServiceByPermitProvider;
    private Provider<VehiclesByPlateService> provideVehiclesServiceByPlateProvider;

    /**
     * The worker base-class members (query resolver, event bus) are filled first, then the
     * FacilityStallCountUploadService members. The instance passed in is the one returned, so
     * callers may chain the call.
     */
    private FacilityStallCountUploadService injectFacilityStallCountUploadService(FacilityStallCountUploadService instance) {
        UploadWorkerService_MembersInjector.injectQueryResolver(instance, this.provideQueryResolverProvider.get());
        UploadWorkerService_MembersInjector.injectEventBus(instance, this.provideEventBusProvider.get());
        FacilityStallCountUploadService_MembersInjector.injectPublishFacilityStallCountService(instance, this.providePublishFacilityStallCountServiceNetworkProvider.get());
        FacilityStallCountUploadService_MembersInjector.injectUiMessenger(instance, this.provideUIMessengerProvider.get());
        return instance;
    }

    /**
     * Every BaseActivity subclass below repeats the same nine BaseActivity injections in the same
     * order. A new BaseActivity member must be added to each of these methods, or that screen
     * keeps the field unset.
     */
    private CrossCheckSearchActivity injectCrossCheckSearchActivity(CrossCheckSearchActivity instance) {
        BaseActivity_MembersInjector.injectHelperBus(instance, this.provideEventBusStorageProvider.get());
        BaseActivity_MembersInjector.injectAdditionalPreferences(instance, this.provideAdditionalPreferencesProvider.get());
        BaseActivity_MembersInjector.injectHandler(instance, this.provideUIMessengerProvider.get());
        BaseActivity_MembersInjector.injectAccountUserPreferences(instance, this.provideAccountUserSettingsProvider.get());
        BaseActivity_MembersInjector.injectUserSessionPreferences(instance, this.provideUserSessionSettingsProvider.get());
        BaseActivity_MembersInjector.injectDatabaseHelper(instance, this.provideDatabaseHelperProvider.get());
        BaseActivity_MembersInjector.injectBluetoothHelper(instance, this.provideBluetuthHelperProvider.get());
        BaseActivity_MembersInjector.injectNavigationHelper(instance, this.provideNavigationHelperProvider.get());
        BaseActivity_MembersInjector.injectQueryResolver(instance, this.provideQueryResolverProvider.get());
        // CrossCheckSearchActivity is the only screen here that takes crossCheckManagerProvider.
        CrossCheckSearchActivity_MembersInjector.injectCrossCheckManager(instance, this.crossCheckManagerProvider.get());
        CrossCheckSearchActivity_MembersInjector.injectCitationPreferences(instance, this.provideCitationPreferencesProvider.get());
        CrossCheckSearchActivity_MembersInjector.injectPauseCitationFlowHelper(instance, this.providePauseCitationFlowHelperProvider.get());
        return instance;
    }

    /**
     * This fragment extends BaseFragment, not BaseActivity, so it gets the four BaseFragment
     * members instead of the nine activity members.
     */
    private VehicleSearchResults.VehicleSearchResultsFragment injectVehicleSearchResultsFragment(VehicleSearchResults.VehicleSearchResultsFragment instance) {
        BaseFragment_MembersInjector.injectQueryResolver(instance, this.provideQueryResolverProvider.get());
        BaseFragment_MembersInjector.injectAccountUserPreferences(instance, this.provideAccountUserSettingsProvider.get());
        BaseFragment_MembersInjector.injectUserSessionPreferences(instance, this.provideUserSessionSettingsProvider.get());
        BaseFragment_MembersInjector.injectCitationManager(instance, this.provideCitationManagerProvider.get());
        // The names ending in Provider2 are used as they stand. Permit lookups here go through
        // them, while the plate and permit vehicle lookups use provideVehiclesServiceBy* rather
        // than the Odc providers.
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectPermitsByVehicleUidService(instance, this.provideNetworkPermitsByVehicleUidServiceProvider2.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectPermitsByNumberService(instance, this.provideNetworkPermitsByNumberServiceProvider2.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectVehiclesByPlateService(instance, this.provideVehiclesServiceByPlateProvider.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectVehicleByPermitService(instance, this.provideVehiclesServiceByPermitProvider.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectPermitNotificationsService(instance, this.providePermitNotificationsServiceProvider.get());
        // The account user preferences and query resolver were already set through BaseFragment
        // above. They are requested again for the fragment's own members, so with an unscoped
        // binding the two fields can hold different objects.
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectUserPreferences(instance, this.provideAccountUserSettingsProvider.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectQueryResolver(instance, this.provideQueryResolverProvider.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectCitationService(instance, this.provideCitationServiceProvider.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectNotificationService(instance, this.provideNotificationsServiceProvider.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectCitationPreferences(instance, this.provideCitationPreferencesProvider.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectGpsHelper(instance, this.provideGpsHelperProvider.get());
        return instance;
    }

    /**
     * The order is BaseActivity members, then CitationActivity members, then IssueCitation
     * members. Navigation helper, citation manager, query resolver and the local activity-log
     * service are each requested more than once along this chain, once per class that declares a
     * member for them.
     */
    private IssueCitation injectIssueCitation(IssueCitation instance) {
        BaseActivity_MembersInjector.injectHelperBus(instance, this.provideEventBusStorageProvider.get());
        BaseActivity_MembersInjector.injectAdditionalPreferences(instance, this.provideAdditionalPreferencesProvider.get());
        BaseActivity_MembersInjector.injectHandler(instance, this.provideUIMessengerProvider.get());
        BaseActivity_MembersInjector.injectAccountUserPreferences(instance, this.provideAccountUserSettingsProvider.get());
        BaseActivity_MembersInjector.injectUserSessionPreferences(instance, this.provideUserSessionSettingsProvider.get());
        BaseActivity_MembersInjector.injectDatabaseHelper(instance, this.provideDatabaseHelperProvider.get());
        BaseActivity_MembersInjector.injectBluetoothHelper(instance, this.provideBluetuthHelperProvider.get());
        BaseActivity_MembersInjector.injectNavigationHelper(instance, this.provideNavigationHelperProvider.get());
        BaseActivity_MembersInjector.injectQueryResolver(instance, this.provideQueryResolverProvider.get());
        CitationActivity_MembersInjector.injectNavigationHelper(instance, this.provideNavigationHelperProvider.get());
        CitationActivity_MembersInjector.injectPauseCitationFlowHelper(instance, this.providePauseCitationFlowHelperProvider.get());
        CitationActivity_MembersInjector.injectCitationPreferences(instance, this.provideCitationPreferencesProvider.get());
        CitationActivity_MembersInjector.injectTireChalkPreferences(instance, this.provideTireChalkPreferencesProvider.get());
        CitationActivity_MembersInjector.injectResolver(instance, this.provideQueryResolverProvider.get());
        CitationActivity_MembersInjector.injectRecentDataManager(instance, this.provideRecentDataManagerProvider.get());
        CitationActivity_MembersInjector.injectCitationManager(instance, this.provideCitationManagerProvider.get());
        CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, this.providePublishActivityLogServiceLocalProvider.get());
        CitationActivity_MembersInjector.injectSuspendedCitationPrefs(instance, this.provideSuspendedCitationPreferencesProvider.get());
        // The layout inflater comes from calling the AndroidModule factory method directly rather
        // than from a Provider field. Each injection therefore makes a fresh call on
        // androidModule, and nothing is cached here.
        IssueCitation_MembersInjector.injectLayoutInflater(instance, AndroidModule_ProvideLayoutInflaterFactory.provideLayoutInflater(this.androidModule));
        IssueCitation_MembersInjector.injectPublishActivityLogServiceLocal(instance, this.providePublishActivityLogServiceLocalProvider.get());
        IssueCitation_MembersInjector.injectCitationManager(instance, this.provideCitationManagerProvider.get());
        return instance;
    }

    /**
     * The order is BaseActivity members, then TireChalkActivity members, then
     * TireChalkVehicleInformation members. Both the Odc and the provideVehiclesServiceBy* services
     * are injected for plate and for permit, so this screen holds two implementations of each
     * lookup type.
     */
    private TireChalkVehicleInformation injectTireChalkVehicleInformation(TireChalkVehicleInformation instance) {
        BaseActivity_MembersInjector.injectHelperBus(instance, this.provideEventBusStorageProvider.get());
        BaseActivity_MembersInjector.injectAdditionalPreferences(instance, this.provideAdditionalPreferencesProvider.get());
        BaseActivity_MembersInjector.injectHandler(instance, this.provideUIMessengerProvider.get());
        BaseActivity_MembersInjector.injectAccountUserPreferences(instance, this.provideAccountUserSettingsProvider.get());
        BaseActivity_MembersInjector.injectUserSessionPreferences(instance, this.provideUserSessionSettingsProvider.get());
        BaseActivity_MembersInjector.injectDatabaseHelper(instance, this.provideDatabaseHelperProvider.get());
        BaseActivity_MembersInjector.injectBluetoothHelper(instance, this.provideBluetuthHelperProvider.get());
        BaseActivity_MembersInjector.injectNavigationHelper(instance, this.provideNavigationHelperProvider.get());
        BaseActivity_MembersInjector.injectQueryResolver(instance, this.provideQueryResolverProvider.get());
        TireChalkActivity_MembersInjector.injectNavigationHelper(instance, this.provideNavigationHelperProvider.get());
        TireChalkActivity_MembersInjector.injectCitationPreferences(instance, this.provideCitationPreferencesProvider.get());
        TireChalkActivity_MembersInjector.injectTireChalkPreferences(instance, this.provideTireChalkPreferencesProvider.get());
        TireChalkActivity_MembersInjector.injectManager(instance, this.provideTireChalkManagerProvider.get());
        // The Odc plate service is requested again below for the TireChalkVehicleInformation
        // member of the same name. The two targets are different classes' members and are filled
        // independently.
        TireChalkActivity_MembersInjector.injectVehiclesByPlateODCService(instance, this.provideOdcVehiclesByPlateServiceProvider.get());
        // The fields named Offlinable receive provideVehiclesServiceBy*, and the fields named
        // ODCService receive provideOdc*. Keep that pairing when editing, since the types alone do
        // not enforce it.
        TireChalkVehicleInformation_MembersInjector.injectVehiclesByPlateOfflinable(instance, this.provideVehiclesServiceByPlateProvider.get());
        TireChalkVehicleInformation_MembersInjector.injectPermitsService(instance, this.provideNetworkPermitsByVehicleUidServiceProvider2.get());
        TireChalkVehicleInformation_MembersInjector.injectVehiclesByPlateODCService(instance, this.provideOdcVehiclesByPlateServiceProvider.get());
        TireChalkVehicleInformation_MembersInjector.injectPublishActivityLogServiceLocal(instance, this.providePublishActivityLogServiceLocalProvider.get());
        TireChalkVehicleInformation_MembersInjector.injectVehiclesByPermitOfflinable(instance, this.provideVehiclesServiceByPermitProvider.get());
        TireChalkVehicleInformation_MembersInjector.injectVehiclesByPermitODCService(instance, this.provideOdcVehiclesByPermitNumberServiceProvider.get());
        TireChalkVehicleInformation_MembersInjector.injectVehicleConfigPreferences(instance, this.provideVehicleConfigPreferencesProvider.get());
        return instance;
    }

    /**
     * CustomActionBar gets only a Context, and it is the application context from
     * provideApplicationContextProvider, not the context of the screen that hosts the bar.
     */
    private CustomActionBar injectCustomActionBar(CustomActionBar instance) {
        CustomActionBar_MembersInjector.injectContext(instance, this.provideApplicationContextProvider.get());
        return instance;
    }

    private CheckPaymentResultsView injectCheckPaymentResultsView(CheckPaymentResultsView instance) {
        BaseActivity_MembersInjector.injectHelperBus(instance, this.provideEventBusStorageProvider.get());
        BaseActivity_MembersInjector.injectAdditionalPreferences(instance, this.provideAdditionalPreferencesProvider.get());
        BaseActivity_MembersInjector.injectHandler(instance, this.provideUIMessengerProvider.get());
        BaseActivity_MembersInjector.injectAccountUserPreferences(instance, this.provideAccountUserSettingsProvider.get());
        BaseActivity_MembersInjector.injectUserSessionPreferences(instance, this.provideUserSessionSettingsProvider.get());
        BaseActivity_MembersInjector.injectDatabaseHelper(instance, this.provideDatabaseHelperProvider.get());
        BaseActivity_MembersInjector.injectBluetoothHelper(instance, this.provideBluetuthHelperProvider.get());
        BaseActivity_MembersInjector.injectNavigationHelper(instance, this.provideNavigationHelperProvider.get());
        BaseActivity_MembersInjector.injectQueryResolver(instance, this.provideQueryResolverProvider.get());
        // The parking rights service is built by calling the NetworkServicesModule factory method
        // directly on each injection, with no Provider field in between. Every
        // CheckPaymentResultsView therefore gets the result of its own call.
        CheckPaymentResultsView_MembersInjector.injectParkingRightsService(instance, NetworkServicesModule_ProvideVehicleParkingRightsServiceFactory.provideVehicleParkingRightsService(this.networkServicesModule));
        CheckPaymentResultsView_MembersInjector.injectCheckPaymentPrefs(instance, this.provideCheckPaymentPreferencesProvider.get());
        CheckPaymentResultsView_MembersInjector.injectPauseCitationFlowHelper(instance, this.providePauseCitationFlowHelperProvider.get());
        CheckPaymentResultsView_MembersInjector.injectNavigationHelper(instance, this.provideNavigationHelperProvider.get());
        return instance;
    }

    /**
     * Login sits under AuthenticationActivity, which sits under BaseActivity, and members are
     * filled in that order. The authentication service is set last, after the scheduler, GPS
     * helper and preferences.
     */
    private Login injectLogin(Login instance) {
        BaseActivity_MembersInjector.injectHelperBus(instance, this.provideEventBusStorageProvider.get());
        BaseActivity_MembersInjector.injectAdditionalPreferences(instance, this.provideAdditionalPreferencesProvider.get());
        BaseActivity_MembersInjector.injectHandler(instance, this.provideUIMessengerProvider.get());
        BaseActivity_MembersInjector.injectAccountUserPreferences(instance, this.provideAccountUserSettingsProvider.get());
        BaseActivity_MembersInjector.injectUserSessionPreferences(instance, this.provideUserSessionSettingsProvider.get());
        BaseActivity_MembersInjector.injectDatabaseHelper(instance, this.provideDatabaseHelperProvider.get());
        BaseActivity_MembersInjector.injectBluetoothHelper(instance, this.provideBluetuthHelperProvider.get());
        BaseActivity_MembersInjector.injectNavigationHelper(instance, this.provideNavigationHelperProvider.get());
        BaseActivity_MembersInjector.injectQueryResolver(instance, this.provideQueryResolverProvider.get());
        AuthenticationActivity_MembersInjector.injectPrintingPreferences(instance, this.providePrintingPreferencesProvider.get());
        // Additional preferences were already set for BaseActivity above. This second request
        // fills the AuthenticationActivity member and may yield a different object if the binding
        // is unscoped.
        AuthenticationActivity_MembersInjector.injectAdditionalPreferences(instance, this.provideAdditionalPreferencesProvider.get());
        AuthenticationActivity_MembersInjector.injectDetectedViolationsPreferences(instance, this.provideDetectedViolationsPreferencesProvider.get());
        AuthenticationActivity_MembersInjector.injectCitationPreferences(instance, this.provideCitationPreferencesProvider.get());
        AuthenticationActivity_MembersInjector.injectGpsHelper(instance, this.provideGpsHelperProvider.get());
        AuthenticationActivity_MembersInjector.injectScheduler(instance, this.provideServiceSchedulerProvider.get());
        AuthenticationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, this.providePublishActivityLogServiceLocalProvider.get());
        Login_MembersInjector.injectAuthentication(instance, this.provideAuthenticationServiceProvider.get());
        return instance;
    }
}
