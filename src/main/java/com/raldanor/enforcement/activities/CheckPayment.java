/*
 * Shows the payment state of the spaces at one chosen payment location and lets the user act on a
 * single row. The location comes from a search screen opened through the header, or by id through
 * onNewIntent. updateData fetches the location's spaces off the main thread, and the response is
 * cached in allSpaces. UpdateSpaces then rebuilds the adapter's list from that cache using the
 * show-all switch, the text filter and the sort direction, so those controls never refetch.
 * Tapping a row opens an action panel: View Stall opens stall details, and Issue Citation runs the
 * paid-space checks and warning dialogs before building and storing a citation. A timer repeats
 * the fetch, but it only listens between one finished request and the next.
 */
package com.raldanor.enforcement.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.DataObjects.CheckPaymentResult;
import com.raldanor.enforcement.Helpers.ArrayHelper;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Helpers.UIHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.adapters.CheckPaymentAdapter;
import com.raldanor.enforcement.data.objects.local.CheckPaymentInfo;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.odc.PaymentLocation;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PaymentLocationSpacesService;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.fragments.search.PaymentLocationsFragment;
import com.raldanor.enforcement.views.FixedTimeUpdater;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Members used here but not declared in this class (queryResolver, handler, unsubscribe,
 * navigateToDashboard) come from BaseActivity.
 */
public class CheckPayment extends BaseActivity {

    private CheckPaymentAdapter adapter;
    /**
     * Mirrors the header switch; while false, UpdateSpaces lists only rows whose isExpired() is
     * true.
     */
    private boolean showAll;
    /**
     * Stays null until a location is picked or looked up by id; while it is null, updateData only
     * dismisses its loading dialog and the timer callback does nothing.
     */
    private PaymentLocation selectedLocation;
    /**
     * Used as a sign multiplier in UpdateSpaces. PopulateControls calls updateSortOrder once, so
     * the screen starts at -1, and each later header tap flips it between -1 and 1 (0 -> -1 -> 1
     * -> -1).
     */
    private int currentSortOrder = 0;  // 0-none, -1- desc,  1-asc
    /**
     * The last successful response; every redraw is derived from it, and it starts empty so
     * UpdateSpaces can run before the first fetch.
     */
    private List<CheckPaymentResult> allSpaces = new ArrayList<>();
    /**
     * Replaced on every updateData call and unsubscribed in onDestroy.
     */
    private Subscription paymentLocationSubscription;
    private ActivityResultLauncher<Void> mGetPaymentLocationLauncher;

    private RelativeLayout layActions;
    private RecyclerView laySpaceContainer;

    private TextView btnRefresh;
    private Button btnIssueCitation;
    private Button btnViewStall;
    private Button btnCancel;

    private FixedTimeUpdater timeUpdater;
    /**
     * Only the most recent no-network dialog from the location click is kept here.
     */
    private AlertDialog unavailableDialog;

    private ProgressDialog loadingDialog;
    /**
     * Set by a row tap while the action panel is hidden; issueCitation, the citation checks and
     * the View Stall button all read it.
     */
    private CheckPaymentResult SelectedCheckPaymentResult;

    @Inject
    PauseCitationFlowHelper pauseCitationFlowHelper;

    @Inject
    CheckPaymentPreferences paymentPrefs;

    @Service
    @Inject
    PaymentLocationSpacesService paymentLocationSpacesService;

    /**
     * Injection runs in the constructor so that paymentPrefs and the services exist before
     * onCreate uses them.
     */
    public CheckPayment() {
        super();
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order below matters: initViews reads the action bar's custom view that
        // setupActionBar creates, PopulateControls needs the views, and setUpControlEvents needs
        // the adapter's header.
        setContentView(R.layout.activity_check_payment);

        setupActionBar();
        initViews();
        PopulateControls();
        setUpControlEvents();

        // The auto-refresh interval is converted from minutes to seconds, for example 5 minutes
        // becomes 300. No listener is attached until the first response arrives.
        timeUpdater = new FixedTimeUpdater(
                new Handler(getMainLooper()),
                (int) TimeUnit.MINUTES.toSeconds(paymentPrefs.getCheckPaymentAutoRefreshMinutes()));

        // registerForActivityResult has to be called while the activity is being created, before
        // it is started, so this runs inside onCreate.
        registerGetPaymentLocationLauncher();
    }

    private void registerGetPaymentLocationLauncher() {
        mGetPaymentLocationLauncher = registerForActivityResult(
                new ActivityResultContract<Void, PaymentLocation>() {
                                 @Override
                                 public Intent createIntent(@NonNull Context context, Void input) {
                                     return GenericSearchableList.getSearchActivityIntent(
                                             CheckPayment.this,
                                             1,
                                             R.string.title_search_location,
                                             PaymentLocationsFragment.class);
                                 }

                                 @Override
                                 public PaymentLocation parseResult(int resultCode, @Nullable Intent intent) {
                                     // A missing result intent, for example when the search screen
                                     // is cancelled, gives null, which the callback below ignores.
                                     // resultCode is not checked; the location is read from the
                                     // "dataItem" extra.
                                     if (intent == null) {
                                         return null;
                                     }
                                     return (PaymentLocation) intent.getSerializableExtra("dataItem");
                                 }
                             },
                selectedLocation -> {
                    if (selectedLocation == null) return;

                    this.selectedLocation = selectedLocation;
                    // The Refresh button only makes sense once a location is known, so it is shown
                    // here.
                    btnRefresh.setVisibility(View.VISIBLE);
                    updateData();
                });
    }

    @Override
    public void setupActionBar() {

        // The action bar's "Refresh" button is wired to btnNextClick, which refetches.
        CustomActionBar actionBar = CustomActionBar.SetupActionBar(this, "Refresh", "Check Payment", this::btnNextClick, null, this::navigateToDashboard);
        Runnable defaultBackAction = actionBar.getBackButtonClickAction();
        // Back first closes an open action panel; it only falls through to the default action when
        // the panel is hidden.
        actionBar.setBackButtonClickAction(() -> {
            if(layActions.getVisibility() != View.VISIBLE) {
                    defaultBackAction.run();
            }
            else{
                hideActionsLayout();
            }
                }
                );
    }

    @Override
    public void onNewIntent(Intent newInt) {
        // Any open row actions are hidden, because the list is about to be reloaded for the
        // location passed in.
        if (layActions != null)
            layActions.setVisibility(View.GONE);

        // The default of 0 means an intent without this extra leaves the location and the data
        // unchanged.
        int itemId = newInt.getIntExtra("checkPaymentLocation", 0);

        if (itemId > 0) {
            updatePaymentLocationByLocationId(itemId);
            updateData();
        }

    }
    private void hideActionsLayout(){
        this.layActions.setVisibility(View.GONE);
    }
    @Override
    public void onBackPressed() {
        // Same rule as the action-bar back button: closing the panel takes priority over leaving
        // the screen.
        if (layActions != null && layActions.getVisibility() == View.VISIBLE) {
            hideActionsLayout();
            return;
        }
        super.onBackPressed();
    }

    private void btnNextClick() {
        // Refresh is ignored while a row's actions are open, so the selected row can't change
        // under the panel.
        if (layActions.getVisibility() != View.VISIBLE) {
            updateData();
        }
    }

    private void initViews() {
        laySpaceContainer = findViewById(R.id.laySpaceContainer);
        btnIssueCitation = findViewById(R.id.btnIssueCitation);
        btnViewStall = findViewById(R.id.btnViewStall);
        layActions = findViewById(R.id.layActions);
        btnCancel = findViewById(R.id.btnCancel);

        // The refresh button lives in the custom action bar view, not in the activity layout.
        btnRefresh = getSupportActionBar().getCustomView().findViewById(R.id.btnNext);
    }

    private CheckPaymentAdapter.HeaderData getHeader() {
        // Null before PopulateControls creates the adapter, which is why every caller checks it.
        return adapter != null ? adapter.getHeader() : null;
    }

    private void PopulateControls() {

        adapter = new CheckPaymentAdapter(this, paymentPrefs, false);
        // Rows can only be selected while the panel is hidden, so SelectedCheckPaymentResult stays
        // fixed while its actions are shown.
        adapter.setOnItemClickListener(item -> {
            if (layActions.getVisibility() != View.VISIBLE) {
                SelectedCheckPaymentResult = item;
                layActions.setVisibility(View.VISIBLE);
            }
        });
        laySpaceContainer.setAdapter(adapter);
        // Starts from the header's own switch state rather than a fixed default.
        showAll = adapter.getHeader().isShowAll();
        if (selectedLocation == null) {
            btnRefresh.setVisibility(View.GONE);
        } else {
            btnRefresh.setVisibility(View.VISIBLE);
        }

        // This first call sets the descending label, moves the order to -1 and draws the
        // still-empty list.
        updateSortOrder();
    }

    private void setUpControlEvents() {

        // Without a header, none of the location, switch, filter or sort controls get listeners.
        if (getHeader() != null) {
            getHeader().setTxtLocationOnClickListener(v -> {
                // The network is checked before opening the location search; when it is offline, a
                // non-cancelable dialog with only an OK button is shown instead.
                if (NetworkHelper.IsNetworkAvailable()) {
                    mGetPaymentLocationLauncher.launch(null);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CheckPayment.this);
                    builder.setTitle(getResources().getString(R.string.checkPaymentNetworkTitle));
                    builder.setMessage(getResources().getString(R.string.checkPaymentNetworkMessage));
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", (dialog, id) -> dialog.dismiss());

                    unavailableDialog = builder.create();
                    unavailableDialog.show();
                }
            });


            getHeader().setSwcShowAllOnCheckedChangeListener((buttonView, isChecked) -> {
                // The header and the activity field are kept in sync, and the list is redrawn from
                // the cached allSpaces without a network call.
                if (getHeader() != null)
                    getHeader().setShowAll(isChecked);
                showAll = isChecked;
                UpdateSpaces();
            });
            getHeader().setTxtFilterTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i2, int i3) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit updates the header's filter and redraws at once; filtering uses
                    // only the cached data.
                    if (getHeader() != null)
                        getHeader().setFilter(s.toString());
                    UpdateSpaces();

                }
            });
            getHeader().setTxtSortByOnClickListener(v -> updateSortOrder());
        }


        btnIssueCitation.setOnClickListener(v -> {

            // Citation issuance only goes ahead directly when no warning dialog was needed;
            // otherwise the dialog's confirm button continues the flow.
            if (noConcernsForProceedingCitationIssuance(SelectedCheckPaymentResult)) {
                goToIssueCitation();
            }
        });

        btnViewStall.setOnClickListener(btnViewStallClick);

        btnCancel.setOnClickListener((view) -> {
            layActions.setVisibility(View.GONE);
        });
    }

    private void updateSortOrder() {
        if (getHeader() != null) {
            // Toggles between -1 and 1, setting the header label that belongs to the new state,
            // and then redraws.
            if (currentSortOrder == 0 || currentSortOrder == 1) // none or asc
            {
                getHeader().setSortBy(getString(R.string.checkPaymentSortDesc));
                currentSortOrder = -1;
            } else if (currentSortOrder == -1) // desc
            {
                getHeader().setSortBy(getString(R.string.checkPaymentSortAsc));
                currentSortOrder = 1;
            }
        }
        UpdateSpaces();
    }

    private void startAutoUpdate() {
        // Listening only happens when the auto-refresh preference is on; this is called after
        // every response, successful or failed.
        if (paymentPrefs.refreshCheckPayments()) {
            timeUpdater.addListener(onUpdate);
        }
    }

    private void stopAutoUpdate() {
        // The listener is only removed when the preference is on and the timer reports that it is
        // running.
        if (paymentPrefs.refreshCheckPayments()
                && timeUpdater.isRunning()) {
            timeUpdater.removeListener(onUpdate);
        }
    }

    private final FixedTimeUpdater.OnUpdate onUpdate = () -> {
        // Timer ticks are ignored until a location has been chosen.
        if (selectedLocation != null) {
            updateData();
        }
    };

    private void goToIssueCitation() {
        // issueCitation is passed as the callback to pauseCitationFlowHelper instead of being
        // called directly.
        pauseCitationFlowHelper.resolvePausedCitationFlow(this, this::issueCitation);
    }

    private void issueCitation() {
        Citation citation = new Citation();

        long itemCheckPaymentInfoId;
        // The selected row and location are copied into a CheckPaymentInfo. It is stored first,
        // and its returned id is set on it before it is attached, so the citation refers to the
        // stored record.
        CheckPaymentInfo checkPaymentInfo = new CheckPaymentInfo();
        checkPaymentInfo.setPlate(SelectedCheckPaymentResult.getVehiclePlateNumber());
        checkPaymentInfo.setState(SelectedCheckPaymentResult.getState());
        checkPaymentInfo.setLocation(selectedLocation.getLocation());
        checkPaymentInfo.setSpacesNumber(SelectedCheckPaymentResult.getSpaceNumber());
        itemCheckPaymentInfoId = queryResolver.addContent(new CheckPaymentInfo.GetById(0), checkPaymentInfo);

        checkPaymentInfo.setId(itemCheckPaymentInfoId);
        citation.setCheckPaymentInfo(checkPaymentInfo);

        startActivity(IssueCitation.createIntent(this, IssueCitation.class, citation));
    }

    private void updatePaymentLocationByLocationId(int locationId) {
        // The location found for the id replaces selectedLocation when the query emits it.
        queryResolver
                .resolveContentItem(
                        PaymentLocation.class,
                        new PaymentLocation.ByLocationQuery(locationId))
                .subscribe(item -> selectedLocation = item);
    }

    public void hideKeyboard() {

        View focused;

        // Moving focus to the layout container takes it away from the filter field.
        focused = findViewById(R.id.layContainer);

        if (focused != null)
            focused.requestFocus();
    }

    private void updateData() {

        // The timer is stopped first so that a tick can't start a second request while this one is
        // running; checkPaymentSuccess and checkPaymentError start it again.
        stopAutoUpdate();

        // With no network the method returns here, so the timer stays stopped until a later
        // request completes.
        if (!NetworkHelper.IsNetworkAvailable()) {
            UIHelper.ShowSimpleDialog(
                    getResources().getString(R.string.checkPaymentNetworkTitle),
                    getResources().getString(R.string.checkPaymentNetworkMessage),
                    "OK",
                    handler,
                    true);
            return;
        }

        hideKeyboard();

        // An existing loading dialog that is still showing is reused rather than stacked.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = ProgressDialog.show(this, getString(R.string.LoadingData), getString(R.string.PleaseWait));
            loadingDialog.setCancelable(false);
        }

        if (selectedLocation != null) {
            if (getHeader() != null) {
                getHeader().setLocation(selectedLocation.getTitle());
            }
            // The stall range is sent as strings. The request runs on the data scheduler, and its
            // result is delivered on the main thread, where the callbacks touch views.
            paymentLocationSubscription = paymentLocationSpacesService.execute(
                    new PaymentLocationSpacesService.GetSpacesParam(
                            selectedLocation.getLocation().getUid(),
                            String.valueOf(selectedLocation.getStallStart()),
                            String.valueOf(selectedLocation.getStallEnd())))
                    .subscribeOn(DataService.dataScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::checkPaymentSuccess, this::checkPaymentError);
        } else {
            // With no location there is nothing to fetch, so the dialog just opened is closed.
            loadingDialog.dismiss();
        }
    }

    void updateUIForPaymentMode(boolean iPayBySpaceOnly) {

        if (getHeader() != null) {

            // In stall-only mode the labels refer to stalls, otherwise to vehicles or plates.
            getHeader().setShowAllText(
                    getString(
                            iPayBySpaceOnly ? R.string.checkPaymentShowAllStalls : R.string.checkPaymentShowAllPlates));

            getHeader().setTitle(
                    getString(
                            iPayBySpaceOnly ? R.string.checkPaymentStalls : R.string.checkPaymentVehicles));
        }
    }

    private void checkPaymentSuccess(List<CheckPaymentResult> items) {

        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        startAutoUpdate();

        // The response replaces the cache as a whole; UpdateSpaces then applies the current
        // filter, switch and sort order to it.
        allSpaces = items;

        UpdateSpaces();
    }

    private void checkPaymentError(Throwable ex) {
        // On failure the previous list stays on screen, and only the dialog and the timer are
        // reset.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        startAutoUpdate();
    }

    private void UpdateSpaces() {

        // True when no row has isPayBySpace() false, including when allSpaces is empty, so an
        // empty result shows stall labels and stall sorting.
        boolean iPayBySpaceOnly = Observable.from(allSpaces)
                .filter(vendor -> !vendor.isPayBySpace())
                .isEmpty()
                .toBlocking().first();

        updateUIForPaymentMode(iPayBySpaceOnly);

        Comparator<CheckPaymentResult> orderByComparator =
                iPayBySpaceOnly ?
                        ArrayHelper.SortByCheckPaymentStall :
                        ArrayHelper.SortByVehicle;

        // A row is kept if show-all is on or it has expired, and if its plate or its space number
        // starts with the filter, ignoring case. An empty filter matches every row.
        Observable.from(allSpaces)
                .filter(item -> showAll || item.isExpired())
                .filter(item -> {
                    if (getHeader() != null) {
                        String filter = getHeader().getFilter();
                        return item.getVehiclePlateNumber().toUpperCase().startsWith(filter.toUpperCase()) ||
                                item.getSpaceNumber().toUpperCase().startsWith(filter.toUpperCase());
                    } else {
                        return false;
                    }
                })
                .sorted((arg0, arg1) ->  currentSortOrder * orderByComparator.compare(arg1, arg0))
                .doOnSubscribe(this.adapter::clear)
                .toList()
                .subscribe(this.adapter::setData);

    }

    public boolean noConcernsForProceedingCitationIssuance(CheckPaymentResult selectedItem) {

        // A row that has not expired always gets the paid warning and returns false; its Continue
        // button proceeds anyway.
        if(!selectedItem.isExpired()){
            showSpacesPaidDialog(selectedItem);
            return false;
        }
        // This looks for pay-by-space rows with the same space number that have not expired. With
        // none, takeFirst emits nothing, isEmpty is true, and the method returns true. With any, a
        // dialog is shown and it returns false. Example: the selected row is space "12" with plate
        // "ABC", and another unexpired row for "12" has plate "". The inner filter then matches
        // nothing, and since "ABC" is not empty the different-plate dialog is shown. If that other
        // row had plate "XYZ", it would match, and the multiple-vendors dialog would be shown
        // instead.
        return Observable
                .from(allSpaces)

                .filter(CheckPaymentResult::isPayBySpace)

                .filter(item -> selectedItem.getSpaceNumber().equals(item.getSpaceNumber())
                        && !item.isExpired())

                .toList()

                .takeFirst(items -> !items.isEmpty())

                .doOnNext(items ->
                        Observable.from(items)

                                .filter(vendor -> selectedItem.getVehiclePlateNumber().isEmpty() == vendor.getVehiclePlateNumber().isEmpty())

                                .isEmpty()

                                .doOnNext(noMultyVendors -> {
                                    if (!noMultyVendors) {
                                        showMultiplyVendorsDialog(selectedItem);
                                    } else {
                                        if (!selectedItem.getVehiclePlateNumber().isEmpty()) {
                                            showSpacesPaidByDifferentPlateDialog(selectedItem);
                                        } else {
                                            showSpacesPaidDialog(selectedItem);
                                        }
                                    }
                                })
                                .subscribe())

                .isEmpty()

                .toBlocking().first();
    }

    private void showMultiplyVendorsDialog(CheckPaymentResult selectedItem) {

        // Continue calls goToIssueCitation directly, so the paid-space checks are not run a second
        // time.
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.checkPaymentIssueCitationWarningTitle))
                .setMessage(getString(R.string.checkPaymentStallNotExpiredMultiplyVendorMessage, selectedItem.getSpaceNumber(), selectedItem.getVehiclePlateNumber()))
                .setCancelable(true)
                .setPositiveButton(R.string.continueString, (dialog, which) -> {
                    dialog.dismiss();
                    goToIssueCitation();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void showSpacesPaidDialog(CheckPaymentResult selectedItem) {

        // Used both for a selected row that has not expired and for an empty-plate match; Continue
        // skips the checks.
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.checkPaymentIssueCitationWarningTitle))
                .setMessage(getString(R.string.checkPaymentStallNotExpiredMessage, selectedItem.getSpaceNumber(), selectedItem.getVehiclePlateNumber()))
                .setCancelable(true)
                .setPositiveButton(R.string.continueString, (dialog, which) -> {
                    dialog.dismiss();
                    goToIssueCitation();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void showSpacesPaidByDifferentPlateDialog(CheckPaymentResult selectedItem) {
        // Yes continues straight to citation issuance; No only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.checkPaymentConfirmPlateTitle)
                .setMessage(getString(R.string.checkPaymentConfirmPlateMesage, selectedItem.getVehiclePlateNumber()))
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    goToIssueCitation();
                })
                .setCancelable(true)
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private final View.OnClickListener btnViewStallClick = v -> {

        Context context = CheckPayment.this;
        Intent intent = new Intent(context, StallInformation.class);
        // StallInformation receives the location uid and the selected row's space number as
        // extras.
        intent.putExtra("locationUID", selectedLocation.getLocation().getUid());
        intent.putExtra("stallNumber", SelectedCheckPaymentResult.getSpaceNumber());
        context.startActivity(intent);
    };

    @Override
    public void onResume() {
        // The panel is hidden each time the screen resumes, for example on returning from
        // IssueCitation or StallInformation.
        if (layActions != null)
            layActions.setVisibility(View.GONE);

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The timer listener and any pending request are released, and a loading dialog that is
        // still showing is dismissed so that no window outlives the activity.
        stopAutoUpdate();
        unsubscribe(paymentLocationSubscription);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
