/*
 * Loads a vehicle's notifications, citations, permits and permit notifications into a
 * RecyclerView, then routes the officer onward when Next is tapped. onCreate reads the intent
 * extras, shows a progress dialog and calls loadData. loadData chains three service calls on a
 * background scheduler, and each one posts its results to the adapter on the UI thread. The
 * success handlers set isNeedPlayNotification and alertMultipleCites, which historyLoadFinished
 * reads once the chain completes to decide whether to play a sound. btnNextClick uses the permits
 * list stored by the permit handler to choose between the tire-chalk screens, a permit picker
 * dialog and startNextActivity.
 */
package com.raldanor.enforcement.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.Helpers.ViolationHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.adapters.VehicleHistoryAdapter;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.PermitNotification;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.VehicleCitation;
import com.raldanor.enforcement.data.objects.VehicleNotification;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.objects.local.AccumulatedViolations;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.fragments.PlatePermitSearchFragment;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;
import com.raldanor.enforcement.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Works on the object returned by getCurrentObject(). Its vehicle supplies the uid for every
 * service call and the plate used as the page title.
 */
public class VehicleHistoryActivity extends CitationActivity {

    @Service
    @Inject
    CitationService citationService;

    @Service
    @Inject
    NotificationsService notificationsService;

    @Service
    @Inject
    PermitsByVehicleUidService permitsService;

    @Service
    @Inject
    PermitNotificationsService permitNotificationsService;

    /**
     * Intent extra key, written by createIntent and read back in onCreate.
     */
    private static final String SEARCH_BY = "search_by";
    private CitationActivity activity;
    private VehicleHistoryAdapter adapter;
    private ProgressDialog loadingDialog;
    @Inject
    QueryResolver resolver;
    @Inject
    AccountUserPreferences userPreferences;

    /**
     * Holds the whole unfiltered list from the last permit response. It starts empty, so
     * btnNextClick sees size 0 if permit loading failed or has not finished.
     */
    private List<VehiclePermit> permits = new ArrayList<>();
    /**
     * Incremented once per unpaid citation while citationSuccess streams the response, and read
     * after the stream to build the unpaid message.
     */
    private int unpaidCitationCount;
    private PlatePermitSearchFragment.SearchBy searchBy;
    /**
     * Set when any loaded citation is dated today; historyLoadFinished sounds an alarm for it only
     * if the multiple-cites preference is enabled.
     */
    private boolean alertMultipleCites;

    private String pageTitle;
    /**
     * Taken from the "tireChalk" extra. When true, back keeps the vehicle and Next goes to the
     * tire-chalk screens.
     */
    boolean isTireChalk = false;
    private boolean isCrossCheck;
    private RecyclerView historyList;
    private boolean isNeedPlayNotification = false;

    /**
     * Kept so onDestroy can cancel the load chain.
     */
    private Subscription loadSubscribtion;

    /**
     * Builds the base citation intent and adds how the vehicle was searched, which later controls
     * permit filtering and whether the permit dialog appears.
     */
    public static Intent createIntent(AppCompatActivity activity, PlatePermitSearchFragment.SearchBy searchBy, Citation citation) {
        Intent intent = createIntent(activity, VehicleHistoryActivity.class, citation);
        intent.putExtra(SEARCH_BY, searchBy);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Outside the cross-check and tire-chalk flows, leaving the screen replaces the current
        // object's vehicle with a blank Vehicle, which discards the looked-up one.
        if (!isCrossCheck && !isTireChalk) {
            getCurrentObject().setVehicle(new Vehicle());
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_history);
        // Injection must happen before the adapter is built and loadData runs, because both use
        // injected fields.
        MainApplication.getAppComponent().inject(this);

        activity = this;

        // Null if the extra is missing; every later comparison then treats the search as not being
        // by permit.
        searchBy = (PlatePermitSearchFragment.SearchBy) this.getIntent().getSerializableExtra(SEARCH_BY);
        isTireChalk = this.getIntent().getBooleanExtra("tireChalk", false);
        if (isTireChalk)
            pageTitle = this.getIntent().getStringExtra("tireChalkPageTitle");
        else {
            // Title is the plate number, for example "ABC123", or "New Vehicle" when the plate is
            // the empty string.
            if (getCurrentObject()
                    .getVehicle()
                    .getPlateNumber()
                    .equals(""))
                pageTitle = "New Vehicle";
            else
                pageTitle = getCurrentObject()
                        .getVehicle()
                        .getPlateNumber();
        }
        isCrossCheck = this.getIntent().getBooleanExtra("isCrossCheck", false);
        // show() is passed cancelable=true, but the next line overrides it, so back cannot dismiss
        // the dialog; historyLoadFinished dismisses it.
        loadingDialog = ProgressDialog.show(this, "Loading Vehicle History", "Please Wait...", false, true);
        loadingDialog.setCancelable(false);
        historyList = (RecyclerView) findViewById(R.id.historyList);
        adapter = new VehicleHistoryAdapter(userPreferences, resolver, citationPreferences);
        historyList.setAdapter(adapter);
        loadData();
    }

    @Override
    public void setupActionBar() {
        // The back button routes through onBackPressed, so the vehicle reset above applies there
        // too.
        CustomActionBar customActionBar = CustomActionBar.SetupActionBar(this, "Next", pageTitle, this::btnNextClick, null, this::navigateToDashboard);
        customActionBar.setBackButtonClickAction(this::onBackPressed);

        // The detected-violations icon is added only when this screen was opened from detected
        // violations.
        if (isFromDetectedViolations) {
            customActionBar.iconDetectedViolations(R.drawable.ic_detected_violations, R.color.transparent, R.string.detected_violations, () ->
                    SpecificExtKt.getDetectedViolationsClick(helperBus, getCurrentObject(), this::startDetectedViolations));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The adapter is rebuilt after a configuration change so rows are laid out again with the
        // items already loaded.
        reInitRecycler();
    }

    /**
     * Snapshots the old adapter's four lists, swaps in a fresh adapter, replays the items and
     * marks loading finished. Permits are replayed from the adapter, so they stay filtered and
     * sorted; the permits field is not used here.
     */
    private void reInitRecycler() {
        List<VehiclePermit> permits = adapter.getPermits();
        List<PermitNotification> permitNotifications = adapter.getPermitNotifications();
        List<VehicleCitation> citations = adapter.getCitations();
        List<VehicleNotification> notifications = adapter.getNotifications();

        adapter = new VehicleHistoryAdapter(userPreferences, resolver, citationPreferences);
        historyList.setAdapter(adapter);

        Observable.from(permits).forEach(adapter::addPermit);
        Observable.from(permitNotifications).forEach(adapter::addPermitNotification);
        Observable.from(citations).forEach(adapter::addCitation);
        Observable.from(notifications).forEach(adapter::addNotification);
        adapter.notifyLoadFinished();
    }

    private void loadData() {
        loadingDialog.show();
        // Clears stored accumulated violations so the citation step rebuilds them from this
        // vehicle's response.
        resolver.removeContent(new AccumulatedViolations.GetAll());
        int vehicleId = this.getCurrentObject().getVehicle().getVehicleUid();

        // Notifications, then citations, then permits; each step swallows its own errors
        Completable loadNotifications = notificationsService.execute(vehicleId)
                .doOnNext(v -> this.runOnUiThread(() -> searchNotificationsSuccess(v)))
                .doOnError(t -> this.runOnUiThread(() -> handleNotificationsError(DataService.ServiceException.castOrThrowError(t))))
                .onErrorResumeNext(Observable.empty())
                .toCompletable()
                .andThen(citationService.execute(getCurrentObject().getVehicle())
                        .doOnNext(r -> ViolationHelper.updateAccumulatedViolations(r.getData(), resolver))
                        .doOnNext(v -> this.runOnUiThread(() -> citationSuccess(v)))
                        .doOnError(t -> this.runOnUiThread(() -> handleCitationError(DataService.ServiceException.castOrThrowError(t))))
                        .onErrorResumeNext(Observable.empty())
                        .toCompletable())
                .andThen(permitsService.execute(vehicleId)
                        .doOnNext(v -> this.runOnUiThread(() -> searchPermitsByVehicleUidSuccess(v)))
                        .doOnNext(v -> fetchPermitNotifications(v.getData()))
                        .onErrorResumeNext(Observable.empty())
                        .toCompletable());

        // Service calls run on DataService.dataScheduler, and each handler hops to the UI thread
        // itself. updateAccumulatedViolations runs on the data thread before citationSuccess.
        // Every step resumes with an empty Observable, so a failed call does not stop the later
        // ones and the Completable still completes into historyLoadFinished on the main thread.
        loadSubscribtion = loadNotifications
                .subscribeOn(DataService.dataScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::historyLoadFinished);
    }

    /**
     * Called on the data thread with the unfiltered permit list, making one call per permit. These
     * subscriptions sit outside the load chain, so the chain's completion does not wait for them.
     */
    private void fetchPermitNotifications(List<VehiclePermit> items) {
        for (VehiclePermit item : items)
            permitNotificationsService.execute(item.getUid())
                    .onErrorResumeNext(Observable.empty())
                    .subscribe(r -> this.runOnUiThread(() -> fetchPermitNotificationsSuccess(r)));
    }

    /**
     * Any non-empty response for a permit turns on the notification sound flag.
     */
    private void fetchPermitNotificationsSuccess(ServiceResponse<List<PermitNotification>> response) {
        List<PermitNotification> data = response.getData();
        Observable.from(data).forEach(adapter::addPermitNotification);
        if (!data.isEmpty())
            isNeedPlayNotification = true;
        adapter.updateRealTimeData(response.isOnline());
    }

    /**
     * The field keeps every permit, but the adapter gets only the matching permits when the search
     * was by permit. For example, a search on "P-100" that returns P-100 and P-200 shows only
     * P-100, while permits still holds both; other searches show all permits, sorted with
     * Utils.compareVehiclePermits.
     */
    public void searchPermitsByVehicleUidSuccess(ServiceResponse<List<VehiclePermit>> response) {
        permits = response.getData();

        Observable.from(permits)
                .filter(permit -> (searchBy != PlatePermitSearchFragment.SearchBy.PERMIT || permit.getNumber().equals(getCurrentObject().getPermissionNumber())))
                .sorted(Utils::compareVehiclePermits)
                .forEach(adapter::addPermit);
        adapter.updateRealTimeData(response.isOnline());
    }

    /**
     * Every notification is listed. The sound flag is set by the first one that started before now
     * and either ends after now or has a negative getYear(); Date.getYear counts from 1900, so
     * negative means a year before 1900.
     */
    private void searchNotificationsSuccess(ServiceResponse<List<VehicleNotification>> response) {
        Observable.from(response.getData())
                .forEach(adapter::addNotification);

        Observable.from(response.getData())
                .takeFirst(n -> n.EndDate != null && (n.EndDate.after(Calendar.getInstance().getTime()) || n.EndDate.getYear() < 0) && n.StartDate != null && n.StartDate.before(Calendar.getInstance().getTime()))
                .subscribe(s -> isNeedPlayNotification = true);
        adapter.updateRealTimeData(response.isOnline());
    }

    /**
     * The first stream lists every citation and sums AmountDue for those whose status is exactly
     * "Unpaid". With unpaid 25.0 and 40.0, count becomes 2 and total 65.0, giving "2 unpaid
     * citations for a total of" plus the formatted 65. With no unpaid citations reduce emits
     * nothing, first() fails, and the error is swallowed, so no notification is added; a zero
     * total is dropped the same way.
     */
    private void citationSuccess(ServiceResponse<List<VehicleCitation>> response) {
        adapter.updateRealTimeData(response.isOnline());
        Observable.from(response.getData())
                .doOnNext(adapter::addCitation)
                .filter(c -> c.getStatusString().equals("Unpaid"))
                .doOnNext(c -> unpaidCitationCount++)
                .map(c -> c.AmountDue)
                .reduce((v1, v2) -> v1 + v2)
                .filter(t -> t > 0)
                .first()
                .onErrorResumeNext(Observable.empty())
                .subscribe(t -> createUnpaidNotification(t, unpaidCitationCount));

        // Same-day check compares YEAR and DAY_OF_YEAR in the default calendar, and citations
        // without a date are skipped.
        Observable.from(response.getData()).forEach(citation -> {
            Date citationDate = citation.getDate();
            if (citationDate == null)
                return;

            Calendar calendarDate = Calendar.getInstance();
            Calendar nowDate = Calendar.getInstance();

            calendarDate.setTime(citationDate);
            nowDate.setTime(nowDate.getTime());

            boolean sameDay = calendarDate.get(Calendar.YEAR) == nowDate.get(Calendar.YEAR) &&
                    calendarDate.get(Calendar.DAY_OF_YEAR) == nowDate.get(Calendar.DAY_OF_YEAR);

            if (sameDay)
                alertMultipleCites = true;
        });
    }

    /**
     * Adds a notification built locally to the adapter's list only, so it appears as a row like
     * the server notifications.
     */
    private void createUnpaidNotification(Double total, int count) {
        String message = count + " unpaid citations for a total of " + TextHelper.MoneyFormat(total);
        VehicleNotification notification = new VehicleNotification();
        notification.Description = "UNPAID CITATIONS";
        notification.Note = message;
        adapter.addNotification(notification);
    }

    /**
     * Any error code other than -4 clears the accumulated violations again.
     */
    private void handleNotificationsError(DataService.ServiceException error) {
        if (error.getError() != -4)
            resolver.removeContent(new AccumulatedViolations.GetAll());
    }

    private void searchPermitsByVehicleUidError(DataService.ServiceException error) {
        // Resetting to empty makes btnNextClick skip the permit dialog.
        permits = new ArrayList<>();
        error.getError();
    }

    private void handleCitationError(DataService.ServiceException error) {
        error.getError();
    }

    /**
     * Tire-chalk flow goes to check-payment results when that preference is on and the network is
     * up, and to the tire-chalk location screen otherwise; both carry the edit and
     * detected-violation flags. Otherwise a permit number already on the tire chalk wins, then the
     * dialog if permits exist and this is neither cross-check nor a permit search, else the next
     * screen.
     */
    private void btnNextClick() {
        if (isTireChalk) {
            Intent intent;
            if (tireChalkPreferences.isCheckPaymentSearch() && NetworkHelper.IsNetworkAvailable()) {
                TireChalk tireChalk = new TireChalk();
                tireChalk.setVehicle(getCurrentObject().getVehicle());
                tireChalk.setLocation(getCurrentObject().getLocation());
                tireChalk.setPermitNumber(getCurrentObject().getPermissionNumber());
                intent = CheckPaymentResultsView.createIntent(this, tireChalk);
            } else {
                intent = TireChalkActivity.createIntent(activity, TireChalkLocationInformation.class, getCurrentObject().getTireChalk());
            }
            intent.putExtra("IS_EDIT", getIntent().getBooleanExtra("tireChalkIsEdit", false));
            intent.putExtra(IS_FROM_DETECTED_VIOLATION_KEY, isFromDetectedViolations);
            this.startActivity(intent);
            return;
        }

        if (getCurrentObject().hasTireChalk() && !TextUtils.isEmpty(getCurrentObject().getTireChalk().getPermitNumber())) {
            getCurrentObject().setPermitNumber(getCurrentObject().getTireChalk().getPermitNumber());
            startNextActivity();
        } else if (permits.size() > 0 && !isCrossCheck && searchBy != PlatePermitSearchFragment.SearchBy.PERMIT)
            ShowPermitsDialog();
        else
            startNextActivity();
    }

    private AlertDialog permitsDialog;
    ArrayAdapter adapterPermits;
    ArrayList<String> permitNumbers;

    private void ShowPermitsDialog() {
        ListView permitListView = new ListView(this);
        // Sorts a copy for display. The source is an in-memory list, so toBlocking returns at
        // once, and a comparator failure yields an empty list.
        List<VehiclePermit> sortedPermits = Observable.from(permits)
                .sorted(Utils::compareVehiclePermits)
                .toList()
                .onErrorReturn(t -> Collections.emptyList())
                .toBlocking()
                .first();

        // Row text is the permit number, colored by status and bold only for "Active"; a null item
        // shows empty text.
        adapterPermits = new ArrayAdapter<VehiclePermit>(this, R.layout.list_item, sortedPermits) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                final VehiclePermit item = getItem(position);
                TextView text = (TextView) view.findViewById(R.id.list_item_title);

                text.setTextColor(Utils.getStatusColor(item != null ? item.getStatus() : "", getContext()));
                text.setText(item != null ? item.getNumber() : "");
                text.setTypeface(null, item != null && item.getStatus() != null ? (item.getStatus().equals("Active") ? Typeface.BOLD : Typeface.NORMAL) : Typeface.NORMAL);

                return view;
            }
        };

        permitListView.setOnItemClickListener(permitClick);
        permitListView.setAdapter(adapterPermits);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Select Permit");
        builder.setPositiveButton("No Permit", noPermitClick);
        builder.setView(permitListView);
        permitsDialog = builder.create();
        permitsDialog.show();
    }

    /**
     * The cast assumes the clicked row view is itself the TextView holding the permit number set
     * in getView.
     */
    private AdapterView.OnItemClickListener permitClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            TextView selectedView = (TextView) view;

            getCurrentObject().setPermitNumber(selectedView.getText()
                    .toString());
            permitsDialog.dismiss();

            startNextActivity();
        }
    };

    /**
     * "No Permit" clears the permit number before moving on.
     */
    private DialogInterface.OnClickListener noPermitClick = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            getCurrentObject().setPermitNumber("");
            permitsDialog.dismiss();
            startNextActivity();
        }
    };

    /**
     * Sounds once when any notification in force, any permit notification received so far, or an
     * enabled same-day citation alarm was seen.
     */
    public void historyLoadFinished() {
        loadingDialog.dismiss();
        if (isNeedPlayNotification || (alertMultipleCites && citationPreferences.isAlarmMultipleCitesEnabled())) {
            playNotification();
        }

        adapter.notifyLoadFinished();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the load chain, so its callbacks do not run on a destroyed activity.
        unsubscribe(loadSubscribtion);
    }
}
