/*
 * Shows the results of a vehicle lookup started from a plate-and-state or permit-number search,
 * and lets the officer pick a vehicle to carry on the current citation. The activity reads the
 * search inputs from its intent into static fields, and the nested fragment reads those fields
 * when it builds its view. The fragment runs one vehicle query, by plate or by permit; a permit
 * search also runs a permit query alongside it. Each query runs on the data scheduler and delivers
 * its result on the main thread. A modal progress dialog stays up until both the vehicle side and
 * the permit side mark themselves loaded. Picking a vehicle writes it into the activity's current
 * citation and opens a payment check or vehicle history screen; the unknown-vehicle button either
 * continues with a default vehicle or starts a fresh citation flow.
 */
package com.raldanor.enforcement.activities;

import android.app.ProgressDialog;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.CitationFlowSettings;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.adapters.VehicleHistoryPermitsAdapter;
import com.raldanor.enforcement.adapters.VehicleSearchResultsAdapter;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.VehicleNotification;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByNumberService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.VehicleByPermitService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.fragments.BaseFragment;
import com.raldanor.enforcement.fragments.PlatePermitSearchFragment;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/*
 * This activity shows vehicle results data from query by plate and state or by permit number
 */
public class VehicleSearchResults extends CitationActivity {

    /**
     * Intent extra key for the first search mode; onCreate overrides that mode whenever a plate or
     * permit extra is present.
     */
    public static final String SEARCH_BY = "search_by";
    /**
     * Static so the fragment can read the search inputs without a reference passed in; each
     * onCreate overwrites them, so the most recently created instance decides their values.
     */
    static String plateNumber = "";
    static State plateState;
    static String permitNumber = "";
    private String pageTitle;
    private PlatePermitSearchFragment.SearchBy searchBy;
    /**
     * Set from the "tireChalk" extra. When true, the unknown-vehicle button continues the current
     * citation even for a permit search, and it leaves the default plate expiration values unset.
     */
    static boolean isTireChalk;

    /**
     * Assigned only on a fresh creation; after a restore the fragment manager brings back its own
     * fragment and this field stays null.
     */
    VehicleSearchResultsFragment searchResultsFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_search_results);
        searchBy = (PlatePermitSearchFragment.SearchBy) getIntent()
                .getSerializableExtra(SEARCH_BY);
        // Guarded so that a restored activity does not add a second results fragment on top of the
        // one the fragment manager restores.
        if (savedInstanceState == null) {
            searchResultsFragment = new VehicleSearchResultsFragment();

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, searchResultsFragment).commit();
        }

        // Clears any permit number left on the citation; showPermits sets it again from the first
        // permit the search finds.
        if (getCurrentObject() != null) {
            getCurrentObject().setPermitNumber("");
        }
        notifyUpdate();

        plateNumber = getIntent().getStringExtra("licensePlate");
        permitNumber = getIntent().getStringExtra("permitNumber");
        plateState = (State)getIntent().getSerializableExtra("state");

        // Plate is checked first and permit second, so when both extras are present the search
        // mode ends as PERMIT.
        if (plateNumber != null) {
            plateNumber = plateNumber.trim();
            searchBy = PlatePermitSearchFragment.SearchBy.PLATE;
        }
        if (permitNumber != null) {
            permitNumber = permitNumber.trim();
            searchBy = PlatePermitSearchFragment.SearchBy.PERMIT;
        }

        // Example: a permit search for " P123 " is trimmed above and gives the title "P123"; a
        // plate search, or an empty permit, keeps "Vehicles".
        this.pageTitle = "Vehicles";
        if (permitNumber != null && !permitNumber.isEmpty()) {
            pageTitle = permitNumber;
        }
        isTireChalk = getIntent().getBooleanExtra("tireChalk", false);
        getCitationFlowSettings().setNeedDefaultExposure(true);
    }

    @Override
    public void setupActionBar() {
        // The title comes from pageTitle set in onCreate, and the last callback lets the action
        // bar go back to the dashboard.
        var tempActionBar = CustomActionBar.SetupActionBar(this,
                "",
                pageTitle,
                null,
                null,
                this::navigateToDashboard);
        // The detected-violations icon appears only when the screen was opened from detected
        // violations; its click passes the current citation, with startDetectedViolations as the
        // follow-up action.
        if(isFromDetectedViolations)
            tempActionBar.iconDetectedViolations(R.drawable.ic_detected_violations,
                    R.color.transparent,
                    R.string.detected_violations,
                    () ->
                            SpecificExtKt.getDetectedViolationsClick(
                                    helperBus,
                                    getCurrentObject(),
                                    this::startDetectedViolations
                            )
            );
    }

    /**
     * Runs the searches, draws the vehicle rows and the permit panel, and hands the chosen vehicle
     * back to the hosting activity's citation.
     */
    public static class VehicleSearchResultsFragment extends BaseFragment {
        private static final String TAG = VehicleSearchResultsFragment.class.getSimpleName();
        ProgressDialog loadingDialog;
        LayoutInflater _inflater;
        View rootView;
        RelativeLayout layPermitInfo;
        private Button btnUnknownVehicle;
        LinearLayout layVehicleContainer;
        /**
         * CheckLoadingDialog dismisses the progress dialog only when both flags are true; a plate
         * search starts with permitLoaded already true because no permit query runs.
         */
        boolean vehiclesLoaded;
        boolean permitLoaded;
        private VehicleSearchResults activity;
        @Inject
        CitationPreferences citationPreferences;
        @Inject
        QueryResolver queryResolver;
        @Inject
        AccountUserPreferences userPreferences;
        LinearLayout dataStatus;
        @Inject
        GPSHelper gpsHelper;
        /**
         * Holds whichever vehicle query was started, by plate or by permit; onDestroy hands it to
         * the activity to unsubscribe.
         */
        private Subscription vehiclesSearchSubscription;

        @Service
        @Inject
        VehiclesByPlateService vehiclesByPlateService;
        @Service
        @Inject
        VehicleByPermitService vehicleByPermitService;
        @Service
        @Inject
        PermitNotificationsService permitNotificationsService;
        @Service
        @Inject
        CitationService citationService;
        @Service
        @Inject
        NotificationsService notificationService;

        public CitationFlowSettings getCitationFlowSettings() {
            return getBaseActivity().getCitationFlowSettings();
        }

        @Service
        @Inject
        PermitsByVehicleUidService permitsByVehicleUidService;

        @Service
        @Inject
        PermitsByNumberService permitsByNumberService;

        private Subscription permitsSearchSubscription;

        private final Action1<VehicleSearchResultsAdapter.VehicleSearchData> vehicleSearchClick =
                vehicle -> {
                    // When a plate or permit barcode was scanned and the citation already has a
                    // set-up vehicle, only the UID and plate type come from the chosen row, so the
                    // scanned details are kept. In every other case the row replaces the
                    // citation's vehicle.
                    if(getCitationFlowSettings() != null &&
                            (getCitationFlowSettings().isPlateBarcodeScanned() || getCitationFlowSettings().isPermitBarcodeScanned()))
                    {
                        if(!activity.getCurrentObject().getVehicle().isSetUp())
                            activity.getCurrentObject().setVehicle(vehicle);
                        else {
                            activity.getCurrentObject().getVehicle().setVehicleUID(vehicle.getVehicleUid());
                            activity.getCurrentObject().getVehicle().setPlateType(vehicle.getPlateType());
                        }
                    }
                    else {
                        activity.getCurrentObject().setVehicle(vehicle);
                    }
                    Intent nextIntent;
                    // The payment check screen is used only when the network is up, the
                    // payment-check preference is on and the screen was not reached from a payment
                    // search. Otherwise vehicle history opens with the current search mode.
                    if (NetworkHelper.IsNetworkAvailable() && citationPreferences.checkCitationPayment()
                            && !activity.getIntent().getBooleanExtra("isPaymentSearched", false)) {
                        nextIntent = CheckPaymentResultsView.createIntent(activity, activity.getCurrentObject());
                        nextIntent.putExtra("licensePlate", activity.getCurrentObject().getVehicle().getPlateNumber());
                        nextIntent.putExtra("state", activity.getCurrentObject().getVehicle().getState());
                        nextIntent.putExtra("isFromPermitSearch", true);
                    } else {
                        nextIntent = VehicleHistoryActivity.createIntent(activity, activity.searchBy, activity.getCurrentObject());
                    }
                    // Both targets get the chosen UID, the detected-violations flag and the flow
                    // settings, so the next screen continues the same flow.
                    nextIntent.putExtra("vehicleUID", vehicle.getVehicleUid());
                    nextIntent.putExtra(IS_FROM_DETECTED_VIOLATION_KEY, activity.isFromDetectedViolations);
                    nextIntent.putExtra(BaseActivity.CITATION_FLOW_SETTINGS_KEY, getCitationFlowSettings());
                    activity.startActivity(nextIntent);
                };

        public VehicleSearchResultsFragment() {
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            // Replays the cached permit result so the permit panel is drawn again after a
            // configuration change; for a plate search both caches stay null and nothing is
            // replayed.
            if(permitLoaded) {
                if(permisResponse != null)  {
                    searchPermitByNumberSuccess(permisResponse);
                }
                if(permistsResponseError != null) {
                    searchPermitByNumberError(permistsResponseError);
                }
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            _inflater = inflater;
            rootView = inflater.inflate(
                    R.layout.fragment_vehicle_search_results, container, false);
            // Injection must come before UpdateDataStatus below, which reads queryResolver and
            // userPreferences.
            MainApplication.getAppComponent().inject(this);
            layPermitInfo = (RelativeLayout) rootView.findViewById(R.id.layPermitInfo);
            btnUnknownVehicle = (Button) rootView.findViewById(R.id.btnUnknownVehicle);
            layVehicleContainer = (LinearLayout) rootView.findViewById(R.id.layVehicleContainer);
            dataStatus = (LinearLayout) rootView.findViewById(R.id.dataStatus);
            // The data-source layout is added first because UpdateDataStatus looks up its icon and
            // text inside dataStatus. The first status uses the current network state;
            // vehicleSearchSuccess later replaces it with the response's online flag.
            dataStatus.addView(((LayoutInflater)getLifecycleActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_data_source, null));
            UpdateDataStatus(NetworkHelper.IsNetworkAvailable());

            this.activity = (VehicleSearchResults) getLifecycleActivity();
            // Three cases: a permit with no plate runs both queries in parallel; a plate runs the
            // vehicle query only; neither runs no query, shows no dialog and leaves loadingDialog
            // null.
            if (plateNumber == null || plateNumber.isEmpty()) {
                if (permitNumber != null && !permitNumber.isEmpty()) {
                    permitLoaded = false;
                    vehiclesLoaded = false;
                    loadingDialog = ProgressDialog.show(getLifecycleActivity(),
                            getLifecycleActivity().getString(R.string.VehicleSearchLoadingTitle),
                            getLifecycleActivity().getString(R.string.PleaseWait),
                            false,
                            true);
                    // show was called with cancelable set to true; this call overrides it, so only
                    // CheckLoadingDialog can close the dialog.
                    loadingDialog.setCancelable(false);
                    btnUnknownVehicle.setText(R.string.return_to_search);
                    searchPermitsByPermissionNumber(permitNumber);
                    searchVehiclesByPermit(permitNumber); // Search vehicle by permit number
                }
            } else {
                layPermitInfo.setVisibility(View.GONE);
                // No permit query runs for a plate search, so the permit side is marked done up
                // front and only the vehicle result holds the dialog open.
                permitLoaded = true;
                vehiclesLoaded = false;
                loadingDialog = ProgressDialog.show(getLifecycleActivity(),
                        getLifecycleActivity().getString(R.string.VehicleSearchLoadingTitle),
                        getLifecycleActivity().getString(R.string.PleaseWait),
                        false,
                        true);
                loadingDialog.setCancelable(false);
                btnUnknownVehicle.setText(R.string.unknown_vehicle);
                searchVehiclesByPlate(plateNumber, plateState.getUid());
            }

            btnUnknownVehicle.setOnClickListener(v -> {
                // The click can arrive while the activity is finishing or destroyed, or before it
                // has a citation, so those cases return without doing anything.
                if(activity == null || activity.isFinishing() || activity.isDestroyed() || activity.getCurrentObject() == null) return;
                Citation citation = activity.getCurrentObject();
                if(citation != null) {
                    // Continues the current citation when there was no permit search, or when tire
                    // chalk applies through the extra or the citation. Example: a permit search
                    // for "P1" with no tire chalk falls to the else branch.
                    if(permitNumber == null || permitNumber.isEmpty() || isTireChalk || citation.hasTireChalk()) {
                        if (permitNumber != null && !permitNumber.isEmpty())
                            citation.setPermitNumber(permitNumber);
                        if (citation.getVehicle().isSetUp())
                            activity.startNextActivity();
                        else {
                            // Builds a default vehicle from the searched plate, the searched state
                            // (or the default state when none was given) and the default plate
                            // type. The expiration defaults are skipped in tire-chalk mode.
                            Vehicle vehicle = new Vehicle();
                            vehicle.setPlateNumber(plateNumber);
                            vehicle.setState(plateState == null ? activity.citationPreferences.getDefaultState() : plateState);
                            vehicle.setPlateType(activity.citationPreferences.getDefaultPlateType());
                            if (!isTireChalk){
                                vehicle.setPlateExpirationMonth(activity.citationPreferences.getDefaultExpirationMonth());
                                vehicle.setPlateExpirationYear(activity.citationPreferences.getDefaultExpirationYear());

                            }
                            citation.setVehicle(vehicle);
                            activity.startNextActivity();
                        }
                    }
                    else {
                        // Builds a new back stack: Dashboard with its parent stack, then
                        // IssueCitation with a fresh Citation, so pressing Back from the new
                        // citation returns to the dashboard.
                        TaskStackBuilder builder = TaskStackBuilder.create(getLifecycleActivity()
                                .getApplicationContext());
                        Intent mStartActivity = new Intent(activity, Dashboard.class);
                        builder.addNextIntentWithParentStack(mStartActivity);
                        builder.addNextIntent( IssueCitation.createIntent(getLifecycleActivity(), IssueCitation.class, new Citation()));
                        builder.startActivities();
                    }

                }
            });

            activity.notifyUpdate();

            return rootView;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();

            // Passes both search subscriptions to the activity's unsubscribe; a field that was
            // never assigned is passed as null.
            activity.unsubscribe(vehiclesSearchSubscription);
            activity.unsubscribe(permitsSearchSubscription);
        }

        private void searchVehiclesByPlate(String plateNumber, int stateId) {
            // Publishes the current location before the plate query starts.
            gpsHelper.publishLocationImmediate();
            VehiclesByPlateService.Plate plate = new VehiclesByPlateService.Plate(plateNumber, stateId);
            vehiclesSearchSubscription = vehiclesByPlateService.execute(plate)
                    .subscribeOn(DataService.dataScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::vehicleSearchSuccess,
                            error -> {
                                // The error is converted with castOrThrowError before it reaches
                                // the handler, which reads its error code.
                                handleVehicleSearchError(DataService.ServiceException.castOrThrowError(error));
                            });
        }

        private void vehicleSearchSuccess(ServiceResponse<List<Vehicle>> vehicles) {
            UpdateDataStatus(vehicles.isOnline());

            // Cleared first so the container shows only the rows from this response.
            layVehicleContainer.removeAllViews();

            List<VehicleSearchResultsAdapter.VehicleSearchData> vehicleSearchData = new ArrayList<>();
            // Wraps each returned Vehicle in a VehicleSearchData synchronously, keeping the
            // service's order.
            rx.Observable.from(vehicles.getData())
                    .map(VehicleSearchResultsAdapter.VehicleSearchData::new)
                    .forEach(vehicleSearchData::add);

            if(vehicleSearchData.size() > 0) {
                // Unpaid-citation and scofflaw flags are computed here through fillNotifications
                // only when the response is not online.
                if(!vehicles.isOnline())
                    fillNotifications(vehicleSearchData);
                // Found vehicles are also appended to the flow's vehicle cache, but only when the
                // settings and the cache both exist.
                if(getCitationFlowSettings() != null && getCitationFlowSettings().getVehiclesCache() != null)
                    getCitationFlowSettings().getVehiclesCache().addAll(vehicleSearchData);
                VehicleSearchResultsAdapter vehicles_adapter =
                        new VehicleSearchResultsAdapter(
                                getBaseActivity(),
                                vehicleSearchData,
                                vehicleSearchClick);

                // Each row is created through the adapter's getView and added straight to the
                // LinearLayout, so every row is inflated at once and none are recycled.
                for (int i = 0; i < vehicles_adapter.getCount(); i++) {
                    View item = vehicles_adapter.getView(i, null, null);
                    layVehicleContainer.addView(item);
                }
            }
            else {
                View emptyRow = _inflater.inflate(R.layout.vehicle_history_empty_row, null);
                layVehicleContainer.addView(emptyRow);
                TextView lblEmptyText = (TextView) layVehicleContainer.findViewById(R.id.lblEmptyRowText);
                lblEmptyText.setText(getLifecycleActivity().getString(R.string.NoVehiclesFoundRowText));
            }

            // Set after drawing, in both the found and the empty case, before the dialog check.
            vehiclesLoaded = true;

            CheckLoadingDialog();
        }

        /**
         * Runs two blocking lookups for each result, one vehicle at a time: citations set
         * Notifications when any has status "unpaid", and notifications set Scofflaw when a
         * current one exists.
         */
        private void fillNotifications(List<VehicleSearchResultsAdapter.VehicleSearchData> vehicleSearchData)
        {
            for(var vsd : vehicleSearchData)
            {
                // The status is trimmed and lowercased, so " UNPAID " matches and a null status
                // never matches; any error in the lookup counts as no unpaid citations.
                boolean hasUnpaidCitations = citationService.execute(vsd)
                        .map(res -> rx.Observable.from(res.getData())
                                .filter(c -> Objects.equals(c.getStatusString() != null ? c.getStatusString().trim().toLowerCase() : null, "unpaid"))
                                .onErrorReturn(e -> null)
                                .toBlocking()
                                .firstOrDefault(null) != null)
                        .onErrorReturn(e -> false)
                        .toBlocking()
                        .firstOrDefault(false);

                // A notification counts when StartDate is before now and EndDate is after now or
                // has a getYear() below 0, which is a year before 1900 and matches whatever the
                // current time. Example: start yesterday and end tomorrow counts, start tomorrow
                // does not. Errors yield null, so Scofflaw ends false.
                VehicleNotification vehicleNotification = notificationService.execute(vsd.getVehicleUid())
                        .onErrorReturn(e -> new ServiceResponse<>(false, new ArrayList<>()))
                        .map(s -> rx.Observable.from(s.getData()).takeFirst(vn ->
                                vn.EndDate != null && (vn.EndDate.after(Calendar.getInstance().getTime()) || vn.EndDate.getYear() < 0) &&
                                        vn.StartDate != null && vn.StartDate.before(Calendar.getInstance().getTime()))
                                .onErrorReturn(e -> null)
                                .toBlocking()
                                .firstOrDefault(null)
                        )
                        .onErrorReturn(e -> null)
                        .toBlocking()
                        .firstOrDefault(null);

                vsd.Notifications = hasUnpaidCitations;
                vsd.Scofflaw = vehicleNotification != null;
            }
        }

        private void handleVehicleSearchError(DataService.ServiceException error) {
            // Marked loaded on failure too; otherwise the non-cancelable dialog would never close.
            vehiclesLoaded = true;

            CheckLoadingDialog();

            // Error code -4 is shown like an empty result, with the no-vehicles row; any other
            // code is only logged and leaves the container empty.
            if(error.getError() != -4) {
                Log.w(TAG, "Service exception " + error.getError(), error);
            } else {
                View emptyRow = _inflater.inflate(R.layout.vehicle_history_empty_row, null);
                layVehicleContainer.addView(emptyRow);
                TextView lblEmptyText = (TextView) layVehicleContainer.findViewById(R.id.lblEmptyRowText);
                lblEmptyText.setText(getLifecycleActivity().getString(R.string.NoVehiclesFoundRowText));
            }

        }

        private void searchVehiclesByPermit(String permitNuber) {
            // Shares vehiclesSearchSubscription with the plate search; onCreateView starts at most
            // one of the two.
            vehiclesSearchSubscription = vehicleByPermitService.execute(permitNuber)
                    .subscribeOn(DataService.dataScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::vehicleSearchSuccess,
                            error -> handleVehicleSearchError(DataService.ServiceException.castOrThrowError(error)));
        }

        private void searchPermitsByPermissionNumber(String permitNumber){
            permitsSearchSubscription = permitsByNumberService.execute(permitNumber)
                    .subscribeOn(DataService.dataScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::searchPermitByNumberSuccess,
                            error -> searchPermitByNumberError(DataService.ServiceException.castOrThrowError(error)));
        }

        /**
         * The last permit error and response, kept so onConfigurationChanged can redraw the permit
         * panel.
         */
        private DataService.ServiceException permistsResponseError;
        private ServiceResponse<List<VehiclePermit>> permisResponse;

        private void searchPermitByNumberError(DataService.ServiceException error) {
            permitLoaded = true;
            permistsResponseError = error;

            CheckLoadingDialog();

            if(error.getError() != -4) {
                Log.w(TAG, "Service exception " + error.getError(), error);
            } else {
                // The permit container is found through the activity's view hierarchy, not through
                // rootView.
                FrameLayout infoContainer =  (FrameLayout) getLifecycleActivity().findViewById(R.id.permitInfoContainer);
                infoContainer.addView(getLifecycleActivity().getLayoutInflater().inflate(R.layout.vehicle_history_empty_row, null));
                TextView lblEmptyText = (TextView) infoContainer.findViewById(R.id.lblEmptyRowText);
                lblEmptyText.setText(getLifecycleActivity().getString(R.string.NoPermitsFoundEmptyRowText));
            }
        }

        private void searchPermitByNumberSuccess(ServiceResponse<List<VehiclePermit>> response) {
            permisResponse = response;
            List<VehiclePermit> data = response.getData();
            // When at least one permit comes back, the first permit's notifications are fetched
            // before the panel is shown. permitLoaded is set in showPermits, so the dialog stays
            // up until that lookup succeeds or fails.
            if(data.size() > 0) {

                permitNotificationsService.execute(data.get(0).getUid())
                        .subscribeOn(DataService.dataScheduler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(notifications -> {
                            // Replaces the first permit's notification list with the fetched one;
                            // on failure the permits are shown with the list they already had.
                            data.get(0).getPermitNotifications().clear();
                            data.get(0).getPermitNotifications().addAll(notifications.getData());
                            showPermits(data);
                        }, ex -> showPermits(data));
            } else {
                FrameLayout infoContainer =  (FrameLayout) getLifecycleActivity().findViewById(R.id.permitInfoContainer);
                infoContainer.removeAllViews();
                infoContainer.addView(getLifecycleActivity().getLayoutInflater().inflate(R.layout.vehicle_history_empty_row, null));
                TextView lblEmptyText = (TextView) infoContainer.findViewById(R.id.lblEmptyRowText);
                lblEmptyText.setText(getLifecycleActivity().getString(R.string.NoPermitsFoundEmptyRowText));

                permitLoaded = true;
                CheckLoadingDialog();
            }
        }

        private void showPermits(List<VehiclePermit> data){
            // Skip when the activity is gone
            if(getLifecycleActivity() == null || getLifecycleActivity().isDestroyed() || getLifecycleActivity().isFinishing()) {
                return;
            }

            layPermitInfo.setVisibility(View.VISIBLE);
            FrameLayout infoContainer =  (FrameLayout) getLifecycleActivity().findViewById(R.id.permitInfoContainer);
                infoContainer.removeAllViews();

            // Plays the notification sound up to twice: once if any permit's status is neither
            // "active" nor "issued" (ignoring case), and once if any permit has notifications.
            // isEmpty emits true when nothing passed the filters, and the next filter lets only
            // false through. Example: the statuses "Active" and "Expired" leave "Expired", so
            // isEmpty is false and the sound plays; a null status also passes both filters.
            rx.Observable.from(data)
                    .map(VehiclePermit::getStatus)
                    .filter(s -> !"active".equalsIgnoreCase(s))
                    .filter(s -> !"issued".equalsIgnoreCase(s))
                    .isEmpty()
                    .filter(isEmpty -> !isEmpty)
                    .concatWith(rx.Observable.from(data)
                            .map(VehiclePermit::getPermitNotifications)
                            .filter(list -> !list.isEmpty()).isEmpty().filter(isEmpty -> !isEmpty))
                    .subscribe(s -> activity.playNotification());

            // Only the first permit is drawn and copied to the citation, while the sound check
            // above looks at every permit.
            VehicleHistoryPermitsAdapter permitAdapter = new VehicleHistoryPermitsAdapter(
                    getBaseActivity(), data, activity.searchBy);
            View permitItem = permitAdapter.getView(0, null, null);
            infoContainer.addView(permitItem);
            activity.getCurrentObject().setPermitNumber(data.get(0).getNumber());
            activity.notifyUpdate();
            layPermitInfo.invalidate();

            permitLoaded = true;

            CheckLoadingDialog();
        }

        private void CheckLoadingDialog()
        {
            // Called on every completion path; the dialog is dismissed only once both sides are
            // done.
            if(permitLoaded && vehiclesLoaded)
                loadingDialog.dismiss();
        }

        /**
         * Background color, icon and label follow isOnline. Pending data is checked on every call,
         * but the pending indicator is only updated in the offline branch; when online it keeps
         * whatever visibility it had before.
         */
        public void UpdateDataStatus(boolean isOnline) {
            boolean isHavePendingData = DbUtils.isHavePendingInfo(queryResolver, userPreferences);
            ImageView dataStatusIcon = (ImageView) dataStatus.findViewById(R.id.imgDataIcon);
            TextView dataStatusText = (TextView) dataStatus.findViewById(R.id.txtDataStatus);
            dataStatus.findViewById(R.id.containerDataSource).setBackgroundColor(ContextCompat.getColor(getLifecycleActivity(),
                    isOnline ? R.color.online_color : R.color.offline_color));
            View imgPendingDataIcon = dataStatus.findViewById(R.id.imgDataPendingIcon);
            if(isOnline) {
                dataStatusIcon.setImageResource(R.drawable.icon_wifi);
                dataStatusText.setText(getLifecycleActivity().getString(R.string.RealTimeDataLabel));
            } else {
                dataStatusIcon.setImageResource(R.drawable.icon_db);
                dataStatusText.setText(getLifecycleActivity().getString(R.string.OfflineDataLabel));
                imgPendingDataIcon.setVisibility(isHavePendingData ? View.VISIBLE : View.GONE);
            }
            dataStatus.invalidate();
        }
    }
}
