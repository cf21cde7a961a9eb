package com.raldanor.enforcement.di.components;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.AppWidget;
import com.raldanor.enforcement.Helpers.BaseHelper;
import com.raldanor.enforcement.Helpers.BaseHelper_MembersInjector;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.Helpers.global_provider.ObjectsProvider;
import com.raldanor.enforcement.Helpers.visitor.CitationPrintVisitor;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.BasePreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.activities.CheckPayment;
import com.raldanor.enforcement.activities.CheckPaymentResultsView;
import com.raldanor.enforcement.activities.CitationDetails;
import com.raldanor.enforcement.activities.CrossCheckSearchActivity;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.activities.IssueCitation;
import com.raldanor.enforcement.activities.LocationInformationActivity;
import com.raldanor.enforcement.activities.Login;
import com.raldanor.enforcement.activities.NetworkSettings;
import com.raldanor.enforcement.activities.PendingHitsPresenter;
import com.raldanor.enforcement.activities.PendingRecordsActivity;
import com.raldanor.enforcement.activities.PendingRecordsTireChalks;
import com.raldanor.enforcement.activities.ReviewPhotos;
import com.raldanor.enforcement.activities.TireChalkActivity;
import com.raldanor.enforcement.activities.TireChalkOverviewActivity;
import com.raldanor.enforcement.activities.TireChalkVehicleInformation;
import com.raldanor.enforcement.activities.VehicleHistoryActivity;
import com.raldanor.enforcement.activities.VehicleSearchResults;
import com.raldanor.enforcement.activities.ViolationInformationActivity;
import com.raldanor.enforcement.content.BaseContentProvider;
import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.objects.http.CitationGson;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.ViolationType;
import com.raldanor.enforcement.data.objects.settings.AdditionalSettingsConfig;
import com.raldanor.enforcement.data.objects.settings.CitationConfig;
import com.raldanor.enforcement.data.objects.settings.TireChalkConfig;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.local.LocalPublishCitationService;
import com.raldanor.enforcement.data.services.local.LocalTireChalkRetrieveService;
import com.raldanor.enforcement.data.services.network.NetworkCitationPublishService;
import com.raldanor.enforcement.data.services.network.NetworkCitationPublishService_MembersInjector;
import com.raldanor.enforcement.data.services.network.NetworkDataInitializer;
import com.raldanor.enforcement.data.services.network.NetworkPaymentParkingRightsService;
import com.raldanor.enforcement.data.services.network.NetworkPaymentParkingRightsService_MembersInjector;
import com.raldanor.enforcement.data.services.odc.BaseODCService;
import com.raldanor.enforcement.data.services.odc.ODCAuthenticationService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableUpdateHitService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableUpdateHitsService;
import com.raldanor.enforcement.fragments.BaseFragment;
import com.raldanor.enforcement.fragments.BaseFragment_MembersInjector;
import com.raldanor.enforcement.fragments.DashboardFragment;
import com.raldanor.enforcement.fragments.PlatePermitSearchFragment;
import com.raldanor.enforcement.fragments.UploadFragment;
import com.raldanor.enforcement.fragments.VehicleInformationFragment;
import com.raldanor.enforcement.fragments.search.FacilityFragment;
import com.raldanor.enforcement.fragments.search.FacilityFragment_MembersInjector;
import com.raldanor.enforcement.lpr.base.BaseDialogFragment_MembersInjector;
import com.raldanor.enforcement.lpr.dataflow.Repository;
import com.raldanor.enforcement.lpr.details.LprDetailsFragment;
import com.raldanor.enforcement.lpr.dialogs.DismissHitDialog;
import com.raldanor.enforcement.lpr.dialogs.MessageDialog;
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialog;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateDialog;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateDialogPresenter;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateDialog_MembersInjector;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.items.HeaderHolder;
import com.raldanor.enforcement.lpr.helpers.LPRStartCitationHelper;
import com.raldanor.enforcement.lpr.helpers.MultiplePlateDialogHelper;
import com.raldanor.enforcement.lpr.list.ItemHolder;
import com.raldanor.enforcement.lpr.list.ListScreenPresenter;
import com.raldanor.enforcement.lpr.list.LprListFragment;
import com.raldanor.enforcement.lpr.map.LprMapFragment;
import com.raldanor.enforcement.lpr.map.MapScreenPresenter;
import com.raldanor.enforcement.messages.ActivityTaskMessage;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.ocrreader.OcrGraphic;
import com.raldanor.enforcement.ocrreader.OcrGraphic_MembersInjector;
import com.raldanor.enforcement.printing.services.DatamaxPrintingService;
import com.raldanor.enforcement.printing.services.WoosimPrintingService;
import com.raldanor.enforcement.services.NetworkConnectivityReceiver;
import com.raldanor.enforcement.services.StartUploadService;
import com.raldanor.enforcement.services.intent_services.CitationsUploadService;
import com.raldanor.enforcement.services.intent_services.CitationsUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.FacilityStallCountUploadService;
import com.raldanor.enforcement.services.intent_services.LocalDataCleanWorker;
import com.raldanor.enforcement.services.intent_services.ODCDownloadService;
import com.raldanor.enforcement.services.intent_services.UploadWorkerService_MembersInjector;

import javax.inject.Provider;

/**
 * Object graph behind AppComponent. Each public inject overload hands the target to a private
 * inject method, which writes that target's fields from the provider fields below. The target
 * object is created elsewhere. Only its fields are filled here, so the caller must call inject
 * before any injected field is read.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every dependency is held as a Provider and read with get() at injection time. Whether two
   * targets, or two fields of one target, share one instance depends on the binding's scope, not
   * on anything in this class.
   */
  private Provider<EventBus> provideEventBusProvider;

  private Provider<AccountUserPreferences> provideAccountUserSettingsProvider;

  private Provider<UserSessionPreferences> provideUserSessionSettingsProvider;

  private Provider<CitationManager> provideCitationManagerProvider;

  private Provider<SavedLastValues> provideSavedLastValuesProvider;

  private Provider<SQLFunctionsHelper> provideODCSQLFunctionsHelperProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<CitationPublishService> citationPublishServiceProvider;

  private Provider<TireChalkPreferences> provideTireChalkPreferencesProvider;

  private Provider<CitationPreferences> provideCitationPreferencesProvider;

  private Provider<TireChalkManager> provideTireChalkManagerProvider;

  private Provider<QueryResolver> provideQueryResolverProvider;

  private Provider<SQLiteOpenHelper> provideDatabaseHelperProvider;

  private Provider<PauseCitationFlowHelper> providePauseCitationFlowHelperProvider;

  /**
   * The overloads resolve on the static type of the argument. A subclass passed as its own
   * declared type reaches only the method for that type. If no overload exists for it, the nearest
   * matching supertype's method is used, and that fills only the supertype's fields.
   */
  @Override
  public void inject(ViolationInformationActivity activity) {
    injectViolationInformationActivity(activity);
  }

  @Override
  public void inject(MainApplication application) {
    injectMainApplication(application);
  }

  @Override
  public void inject(TireChalkActivity activity) {
    injectTireChalkActivity(activity);
  }

  @Override
  public void inject(ODCDownloadService service) {
    injectODCDownloadService(service);
  }

  @Override
  public void inject(NetworkSettings settings) {
    injectNetworkSettings(settings);
  }

  @Override
  public void inject(CheckPayment payment) {
    injectCheckPayment(payment);
  }

  @Override
  public void inject(LocationInformationActivity activity) {
    injectLocationInformationActivity(activity);
  }

  @Override
  public void inject(Dashboard dashboard) {
    injectDashboard(dashboard);
  }

  @Override
  public void inject(VehicleHistoryActivity activity) {
    injectVehicleHistoryActivity(activity);
  }

  @Override
  public void inject(FacilityStallCountUploadService service) {
    injectFacilityStallCountUploadService(service);
  }

  @Override
  public void inject(CrossCheckSearchActivity activity) {
    injectCrossCheckSearchActivity(activity);
  }

  @Override
  public void inject(VehicleSearchResults.VehicleSearchResultsFragment fragment) {
    injectVehicleSearchResultsFragment(fragment);
  }

  @Override
  public void inject(IssueCitation citation) {
    injectIssueCitation(citation);
  }

  @Override
  public void inject(TireChalkVehicleInformation information) {
    injectTireChalkVehicleInformation(information);
  }

  @Override
  public void inject(CustomActionBar bar) {
    injectCustomActionBar(bar);
  }

  @Override
  public void inject(CheckPaymentResultsView view) {
    injectCheckPaymentResultsView(view);
  }

  @Override
  public void inject(Login login) {
    injectLogin(login);
  }

  @Override
  public void inject(NetworkDataInitializer initializer) {
    injectNetworkDataInitializer(initializer);
  }

  @Override
  public void inject(LocalPublishCitationService service) {
    injectLocalPublishCitationService(service);
  }

  @Override
  public void inject(LocalTireChalkRetrieveService service) {
    injectLocalTireChalkRetrieveService(service);
  }

  @Override
  public void inject(BaseODCService service) {
    injectBaseODCService(service);
  }

  @Override
  public void inject(ReviewPhotos photos) {
    injectReviewPhotos(photos);
  }

  @Override
  public void inject(CitationDetails details) {
    injectCitationDetails(details);
  }

  @Override
  public void inject(TireChalkOverviewActivity activity) {
    injectTireChalkOverviewActivity(activity);
  }

  @Override
  public void inject(OfflinableUpdateHitsService service) {
    injectOfflinableUpdateHitsService(service);
  }

  @Override
  public void inject(OfflinableUpdateHitService service) {
    injectOfflinableUpdateHitService(service);
  }

  @Override
  public void inject(DashboardFragment fragment) {
    injectDashboardFragment(fragment);
  }

  @Override
  public void inject(PendingRecordsActivity activity) {
    injectPendingRecordsActivity(activity);
  }

  @Override
  public void inject(PendingRecordsTireChalks chalks) {
    injectPendingRecordsTireChalks(chalks);
  }

  @Override
  public void inject(VehicleInformationFragment fragment) {
    injectVehicleInformationFragment(fragment);
  }

  @Override
  public void inject(ODCAuthenticationService service) {
    injectODCAuthenticationService(service);
  }

  @Override
  public void inject(NetworkConnectivityReceiver receiver) {
    injectNetworkConnectivityReceiver(receiver);
  }

  @Override
  public void inject(PlatePermitSearchFragment fragment) {
    injectPlatePermitSearchFragment(fragment);
  }

  @Override
  public void inject(LocalContentProvider provider) {
    injectLocalContentProvider(provider);
  }

  @Override
  public void inject(LookupContentProvider provider) {
    injectLookupContentProvider(provider);
  }

  @Override
  public void inject(BaseContentProvider provider) {
    injectBaseContentProvider(provider);
  }

  @Override
  public void inject(DatamaxPrintingService service) {
    injectDatamaxPrintingService(service);
  }

  @Override
  public void inject(WoosimPrintingService service) {
    injectWoosimPrintingService(service);
  }

  @Override
  public void inject(LprODCSettings settings) {
    injectLprODCSettings(settings);
  }

  @Override
  public void inject(StartUploadService service) {
    injectStartUploadService(service);
  }

  @Override
  public void inject(MapScreenPresenter presenter) {
    injectMapScreenPresenter(presenter);
  }

  @Override
  public void inject(PendingHitsPresenter presenter) {
    injectPendingHitsPresenter(presenter);
  }

  @Override
  public void inject(ListScreenPresenter presenter) {
    injectListScreenPresenter(presenter);
  }

  @Override
  public void inject(MultiplePlateDialogPresenter presenter) {
    injectMultiplePlateDialogPresenter(presenter);
  }

  @Override
  public void inject(UploadFragment fragment) {
    injectUploadFragment(fragment);
  }

  @Override
  public void inject(LprMapFragment fragment) {
    injectLprMapFragment(fragment);
  }

  @Override
  public void inject(LprListFragment fragment) {
    injectLprListFragment(fragment);
  }

  @Override
  public void inject(LprDetailsFragment fragment) {
    injectLprDetailsFragment(fragment);
  }

  @Override
  public void inject(VehicleSearchDialog dialog) {
    injectVehicleSearchDialog(dialog);
  }

  @Override
  public void inject(HeaderHolder holder) {
    injectHeaderHolder(holder);
  }

  /**
   * This HeaderHolder shares its simple name with the imported one, so it is written fully
   * qualified. It goes to injectHeaderHolder2, keeping its members apart from the other holder's.
   */
  @Override
  public void inject(com.raldanor.enforcement.lpr.details.items.HeaderHolder holder) {
    injectHeaderHolder2(holder);
  }

  @Override
  public void inject(ItemHolder holder) {
    injectItemHolder(holder);
  }

  @Override
  public void inject(CitationPrintVisitor visitor) {
    injectCitationPrintVisitor(visitor);
  }

  @Override
  public void inject(MultiplePlateDialogHelper helper) {
    injectMultiplePlateDialogHelper(helper);
  }

  @Override
  public void inject(LPRStartCitationHelper helper) {
    injectLPRStartCitationHelper(helper);
  }

  @Override
  public void inject(ActivityTaskMessage.CancelCitationIfNeedTask task) {
    injectCancelCitationIfNeedTask(task);
  }

  @Override
  public void inject(ObjectsProvider provider) {
    injectObjectsProvider(provider);
  }

  @Override
  public void inject(Repository repository) {
    injectRepository(repository);
  }

  @Override
  public void inject(FilterQuery query) {
    injectFilterQuery(query);
  }

  @Override
  public void inject(Location.GetByUidQuery query) {
    injectGetByUidQuery(query);
  }

  /**
   * Location.GetByUidQuery and ViolationType.GetByUidQuery are separate nested types with the same
   * simple name. This one goes to injectGetByUidQuery2.
   */
  @Override
  public void inject(ViolationType.GetByUidQuery query) {
    injectGetByUidQuery2(query);
  }

  @Override
  public void inject(TireChalkConfig config) {
    injectTireChalkConfig(config);
  }

  @Override
  public void inject(AdditionalSettingsConfig config) {
    injectAdditionalSettingsConfig(config);
  }

  @Override
  public void inject(CitationConfig config) {
    injectCitationConfig(config);
  }

  @Override
  public void inject(CitationGson gson) {
    injectCitationGson(gson);
  }

  @Override
  public void inject(VehiclePermit permit) {
    injectVehiclePermit(permit);
  }

  @Override
  public void inject(LocalDataCleanWorker worker) {
    injectLocalDataCleanWorker(worker);
  }

  @Override
  public void inject(AppWidget widget) {
    injectAppWidget(widget);
  }

  @Override
  public void inject(BasePreferences preferences) {
    injectBasePreferences(preferences);
  }

  @Override
  public void inject(ServiceGenerator generator) {
    injectServiceGenerator(generator);
  }

  /**
   * Returns the same instance it was given, so a call can be used inline. The inject overloads
   * ignore the result.
   */
  private OcrGraphic injectOcrGraphic(OcrGraphic instance) {
    OcrGraphic_MembersInjector.injectSavedLastValues(instance, provideSavedLastValuesProvider.get());
    return instance;
  }

  /**
   * Order matters here. The UploadWorkerService members are set before the CitationsUploadService
   * members, so inherited fields are in place before the subclass's own fields are filled. Adding
   * a subclass field means adding a call after the inherited ones.
   */
  private CitationsUploadService injectCitationsUploadService(CitationsUploadService instance) {
    UploadWorkerService_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    // From here on, each call fills a field declared on CitationsUploadService itself.
    // Preferences, the publish service and both managers are all set before the method returns, so
    // none of them is null once injection has finished.
    CitationsUploadService_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    CitationsUploadService_MembersInjector.injectPublishService(instance, citationPublishServiceProvider.get());
    CitationsUploadService_MembersInjector.injectTireChalkPreferences(instance, provideTireChalkPreferencesProvider.get());
    CitationsUploadService_MembersInjector.injectCitationPreferences(instance, provideCitationPreferencesProvider.get());
    CitationsUploadService_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    CitationsUploadService_MembersInjector.injectTireChalkManager(instance, provideTireChalkManagerProvider.get());
    return instance;
  }

  /**
   * Only the account preferences and the Gson instance are set here. Any other field of this
   * service keeps whatever value it had before injection.
   */
  private NetworkCitationPublishService injectNetworkCitationPublishService(
      NetworkCitationPublishService instance) {
    NetworkCitationPublishService_MembersInjector.injectPreferences(instance, provideAccountUserSettingsProvider.get());
    NetworkCitationPublishService_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * The single dependency is the SQLiteOpenHelper from provideDatabaseHelperProvider. Every target
   * injected here reads the database through whatever helper that provider returns.
   */
  private NetworkPaymentParkingRightsService injectNetworkPaymentParkingRightsService(
      NetworkPaymentParkingRightsService instance) {
    NetworkPaymentParkingRightsService_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    return instance;
  }

  /**
   * Sets the four members shared by fragments: query resolver, both preference stores and the
   * citation manager. Fragment subclasses repeat these same four calls before their own, as in
   * injectFacilityFragment.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    return instance;
  }

  /**
   * Inherited BaseFragment members come first, then the FacilityFragment member. Keep this order
   * if either type gains fields, so the fragment always has its base members set before its own.
   */
  private FacilityFragment injectFacilityFragment(FacilityFragment instance) {
    BaseFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    // Only FacilityFragment receives the ODC SQL functions helper. A plain BaseFragment is never
    // given it.
    FacilityFragment_MembersInjector.injectOdcSQLFunctionsHelper(instance, provideODCSQLFunctionsHelperProvider.get());
    return instance;
  }

  /**
   * The dialog base takes the same four members as BaseFragment, but through
   * BaseDialogFragment_MembersInjector. DismissHitDialog and MessageDialog add no fields of their
   * own, so this is all they receive.
   */
  private DismissHitDialog injectDismissHitDialog(DismissHitDialog instance) {
    BaseDialogFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseDialogFragment_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseDialogFragment_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseDialogFragment_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    return instance;
  }

  private MessageDialog injectMessageDialog(MessageDialog instance) {
    BaseDialogFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseDialogFragment_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseDialogFragment_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseDialogFragment_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    return instance;
  }

  /**
   * Base dialog members are set first, then the pause helper that only MultiplePlateDialog
   * declares.
   */
  private MultiplePlateDialog injectMultiplePlateDialog(MultiplePlateDialog instance) {
    BaseDialogFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseDialogFragment_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseDialogFragment_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseDialogFragment_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    // Set last, after the inherited dialog members.
    MultiplePlateDialog_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
    return instance;
  }

  /**
   * BaseHelper gets only the two preference stores. It has no query resolver or citation manager,
   * unlike the fragment and dialog bases.
   */
  private BaseHelper injectBaseHelper(BaseHelper instance) {
    BaseHelper_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseHelper_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    return instance;
  }
}
