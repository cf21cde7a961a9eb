/*
 * Shows the parking-rights lookup result for the vehicle in a citation or tire-chalk record, then
 * sends the officer on to the next screen of that flow. onCreate reads the record from the intent,
 * registers a flow step with PauseCitationFlowHelper, binds the views and starts the lookup.
 * requestParkingRights runs the service off the main thread and delivers the result on it to
 * parkingRightsSuccess or parkingRightsError. Both handlers may set checkPaymentsResultsReceived,
 * which btnNextClick reads to choose between going on and showing a warning. proceedToNextStep
 * picks the destination from the record type and intent flags, and finish and onDestroy pop the
 * flow step pushed in onCreate.
 */
package com.raldanor.enforcement.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.BackStack.CitationFlowStep;
import com.raldanor.enforcement.DataObjects.CheckPaymentResult;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.adapters.CheckPaymentResultsAdapter;
import com.raldanor.enforcement.data.objects.local.AccumulatorData;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.objects.odc.PlateType;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PaymentParkingRightsService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.fragments.PlatePermitSearchFragment;
import com.raldanor.enforcement.lpr.base.ILoadable;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;
import com.raldanor.enforcement.services.Logging;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CheckPaymentResultsView extends BaseActivity implements ILoadable {
    private final static String TAG = "Parking Rights";

    /**
     * Intent key for the record; onCreate reads it back with getSerializableExtra and closes the
     * screen when it is missing.
     */
    public static final String DATA = "data";
    public static Intent createIntent(final Context context, final AccumulatorData data) {
        Intent intent;
        intent = new Intent(context, CheckPaymentResultsView.class);
        intent.putExtra(DATA, data);
        return intent;
    }

    RecyclerView layCheckPaymentResults;
    boolean issueCitation;
    @Network
    @Inject
    PaymentParkingRightsService parkingRightsService;
    @Inject
    CheckPaymentPreferences checkPaymentPrefs;
    @Inject
    NavigationHelper navigationHelper;
    @Inject
    PauseCitationFlowHelper pauseCitationFlowHelper;

    /**
     * Token returned by pauseCitationFlowHelper.push in onCreate and handed back to pop in finish
     * and onDestroy.
     */
    private CitationFlowStep citationFlowStep;
    private Subscription parkingRightsSubscription;
    private Button btnRetry;
    private ProgressBar pbLoading;
    TextView txtError;
    private static final int PERMISSION_REQUEST_CODE = 103;
    private AccumulatorData data;
    boolean isEdit;

    /**
     * Progress dialogs keyed by string, exposed through getLoadingDialogs for the ILoadable
     * contract.
     */
    Map<String, ProgressDialog> loadingDialogs = new HashMap<>();

    @Override
    public Map<String, ProgressDialog> getLoadingDialogs() {
        return loadingDialogs;
    }

    /**
     * Returns the record only when it is a Citation; a TireChalk record gives null, and
     * navigateToDashboard uses that null to skip pausing the flow.
     */
    @SuppressWarnings("WeakerAccess")
    public Citation getCitation() {
        if (data instanceof Citation) return (Citation) data;
        return null;
    }

    /**
     * Becomes true after a successful lookup or a -4 error result; while false and the network is
     * up, Next shows a warning instead of moving on.
     */
    private boolean checkPaymentsResultsReceived = false;

    /**
     * Injection runs in the constructor, so the helpers and services are set before onCreate uses
     * pauseCitationFlowHelper.
     */
    public CheckPaymentResultsView() {
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tire_chalk_check_payment);

        // The push comes before the null check, so when the record is missing, the finish call
        // below still pops a step that was registered.
        citationFlowStep = pauseCitationFlowHelper.push(getIntent());

        data = (AccumulatorData) getIntent().getSerializableExtra(DATA);
        if (data == null) {
            Logging.log(TAG, "onCreate", "Data is null, finishing activity");
            finish();
            return;
        }

        // Read once here and added again to every outgoing intent in proceedToNextStep.
        isEdit = getIntent().getBooleanExtra("IS_EDIT", false);

        // Decides where the request plate and state come from in createRequestParams and which
        // screen proceedToNextStep opens by default.
        issueCitation = data instanceof Citation;
        FindControls();

        SetUpControlEvents();

        requestParkingRights();
    }

    @Override
    public void setupActionBar() {
        // The Next action goes through btnNextClick. The detected-violations icon is added only
        // when the inherited isFromDetectedViolations flag is set.
        CustomActionBar actionBar = CustomActionBar.SetupActionBar(this, "Next", TAG, this::btnNextClick, null, this::navigateToDashboard);
        if (isFromDetectedViolations)
            actionBar.iconDetectedViolations(R.drawable.ic_detected_violations, R.color.transparent, R.string.detected_violations, () -> SpecificExtKt.getDetectedViolationsClick(helperBus, getCitation(), this::startDetectedViolations));
    }

    private void btnNextClick() {
        // Example: the lookup failed with -1 and the device is still online, so the flag is false
        // and the network is available; the warning dialog opens. With no network, Next goes
        // straight on.
        if (checkPaymentsResultsReceived || !NetworkHelper.IsNetworkAvailable()) {
            proceedToNextStep();
        } else {
            log("User clicked next without parking rights verifying.");
            showWarningDialog();
        }
    }

    @Override
    protected void navigateToDashboard() {
        // Only a citation flow is paused before leaving for the dashboard.
        if (getCitation() != null) {
            pauseCitationFlowHelper.pauseCitationFlow(this, getCitation(), getCitationFlowSettings());
        }

        super.navigateToDashboard();
    }

    private void log(String message) {
        // Builds the same plate and state parameters the request uses, so each log line names the
        // vehicle.
        PaymentParkingRightsService.GetRightsParam params = createRequestParams();
        Logging.log(TAG, message + String.format(" Vehicle %s %s", params.getPlateNumber(), params.getStateCode()));
    }

    private void showWarningDialog() {
        // Not cancelable, so the user must pick yes, which logs the override and moves on, or no,
        // which stays on this screen.
        new AlertDialog.Builder(this)
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    log("Warning was ignored by user.");
                    proceedToNextStep();
                })
                .setTitle(R.string.warning)
                .setMessage(R.string.parkingRightsSkipWarning)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onAllPermissionsGranted(int requestCode) {
        // Called after permissions requested with this code are granted; it runs proceedToNextStep
        // again, which hit the permission exception the first time.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            proceedToNextStep();
        }
    }

    private void proceedToNextStep()
    {
        Intent intent = null;
        // Default destination: a citation goes to vehicle search results with every incoming extra
        // copied, and a tire chalk goes to location information.
        if (issueCitation) {
            intent = VehicleSearchResults.createIntent(this, VehicleSearchResults.class, (Citation) data, isFromDetectedViolations);
            intent.putExtras(getIntent().getExtras());
        } else {
            intent = TireChalkLocationInformation.createIntent(this, TireChalkLocationInformation.class, (TireChalk) data);
        }
        boolean isCrossCheck = getIntent().getBooleanExtra("isCrossCheck", false);
        // Cross-check or permit-search entry replaces the default with the vehicle history screen
        // searched by plate. The record is cast to Citation, so this path expects a citation.
        if (isCrossCheck || getIntent().getBooleanExtra("isFromPermitSearch", false)) {
            intent = VehicleHistoryActivity.createIntent(activity, PlatePermitSearchFragment.SearchBy.PLATE, (Citation) data);
            // When isUnknown is also set, NavigationHelper chooses the screen. If it needs a
            // permission, the request is made with code 103 and the method returns without
            // starting anything.
            if(getIntent().getBooleanExtra("isUnknown",false)){
                try {
                    intent = navigationHelper.getNextActivity(activity, (Citation) data, isFromDetectedViolations);
                } catch (NavigationHelper.PermissionRequiredException e) {
                    e.requestPermission(this, PERMISSION_REQUEST_CODE);
                    return;
                }
            }

            // The incoming extras are copied to whichever intent the override branch produced.
            intent.putExtras(getIntent().getExtras());
        }

        // Every destination is told the payment search was done and gets the edit flag passed
        // through.
        intent.putExtra("isPaymentSearched", true);
        intent.putExtra("IS_EDIT", isEdit);
        startActivity(intent);
    }

    /**
     * True only when the VIN is non-empty, ends with the plate number and the plate type code is
     * "VN". Example: VIN "1XYZ00ABC123", plate "ABC123" and type "VN" give true. An empty plate
     * number matches any non-empty VIN.
     */
    private boolean isMissingPlate() {
        String plateNumber = data.getVehicle().getPlateNumber();
        PlateType plateType = data.getVehicle().getPlateType();
        String vin = data.getVehicle().getVin();
        return !TextUtils.isEmpty(vin) && vin.endsWith(plateNumber) && plateType.getCode().equals("VN");
    }

    private void FindControls() {
        layCheckPaymentResults = (RecyclerView) findViewById(R.id.layCheckPaymentResults);
        txtError = (TextView) findViewById(R.id.errorText);
        btnRetry = (Button) findViewById(R.id.btnRetry);
        pbLoading = (ProgressBar) findViewById(R.id.pbLoading);
    }

    private PaymentParkingRightsService.GetRightsParam createRequestParams() {
        String licensePlate;
        String stateCode;
        // A citation takes its plate and state from the intent extras "licensePlate" and "state",
        // and getCode is called on that State directly, so this path needs a "state" extra. A tire
        // chalk uses the plate and state stored on its vehicle.
        if (issueCitation) {
            licensePlate = getIntent().getStringExtra("licensePlate");
            stateCode = ((State) getIntent().getSerializableExtra("state")).getCode();
        } else {
            licensePlate = data.getVehicle().getPlateNumber();
            stateCode = data.getVehicle().getState().getCode();
        }

        return new PaymentParkingRightsService.GetRightsParam(licensePlate, stateCode);
    }

    private void requestParkingRights()
    {
        showLoading();

        // Drops any earlier request first, so a retry cannot have an older response arrive after
        // it and overwrite the screen.
        unsubscribe(parkingRightsSubscription);
        // The work runs on DataService.dataScheduler and the callbacks on the main thread, so both
        // handlers may touch views. castOrThrowError converts the throwable before
        // parkingRightsError receives it.
        parkingRightsSubscription = parkingRightsService.execute(createRequestParams())
                .subscribeOn(DataService.dataScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::parkingRightsSuccess,
                        e -> parkingRightsError(DataService.ServiceException.castOrThrowError(e)));
    }

    private void parkingRightsError(final DataService.ServiceException e)
    {
        try {
            hideLoading();
            // Removes any list shown by an earlier success, so the error text is not mixed with
            // old results.
            layCheckPaymentResults.setAdapter(null);
            txtError.setVisibility(View.VISIBLE);

            // The error code picks the message and the retry button. -1 shows the no-connection
            // text with retry, -4 shows the not-found text without retry, and any other code shows
            // the generic error with retry and logs it.
            switch (e.getError()) {
                case -1: {
                    txtError.setText(R.string.parkingRightsNoConnection);
                    btnRetry.setVisibility(View.VISIBLE);
                    break;
                }
                case -4: {
                    // A -4 result counts as a finished lookup, so Next proceeds without the
                    // warning.
                    checkPaymentsResultsReceived = true;
                    btnRetry.setVisibility(View.GONE);
                    txtError.setText(R.string.parkingRightsNotFound);
                    break;
                }
                default: {
                    txtError.setText(R.string.parkingRightsError);
                    btnRetry.setVisibility(View.VISIBLE);
                    Log.w(TAG, "Get parking rights service error", e);
                    break;
                }
            }
        } catch (Throwable f){
            txtError.setText(R.string.parkingRightsError);
            btnRetry.setVisibility(View.VISIBLE);
            Log.w(TAG, "Get parking rights service error", e);
        }
    }

    private void parkingRightsSuccess(final List<CheckPaymentResult> checkPayments)
    {
        // Marks the lookup done before the views change, so Next proceeds without the warning from
        // now on.
        checkPaymentsResultsReceived = true;
        hideLoading();
        txtError.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);

        // A new adapter is built on every success, with the check-payment preferences, and
        // replaces whatever was shown.
        CheckPaymentResultsAdapter checkPaymentAdapter = new CheckPaymentResultsAdapter(this, checkPaymentPrefs, true);
        checkPaymentAdapter.setData(checkPayments);
        layCheckPaymentResults.setAdapter(checkPaymentAdapter);
    }

    private void SetUpControlEvents()
    {
        btnRetry.setOnClickListener(v -> {
            // Retry sends a new request only when the network is available, and shows the
            // network-unavailable dialog otherwise.
            if (NetworkHelper.IsNetworkAvailable())
                requestParkingRights();
            else
                NetworkHelper.showNetworkUnavailableDialog(CheckPaymentResultsView.this);
        });
    }

    private void showLoading()
    {
        pbLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading()
    {
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        super.finish();

        // Hands back the step pushed in onCreate. onDestroy pops the same step again.
        pauseCitationFlowHelper.pop(citationFlowStep);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        pauseCitationFlowHelper.pop(citationFlowStep);
        // Ends the lookup subscription, so no callback reaches the views after the activity is
        // destroyed.
        unsubscribe(parkingRightsSubscription);
    }

    @Override
    public BaseActivity getCurActivity() {
        return this;
    }
}
