/*
 * Lists tire chalk records for one location or for all locations, and lets the officer narrow the
 * list by plate prefix, re-sort it, pick a record and act on it (issue a citation, edit, view,
 * restart the clock, delete), or start a new chalk. Fetches go through updateData, which picks a
 * local or remote retrieve service in getService; tireChalkSuccess caches the response in the
 * static lastResponseContainer, then sorts and filters it into the adapter. The plate text watcher
 * and the sort dialog re-filter that cached response without a new request. The loading bar uses a
 * counter, and upload service events move that counter and trigger refreshes. onNewIntent handles
 * records coming back from the create, edit and citation screens.
 */
package com.raldanor.enforcement.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.DataAccess.SessionHistory;
import com.raldanor.enforcement.DataObjects.OffcerActivityTypes;
import com.raldanor.enforcement.Helpers.ArrayHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Helpers.TireChalkHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.adapters.TireChalkRecordsAdapter;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.managers.interfaces.TireChalkManager;
import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.TireChalkRetrieveService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.fragments.PlatePermitSearchFragment;
import com.raldanor.enforcement.fragments.search.LocationsFragment;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.services.Logging;
import com.raldanor.enforcement.services.intent_services.TireChalkUploadService;
import com.raldanor.enforcement.services.intent_services.UploadWorkerService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class TireChalkOverviewActivity extends BaseActivity {

    /**
     * Request code for the permission that navigationHelper may ask for; onAllPermissionsGranted
     * matches it to resume proceedToIssueCitation.
     */
    private static final int PERMISSION_REQUEST_CODE = 333;
    /**
     * Extra keys written by createEditIntent and createCitationCreatedIntent and read back in
     * onNewIntent.
     */
    private static final String LOCATION_UID = "location_uid";
    private static final String IS_EDIT = "is_edit";
    private static final String CREATED_TIRE_CHALK = "modified_tire_chalk";
    private static final String TIRECHALK = "tirechalk";
    private static final String CITATION_CREATED = "citation_created";
    /**
     * Saved instance state keys, so the picked record and location survive recreation.
     */
    private static final String SELECTED_TIRE_CHALK = "selected_tire_chalk";
    private static final String SELECTED_LOCATION = "selected_location";
    private static final boolean USE_VIEWHOLDER = true;

    /**
     * Remote and local variants of the same retrieve service; getService uses the local one when
     * chalk uploading is disabled.
     */
    @Service
    @Inject
    TireChalkRetrieveService tireChalkRetrieveService;
    @Local
    @Inject
    TireChalkRetrieveService tireChalkLocalRetrieveService;
    @Local
    @Inject
    PublishActivityLogService publishActivityLogServiceLocal;
    /**
     * Only used by isNeedShowVehicleSelections, which blocks on it.
     */
    @ODC
    @Inject
    VehiclesByPlateService vehiclesByPlateODCService;

    @Inject
    EventBus eventBusStorage;
    @Inject
    PauseCitationFlowHelper pauseCitationFlowHelper;

    private Button btnEdit;
    private RelativeLayout btnBack;
    private Button btnDelete;
    private Button btnIssueCitation;
    private Button btnRestartClock;
    private Button btnTireChalkOptions;
    private Button btnViewRecord;

    private ProgressBar progressBar;
    /**
     * Static, so it outlives this activity instance. It holds the last successful fetch, which the
     * plate watcher and re-sorting filter again. It is null until the first success and is reset
     * by tireChalkError on error -4, which disables plate filtering.
     */
    static ServiceResponse<List<TireChalk>> lastResponseContainer;
    private TextView txtSortBy;
    private TextView txtRefresh;

    private Button btnMissingPlate;
    private View layLocation;
    private EditText txtLocation, txtLicensePlate;
    /**
     * Chosen in the options dialog. NONE empties the list and stops all fetching until another
     * filter is picked.
     */
    enum Filter {
        ALL, //all locations
        SELECTED, //selected location only
        NONE //not search at all
    }

    /**
     * Passed with SortDirection to ArrayHelper.GetSortedCitations. The direction is 1 or -1, as
     * set by sortOptionClick.
     */
    private Comparator<TireChalk> CurrentSorter = ArrayHelper.SortByChalkTime;
    private int SortDirection = 1;
    private AlertDialog filterOptionsDialog = null;
    private AlertDialog sortDialog;
    private AlertDialog confirmDeleteDialog;
    private RelativeLayout layActions;
    private ImageView ivCleanFilter;
    @Inject
    QueryResolver queryResolver;
    @Inject
    RecentDataManager recentDataManager;
    @Inject
    TireChalkManager manager;
    @Inject
    TireChalkPreferences tireChalkPreferences;

    private Location selectedLocation;
    private ProgressDialog restartClockDialog;
    private ScrollView layScroll;
    private RecyclerView recyclerView;
    private TireChalkRecordsAdapter adapter;

    @Inject
    Context context;

    /**
     * Starts as an empty record so onSaveInstanceState and initSelectedTireChalk have a value
     * before any row is picked.
     */
    private TireChalk selectedTireChalk = new TireChalk();

    /**
     * All three are released in onDestroy.
     */
    private Disposable adapterItemClicksSubscription;
    private Subscription tireChalkUpdateSubscription;
    private Subscription serviceSubscription;

    private ActivityResultLauncher<Void> mGetLocationLauncher;

    @Override
    public void onCreate(Bundle savedInstance) {

        MainApplication.getAppComponent().inject(this);
        // setupActionBar must run before FindControls, because the back button is looked up inside
        // the custom action bar view. FindControls must run before PopulateControls, whose
        // changeFilter writes to btnTireChalkOptions and may fetch into the adapter. The saved
        // location is restored first so that fetch can use it.
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_tire_chalk_optimized);
        if (savedInstance != null) {
            selectedTireChalk = (TireChalk) savedInstance.getSerializable(SELECTED_TIRE_CHALK);
            selectedLocation = (Location) savedInstance.getSerializable(SELECTED_LOCATION);
        }

        setupActionBar();
        FindControls();
        PopulateControls();
        SetUpControlEvents();
        // Upload progress events show or hide the loading bar and trigger a refresh when every
        // upload is processed.
        serviceSubscription = TireChalkUploadService.observeResult(eventBusStorage).subscribe(this::serviceStateChanged);
        txtLicensePlate.requestFocus();
        registerGetLocationLauncher();
    }

    private void registerGetLocationLauncher() {
        // Takes no input, so it is launched with null. The result is the Location stored under
        // "dataItem", or null when no intent comes back.
        mGetLocationLauncher = registerForActivityResult(new ActivityResultContract<Void, Location>() {
            @Override
            public Intent createIntent(Context context, Void input) {
                Class<LocationsFragment> clazz = LocationsFragment.class;
                // Opens the searchable location list, capped by the configured number of top
                // locations.
                return GenericSearchableList.getSearchActivityIntent(
                        TireChalkOverviewActivity.this,
                        1,
                        R.string.title_search_location,
                        clazz,
                        LocationsFragment.createArgs(
                                additionalPreferences.getMaxTopLocations()));
            }

            @Override
            public Location parseResult(int resultCode, Intent intent) {
                if (intent == null) {
                    return null;
                }
                return (Location) intent.getSerializableExtra("dataItem");
            }
        }, selectedLocation -> {
            // A cancelled pick changes nothing. Otherwise the field is updated, and the error left
            // by getNewTireChalk is cleared. A refetch happens only under SELECTED, since ALL
            // ignores the location.
            if (selectedLocation == null)
                return;
            this.selectedLocation = selectedLocation;
            txtLocation.setText(this.selectedLocation.getTitle());
            txtLocation.setError(null);
            if (selectedFilter == Filter.SELECTED) {
                updateData();
            }
        });
    }

    @Override
    public void setupActionBar() {
        // The "New" action starts btnNextClick, and the home action goes to the dashboard.
        CustomActionBar.SetupActionBar(this, "New", "Tire Chalk", this::btnNextClick, null, this::navigateToDashboard);
    }

    /**
     * The receiver is onNewIntent. With isEdit, the previously selected record is replaced by
     * data; otherwise data is created as a new record. A negative locationUid leaves the current
     * location as it is.
     */
    public static Intent createEditIntent(Context activity, TireChalk data, int locationUid, boolean isEdit) {
        Intent intent = new Intent(activity, TireChalkOverviewActivity.class);
        intent.putExtra(LOCATION_UID, locationUid);
        intent.putExtra(IS_EDIT, isEdit);
        intent.putExtra(CREATED_TIRE_CHALK, data);
        return intent;
    }

    /**
     * Lets onNewIntent hand the record a citation was issued from to the manager.
     */
    public static Intent createCitationCreatedIntent(Context activity, TireChalk data) {
        Intent intent = new Intent(activity, TireChalkOverviewActivity.class);
        intent.putExtra(CITATION_CREATED, true);
        intent.putExtra(TIRECHALK, data);
        return intent;
    }

    /**
     * Shows the bar when uploads are queued but none is finished, and dismisses once errors plus
     * uploads reach the total. For example, total 3 with 0+0 shows, 1+2 dismisses, and 1+0 does
     * nothing. A total of 0 also dismisses, because 0 equals 0+0.
     */
    private void serviceStateChanged(UploadWorkerService.UploadResult result) {
        if ((result.getTotal() != 0) && (result.getErrors() + result.getUploaded() == 0))
            toggleLoadingBar(true);
        else if ((result.getTotal() == result.getErrors() + result.getUploaded()))
            dismissUpdating();
    }

    /**
     * Balances the increment made when uploads started. It also closes the restart clock progress
     * dialog and its action overlay, then refetches so the list reflects the uploaded changes.
     */
    private void dismissUpdating() {
        toggleLoadingBar(false);
        if ((restartClockDialog != null) && restartClockDialog.isShowing()) {
            restartClockDialog.dismiss();
            toggleActionsOverlay(false);
        }
        updateData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        updateActivity(this);
        // Clearing the plate field makes the text watchers show the full cached list again.
        txtLicensePlate.setText("");
        if (layActions != null) {
            toggleActionsOverlay(false);
        }
        // Citation path: the record is re-initialised and passed to the manager. If it came back
        // hidden, it is dropped from the visible list. No location handling follows.
        if (intent.getBooleanExtra(CITATION_CREATED, false)) {
            this.selectedTireChalk = (TireChalk) intent.getSerializableExtra(TIRECHALK);
            initSelectedTireChalk();
            manager.handleCitationCreated(selectedTireChalk);
            if (selectedTireChalk.isHidden() && adapter.getItemCount() != 0)
                adapter.remove(selectedTireChalk);
            return;
        }
        // Intents without a chalk record, such as a plain relaunch, stop here.
        if (!intent.hasExtra(CREATED_TIRE_CHALK)) {
            return;
        }
        TireChalk newChalk = (TireChalk) intent.getExtras().getSerializable(CREATED_TIRE_CHALK);

        // For an edit, the row of the record picked before leaving is removed, and the manager is
        // given both the old and the new version.
        if (intent.getBooleanExtra(IS_EDIT, false)) {
            adapter.remove(selectedTireChalk);
            manager.handleEditTireChalk(selectedTireChalk, newChalk);
        } else {
            manager.createNewRecord(newChalk);
        }
        // Defaults to 0 when absent. 0 still goes on to the location comparison, while negative
        // values skip it.
        int locationuid = intent.getIntExtra(LOCATION_UID, 0);
        if (locationuid < 0)
            return;
        if (selectedLocation == null || locationuid != selectedLocation.getUid()) {
            // Resolves the location by uid and stores it when the query emits.
            queryResolver.resolveContentItem(Location.class, new Location.GetByUidQuery(locationuid)).subscribe(location -> selectedLocation = location);
            txtLocation.setText(selectedLocation.getTitle());
            if (selectedFilter == Filter.SELECTED) {
                updateData();
            }
        }
    }

    @Override
    public void onResume() {
        // Runs before super.onResume. With a network available, the ALL filter is switched back to
        // SELECTED, and changeFilter refetches.
        if (NetworkHelper.IsNetworkAvailable() && selectedFilter == Filter.ALL) {
            changeFilter(Filter.SELECTED);
        }
        super.onResume();
    }

    /**
     * Returns early when getNewTireChalk reports no valid location. Otherwise the typed plate goes
     * to the vehicle information screen.
     */
    private void btnNextClick() {
        TireChalk newChalk = getNewTireChalk();
        if (newChalk == null)
            return;

        Intent destIntent = TireChalkActivity.createIntent(this, TireChalkVehicleInformation.class, newChalk);
        destIntent.putExtra("licensePlate", getPlateNumber());
        startActivity(destIntent);
    }

    private String getPlateNumber() {
        return txtLicensePlate.getText().toString().trim();
    }

    /**
     * Restarts this screen with its own intent, with transitions turned off around both finish and
     * start, so the swap is not animated.
     */
    public void reset() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);

        startActivity(intent);
    }

    /**
     * The action overlay and the missing plate button are never visible together.
     */
    private void toggleActionsOverlay(boolean show) {
        layActions.setVisibility(show ? View.VISIBLE : View.GONE);
        btnMissingPlate.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void FindControls() {
        btnMissingPlate = findViewById(R.id.missingPlate);
        txtLocation = findViewById(R.id.txtLocation);
        txtLicensePlate = findViewById(R.id.txtLicensePlate);
        layActions = findViewById(R.id.layActions);
        layLocation = findViewById(R.id.layLocation);
        progressBar = findViewById(R.id.pbProcessing);
        btnIssueCitation = findViewById(R.id.btnIssueCitation);
        btnEdit = findViewById(R.id.btnEdit);
        btnViewRecord = findViewById(R.id.btnViewRecord);
        btnRestartClock = findViewById(R.id.btnRestartClock);
        btnDelete = findViewById(R.id.btnDelete);
        ivCleanFilter = findViewById(R.id.ivCleanFilter);
        btnTireChalkOptions = findViewById(R.id.btnTireChalkOptions);
        btnBack = getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        txtSortBy = findViewById(R.id.txtSortBy);
        txtRefresh = findViewById(R.id.txtRefresh);
        layScroll = findViewById(R.id.layScroll);
        recyclerView = findViewById(R.id.recyclerView);
    }

    private void PopulateControls() {
        // Row taps arrive as a stream. Errors in it are logged and end the subscription.
        adapter = new TireChalkRecordsAdapter(this);
        adapterItemClicksSubscription =
                adapter.getItemClicks().subscribeOn(AndroidSchedulers.mainThread()).subscribe(this::onTireChalkClick,
                        (e) -> Logging.log(getClass().getName(), "Error on 'PopulateControls.getItemClicks'", e));
        recyclerView.setAdapter(adapter);
        // Applies the initial filter (SELECTED unless changed), which performs the first fetch
        // when a location is known.
        changeFilter(selectedFilter);
    }

    private void onTireChalkClick(TireChalk tireChalk) {
        // Taps are ignored while the action overlay is open, so the record its buttons act on
        // cannot change under them.
        if (layActions.getVisibility() == View.VISIBLE) {
            return;
        }
        selectedTireChalk = tireChalk;
        toggleActionsOverlay(true);
    }

    private void SetUpControlEvents() {
        btnMissingPlate.setOnClickListener((v) -> missingPlateClicked());
        // The location picker is also blocked while a record's actions are open.
        txtLocation.setOnClickListener((v) -> {
            if (layActions.getVisibility() == View.VISIBLE) {
                return;
            }
            mGetLocationLauncher.launch(null);
        });

        btnTireChalkOptions.setOnClickListener((v -> showTireChalkOptions()));
        // Back first closes the action overlay and only finishes the screen when it is already
        // closed, the same as onBackPressed.
        btnBack.setOnClickListener((v) -> {
            if (layActions.getVisibility() == View.VISIBLE) {
                toggleActionsOverlay(false);
            } else {
                finish();
            }
        });
        // The pause helper calls issueCitation after it has dealt with any paused citation flow.
        btnIssueCitation.setOnClickListener((v) -> pauseCitationFlowHelper.resolvePausedCitationFlow(this, this::issueCitation));
        btnDelete.setOnClickListener((v) -> ShowConfirmDeleteDialog());
        btnEdit.setOnClickListener((v) -> edit());
        btnRestartClock.setOnClickListener((v) -> restartClock());
        btnViewRecord.setOnClickListener((v) -> {
            initSelectedTireChalk();
            Intent destIntent = TireChalkActivity.createIntent(this, TireChalkDetails.class, selectedTireChalk);
            startActivity(destIntent);
        });
        txtSortBy.setOnClickListener((v) -> ShowSortDialog());
        txtRefresh.setOnClickListener((v) -> updateData());
        txtLicensePlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable newText) {
                if (lastResponseContainer == null) {
                    return;
                }
                layLocation.setVisibility(newText.length() > 0 ? View.GONE : View.VISIBLE);
                ivCleanFilter.setVisibility(newText.length() > 0 ? View.VISIBLE : View.GONE);

                List<TireChalk> tireChalks = filterTireChalks(lastResponseContainer.getData(), newText.toString().trim());
                adapter.setTireChalks(tireChalks);
            }
        });
        txtLicensePlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim()) && !TextUtils.isEmpty(s)) {
                    txtLicensePlate.setText("");
                }
            }
        });
        // Clearing the text also restores the rows through the first watcher. The visibility
        // changes are set here as well, so they apply even when no response is cached yet.
        ivCleanFilter.setOnClickListener((v -> {
            txtLicensePlate.setText("");
            layLocation.setVisibility(View.VISIBLE);
            ivCleanFilter.setVisibility(View.GONE);
        }));
    }

    private void missingPlateClicked() {

        TireChalk newChalk = getNewTireChalk();
        if (newChalk == null)
            return;

        Intent destIntent = TireChalkActivity.createIntent(this, TireChalkMissingPlateActivity.class, newChalk);
        startActivity(destIntent);
    }

    /**
     * Requires a selected location whose uid is above 0. Otherwise the location field shows an
     * error and null stops the caller. On success, the location is added to recents and a
     * StartTireChalk activity log record is published without waiting for the result.
     */
    private TireChalk getNewTireChalk() {
        TireChalk newChalk = new TireChalk();
        if ((selectedLocation == null) || (selectedLocation.getUid() <= 0)) {
            txtLocation.setError("Select a Location");
            return null;
        }

        newChalk.setLocation(selectedLocation);
        recentDataManager.addLocationToRecent(selectedLocation);
        publishActivityLogServiceLocal.execute(Observable.just(new ActivityLogRecord(OffcerActivityTypes.StartTireChalk, ""))).subscribe();
        return newChalk;
    }

    /**
     * Logs CitationFromTireChalk, then either asks for a second chalk reading on the valve
     * selection screen or goes straight to the citation flow.
     */
    private void issueCitation() {
        initSelectedTireChalk();
        Intent destIntent;

        publishActivityLogServiceLocal.execute(Observable.just(
                new ActivityLogRecord(OffcerActivityTypes.CitationFromTireChalk, ""))).subscribe();

        if (goToConfirmation()) {
            int valve = 1;
            destIntent = TireChalkActivity.createIntent(activity, TireChalkValveSelection.class, selectedTireChalk);
            // The tireNumber sent is 2 when the first tire location equals 5 and 1 otherwise. For
            // example, first location 5 gives 2 and first location 3 gives 1.
            if (selectedTireChalk.getFirstTireLocation() == 5) {
                valve = 2;
            } else {
                destIntent.putExtra("tireNumber", 1);
            }

            // A second tire location of 5 is copied into the second location and stem fields of
            // the second reading, with stem position 0.
            if (selectedTireChalk.getSecondTireLocation() == 5) {
                selectedTireChalk.setSecondTireLocation2(5);
                selectedTireChalk.setSecondStemPosition2(0);
            }

            // The intent actually started is this one, carrying the valve number and the
            // SecondRecord flag.
            destIntent = TireChalkActivity.createIntent(this, TireChalkValveSelection.class, selectedTireChalk);
            destIntent.putExtra("tireNumber", valve);
            destIntent.putExtra("SecondRecord", true);
            startActivity(destIntent);

        } else {
           proceedToIssueCitation();
        }
    }

    /**
     * Picks the next citation screen. A known vehicle uid with a single plate match goes to
     * vehicle history. Plate type code "VN" goes through navigationHelper. Anything else goes to
     * vehicle search with plate, state and permit.
     */
    private void proceedToIssueCitation() {
        Citation newCitation = new Citation();

        newCitation.setTireChalk(selectedTireChalk);
        Intent destIntent;

        // Because of the && order, the blocking plate lookup runs only when the vehicle uid is
        // positive.
        if (selectedTireChalk.getVehicle().getVehicleUid() > 0 && !isNeedShowVehicleSelections()) {
            destIntent = VehicleHistoryActivity.createIntent(this, PlatePermitSearchFragment.SearchBy.PLATE, newCitation);
            destIntent.putExtra("vehicleUID", selectedTireChalk.getVehicle().getVehicleUid());
            destIntent.putExtra(IS_FROM_DETECTED_VIOLATION_KEY, isFromDetectedViolations);
        } else {
            if (selectedTireChalk.getVehicle().getPlateType().getCode().equalsIgnoreCase("VN")) {
                newCitation.setPermitNumber(selectedTireChalk.getPermitNumber());
                try {
                    destIntent = navigationHelper.getNextActivity(this, newCitation, isFromDetectedViolations);
                } catch (NavigationHelper.PermissionRequiredException e) {
                    e.requestPermission(this, PERMISSION_REQUEST_CODE);
                    return;
                }
            } else {
                destIntent = VehicleSearchResults.createIntent(this, VehicleSearchResults.class, newCitation);
                destIntent.putExtra("licensePlate",
                        selectedTireChalk.getVehicle().getPlateNumber());
                destIntent.putExtra("state",
                        selectedTireChalk.getVehicle().getState());
                destIntent.putExtra("permitNumber",
                        selectedTireChalk.getPermitNumber());
            }
        }
        addCitationFlowSettings(destIntent);
        startActivity(destIntent);
    }

    /**
     * Blocks the calling thread on the first result from the ODC plate service. It is true when
     * more than one vehicle matches, for example 2 results. An error, or completion with no
     * result, also gives true, which sends the flow to vehicle selection.
     */
    private Boolean isNeedShowVehicleSelections() {
        return this.vehiclesByPlateODCService.execute(
            new VehiclesByPlateService.Plate(
                selectedTireChalk.getVehicle().getPlateNumber(),
                selectedTireChalk.getVehicle().getState().getUid()))
                    .map((v) -> v.getData().size() > 1)
                        .onErrorReturn((v) -> true)
                        .toBlocking()
                        .firstOrDefault(true);
    }

    /**
     * The progress dialog stays up until the upload service reports all uploads processed, at
     * which point dismissUpdating closes it.
     */
    private void restartClock() {
        initSelectedTireChalk();
        manager.restartClockForRecord(selectedTireChalk);
        restartClockDialog = ProgressDialog.show(activity, getString(R.string.restart_clock),
                getString(R.string.updating_tire_chalk));
    }

    private void edit() {
        initSelectedTireChalk();
        Intent destIntent = TireChalkActivity.createIntent(this, TireChalkVehicleInformation.class, selectedTireChalk);
        destIntent.putExtra("IS_EDIT", true);
        startActivity(destIntent);
    }

    /**
     * Null input gives an empty list, and null entries are skipped. Plates are matched as a
     * case-insensitive prefix, so "ab" keeps "ABC123" but not "XAB1". An empty or null plate keeps
     * every entry. Hidden records are always dropped.
     */
    static List<TireChalk> filterTireChalks(List<TireChalk> tireChalks, String plateNumber) {
        List<TireChalk> filteredTireChalks = new ArrayList<>();
        if (tireChalks == null) {
            return filteredTireChalks;
        }

        boolean isEmptyPlateNumber = (plateNumber == null || plateNumber.isEmpty());

        for (TireChalk tireChalk : tireChalks) {
            if (tireChalk == null) {
                continue;
            }

            boolean isFilteredPlateNumber = (!isEmptyPlateNumber &&
                    !tireChalk.getVehicle().getPlateNumber().toUpperCase().startsWith(plateNumber.toUpperCase()));

            if (isFilteredPlateNumber) {
                continue;
            }

            if (!tireChalk.isHidden()) {
                filteredTireChalks.add(tireChalk);
            }
        }

        return filteredTireChalks;
    }

    /**
     * False when second chalk recording is turned off. Otherwise true unless both tire locations
     * equal 5. For example, first 5 and second 2 gives true.
     */
    private boolean goToConfirmation() {
        if (!tireChalkPreferences.isRecordSecondTireChalk()) {
            return false;
        }

        return (selectedTireChalk.getFirstTireLocation() != 5 ||
                selectedTireChalk.getSecondTireLocation() != 5);
    }

    @Override
    public void onAllPermissionsGranted(int requestCode) {
        // Only the citation permission request resumes the flow.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            proceedToIssueCitation();
        }
    }

    @Override
    public void onBackPressed() {
        if (layActions.getVisibility() == View.VISIBLE) {
            toggleActionsOverlay(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unsubscribe(this.tireChalkUpdateSubscription, this.serviceSubscription);
        dispose(this.adapterItemClicksSubscription);
    }

    /**
     * Counts overlapping loads, so the bar stays until every started load has ended. For example,
     * show, show, hide leaves 1 and the bar visible. Extra hides are clamped to 0 so a later show
     * still displays it. INVISIBLE keeps the bar's layout space.
     */
    private AtomicInteger toggleCount = new AtomicInteger(0);
    private void toggleLoadingBar(boolean show) {
        if (show) {
            toggleCount.incrementAndGet();
        } else {
            toggleCount.decrementAndGet();
        }
        if (toggleCount.get() < 0) {
            toggleCount.set(0);
        }

        progressBar.setVisibility(toggleCount.get() > 0 ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * With NONE, or SELECTED and no location, nothing is fetched. The counter is still
     * decremented, because callers such as dismissUpdating expect a hide.
     */
    private void updateData() {
        if (selectedFilter == Filter.NONE || (selectedLocation == null &&
                selectedFilter == Filter.SELECTED)) {
            toggleLoadingBar(false);
            return;
        }

        // A fetch still running is cancelled and its count taken back before the new one is
        // counted, which keeps the counter balanced.
        if (tireChalkUpdateSubscription != null && !tireChalkUpdateSubscription.isUnsubscribed()) {
            tireChalkUpdateSubscription.unsubscribe();
            toggleLoadingBar(false);
        }

        toggleLoadingBar(true);

        tireChalkUpdateSubscription = getService()
                .subscribe(
                this::tireChalkSuccess,
                (e) -> tireChalkError(DataService.ServiceException.castOrThrowError(e)));
    }

    /**
     * Sorts by the current sorter and direction, filters by the plate text currently typed, then
     * ends this load's count.
     */
    private void tireChalkSuccess(ServiceResponse<List<TireChalk>> response) {
        lastResponseContainer = response;
        List<TireChalk> tireChalks = filterTireChalks(
                ArrayHelper.GetSortedCitations(response.getData(), CurrentSorter, SortDirection),
                getPlateNumber());

        adapter.setTireChalks(tireChalks);

        toggleLoadingBar(false);
    }

    private void tireChalkError(DataService.ServiceException e) {
        // Only error -4 clears the list and the cache. Other errors keep the rows already shown.
        if (e.getError() == -4) {
            adapter.cleanTireChalks();
            lastResponseContainer = null;
        }
        toggleLoadingBar(false);
    }

    /**
     * ALL sends Integer.MIN_VALUE as the location uid. Any other filter reaches here only with a
     * non-null location, because updateData checks for it. Work runs on the data scheduler, and
     * results are delivered on the RxJava 1 Android main thread scheduler.
     */
    public Observable<ServiceResponse<List<TireChalk>>> getService() {
        TireChalkRetrieveService tireChalkService = takeLocalOnly()
                ? tireChalkLocalRetrieveService
                : tireChalkRetrieveService;
        int locationUid = selectedFilter == Filter.ALL ? Integer.MIN_VALUE : selectedLocation.getUid();
        return tireChalkService.execute(locationUid)
                .subscribeOn(DataService.dataScheduler)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    private boolean takeLocalOnly() {
        return !tireChalkPreferences.canUploadChalks();
    }

    /**
     * A second tap while the dialog is open is ignored. Each row's tag is its position plus one,
     * which sortOptionClick maps to a sorter.
     */
    private void ShowSortDialog() {
        if ((sortDialog != null) && sortDialog.isShowing()) {
            return;
        }

        ArrayList<String> labels = new ArrayList<String>();
        labels.add(getString(R.string.TireChalkSortOptionAgeAsc));
        labels.add(getString(R.string.TireChalkSortOptionAgeDesc));
        labels.add(getString(R.string.TireChalkSortOptionLicensePlate));

        ListView sortList = new ListView(activity);
        sortList.setAdapter(new ArrayAdapter<String>(activity, R.layout.list_item, labels) {
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // tags 1..3 follow the row position to identify the sort option
                int tag = position + 1;
                view.setTag(tag);
                return view;
            }
        });
        sortList.setOnItemClickListener(sortOptionClick);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(R.string.sort_tirechalks);
        builder.setCancelable(false);
        // The positive button is used as Cancel, and the dialog cannot be dismissed by tapping
        // outside.
        builder.setPositiveButton(R.string.cancel, (dialog, which) -> dialog.dismiss());

        builder.setView(sortList);

        sortDialog = builder.create();
        sortDialog.show();
    }

    private AdapterView.OnItemClickListener sortOptionClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Tag 1 is chalk time with direction 1, tag 2 is chalk time with direction -1, and tag
            // 3 is license plate with direction 1. The cached response is re-sorted without a
            // fetch. Its extra loading bar hide is absorbed by the clamp at 0.
            int tag = (Integer) ((TextView) view).getTag();
            if (tag == 1) {
                CurrentSorter = ArrayHelper.SortByChalkTime;
                SortDirection = 1;
            } else if (tag == 2) {
                CurrentSorter = ArrayHelper.SortByChalkTime;
                SortDirection = -1;
            } else if (tag == 3) {
                CurrentSorter = ArrayHelper.SortByLicensePlates;
                SortDirection = 1;
            }
            if (lastResponseContainer != null) {
                tireChalkSuccess(lastResponseContainer);
            }
            sortDialog.dismiss();
        }
    };

    private static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    private void ShowConfirmDeleteDialog() {
        if ((confirmDeleteDialog != null) && confirmDeleteDialog.isShowing()) {
            return;
        }

        // On "Yes", the manager deletes the selected record, the default user session history is
        // saved, and the action overlay closes. No refetch is started here.
        confirmDeleteDialog = new AlertDialog.Builder(activity)
                .setTitle(getString(R.string.TireChalkConfirmDeleteTitle)).setMessage(getString(R.string.TireChalkConfirmDeleteMessage))
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, which) -> {
                    manager.deleteTireChalk(selectedTireChalk);
                    {
                        SessionHistory.SaveSessionHistory(userSessionPreferences.getDefaultUserSession());
                        dialog.dismiss();
                        toggleActionsOverlay(false);
                    }
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss()).create();
        confirmDeleteDialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(SELECTED_TIRE_CHALK, selectedTireChalk);
        outState.putSerializable(SELECTED_LOCATION, selectedLocation);
    }

    /**
     * When uploads are off or there is no network, the FilterOptionsAll labels are offered instead
     * of FilterOptions. A tapped label is mapped back to a Filter by its text.
     */
    private void showTireChalkOptions() {
        ListView sortList = new ListView(this);
        boolean isExcludeAll = takeLocalOnly() || !NetworkHelper.IsNetworkAvailable();
        String[] options = isExcludeAll ? TireChalkHelper.FilterOptionsAll : TireChalkHelper.FilterOptions;
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, options);

        sortList.setOnItemClickListener((adapterView, view, position, id) -> {
            Filter f = getFilterValue(((TextView) view).getText().toString());
            changeFilter(f);
            filterOptionsDialog.dismiss();
        });
        sortList.setAdapter(adapter);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("Cancel", (dialog, which) -> filterOptionsDialog.dismiss());

        builder.setView(sortList);
        builder.setCancelable(false);
        filterOptionsDialog = builder.create();
        filterOptionsDialog.show();
    }

    /**
     * The initial filter used by PopulateControls in onCreate.
     */
    private Filter selectedFilter = Filter.SELECTED;

    /**
     * Case-insensitive. For example, "All" gives ALL and "Selected" gives SELECTED, while "None"
     * or any other label gives NONE.
     */
    private Filter getFilterValue(String filterName) {
        String lowerCaseFilterName = filterName.toLowerCase();
        Filter f;
        switch (lowerCaseFilterName) {
            case "all":
                f = Filter.ALL;
                break;

            case "selected":
                f = Filter.SELECTED;
                break;

            default:
                f = Filter.NONE;
                break;
        }
        return f;
    }

    /**
     * ALL clears the location text but keeps selectedLocation, so switching back to SELECTED
     * reuses it. NONE empties the list and returns before updateData. The other two filters
     * refetch.
     */
    private void changeFilter(Filter filter) {
        selectedFilter = filter;
        switch (selectedFilter) {
            case ALL:
                txtLocation.setText("");
                btnTireChalkOptions.setText("All");
                break;

            case SELECTED:
                btnTireChalkOptions.setText("Selected");
                break;

            default: {
                    btnTireChalkOptions.setText("None");
                    adapter.cleanTireChalks();
                }
                return;
        }

        updateData();
    }

    /**
     * Resolves the record's related data through queryResolver before it is passed to another
     * screen or the manager. A null record is skipped.
     */
    private void initSelectedTireChalk() {
        if (selectedTireChalk != null) {
            selectedTireChalk.init(queryResolver);
        }
    }
}
