/*
 * Lets the user review and edit the vehicle on the current citation, then fetches that vehicle's
 * past citations before moving on. onCreate shows a VehicleInformationFragment, which reads the
 * vehicle through provideInitialInfo and pushes edits back through updateInfo. Pressing Next
 * validates the fragment, copies its permit number, matches the vehicle against the cached vehicle
 * list to set its UID, and calls CitationService on the data scheduler. On success, accumulated
 * violations are refreshed unless same-vehicle mode is on and the vehicle is unchanged from
 * startingVehicle; then the fine is updated and the next activity started.
 */
package com.raldanor.enforcement.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.ViolationHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.VehicleCitation;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.fragments.VehicleInformationFragment;
import com.raldanor.enforcement.fragments.VehicleInformationReceiver;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;
import com.raldanor.enforcement.services.Logging;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class VehicleInformationActivity extends CitationActivity implements VehicleInformationReceiver {

    /**
     * Intent extra key; when the extra is absent the default is computed in onCreate from whether
     * a plate is known.
     */
    private static final String CAN_EDIT_PLATE = "can_edit_plate";
    @Inject
    @Service
    CitationService citationService;

    /**
     * Set in onCreate only on first creation; after recreation the FragmentManager restores the
     * fragment and onStart finds it again by container id.
     */
    private VehicleInformationFragment fragment;
    /**
     * Baseline vehicle that isVehicleChanged compares against.
     */
    private Vehicle startingVehicle;
    private String title;
    private Subscription citationsSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_information);
        // Injection runs after super.onCreate and setContentView, so citationService is null until
        // this line.
        MainApplication.getAppComponent().inject(this);

        // Everything below dereferences the vehicle, so the activity closes instead of continuing
        // without one.
        if (getCurrentObject() == null || getCurrentObject().getVehicle() == null) {
            Logging.log("VehicleInformationActivity", "Started with null citation or null citation vehicle");
            finish();
            return;
        }

        String plateNumber = getCurrentObject().getVehicle().getPlateNumber();
        if (savedInstanceState == null) {
            // Plate is editable by default only when no plate number is known yet
            boolean canEditPlate = getIntent().getBooleanExtra(CAN_EDIT_PLATE, plateNumber == null || plateNumber.isEmpty());
            fragment = VehicleInformationFragment.createInstance(canEditPlate, getCurrentObject().getPermissionNumber());
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.vehicleInformationContainer, fragment);
            // commitNow attaches the fragment synchronously, so the lookup in onStart already
            // finds it.
            fragmentTransaction.commitNow();
        }

        Vehicle vehicle = getCurrentObject().getVehicle();
        if (vehicle.getPlateNumber() == null || vehicle.getPlateNumber().isEmpty())
            title = getString(R.string.unknown_vehicle);
        else
            title = vehicle.getPlateNumber();

        // Baseline for isVehicleChanged. On a configuration change the baseline from first entry
        // is carried over rather than taken again from the current state.
        Object retained = getLastCustomNonConfigurationInstance();
        startingVehicle = retained instanceof Vehicle ? (Vehicle) retained : new Vehicle(vehicle);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return startingVehicle;
    }

    @Override
    protected void onDestroy() {
        if (citationsSubscription != null) {
            citationsSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void setupActionBar() {
        CustomActionBar actionBar = CustomActionBar.SetupActionBar(this,
                "Next",
                title,
                this::btnNextClick,
                null,
                this::navigateToDashboard);
        if (isFromDetectedViolations) {
            actionBar.iconDetectedViolations(R.drawable.ic_detected_violations, R.color.transparent, R.string.detected_violations,
                    () -> SpecificExtKt.getDetectedViolationsClick(helperBus,
                            getCurrentObject(), this::startDetectedViolations));
        }
    }

    private void btnNextClick() {
        if (!fragment.finishEdit()) {
            HideKeyboard();
            return;
        }

        getCurrentObject().setPermitNumber(fragment.getPermitNumber());

        handleVehicleChanges();
    }

    private void handleVehicleChanges() {
        Vehicle vehicle = getCurrentObject().getVehicle();

        // Searches the cached vehicles for one with the same plate ignoring case and the same
        // state and plate type, falling back to a new Vehicle when none matches; for example plate
        // abc123 matches a cached ABC123 only if state and plate type are also equal.
        // Observable.from over a collection emits synchronously, so toBlocking().first() returns
        // without waiting.
        Vehicle foundVehicle = Observable.from(getCitationFlowSettings().getVehiclesCache())
                .firstOrDefault(new Vehicle(), vehicleCache -> vehicle.getPlateNumber().toUpperCase().equals(vehicleCache.getPlateNumber().toUpperCase())
                        && vehicle.getState().equals(vehicleCache.getState())
                        && vehicle.getPlateType().equals(vehicleCache.getPlateType()))
                .toBlocking()
                .first();

        // The UID is left untouched when the cache is empty; otherwise it becomes
        // Integer.MIN_VALUE when the found vehicle reports isNew, or else the cached vehicle's
        // UID.
        if (!getCitationFlowSettings().getVehiclesCache().isEmpty()) {
            vehicle.setVehicleUID(foundVehicle.isNew() ? Integer.MIN_VALUE : foundVehicle.getVehicleUid());
        }

        reloadCitations();
    }

    private void reloadCitations() {
        showLoadingDialog(getString(R.string.please_wait), getString(R.string.fetching_citations), false);
        // Any earlier request is dropped first, so a retry never leaves two responses racing to
        // start the next screen.
        if (citationsSubscription != null) {
            citationsSubscription.unsubscribe();
        }
        // doOnEach fires for onNext, onError and onCompleted, so the loading dialog is closed
        // before either handler runs, and closeLoadingDialog is called again on completion.
        citationsSubscription = citationService.execute(getCurrentObject().getVehicle())
                .subscribeOn(DataService.dataScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(notification -> closeLoadingDialog())
                .subscribe(response -> fetchCitationsSuccess(response.getData()), this::showErrorFetchCitations);
    }

    private void fetchCitationsSuccess(List<VehicleCitation> vehicleCitationList) {
        // Both branches update the fine and start the next activity; the only difference is that
        // accumulated violations are recomputed from the fetched list unless same-vehicle mode is
        // on and the vehicle is unchanged.
        if(navigationHelper.isMode(NavigationHelper.Mode.SAME_VEHICLE) && !isVehicleChanged()){
            updateFineForViolation();
            startNextActivity();
        } else {
            ViolationHelper.updateAccumulatedViolations(vehicleCitationList, resolver);
            updateFineForViolation();
            startNextActivity();
        }
    }

    /**
     * True when any of plate number, plate type or state differs from the baseline; for example,
     * the same plate and type but a different state counts as changed.
     */
    private boolean isVehicleChanged() {
        return !startingVehicle.getPlateNumber().equals(getCurrentObject().getVehicle().getPlateNumber())
                || !startingVehicle.getPlateType().equals(getCurrentObject().getVehicle().getPlateType())
                || !startingVehicle.getState().equals(getCurrentObject().getVehicle().getState());
    }

    private void showErrorFetchCitations(Throwable error) {
        // Error -4 continues the flow with an empty citation list
        if (error instanceof DataService.ServiceException && ((DataService.ServiceException) error).getError() == -4) {
            fetchCitationsSuccess(new ArrayList<>());
            return;
        }
        // A dialog cannot be shown for an activity that is already destroyed.
        if (isDestroyed()) return;

        new AlertDialog.Builder(this)
                .setMessage(R.string.error_fetching_citations)
                .setPositiveButton(R.string.search_again, (dialog, which) -> {
                    dialog.dismiss();
                    reloadCitations();
                }).show();
    }

    @Override
    protected void onStart() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Refreshes the fragment reference on each start, covering the case where onCreate skipped
        // creating it because state was restored.
        fragment = (VehicleInformationFragment) fragmentManager.findFragmentById(R.id.vehicleInformationContainer);
        super.onStart();
    }

    private void HideKeyboard() {
        fragment.layContainer.requestFocus();
    }

    /**
     * Whatever the request or result code, focus is moved off the input and notifyUpdate is
     * called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        HideKeyboard();
        notifyUpdate();
    }

    @Override
    public Vehicle provideInitialInfo() {
        return getCurrentObject().getVehicle();
    }

    @Override
    public void updateInfo(Vehicle info) {
        // Replaces the citation's vehicle with the one the fragment supplies, so isVehicleChanged
        // later compares against this object.
        getCurrentObject().setVehicle(info);
        notifyUpdate();
    }

    @Override
    protected void navigateToDashboard() {
        // Copies the fragment fields onto the citation before the superclass navigation runs.
        saveEnteredFieldsForPauseCitation();
        super.navigateToDashboard();
    }

    @Override
    public void saveEnteredFieldsForPauseCitation(){
        // Only the permit number and VIN are taken from the fragment here; plate, state and type
        // reach the citation through updateInfo.
        getCurrentObject().setPermitNumber(fragment.getPermitNumber());
        getCurrentObject().getVehicle().setVin(fragment.getVin());
    }
}
