package com.raldanor.enforcement.di.components;

import com.raldanor.enforcement.DataAccess.SessionHistory;
import com.raldanor.enforcement.Helpers.BaseHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.ODC.ODCCitations;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.activities.AdvancedSettings;
import com.raldanor.enforcement.activities.BaseActivity;
import com.raldanor.enforcement.activities.ChangePasswordActivity;
import com.raldanor.enforcement.activities.CitationActivity;
import com.raldanor.enforcement.activities.CitationComplete;
import com.raldanor.enforcement.activities.CitationHistoryActivity;
import com.raldanor.enforcement.activities.CitationMissingPlateActivity;
import com.raldanor.enforcement.activities.CitationOverview;
import com.raldanor.enforcement.activities.CitationsListActivity;
import com.raldanor.enforcement.activities.CrossCheckResultActivity;
import com.raldanor.enforcement.activities.GenericSearchableList;
import com.raldanor.enforcement.activities.PendingRecordsStallCounts;
import com.raldanor.enforcement.activities.ReviewLPRPhotos;
import com.raldanor.enforcement.activities.SelectPrinterActivity;
import com.raldanor.enforcement.activities.StallCountActivity;
import com.raldanor.enforcement.activities.TireChalkLocationInformation;
import com.raldanor.enforcement.activities.VehicleInformationActivity;
import com.raldanor.enforcement.adapters.DashboardItemAdapter;
import com.raldanor.enforcement.adapters.PhotoThumbnailAdapter;
import com.raldanor.enforcement.adapters.PrintersAdapter;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.services.CreateHitsService;
import com.raldanor.enforcement.data.services.HitByIdService;
import com.raldanor.enforcement.data.services.HitsByCustomerService;
import com.raldanor.enforcement.data.services.HitsZonesByCustomerIdService;
import com.raldanor.enforcement.data.services.PeoLocationsService;
import com.raldanor.enforcement.data.services.UpdateHitService;
import com.raldanor.enforcement.data.services.UpdateHitsService;
import com.raldanor.enforcement.data.services.local.PublishActivityLogServiceLocal;
import com.raldanor.enforcement.data.services.network.NetworkCitationPublishService;
import com.raldanor.enforcement.data.services.network.NetworkErrorPublishService;
import com.raldanor.enforcement.data.services.network.NetworkHitImageService;
import com.raldanor.enforcement.data.services.network.NetworkHitsByCustomerService;
import com.raldanor.enforcement.data.services.network.NetworkPaymentParkingRightsService;
import com.raldanor.enforcement.data.services.network.NetworkPublishTireChalkService;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitInfoService;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitService;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitsService;
import com.raldanor.enforcement.data.services.odc.ODCUserAccountByUIDService;
import com.raldanor.enforcement.di.modules.AndroidModule;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideStartCitationHelperFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule;
import com.raldanor.enforcement.di.modules.LocalServicesModule_LocalHitByIdServiceFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_LocalHitsByCustomerServiceFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_LocalHitsZonesByCustomerIdServiceFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_LocalUpdateHitServiceFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_LocalUpdateHitsServiceFactory;
import com.raldanor.enforcement.di.modules.ManagersModule;
import com.raldanor.enforcement.di.modules.NetworkServicesModule;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideLoggingInterceptorFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkCreateHitsServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkHitServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkHitsServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkPeoLocationsServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkUpdateHitServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkZonesServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcUserAccountByUIDServiceFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule;
import com.raldanor.enforcement.di.modules.PrintingModule;
import com.raldanor.enforcement.di.modules.ServicesModule;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideHitByIdServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideHitsByCustomerServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideHitsZonesByCustomerIdServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideUpdateHitServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideUpdateHitsServiceFactory;
import com.raldanor.enforcement.fragments.BaseFragment;
import com.raldanor.enforcement.fragments.ReviewPhotosFragment;
import com.raldanor.enforcement.fragments.search.FacilityFragment;
import com.raldanor.enforcement.lpr.DetectedViolationsActivity;
import com.raldanor.enforcement.lpr.details.LprDetailsPresenter;
import com.raldanor.enforcement.lpr.dialogs.DismissHitDialog;
import com.raldanor.enforcement.lpr.dialogs.MessageDialog;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateDialog;
import com.raldanor.enforcement.lpr.helpers.LPRStartCitationHelper;
import com.raldanor.enforcement.ocrreader.OcrGraphic;
import com.raldanor.enforcement.ocrreader.PlateRecognizeActivity;
import com.raldanor.enforcement.printing.PrintingManagerImpl;
import com.raldanor.enforcement.printing.dictitionary.CitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.CitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.services.BasePrintingService;
import com.raldanor.enforcement.printing.services.DatamaxPrintToScreenPrintingService;
import com.raldanor.enforcement.printing.services.PrintToScreenPrintingService;
import com.raldanor.enforcement.printing.services.ZebraPrintToScreenPrintingService;
import com.raldanor.enforcement.printing.services.ZebraPrintingService;
import com.raldanor.enforcement.services.ConnectToDefaultPrinterService;
import com.raldanor.enforcement.services.ForegroundService;
import com.raldanor.enforcement.services.ServiceScheduler;
import com.raldanor.enforcement.services.UIMessenger;
import com.raldanor.enforcement.services.Uploader;
import com.raldanor.enforcement.services.intent_services.ActivityLogUploadService;
import com.raldanor.enforcement.services.intent_services.CitationsUploadService;
import com.raldanor.enforcement.services.intent_services.ErrorUploadService;
import com.raldanor.enforcement.services.intent_services.GPSLogUploadService;
import com.raldanor.enforcement.services.intent_services.HitInfoImagesDownloadService;
import com.raldanor.enforcement.services.intent_services.HitInfoUploadService;
import com.raldanor.enforcement.services.intent_services.HitsUploadService;
import com.raldanor.enforcement.services.intent_services.OdcVersionCheckService;
import com.raldanor.enforcement.services.intent_services.PhotosUploadService;
import com.raldanor.enforcement.services.intent_services.TireChalkUploadService;
import com.raldanor.enforcement.services.intent_services.UploadWorkerService;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Implements AppComponent by holding one Provider per binding and routing each inject overload to
 * a matching injectX helper. Providers wrapped in DoubleCheck cache their instance per component
 * object, so building a second DaggerAppComponent yields a second, separate set of those services.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Several fields share a type, such as the three HitsByCustomerService providers. They are
     * told apart only by name: a network one, a local one and a combined one built from those two.
     * Swapping two same-typed fields still compiles but wires the wrong source.
     */
    private Provider<LPRStartCitationHelper> provideStartCitationHelperProvider;
    private Provider<CreateHitsService> provideNetworkCreateHitsServiceProvider;
    private Provider<HitsByCustomerService> localHitsByCustomerServiceProvider;
    private Provider<Uploader> uploaderProvider;
    private Provider<HitsByCustomerService> provideHitsByCustomerServiceProvider;
    private Provider<HitByIdService> localHitByIdServiceProvider;
    private Provider<UpdateHitsService> localUpdateHitsServiceProvider;
    private Provider<UpdateHitService> localUpdateHitServiceProvider;
    private Provider<PeoLocationsService> provideNetworkPeoLocationsServiceProvider;
    private Provider<HitsZonesByCustomerIdService> provideNetworkZonesServiceProvider;
    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;
    private Provider<HitsByCustomerService> provideNetworkHitsServiceProvider;
    private Provider<HitsZonesByCustomerIdService> localHitsZonesByCustomerIdServiceProvider;
    private Provider<HitByIdService> provideNetworkHitServiceProvider;
    private Provider<HitsZonesByCustomerIdService> provideHitsZonesByCustomerIdServiceProvider;
    private Provider<ODCUserAccountByUIDService> provideOdcUserAccountByUIDServiceProvider;
    private Provider<HitByIdService> provideHitByIdServiceProvider;
    private Provider<ServiceScheduler> provideServiceSchedulerProvider;
    private Provider<UpdateHitsService> provideNetworkUpdateHitsServiceProvider;
    private Provider<UpdateHitService> provideNetworkUpdateHitServiceProvider;
    private Provider<UpdateHitsService> provideUpdateHitsServiceProvider;
    private Provider<UpdateHitService> provideUpdateHitServiceProvider;
    private Provider<RecentDataManager> provideRecentDataManagerProvider;
    private Provider<PrintingPreferences> providePrintingPreferencesProvider;
    private Provider<NavigationHelper> provideNavigationHelperProvider;

    /**
     * Only assigns providers; nothing is built here, because DoubleCheck and the factories defer
     * module calls until the first get(). A provider must be assigned before any later line that
     * passes it on, since the field's value at that moment is what gets captured.
     */
    private void initialize2(final AndroidModule androidModule,
            final ODCServicesModule odcServicesModule,
            final NetworkServicesModule networkServicesModule,
            final ServicesModule servicesModule,
            final LocalServicesModule localServicesModule,
            final PreferencesModule preferencesModule,
            final PrintingModule printingModule,
            final ManagersModule managersModule) {

        // DoubleCheck.provider memoizes with double-checked locking. The module method runs at
        // most once, on the first get(), and every later get() from any thread returns that same
        // instance.
        this.provideStartCitationHelperProvider = DoubleCheck.provider(AndroidModule_ProvideStartCitationHelperFactory.create(
                androidModule));
        // Takes only the module, so this account service has no dependencies on other providers in
        // this method.
        this.provideOdcUserAccountByUIDServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcUserAccountByUIDServiceFactory.create(
                odcServicesModule));
        this.provideNetworkHitsServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkHitsServiceFactory.create(
                networkServicesModule));
        this.localHitsByCustomerServiceProvider = DoubleCheck.provider(LocalServicesModule_LocalHitsByCustomerServiceFactory.create(
                localServicesModule));
        // Receives the network and local providers themselves rather than instances. Neither side
        // is created until the combined service first asks for it. Both fields are assigned just
        // above, which this line relies on.
        this.provideHitsByCustomerServiceProvider = DoubleCheck.provider(ServicesModule_ProvideHitsByCustomerServiceFactory.create(
                servicesModule, provideNetworkHitsServiceProvider, localHitsByCustomerServiceProvider));
        this.provideNetworkHitServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkHitServiceFactory.create(
                networkServicesModule));
        this.localHitByIdServiceProvider = DoubleCheck.provider(LocalServicesModule_LocalHitByIdServiceFactory.create(
                localServicesModule));
        // Same network/local pairing as the hits-by-customer binding. Both inputs are set in the
        // two lines above.
        this.provideHitByIdServiceProvider = DoubleCheck.provider(ServicesModule_ProvideHitByIdServiceFactory.create(
                servicesModule, provideNetworkHitServiceProvider, localHitByIdServiceProvider));
        this.localUpdateHitsServiceProvider = DoubleCheck.provider(LocalServicesModule_LocalUpdateHitsServiceFactory.create(
                localServicesModule));
        this.provideUpdateHitsServiceProvider = DoubleCheck.provider(ServicesModule_ProvideUpdateHitsServiceFactory.create(
                servicesModule,
                provideNetworkUpdateHitsServiceProvider,
                localUpdateHitsServiceProvider));
        // Assigned before the local update-hit provider and the combined provider below, which
        // reads this field when it is created.
        this.provideNetworkUpdateHitServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkUpdateHitServiceFactory.create(
                networkServicesModule));
        this.localUpdateHitServiceProvider = DoubleCheck.provider(LocalServicesModule_LocalUpdateHitServiceFactory.create(
                localServicesModule));
        // Combined update-hit service: both of its inputs are assigned in the two preceding
        // statements.
        this.provideUpdateHitServiceProvider = DoubleCheck.provider(ServicesModule_ProvideUpdateHitServiceFactory.create(
                servicesModule, provideNetworkUpdateHitServiceProvider, localUpdateHitServiceProvider));
        this.provideNetworkZonesServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkZonesServiceFactory.create(
                networkServicesModule));
        this.localHitsZonesByCustomerIdServiceProvider = DoubleCheck.provider(LocalServicesModule_LocalHitsZonesByCustomerIdServiceFactory.create(
                localServicesModule));
        // Combined zones service over the network and local zone providers assigned just above.
        // Being wrapped in DoubleCheck, it is shared by every consumer of this component.
        this.provideHitsZonesByCustomerIdServiceProvider = DoubleCheck.provider(ServicesModule_ProvideHitsZonesByCustomerIdServiceFactory.create(
                servicesModule,
                provideNetworkZonesServiceProvider,
                localHitsZonesByCustomerIdServiceProvider));
        // Not passed into any combined provider in this method, so its position here does not
        // affect the other bindings.
        this.provideNetworkCreateHitsServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkCreateHitsServiceFactory.create(
                networkServicesModule));
        this.provideNetworkPeoLocationsServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkPeoLocationsServiceFactory.create(
                networkServicesModule));
        // The logging interceptor is memoized too, so every client built from this component
        // shares one interceptor instance.
        this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkServicesModule_ProvideLoggingInterceptorFactory.create(
                networkServicesModule));
    }

    @Override
    public RecentDataManager recendDataManager() {
        // Throws NullPointerException if called while provideRecentDataManagerProvider is still
        // unassigned.
        return provideRecentDataManagerProvider.get();
    }

    @Override
    public ServiceScheduler serviceScheduler() {
        return provideServiceSchedulerProvider.get();
    }

    @Override
    public Uploader uploader() {
        return uploaderProvider.get();
    }

    @Override
    public void inject(OcrGraphic ocrGraphic) {
        injectOcrGraphic(ocrGraphic);
    }

    @Override
    public void inject(CitationsUploadService citationsUploadService) {
        injectCitationsUploadService(citationsUploadService);
    }

    @Override
    public void inject(NetworkCitationPublishService networkCitationPublishService) {
        injectNetworkCitationPublishService(networkCitationPublishService);
    }

    @Override
    public void inject(NetworkPaymentParkingRightsService paymentParkingRightsService) {
        injectNetworkPaymentParkingRightsService(paymentParkingRightsService);
    }

    /**
     * Overloads are chosen by the argument's static type. A fragment passed as BaseFragment gets
     * only BaseFragment's members injected, even if its runtime class is FacilityFragment or
     * ReviewPhotosFragment.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
        injectBaseFragment(baseFragment);
    }

    /**
     * Selected only when the argument is statically typed as FacilityFragment. Otherwise the
     * BaseFragment overload runs instead.
     */
    @Override
    public void inject(FacilityFragment facilityFragment) {
        injectFacilityFragment(facilityFragment);
    }

    @Override
    public void inject(DismissHitDialog dismissHitDialog) {
        injectDismissHitDialog(dismissHitDialog);
    }

    @Override
    public void inject(MessageDialog messageDialog) {
        injectMessageDialog(messageDialog);
    }

    @Override
    public void inject(MultiplePlateDialog multiplePlateDialog) {
        injectMultiplePlateDialog(multiplePlateDialog);
    }

    /**
     * Any helper passed through a BaseHelper-typed reference lands here, regardless of its runtime
     * subclass.
     */
    @Override
    public void inject(BaseHelper baseHelper) {
        injectBaseHelper(baseHelper);
    }

    @Override
    public void inject(ActivityLogUploadService activityLogUploadService) {
        injectActivityLogUploadService(activityLogUploadService);
    }

    @Override
    public void inject(GPSLogUploadService gPSLogUploadService) {
        injectGPSLogUploadService(gPSLogUploadService);
    }

    @Override
    public void inject(TireChalkUploadService tireChalkUploadService) {
        injectTireChalkUploadService(tireChalkUploadService);
    }

    @Override
    public void inject(HitsUploadService hitsUploadService) {
        injectHitsUploadService(hitsUploadService);
    }

    @Override
    public void inject(HitInfoUploadService hitInfoUploadService) {
        injectHitInfoUploadService(hitInfoUploadService);
    }

    @Override
    public void inject(TireChalkLocationInformation tireChalkLocationInformation) {
        injectTireChalkLocationInformation(tireChalkLocationInformation);
    }

    @Override
    public void inject(SessionHistory sessionHistory) {
        injectSessionHistory(sessionHistory);
    }

    @Override
    public void inject(UIMessenger uIMessenger) {
        injectUIMessenger(uIMessenger);
    }

    @Override
    public void inject(PhotosUploadService photosUploadService) {
        injectPhotosUploadService(photosUploadService);
    }

    @Override
    public void inject(ReviewPhotosFragment reviewPhotosFragment) {
        injectReviewPhotosFragment(reviewPhotosFragment);
    }

    @Override
    public void inject(ODCCitations oDCCitations) {
        injectODCCitations(oDCCitations);
    }

    @Override
    public void inject(OdcVersionCheckService odcVersionCheckService) {
        injectOdcVersionCheckService(odcVersionCheckService);
    }

    @Override
    public void inject(ErrorUploadService errorUploadService) {
        injectErrorUploadService(errorUploadService);
    }

    @Override
    public void inject(UploadWorkerService uploadWorkerService) {
        injectUploadWorkerService(uploadWorkerService);
    }

    @Override
    public void inject(HitInfoImagesDownloadService hitInfoImagesDownloadService) {
        injectHitInfoImagesDownloadService(hitInfoImagesDownloadService);
    }

    @Override
    public void inject(NetworkErrorPublishService networkErrorPublishService) {
        injectNetworkErrorPublishService(networkErrorPublishService);
    }

    @Override
    public void inject(NetworkHitImageService networkHitImageService) {
        injectNetworkHitImageService(networkHitImageService);
    }

    /**
     * Static-type dispatch again applies. A ZebraPrintingService held as BasePrintingService goes
     * here, not to the Zebra overload, and gets only the base class's injected members.
     */
    @Override
    public void inject(BasePrintingService basePrintingService) {
        injectBasePrintingService(basePrintingService);
    }

    /**
     * Chosen only when the reference is typed as ZebraPrintingService. The print-to-screen
     * variants below each need their own static type too.
     */
    @Override
    public void inject(ZebraPrintingService zebraPrintingService) {
        injectZebraPrintingService(zebraPrintingService);
    }

    @Override
    public void inject(PrintToScreenPrintingService printToScreenPrintingService) {
        injectPrintToScreenPrintingService(printToScreenPrintingService);
    }

    @Override
    public void inject(ZebraPrintToScreenPrintingService zebraPrintToScreenPrintingService) {
        injectZebraPrintToScreenPrintingService(zebraPrintToScreenPrintingService);
    }

    @Override
    public void inject(DatamaxPrintToScreenPrintingService datamaxPrintToScreenPrintingService) {
        injectDatamaxPrintToScreenPrintingService(datamaxPrintToScreenPrintingService);
    }

    /**
     * Takes the nested PrinterViewHolder type. A holder referenced through a wider type matches no
     * overload here and will not compile against this method.
     */
    @Override
    public void inject(PrintersAdapter.PrinterViewHolder printerViewHolder) {
        injectPrinterViewHolder(printerViewHolder);
    }

    /**
     * Injects into an instance the caller already built. Fields are set on the passed object and
     * no new instance is created.
     */
    @Override
    public void inject(PrintingManagerImpl printingManagerImpl) {
        injectPrintingManagerImpl(printingManagerImpl);
    }

    @Override
    public void inject(ConnectToDefaultPrinterService connectToDefaultPrinterService) {
        injectConnectToDefaultPrinterService(connectToDefaultPrinterService);
    }

    @Override
    public void inject(CitationLogDictionaryCreator citationLogDictionaryCreator) {
        injectCitationLogDictionaryCreator(citationLogDictionaryCreator);
    }

    @Override
    public void inject(CitationDictionaryCreator citationDictionaryCreator) {
        injectCitationDictionaryCreator(citationDictionaryCreator);
    }

    @Override
    public void inject(ForegroundService foregroundService) {
        injectForegroundService(foregroundService);
    }

    @Override
    public void inject(LprDetailsPresenter lprDetailsPresenter) {
        injectLprDetailsPresenter(lprDetailsPresenter);
    }

    @Override
    public void inject(PhotoThumbnailAdapter photoThumbnailAdapter) {
        injectPhotoThumbnailAdapter(photoThumbnailAdapter);
    }

    /**
     * Returns whatever providePrintingPreferencesProvider yields. The same object comes back on
     * every call only if that provider is memoized.
     */
    @Override
    public PrintingPreferences printingPreferences() {
        return providePrintingPreferencesProvider.get();
    }

    @Override
    public NavigationHelper navigationHelper() {
        return provideNavigationHelperProvider.get();
    }

    @Override
    public void inject(DashboardItemAdapter dashboardItemAdapter) {
        injectDashboardItemAdapter(dashboardItemAdapter);
    }

    @Override
    public void inject(SavedLastValues savedLastValues) {
        injectSavedLastValues(savedLastValues);
    }

    @Override
    public void inject(PublishActivityLogServiceLocal publishActivityLogServiceLocal) {
        injectPublishActivityLogServiceLocal(publishActivityLogServiceLocal);
    }

    /**
     * Same pattern as the other network publish services: fields of an already-constructed object
     * are filled in.
     */
    @Override
    public void inject(
            NetworkPublishTireChalkService networkPublishTireChalkService) {
        injectNetworkPublishTireChalkService(networkPublishTireChalkService);
    }

    @Override
    public void inject(NetworkUpdateHitsService networkUpdateHitsService) {
        injectNetworkUpdateHitsService(networkUpdateHitsService);
    }

    @Override
    public void inject(NetworkUpdateHitService networkUpdateHitService) {
        injectNetworkUpdateHitService(networkUpdateHitService);
    }

    @Override
    public void inject(NetworkUpdateHitInfoService networkUpdateHitInfoService) {
        injectNetworkUpdateHitInfoService(networkUpdateHitInfoService);
    }

    @Override
    public void inject(NetworkHitsByCustomerService networkHitsByCustomerService) {
        injectNetworkHitsByCustomerService(networkHitsByCustomerService);
    }

    @Override
    public void inject(CitationOverview citationOverview) {
        injectCitationOverview(citationOverview);
    }

    @Override
    public void inject(CitationsListActivity citationsListActivity) {
        injectCitationsListActivity(citationsListActivity);
    }

    @Override
    public void inject(CitationHistoryActivity citationHistoryActivity) {
        injectCitationHistoryActivity(citationHistoryActivity);
    }

    /**
     * Activities passed as BaseActivity land here, and only BaseActivity's members are injected.
     * Subclasses with their own overload, such as CitationActivity, must be passed with that
     * static type to get their own fields.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
        injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(ReviewLPRPhotos reviewLPRPhotos) {
        injectReviewLPRPhotos(reviewLPRPhotos);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
        injectChangePasswordActivity(changePasswordActivity);
    }

    @Override
    public void inject(PlateRecognizeActivity plateRecognizeActivity) {
        injectPlateRecognizeActivity(plateRecognizeActivity);
    }

    @Override
    public void inject(GenericSearchableList genericSearchableList) {
        injectGenericSearchableList(genericSearchableList);
    }

    @Override
    public void inject(DetectedViolationsActivity detectedViolationsActivity) {
        injectDetectedViolationsActivity(detectedViolationsActivity);
    }

    @Override
    public void inject(CrossCheckResultActivity crossCheckResultActivity) {
        injectCrossCheckResultActivity(crossCheckResultActivity);
    }

    @Override
    public void inject(SelectPrinterActivity selectPrinterActivity) {
        injectSelectPrinterActivity(selectPrinterActivity);
    }

    @Override
    public void inject(AdvancedSettings advancedSettings) {
        injectAdvancedSettings(advancedSettings);
    }

    @Override
    public void inject(PendingRecordsStallCounts pendingRecordsStallCounts) {
        injectPendingRecordsStallCounts(pendingRecordsStallCounts);
    }

    @Override
    public void inject(StallCountActivity stallCountActivity) {
        injectStallCountActivity(stallCountActivity);
    }

    /**
     * Selected only for a CitationActivity-typed reference. Calling inject(this) from inside
     * CitationActivity resolves here because this has that static type.
     */
    @Override
    public void inject(CitationActivity citationActivity) {
        injectCitationActivity(citationActivity);
    }

    @Override
    public void inject(CitationMissingPlateActivity citationMissingPlateActivity) {
        injectCitationMissingPlateActivity(citationMissingPlateActivity);
    }

    @Override
    public void inject(VehicleInformationActivity vehicleInformationActivity) {
        injectVehicleInformationActivity(vehicleInformationActivity);
    }

    @Override
    public void inject(CitationComplete citationComplete) {
        injectCitationComplete(citationComplete);
    }
}
