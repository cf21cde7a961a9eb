package com.raldanor.enforcement.di.components;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.ImagePreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.activities.BaseActivity_MembersInjector;
import com.raldanor.enforcement.activities.CitationActivity_MembersInjector;
import com.raldanor.enforcement.activities.CitationDetails;
import com.raldanor.enforcement.activities.CitationDetails_MembersInjector;
import com.raldanor.enforcement.activities.PendingRecordsActivity;
import com.raldanor.enforcement.activities.PendingRecordsActivity_MembersInjector;
import com.raldanor.enforcement.activities.PendingRecordsTireChalks;
import com.raldanor.enforcement.activities.PendingRecordsTireChalks_MembersInjector;
import com.raldanor.enforcement.activities.ReviewPhotos;
import com.raldanor.enforcement.activities.ReviewPhotos_MembersInjector;
import com.raldanor.enforcement.activities.TireChalkOverviewActivity;
import com.raldanor.enforcement.activities.TireChalkOverviewActivity_MembersInjector;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.TireChalkRetrieveService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.data.services.local.LocalPublishCitationService;
import com.raldanor.enforcement.data.services.local.LocalTireChalkRetrieveService;
import com.raldanor.enforcement.data.services.network.NetworkDataInitializer;
import com.raldanor.enforcement.data.services.network.NetworkDataInitializer_MembersInjector;
import com.raldanor.enforcement.data.services.odc.BaseODCService;
import com.raldanor.enforcement.data.services.odc.BaseODCService_MembersInjector;
import com.raldanor.enforcement.data.services.offlinable.OfflinableUpdateHitService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableUpdateHitService_MembersInjector;
import com.raldanor.enforcement.data.services.offlinable.OfflinableUpdateHitsService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableUpdateHitsService_MembersInjector;
import com.raldanor.enforcement.fragments.BaseFragment_MembersInjector;
import com.raldanor.enforcement.fragments.DashboardFragment;
import com.raldanor.enforcement.fragments.DashboardFragment_MembersInjector;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.ServiceScheduler;
import com.raldanor.enforcement.services.UIMessenger;

import javax.inject.Provider;

/**
 * Generated component holding the provider fields and the private helpers that inject
 * those providers into network services, local and ODC services, activities, fragments
 * and offlinable update services.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Read only by injectTireChalkOverviewActivity.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * Read only by injectTireChalkOverviewActivity, for its vehicles-by-plate ODC service member.
     */
    private Provider<VehiclesByPlateService> provideOdcVehiclesByPlateServiceProvider;

    /**
     * Read only by injectCitationDetails, for the publish citation service member.
     */
    private Provider<CitationPublishService> citationPublishServiceProvider2;

    /**
     * Has the same type as provideTireChalkRetrieveServiceProvider2, so the compiler cannot tell
     * the two apart. This field feeds only the local retrieve service member of
     * TireChalkOverviewActivity. Swapping the two fields still compiles, but the activity would
     * then hold each service in the other's slot.
     */
    private Provider<TireChalkRetrieveService> tireChalkRetrieveServiceProvider;

    /**
     * Feeds only the injectTireChalkRetrieveService member of TireChalkOverviewActivity. It is the
     * non-local counterpart of tireChalkRetrieveServiceProvider.
     */
    private Provider<TireChalkRetrieveService> provideTireChalkRetrieveServiceProvider2;

    /**
     * Read only as the BaseActivity helper bus. ReviewPhotos and TireChalkOverviewActivity also
     * read provideEventBusProvider, a separate field of type EventBus.
     */
    private Provider<EventBusStorage> provideEventBusStorageProvider;

    private Provider<NavigationHelper> provideNavigationHelperProvider;

    private Provider<PauseCitationFlowHelper> providePauseCitationFlowHelperProvider;

    /**
     * The most widely read field here. Every activity, the dashboard fragment,
     * NetworkDataInitializer and all ODC services take a QueryResolver from it.
     */
    private Provider<QueryResolver> provideQueryResolverProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<AccountUserPreferences> provideAccountUserSettingsProvider;

    private Provider<AdditionalPreferences> provideAdditionalPreferencesProvider;

    private Provider<UIMessenger> provideUIMessengerProvider;

    private Provider<BluetoothHelper> provideBluetuthHelperProvider;

    /**
     * Read by every BaseActivity subclass, the dashboard fragment and both offlinable update
     * services.
     */
    private Provider<UserSessionPreferences> provideUserSessionSettingsProvider;

    /**
     * Shared by NetworkDataInitializer and every BaseActivity subclass as their SQLiteOpenHelper.
     */
    private Provider<SQLiteOpenHelper> provideDatabaseHelperProvider;

    private Provider<SuspendedCitationPrefs> provideSuspendedCitationPreferencesProvider;

    private Provider<CitationManager> provideCitationManagerProvider;

    private Provider<RecentDataManager> provideRecentDataManagerProvider;

    private Provider<PublishActivityLogService> providePublishActivityLogServiceLocalProvider;

    private Provider<CitationPhotosManager> provideCitationPhotosManagerProvider;

    private Provider<TireChalkManager> provideTireChalkManagerProvider;

    private Provider<CitationPreferences> provideCitationPreferencesProvider;

    private Provider<ImagePreferences> provideImagePreferencesProvider;

    private Provider<CheckPaymentPreferences> provideCheckPaymentPreferencesProvider;

    private Provider<VehicleConfigPreferences> provideVehicleConfigPreferencesProvider;

    private Provider<PrintingPreferences> providePrintingPreferencesProvider;

    /**
     * Read by CitationDetails and DashboardFragment only.
     */
    private Provider<PrintingManager> providePrintingManagerProvider;

    private Provider<ServiceGenerator> provideServiceGeneratorProvider;

    private Provider<TireChalkPreferences> provideTireChalkPreferencesProvider;

    private Provider<ServiceScheduler> provideServiceSchedulerProvider;

    /**
     * Every provider is read with get() at call time, so each field used below must be assigned
     * before any inject method runs. A null field throws NullPointerException partway through and
     * leaves the instance partly injected. Each inject method returns the object it was given, so
     * callers can inject and use it in one expression.
     */
    private NetworkDataInitializer injectNetworkDataInitializer(NetworkDataInitializer instance) {
        NetworkDataInitializer_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        NetworkDataInitializer_MembersInjector.injectCitationPreferences(instance, provideCitationPreferencesProvider.get());
        NetworkDataInitializer_MembersInjector.injectImagePreferences(instance, provideImagePreferencesProvider.get());
        NetworkDataInitializer_MembersInjector.injectCheckPaymentPreferences(instance, provideCheckPaymentPreferencesProvider.get());
        NetworkDataInitializer_MembersInjector.injectTireChalkPreferences(instance, provideTireChalkPreferencesProvider.get());
        NetworkDataInitializer_MembersInjector.injectPrintingPreferences(instance, providePrintingPreferencesProvider.get());
        NetworkDataInitializer_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
        NetworkDataInitializer_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
        // NetworkDataInitializer receives every preferences object in this component except
        // UserSessionPreferences and SuspendedCitationPrefs.
        NetworkDataInitializer_MembersInjector.injectVehicleConfigPreferences(instance, provideVehicleConfigPreferencesProvider.get());

        NetworkDataInitializer_MembersInjector.injectServiceScheduler(instance, provideServiceSchedulerProvider.get());

        NetworkDataInitializer_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
        NetworkDataInitializer_MembersInjector.injectServiceGenerator(instance, provideServiceGeneratorProvider.get());
        return instance;
    }

    /**
     * LocalPublishCitationService goes through BaseODCService_MembersInjector, so it must stay
     * assignable to BaseODCService. It receives only the QueryResolver and has no members of its
     * own.
     */
    private LocalPublishCitationService injectLocalPublishCitationService(LocalPublishCitationService instance) {
        BaseODCService_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        return instance;
    }

    /**
     * LocalTireChalkRetrieveService is handled the same way as LocalPublishCitationService:
     * BaseODCService's QueryResolver only.
     */
    private LocalTireChalkRetrieveService injectLocalTireChalkRetrieveService(LocalTireChalkRetrieveService instance) {
        BaseODCService_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        return instance;
    }

    /**
     * Covers BaseODCService instances that have no injector of their own; they receive only the
     * QueryResolver.
     */
    private BaseODCService injectBaseODCService(BaseODCService instance) {
        BaseODCService_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        return instance;
    }

    /**
     * Members are set in class order: BaseActivity first, then CitationActivity, then
     * ReviewPhotos. NavigationHelper and QueryResolver reach this instance twice, through
     * BaseActivity and through CitationActivity, each with its own get() call. Whether both
     * members end up holding the same object depends on how those providers are scoped.
     */
    private ReviewPhotos injectReviewPhotos(ReviewPhotos instance) {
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
        ReviewPhotos_MembersInjector.injectCitationPhotosManager(instance, provideCitationPhotosManagerProvider.get());
        ReviewPhotos_MembersInjector.injectImagePreferences(instance, provideImagePreferencesProvider.get());
        // CitationManager was already set through CitationActivity above. This is a second get()
        // for the ReviewPhotos member.
        ReviewPhotos_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
        ReviewPhotos_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
        return instance;
    }

    /**
     * Repeats the BaseActivity and CitationActivity block of injectReviewPhotos line for line.
     * When a member is added to either of those classes, both methods need the new line.
     * QueryResolver is requested three times here, and CitationPreferences twice.
     */
    private CitationDetails injectCitationDetails(CitationDetails instance) {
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
        // citationPublishServiceProvider2 is read only here.
        CitationDetails_MembersInjector.injectPublishCitationService(instance, citationPublishServiceProvider2.get());
        CitationDetails_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        CitationDetails_MembersInjector.injectCitationPreferences(instance, provideCitationPreferencesProvider.get());
        CitationDetails_MembersInjector.injectPrintingManager(instance, providePrintingManagerProvider.get());
        return instance;
    }

    /**
     * Runs the BaseActivity block and then TireChalkOverviewActivity's own members. No
     * CitationActivity members are set, unlike ReviewPhotos and CitationDetails.
     */
    private TireChalkOverviewActivity injectTireChalkOverviewActivity(TireChalkOverviewActivity instance) {
        BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
        BaseActivity_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
        BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
        BaseActivity_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
        BaseActivity_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
        BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
        BaseActivity_MembersInjector.injectBluetoothHelper(instance, provideBluetuthHelperProvider.get());
        BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
        BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        TireChalkOverviewActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, providePublishActivityLogServiceLocalProvider.get());
        TireChalkOverviewActivity_MembersInjector.injectRecentDataManager(instance, provideRecentDataManagerProvider.get());
        TireChalkOverviewActivity_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
        // The two TireChalkRetrieveService members are filled from two different fields of the
        // same type. Keep each field paired with its own member here.
        TireChalkOverviewActivity_MembersInjector.injectTireChalkRetrieveService(instance, provideTireChalkRetrieveServiceProvider2.get());
        TireChalkOverviewActivity_MembersInjector.injectTireChalkLocalRetrieveService(instance, tireChalkRetrieveServiceProvider.get());
        // This member gets the Context from provideApplicationContextProvider, which is the only
        // place that field is read.
        TireChalkOverviewActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        // The EventBusStorage member is filled from provideEventBusProvider, not from
        // provideEventBusStorageProvider, which the BaseActivity block above reads.
        TireChalkOverviewActivity_MembersInjector.injectEventBusStorage(instance, provideEventBusProvider.get());
        TireChalkOverviewActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        TireChalkOverviewActivity_MembersInjector.injectManager(instance, provideTireChalkManagerProvider.get());
        TireChalkOverviewActivity_MembersInjector.injectVehiclesByPlateODCService(instance, provideOdcVehiclesByPlateServiceProvider.get());
        TireChalkOverviewActivity_MembersInjector.injectTireChalkPreferences(instance, provideTireChalkPreferencesProvider.get());
        return instance;
    }

    /**
     * OfflinableUpdateHitsService receives only UserSessionPreferences.
     */
    private OfflinableUpdateHitsService injectOfflinableUpdateHitsService(OfflinableUpdateHitsService instance) {
        OfflinableUpdateHitsService_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
        return instance;
    }

    /**
     * OfflinableUpdateHitService receives only UserSessionPreferences, the same as the plural
     * service above.
     */
    private OfflinableUpdateHitService injectOfflinableUpdateHitService(OfflinableUpdateHitService instance) {
        OfflinableUpdateHitService_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
        return instance;
    }

    /**
     * BaseFragment members are set before DashboardFragment's own. There is no BaseActivity block,
     * so this fragment gets no EventBusStorage, UIMessenger or database helper from this method.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        BaseFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        BaseFragment_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
        BaseFragment_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
        BaseFragment_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
        DashboardFragment_MembersInjector.injectBluetoothHelper(instance, provideBluetuthHelperProvider.get());
        DashboardFragment_MembersInjector.injectPrintingPreferences(instance, providePrintingPreferencesProvider.get());
        DashboardFragment_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
        DashboardFragment_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
        DashboardFragment_MembersInjector.injectPrintingManager(instance, providePrintingManagerProvider.get());
        DashboardFragment_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
        DashboardFragment_MembersInjector.injectSuspendedCitationPrefs(instance, provideSuspendedCitationPreferencesProvider.get());
        return instance;
    }

    /**
     * AdditionalPreferences is set twice, once through BaseActivity and once through
     * PendingRecordsActivity's injector, each from a separate get().
     */
    private PendingRecordsActivity injectPendingRecordsActivity(PendingRecordsActivity instance) {
        BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
        BaseActivity_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
        BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
        BaseActivity_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
        BaseActivity_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
        BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
        BaseActivity_MembersInjector.injectBluetoothHelper(instance, provideBluetuthHelperProvider.get());
        BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
        BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        PendingRecordsActivity_MembersInjector.injectTireChalkPreferences(instance, provideTireChalkPreferencesProvider.get());
        PendingRecordsActivity_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
        return instance;
    }

    /**
     * QueryResolver is set twice, through BaseActivity and through PendingRecordsTireChalks'
     * injector, each from a separate get().
     */
    private PendingRecordsTireChalks injectPendingRecordsTireChalks(PendingRecordsTireChalks instance) {
        BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
        BaseActivity_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
        BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
        BaseActivity_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
        BaseActivity_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
        BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
        BaseActivity_MembersInjector.injectBluetoothHelper(instance, provideBluetuthHelperProvider.get());
        BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
        BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        PendingRecordsTireChalks_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        return instance;
    }
}
