/*
 * Builds and holds the application's object graph. The Builder collects eight modules, the
 * constructor wires one provider field per shared dependency, and each public inject method fills
 * the members of an object it is handed from those providers. The provider fields are filled in
 * two passes, initialize and then initialize2, and the second pass reads fields set by the first.
 * Every provider field is wrapped by DoubleCheck, so its module method runs on the first get() and
 * each later injection on this component receives that same instance. A few values are not held in
 * fields and are asked of their module again on each injection: Resources, the Retrofit builder,
 * the layout inflater and the parking-rights service.
 */
package com.raldanor.enforcement.di.components;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.ActionBar.CustomActionBar_MembersInjector;
import com.raldanor.enforcement.AppWidget;
import com.raldanor.enforcement.AppWidget_MembersInjector;
import com.raldanor.enforcement.DataAccess.SessionHistory;
import com.raldanor.enforcement.DataAccess.SessionHistory_MembersInjector;
import com.raldanor.enforcement.Helpers.BaseHelper;
import com.raldanor.enforcement.Helpers.BaseHelper_MembersInjector;
import com.squareup.picasso.Picasso;
import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.CitationHelper;
import com.raldanor.enforcement.Helpers.DialogActions;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Helpers.db.LocalDatabaseHelper;
import com.raldanor.enforcement.Helpers.db.ODCDatabaseHelper;
import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.Helpers.global_provider.ObjectsProvider;
import com.raldanor.enforcement.Helpers.global_provider.ObjectsProvider_MembersInjector;
import com.raldanor.enforcement.Helpers.visitor.CitationPrintVisitor;
import com.raldanor.enforcement.Helpers.visitor.CitationPrintVisitor_MembersInjector;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.MainApplication_MembersInjector;
import com.raldanor.enforcement.ODC.ODCCitations;
import com.raldanor.enforcement.ODC.ODCCitations_MembersInjector;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.BasePreferences;
import com.raldanor.enforcement.Settings.BasePreferences_MembersInjector;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.ImagePreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.LprODCSettings_MembersInjector;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.activities.AdvancedSettings;
import com.raldanor.enforcement.activities.AuthenticationActivity_MembersInjector;
import com.raldanor.enforcement.activities.BaseActivity;
import com.raldanor.enforcement.activities.BaseActivity_MembersInjector;
import com.raldanor.enforcement.activities.ChangePasswordActivity;
import com.raldanor.enforcement.activities.ChangePasswordActivity_MembersInjector;
import com.raldanor.enforcement.activities.CheckPayment;
import com.raldanor.enforcement.activities.CheckPaymentResultsView;
import com.raldanor.enforcement.activities.CheckPaymentResultsView_MembersInjector;
import com.raldanor.enforcement.activities.CheckPayment_MembersInjector;
import com.raldanor.enforcement.activities.CitationActivity;
import com.raldanor.enforcement.activities.CitationActivity_MembersInjector;
import com.raldanor.enforcement.activities.CitationComplete;
import com.raldanor.enforcement.activities.CitationComplete_MembersInjector;
import com.raldanor.enforcement.activities.CitationDetails;
import com.raldanor.enforcement.activities.CitationDetails_MembersInjector;
import com.raldanor.enforcement.activities.CitationHistoryActivity;
import com.raldanor.enforcement.activities.CitationHistoryActivity_MembersInjector;
import com.raldanor.enforcement.activities.CitationMissingPlateActivity;
import com.raldanor.enforcement.activities.CitationMissingPlateActivity_MembersInjector;
import com.raldanor.enforcement.activities.CitationOverview;
import com.raldanor.enforcement.activities.CitationOverview_MembersInjector;
import com.raldanor.enforcement.activities.CitationsListActivity;
import com.raldanor.enforcement.activities.CitationsListActivity_MembersInjector;
import com.raldanor.enforcement.activities.CrossCheckResultActivity;
import com.raldanor.enforcement.activities.CrossCheckResultActivity_MembersInjector;
import com.raldanor.enforcement.activities.CrossCheckSearchActivity;
import com.raldanor.enforcement.activities.CrossCheckSearchActivity_MembersInjector;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.activities.Dashboard_MembersInjector;
import com.raldanor.enforcement.activities.GenericSearchableList;
import com.raldanor.enforcement.activities.GenericSearchableList_MembersInjector;
import com.raldanor.enforcement.activities.IssueCitation;
import com.raldanor.enforcement.activities.IssueCitation_MembersInjector;
import com.raldanor.enforcement.activities.LocationInformationActivity;
import com.raldanor.enforcement.activities.LocationInformationActivity_MembersInjector;
import com.raldanor.enforcement.activities.Login;
import com.raldanor.enforcement.activities.Login_MembersInjector;
import com.raldanor.enforcement.activities.NetworkSettings;
import com.raldanor.enforcement.activities.NetworkSettings_MembersInjector;
import com.raldanor.enforcement.activities.OdcDownloadActivity_MembersInjector;
import com.raldanor.enforcement.activities.PendingHitsPresenter;
import com.raldanor.enforcement.activities.PendingHitsPresenter_MembersInjector;
import com.raldanor.enforcement.activities.PendingRecordsActivity;
import com.raldanor.enforcement.activities.PendingRecordsActivity_MembersInjector;
import com.raldanor.enforcement.activities.PendingRecordsStallCounts;
import com.raldanor.enforcement.activities.PendingRecordsStallCounts_MembersInjector;
import com.raldanor.enforcement.activities.PendingRecordsTireChalks;
import com.raldanor.enforcement.activities.PendingRecordsTireChalks_MembersInjector;
import com.raldanor.enforcement.activities.ReviewLPRPhotos;
import com.raldanor.enforcement.activities.ReviewLPRPhotos_MembersInjector;
import com.raldanor.enforcement.activities.ReviewPhotos;
import com.raldanor.enforcement.activities.ReviewPhotos_MembersInjector;
import com.raldanor.enforcement.activities.SelectPrinterActivity;
import com.raldanor.enforcement.activities.SelectPrinterActivity_MembersInjector;
import com.raldanor.enforcement.activities.StallCountActivity;
import com.raldanor.enforcement.activities.StallCountActivity_MembersInjector;
import com.raldanor.enforcement.activities.TireChalkActivity;
import com.raldanor.enforcement.activities.TireChalkActivity_MembersInjector;
import com.raldanor.enforcement.activities.TireChalkLocationInformation;
import com.raldanor.enforcement.activities.TireChalkLocationInformation_MembersInjector;
import com.raldanor.enforcement.activities.TireChalkOverviewActivity;
import com.raldanor.enforcement.activities.TireChalkOverviewActivity_MembersInjector;
import com.raldanor.enforcement.activities.TireChalkVehicleInformation;
import com.raldanor.enforcement.activities.TireChalkVehicleInformation_MembersInjector;
import com.raldanor.enforcement.activities.VehicleHistoryActivity;
import com.raldanor.enforcement.activities.VehicleHistoryActivity_MembersInjector;
import com.raldanor.enforcement.activities.VehicleInformationActivity;
import com.raldanor.enforcement.activities.VehicleInformationActivity_MembersInjector;
import com.raldanor.enforcement.activities.VehicleSearchResults;
import com.raldanor.enforcement.activities.VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector;
import com.raldanor.enforcement.activities.ViolationInformationActivity;
import com.raldanor.enforcement.activities.ViolationInformationActivity_MembersInjector;
import com.raldanor.enforcement.adapters.DashboardItemAdapter;
import com.raldanor.enforcement.adapters.DashboardItemAdapter_MembersInjector;
import com.raldanor.enforcement.adapters.PhotoThumbnailAdapter;
import com.raldanor.enforcement.adapters.PhotoThumbnailAdapter_MembersInjector;
import com.raldanor.enforcement.adapters.PrintersAdapter;
import com.raldanor.enforcement.adapters.PrintersAdapter_PrinterViewHolder_MembersInjector;
import com.raldanor.enforcement.content.BaseContentProvider;
import com.raldanor.enforcement.content.BaseContentProvider_MembersInjector;
import com.raldanor.enforcement.content.LocalContentProvider;
import com.raldanor.enforcement.content.LocalContentProvider_MembersInjector;
import com.raldanor.enforcement.content.LookupContentProvider;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.database.FilterQuery_MembersInjector;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.http.ServiceGenerator_MembersInjector;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.managers.interfaces.CrossCheckManager;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.objects.VehiclePermit_MembersInjector;
import com.raldanor.enforcement.data.objects.http.CitationGson;
import com.raldanor.enforcement.data.objects.http.CitationGson_MembersInjector;
import com.raldanor.enforcement.data.objects.local.FacilityStallCount;
import com.raldanor.enforcement.data.objects.odc.Entity;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.Location_GetByUidQuery_MembersInjector;
import com.raldanor.enforcement.data.objects.odc.ViolationType;
import com.raldanor.enforcement.data.objects.odc.ViolationType_GetByUidQuery_MembersInjector;
import com.raldanor.enforcement.data.objects.settings.AdditionalSettingsConfig;
import com.raldanor.enforcement.data.objects.settings.AdditionalSettingsConfig_MembersInjector;
import com.raldanor.enforcement.data.objects.settings.CitationConfig;
import com.raldanor.enforcement.data.objects.settings.CitationConfig_MembersInjector;
import com.raldanor.enforcement.data.objects.settings.TireChalkConfig;
import com.raldanor.enforcement.data.objects.settings.TireChalkConfig_MembersInjector;
import com.raldanor.enforcement.data.services.AuthenticationService;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.CreateHitsService;
import com.raldanor.enforcement.data.services.ErrorPublishService;
import com.raldanor.enforcement.data.services.ErroredCitationPublishService;
import com.raldanor.enforcement.data.services.EventsService;
import com.raldanor.enforcement.data.services.HitByIdService;
import com.raldanor.enforcement.data.services.HitImageService;
import com.raldanor.enforcement.data.services.HitsByCustomerService;
import com.raldanor.enforcement.data.services.HitsZonesByCustomerIdService;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.OAuth2Service;
import com.raldanor.enforcement.data.services.OdcDownloadService;
import com.raldanor.enforcement.data.services.PaymentLocationSpacesService;
import com.raldanor.enforcement.data.services.PeoLocationsService;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByNumberService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.PublishFacilityStallCountService;
import com.raldanor.enforcement.data.services.PublishGPSLogService;
import com.raldanor.enforcement.data.services.PublishPhotoService;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.data.services.TireChalkRetrieveService;
import com.raldanor.enforcement.data.services.UpdateHitInfoService;
import com.raldanor.enforcement.data.services.UpdateHitService;
import com.raldanor.enforcement.data.services.UpdateHitsService;
import com.raldanor.enforcement.data.services.VehicleByPermitService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.data.services.local.LocalPublishCitationService;
import com.raldanor.enforcement.data.services.local.LocalTireChalkRetrieveService;
import com.raldanor.enforcement.data.services.local.PublishActivityLogServiceLocal;
import com.raldanor.enforcement.data.services.network.NetworkCitationPublishService;
import com.raldanor.enforcement.data.services.network.NetworkCitationPublishService_MembersInjector;
import com.raldanor.enforcement.data.services.network.NetworkDataInitializer;
import com.raldanor.enforcement.data.services.network.NetworkDataInitializer_MembersInjector;
import com.raldanor.enforcement.data.services.network.NetworkErrorPublishService;
import com.raldanor.enforcement.data.services.network.NetworkErrorPublishService_MembersInjector;
import com.raldanor.enforcement.data.services.network.NetworkErroredCitationPublishService;
import com.raldanor.enforcement.data.services.network.NetworkHitImageService;
import com.raldanor.enforcement.data.services.network.NetworkHitImageService_MembersInjector;
import com.raldanor.enforcement.data.services.network.NetworkHitsByCustomerService;
import com.raldanor.enforcement.data.services.network.NetworkHitsByCustomerService_MembersInjector;
import com.raldanor.enforcement.data.services.network.NetworkOAuth2AuthenticationService;
import com.raldanor.enforcement.data.services.network.NetworkPaymentParkingRightsService;
import com.raldanor.enforcement.data.services.network.NetworkPaymentParkingRightsService_MembersInjector;
import com.raldanor.enforcement.data.services.network.NetworkPublishTireChalkService;
import com.raldanor.enforcement.data.services.network.NetworkPublishTireChalkService_MembersInjector;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitInfoService;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitInfoService_MembersInjector;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitService;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitService_MembersInjector;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitsService;
import com.raldanor.enforcement.data.services.network.NetworkUpdateHitsService_MembersInjector;
import com.raldanor.enforcement.data.services.odc.BaseODCService;
import com.raldanor.enforcement.data.services.odc.BaseODCService_MembersInjector;
import com.raldanor.enforcement.data.services.odc.ODCAuthenticationService;
import com.raldanor.enforcement.data.services.odc.ODCAuthenticationService_MembersInjector;
import com.raldanor.enforcement.data.services.odc.ODCUserAccountByUIDService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableAuthenticationService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableCitationService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableEventsService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableNotificationsService;
import com.raldanor.enforcement.data.services.offlinable.OfflinablePermitNotificationsService;
import com.raldanor.enforcement.data.services.offlinable.OfflinablePermitsByNumberService;
import com.raldanor.enforcement.data.services.offlinable.OfflinablePermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableUpdateHitService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableUpdateHitService_MembersInjector;
import com.raldanor.enforcement.data.services.offlinable.OfflinableUpdateHitsService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableUpdateHitsService_MembersInjector;
import com.raldanor.enforcement.data.services.offlinable.OfflinableVehiclesByPermitNumberService;
import com.raldanor.enforcement.data.services.offlinable.OfflinableVehiclesByPlateService;
import com.raldanor.enforcement.di.modules.AndroidModule;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideApplicationContextFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideBluetuthHelperFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideDatabaseHelperFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideEventBusFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideEventBusStorageFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideGpsHelperFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideLayoutInflaterFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideLocalDatabaseHelperFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideNavigationHelperFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvidePauseCitationFlowHelperFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvidePicassoFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideRepositoryFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideResourcesFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideServiceSchedulerFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideStartCitationHelperFactory;
import com.raldanor.enforcement.di.modules.AndroidModule_ProvideUIMessengerFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule;
import com.raldanor.enforcement.di.modules.LocalServicesModule_CitationPublishServiceFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_LocalHitByIdServiceFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_LocalHitsByCustomerServiceFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_LocalHitsZonesByCustomerIdServiceFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_LocalUpdateHitServiceFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_LocalUpdateHitsServiceFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_ProvidePublishActivityLogServiceLocalFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_ProvidePublishFacilityStallCountServiceLocalFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_ProvidePublishGPSLogServiceLocalFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_ProvidePublishTireChalkServiceLocalFactory;
import com.raldanor.enforcement.di.modules.LocalServicesModule_TireChalkRetrieveServiceFactory;
import com.raldanor.enforcement.di.modules.ManagersModule;
import com.raldanor.enforcement.di.modules.ManagersModule_CrossCheckManagerFactory;
import com.raldanor.enforcement.di.modules.ManagersModule_ProvideCitationManagerFactory;
import com.raldanor.enforcement.di.modules.ManagersModule_ProvideCitationPhotosManagerFactory;
import com.raldanor.enforcement.di.modules.ManagersModule_ProvideRecentDataManagerFactory;
import com.raldanor.enforcement.di.modules.ManagersModule_ProvideTireChalkManagerFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_CitationPublishServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideActivityLogServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideErrorPublishServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideErroredCitationPublishServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideGPSLogServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideGsonFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideLocationSpacesServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideLoggingInterceptorFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkAuthenticationServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkByPLateVehiclesServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkByPermitNumberVehiclesServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkCitationServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkCreateHitsServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkEventsServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkHitImageServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkHitServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkHitsServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkNotificationsServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkOAuth2AuthentificationServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkPeoLocationsServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkPermitNotificationsServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkPermitsByNumberServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkUpdateHitInfoServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkUpdateHitServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkUpdateHitsServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideNetworkZonesServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideOdcDownloadServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvidePhotoPublishServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvidePublishFacilityStallCountServiceNetworkFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideRetrofitBuilderFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideServiceGeneratorFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideTireChalkPublishServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideTireChalkRetrieveServiceFactory;
import com.raldanor.enforcement.di.modules.NetworkServicesModule_ProvideVehicleParkingRightsServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideODCSQLFunctionsHelperFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcAuthenticationServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcByNumberServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcByVehicleUidServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcCitationServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcEventsServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcNotificationsServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcPermitNotificationsServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcUserAccountByUIDServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcVehiclesByPermitNumberServiceFactory;
import com.raldanor.enforcement.di.modules.ODCServicesModule_ProvideOdcVehiclesByPlateServiceFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideAccountUserSettingsFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideAdditionalPreferencesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideCheckPaymentPreferencesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideCitationPreferencesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideDetectedViolationsPreferencesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideImagePreferencesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideLprSettingsFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvidePrintingPreferencesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideSavedLastValuesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideSuspendedCitationPreferencesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideTireChalkPreferencesFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideUserSessionSettingsFactory;
import com.raldanor.enforcement.di.modules.PreferencesModule_ProvideVehicleConfigPreferencesFactory;
import com.raldanor.enforcement.di.modules.PrintingModule;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideCitationDictionaryCreatorFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideDatamaxCLPFParserFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideDatamaxCPFParserFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideDatamaxCitationLogDictionaryCreatorFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvidePrintingManagerFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideWoosimCLPFParserFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideWoosimCPFParserFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideWoosimCitationDictionaryCreatorFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideWoosimCitationLogDictionaryCreatorFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideZebraCLPFParserFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideZebraCPFParserFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideZebraCitationLogDictionaryCreatorFactory;
import com.raldanor.enforcement.di.modules.PrintingModule_ProvideZebraDictionaryCreatorFactory;
import com.raldanor.enforcement.di.modules.ServicesModule;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideAuthenticationServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideCitationServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideEventsServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideHitByIdServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideHitsByCustomerServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideHitsZonesByCustomerIdServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideLocationSpacesServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideNetworkPermitsByNumberServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideNetworkSpecialAuthenticationServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideNotificationsServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvidePermitNotificationsServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideQueryResolverFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideTireChalkRetrieveServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideUpdateHitServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideUpdateHitsServiceFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideVehiclesServiceByPermitFactory;
import com.raldanor.enforcement.di.modules.ServicesModule_ProvideVehiclesServiceByPlateFactory;
import com.raldanor.enforcement.fragments.BaseFragment;
import com.raldanor.enforcement.fragments.BaseFragment_MembersInjector;
import com.raldanor.enforcement.fragments.DashboardFragment;
import com.raldanor.enforcement.fragments.DashboardFragment_MembersInjector;
import com.raldanor.enforcement.fragments.PlatePermitSearchFragment;
import com.raldanor.enforcement.fragments.PlatePermitSearchFragment_MembersInjector;
import com.raldanor.enforcement.fragments.ReviewPhotosFragment;
import com.raldanor.enforcement.fragments.ReviewPhotosFragment_MembersInjector;
import com.raldanor.enforcement.fragments.UploadFragment;
import com.raldanor.enforcement.fragments.UploadFragment_MembersInjector;
import com.raldanor.enforcement.fragments.VehicleInformationFragment;
import com.raldanor.enforcement.fragments.VehicleInformationFragment_MembersInjector;
import com.raldanor.enforcement.fragments.search.FacilityFragment;
import com.raldanor.enforcement.fragments.search.FacilityFragment_MembersInjector;
import com.raldanor.enforcement.lpr.DetectedViolationsActivity;
import com.raldanor.enforcement.lpr.DetectedViolationsActivity_MembersInjector;
import com.raldanor.enforcement.lpr.base.BaseDialogFragment_MembersInjector;
import com.raldanor.enforcement.lpr.dataflow.IRepository;
import com.raldanor.enforcement.lpr.dataflow.Repository;
import com.raldanor.enforcement.lpr.dataflow.Repository_MembersInjector;
import com.raldanor.enforcement.lpr.details.LprDetailsFragment;
import com.raldanor.enforcement.lpr.details.LprDetailsFragment_MembersInjector;
import com.raldanor.enforcement.lpr.details.LprDetailsPresenter;
import com.raldanor.enforcement.lpr.details.LprDetailsPresenter_MembersInjector;
import com.raldanor.enforcement.lpr.dialogs.DismissHitDialog;
import com.raldanor.enforcement.lpr.dialogs.MessageDialog;
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialog;
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialog_MembersInjector;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateDialog;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateDialogPresenter;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateDialogPresenter_MembersInjector;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateDialog_MembersInjector;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.items.HeaderHolder;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.items.HeaderHolder_MembersInjector;
import com.raldanor.enforcement.lpr.helpers.LPRStartCitationHelper;
import com.raldanor.enforcement.lpr.helpers.LPRStartCitationHelper_MembersInjector;
import com.raldanor.enforcement.lpr.helpers.MultiplePlateDialogHelper;
import com.raldanor.enforcement.lpr.helpers.MultiplePlateDialogHelper_MembersInjector;
import com.raldanor.enforcement.lpr.list.ItemHolder;
import com.raldanor.enforcement.lpr.list.ItemHolder_MembersInjector;
import com.raldanor.enforcement.lpr.list.ListScreenPresenter;
import com.raldanor.enforcement.lpr.list.ListScreenPresenter_MembersInjector;
import com.raldanor.enforcement.lpr.list.LprListFragment;
import com.raldanor.enforcement.lpr.list.LprListFragment_MembersInjector;
import com.raldanor.enforcement.lpr.map.LprMapFragment;
import com.raldanor.enforcement.lpr.map.LprMapFragment_MembersInjector;
import com.raldanor.enforcement.lpr.map.MapScreenPresenter;
import com.raldanor.enforcement.lpr.map.MapScreenPresenter_MembersInjector;
import com.raldanor.enforcement.messages.ActivityTaskMessage;
import com.raldanor.enforcement.messages.ActivityTaskMessage_CancelCitationIfNeedTask_MembersInjector;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.ocrreader.OcrGraphic;
import com.raldanor.enforcement.ocrreader.OcrGraphic_MembersInjector;
import com.raldanor.enforcement.ocrreader.PlateRecognizeActivity;
import com.raldanor.enforcement.ocrreader.PlateRecognizeActivity_MembersInjector;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.printing.PrintingManagerImpl;
import com.raldanor.enforcement.printing.PrintingManagerImpl_MembersInjector;
import com.raldanor.enforcement.printing.dictitionary.CitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.CitationDictionaryCreator_MembersInjector;
import com.raldanor.enforcement.printing.dictitionary.CitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.CitationLogDictionaryCreator_MembersInjector;
import com.raldanor.enforcement.printing.dictitionary.ICitationDictionaryCreator;
import com.raldanor.enforcement.printing.dictitionary.ICitationLogDictionaryCreator;
import com.raldanor.enforcement.printing.pf_parsing.IPFDictionaryReplacer;
import com.raldanor.enforcement.printing.services.BasePrintingService;
import com.raldanor.enforcement.printing.services.BasePrintingService_MembersInjector;
import com.raldanor.enforcement.printing.services.DatamaxPrintToScreenPrintingService;
import com.raldanor.enforcement.printing.services.DatamaxPrintToScreenPrintingService_MembersInjector;
import com.raldanor.enforcement.printing.services.DatamaxPrintingService;
import com.raldanor.enforcement.printing.services.DatamaxPrintingService_MembersInjector;
import com.raldanor.enforcement.printing.services.PrintToScreenPrintingService;
import com.raldanor.enforcement.printing.services.PrintToScreenPrintingService_MembersInjector;
import com.raldanor.enforcement.printing.services.WoosimPrintingService;
import com.raldanor.enforcement.printing.services.WoosimPrintingService_MembersInjector;
import com.raldanor.enforcement.printing.services.ZebraPrintToScreenPrintingService;
import com.raldanor.enforcement.printing.services.ZebraPrintToScreenPrintingService_MembersInjector;
import com.raldanor.enforcement.printing.services.ZebraPrintingService;
import com.raldanor.enforcement.printing.services.ZebraPrintingService_MembersInjector;
import com.raldanor.enforcement.services.ConnectToDefaultPrinterService;
import com.raldanor.enforcement.services.ConnectToDefaultPrinterService_MembersInjector;
import com.raldanor.enforcement.services.ForegroundService;
import com.raldanor.enforcement.services.ForegroundService_MembersInjector;
import com.raldanor.enforcement.services.NetworkConnectivityReceiver;
import com.raldanor.enforcement.services.NetworkConnectivityReceiver_MembersInjector;
import com.raldanor.enforcement.services.ServiceScheduler;
import com.raldanor.enforcement.services.StartUploadService;
import com.raldanor.enforcement.services.StartUploadService_MembersInjector;
import com.raldanor.enforcement.services.UIMessenger;
import com.raldanor.enforcement.services.UIMessenger_MembersInjector;
import com.raldanor.enforcement.services.Uploader;
import com.raldanor.enforcement.services.Uploader_Factory;
import com.raldanor.enforcement.services.intent_services.ActivityLogUploadService;
import com.raldanor.enforcement.services.intent_services.ActivityLogUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.CitationsUploadService;
import com.raldanor.enforcement.services.intent_services.CitationsUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.ErrorUploadService;
import com.raldanor.enforcement.services.intent_services.ErrorUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.FacilityStallCountUploadService;
import com.raldanor.enforcement.services.intent_services.FacilityStallCountUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.GPSLogUploadService;
import com.raldanor.enforcement.services.intent_services.GPSLogUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.HitInfoImagesDownloadService;
import com.raldanor.enforcement.services.intent_services.HitInfoImagesDownloadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.HitInfoUploadService;
import com.raldanor.enforcement.services.intent_services.HitInfoUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.HitsUploadService;
import com.raldanor.enforcement.services.intent_services.HitsUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.LocalDataCleanWorker;
import com.raldanor.enforcement.services.intent_services.LocalDataCleanWorker_MembersInjector;
import com.raldanor.enforcement.services.intent_services.ODCDownloadService;
import com.raldanor.enforcement.services.intent_services.ODCDownloadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.OdcVersionCheckService;
import com.raldanor.enforcement.services.intent_services.OdcVersionCheckService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.PhotosUploadService;
import com.raldanor.enforcement.services.intent_services.PhotosUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.TireChalkUploadService;
import com.raldanor.enforcement.services.intent_services.TireChalkUploadService_MembersInjector;
import com.raldanor.enforcement.services.intent_services.UploadWorkerService;
import com.raldanor.enforcement.services.intent_services.UploadWorkerService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Root of most of the graph. The query resolver, service scheduler, several preferences, the
   * photos manager, the UI messenger, the GPS helper and Picasso are all built from this context.
   * resources() also reads its current value each time it runs, so every object that depends on
   * the context gets the one instance AndroidModule returned on first use.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * One of two SQLiteOpenHelper providers. This one comes from provideLocalDatabaseHelper and
   * reaches only two places: MainApplication's local database member and LocalContentProvider.
   * Both helper providers share the same declared type, so swapping them in an injector still
   * compiles. Keep each one paired with the member named for it.
   */
  private Provider<SQLiteOpenHelper> provideLocalDatabaseHelperProvider;

  /**
   * Single Gson instance for this component. NetworkCitationPublishService receives it, every
   * ServiceGenerator injection receives it, and retrofitBuilder() passes it to the network module.
   * HTTP code wired through here therefore serializes with one shared configuration.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Set last in initialize2 and read only by injectServiceGenerator. Every ServiceGenerator
   * injected through this component therefore shares one logging interceptor.
   */
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * Produced by the network module with no arguments from this component. Picasso's provider
   * depends on it. OdcVersionCheckService, ODCDownloadService, ChangePasswordActivity,
   * NetworkSettings and NetworkDataInitializer all receive this same instance.
   */
  private Provider<ServiceGenerator> provideServiceGeneratorProvider;

  /**
   * The other SQLiteOpenHelper provider, from provideDatabaseHelper. MainApplication stores it as
   * its ODC database helper. It also backs the ODC SQL functions helper, every BaseActivity, the
   * three content providers, ODCCitations, LprODCSettings, ODCDownloadService and the payment
   * parking-rights service. Because of that reach, a change here affects most screens.
   */
  private Provider<SQLiteOpenHelper> provideDatabaseHelperProvider;

  /**
   * Built without arguments and shared app-wide. It goes into the BaseActivity, BaseFragment and
   * BaseDialogFragment members, the hit-update network and offlinable services, the LPR presenters
   * and the upload of citations. All of them read and write one session object.
   */
  private Provider<UserSessionPreferences> provideUserSessionSettingsProvider;

  /**
   * Built from four providers: context, citation preferences, the recent-data manager and
   * account-user settings. That is why it appears in initialize only after all four have been
   * assigned. OcrGraphic, PlateRecognizeActivity, ViolationInformationActivity,
   * LocationInformationActivity and MainApplication share it.
   */
  private Provider<SavedLastValues> provideSavedLastValuesProvider;

  /**
   * Wraps the ODC database helper. For FilterQuery, both GetByUidQuery classes, VehiclePermit and
   * the three settings config classes, this is the only dependency this component supplies.
   * FacilityFragment and CitationOverview also receive it.
   */
  private Provider<SQLFunctionsHelper> provideODCSQLFunctionsHelperProvider;

  /**
   * The most widely shared dependency here. It is built from the application context, and the
   * recent-data manager, citation manager, tire-chalk manager and the tire-chalk and check-payment
   * preferences all take it as a constructor input. That is why it is the second provider
   * assigned.
   */
  private Provider<QueryResolver> provideQueryResolverProvider;

  /**
   * The ODC half of the authentication pair. It is passed only to the ServicesModule combiner
   * behind provideAuthenticationServiceProvider and is never injected into an object directly.
   */
  private Provider<AuthenticationService> provideOdcAuthenticationServiceProvider;

  /**
   * Built from citation preferences. BaseActivity, CitationActivity and TireChalkActivity
   * injectors each set a navigation member, so an activity in those families receives this same
   * helper twice under two member names.
   */
  private Provider<NavigationHelper> provideNavigationHelperProvider;

  /**
   * Built from context early in initialize, because the navigation helper, saved last values, the
   * local tire-chalk publisher and the local tire-chalk retriever all take it as input.
   * CitationGson also receives it, through the member named citationConfig.
   */
  private Provider<CitationPreferences> provideCitationPreferencesProvider;

  /**
   * Built with no inputs. It serves as the print-format configuration of every printing service
   * through BasePrintingService's printFormatsConfig member. Dashboard, DashboardFragment, the
   * authentication activities, NetworkDataInitializer and ODCAuthenticationService also hold it.
   */
  private Provider<PrintingPreferences> providePrintingPreferencesProvider;

  /**
   * Built with no inputs, and needed before the citation photos manager, which takes it as a
   * constructor argument. NetworkDataInitializer, ReviewPhotos and ODCAuthenticationService also
   * receive it directly.
   */
  private Provider<ImagePreferences> provideImagePreferencesProvider;

  /**
   * Built with no inputs, but it must exist before provideGpsHelperProvider, which takes it as its
   * fifth argument. LPR presenters, the OdcDownloadActivity family, Dashboard and
   * NetworkUpdateHitInfoService also read it.
   */
  private Provider<LprODCSettings> provideLprSettingsProvider;

  /**
   * Raw ODC plate lookup. It is injected directly into every TireChalkActivity subclass, and it is
   * also passed to the ServicesModule combiner stored in provideVehiclesServiceByPlateProvider.
   * TireChalkVehicleInformation therefore ends up holding both the raw service and the combined
   * one.
   */
  private Provider<VehiclesByPlateService> provideOdcVehiclesByPlateServiceProvider;

  /**
   * Raw ODC permit-number vehicle lookup. It feeds the combiner behind
   * provideVehiclesServiceByPermitProvider, and TireChalkVehicleInformation also receives it on
   * its own.
   */
  private Provider<VehicleByPermitService> provideOdcVehiclesByPermitNumberServiceProvider;

  private Provider<PermitsByNumberService> provideOdcByNumberServiceProvider;

  private Provider<PermitsByVehicleUidService> provideOdcByVehicleUidServiceProvider;

  /**
   * ODC citation source. Only the combiner stored in provideCitationServiceProvider uses it, so
   * every screen that receives a CitationService gets the combined object, not this one.
   */
  private Provider<CitationService> provideOdcCitationServiceProvider;

  private Provider<PermitNotificationsService> provideOdcPermitNotificationsServiceProvider;

  private Provider<NotificationsService> provideOdcNotificationsServiceProvider;

  private Provider<EventsService> provideOdcEventsServiceProvider;

  /**
   * Network ODC download client. ODCDownloadService is its only injection target, and there it
   * sits next to the ServiceGenerator and the ODC database helper.
   */
  private Provider<OdcDownloadService> provideOdcDownloadServiceProvider;

  /**
   * Built from context and image preferences. The citation manager and the network photo publish
   * service take it as a constructor argument, so it is assigned before both. Upload, review and
   * LPR hit-info code all work against this one photos manager.
   */
  private Provider<CitationPhotosManager> provideCitationPhotosManagerProvider;

  /**
   * Assigned in initialize2 with no inputs. LprDetailsFragment and MultiplePlateDialogHelper
   * receive this one shared start-citation helper.
   */
  private Provider<LPRStartCitationHelper> provideStartCitationHelperProvider;

  /**
   * This and the following local hit fields come from LocalServicesModule without inputs. Each is
   * handed to its ServicesModule combiner together with the network counterpart.
   * localHitsByCustomerServiceProvider is the one exception that is also injected raw, into
   * Repository, beside the combined hits-by-customer service.
   */
  private Provider<UpdateHitsService> localUpdateHitsServiceProvider;

  private Provider<HitsZonesByCustomerIdService> localHitsZonesByCustomerIdServiceProvider;

  private Provider<UpdateHitService> localUpdateHitServiceProvider;

  private Provider<HitsByCustomerService> localHitsByCustomerServiceProvider;

  private Provider<HitByIdService> localHitByIdServiceProvider;

  /**
   * Local GPS log publisher, built from EventBus. The GPS helper provider takes it as input. It is
   * a separate object from provideGPSLogServiceProvider, the network publisher that
   * GPSLogUploadService receives.
   */
  private Provider<PublishGPSLogService> providePublishGPSLogServiceLocalProvider;

  /**
   * Local activity-log publisher, built from EventBus and account-user settings. It is the
   * activity-log service injected into screens, MainApplication and the tire-chalk manager.
   * ActivityLogUploadService instead gets the network one, provideActivityLogServiceProvider.
   */
  private Provider<PublishActivityLogService> providePublishActivityLogServiceLocalProvider;

  private Provider<PublishTireChalkService> providePublishTireChalkServiceLocalProvider;

  /**
   * Needs five inputs: context, the local GPS log publisher, additional preferences, account-user
   * settings and LPR settings. The foreground service, MainApplication, Dashboard,
   * CitationOverview, the authentication activities and the LPR presenters and fragments share
   * this single helper.
   */
  private Provider<GPSHelper> provideGpsHelperProvider;

  private Provider<BluetoothHelper> provideBluetuthHelperProvider;

  /**
   * Built by Uploader_Factory from the EventBus provider rather than by a module method. It is
   * exposed through uploader() and injected into CitationHistoryActivity, StartUploadService and
   * UploadFragment, so all of them drive the same uploader.
   */
  private Provider<Uploader> uploaderProvider;

  private Provider<ServiceScheduler> provideServiceSchedulerProvider;

  /**
   * PrintingModule builds it with no inputs from this component. Printer selection, citation
   * screens, the Dashboard, MainApplication and ConnectToDefaultPrinterService all receive this
   * one manager, so printer connection state lives in a single object.
   */
  private Provider<PrintingManager> providePrintingManagerProvider;

  /**
   * ServicesModule result that combines the network and ODC authentication services. Login is its
   * only target. Four fields here share the AuthenticationService type, so the field name, not the
   * type, decides which implementation an injector hands out.
   */
  private Provider<AuthenticationService> provideAuthenticationServiceProvider;

  private Provider<VehiclesByPlateService> provideVehiclesServiceByPlateProvider;

  private Provider<VehicleByPermitService> provideVehiclesServiceByPermitProvider;

  /**
   * Combined citation service from the network and ODC providers. The citations list and history
   * screens, VehicleInformationActivity, VehicleHistoryActivity, VehicleSearchResultsFragment and
   * Repository receive it.
   */
  private Provider<CitationService> provideCitationServiceProvider;

  /**
   * Citation publisher from the network module. CitationsUploadService is its only target. The
   * screens that publish citations receive citationPublishServiceProvider2 from the local module
   * instead.
   */
  private Provider<CitationPublishService> citationPublishServiceProvider;

  /**
   * Tire-chalk retriever from the local module, built from citation and tire-chalk preferences. It
   * is passed to the combiner, and it is also injected directly into TireChalkOverviewActivity as
   * that screen's local retrieve service.
   */
  private Provider<TireChalkRetrieveService> tireChalkRetrieveServiceProvider;

  /**
   * Network tire-chalk publisher. TireChalkUploadService is its only target. Screens and the
   * tire-chalk manager use providePublishTireChalkServiceLocalProvider instead.
   */
  private Provider<PublishTireChalkService> provideTireChalkPublishServiceProvider;

  /**
   * One of three ICitationDictionaryCreator providers. This one has no family prefix and serves
   * DatamaxPrintingService and DatamaxPrintToScreenPrintingService. The Woosim and Zebra fields
   * serve their own services. All three share one interface type, so a mix-up would compile.
   */
  private Provider<ICitationDictionaryCreator> provideCitationDictionaryCreatorProvider;

  private Provider<ICitationDictionaryCreator> provideWoosimCitationDictionaryCreatorProvider;

  private Provider<ICitationDictionaryCreator> provideZebraDictionaryCreatorProvider;

  /**
   * Network activity-log publisher. ActivityLogUploadService is its only target, and that service
   * sends records the local publisher stored earlier.
   */
  private Provider<PublishActivityLogService> provideActivityLogServiceProvider;

  /**
   * Six providers share the IPFDictionaryReplacer type: a CPF and a CLPF parser for each of the
   * three printer-service families. Each printing-service injector selects its pair by field name.
   * For example, injectDatamaxPrintingService takes provideDatamaxCPFParserProvider as its
   * citation parser and provideDatamaxCLPFParserProvider as its citation log parser.
   */
  private Provider<IPFDictionaryReplacer> provideDatamaxCPFParserProvider;

  private Provider<IPFDictionaryReplacer> provideWoosimCPFParserProvider;

  private Provider<IPFDictionaryReplacer> provideZebraCPFParserProvider;

  /**
   * Citation-log dictionary creators, one per family, each built from account-user settings. They
   * are assigned only after provideAccountUserSettingsProvider exists in initialize.
   */
  private Provider<ICitationLogDictionaryCreator> provideDatamaxCitationLogDictionaryCreatorProvider;

  private Provider<ICitationLogDictionaryCreator> provideWoosimCitationLogDictionaryCreatorProvider;

  private Provider<ICitationLogDictionaryCreator> provideZebraCitationLogDictionaryCreatorProvider;

  private Provider<IPFDictionaryReplacer> provideDatamaxCLPFParserProvider;

  private Provider<IPFDictionaryReplacer> provideWoosimCLPFParserProvider;

  private Provider<IPFDictionaryReplacer> provideZebraCLPFParserProvider;

  /**
   * EventBus, built from EventBusStorage. Upload workers, local publishers, the uploader,
   * ForegroundService, DetectedViolationsActivity, ReviewPhotos and PendingHitsPresenter take this
   * type. Activities' helper bus and several services take EventBusStorage instead, so check which
   * of the two types a member declares before wiring it.
   */
  private Provider<EventBus> provideEventBusProvider;

  /**
   * Built from context and the service generator. Its image loads go through the same HTTP setup
   * the generator supplies. Photo thumbnails, ReviewLPRPhotos, both HeaderHolder classes and
   * ItemHolder share it.
   */
  private Provider<Picasso> providePicassoProvider;

  /**
   * Raw network plate lookup, used only as input to the combiner stored in
   * provideVehiclesServiceByPlateProvider.
   */
  private Provider<VehiclesByPlateService> provideNetworkByPLateVehiclesServiceProvider;

  private Provider<VehicleByPermitService> provideNetworkByPermitNumberVehiclesServiceProvider;

  /**
   * Raw network permit-by-number service, passed only to the combiner whose result is kept in
   * provideNetworkPermitsByNumberServiceProvider2.
   */
  private Provider<PermitsByNumberService> provideNetworkPermitsByNumberServiceProvider;

  /**
   * Holds the ServicesModule combination of the network and ODC permit-by-number services. The
   * cross-check manager and VehicleSearchResultsFragment receive this field, not the raw network
   * one above.
   */
  private Provider<PermitsByNumberService> provideNetworkPermitsByNumberServiceProvider2;

  /**
   * Raw network permits-by-vehicle-UID service, passed only to the combiner kept in
   * provideNetworkPermitsByVehicleUidServiceProvider2.
   */
  private Provider<PermitsByVehicleUidService> provideNetworkPermitsByVehicleUidServiceProvider;

  /**
   * Holds the ServicesModule combination of the network and ODC permits-by-vehicle-UID services.
   * The cross-check manager, VehicleHistoryActivity, VehicleSearchResultsFragment,
   * TireChalkVehicleInformation and Repository receive this one.
   */
  private Provider<PermitsByVehicleUidService> provideNetworkPermitsByVehicleUidServiceProvider2;

  /**
   * Raw network hit-by-id service, assigned in initialize2 and read only by the hit-by-id combiner
   * a few lines later.
   */
  private Provider<HitByIdService> provideNetworkHitServiceProvider;

  /**
   * Network hit image service. HitInfoImagesDownloadService is its only target. The injection of a
   * NetworkHitImageService object itself sets only its photos manager.
   */
  private Provider<HitImageService> provideNetworkHitImageServiceProvider;

  private Provider<CitationService> provideNetworkCitationServiceProvider;

  private Provider<NotificationsService> provideNotificationsServiceProvider;

  private Provider<PermitNotificationsService> providePermitNotificationsServiceProvider;

  /**
   * Network GPS log publisher. GPSLogUploadService is its only target.
   */
  private Provider<PublishGPSLogService> provideGPSLogServiceProvider;

  /**
   * Combination of the network and local update-hits services, assigned in initialize2 from
   * provideNetworkUpdateHitsServiceProvider, which initialize sets. Repository receives this
   * combination, while HitsUploadService is given the network one directly.
   */
  private Provider<UpdateHitsService> provideUpdateHitsServiceProvider;

  private Provider<HitsZonesByCustomerIdService> provideNetworkZonesServiceProvider;

  /**
   * Combination of the network zones service and the local zones service, assigned in initialize2.
   * Repository is the only object that receives it.
   */
  private Provider<HitsZonesByCustomerIdService> provideHitsZonesByCustomerIdServiceProvider;

  private Provider<UpdateHitService> provideUpdateHitServiceProvider;

  private Provider<HitsByCustomerService> provideHitsByCustomerServiceProvider;

  private Provider<HitByIdService> provideHitByIdServiceProvider;

  /**
   * Raw network events service. Only the combiner stored in provideEventsServiceProvider reads it.
   */
  private Provider<EventsService> provideNetworkEventsServiceProvider;

  private Provider<AuthenticationService> provideNetworkAuthenticationServiceProvider;

  /**
   * Built by ServicesModule with no inputs, unlike the combined authentication provider.
   * NetworkSettings is its only target, so changing authentication for login does not change it
   * here.
   */
  private Provider<AuthenticationService> provideNetworkSpecialAuthenticationServiceProvider;

  /**
   * Network hit-info updater, assigned in initialize. HitInfoUploadService is its only target.
   */
  private Provider<UpdateHitInfoService> provideNetworkUpdateHitInfoServiceProvider;

  private Provider<UpdateHitService> provideNetworkUpdateHitServiceProvider;

  /**
   * Network update-hits service, assigned in initialize. It is read twice: by HitsUploadService
   * directly, and by the initialize2 combiner behind provideUpdateHitsServiceProvider.
   */
  private Provider<UpdateHitsService> provideNetworkUpdateHitsServiceProvider;

  private Provider<HitsByCustomerService> provideNetworkHitsServiceProvider;

  private Provider<PeoLocationsService> provideNetworkPeoLocationsServiceProvider;

  private Provider<PermitNotificationsService> provideNetworkPermitNotificationsServiceProvider;

  private Provider<NotificationsService> provideNetworkNotificationsServiceProvider;

  /**
   * Network create-hits service, assigned in initialize2. Repository is its only target, and no
   * local or combined counterpart exists in this class.
   */
  private Provider<CreateHitsService> provideNetworkCreateHitsServiceProvider;

  /**
   * Network photo publisher, built from the citation photos manager. PhotosUploadService is its
   * only target.
   */
  private Provider<PublishPhotoService> providePhotoPublishServiceProvider;

  /**
   * Network and local facility stall-count publishers share a type.
   * FacilityStallCountUploadService gets this network one, and StallCountActivity gets the local
   * one on the next field.
   */
  private Provider<PublishFacilityStallCountService> providePublishFacilityStallCountServiceNetworkProvider;

  private Provider<PublishFacilityStallCountService> providePublishFacilityStallCountServiceLocalProvider;

  /**
   * ODC user-account lookup, assigned in initialize2 with no inputs. Repository is its only
   * target.
   */
  private Provider<ODCUserAccountByUIDService> provideOdcUserAccountByUIDServiceProvider;

  /**
   * Account-user settings, built with no inputs and used by more injectors than any other
   * preference. Saved last values, the local activity-log publisher, the GPS helper and all three
   * citation-log dictionary creators take it as input, so it is assigned early in initialize.
   */
  private Provider<AccountUserPreferences> provideAccountUserSettingsProvider;

  /**
   * Built with no inputs. Every dialog, fragment, presenter and activity that starts or pauses the
   * citation flow shares this helper, so pause state set in one screen is visible in the others.
   */
  private Provider<PauseCitationFlowHelper> providePauseCitationFlowHelperProvider;

  /**
   * Citation publisher from the local module, built from EventBus. CitationOverview,
   * CitationsListActivity, CitationHistoryActivity, CitationComplete and CitationDetails receive
   * it.
   */
  private Provider<CitationPublishService> citationPublishServiceProvider2;

  /**
   * Network tire-chalk retriever, built from tire-chalk preferences. It is read only by the
   * combiner kept in provideTireChalkRetrieveServiceProvider2.
   */
  private Provider<TireChalkRetrieveService> provideTireChalkRetrieveServiceProvider;

  /**
   * ServicesModule combination of the network and local tire-chalk retrieve services.
   * TireChalkOverviewActivity is its only target, and it also receives the raw local retriever.
   */
  private Provider<TireChalkRetrieveService> provideTireChalkRetrieveServiceProvider2;

  private Provider<SuspendedCitationPrefs> provideSuspendedCitationPreferencesProvider;

  /**
   * Built from the query resolver and the photos manager. It is the citation manager of base
   * fragments, base dialogs, citation activities, upload services, Dashboard and
   * LocalDataCleanWorker, so all of them see one in-memory manager.
   */
  private Provider<CitationManager> provideCitationManagerProvider;

  /**
   * Built from five providers: the local activity-log and tire-chalk publishers, EventBusStorage,
   * the resolver and tire-chalk preferences. CitationsUploadService, every TireChalkActivity
   * subclass and TireChalkOverviewActivity share it.
   */
  private Provider<TireChalkManager> provideTireChalkManagerProvider;

  /**
   * Built from the query resolver. It is exposed through recendDataManager(), passed into saved
   * last values, and injected into citation activities and TireChalkOverviewActivity.
   */
  private Provider<RecentDataManager> provideRecentDataManagerProvider;

  private Provider<ErrorPublishService> provideErrorPublishServiceProvider;

  private Provider<ErroredCitationPublishService> provideErroredCitationPublishServiceProvider;

  private Provider<DetectedViolationsPreferences> provideDetectedViolationsPreferencesProvider;

  private Provider<CheckPaymentPreferences> provideCheckPaymentPreferencesProvider;

  private Provider<AdditionalPreferences> provideAdditionalPreferencesProvider;

  private Provider<OAuth2Service> provideNetworkOAuth2AuthentificationServiceProvider;

  /**
   * Needs seven other providers: the resolver, both vehicle combiners, both permit combiners, the
   * permit-notifications combiner and additional preferences. It is therefore assigned only after
   * all five combiners exist. The cross-check screens and LocalDataCleanWorker share it.
   */
  private Provider<CrossCheckManager> crossCheckManagerProvider;

  /**
   * Combined events service, built from the network and ODC sources. LocationInformationActivity
   * is its only target.
   */
  private Provider<EventsService> provideEventsServiceProvider;

  /**
   * Built with no inputs. It has to be assigned before the EventBus provider, the local tire-chalk
   * publisher and the tire-chalk manager, because each of those takes it as input.
   */
  private Provider<EventBusStorage> provideEventBusStorageProvider;

  /**
   * Built from context. It serves as the handler of every BaseActivity and MainApplication, and as
   * the messenger of several upload services and the connectivity receiver.
   */
  private Provider<UIMessenger> provideUIMessengerProvider;

  /**
   * Raw network payment-location-spaces service. It is passed only to the ServicesModule wrapper
   * kept in provideLocationSpacesServiceProvider2, which CitationOverview and CheckPayment
   * receive.
   */
  private Provider<PaymentLocationSpacesService> provideLocationSpacesServiceProvider;

  private Provider<PaymentLocationSpacesService> provideLocationSpacesServiceProvider2;

  /**
   * Built from the query resolver, and needed by the tire-chalk manager and both tire-chalk
   * retrievers. It is assigned before all three in initialize.
   */
  private Provider<TireChalkPreferences> provideTireChalkPreferencesProvider;

  private Provider<VehicleConfigPreferences> provideVehicleConfigPreferencesProvider;

  /**
   * AndroidModule builds it with no inputs. The LPR presenters, the OdcDownloadActivity family,
   * CitationPrintVisitor and CancelCitationIfNeedTask share it. Filling a Repository's own members
   * is a separate call, inject(Repository).
   */
  private Provider<IRepository> provideRepositoryProvider;

  /**
   * Kept after construction because resources() and the two layout-inflater injections call this
   * module each time they run, instead of going through a cached provider.
   */
  private final AndroidModule androidModule;

  /**
   * Kept after construction for retrofitBuilder() and for the parking-rights service.
   * CitationOverview, CheckPaymentResultsView and Repository each request that service from this
   * module at injection time.
   */
  private final NetworkServicesModule networkServicesModule;

  /**
   * Private, so instances come only from Builder.build(). That method has already rejected a
   * missing AndroidModule or PreferencesModule and filled the other six modules with defaults, so
   * no parameter here is null.
   */
  private DaggerAppComponent(
      AndroidModule androidModuleParam,
      ODCServicesModule odcServicesModuleParam,
      NetworkServicesModule networkServicesModuleParam,
      ServicesModule servicesModuleParam,
      LocalServicesModule localServicesModuleParam,
      PreferencesModule preferencesModuleParam,
      PrintingModule printingModuleParam,
      ManagersModule managersModuleParam) {
    this.androidModule = androidModuleParam;
    this.networkServicesModule = networkServicesModuleParam;
    // initialize must run before initialize2. When initialize2 builds the update-hits combiner it
    // reads provideNetworkUpdateHitsServiceProvider, which initialize assigns, and in the reverse
    // order that combiner would be handed a null field.
    initialize(androidModuleParam, odcServicesModuleParam, networkServicesModuleParam, servicesModuleParam, localServicesModuleParam, preferencesModuleParam, printingModuleParam, managersModuleParam);
    initialize2(androidModuleParam, odcServicesModuleParam, networkServicesModuleParam, servicesModuleParam, localServicesModuleParam, preferencesModuleParam, printingModuleParam, managersModuleParam);
  }

  /**
   * Entry point for creating the component. Each call returns a fresh Builder, and each component
   * it builds owns a separate set of singletons. Two components built this way never share, for
   * example, their QueryResolver.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: every call asks AndroidModule again, passing the context the cached context
   * provider holds. PrintingManagerImpl injection is the only caller.
   */
  private Resources resources() {
    return AndroidModule_ProvideResourcesFactory.provideResources(androidModule, provideApplicationContextProvider.get());
  }

  /**
   * Asks the network module for a Retrofit.Builder on each call, passing the shared Gson, and
   * keeps nothing. Only injectServiceGenerator calls it, once per ServiceGenerator injected.
   */
  private Retrofit.Builder retrofitBuilder() {
    return NetworkServicesModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(networkServicesModule, provideGsonProvider.get());
  }

    // Builds the singleton providers from the modules; a provider is created before the ones that depend on it.
    private void initialize(AndroidModule androidModule, ODCServicesModule oDCServicesModule, final NetworkServicesModule networkServicesModule, final ServicesModule servicesModule, LocalServicesModule localServicesModule, final PreferencesModule preferencesModule, PrintingModule printingModule, ManagersModule managersModule) {
        // DoubleCheck makes the wrapped factory lazy and memoized. The module method runs on the
        // first get(), under a lock if threads race, and every later get() returns that first
        // result. No object is created while initialize runs; it only links factories together.
        this.provideApplicationContextProvider = DoubleCheck.provider(AndroidModule_ProvideApplicationContextFactory.create(androidModule));
        // Assigned next because the recent-data, citation and tire-chalk managers and the
        // tire-chalk and check-payment preferences all take this provider as input.
        this.provideQueryResolverProvider = DoubleCheck.provider(ServicesModule_ProvideQueryResolverFactory.create(servicesModule, this.provideApplicationContextProvider));
        this.provideRecentDataManagerProvider = DoubleCheck.provider(ManagersModule_ProvideRecentDataManagerFactory.create(managersModule, this.provideQueryResolverProvider));
        this.provideServiceSchedulerProvider = DoubleCheck.provider(AndroidModule_ProvideServiceSchedulerFactory.create(androidModule, this.provideApplicationContextProvider));
        this.provideEventBusStorageProvider = DoubleCheck.provider(AndroidModule_ProvideEventBusStorageFactory.create(androidModule));
        // The EventBus factory receives the storage provider assigned on the previous line. The
        // first EventBus get() therefore builds EventBusStorage as well, if nothing has built it
        // yet.
        this.provideEventBusProvider = DoubleCheck.provider(AndroidModule_ProvideEventBusFactory.create(androidModule, this.provideEventBusStorageProvider));
        // Uploader is built by its own Uploader_Factory from the EventBus provider only. No module
        // method is involved, so changing what an Uploader needs means changing the Uploader
        // class, not a module.
        this.uploaderProvider = DoubleCheck.provider(Uploader_Factory.create(this.provideEventBusProvider));
        this.provideCitationPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideCitationPreferencesFactory.create(preferencesModule, this.provideApplicationContextProvider));
        this.provideAccountUserSettingsProvider = DoubleCheck.provider(PreferencesModule_ProvideAccountUserSettingsFactory.create(preferencesModule));
        // Takes four providers. The first get() here can cascade: it builds the context, resolver,
        // citation preferences, recent-data manager and account settings if none of them exists
        // yet.
        this.provideSavedLastValuesProvider = DoubleCheck.provider(PreferencesModule_ProvideSavedLastValuesFactory.create(preferencesModule, this.provideApplicationContextProvider, this.provideCitationPreferencesProvider, this.provideRecentDataManagerProvider, this.provideAccountUserSettingsProvider));
        this.provideUserSessionSettingsProvider = DoubleCheck.provider(PreferencesModule_ProvideUserSessionSettingsFactory.create(preferencesModule));
        this.citationPublishServiceProvider = DoubleCheck.provider(NetworkServicesModule_CitationPublishServiceFactory.create(networkServicesModule));
        this.provideTireChalkPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideTireChalkPreferencesFactory.create(preferencesModule, this.provideQueryResolverProvider));
        this.provideImagePreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideImagePreferencesFactory.create(preferencesModule));
        // The photos manager is built from context and image preferences. The citation manager on
        // the next line and the network photo publisher both depend on it.
        this.provideCitationPhotosManagerProvider = DoubleCheck.provider(ManagersModule_ProvideCitationPhotosManagerFactory.create(managersModule, this.provideApplicationContextProvider, this.provideImagePreferencesProvider));
        this.provideCitationManagerProvider = DoubleCheck.provider(ManagersModule_ProvideCitationManagerFactory.create(managersModule, this.provideQueryResolverProvider, this.provideCitationPhotosManagerProvider));
        this.providePublishActivityLogServiceLocalProvider = DoubleCheck.provider(LocalServicesModule_ProvidePublishActivityLogServiceLocalFactory.create(localServicesModule, this.provideEventBusProvider, this.provideAccountUserSettingsProvider));
        this.providePublishTireChalkServiceLocalProvider = DoubleCheck.provider(LocalServicesModule_ProvidePublishTireChalkServiceLocalFactory.create(localServicesModule, this.provideEventBusStorageProvider, this.provideCitationPreferencesProvider));
        // The tire-chalk manager takes five providers, and all five are assigned above it: the
        // local activity-log and tire-chalk publishers, EventBusStorage, the resolver and
        // tire-chalk preferences.
        this.provideTireChalkManagerProvider = DoubleCheck.provider(ManagersModule_ProvideTireChalkManagerFactory.create(managersModule, this.providePublishActivityLogServiceLocalProvider, this.providePublishTireChalkServiceLocalProvider, this.provideEventBusStorageProvider, this.provideQueryResolverProvider, this.provideTireChalkPreferencesProvider));
        this.provideGsonProvider = DoubleCheck.provider(NetworkServicesModule_ProvideGsonFactory.create(networkServicesModule));
        this.provideDatabaseHelperProvider = DoubleCheck.provider(AndroidModule_ProvideDatabaseHelperFactory.create(androidModule));
        // The ODC SQL functions helper wraps provideDatabaseHelperProvider from the line above.
        // The first query-object or config injection therefore opens that database helper through
        // its module.
        this.provideODCSQLFunctionsHelperProvider = DoubleCheck.provider(ODCServicesModule_ProvideODCSQLFunctionsHelperFactory.create(oDCServicesModule, this.provideDatabaseHelperProvider));
        this.providePauseCitationFlowHelperProvider = DoubleCheck.provider(AndroidModule_ProvidePauseCitationFlowHelperFactory.create(androidModule));
        this.provideActivityLogServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideActivityLogServiceFactory.create(networkServicesModule));
        this.provideUIMessengerProvider = DoubleCheck.provider(AndroidModule_ProvideUIMessengerFactory.create(androidModule, this.provideApplicationContextProvider));
        this.provideGPSLogServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideGPSLogServiceFactory.create(networkServicesModule));
        this.provideTireChalkPublishServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideTireChalkPublishServiceFactory.create(networkServicesModule));
        this.provideNetworkUpdateHitsServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkUpdateHitsServiceFactory.create(networkServicesModule));
        this.provideNetworkUpdateHitInfoServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkUpdateHitInfoServiceFactory.create(networkServicesModule));
        this.provideAdditionalPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideAdditionalPreferencesFactory.create(preferencesModule));
        this.provideBluetuthHelperProvider = DoubleCheck.provider(AndroidModule_ProvideBluetuthHelperFactory.create(androidModule));
        this.provideNavigationHelperProvider = DoubleCheck.provider(AndroidModule_ProvideNavigationHelperFactory.create(androidModule, this.provideCitationPreferencesProvider));
        this.provideOdcVehiclesByPlateServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcVehiclesByPlateServiceFactory.create(oDCServicesModule));
        this.providePhotoPublishServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvidePhotoPublishServiceFactory.create(networkServicesModule, this.provideCitationPhotosManagerProvider));
        this.provideServiceGeneratorProvider = DoubleCheck.provider(NetworkServicesModule_ProvideServiceGeneratorFactory.create(networkServicesModule));
        this.provideErrorPublishServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideErrorPublishServiceFactory.create(networkServicesModule));
        this.provideNetworkHitImageServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkHitImageServiceFactory.create(networkServicesModule));
        this.providePrintingPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvidePrintingPreferencesFactory.create(preferencesModule));
        this.provideZebraCPFParserProvider = DoubleCheck.provider(PrintingModule_ProvideZebraCPFParserFactory.create(printingModule));
        this.provideZebraCLPFParserProvider = DoubleCheck.provider(PrintingModule_ProvideZebraCLPFParserFactory.create(printingModule));
        this.provideZebraDictionaryCreatorProvider = DoubleCheck.provider(PrintingModule_ProvideZebraDictionaryCreatorFactory.create(printingModule));
        this.provideZebraCitationLogDictionaryCreatorProvider = DoubleCheck.provider(PrintingModule_ProvideZebraCitationLogDictionaryCreatorFactory.create(printingModule, this.provideAccountUserSettingsProvider));
        this.provideDatamaxCPFParserProvider = DoubleCheck.provider(PrintingModule_ProvideDatamaxCPFParserFactory.create(printingModule));
        this.provideDatamaxCLPFParserProvider = DoubleCheck.provider(PrintingModule_ProvideDatamaxCLPFParserFactory.create(printingModule));
        this.provideCitationDictionaryCreatorProvider = DoubleCheck.provider(PrintingModule_ProvideCitationDictionaryCreatorFactory.create(printingModule));
        this.provideDatamaxCitationLogDictionaryCreatorProvider = DoubleCheck.provider(PrintingModule_ProvideDatamaxCitationLogDictionaryCreatorFactory.create(printingModule, this.provideAccountUserSettingsProvider));
        this.providePrintingManagerProvider = DoubleCheck.provider(PrintingModule_ProvidePrintingManagerFactory.create(printingModule));
        this.providePublishGPSLogServiceLocalProvider = DoubleCheck.provider(LocalServicesModule_ProvidePublishGPSLogServiceLocalFactory.create(localServicesModule, this.provideEventBusProvider));
        this.provideLprSettingsProvider = DoubleCheck.provider(PreferencesModule_ProvideLprSettingsFactory.create(preferencesModule));
        // The GPS helper needs five earlier providers, including provideLprSettingsProvider, which
        // is assigned on the line just before this one. Moving LPR settings below this line would
        // pass null.
        this.provideGpsHelperProvider = DoubleCheck.provider(AndroidModule_ProvideGpsHelperFactory.create(androidModule, this.provideApplicationContextProvider, this.providePublishGPSLogServiceLocalProvider, this.provideAdditionalPreferencesProvider, this.provideAccountUserSettingsProvider, this.provideLprSettingsProvider));
        this.provideCheckPaymentPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideCheckPaymentPreferencesFactory.create(preferencesModule, this.provideQueryResolverProvider));
        this.provideRepositoryProvider = DoubleCheck.provider(AndroidModule_ProvideRepositoryFactory.create(androidModule));
        // Picasso is built from context and the service generator assigned earlier in initialize.
        // The first image load can therefore build the ServiceGenerator as well.
        this.providePicassoProvider = DoubleCheck.provider(AndroidModule_ProvidePicassoFactory.create(androidModule, this.provideApplicationContextProvider, this.provideServiceGeneratorProvider));
        this.provideDetectedViolationsPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideDetectedViolationsPreferencesFactory.create(preferencesModule));
        this.provideSuspendedCitationPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideSuspendedCitationPreferencesFactory.create(preferencesModule));
        this.citationPublishServiceProvider2 = DoubleCheck.provider(LocalServicesModule_CitationPublishServiceFactory.create(localServicesModule, this.provideEventBusProvider));
        this.provideLocationSpacesServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideLocationSpacesServiceFactory.create(networkServicesModule));
        // The ServicesModule wrapper takes only the network location-spaces provider. Unlike the
        // combiners below, it has no ODC or local counterpart.
        this.provideLocationSpacesServiceProvider2 = DoubleCheck.provider(ServicesModule_ProvideLocationSpacesServiceFactory.create(servicesModule, this.provideLocationSpacesServiceProvider));
        this.provideNetworkCitationServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkCitationServiceFactory.create(networkServicesModule));
        this.provideOdcCitationServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcCitationServiceFactory.create(oDCServicesModule));
        // First of the combiner lines. ServicesModule receives both the network and the ODC
        // provider and decides internally which one serves a call. The same shape repeats below
        // for vehicles, permits, notifications, events, authentication and tire-chalk retrieval.
        this.provideCitationServiceProvider = DoubleCheck.provider(ServicesModule_ProvideCitationServiceFactory.create(servicesModule, this.provideNetworkCitationServiceProvider, this.provideOdcCitationServiceProvider));
        this.provideErroredCitationPublishServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideErroredCitationPublishServiceFactory.create(networkServicesModule));
        this.provideNetworkOAuth2AuthentificationServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkOAuth2AuthentificationServiceFactory.create(networkServicesModule));
        this.provideVehicleConfigPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideVehicleConfigPreferencesFactory.create(preferencesModule));
        this.provideNetworkByPermitNumberVehiclesServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkByPermitNumberVehiclesServiceFactory.create(networkServicesModule));
        this.provideOdcVehiclesByPermitNumberServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcVehiclesByPermitNumberServiceFactory.create(oDCServicesModule));
        this.provideVehiclesServiceByPermitProvider = DoubleCheck.provider(ServicesModule_ProvideVehiclesServiceByPermitFactory.create(servicesModule, this.provideNetworkByPermitNumberVehiclesServiceProvider, this.provideOdcVehiclesByPermitNumberServiceProvider));
        this.provideNetworkByPLateVehiclesServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkByPLateVehiclesServiceFactory.create(networkServicesModule));
        this.provideVehiclesServiceByPlateProvider = DoubleCheck.provider(ServicesModule_ProvideVehiclesServiceByPlateFactory.create(servicesModule, this.provideNetworkByPLateVehiclesServiceProvider, this.provideOdcVehiclesByPlateServiceProvider));
        this.provideNetworkPermitsByVehicleUidServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory.create(networkServicesModule));
        this.provideOdcByVehicleUidServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcByVehicleUidServiceFactory.create(oDCServicesModule));
        this.provideNetworkPermitsByVehicleUidServiceProvider2 = DoubleCheck.provider(ServicesModule_ProvideNetworkPermitsByVehicleUidServiceFactory.create(servicesModule, this.provideNetworkPermitsByVehicleUidServiceProvider, this.provideOdcByVehicleUidServiceProvider));
        this.provideNetworkPermitsByNumberServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkPermitsByNumberServiceFactory.create(networkServicesModule));
        this.provideOdcByNumberServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcByNumberServiceFactory.create(oDCServicesModule));
        this.provideNetworkPermitsByNumberServiceProvider2 = DoubleCheck.provider(ServicesModule_ProvideNetworkPermitsByNumberServiceFactory.create(servicesModule, this.provideNetworkPermitsByNumberServiceProvider, this.provideOdcByNumberServiceProvider));
        this.provideNetworkPermitNotificationsServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkPermitNotificationsServiceFactory.create(networkServicesModule));
        this.provideOdcPermitNotificationsServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcPermitNotificationsServiceFactory.create(oDCServicesModule));
        this.providePermitNotificationsServiceProvider = DoubleCheck.provider(ServicesModule_ProvidePermitNotificationsServiceFactory.create(servicesModule, this.provideNetworkPermitNotificationsServiceProvider, this.provideOdcPermitNotificationsServiceProvider));
        // The cross-check manager comes after the five combiners it takes. Its first get() can
        // pull in up to ten network and ODC services through them.
        this.crossCheckManagerProvider = DoubleCheck.provider(ManagersModule_CrossCheckManagerFactory.create(managersModule, this.provideQueryResolverProvider, this.provideVehiclesServiceByPermitProvider, this.provideVehiclesServiceByPlateProvider, this.provideNetworkPermitsByVehicleUidServiceProvider2, this.provideNetworkPermitsByNumberServiceProvider2, this.providePermitNotificationsServiceProvider, this.provideAdditionalPreferencesProvider));
        this.providePublishFacilityStallCountServiceLocalProvider = DoubleCheck.provider(LocalServicesModule_ProvidePublishFacilityStallCountServiceLocalFactory.create(localServicesModule, this.provideEventBusProvider));
        this.provideLocalDatabaseHelperProvider = DoubleCheck.provider(AndroidModule_ProvideLocalDatabaseHelperFactory.create(androidModule));
        this.provideOdcDownloadServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideOdcDownloadServiceFactory.create(networkServicesModule));
        this.provideNetworkSpecialAuthenticationServiceProvider = DoubleCheck.provider(ServicesModule_ProvideNetworkSpecialAuthenticationServiceFactory.create(servicesModule));
        this.provideNetworkEventsServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkEventsServiceFactory.create(networkServicesModule));
        this.provideOdcEventsServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcEventsServiceFactory.create(oDCServicesModule));
        this.provideEventsServiceProvider = DoubleCheck.provider(ServicesModule_ProvideEventsServiceFactory.create(servicesModule, this.provideNetworkEventsServiceProvider, this.provideOdcEventsServiceProvider));
        this.provideNetworkNotificationsServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkNotificationsServiceFactory.create(networkServicesModule));
        this.provideOdcNotificationsServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcNotificationsServiceFactory.create(oDCServicesModule));
        this.provideNotificationsServiceProvider = DoubleCheck.provider(ServicesModule_ProvideNotificationsServiceFactory.create(servicesModule, this.provideNetworkNotificationsServiceProvider, this.provideOdcNotificationsServiceProvider));
        this.providePublishFacilityStallCountServiceNetworkProvider = DoubleCheck.provider(NetworkServicesModule_ProvidePublishFacilityStallCountServiceNetworkFactory.create(networkServicesModule));
        this.provideNetworkAuthenticationServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkAuthenticationServiceFactory.create(networkServicesModule));
        this.provideOdcAuthenticationServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcAuthenticationServiceFactory.create(oDCServicesModule));
        // The authentication combiner pairs the network service with the ODC service assigned on
        // the previous two lines. Login is the only target of the result.
        this.provideAuthenticationServiceProvider = DoubleCheck.provider(ServicesModule_ProvideAuthenticationServiceFactory.create(servicesModule, this.provideNetworkAuthenticationServiceProvider, this.provideOdcAuthenticationServiceProvider));
        this.provideTireChalkRetrieveServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideTireChalkRetrieveServiceFactory.create(networkServicesModule, this.provideTireChalkPreferencesProvider));
        this.tireChalkRetrieveServiceProvider = DoubleCheck.provider(LocalServicesModule_TireChalkRetrieveServiceFactory.create(localServicesModule, this.provideCitationPreferencesProvider, this.provideTireChalkPreferencesProvider));
        // The tire-chalk retrieve combiner pairs the network retriever with the local one from
        // LocalServicesModule. Both are built from tire-chalk preferences, and the local one also
        // from citation preferences.
        this.provideTireChalkRetrieveServiceProvider2 = DoubleCheck.provider(ServicesModule_ProvideTireChalkRetrieveServiceFactory.create(servicesModule, this.provideTireChalkRetrieveServiceProvider, this.tireChalkRetrieveServiceProvider));
        this.provideWoosimCPFParserProvider = DoubleCheck.provider(PrintingModule_ProvideWoosimCPFParserFactory.create(printingModule));
        this.provideWoosimCitationDictionaryCreatorProvider = DoubleCheck.provider(PrintingModule_ProvideWoosimCitationDictionaryCreatorFactory.create(printingModule));
        this.provideWoosimCitationLogDictionaryCreatorProvider = DoubleCheck.provider(PrintingModule_ProvideWoosimCitationLogDictionaryCreatorFactory.create(printingModule, this.provideAccountUserSettingsProvider));
        this.provideWoosimCLPFParserProvider = DoubleCheck.provider(PrintingModule_ProvideWoosimCLPFParserFactory.create(printingModule));
    }

    /**
     * Second pass of provider wiring. It builds the LPR hit services, each network and local pair
     * followed by its ServicesModule combiner, and it reads
     * provideNetworkUpdateHitsServiceProvider from the first pass. That is why the constructor
     * calls it after initialize.
     */
    private void initialize2(final AndroidModule androidModule,
            final ODCServicesModule odcServicesModule,
            final NetworkServicesModule networkServicesModule,
            final ServicesModule servicesModule,
            final LocalServicesModule localServicesModule,
            final PreferencesModule preferencesModule,
            final PrintingModule printingModule,
            final ManagersModule managersModule) {

        this.provideStartCitationHelperProvider = DoubleCheck.provider(AndroidModule_ProvideStartCitationHelperFactory.create(
                androidModule));
        this.provideOdcUserAccountByUIDServiceProvider = DoubleCheck.provider(ODCServicesModule_ProvideOdcUserAccountByUIDServiceFactory.create(
                odcServicesModule));
        this.provideNetworkHitsServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkHitsServiceFactory.create(
                networkServicesModule));
        this.localHitsByCustomerServiceProvider = DoubleCheck.provider(LocalServicesModule_LocalHitsByCustomerServiceFactory.create(
                localServicesModule));
        // Combines the network hits service and the local hits-by-customer service assigned on the
        // two lines above. Repository also receives the local one by itself.
        this.provideHitsByCustomerServiceProvider = DoubleCheck.provider(ServicesModule_ProvideHitsByCustomerServiceFactory.create(
                servicesModule, provideNetworkHitsServiceProvider, localHitsByCustomerServiceProvider));
        this.provideNetworkHitServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkHitServiceFactory.create(
                networkServicesModule));
        this.localHitByIdServiceProvider = DoubleCheck.provider(LocalServicesModule_LocalHitByIdServiceFactory.create(
                localServicesModule));
        this.provideHitByIdServiceProvider = DoubleCheck.provider(ServicesModule_ProvideHitByIdServiceFactory.create(
                servicesModule, provideNetworkHitServiceProvider, localHitByIdServiceProvider));
        this.localUpdateHitsServiceProvider = DoubleCheck.provider(LocalServicesModule_LocalUpdateHitsServiceFactory.create(
                localServicesModule));
        // The network update-hits provider used here was assigned in initialize, not in this
        // method. This is the dependency that fixes the order of the two passes.
        this.provideUpdateHitsServiceProvider = DoubleCheck.provider(ServicesModule_ProvideUpdateHitsServiceFactory.create(
                servicesModule,
                provideNetworkUpdateHitsServiceProvider,
                localUpdateHitsServiceProvider));
        this.provideNetworkUpdateHitServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkUpdateHitServiceFactory.create(
                networkServicesModule));
        this.localUpdateHitServiceProvider = DoubleCheck.provider(LocalServicesModule_LocalUpdateHitServiceFactory.create(
                localServicesModule));
        this.provideUpdateHitServiceProvider = DoubleCheck.provider(ServicesModule_ProvideUpdateHitServiceFactory.create(
                servicesModule, provideNetworkUpdateHitServiceProvider, localUpdateHitServiceProvider));
        this.provideNetworkZonesServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkZonesServiceFactory.create(
                networkServicesModule));
        this.localHitsZonesByCustomerIdServiceProvider = DoubleCheck.provider(LocalServicesModule_LocalHitsZonesByCustomerIdServiceFactory.create(
                localServicesModule));
        this.provideHitsZonesByCustomerIdServiceProvider = DoubleCheck.provider(ServicesModule_ProvideHitsZonesByCustomerIdServiceFactory.create(
                servicesModule,
                provideNetworkZonesServiceProvider,
                localHitsZonesByCustomerIdServiceProvider));
        this.provideNetworkCreateHitsServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkCreateHitsServiceFactory.create(
                networkServicesModule));
        this.provideNetworkPeoLocationsServiceProvider = DoubleCheck.provider(NetworkServicesModule_ProvideNetworkPeoLocationsServiceFactory.create(
                networkServicesModule));
        // Assigned last. Only injectServiceGenerator reads it, and nothing else in this class
        // depends on it.
        this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkServicesModule_ProvideLoggingInterceptorFactory.create(
                networkServicesModule));
    }

    /**
     * Returns the component-wide RecentDataManager. The first call builds it, and the query
     * resolver too if needed, and later calls return the same instance.
     */
    @Override
    public RecentDataManager recendDataManager() {
        return provideRecentDataManagerProvider.get();
    }

    /**
     * Returns the shared ServiceScheduler, built from the application context on first use. The
     * instances injected into ForegroundService, ActivityLogUploadService, the authentication
     * activities and NetworkDataInitializer are the same object.
     */
    @Override
    public ServiceScheduler serviceScheduler() {
        return provideServiceSchedulerProvider.get();
    }

    /**
     * Returns the shared Uploader, which is the same instance that CitationHistoryActivity,
     * StartUploadService and UploadFragment receive.
     */
    @Override
    public Uploader uploader() {
        return uploaderProvider.get();
    }

    /**
     * Each public inject method hands its argument to a private helper that sets the members and
     * returns the instance, and the return value is dropped here. Calling inject again on the same
     * object sets the same shared instances again.
     */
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

    @Override
    public void inject(BaseFragment baseFragment) {
        injectBaseFragment(baseFragment);
    }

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

    @Override
    public void inject(BasePrintingService basePrintingService) {
        injectBasePrintingService(basePrintingService);
    }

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
     * PrinterViewHolder is a nested class of PrintersAdapter. Its only member set here is the
     * shared PrintingManager.
     */
    @Override
    public void inject(PrintersAdapter.PrinterViewHolder printerViewHolder) {
        injectPrinterViewHolder(printerViewHolder);
    }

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

  @Override
  public void inject(ViolationInformationActivity activity) {
    injectViolationInformationActivity(activity);
  }

  /**
   * MainApplication's injection touches thirteen members. When it runs early it builds much of the
   * graph at once, including the GPS helper chain, both database helpers and the printing manager.
   */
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
   * A second class also named HeaderHolder, from the LPR details items package. It is written
   * fully qualified because the imported HeaderHolder belongs to the multiple-plate dialog.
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

  /**
   * CancelCitationIfNeedTask is nested in ActivityTaskMessage. It receives the resolver and the
   * shared Repository.
   */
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
   * Sets only SavedLastValues. The first OcrGraphic injection can therefore trigger building saved
   * last values and its four inputs.
   */
  private OcrGraphic injectOcrGraphic(OcrGraphic instance) {
    OcrGraphic_MembersInjector.injectSavedLastValues(instance, provideSavedLastValuesProvider.get());
    return instance;
  }

  /**
   * Sets the two UploadWorkerService members first, then six of its own. This is the only object
   * that gets the network-module citation publisher, and the only upload service holding both the
   * citation and tire-chalk managers.
   */
  private CitationsUploadService injectCitationsUploadService(CitationsUploadService instance) {
    UploadWorkerService_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CitationsUploadService_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    CitationsUploadService_MembersInjector.injectPublishService(instance, citationPublishServiceProvider.get());
    CitationsUploadService_MembersInjector.injectTireChalkPreferences(instance, provideTireChalkPreferencesProvider.get());
    CitationsUploadService_MembersInjector.injectCitationPreferences(instance, provideCitationPreferencesProvider.get());
    CitationsUploadService_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    CitationsUploadService_MembersInjector.injectTireChalkManager(instance, provideTireChalkManagerProvider.get());
    return instance;
  }

  /**
   * Sets account-user settings and the shared Gson, so citation JSON built here uses the same Gson
   * as ServiceGenerator.
   */
  private NetworkCitationPublishService injectNetworkCitationPublishService(
      NetworkCitationPublishService instance) {
    NetworkCitationPublishService_MembersInjector.injectPreferences(instance, provideAccountUserSettingsProvider.get());
    NetworkCitationPublishService_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Sets the ODC database helper from provideDatabaseHelperProvider, not the local one. The
   * parking-rights lookups of this service therefore work against the ODC database.
   */
  private NetworkPaymentParkingRightsService injectNetworkPaymentParkingRightsService(
      NetworkPaymentParkingRightsService instance) {
    NetworkPaymentParkingRightsService_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    return instance;
  }

  /**
   * The four BaseFragment members. Nine fragment helpers below repeat these four calls before
   * their own: facility, review photos, vehicle search results, dashboard, vehicle information,
   * plate-permit search and the three LPR fragments. A new BaseFragment member needs a line in
   * each of them.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    return instance;
  }

  /**
   * BaseFragment's four members, plus the ODC SQL functions helper for facility lookups.
   */
  private FacilityFragment injectFacilityFragment(FacilityFragment instance) {
    BaseFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    FacilityFragment_MembersInjector.injectOdcSQLFunctionsHelper(instance, provideODCSQLFunctionsHelperProvider.get());
    return instance;
  }

  /**
   * The four BaseDialogFragment members take the same four types as BaseFragment, but through a
   * different injector. Adding a member to BaseDialogFragment means updating the helpers for
   * DismissHitDialog, MessageDialog, MultiplePlateDialog and VehicleSearchDialog.
   */
  private DismissHitDialog injectDismissHitDialog(DismissHitDialog instance) {
    BaseDialogFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseDialogFragment_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseDialogFragment_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseDialogFragment_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    return instance;
  }

  /**
   * MessageDialog, like DismissHitDialog, receives only the four BaseDialogFragment members.
   */
  private MessageDialog injectMessageDialog(MessageDialog instance) {
    BaseDialogFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseDialogFragment_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseDialogFragment_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseDialogFragment_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    return instance;
  }

  /**
   * Adds the shared pause-citation-flow helper after the dialog base members, so the dialog sees
   * the same pause state as the LPR screens.
   */
  private MultiplePlateDialog injectMultiplePlateDialog(MultiplePlateDialog instance) {
    BaseDialogFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseDialogFragment_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseDialogFragment_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseDialogFragment_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    MultiplePlateDialog_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
    return instance;
  }

  /**
   * Sets only the account and session preferences. The helper subclasses whose inject methods have
   * empty bodies receive nothing from this component.
   */
  private BaseHelper injectBaseHelper(BaseHelper instance) {
    BaseHelper_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseHelper_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    return instance;
  }

  /**
   * The publisher here is the network activity-log service, not the local one. Besides it, the
   * service gets the UIMessenger as its handler and the ServiceScheduler, and it is the only
   * upload worker given the scheduler.
   */
  private ActivityLogUploadService injectActivityLogUploadService(
      ActivityLogUploadService activityLogUploadService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(activityLogUploadService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(activityLogUploadService, provideEventBusProvider.get());
    ActivityLogUploadService_MembersInjector
        .injectPublishActivityLogService(activityLogUploadService,
            provideActivityLogServiceProvider.get());
    ActivityLogUploadService_MembersInjector
        .injectHandler(activityLogUploadService, provideUIMessengerProvider.get());
    ActivityLogUploadService_MembersInjector
        .injectScheduler(activityLogUploadService, provideServiceSchedulerProvider.get());
    return activityLogUploadService;
  }

  /**
   * Receives the network GPS publisher. The GPS helper writes through the separate local
   * publisher, so the two sides meet only through stored data.
   */
  private GPSLogUploadService injectGPSLogUploadService(
      GPSLogUploadService gpsLogUploadService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(gpsLogUploadService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(gpsLogUploadService, provideEventBusProvider.get());
    GPSLogUploadService_MembersInjector
        .injectPublishGPSLogService(gpsLogUploadService, provideGPSLogServiceProvider.get());
    GPSLogUploadService_MembersInjector
        .injectHandler(gpsLogUploadService, provideUIMessengerProvider.get());
    return gpsLogUploadService;
  }

  /**
   * The network tire-chalk publisher is set here under publishTireChalkService. The UIMessenger
   * goes under messenger rather than handler, as this class names it.
   */
  private TireChalkUploadService injectTireChalkUploadService(
      TireChalkUploadService tireChalkUploadService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(tireChalkUploadService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(tireChalkUploadService, provideEventBusProvider.get());
    TireChalkUploadService_MembersInjector
        .injectMessenger(tireChalkUploadService, provideUIMessengerProvider.get());
    TireChalkUploadService_MembersInjector.injectPublishTireChalkService(tireChalkUploadService,
        provideTireChalkPublishServiceProvider.get());
    return tireChalkUploadService;
  }

  /**
   * Receives the network update-hits service directly and skips the combined one. Uploads from
   * this worker therefore always take the network path.
   */
  private HitsUploadService injectHitsUploadService(HitsUploadService hitsUploadService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(hitsUploadService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(hitsUploadService, provideEventBusProvider.get());
    HitsUploadService_MembersInjector
        .injectUpdateHitsService(hitsUploadService, provideNetworkUpdateHitsServiceProvider.get());
    return hitsUploadService;
  }

  /**
   * Receives the network hit-info updater. That service's own members are filled separately by
   * injectNetworkUpdateHitInfoService, when inject is called on it.
   */
  private HitInfoUploadService injectHitInfoUploadService(
      HitInfoUploadService hitInfoUploadService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(hitInfoUploadService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(hitInfoUploadService, provideEventBusProvider.get());
    HitInfoUploadService_MembersInjector
        .injectUpdateHitInfoService(hitInfoUploadService,
            provideNetworkUpdateHitInfoServiceProvider.get());
    return hitInfoUploadService;
  }

  /**
   * Three layers of members. The nine BaseActivity ones come first, then the five
   * TireChalkActivity ones, then three of its own. The navigation helper and the query resolver
   * are each set twice, under different members, to the same shared instances.
   */
  private TireChalkLocationInformation injectTireChalkLocationInformation(
      TireChalkLocationInformation tireChalkLocationInformation) {
    BaseActivity_MembersInjector
        .injectHelperBus(tireChalkLocationInformation, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(tireChalkLocationInformation,
        provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector
        .injectHandler(tireChalkLocationInformation, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector
        .injectAccountUserPreferences(tireChalkLocationInformation,
            provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector
        .injectUserSessionPreferences(tireChalkLocationInformation,
            provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector
        .injectDatabaseHelper(tireChalkLocationInformation, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector
        .injectBluetoothHelper(tireChalkLocationInformation, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector
        .injectNavigationHelper(tireChalkLocationInformation, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector
        .injectQueryResolver(tireChalkLocationInformation, provideQueryResolverProvider.get());
    TireChalkActivity_MembersInjector
        .injectNavigationHelper(tireChalkLocationInformation, provideNavigationHelperProvider.get());
    TireChalkActivity_MembersInjector
        .injectCitationPreferences(tireChalkLocationInformation,
            provideCitationPreferencesProvider.get());
    TireChalkActivity_MembersInjector
        .injectTireChalkPreferences(tireChalkLocationInformation,
            provideTireChalkPreferencesProvider.get());
    TireChalkActivity_MembersInjector
        .injectManager(tireChalkLocationInformation, provideTireChalkManagerProvider.get());
    TireChalkActivity_MembersInjector
        .injectVehiclesByPlateODCService(tireChalkLocationInformation,
            provideOdcVehiclesByPlateServiceProvider.get());
    // The TireChalkLocationInformation members: the application context, the resolver again, and
    // the local activity-log publisher.
    TireChalkLocationInformation_MembersInjector
        .injectContext(tireChalkLocationInformation, provideApplicationContextProvider.get());
    TireChalkLocationInformation_MembersInjector
        .injectQueryResolver(tireChalkLocationInformation, provideQueryResolverProvider.get());
    TireChalkLocationInformation_MembersInjector
        .injectActivityLogService(tireChalkLocationInformation,
            providePublishActivityLogServiceLocalProvider.get());
    return tireChalkLocationInformation;
  }

  /**
   * Sets both preference objects, citation preferences and the resolver. SessionHistory receives
   * nothing that depends on the network modules.
   */
  private SessionHistory injectSessionHistory(SessionHistory sessionHistory) {
    SessionHistory_MembersInjector
        .injectAccountUserPreferences(sessionHistory, provideAccountUserSettingsProvider.get());
    SessionHistory_MembersInjector
        .injectUserSessionPreferences(sessionHistory, provideUserSessionSettingsProvider.get());
    SessionHistory_MembersInjector
        .injectCitationPreferences(sessionHistory, provideCitationPreferencesProvider.get());
    SessionHistory_MembersInjector
        .injectQueryResolver(sessionHistory, provideQueryResolverProvider.get());
    return sessionHistory;
  }

  /**
   * Fills session and account preferences and the context on a UIMessenger passed in. The context
   * is the cached application context.
   */
  private UIMessenger injectUIMessenger(UIMessenger uIMessenger) {
    UIMessenger_MembersInjector
        .injectUserSessionPreferences(uIMessenger, provideUserSessionSettingsProvider.get());
    UIMessenger_MembersInjector
        .injectAccountUserPreferences(uIMessenger, provideAccountUserSettingsProvider.get());
    UIMessenger_MembersInjector.injectContext(uIMessenger, provideApplicationContextProvider.get());
    return uIMessenger;
  }

  /**
   * After the base worker members it sets the citation manager, the photos manager, the handler
   * and the network photo publisher. The photo publisher was itself built from the same photos
   * manager.
   */
  private PhotosUploadService injectPhotosUploadService(
      PhotosUploadService photosUploadService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(photosUploadService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(photosUploadService, provideEventBusProvider.get());
    PhotosUploadService_MembersInjector
        .injectCitationManager(photosUploadService, provideCitationManagerProvider.get());
    PhotosUploadService_MembersInjector
        .injectCitationPhotosManager(photosUploadService,
            provideCitationPhotosManagerProvider.get());
    PhotosUploadService_MembersInjector
        .injectHandler(photosUploadService, provideUIMessengerProvider.get());
    PhotosUploadService_MembersInjector
        .injectPublishPhotoService(photosUploadService, providePhotoPublishServiceProvider.get());
    return photosUploadService;
  }

  /**
   * BaseFragment members, then three of its own. The resolver is set once more under resolver, and
   * the event member gets EventBus rather than EventBusStorage.
   */
  private ReviewPhotosFragment injectReviewPhotosFragment(
      ReviewPhotosFragment reviewPhotosFragment) {
    BaseFragment_MembersInjector
        .injectQueryResolver(reviewPhotosFragment, provideQueryResolverProvider.get());
    BaseFragment_MembersInjector
        .injectAccountUserPreferences(reviewPhotosFragment, provideAccountUserSettingsProvider.get());
    BaseFragment_MembersInjector
        .injectUserSessionPreferences(reviewPhotosFragment,
            provideUserSessionSettingsProvider.get());
    BaseFragment_MembersInjector
        .injectCitationManager(reviewPhotosFragment, provideCitationManagerProvider.get());
    ReviewPhotosFragment_MembersInjector
        .injectResolver(reviewPhotosFragment, provideQueryResolverProvider.get());
    ReviewPhotosFragment_MembersInjector
        .injectPhotosManager(reviewPhotosFragment, provideCitationPhotosManagerProvider.get());
    ReviewPhotosFragment_MembersInjector
        .injectEventBus(reviewPhotosFragment, provideEventBusProvider.get());
    return reviewPhotosFragment;
  }

  /**
   * Only the ODC database helper is set.
   */
  private ODCCitations injectODCCitations(ODCCitations oDCCitations) {
    ODCCitations_MembersInjector
        .injectDatabaseHelper(oDCCitations, provideDatabaseHelperProvider.get());
    return oDCCitations;
  }

  /**
   * The member named eventBus receives EventBusStorage. The ServiceGenerator it gets is the shared
   * one that also backs Picasso.
   */
  private OdcVersionCheckService injectOdcVersionCheckService(
      OdcVersionCheckService odcVersionCheckService) {
    OdcVersionCheckService_MembersInjector
        .injectEventBus(odcVersionCheckService, provideEventBusStorageProvider.get());
    OdcVersionCheckService_MembersInjector.injectServiceGenerator(odcVersionCheckService,
        provideServiceGeneratorProvider.get());
    return odcVersionCheckService;
  }

  /**
   * Base worker members plus the network error publisher. ErrorUploadService is the only place
   * that publisher reaches.
   */
  private ErrorUploadService injectErrorUploadService(
      ErrorUploadService errorUploadService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(errorUploadService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(errorUploadService, provideEventBusProvider.get());
    ErrorUploadService_MembersInjector
        .injectErrorPublishService(errorUploadService, provideErrorPublishServiceProvider.get());
    return errorUploadService;
  }

  /**
   * The two UploadWorkerService members. Ten subclass helpers in this class start with exactly
   * these two calls, so a new base member must be added to each of them.
   */
  private UploadWorkerService injectUploadWorkerService(
      UploadWorkerService uploadWorkerService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(uploadWorkerService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(uploadWorkerService, provideEventBusProvider.get());
    return uploadWorkerService;
  }

  /**
   * Receives both bus types: EventBus through the base worker member and EventBusStorage as
   * helperBus. It also gets the hit image service, the photos manager and the citation manager.
   */
  private HitInfoImagesDownloadService injectHitInfoImagesDownloadService(
      HitInfoImagesDownloadService hitInfoImagesDownloadService) {
    UploadWorkerService_MembersInjector
        .injectQueryResolver(hitInfoImagesDownloadService, provideQueryResolverProvider.get());
    UploadWorkerService_MembersInjector
        .injectEventBus(hitInfoImagesDownloadService, provideEventBusProvider.get());
    HitInfoImagesDownloadService_MembersInjector
        .injectHitImageService(hitInfoImagesDownloadService,
            provideNetworkHitImageServiceProvider.get());
    HitInfoImagesDownloadService_MembersInjector
        .injectPhotosManager(hitInfoImagesDownloadService,
            provideCitationPhotosManagerProvider.get());
    HitInfoImagesDownloadService_MembersInjector
        .injectCitationManager(hitInfoImagesDownloadService, provideCitationManagerProvider.get());
    HitInfoImagesDownloadService_MembersInjector
        .injectHelperBus(hitInfoImagesDownloadService, provideEventBusStorageProvider.get());
    return hitInfoImagesDownloadService;
  }

  /**
   * Only account-user settings are set. Its Gson, if it uses one, does not come from here.
   */
  private NetworkErrorPublishService injectNetworkErrorPublishService(
      NetworkErrorPublishService networkErrorPublishService) {
    NetworkErrorPublishService_MembersInjector
        .injectPreferences(networkErrorPublishService, provideAccountUserSettingsProvider.get());
    return networkErrorPublishService;
  }

  /**
   * Sets only the photos manager, which is the same one HitInfoImagesDownloadService receives
   * alongside this service.
   */
  private NetworkHitImageService injectNetworkHitImageService(
      NetworkHitImageService networkHitImageService) {
    NetworkHitImageService_MembersInjector
        .injectPhotosManager(networkHitImageService, provideCitationPhotosManagerProvider.get());
    return networkHitImageService;
  }

  /**
   * The two BasePrintingService members. Every printing-service helper below repeats them before
   * its family-specific members.
   */
  private BasePrintingService injectBasePrintingService(
      BasePrintingService basePrintingService) {
    BasePrintingService_MembersInjector
        .injectPrintFormatsConfig(basePrintingService, providePrintingPreferencesProvider.get());
    BasePrintingService_MembersInjector
        .injectUserPreferences(basePrintingService, provideAccountUserSettingsProvider.get());
    return basePrintingService;
  }

  /**
   * Unique among the printing services in also receiving the application context. Its parsers and
   * dictionary creators all come from the Zebra-prefixed providers.
   */
  private ZebraPrintingService injectZebraPrintingService(
      ZebraPrintingService zebraPrintingService) {
    BasePrintingService_MembersInjector
        .injectPrintFormatsConfig(zebraPrintingService, providePrintingPreferencesProvider.get());
    BasePrintingService_MembersInjector
        .injectUserPreferences(zebraPrintingService, provideAccountUserSettingsProvider.get());
    ZebraPrintingService_MembersInjector
        .injectAppContext(zebraPrintingService, provideApplicationContextProvider.get());
    ZebraPrintingService_MembersInjector
        .injectCpfParser(zebraPrintingService, provideZebraCPFParserProvider.get());
    ZebraPrintingService_MembersInjector
        .injectClpfParser(zebraPrintingService, provideZebraCLPFParserProvider.get());
    ZebraPrintingService_MembersInjector
        .injectCitationDictionaryCreator(zebraPrintingService,
            provideZebraDictionaryCreatorProvider.get());
    ZebraPrintingService_MembersInjector
        .injectCitationLogDictionaryCreator(zebraPrintingService,
            provideZebraCitationLogDictionaryCreatorProvider.get());
    return zebraPrintingService;
  }

  /**
   * Although it has no family prefix, it receives the Zebra-prefixed CPF and CLPF parsers and
   * dictionary creators.
   */
  private PrintToScreenPrintingService injectPrintToScreenPrintingService(
      PrintToScreenPrintingService printToScreenPrintingService) {
    BasePrintingService_MembersInjector.injectPrintFormatsConfig(printToScreenPrintingService,
        providePrintingPreferencesProvider.get());
    BasePrintingService_MembersInjector
        .injectUserPreferences(printToScreenPrintingService, provideAccountUserSettingsProvider.get());
    PrintToScreenPrintingService_MembersInjector
        .injectCpfParser(printToScreenPrintingService, provideZebraCPFParserProvider.get());
    PrintToScreenPrintingService_MembersInjector
        .injectClpfParser(printToScreenPrintingService, provideZebraCLPFParserProvider.get());
    PrintToScreenPrintingService_MembersInjector
        .injectCitationDictionaryCreator(printToScreenPrintingService,
            provideZebraDictionaryCreatorProvider.get());
    PrintToScreenPrintingService_MembersInjector
        .injectCitationLogDictionaryCreator(printToScreenPrintingService,
            provideZebraCitationLogDictionaryCreatorProvider.get());
    return printToScreenPrintingService;
  }

  /**
   * Receives the same four Zebra-prefixed providers as PrintToScreenPrintingService, so both
   * render screen output with the same parser objects.
   */
  private ZebraPrintToScreenPrintingService injectZebraPrintToScreenPrintingService(
      ZebraPrintToScreenPrintingService zebraPrintToScreenPrintingService) {
    BasePrintingService_MembersInjector.injectPrintFormatsConfig(zebraPrintToScreenPrintingService,
        providePrintingPreferencesProvider.get());
    BasePrintingService_MembersInjector
        .injectUserPreferences(zebraPrintToScreenPrintingService, provideAccountUserSettingsProvider.get());
    ZebraPrintToScreenPrintingService_MembersInjector
        .injectCpfParser(zebraPrintToScreenPrintingService, provideZebraCPFParserProvider.get());
    ZebraPrintToScreenPrintingService_MembersInjector
        .injectClpfParser(zebraPrintToScreenPrintingService, provideZebraCLPFParserProvider.get());
    ZebraPrintToScreenPrintingService_MembersInjector
        .injectCitationDictionaryCreator(zebraPrintToScreenPrintingService,
            provideZebraDictionaryCreatorProvider.get());
    ZebraPrintToScreenPrintingService_MembersInjector
        .injectCitationLogDictionaryCreator(zebraPrintToScreenPrintingService,
            provideZebraCitationLogDictionaryCreatorProvider.get());
    return zebraPrintToScreenPrintingService;
  }

  /**
   * Takes the Datamax-prefixed parsers and citation-log creator, but the unprefixed
   * provideCitationDictionaryCreatorProvider as its citation dictionary creator.
   */
  private DatamaxPrintToScreenPrintingService injectDatamaxPrintToScreenPrintingService(
      DatamaxPrintToScreenPrintingService instance) {
    BasePrintingService_MembersInjector.injectPrintFormatsConfig(
        instance, providePrintingPreferencesProvider.get());
    BasePrintingService_MembersInjector.injectUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    DatamaxPrintToScreenPrintingService_MembersInjector.injectCpfParser(
        instance, provideDatamaxCPFParserProvider.get());
    DatamaxPrintToScreenPrintingService_MembersInjector.injectClpfParser(
        instance, provideDatamaxCLPFParserProvider.get());
    DatamaxPrintToScreenPrintingService_MembersInjector.injectCitationDictionaryCreator(
        instance, provideCitationDictionaryCreatorProvider.get());
    DatamaxPrintToScreenPrintingService_MembersInjector.injectCitationLogDictionaryCreator(
        instance, provideDatamaxCitationLogDictionaryCreatorProvider.get());

    return instance;
  }

  private PrintersAdapter.PrinterViewHolder injectPrinterViewHolder(
      PrintersAdapter.PrinterViewHolder instance) {
    PrintersAdapter_PrinterViewHolder_MembersInjector.injectPrintingManager(
        instance, providePrintingManagerProvider.get());

    return instance;
  }

  /**
   * resources() is not cached, so each PrintingManagerImpl injection gets whatever Resources
   * AndroidModule returns at that moment. The resolver and account settings are the shared
   * instances.
   */
  private PrintingManagerImpl injectPrintingManagerImpl(PrintingManagerImpl instance) {
    PrintingManagerImpl_MembersInjector.injectResources(instance, resources());
    PrintingManagerImpl_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());
    PrintingManagerImpl_MembersInjector.injectPreferences(
        instance, provideAccountUserSettingsProvider.get());

    return instance;
  }

  /**
   * EventBusStorage goes under eventBus here. The printing manager is the shared one, so a
   * connection made by this service is visible to the screens that print.
   */
  private ConnectToDefaultPrinterService injectConnectToDefaultPrinterService(
      ConnectToDefaultPrinterService instance) {
    ConnectToDefaultPrinterService_MembersInjector.injectEventBus(
        instance, provideEventBusStorageProvider.get());
    ConnectToDefaultPrinterService_MembersInjector.injectPrintingManager(
        instance, providePrintingManagerProvider.get());

    return instance;
  }

  /**
   * Sets only the resolver. The citation-log dictionary creators returned by the printing module's
   * providers are built with account-user settings as input, which is a separate step from this
   * injection.
   */
  private CitationLogDictionaryCreator injectCitationLogDictionaryCreator(
      CitationLogDictionaryCreator instance) {
    CitationLogDictionaryCreator_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());

    return instance;
  }

  private CitationDictionaryCreator injectCitationDictionaryCreator(
      CitationDictionaryCreator instance) {
    CitationDictionaryCreator_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());

    return instance;
  }

  /**
   * Sets the scheduler, the EventBus and the GPS helper. Its first injection may build the whole
   * GPS helper chain, including the local GPS publisher.
   */
  private ForegroundService injectForegroundService(ForegroundService instance) {
    ForegroundService_MembersInjector.injectServiceScheduler(
        instance, provideServiceSchedulerProvider.get());
    ForegroundService_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    ForegroundService_MembersInjector.injectGpsHelper(instance, provideGpsHelperProvider.get());

    return instance;
  }

  /**
   * Five members, among them the shared Repository and the check-payment preferences used
   * alongside LPR settings.
   */
  private LprDetailsPresenter injectLprDetailsPresenter(LprDetailsPresenter instance) {
    LprDetailsPresenter_MembersInjector.injectCheckPaymentPreferences(
        instance, provideCheckPaymentPreferencesProvider.get());
    LprDetailsPresenter_MembersInjector.injectLprSettings(instance, provideLprSettingsProvider.get());
    LprDetailsPresenter_MembersInjector.injectGpsHelper(instance, provideGpsHelperProvider.get());
    LprDetailsPresenter_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    LprDetailsPresenter_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());

    return instance;
  }

  private PhotoThumbnailAdapter injectPhotoThumbnailAdapter(PhotoThumbnailAdapter instance) {
    PhotoThumbnailAdapter_MembersInjector.injectPicasso(instance, providePicassoProvider.get());

    return instance;
  }

  private DashboardItemAdapter injectDashboardItemAdapter(DashboardItemAdapter instance) {
    DashboardItemAdapter_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    DashboardItemAdapter_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    DashboardItemAdapter_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());

    return instance;
  }

  /**
   * Uses BasePreferences_MembersInjector, so only the resolver inherited from BasePreferences is
   * set. That is the same call injectBasePreferences makes.
   */
  private SavedLastValues injectSavedLastValues(SavedLastValues instance) {
    BasePreferences_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());

    return instance;
  }

  /**
   * Uses BaseODCService_MembersInjector, so only the resolver is set. LocalPublishCitationService,
   * LocalTireChalkRetrieveService and BaseODCService get the same single call.
   */
  private PublishActivityLogServiceLocal injectPublishActivityLogServiceLocal(
      PublishActivityLogServiceLocal instance) {
    BaseODCService_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());

    return instance;
  }

  private NetworkPublishTireChalkService injectNetworkPublishTireChalkService(
      NetworkPublishTireChalkService instance) {
    NetworkPublishTireChalkService_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());

    return instance;
  }

  /**
   * Sets session preferences and the resolver.
   */
  private NetworkUpdateHitsService injectNetworkUpdateHitsService(NetworkUpdateHitsService instance) {
    NetworkUpdateHitsService_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    NetworkUpdateHitsService_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());

    return instance;
  }

  private NetworkUpdateHitService injectNetworkUpdateHitService(NetworkUpdateHitService instance) {
    NetworkUpdateHitService_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
    NetworkUpdateHitService_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());

    return instance;
  }

  /**
   * Seven members. The resolver is set twice, under injectResolver and under injectQueryResolver,
   * and EventBusStorage arrives as helperBus.
   */
  private NetworkUpdateHitInfoService injectNetworkUpdateHitInfoService(NetworkUpdateHitInfoService instance) {
    NetworkUpdateHitInfoService_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    NetworkUpdateHitInfoService_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());
    NetworkUpdateHitInfoService_MembersInjector.injectPhotosManager(
        instance, provideCitationPhotosManagerProvider.get());
    NetworkUpdateHitInfoService_MembersInjector.injectLprSettings(instance, provideLprSettingsProvider.get());
    NetworkUpdateHitInfoService_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    NetworkUpdateHitInfoService_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    NetworkUpdateHitInfoService_MembersInjector.injectHelperBus(
        instance, provideEventBusStorageProvider.get());

    return instance;
  }

  /**
   * Detected-violations preferences and the resolver.
   */
  private NetworkHitsByCustomerService injectNetworkHitsByCustomerService(
      NetworkHitsByCustomerService instance) {
    NetworkHitsByCustomerService_MembersInjector.injectDetectedViolationsPreferences(
        instance, provideDetectedViolationsPreferencesProvider.get());
    NetworkHitsByCustomerService_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());

    return instance;
  }

  /**
   * Thirty members in three layers: nine BaseActivity, nine CitationActivity and twelve
   * CitationOverview. The parking-rights service is requested from the network module on each
   * injection, not cached. The publisher is the local citationPublishServiceProvider2, and the
   * location-spaces service is the ServicesModule wrapper.
   */
  private CitationOverview injectCitationOverview(CitationOverview instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    CitationActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(
        instance, provideTireChalkPreferencesProvider.get());
    CitationActivity_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(
        instance, provideRecentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, providePublishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(
        instance, provideSuspendedCitationPreferencesProvider.get());
    CitationOverview_MembersInjector.injectPhotosManager(
        instance, provideCitationPhotosManagerProvider.get());
    CitationOverview_MembersInjector.injectGpsHelper(instance, provideGpsHelperProvider.get());
    CitationOverview_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    CitationOverview_MembersInjector.injectPublishCitationService(
        instance, citationPublishServiceProvider2.get());
    CitationOverview_MembersInjector.injectLocationSpacesService(
        instance, provideLocationSpacesServiceProvider2.get());
    CitationOverview_MembersInjector.injectParkingRightsService(
        instance,
        NetworkServicesModule_ProvideVehicleParkingRightsServiceFactory
            .provideVehicleParkingRightsService(networkServicesModule));
    CitationOverview_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, providePublishActivityLogServiceLocalProvider.get());
    CitationOverview_MembersInjector.injectPublishTireChalkServiceLocal(
        instance, providePublishTireChalkServiceLocalProvider.get());
    CitationOverview_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    CitationOverview_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
    CitationOverview_MembersInjector.injectPrintingManager(instance, providePrintingManagerProvider.get());
    CitationOverview_MembersInjector.injectOdcSQLFunctionsHelper(
        instance, provideODCSQLFunctionsHelperProvider.get());

    return instance;
  }

  /**
   * BaseActivity members, then ten CitationsListActivity members. The citation service is the
   * ServicesModule combination, and the event member gets EventBusStorage.
   */
  private CitationsListActivity injectCitationsListActivity(CitationsListActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(
        instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    CitationsListActivity_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, providePublishActivityLogServiceLocalProvider.get());
    CitationsListActivity_MembersInjector.injectPublishCitationService(
        instance, citationPublishServiceProvider2.get());
    CitationsListActivity_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    CitationsListActivity_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    CitationsListActivity_MembersInjector.injectEventBus(
        instance, provideEventBusStorageProvider.get());
    CitationsListActivity_MembersInjector.injectPrintingManager(
        instance, providePrintingManagerProvider.get());
    CitationsListActivity_MembersInjector.injectUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    CitationsListActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    CitationsListActivity_MembersInjector.injectCitationService(
        instance, provideCitationServiceProvider.get());

    return instance;
  }

  /**
   * Repeats every CitationsListActivity call, then adds three of its own: the errored-citation
   * publisher, the citation manager and the uploader. A new CitationsListActivity member needs a
   * line here as well.
   */
  private CitationHistoryActivity injectCitationHistoryActivity(CitationHistoryActivity instance) {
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
    CitationsListActivity_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    CitationsListActivity_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    CitationsListActivity_MembersInjector.injectEventBus(
        instance, provideEventBusStorageProvider.get());
    CitationsListActivity_MembersInjector.injectPrintingManager(
        instance, providePrintingManagerProvider.get());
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
    return instance;
  }

  /**
   * Nine BaseActivity members. Each activity helper in this class begins with these same nine
   * calls in this order, and none of them calls this method, so a BaseActivity member added later
   * must be written into every activity helper.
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

  /**
   * BaseActivity members plus the shared Picasso.
   */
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
    ReviewLPRPhotos_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Runs the four OdcDownloadActivity members, the same set that AdvancedSettings and Dashboard
   * get, then the shared ServiceGenerator.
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
    OdcDownloadActivity_MembersInjector.injectOAuth2Service(
        instance, provideNetworkOAuth2AuthentificationServiceProvider.get());
    OdcDownloadActivity_MembersInjector.injectLprODCSettings(
        instance, provideLprSettingsProvider.get());
    OdcDownloadActivity_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    ChangePasswordActivity_MembersInjector.injectServiceGenerator(
        instance, provideServiceGeneratorProvider.get());
    return instance;
  }

  /**
   * Four own members: saved last values, the resolver again, the photos manager and vehicle-config
   * preferences.
   */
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

  /**
   * Only the pause-citation-flow helper beyond the base members.
   */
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
    GenericSearchableList_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    return instance;
  }

  /**
   * Gets EventBus, unlike the BaseActivity helper bus it also holds, plus detected-violations
   * preferences, the GPS helper and the pause helper.
   */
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
    DetectedViolationsActivity_MembersInjector.injectEventBus(
        instance, provideEventBusProvider.get());
    DetectedViolationsActivity_MembersInjector.injectDetectedViolationsPreferences(
        instance, provideDetectedViolationsPreferencesProvider.get());
    DetectedViolationsActivity_MembersInjector.injectGpsHelper(
        instance, provideGpsHelperProvider.get());
    DetectedViolationsActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    return instance;
  }

  /**
   * Gets the shared cross-check manager, the same instance CrossCheckSearchActivity and
   * LocalDataCleanWorker hold, plus the pause helper and citation preferences.
   */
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
    CrossCheckResultActivity_MembersInjector.injectCrossCheckManager(
        instance, crossCheckManagerProvider.get());
    CrossCheckResultActivity_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    CrossCheckResultActivity_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    return instance;
  }

  /**
   * Only the shared printing manager beyond the base members.
   */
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
    SelectPrinterActivity_MembersInjector.injectPrintingManager(
        instance, providePrintingManagerProvider.get());
    return instance;
  }

  /**
   * The four OdcDownloadActivity members and nothing of its own.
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

  /**
   * Receives both database helpers: provideDatabaseHelperProvider as its ODC helper and
   * provideLocalDatabaseHelperProvider as its local helper. The resolver is set twice, under
   * injectQueryResolver and injectResolver.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplication_MembersInjector.injectPublishActivityLogServiceLocal(
        instance, providePublishActivityLogServiceLocalProvider.get());
    MainApplication_MembersInjector.injectTireChalkPreferences(
        instance, provideTireChalkPreferencesProvider.get());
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
   * The CitationActivity layer, plus the combined citation service.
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
    VehicleInformationActivity_MembersInjector.injectCitationService(
        instance, provideCitationServiceProvider.get());
    return instance;
  }

  /**
   * The BaseActivity and CitationActivity layers alone. Nine subclasses repeat these eighteen
   * calls, so a new CitationActivity member must be added to each: CitationOverview,
   * VehicleInformationActivity, ViolationInformationActivity, CitationMissingPlateActivity,
   * CitationComplete, LocationInformationActivity, VehicleHistoryActivity, IssueCitation,
   * ReviewPhotos and CitationDetails.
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
   * Adds saved last values and check-payment preferences after the CitationActivity layer.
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
   * The layout inflater is requested from AndroidModule on each injection rather than cached. It
   * is one of two such calls, the other being in IssueCitation.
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
    CitationMissingPlateActivity_MembersInjector.injectLayoutInflater(
        instance, AndroidModule_ProvideLayoutInflaterFactory.provideLayoutInflater(
            androidModule));
    return instance;
  }

  /**
   * Adds the shared printing manager and the local citation publisher, so printing and publishing
   * from this screen go through the same objects as CitationDetails.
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
   * Gets the local stall-count publisher. The network one is used only by
   * FacilityStallCountUploadService.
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
   * Base members plus the resolver again under its own member.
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
    PendingRecordsStallCounts_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    return instance;
  }

  /**
   * The BaseActivity and TireChalkActivity layers alone. TireChalkLocationInformation and
   * TireChalkVehicleInformation repeat all five TireChalkActivity calls, so a new member must be
   * added there too.
   */
  private TireChalkActivity injectTireChalkActivity(TireChalkActivity instance) {
    BaseActivity_MembersInjector.injectHelperBus(instance, provideEventBusStorageProvider.get());
    BaseActivity_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
    BaseActivity_MembersInjector.injectHandler(instance, provideUIMessengerProvider.get());
    BaseActivity_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
    BaseActivity_MembersInjector.injectBluetoothHelper(instance, provideBluetuthHelperProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
    BaseActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    TireChalkActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
    TireChalkActivity_MembersInjector.injectCitationPreferences(instance, provideCitationPreferencesProvider.get());
    TireChalkActivity_MembersInjector.injectTireChalkPreferences(instance, provideTireChalkPreferencesProvider.get());
    TireChalkActivity_MembersInjector.injectManager(instance, provideTireChalkManagerProvider.get());
    TireChalkActivity_MembersInjector.injectVehiclesByPlateODCService(instance, provideOdcVehiclesByPlateServiceProvider.get());
    return instance;
  }

  /**
   * Six members. The ODC database helper is stored as odcHelper, EventBusStorage goes under its
   * own name, and the network ODC download client is set too.
   */
  private ODCDownloadService injectODCDownloadService(ODCDownloadService instance) {
    ODCDownloadService_MembersInjector.injectServiceGenerator(instance, provideServiceGeneratorProvider.get());
    ODCDownloadService_MembersInjector.injectEventBusStorage(instance, provideEventBusStorageProvider.get());
    ODCDownloadService_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    ODCDownloadService_MembersInjector.injectOdcDownloadService(instance, provideOdcDownloadServiceProvider.get());
    ODCDownloadService_MembersInjector.injectOdcHelper(instance, provideDatabaseHelperProvider.get());
    ODCDownloadService_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    return instance;
  }

  /**
   * Seven AuthenticationActivity members follow the base ones, as in Login. This screen receives
   * the special authentication service rather than the combined one.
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
    AuthenticationActivity_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
    AuthenticationActivity_MembersInjector.injectDetectedViolationsPreferences(instance, provideDetectedViolationsPreferencesProvider.get());
    AuthenticationActivity_MembersInjector.injectCitationPreferences(instance, provideCitationPreferencesProvider.get());
    AuthenticationActivity_MembersInjector.injectGpsHelper(instance, provideGpsHelperProvider.get());
    AuthenticationActivity_MembersInjector.injectScheduler(instance, provideServiceSchedulerProvider.get());
    AuthenticationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, providePublishActivityLogServiceLocalProvider.get());
    NetworkSettings_MembersInjector.injectAuthenticationService(instance, provideNetworkSpecialAuthenticationServiceProvider.get());
    NetworkSettings_MembersInjector.injectServiceGenerator(instance, provideServiceGeneratorProvider.get());
    return instance;
  }

  /**
   * The payment location-spaces wrapper, check-payment preferences and the pause helper.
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
   * Adds the combined events service, the only place that combination is injected, plus saved last
   * values.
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
    CitationActivity_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
    CitationActivity_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
    CitationActivity_MembersInjector.injectCitationPreferences(instance, provideCitationPreferencesProvider.get());
    CitationActivity_MembersInjector.injectTireChalkPreferences(instance, provideTireChalkPreferencesProvider.get());
    CitationActivity_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
    CitationActivity_MembersInjector.injectRecentDataManager(instance, provideRecentDataManagerProvider.get());
    CitationActivity_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    CitationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, providePublishActivityLogServiceLocalProvider.get());
    CitationActivity_MembersInjector.injectSuspendedCitationPrefs(instance, provideSuspendedCitationPreferencesProvider.get());
    LocationInformationActivity_MembersInjector.injectEventsService(instance, provideEventsServiceProvider.get());
    LocationInformationActivity_MembersInjector.injectSavedLastValues(instance, provideSavedLastValuesProvider.get());
    return instance;
  }

  /**
   * The four OdcDownloadActivity members, then twelve Dashboard ones. Printing preferences go
   * under preferences, account-user settings under mobileUser, and the printing manager under
   * injectPrintingManafer.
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
    OdcDownloadActivity_MembersInjector.injectDetectedViolationsPreferences(instance, provideDetectedViolationsPreferencesProvider.get());
    OdcDownloadActivity_MembersInjector.injectOAuth2Service(instance, provideNetworkOAuth2AuthentificationServiceProvider.get());
    OdcDownloadActivity_MembersInjector.injectLprODCSettings(instance, provideLprSettingsProvider.get());
    OdcDownloadActivity_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    Dashboard_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
    Dashboard_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
    Dashboard_MembersInjector.injectPreferences(instance, providePrintingPreferencesProvider.get());
    Dashboard_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
    Dashboard_MembersInjector.injectGpsHelper(instance, provideGpsHelperProvider.get());
    Dashboard_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    Dashboard_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
    Dashboard_MembersInjector.injectPrintingManafer(instance, providePrintingManagerProvider.get());
    Dashboard_MembersInjector.injectMobileUser(instance, provideAccountUserSettingsProvider.get());
    Dashboard_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
    Dashboard_MembersInjector.injectLprODCSettings(instance, provideLprSettingsProvider.get());
    Dashboard_MembersInjector.injectSuspendedCitationPrefs(instance, provideSuspendedCitationPreferencesProvider.get());
    return instance;
  }

  /**
   * Six own members after the CitationActivity layer. All four services it receives are
   * ServicesModule combinations, not raw network or ODC sources.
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
    VehicleHistoryActivity_MembersInjector.injectNotificationsService(instance, provideNotificationsServiceProvider.get());
    VehicleHistoryActivity_MembersInjector.injectPermitNotificationsService(instance, providePermitNotificationsServiceProvider.get());
    VehicleHistoryActivity_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
    VehicleHistoryActivity_MembersInjector.injectCitationService(instance, provideCitationServiceProvider.get());
    VehicleHistoryActivity_MembersInjector.injectPermitsService(instance, provideNetworkPermitsByVehicleUidServiceProvider2.get());
    VehicleHistoryActivity_MembersInjector.injectUserPreferences(instance, provideAccountUserSettingsProvider.get());
    return instance;
  }

    /**
     * Base worker members, the network stall-count publisher and the UIMessenger under
     * uiMessenger.
     */
    private FacilityStallCountUploadService injectFacilityStallCountUploadService(FacilityStallCountUploadService instance) {
        UploadWorkerService_MembersInjector.injectQueryResolver(instance, this.provideQueryResolverProvider.get());
        UploadWorkerService_MembersInjector.injectEventBus(instance, this.provideEventBusProvider.get());
        FacilityStallCountUploadService_MembersInjector.injectPublishFacilityStallCountService(instance, this.providePublishFacilityStallCountServiceNetworkProvider.get());
        FacilityStallCountUploadService_MembersInjector.injectUiMessenger(instance, this.provideUIMessengerProvider.get());
        return instance;
    }

    /**
     * The shared cross-check manager, citation preferences and the pause helper.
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
        CrossCheckSearchActivity_MembersInjector.injectCrossCheckManager(instance, this.crossCheckManagerProvider.get());
        CrossCheckSearchActivity_MembersInjector.injectCitationPreferences(instance, this.provideCitationPreferencesProvider.get());
        CrossCheckSearchActivity_MembersInjector.injectPauseCitationFlowHelper(instance, this.providePauseCitationFlowHelperProvider.get());
        return instance;
    }

    /**
     * Eleven own members after the BaseFragment four. Every lookup service here is a
     * ServicesModule combination, so a search from this fragment can be served by either the
     * network or the ODC source.
     */
    private VehicleSearchResults.VehicleSearchResultsFragment injectVehicleSearchResultsFragment(VehicleSearchResults.VehicleSearchResultsFragment instance) {
        BaseFragment_MembersInjector.injectQueryResolver(instance, this.provideQueryResolverProvider.get());
        BaseFragment_MembersInjector.injectAccountUserPreferences(instance, this.provideAccountUserSettingsProvider.get());
        BaseFragment_MembersInjector.injectUserSessionPreferences(instance, this.provideUserSessionSettingsProvider.get());
        BaseFragment_MembersInjector.injectCitationManager(instance, this.provideCitationManagerProvider.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectPermitsByVehicleUidService(instance, this.provideNetworkPermitsByVehicleUidServiceProvider2.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectPermitsByNumberService(instance, this.provideNetworkPermitsByNumberServiceProvider2.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectVehiclesByPlateService(instance, this.provideVehiclesServiceByPlateProvider.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectVehicleByPermitService(instance, this.provideVehiclesServiceByPermitProvider.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectPermitNotificationsService(instance, this.providePermitNotificationsServiceProvider.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectUserPreferences(instance, this.provideAccountUserSettingsProvider.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectQueryResolver(instance, this.provideQueryResolverProvider.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectCitationService(instance, this.provideCitationServiceProvider.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectNotificationService(instance, this.provideNotificationsServiceProvider.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectCitationPreferences(instance, this.provideCitationPreferencesProvider.get());
        VehicleSearchResults_VehicleSearchResultsFragment_MembersInjector.injectGpsHelper(instance, this.provideGpsHelperProvider.get());
        return instance;
    }

    /**
     * After the CitationActivity layer, the local activity-log publisher and the citation manager
     * are set again under IssueCitation's own members. It also receives an uncached layout
     * inflater.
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
        IssueCitation_MembersInjector.injectLayoutInflater(instance, AndroidModule_ProvideLayoutInflaterFactory.provideLayoutInflater(this.androidModule));
        IssueCitation_MembersInjector.injectPublishActivityLogServiceLocal(instance, this.providePublishActivityLogServiceLocalProvider.get());
        IssueCitation_MembersInjector.injectCitationManager(instance, this.provideCitationManagerProvider.get());
        return instance;
    }

    /**
     * Holds both forms of each lookup. The raw ODC plate service is set twice, once through the
     * TireChalkActivity member and once through its own, and the combined plate and permit
     * services are set as well.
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
        TireChalkActivity_MembersInjector.injectVehiclesByPlateODCService(instance, this.provideOdcVehiclesByPlateServiceProvider.get());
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
     * Only the cached application context.
     */
    private CustomActionBar injectCustomActionBar(CustomActionBar instance) {
        CustomActionBar_MembersInjector.injectContext(instance, this.provideApplicationContextProvider.get());
        return instance;
    }

    /**
     * The parking-rights service is requested from the network module on each injection. The other
     * three members are shared instances.
     */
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
        CheckPaymentResultsView_MembersInjector.injectParkingRightsService(instance, NetworkServicesModule_ProvideVehicleParkingRightsServiceFactory.provideVehicleParkingRightsService(this.networkServicesModule));
        CheckPaymentResultsView_MembersInjector.injectCheckPaymentPrefs(instance, this.provideCheckPaymentPreferencesProvider.get());
        CheckPaymentResultsView_MembersInjector.injectPauseCitationFlowHelper(instance, this.providePauseCitationFlowHelperProvider.get());
        CheckPaymentResultsView_MembersInjector.injectNavigationHelper(instance, this.provideNavigationHelperProvider.get());
        return instance;
    }

    /**
     * After the seven AuthenticationActivity members it receives the combined authentication
     * service, the only place that combination is used.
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
        AuthenticationActivity_MembersInjector.injectAdditionalPreferences(instance, this.provideAdditionalPreferencesProvider.get());
        AuthenticationActivity_MembersInjector.injectDetectedViolationsPreferences(instance, this.provideDetectedViolationsPreferencesProvider.get());
        AuthenticationActivity_MembersInjector.injectCitationPreferences(instance, this.provideCitationPreferencesProvider.get());
        AuthenticationActivity_MembersInjector.injectGpsHelper(instance, this.provideGpsHelperProvider.get());
        AuthenticationActivity_MembersInjector.injectScheduler(instance, this.provideServiceSchedulerProvider.get());
        AuthenticationActivity_MembersInjector.injectPublishActivityLogServiceLocal(instance, this.providePublishActivityLogServiceLocalProvider.get());
        Login_MembersInjector.injectAuthentication(instance, this.provideAuthenticationServiceProvider.get());
        return instance;
    }

    /**
     * Twelve members: nine preference objects, the scheduler, the ODC database helper and the
     * ServiceGenerator.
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
        NetworkDataInitializer_MembersInjector.injectVehicleConfigPreferences(instance, provideVehicleConfigPreferencesProvider.get());

        NetworkDataInitializer_MembersInjector.injectServiceScheduler(instance, provideServiceSchedulerProvider.get());

        NetworkDataInitializer_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
        NetworkDataInitializer_MembersInjector.injectServiceGenerator(instance, provideServiceGeneratorProvider.get());
        return instance;
    }

    private LocalPublishCitationService injectLocalPublishCitationService(LocalPublishCitationService instance) {
        BaseODCService_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        return instance;
    }

    private LocalTireChalkRetrieveService injectLocalTireChalkRetrieveService(LocalTireChalkRetrieveService instance) {
        BaseODCService_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        return instance;
    }

    /**
     * The resolver is the only member BaseODCService receives here. ODCAuthenticationService's
     * helper starts with the same call.
     */
    private BaseODCService injectBaseODCService(BaseODCService instance) {
        BaseODCService_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        return instance;
    }

    /**
     * Adds the photos manager, image preferences, the citation manager again and EventBus after
     * the CitationActivity layer.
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
        ReviewPhotos_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
        ReviewPhotos_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
        return instance;
    }

    /**
     * Adds the local citation publisher, the resolver, citation preferences and the printing
     * manager.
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
        CitationDetails_MembersInjector.injectPublishCitationService(instance, citationPublishServiceProvider2.get());
        CitationDetails_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        CitationDetails_MembersInjector.injectCitationPreferences(instance, provideCitationPreferencesProvider.get());
        CitationDetails_MembersInjector.injectPrintingManager(instance, providePrintingManagerProvider.get());
        return instance;
    }

    /**
     * Eleven own members. It holds both the combined tire-chalk retriever and the raw local one,
     * and the member named eventBusStorage receives the EventBus instance.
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
        TireChalkOverviewActivity_MembersInjector.injectTireChalkRetrieveService(instance, provideTireChalkRetrieveServiceProvider2.get());
        TireChalkOverviewActivity_MembersInjector.injectTireChalkLocalRetrieveService(instance, tireChalkRetrieveServiceProvider.get());
        TireChalkOverviewActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        TireChalkOverviewActivity_MembersInjector.injectEventBusStorage(instance, provideEventBusProvider.get());
        TireChalkOverviewActivity_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        TireChalkOverviewActivity_MembersInjector.injectManager(instance, provideTireChalkManagerProvider.get());
        TireChalkOverviewActivity_MembersInjector.injectVehiclesByPlateODCService(instance, provideOdcVehiclesByPlateServiceProvider.get());
        TireChalkOverviewActivity_MembersInjector.injectTireChalkPreferences(instance, provideTireChalkPreferencesProvider.get());
        return instance;
    }

    /**
     * Only session preferences. The same single call is made for OfflinableUpdateHitService below.
     */
    private OfflinableUpdateHitsService injectOfflinableUpdateHitsService(OfflinableUpdateHitsService instance) {
        OfflinableUpdateHitsService_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
        return instance;
    }

    private OfflinableUpdateHitService injectOfflinableUpdateHitService(OfflinableUpdateHitService instance) {
        OfflinableUpdateHitService_MembersInjector.injectUserSessionPreferences(instance, provideUserSessionSettingsProvider.get());
        return instance;
    }

    /**
     * BaseFragment members plus seven of its own, covering Bluetooth, printing preferences, the
     * printing manager and suspended-citation preferences.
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
     * Tire-chalk preferences, and additional preferences set again under its own member.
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
     * Base members plus the resolver under its own member.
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

  /**
   * Citation preferences, the resolver again and the pause helper.
   */
  private VehicleInformationFragment injectVehicleInformationFragment(
      VehicleInformationFragment instance) {
    BaseFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    VehicleInformationFragment_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    VehicleInformationFragment_MembersInjector.injectResolver(
        instance, provideQueryResolverProvider.get());
    VehicleInformationFragment_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    return instance;
  }

  /**
   * The BaseODCService resolver, then six preference objects. NetworkDataInitializer receives the
   * same six objects, so both write into shared preference instances.
   */
  private ODCAuthenticationService injectODCAuthenticationService(
      ODCAuthenticationService instance) {
    BaseODCService_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    ODCAuthenticationService_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    ODCAuthenticationService_MembersInjector.injectImagePreferences(
        instance, provideImagePreferencesProvider.get());
    ODCAuthenticationService_MembersInjector.injectCheckPaymentPreferences(
        instance, provideCheckPaymentPreferencesProvider.get());
    ODCAuthenticationService_MembersInjector.injectTireChalkPreferences(
        instance, provideTireChalkPreferencesProvider.get());
    ODCAuthenticationService_MembersInjector.injectPrintingPreferences(
        instance, providePrintingPreferencesProvider.get());
    ODCAuthenticationService_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    return instance;
  }

  /**
   * Only the ODC database helper.
   */
  private BaseContentProvider injectBaseContentProvider(BaseContentProvider instance) {
    BaseContentProvider_MembersInjector.injectDatabaseHelper(
        instance, provideDatabaseHelperProvider.get());
    return instance;
  }

  /**
   * The ODC helper through the base member, plus the local helper and additional preferences. It
   * is one of the two places that read the local database helper.
   */
  private LocalContentProvider injectLocalContentProvider(LocalContentProvider instance) {
    BaseContentProvider_MembersInjector.injectDatabaseHelper(
        instance, provideDatabaseHelperProvider.get());
    LocalContentProvider_MembersInjector.injectLocalDatabaseHelper(
        instance, provideLocalDatabaseHelperProvider.get());
    LocalContentProvider_MembersInjector.injectPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    return instance;
  }

  /**
   * Shares the base member only, so lookups read the ODC database helper.
   */
  private LookupContentProvider injectLookupContentProvider(LookupContentProvider instance) {
    BaseContentProvider_MembersInjector.injectDatabaseHelper(
        instance, provideDatabaseHelperProvider.get());
    return instance;
  }

  /**
   * Uses the Datamax-prefixed CPF and CLPF parsers and log creator, with the unprefixed citation
   * dictionary creator, the same set DatamaxPrintToScreenPrintingService gets.
   */
  private DatamaxPrintingService injectDatamaxPrintingService(DatamaxPrintingService instance) {
    BasePrintingService_MembersInjector.injectPrintFormatsConfig(
        instance, providePrintingPreferencesProvider.get());
    BasePrintingService_MembersInjector.injectUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    DatamaxPrintingService_MembersInjector.injectCitationParser(
        instance, provideDatamaxCPFParserProvider.get());
    DatamaxPrintingService_MembersInjector.injectCitationDictionaryCreator(
        instance, provideCitationDictionaryCreatorProvider.get());
    DatamaxPrintingService_MembersInjector.injectCitationLogDictionaryCreator(
        instance, provideDatamaxCitationLogDictionaryCreatorProvider.get());
    DatamaxPrintingService_MembersInjector.injectCitationLogParser(
        instance, provideDatamaxCLPFParserProvider.get());
    return instance;
  }

  /**
   * Uses all four Woosim-prefixed providers. No other helper reads them.
   */
  private WoosimPrintingService injectWoosimPrintingService(WoosimPrintingService instance) {
    BasePrintingService_MembersInjector.injectPrintFormatsConfig(
        instance, providePrintingPreferencesProvider.get());
    BasePrintingService_MembersInjector.injectUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    WoosimPrintingService_MembersInjector.injectCitationParser(
        instance, provideWoosimCPFParserProvider.get());
    WoosimPrintingService_MembersInjector.injectCitationDictionaryCreator(
        instance, provideWoosimCitationDictionaryCreatorProvider.get());
    WoosimPrintingService_MembersInjector.injectCitationLogDictionaryCreator(
        instance, provideWoosimCitationLogDictionaryCreatorProvider.get());
    WoosimPrintingService_MembersInjector.injectCitationLogParser(
        instance, provideWoosimCLPFParserProvider.get());
    return instance;
  }

  /**
   * Five own members, including the application context and vehicle-config preferences.
   */
  private PlatePermitSearchFragment injectPlatePermitSearchFragment(
      PlatePermitSearchFragment instance) {
    BaseFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    PlatePermitSearchFragment_MembersInjector.injectCitationPreferences(
        instance, provideCitationPreferencesProvider.get());
    PlatePermitSearchFragment_MembersInjector.injectVehicleConfigPreferences(
        instance, provideVehicleConfigPreferencesProvider.get());
    PlatePermitSearchFragment_MembersInjector.injectAdditionalPreferences(
        instance, provideAdditionalPreferencesProvider.get());
    PlatePermitSearchFragment_MembersInjector.injectContext(
        instance, provideApplicationContextProvider.get());
    PlatePermitSearchFragment_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    return instance;
  }

  /**
   * Sets EventBusStorage and the UIMessenger. Connectivity changes are therefore reported through
   * the same messenger that activities use as their handler.
   */
  private NetworkConnectivityReceiver injectNetworkConnectivityReceiver(
      NetworkConnectivityReceiver instance) {
    NetworkConnectivityReceiver_MembersInjector.injectEventBus(
        instance, provideEventBusStorageProvider.get());
    NetworkConnectivityReceiver_MembersInjector.injectMessenger(
        instance, provideUIMessengerProvider.get());
    return instance;
  }

  /**
   * Sets the ODC database helper on a settings object passed in. The provideLprSettingsProvider
   * instance comes from PreferencesModule, which is a separate step from this call.
   */
  private LprODCSettings injectLprODCSettings(LprODCSettings instance) {
    LprODCSettings_MembersInjector.injectDatabaseHelper(
        instance, provideDatabaseHelperProvider.get());
    return instance;
  }

  private StartUploadService injectStartUploadService(StartUploadService instance) {
    StartUploadService_MembersInjector.injectUploader(instance, uploaderProvider.get());
    return instance;
  }

  /**
   * Six members, including the shared Repository and the GPS helper.
   */
  private MapScreenPresenter injectMapScreenPresenter(MapScreenPresenter instance) {
    MapScreenPresenter_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    MapScreenPresenter_MembersInjector.injectDetectedViolationsPreferences(
        instance, provideDetectedViolationsPreferencesProvider.get());
    MapScreenPresenter_MembersInjector.injectGpsHelper(instance, provideGpsHelperProvider.get());
    MapScreenPresenter_MembersInjector.injectQueryResolver(
        instance, provideQueryResolverProvider.get());
    MapScreenPresenter_MembersInjector.injectLprSettings(
        instance, provideLprSettingsProvider.get());
    MapScreenPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * LPR settings and EventBus.
   */
  private PendingHitsPresenter injectPendingHitsPresenter(PendingHitsPresenter instance) {
    PendingHitsPresenter_MembersInjector.injectLprSettings(
        instance, provideLprSettingsProvider.get());
    PendingHitsPresenter_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  private ListScreenPresenter injectListScreenPresenter(ListScreenPresenter instance) {
    ListScreenPresenter_MembersInjector.injectDetectedViolationsPreferences(
        instance, provideDetectedViolationsPreferencesProvider.get());
    ListScreenPresenter_MembersInjector.injectGpsHelper(instance, provideGpsHelperProvider.get());
    ListScreenPresenter_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    ListScreenPresenter_MembersInjector.injectLprSettings(
        instance, provideLprSettingsProvider.get());
    ListScreenPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    ListScreenPresenter_MembersInjector.injectUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    return instance;
  }

  private MultiplePlateDialogPresenter injectMultiplePlateDialogPresenter(
      MultiplePlateDialogPresenter instance) {
    MultiplePlateDialogPresenter_MembersInjector.injectLprSettings(
        instance, provideLprSettingsProvider.get());
    MultiplePlateDialogPresenter_MembersInjector.injectGpsHelper(
        instance, provideGpsHelperProvider.get());
    MultiplePlateDialogPresenter_MembersInjector.injectRepository(
        instance, provideRepositoryProvider.get());
    MultiplePlateDialogPresenter_MembersInjector.injectPauseCitationFlowHelper(
        instance, providePauseCitationFlowHelperProvider.get());
    return instance;
  }

  /**
   * Only the uploader. UploadFragment skips the four BaseFragment members that the other fragments
   * receive.
   */
  private UploadFragment injectUploadFragment(UploadFragment instance) {
    UploadFragment_MembersInjector.injectUploader(instance, uploaderProvider.get());
    return instance;
  }

  /**
   * BaseFragment members plus the context, detected-violations preferences, the GPS helper and the
   * pause helper.
   */
  private LprMapFragment injectLprMapFragment(LprMapFragment instance) {
    BaseFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    LprMapFragment_MembersInjector.injectAppContext(instance, provideApplicationContextProvider.get());
    LprMapFragment_MembersInjector.injectDetectedViolationsPreferences(instance, provideDetectedViolationsPreferencesProvider.get());
    LprMapFragment_MembersInjector.injectGpsHelper(instance, provideGpsHelperProvider.get());
    LprMapFragment_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
    return instance;
  }

  private LprListFragment injectLprListFragment(LprListFragment instance) {
    BaseFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    LprListFragment_MembersInjector.injectAppContext(instance, provideApplicationContextProvider.get());
    LprListFragment_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
    LprListFragment_MembersInjector.injectDetectedViolationsPreferences(instance, provideDetectedViolationsPreferencesProvider.get());
    return instance;
  }

  /**
   * Receives the shared start-citation helper, which MultiplePlateDialogHelper also holds.
   */
  private LprDetailsFragment injectLprDetailsFragment(LprDetailsFragment instance) {
    BaseFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseFragment_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseFragment_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseFragment_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    LprDetailsFragment_MembersInjector.injectAppContext(instance, provideApplicationContextProvider.get());
    LprDetailsFragment_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
    LprDetailsFragment_MembersInjector.injectStartCitationHelper(instance, provideStartCitationHelperProvider.get());
    return instance;
  }

  /**
   * Dialog base members plus vehicle-config preferences.
   */
  private VehicleSearchDialog injectVehicleSearchDialog(VehicleSearchDialog instance) {
    BaseDialogFragment_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
    BaseDialogFragment_MembersInjector.injectAccountUserPreferences(
        instance, provideAccountUserSettingsProvider.get());
    BaseDialogFragment_MembersInjector.injectUserSessionPreferences(
        instance, provideUserSessionSettingsProvider.get());
    BaseDialogFragment_MembersInjector.injectCitationManager(
        instance, provideCitationManagerProvider.get());
    VehicleSearchDialog_MembersInjector.injectVehicleConfigPreferences(
        instance, provideVehicleConfigPreferencesProvider.get());
    return instance;
  }

  private HeaderHolder injectHeaderHolder(HeaderHolder instance) {
    HeaderHolder_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Fills the lpr.details.items HeaderHolder through that package's own members injector. The
   * other HeaderHolder helper uses the imported one, and both set the same Picasso.
   */
  private com.raldanor.enforcement.lpr.details.items.HeaderHolder injectHeaderHolder2(
      com.raldanor.enforcement.lpr.details.items.HeaderHolder instance) {
    com.raldanor.enforcement.lpr.details.items.HeaderHolder_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  private ItemHolder injectItemHolder(ItemHolder instance) {
    ItemHolder_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

    /**
     * The resolver and the shared Repository.
     */
    private CitationPrintVisitor injectCitationPrintVisitor(CitationPrintVisitor instance) {
        CitationPrintVisitor_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
        CitationPrintVisitor_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
        return instance;
    }

    private MultiplePlateDialogHelper injectMultiplePlateDialogHelper(MultiplePlateDialogHelper instance) {
        MultiplePlateDialogHelper_MembersInjector.injectStartCitationHelper(instance, provideStartCitationHelperProvider.get());
        return instance;
    }

    /**
     * The navigation and pause helpers. These are the same instances the screens that open
     * citations hold.
     */
    private LPRStartCitationHelper injectLPRStartCitationHelper(LPRStartCitationHelper instance) {
        LPRStartCitationHelper_MembersInjector.injectNavigationHelper(instance, provideNavigationHelperProvider.get());
        LPRStartCitationHelper_MembersInjector.injectPauseCitationFlowHelper(instance, providePauseCitationFlowHelperProvider.get());
        return instance;
    }

    private ActivityTaskMessage.CancelCitationIfNeedTask injectCancelCitationIfNeedTask(ActivityTaskMessage.CancelCitationIfNeedTask instance) {
        ActivityTaskMessage_CancelCitationIfNeedTask_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
        ActivityTaskMessage_CancelCitationIfNeedTask_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
        return instance;
    }

    /**
     * EventBusStorage.
     */
    private ObjectsProvider injectObjectsProvider(ObjectsProvider instance) {
        ObjectsProvider_MembersInjector.injectEventBus(instance, provideEventBusStorageProvider.get());
        return instance;
    }

    /**
     * Seventeen members. The parking-rights service is requested from the network module at
     * injection time. Most hit services are ServicesModule combinations, while local
     * hits-by-customer, create-hits and PEO locations are set as single sources.
     */
    private Repository injectRepository(Repository instance) {
        Repository_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
        Repository_MembersInjector.injectNotificationsService(instance, provideNotificationsServiceProvider.get());
        Repository_MembersInjector.injectCitationService(instance, provideCitationServiceProvider.get());
        Repository_MembersInjector.injectPermitsService(instance, provideNetworkPermitsByVehicleUidServiceProvider2.get());
        Repository_MembersInjector.injectPermitNotificationsService(instance, providePermitNotificationsServiceProvider.get());
        Repository_MembersInjector.injectVehiclesByPlateService(instance, provideVehiclesServiceByPlateProvider.get());
        Repository_MembersInjector.injectParkingRightsService(instance, NetworkServicesModule_ProvideVehicleParkingRightsServiceFactory.provideVehicleParkingRightsService(networkServicesModule));
        Repository_MembersInjector.injectUserAccountByUIDService(instance, provideOdcUserAccountByUIDServiceProvider.get());
        Repository_MembersInjector.injectHitsByCustomerService(instance, provideHitsByCustomerServiceProvider.get());
        Repository_MembersInjector.injectLocalHitsByCustomerService(instance, localHitsByCustomerServiceProvider.get());
        Repository_MembersInjector.injectHitByIdService(instance, provideHitByIdServiceProvider.get());
        Repository_MembersInjector.injectUpdateHitsService(instance, provideUpdateHitsServiceProvider.get());
        Repository_MembersInjector.injectUpdateHitService(instance, provideUpdateHitServiceProvider.get());
        Repository_MembersInjector.injectHitsZonesByCustomerIdService(instance, provideHitsZonesByCustomerIdServiceProvider.get());
        Repository_MembersInjector.injectCreateHitsService(instance, provideNetworkCreateHitsServiceProvider.get());
        Repository_MembersInjector.injectPeoLocationsService(instance, provideNetworkPeoLocationsServiceProvider.get());
        Repository_MembersInjector.injectDetectedViolationsPreferences(instance, provideDetectedViolationsPreferencesProvider.get());
        return instance;
    }

    /**
     * The ODC SQL functions helper is the only member. Both GetByUidQuery classes, VehiclePermit
     * and the three config classes below get the same single call.
     */
    private FilterQuery injectFilterQuery(FilterQuery instance) {
        FilterQuery_MembersInjector.injectOdcSQLFunctionsHelper(instance, provideODCSQLFunctionsHelperProvider.get());
        return instance;
    }

    private Location.GetByUidQuery injectGetByUidQuery(Location.GetByUidQuery instance) {
        Location_GetByUidQuery_MembersInjector.injectOdcSQLFunctionsHelper(instance, provideODCSQLFunctionsHelperProvider.get());
        return instance;
    }

    private ViolationType.GetByUidQuery injectGetByUidQuery2(ViolationType.GetByUidQuery instance) {
        ViolationType_GetByUidQuery_MembersInjector.injectOdcSQLFunctionsHelper(instance, provideODCSQLFunctionsHelperProvider.get());
        return instance;
    }

    private TireChalkConfig injectTireChalkConfig(TireChalkConfig instance) {
        TireChalkConfig_MembersInjector.injectOdcSQLFunctionsHelper(instance, provideODCSQLFunctionsHelperProvider.get());
        return instance;
    }

    private AdditionalSettingsConfig injectAdditionalSettingsConfig(AdditionalSettingsConfig instance) {
        AdditionalSettingsConfig_MembersInjector.injectOdcSQLFunctionsHelper(instance, provideODCSQLFunctionsHelperProvider.get());
        return instance;
    }

    private CitationConfig injectCitationConfig(CitationConfig instance) {
        CitationConfig_MembersInjector.injectOdcSQLFunctionsHelper(instance, provideODCSQLFunctionsHelperProvider.get());
        return instance;
    }

    /**
     * The member named citationConfig receives the shared CitationPreferences instance.
     */
    private CitationGson injectCitationGson(CitationGson instance) {
        CitationGson_MembersInjector.injectCitationConfig(instance, provideCitationPreferencesProvider.get());
        return instance;
    }

    private VehiclePermit injectVehiclePermit(VehiclePermit instance) {
        VehiclePermit_MembersInjector.injectOdcSQLFunctionsHelper(instance, provideODCSQLFunctionsHelperProvider.get());
        return instance;
    }

    /**
     * Four members, among them the shared cross-check manager and citation manager.
     */
    private LocalDataCleanWorker injectLocalDataCleanWorker(LocalDataCleanWorker instance) {
        LocalDataCleanWorker_MembersInjector.injectQueryResolver(instance, provideQueryResolverProvider.get());
        LocalDataCleanWorker_MembersInjector.injectCitationManager(instance, provideCitationManagerProvider.get());
        LocalDataCleanWorker_MembersInjector.injectTireChalkPreferences(instance, provideTireChalkPreferencesProvider.get());
        LocalDataCleanWorker_MembersInjector.injectCrossCheckManager(instance, crossCheckManagerProvider.get());
        return instance;
    }

    /**
     * Account-user and additional preferences.
     */
    private AppWidget injectAppWidget(AppWidget instance) {
        AppWidget_MembersInjector.injectAccountUserPreferences(instance, provideAccountUserSettingsProvider.get());
        AppWidget_MembersInjector.injectAdditionalPreferences(instance, provideAdditionalPreferencesProvider.get());
        return instance;
    }

    private BasePreferences injectBasePreferences(BasePreferences instance) {
        BasePreferences_MembersInjector.injectResolver(instance, provideQueryResolverProvider.get());
        return instance;
    }

    /**
     * Shared Gson and logging interceptor, plus a Retrofit.Builder requested anew through
     * retrofitBuilder(). Two ServiceGenerator injections therefore share Gson but each receive
     * whatever builder the network module returns.
     */
    private ServiceGenerator injectServiceGenerator(ServiceGenerator instance) {
        ServiceGenerator_MembersInjector.injectGson(instance, provideGsonProvider.get());
        ServiceGenerator_MembersInjector.injectLogging(instance, provideLoggingInterceptorProvider.get());
        ServiceGenerator_MembersInjector.injectSJsonBuilder(instance, retrofitBuilder());
        return instance;
    }

    @Override
    public void inject(CitationHelper citationHelper) {
    }

    @Override
    public void inject(DialogActions dialogActions) {
    }

    @Override
    public void inject(GPSHelper gpsHelper) {
    }

    @Override
    public void inject(LocalDatabaseHelper localDatabaseHelper) {
    }

    @Override
    public void inject(ODCDatabaseHelper odcDatabaseHelper) {
    }

    @Override
    public void inject(FacilityStallCount facilityStallCount) {
    }

    @Override
    public void inject(Entity entity) {
    }

    @Override
    public void inject(NetworkErroredCitationPublishService networkErroredCitationPublishService) {
    }

    @Override
    public void inject(NetworkOAuth2AuthenticationService networkOAuth2AuthenticationService) {
    }

    @Override
    public void inject(OfflinableAuthenticationService offlinableAuthenticationService) {
    }

    @Override
    public void inject(OfflinableCitationService offlinableCitationService) {
    }

    @Override
    public void inject(OfflinableEventsService offlinableEventsService) {
    }

    @Override
    public void inject(OfflinableNotificationsService offlinableNotificationsService) {
    }

    @Override
    public void inject(OfflinablePermitNotificationsService offlinablePermitNotificationsService) {
    }

    @Override
    public void inject(OfflinablePermitsByNumberService offlinablePermitsByNumberService) {
    }

    @Override
    public void inject(OfflinablePermitsByVehicleUidService offlinablePermitsByVehicleUidService) {
    }

    @Override
    public void inject(OfflinableVehiclesByPermitNumberService offlinableVehiclesByPermitNumberService) {
    }

    @Override
    public void inject(OfflinableVehiclesByPlateService offlinableVehiclesByPlateService) {
    }

    /**
     * Collects module instances before the component is built. Setters can be chained, and each
     * one rejects null immediately through Preconditions.checkNotNull, which throws
     * NullPointerException, so a null never reaches build().
     */
    public static final class Builder {
        private AndroidModule androidModule;
        private ODCServicesModule oDCServicesModule;
        private NetworkServicesModule networkServicesModule;
        private ServicesModule servicesModule;
        private LocalServicesModule localServicesModule;
        private PreferencesModule preferencesModule;
        private PrintingModule printingModule;
        private ManagersModule managersModule;

        /**
         * Private, so a Builder is obtained only through DaggerAppComponent.builder().
         */
        private Builder() {
        }

        /**
         * Required module: build() fails without it. It is also the only module whose instance the
         * finished component keeps besides the network module.
         */
        public Builder androidModule(AndroidModule androidModule) {
            this.androidModule = Preconditions.checkNotNull(androidModule);
            return this;
        }

        public Builder oDCServicesModule(ODCServicesModule oDCServicesModule) {
            this.oDCServicesModule = Preconditions.checkNotNull(oDCServicesModule);
            return this;
        }

        /**
         * Optional. When unset, build() creates a NetworkServicesModule with its no-argument
         * constructor, and the component then keeps that default instance for the uncached
         * parking-rights and Retrofit-builder calls.
         */
        public Builder networkServicesModule(NetworkServicesModule networkServicesModule) {
            this.networkServicesModule = Preconditions.checkNotNull(networkServicesModule);
            return this;
        }

        public Builder servicesModule(ServicesModule servicesModule) {
            this.servicesModule = Preconditions.checkNotNull(servicesModule);
            return this;
        }

        public Builder localServicesModule(LocalServicesModule localServicesModule) {
            this.localServicesModule = Preconditions.checkNotNull(localServicesModule);
            return this;
        }

        /**
         * Required module: build() fails without it, in the same way as without androidModule.
         */
        public Builder preferencesModule(PreferencesModule preferencesModule) {
            this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
            return this;
        }

        public Builder printingModule(PrintingModule printingModule) {
            this.printingModule = Preconditions.checkNotNull(printingModule);
            return this;
        }

        public Builder managersModule(ManagersModule managersModule) {
            this.managersModule = Preconditions.checkNotNull(managersModule);
            return this;
        }

        /**
         * androidModule and preferencesModule must be set, or checkBuilderRequirement throws
         * IllegalStateException for the missing class. The other six modules fall back to
         * no-argument instances. For example,
         * builder().androidModule(a).preferencesModule(p).build() uses a and p with fresh defaults
         * for the rest, and every call builds a new component with its own singletons.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
            if (oDCServicesModule == null) {
                this.oDCServicesModule = new ODCServicesModule();
            }
            if (networkServicesModule == null) {
                this.networkServicesModule = new NetworkServicesModule();
            }
            if (servicesModule == null) {
                this.servicesModule = new ServicesModule();
            }
            if (localServicesModule == null) {
                this.localServicesModule = new LocalServicesModule();
            }
            Preconditions.checkBuilderRequirement(preferencesModule, PreferencesModule.class);
            if (printingModule == null) {
                this.printingModule = new PrintingModule();
            }
            if (managersModule == null) {
                this.managersModule = new ManagersModule();
            }
            return new DaggerAppComponent(androidModule, oDCServicesModule, networkServicesModule, servicesModule, localServicesModule, preferencesModule, printingModule, managersModule);
        }
    }
}
