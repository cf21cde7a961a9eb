/*
 * Declares the app's one Dagger object graph: the eight modules listed on the component supply the
 * bindings, and each inject overload fills the @Inject fields and methods of one target type, such
 * as activities, fragments, services, content providers, dialogs, presenters, view holders and
 * data objects. Members injection works on an object that already exists, so a target's injected
 * members stay unset until its inject call returns. The five provision methods at the end hand
 * objects directly to code that is not an injection target. Bindings marked @Singleton are shared
 * for as long as one component instance lives.
 */
package com.raldanor.enforcement.di.components;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.AppWidget;
import com.raldanor.enforcement.DataAccess.SessionHistory;
import com.raldanor.enforcement.Helpers.BaseHelper;
import com.raldanor.enforcement.Helpers.CitationHelper;
import com.raldanor.enforcement.Helpers.DialogActions;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.db.LocalDatabaseHelper;
import com.raldanor.enforcement.Helpers.db.ODCDatabaseHelper;
import com.raldanor.enforcement.Helpers.global_provider.ObjectsProvider;
import com.raldanor.enforcement.Helpers.visitor.CitationPrintVisitor;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.ODC.ODCCitations;
import com.raldanor.enforcement.Settings.BasePreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.activities.AdvancedSettings;
import com.raldanor.enforcement.activities.BaseActivity;
import com.raldanor.enforcement.activities.ChangePasswordActivity;
import com.raldanor.enforcement.activities.CheckPayment;
import com.raldanor.enforcement.activities.CheckPaymentResultsView;
import com.raldanor.enforcement.activities.CitationActivity;
import com.raldanor.enforcement.activities.CitationComplete;
import com.raldanor.enforcement.activities.CitationDetails;
import com.raldanor.enforcement.activities.CitationHistoryActivity;
import com.raldanor.enforcement.activities.CitationMissingPlateActivity;
import com.raldanor.enforcement.activities.CitationOverview;
import com.raldanor.enforcement.activities.CitationsListActivity;
import com.raldanor.enforcement.activities.CrossCheckResultActivity;
import com.raldanor.enforcement.activities.CrossCheckSearchActivity;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.activities.GenericSearchableList;
import com.raldanor.enforcement.activities.IssueCitation;
import com.raldanor.enforcement.activities.LocationInformationActivity;
import com.raldanor.enforcement.activities.Login;
import com.raldanor.enforcement.activities.NetworkSettings;
import com.raldanor.enforcement.activities.PendingHitsPresenter;
import com.raldanor.enforcement.activities.PendingRecordsActivity;
import com.raldanor.enforcement.activities.PendingRecordsStallCounts;
import com.raldanor.enforcement.activities.PendingRecordsTireChalks;
import com.raldanor.enforcement.activities.ReviewLPRPhotos;
import com.raldanor.enforcement.activities.ReviewPhotos;
import com.raldanor.enforcement.activities.SelectPrinterActivity;
import com.raldanor.enforcement.activities.StallCountActivity;
import com.raldanor.enforcement.activities.TireChalkActivity;
import com.raldanor.enforcement.activities.TireChalkLocationInformation;
import com.raldanor.enforcement.activities.TireChalkOverviewActivity;
import com.raldanor.enforcement.activities.TireChalkVehicleInformation;
import com.raldanor.enforcement.activities.VehicleHistoryActivity;
import com.raldanor.enforcement.activities.VehicleInformationActivity;
import com.raldanor.enforcement.activities.VehicleSearchResults;
import com.raldanor.enforcement.activities.ViolationInformationActivity;
import com.raldanor.enforcement.adapters.DashboardItemAdapter;
import com.raldanor.enforcement.adapters.PhotoThumbnailAdapter;
import com.raldanor.enforcement.adapters.PrintersAdapter;
import com.raldanor.enforcement.content.BaseContentProvider;
import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.objects.http.CitationGson;
import com.raldanor.enforcement.data.objects.local.FacilityStallCount;
import com.raldanor.enforcement.data.objects.odc.Entity;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.ViolationType;
import com.raldanor.enforcement.data.objects.settings.AdditionalSettingsConfig;
import com.raldanor.enforcement.data.objects.settings.CitationConfig;
import com.raldanor.enforcement.data.objects.settings.TireChalkConfig;
import com.raldanor.enforcement.data.services.local.LocalPublishCitationService;
import com.raldanor.enforcement.data.services.local.LocalTireChalkRetrieveService;
import com.raldanor.enforcement.data.services.local.PublishActivityLogServiceLocal;
import com.raldanor.enforcement.data.services.network.NetworkCitationPublishService;
import com.raldanor.enforcement.data.services.network.NetworkDataInitializer;
import com.raldanor.enforcement.data.services.network.NetworkErrorPublishService;
import com.raldanor.enforcement.data.services.network.NetworkErroredCitationPublishService;
import com.raldanor.enforcement.data.services.network.NetworkHitImageService;
import com.raldanor.enforcement.data.services.network.NetworkHitsByCustomerService;
import com.raldanor.enforcement.data.services.network.NetworkOAuth2AuthenticationService;
import com.raldanor.enforcement.data.services.network.NetworkPaymentParkingRightsService;
import com.raldanor.enforcement.data.services.network.NetworkPublishTireChalkService;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitInfoService;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitService;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitsService;
import com.raldanor.enforcement.data.services.odc.BaseODCService;
import com.raldanor.enforcement.data.services.odc.ODCAuthenticationService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableAuthenticationService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableCitationService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableEventsService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableNotificationsService;
import com.raldanor.enforcement.data.services.offlinable.OfflinablePermitNotificationsService;
import com.raldanor.enforcement.data.services.offlinable.OfflinablePermitsByNumberService;
import com.raldanor.enforcement.data.services.offlinable.OfflinablePermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableUpdateHitService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableUpdateHitsService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableVehiclesByPermitNumberService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableVehiclesByPlateService;
import com.raldanor.enforcement.di.modules.AndroidModule;
import com.raldanor.enforcement.di.modules.LocalServicesModule;
import com.raldanor.enforcement.di.modules.ManagersModule;
import com.raldanor.enforcement.di.modules.NetworkServicesModule;
import com.raldanor.enforcement.di.modules.ODCServicesModule;
import com.raldanor.enforcement.di.modules.PreferencesModule;
import com.raldanor.enforcement.di.modules.PrintingModule;
import com.raldanor.enforcement.di.modules.ServicesModule;
import com.raldanor.enforcement.fragments.BaseFragment;
import com.raldanor.enforcement.fragments.DashboardFragment;
import com.raldanor.enforcement.fragments.PlatePermitSearchFragment;
import com.raldanor.enforcement.fragments.ReviewPhotosFragment;
import com.raldanor.enforcement.fragments.UploadFragment;
import com.raldanor.enforcement.fragments.VehicleInformationFragment;
import com.raldanor.enforcement.fragments.search.FacilityFragment;
import com.raldanor.enforcement.lpr.DetectedViolationsActivity;
import com.raldanor.enforcement.lpr.dataflow.Repository;
import com.raldanor.enforcement.lpr.details.LprDetailsFragment;
import com.raldanor.enforcement.lpr.details.LprDetailsPresenter;
import com.raldanor.enforcement.lpr.details.items.HeaderHolder;
import com.raldanor.enforcement.lpr.dialogs.DismissHitDialog;
import com.raldanor.enforcement.lpr.dialogs.MessageDialog;
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialog;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateDialog;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateDialogPresenter;
import com.raldanor.enforcement.lpr.helpers.LPRStartCitationHelper;
import com.raldanor.enforcement.lpr.helpers.MultiplePlateDialogHelper;
import com.raldanor.enforcement.lpr.list.ItemHolder;
import com.raldanor.enforcement.lpr.list.ListScreenPresenter;
import com.raldanor.enforcement.lpr.list.LprListFragment;
import com.raldanor.enforcement.lpr.map.LprMapFragment;
import com.raldanor.enforcement.lpr.map.MapScreenPresenter;
import com.raldanor.enforcement.messages.ActivityTaskMessage;
import com.raldanor.enforcement.ocrreader.OcrGraphic;
import com.raldanor.enforcement.ocrreader.PlateRecognizeActivity;
import com.raldanor.enforcement.printing.PrintingManagerImpl;
import com.raldanor.enforcement.printing.dictitionary.CitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.CitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.services.BasePrintingService;
import com.raldanor.enforcement.printing.services.DatamaxPrintToScreenPrintingService;
import com.raldanor.enforcement.printing.services.DatamaxPrintingService;
import com.raldanor.enforcement.printing.services.PrintToScreenPrintingService;
import com.raldanor.enforcement.printing.services.WoosimPrintingService;
import com.raldanor.enforcement.printing.services.ZebraPrintToScreenPrintingService;
import com.raldanor.enforcement.printing.services.ZebraPrintingService;
import com.raldanor.enforcement.services.ConnectToDefaultPrinterService;
import com.raldanor.enforcement.services.ForegroundService;
import com.raldanor.enforcement.services.NetworkConnectivityReceiver;
import com.raldanor.enforcement.services.ServiceScheduler;
import com.raldanor.enforcement.services.StartUploadService;
import com.raldanor.enforcement.services.UIMessenger;
import com.raldanor.enforcement.services.Uploader;
import com.raldanor.enforcement.services.intent_services.ActivityLogUploadService;
import com.raldanor.enforcement.services.intent_services.CitationsUploadService;
import com.raldanor.enforcement.services.intent_services.ErrorUploadService;
import com.raldanor.enforcement.services.intent_services.FacilityStallCountUploadService;
import com.raldanor.enforcement.services.intent_services.GPSLogUploadService;
import com.raldanor.enforcement.services.intent_services.HitInfoImagesDownloadService;
import com.raldanor.enforcement.services.intent_services.HitInfoUploadService;
import com.raldanor.enforcement.services.intent_services.HitsUploadService;
import com.raldanor.enforcement.services.intent_services.LocalDataCleanWorker;
import com.raldanor.enforcement.services.intent_services.ODCDownloadService;
import com.raldanor.enforcement.services.intent_services.OdcVersionCheckService;
import com.raldanor.enforcement.services.intent_services.PhotosUploadService;
import com.raldanor.enforcement.services.intent_services.TireChalkUploadService;
import com.raldanor.enforcement.services.intent_services.UploadWorkerService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidModule.class,
        ODCServicesModule.class,
        NetworkServicesModule.class,
        ServicesModule.class,
        LocalServicesModule.class,
        PreferencesModule.class,
        PrintingModule.class,
        ManagersModule.class
})
public interface AppComponent {

    // UI widgets
    void inject(CustomActionBar target);
    // Dagger picks the members to fill from the declared parameter type, not the runtime class.
    // This overload fills only the @Inject members of AppWidget and its superclasses, so a
    // subclass instance passed here would keep its own @Inject fields null.
    void inject(AppWidget target);

    // Data
    void inject(SessionHistory target);

    // Helpers
    void inject(BaseHelper target);
    // Java picks among these overloads at compile time from the argument's static type. A call of
    // inject(this) written inside BaseHelper reaches the BaseHelper overload for every instance. A
    // type gets its own @Inject members filled only when it has its own overload here and is
    // passed where its static type is that type.
    void inject(CitationHelper target);
    void inject(DialogActions target);
    void inject(GPSHelper target);
    // The database helpers receive their dependencies only through this call, so any code in them
    // that runs before the call, such as a constructor body, sees null injected fields.
    void inject(LocalDatabaseHelper target);
    void inject(ODCDatabaseHelper target);
    void inject(ObjectsProvider target);
    void inject(CitationPrintVisitor target);

    // MainApplication
    void inject(MainApplication target);

    // ODC
    void inject(ODCCitations target);

    // Settings
    void inject(BasePreferences target);
    // Each settings type is injected separately. Having one settings object injected does nothing
    // for another; each instance needs its own call before its injected members are read.
    void inject(LprODCSettings target);
    void inject(SavedLastValues target);
    void inject(AdvancedSettings target);

    // Activities
    void inject(BaseActivity target);
    void inject(ChangePasswordActivity target);
    void inject(CheckPayment target);
    void inject(CheckPaymentResultsView target);
    // Activities are created by Android, not by Dagger, so their dependencies arrive only through
    // these members-injection calls and not through a constructor. A field read before the
    // activity's own inject call returns is still null.
    void inject(CitationActivity target);
    void inject(CitationComplete target);
    void inject(CitationDetails target);
    void inject(CitationHistoryActivity target);
    void inject(CitationMissingPlateActivity target);
    void inject(CitationOverview target);
    void inject(CitationsListActivity target);
    void inject(CrossCheckResultActivity target);
    void inject(CrossCheckSearchActivity target);
    void inject(Dashboard target);
    void inject(GenericSearchableList target);
    void inject(IssueCitation target);
    void inject(LocationInformationActivity target);
    void inject(Login target);
    void inject(NetworkSettings target);
    void inject(PendingHitsPresenter target);
    void inject(PendingRecordsActivity target);
    void inject(PendingRecordsStallCounts target);
    void inject(PendingRecordsTireChalks target);
    void inject(ReviewLPRPhotos target);
    void inject(ReviewPhotos target);
    void inject(SelectPrinterActivity target);
    void inject(StallCountActivity target);
    void inject(TireChalkActivity target);
    void inject(TireChalkLocationInformation target);
    void inject(TireChalkOverviewActivity target);
    void inject(TireChalkVehicleInformation target);
    void inject(VehicleHistoryActivity target);
    void inject(VehicleInformationActivity target);
    // The parameter is the nested type VehicleSearchResults.VehicleSearchResultsFragment, so only
    // that fragment's @Inject members are filled. The enclosing VehicleSearchResults type has no
    // overload in this component.
    void inject(VehicleSearchResults.VehicleSearchResultsFragment target);
    void inject(ViolationInformationActivity target);

    // Adapters
    void inject(DashboardItemAdapter target);
    void inject(PhotoThumbnailAdapter target);
    // A view holder is injected per instance, so each holder object needs its own call. With an
    // unscoped binding, each holder can receive a separate dependency object, while a @Singleton
    // binding gives all holders the same one.
    void inject(PrintersAdapter.PrinterViewHolder target);

    // Content
    void inject(BaseContentProvider target);
    // Android creates content providers and calls their onCreate before Application.onCreate.
    // Injecting these providers therefore needs a component that already exists at that point;
    // otherwise their injected members stay null until a component can be used.
    void inject(LocalContentProvider target);
    void inject(LookupContentProvider target);

    // Data
    void inject(FilterQuery target);
    // ServiceGenerator is a members-injection target, not a provision method. Dagger fills an
    // instance created elsewhere rather than creating one for callers.
    void inject(ServiceGenerator target);
    // Plain data objects are injection targets too. Each instance created outside Dagger keeps
    // null @Inject fields until it is passed here, and a copy made without this call has none
    // filled.
    void inject(VehiclePermit target);
    void inject(CitationGson target);
    void inject(FacilityStallCount target);

    // ODC objects and settings configs
    void inject(Entity target);
    // Two nested classes share the simple name GetByUidQuery, so each is written with its outer
    // class. Because the parameter types differ, they form two separate overloads that Java can
    // tell apart.
    void inject(Location.GetByUidQuery target);
    void inject(ViolationType.GetByUidQuery target);
    void inject(AdditionalSettingsConfig target);
    // The config types are injected per instance like the data objects above. A config object
    // created and read without this call has no injected dependencies.
    void inject(CitationConfig target);
    void inject(TireChalkConfig target);

    // Local services
    void inject(LocalPublishCitationService target);
    // The local services are injected through their own overloads. Their dependencies come from
    // the bindings in the listed modules, not from arguments passed by whoever constructs them.
    void inject(LocalTireChalkRetrieveService target);
    void inject(PublishActivityLogServiceLocal target);

    // Network services
    void inject(NetworkCitationPublishService target);
    // Adding an @Inject field to a network service makes the build require a binding for that
    // field's type in one of the component's modules. A missing binding is reported at compile
    // time, not at run time.
    void inject(NetworkDataInitializer target);
    void inject(NetworkErrorPublishService target);
    void inject(NetworkErroredCitationPublishService target);
    void inject(NetworkHitImageService target);
    void inject(NetworkHitsByCustomerService target);
    void inject(NetworkOAuth2AuthenticationService target);
    void inject(NetworkPaymentParkingRightsService target);
    void inject(NetworkPublishTireChalkService target);
    void inject(NetworkUpdateHitInfoService target);
    void inject(NetworkUpdateHitService target);
    void inject(NetworkUpdateHitsService target);

    // ODC services
    void inject(BaseODCService target);
    // When one of these services depends on an unscoped @Provides binding, each service instance
    // gets its own copy of that object. Sharing one object between them requires @Singleton on
    // that binding.
    void inject(ODCAuthenticationService target);

    // Offlinable services
    void inject(OfflinableAuthenticationService target);
    // A service that is never passed to its overload keeps every @Inject field unset, and Dagger
    // performs no check at run time to catch it.
    void inject(OfflinableCitationService target);
    void inject(OfflinableEventsService target);
    void inject(OfflinableNotificationsService target);
    void inject(OfflinablePermitNotificationsService target);
    void inject(OfflinablePermitsByNumberService target);
    void inject(OfflinablePermitsByVehicleUidService target);
    void inject(OfflinableUpdateHitService target);
    void inject(OfflinableUpdateHitsService target);
    void inject(OfflinableVehiclesByPermitNumberService target);
    void inject(OfflinableVehiclesByPlateService target);

    // Fragments
    void inject(BaseFragment target);
    // Fragments, like activities, are created outside Dagger. Each fragment instance, including
    // one recreated by Android, needs its own inject call before its injected members are used.
    void inject(DashboardFragment target);
    void inject(PlatePermitSearchFragment target);
    void inject(ReviewPhotosFragment target);
    void inject(UploadFragment target);
    void inject(VehicleInformationFragment target);
    void inject(FacilityFragment target);

    // LPR
    void inject(DetectedViolationsActivity target);
    // Presenters, dialogs and holders in this group are injected per instance through their own
    // overloads. None of them is handed out by the component, so whoever creates one must also
    // inject it.
    void inject(Repository target);
    void inject(LprDetailsFragment target);
    void inject(LprDetailsPresenter target);
    void inject(HeaderHolder target);
    void inject(DismissHitDialog target);
    void inject(MessageDialog target);
    void inject(VehicleSearchDialog target);
    void inject(MultiplePlateDialog target);
    void inject(MultiplePlateDialogPresenter target);
    // A second class named HeaderHolder, in a different package, is already imported for the
    // overload above, so this one must be written with its full package name. The two distinct
    // parameter types keep the overloads apart.
    void inject(com.raldanor.enforcement.lpr.dialogs.multipleplate.items.HeaderHolder target);
    void inject(LPRStartCitationHelper target);
    void inject(MultiplePlateDialogHelper target);
    void inject(ItemHolder target);
    // Each presenter instance gets its dependencies only when passed here. A view and its
    // presenter are injected independently and share an object only if its binding is scoped.
    void inject(ListScreenPresenter target);
    void inject(LprListFragment target);
    void inject(LprMapFragment target);
    void inject(MapScreenPresenter target);

    // Messages
    void inject(ActivityTaskMessage.CancelCitationIfNeedTask target);

    // OCR
    void inject(OcrGraphic target);
    // The OCR activity and graphic are injected through separate calls; filling one leaves the
    // other's injected members untouched.
    void inject(PlateRecognizeActivity target);

    // Printing
    void inject(PrintingManagerImpl target);
    void inject(CitationDictionaryCreator target);
    void inject(CitationLogDictionaryCreator target);
    // Each printing service type has its own overload. A service must go through the overload that
    // matches its declared type for its own @Inject members, and not just those inherited from a
    // base type, to be filled.
    void inject(BasePrintingService target);
    void inject(DatamaxPrintToScreenPrintingService target);
    void inject(DatamaxPrintingService target);
    void inject(PrintToScreenPrintingService target);
    void inject(WoosimPrintingService target);
    void inject(ZebraPrintToScreenPrintingService target);
    void inject(ZebraPrintingService target);

    // Services
    void inject(ConnectToDefaultPrinterService target);
    void inject(ForegroundService target);
    // A receiver object is filled only when it is passed here. A new receiver instance has null
    // injected fields until it gets its own call.
    void inject(NetworkConnectivityReceiver target);
    void inject(StartUploadService target);
    void inject(UIMessenger target);

    // Intent services
    void inject(ActivityLogUploadService target);
    void inject(CitationsUploadService target);
    void inject(ErrorUploadService target);
    void inject(FacilityStallCountUploadService target);
    void inject(GPSLogUploadService target);
    void inject(HitInfoImagesDownloadService target);
    void inject(HitInfoUploadService target);
    void inject(HitsUploadService target);
    void inject(LocalDataCleanWorker target);
    void inject(ODCDownloadService target);
    void inject(OdcVersionCheckService target);
    void inject(PhotosUploadService target);
    void inject(TireChalkUploadService target);
    // Overloads must differ in parameter type, and two methods with the same parameter type would
    // not compile, so each target class appears at most once in this interface.
    void inject(UploadWorkerService target);

    // Provision methods
    NavigationHelper navigationHelper();
    // Provision methods take no arguments. Dagger returns the bound instance, building it and its
    // dependencies on each call unless its binding is scoped, in which case one component always
    // returns the same object.
    PrintingPreferences printingPreferences();
    // Returns whatever the modules bind to the RecentDataManager type. Callers depend only on that
    // type, so changing the implementation means changing that binding, not these callers.
    RecentDataManager recendDataManager();
    ServiceScheduler serviceScheduler();
    // Code that is not an injection target reaches Uploader through this method, which needs an
    // existing component instance to be called on.
    Uploader uploader();
}
