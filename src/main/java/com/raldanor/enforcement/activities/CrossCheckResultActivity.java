/*
 * Shows the result of checking one permit: the permit on top and the vehicles recorded against it
 * below. The CrossCheckResult arrives as an intent extra set by createIntent, and onCreate reads
 * it before building the views. Tapping a vehicle opens an action overlay that either toggles its
 * mark, saved through CrossCheckManager, or starts a citation through PauseCitationFlowHelper. The
 * citation goes to the payment check screen or the vehicle history screen. The back key closes the
 * overlay before it leaves the screen.
 */
package com.raldanor.enforcement.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Helpers.UIHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.adapters.CrossCheckVehicleAdapter;
import com.raldanor.enforcement.adapters.VehicleHistoryPermitsAdapter;
import com.raldanor.enforcement.data.managers.interfaces.CrossCheckManager;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.CrossCheckResult;
import com.raldanor.enforcement.data.objects.local.CrossCheckVehicle;
import com.raldanor.enforcement.fragments.PlatePermitSearchFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CrossCheckResultActivity extends BaseActivity {

    /**
     * The extra key shared by createIntent and onCreate; both must use this constant or onCreate
     * reads null.
     */
    private static final String CROSS_CHECK_RESULT = "result";
    /**
     * These three fields stay null until MainApplication's component injects them in onCreate.
     */
    @Inject CrossCheckManager crossCheckManager;
    @Inject CitationPreferences citationPreferences;
    @Inject PauseCitationFlowHelper pauseCitationFlowHelper;
    /**
     * Holds the result read in onCreate; mark toggles change its vehicles in place and the list is
     * redrawn from it.
     */
    private CrossCheckResult crossCheckResult;
    LinearLayout layTopSectionData;
    LinearLayout layBottomSectionData;
    LinearLayout layActions;
    ScrollView layScroll;
    Button btnMark;
    Button btnIssueCitation;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so base-class code run from there cannot use the
        // injected fields.
        MainApplication.getAppComponent().inject(this);
        // Precondition: the activity must be started through createIntent, because setupActionBar,
        // UpdatePermitData and UpdateVehiclesData all call methods on this value without a null
        // check.
        crossCheckResult = (CrossCheckResult) this.getIntent().getSerializableExtra(CROSS_CHECK_RESULT);
        setContentView(R.layout.activity_cross_check_result);
        // Views must be looked up before PopulateControls, which writes rows into
        // layTopSectionData and layBottomSectionData.
        FindControls();
        PopulateControls();
    }

    @Override
    public void setupActionBar() {
        // Back in the action bar is routed through goBack, so an open overlay is closed first, as
        // with the hardware back key.
        CustomActionBar bar = CustomActionBar.SetupActionBar(
                this,
                "",
                crossCheckResult.getPermit().getNumber(),
                null,
                this::goBack,
                this::navigateToDashboard
        );

        // The detected-violations icon is added only when isFromDetectedViolations is set; the
        // flag is also passed on to the next screen in issueCitation.
        if (isFromDetectedViolations)
            bar.iconDetectedViolations(R.drawable.ic_detected_violations, R.color.transparent, R.string.detected_violations, this::startDetectedViolations);
    }

    private void FindControls() {
        layTopSectionData = findViewById(R.id.layTopSectionData);
        layBottomSectionData = findViewById(R.id.layBottomSectionData);
        layActions = findViewById(R.id.layActions);
        layScroll = findViewById(R.id.layScroll);

        btnMark = findViewById(R.id.btnMark);
        btnIssueCitation = findViewById(R.id.btnIssueCitation);
    }

    private void PopulateControls() {
        UpdatePermitData();
        UpdateVehiclesData();
    }

    /**
     * Rebuilds the whole list on each call: it clears the layout, then inflates one row per
     * vehicle. toggleMark calls it after each flip so the rows show the new mark state.
     */
    public void UpdateVehiclesData() {

        List<CrossCheckVehicle> vehicles = crossCheckResult.getVehicles();
        CrossCheckVehicleAdapter adapter = new CrossCheckVehicleAdapter(this, vehicles);

        layBottomSectionData.removeAllViews();

        // The branch tests the result's vehicle list, not adapter.getCount(); if the list is
        // empty, one warning row is shown in place of vehicles.
        if (crossCheckResult.getVehicles().size() > 0) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // With a null convertView and parent every row is built fresh; the rows go into a
                // plain LinearLayout inside the ScrollView, so all vehicles are shown at once.
                View item = adapter.getView(i, null, null);
                layBottomSectionData.addView(item);
            }
        } else {
            LayoutInflater li = getLayoutInflater();
            View item = li.inflate(R.layout.list_item, null);
            TextView itemText = item.findViewById(R.id.list_item_title);
            itemText.setText(getString(R.string.CrossCheckResultNoVehicles));
            itemText.setTextColor(getResources().getColor(R.color.warningRed));
            layBottomSectionData.addView(item);
        }

    }

    public void UpdatePermitData() {

        // The adapter and the Rx chain both take a list, so the single permit is wrapped in a
        // one-element list.
        List<VehiclePermit> permitList = new ArrayList<>();
        // Each half of the chain emits at most once, and each emission plays one sound. Status
        // "Active" with no notifications plays nothing. Status "expired" with one notification
        // passes both halves and plays the sound twice.
        permitList.add(crossCheckResult.getPermit());

        // Notify when the permit is neither active nor issued, or when it has notifications
        Observable
                .from(permitList)
                .map(VehiclePermit::getStatus)
                .filter(status -> !"active".equalsIgnoreCase(status))
                .filter(status -> !"issued".equalsIgnoreCase(status))
                .isEmpty().filter(empty -> !empty)
                .concatWith(
                        Observable
                                .from(permitList)
                                .map(VehiclePermit::getPermitNotifications)
                                .filter(list -> !list.isEmpty())
                                .isEmpty().filter(empty -> !empty)
                )
                .subscribe(empty -> playNotification());

        VehicleHistoryPermitsAdapter adapter = new VehicleHistoryPermitsAdapter(this, permitList, PlatePermitSearchFragment.SearchBy.PLATE);

        layTopSectionData.removeAllViews();
        // Index 0 is the only position, since the list holds exactly the one permit.
        View item = adapter.getView(0, null, null);
        layTopSectionData.addView(item);
    }

    /**
     * Called for a tapped vehicle. Both buttons are rebound each time, replacing the earlier
     * listeners, so the overlay always acts on the vehicle tapped last.
     */
    public void onVehicleClick(CrossCheckVehicle vehicle) {
        btnMark.setOnClickListener((View v) -> toggleMark(vehicle));
        // The label reflects the current state, so the same button offers unmark for a marked
        // vehicle and mark otherwise.
        btnMark.setText(vehicle.isMarked() ? R.string.crossCheckUnmarkVehicle : R.string.crossCheckMarkVehicle);

        toggleActionsOverlay(true);

        btnIssueCitation.setOnClickListener((View v) -> {
            gotoIssueCitation(vehicle);
            toggleActionsOverlay(false);
        });
    }

    /**
     * Flips the mark, redraws the list and saves the record with the permit, in that order. The
     * count check then sees the new state only if the vehicle is the same object held in
     * crossCheckResult's list.
     */
    private void toggleMark(CrossCheckVehicle vehicle) {

        if (vehicle.isMarked())
            vehicle.unmark();
        else
            vehicle.mark();

        UpdateVehiclesData();
        crossCheckManager.saveRecord(vehicle, crossCheckResult.getPermit());


        // Example: vehicle A is already marked and B gets marked, so the count is 2 and the dialog
        // opens. Unmarking B instead fails the isMarked test and just closes the overlay.
        if (crossCheckResult.getMarkedCount() > 1 && vehicle.isMarked())
            showMultipleMarkedDialog(vehicle);
        else
            toggleActionsOverlay(false);
    }

    /**
     * While the overlay is visible, UIHelper gets a listener that returns true and so consumes
     * touches on layScroll, locking the list behind the buttons. Passing null on hide unlocks it.
     */
    private void toggleActionsOverlay(boolean visible) {
        layActions.setVisibility(visible ? View.VISIBLE : View.GONE);
        UIHelper.SetTouchEventsForViewGroup(layScroll, visible ? (v, event) -> true : null);
    }

    /**
     * issueCitation is handed over as a callback, so whether and when it runs is decided by
     * PauseCitationFlowHelper.
     */
    private void gotoIssueCitation(Vehicle vehicle) {
        pauseCitationFlowHelper.resolvePausedCitationFlow(this, () -> issueCitation(vehicle));
    }

    private void issueCitation(Vehicle vehicle) {
        Citation citation = new Citation();

        // The citation gets a new Vehicle built from the given one rather than the cross-check
        // vehicle object itself.
        citation.setVehicle(new Vehicle(vehicle));

        // The permit number is copied only when a permit exists and its number is non-empty;
        // otherwise the citation's permit number is left unset.
        if (crossCheckResult != null && crossCheckResult.getPermit() != null) {
            if (!TextUtils.isEmpty(crossCheckResult.getPermit().getNumber())) {
                citation.setPermitNumber(crossCheckResult.getPermit().getNumber());
            }
        }

        Intent i;

        // The payment check screen is used only when the network is up and the payment check
        // preference is on; otherwise the flow goes straight to vehicle history.
        if (NetworkHelper.IsNetworkAvailable() && citationPreferences.checkCitationPayment()) {
            i = CheckPaymentResultsView.createIntent(this, citation);

            // Plate and state extras are added only on the payment branch; the history intent
            // carries them only inside the citation.
            i.putExtra("licensePlate", citation.getVehicle().getPlateNumber());
            i.putExtra("state", citation.getVehicle().getState());

        } else {
            i = VehicleHistoryActivity.createIntent(activity, PlatePermitSearchFragment.SearchBy.PLATE, citation);
        }

        // These extras are added on both branches; isCrossCheck tells the next screen the citation
        // started here.
        i.putExtra("vehicleUID", vehicle.getVehicleUid());
        i.putExtra("isCrossCheck", true);
        i.putExtra(IS_FROM_DETECTED_VIOLATION_KEY, isFromDetectedViolations);

        startActivity(i);
    }

    /**
     * The vehicle stays marked whichever button is pressed; Yes also starts the citation flow, and
     * both buttons close the overlay.
     */
    private void showMultipleMarkedDialog(CrossCheckVehicle vehicle) {

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.CrossCheckPermitLimitTitle))
                .setMessage(getString(R.string.CrossCheckPermitLimitMessage))
                .setPositiveButton(R.string.yes, (d, t) -> {
                    gotoIssueCitation(vehicle);
                    d.dismiss();
                    toggleActionsOverlay(false);
                })
                .setNegativeButton(R.string.no, (d, t) -> {
                    d.dismiss();
                    toggleActionsOverlay(false);
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        // First back press with the overlay open only hides it; the next one leaves the screen.
        if (layActions.getVisibility() == View.VISIBLE)
            toggleActionsOverlay(false);
        else
            super.onBackPressed();
    }

    /***Statics***/
    public static Intent createIntent(Context context, CrossCheckResult crossCheckResult) {
        // The result is stored as a Serializable extra under CROSS_CHECK_RESULT, matching the
        // getSerializableExtra read in onCreate.
        Intent i = new Intent(context, CrossCheckResultActivity.class);
        i.putExtra(CROSS_CHECK_RESULT, crossCheckResult);
        return i;
    }
}
