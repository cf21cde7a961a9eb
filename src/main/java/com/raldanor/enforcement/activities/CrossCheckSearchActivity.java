/*
 * Runs the cross-check search screen. Plate and permit searches, typed or scanned in
 * PlatePermitSearchFragment, go to CrossCheckManager, and each returned Observable closes the
 * loading dialog when it terminates. Success always leads to onCrossCheckResult, which opens
 * CrossCheckResultActivity; failures go to one of two error handlers. The two handlers pass errors
 * to each other by type and turn error codes into UI: a vehicle chooser activity, a permit chooser
 * dialog, or not-found dialogs that can start a citation. Vehicles are written into the citation
 * flow settings' vehicle cache before moving on, and a single crossCheckSubscription is
 * overwritten by each search and unsubscribed in onDestroy.
 */
package com.raldanor.enforcement.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AlertDialog;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.activities.scanner.PlateScanFormat;
import com.raldanor.enforcement.data.managers.interfaces.CrossCheckManager;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;
import com.raldanor.enforcement.data.objects.local.CrossCheckResult;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.fragments.PlatePermitSearchFragment;
import com.raldanor.enforcement.services.Logging;
import com.raldanor.enforcement.util.Utils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

/**
 * Acts as the fragment's listener, so the fragment's searches and scans arrive through the onPlate
 * and onPermit callbacks, and the fragment itself is handed over through
 * setPlatePermitSearchFragment.
 */
public class CrossCheckSearchActivity extends BaseActivity implements PlatePermitSearchFragment.OnFragmentInteractionListener {
    private static final String TAG = "CrossCheckSearchActivity";

    /**
     * Codes 101 and 102 decide which scanner the fragment provides on grant and whether a denial
     * is reported; 103 tags the permission request raised while navigating to an unknown-vehicle
     * citation, and its grant retries that citation.
     */
    private static final int PERMISSION_REQUEST_CODE_PLATE = 101;
    private static final int PERMISSION_REQUEST_CODE_PERMIT = 102;
    private static final int CHOOSE_VEHICLE = 201;
    private static final int PERMISSION_REQUEST_CODE = 103;

    public PlatePermitSearchFragment platePermitSearchFragment;
    /**
     * Holds only the most recent search: each new search overwrites it, and onDestroy unsubscribes
     * whatever it holds then.
     */
    private Subscription crossCheckSubscription;
    /**
     * Kept as a field so the list's item click listener can dismiss it; by the time a click
     * happens, show() has already assigned it.
     */
    private AlertDialog choosePermitDialog;
    /**
     * Launching it with a vehicle list opens DisplayVehiclesActivity, and the chosen Vehicle is
     * delivered to the callback registered in onCreate.
     */
    private ActivityResultLauncher<List<Vehicle>> mChooseVehicleLauncher;

    @Inject
    CrossCheckManager crossCheckManager;
    @Inject
    CitationPreferences citationPreferences;
    @Inject
    PauseCitationFlowHelper pauseCitationFlowHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross_check_search);
        // Fields marked @Inject, such as crossCheckManager and pauseCitationFlowHelper, stay null
        // until this call fills them.
        MainApplication.getAppComponent().inject(this);
        // AndroidX requires result launchers to be registered before the activity is started,
        // which is why this runs in onCreate rather than when a chooser is needed.
        registerChooseVehicleLauncher();
    }

    private void registerChooseVehicleLauncher() {
        mChooseVehicleLauncher = registerForActivityResult(
                new ActivityResultContract<List<Vehicle>, Vehicle>() {
                    @Override
                    public Intent createIntent(Context context, List<Vehicle> vehicles) {
                        return DisplayVehiclesActivity.intent(CrossCheckSearchActivity.this, vehicles);
                    }

                    @Override
                    public Vehicle parseResult(int resultCode, Intent intent1) {
                        // resultCode is not checked. Only a missing intent maps to null; any
                        // intent is read for its "result" extra, which also gives null if that
                        // extra is absent.
                        if (intent1 == null) {
                            return null;
                        }
                        return (Vehicle) intent1.getSerializableExtra("result");
                    }
                },
                vehicle -> {
                    // A null vehicle, for example when no intent came back, ends the flow with no
                    // dialog and no search.
                    if (vehicle == null) {
                        return;
                    }
                    showLoadingDialog("", getString(R.string.PermitSearchingLoadingTitle), false);

                    // Applying the picked vehicle uses the same success and error paths as a fresh
                    // plate search, so a further error code here is handled by
                    // handleVehicleSearchError again.
                    crossCheckSubscription = crossCheckManager.applyVehicle(vehicle)
                            .doOnTerminate(this::closeLoadingDialog)
                            .subscribe(
                                    this::onCrossCheckResult,
                                    this::handleVehicleSearchError
                            );
                }
        );
    }

    @Override
    public void setupActionBar() {
        // platePermitSearchFragment::search is a bound method reference, so the fragment must
        // already be set. A null receiver throws when this line runs, not when the button is
        // tapped.
        CustomActionBar bar = CustomActionBar.SetupActionBar(this, "Search", "Cross Check",
                platePermitSearchFragment::search, null, this::navigateToDashboard);
        // The detected-violations icon is added only when the screen was opened from that flow.
        if (isFromDetectedViolations) {
            bar.iconDetectedViolations(
                    R.drawable.ic_detected_violations,
                    R.color.transparent,
                    R.string.detected_violations,
                    this::startDetectedViolations
            );
        }
    }

    @Override
    public void onPlateSearch(String plateNumber, State state, CitationPhoto photo) {
        // The photo is not used by cross-check plate searches.
        searchByPlate(plateNumber, state);
    }

    @Override
    public void onPermitSearch(String permitNumber) {
        searchPermitsByNumber(permitNumber);
    }

    private void searchByPlate(String plateNumber, State state) {
        // doOnTerminate closes this dialog on both success and error, so neither handler has to
        // close it.
        showLoadingDialog("", getString(R.string.LoadingData), false);

        // state must be non-null, since getUid() is called on it directly.
        crossCheckSubscription = crossCheckManager.searchByVehicle(plateNumber, state.getUid())
                .doOnTerminate(this::closeLoadingDialog)
                .subscribe(
                        this::onCrossCheckResult,
                        this::handleVehicleSearchError
                );
    }

    private void searchPermitsByNumber(String permitNumber) {
        showLoadingDialog("", getString(R.string.LoadingData), false);

        crossCheckSubscription = crossCheckManager.searchByPermit(permitNumber)
                .doOnTerminate(this::closeLoadingDialog)
                .subscribe(
                        this::onCrossCheckResult,
                        e -> handlePermitSearchError(e, permitNumber)
                );
    }

    private void handleVehicleSearchError(Throwable throwable) {
        // Errors outside CrossCheckManager's own types are only logged. The user sees no dialog,
        // and the loading dialog has already closed because doOnTerminate runs before onError.
        if (!(throwable instanceof CrossCheckManager.CrossCheckManagerError)) {
            Logging.logWithAllData(throwable);
            return;
        }

        // A permit error arriving here is handed to the permit handler with a null permit number,
        // so a not-found message built from it gets null.
        if (throwable instanceof CrossCheckManager.PermitSearchError) {
            handlePermitSearchError(throwable, null);
            return;
        }

        // Past the two checks above, the error must be a VehicleSearchError for this cast to
        // succeed.
        CrossCheckManager.VehicleSearchError vehicleSearchError = (CrossCheckManager.VehicleSearchError) throwable;

        switch (vehicleSearchError.code) {
            // several vehicles matched: let the user pick one
            case CrossCheckManager.MULTIPLY_FOUND:
                // The vehicle cache is replaced by the candidate list before the chooser opens. If
                // the data, the settings or the cache is null, the cache is left untouched but
                // chooseVehicle still runs with the same data.
                if (vehicleSearchError.getData() != null &&
                        getCitationFlowSettings() != null &&
                        getCitationFlowSettings().getVehiclesCache() != null) {
                    getCitationFlowSettings().getVehiclesCache().clear();
                    getCitationFlowSettings().getVehiclesCache().addAll(vehicleSearchError.getData());
                }
                chooseVehicle(vehicleSearchError.getData());
                break;
            // no vehicle matched
            case CrossCheckManager.LIST_IS_EMPTY:
                showVehicleNotFound();
                break;
            // UNKNOWN is logged and gets no message for the user.
            case CrossCheckManager.UNKNOWN:
                Logging.logWithAllData(throwable);
                break;
            // vehicle matched but has no permit
            case CrossCheckManager.NO_PERMIT_FOR_VEHICLE_FOUND:
                // Only the first vehicle in the error data is shown in the dialog and used for a
                // citation.
                showPermitNotFoundForVehicleDialog(vehicleSearchError.getData().get(0));
                // Unlike MULTIPLY_FOUND, this appends the one vehicle to the cache without
                // clearing it first.
                if (vehicleSearchError.getData() != null &&
                        getCitationFlowSettings() != null &&
                        getCitationFlowSettings().getVehiclesCache() != null) {
                    getCitationFlowSettings().getVehiclesCache().add(vehicleSearchError.getData().get(0));
                }
                break;
        }
    }

    private void showPermitNotFoundForVehicleDialog(final Vehicle vehicle) {

        new AlertDialog.Builder(activity)
                .setTitle(R.string.crossCheckNoPermitsFound)
                .setMessage(getString(R.string.crossCheckVehicleFoundPermitNotFoundMessage, vehicle.getPlateNumber(), vehicle.getState().getCode()))
                .setPositiveButton(R.string.crossCheckIssueCitationAction, (dialog, which) -> {
                    dialog.dismiss();
                    // issueCitation runs only through the callback given to
                    // resolvePausedCitationFlow, so whether and when it runs is decided by that
                    // helper.
                    pauseCitationFlowHelper.resolvePausedCitationFlow(this, () -> issueCitation(vehicle));
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();

    }

    /**
     * Builds a citation for a known vehicle and picks the next screen. It uses the payment check
     * only when the network is available and checkCitationPayment() is true, and otherwise vehicle
     * history searched by PLATE. For example, offline the history screen opens whatever the
     * preference says.
     */
    private void issueCitation(Vehicle vehicle) {
        Citation citation = new Citation();
        citation.setVehicle(new Vehicle(vehicle));
        final Intent intent;
        if (NetworkHelper.IsNetworkAvailable() && citationPreferences.checkCitationPayment()) {
            intent = CheckPaymentResultsView.createIntent(this, citation);
            intent.putExtra("licensePlate", citation.getVehicle().getPlateNumber());
            intent.putExtra("state", citation.getVehicle().getState());
        } else {
            intent = VehicleHistoryActivity.createIntent(activity, PlatePermitSearchFragment.SearchBy.PLATE, citation);
        }
        // These extras are added on both branches, after the branch-specific ones.
        intent.putExtra("vehicleUID", vehicle.getVehicleUid());
        intent.putExtra("isCrossCheck", true);
        intent.putExtra(IS_FROM_DETECTED_VIOLATION_KEY, isFromDetectedViolations);

        // Applied after the branch choice, so the intent carries the current citation flow
        // settings whichever screen was picked.
        addCitationFlowSettings(intent);

        startActivity(intent);
    }

    private void showVehicleNotFound() {
        // Offers three choices. The button labelled yes switches the fragment to permit search, no
        // only dismisses, and the issue-citation button starts a citation for the typed plate as
        // an unknown vehicle.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.CrossCheckNoVehiclesTitle))
                .setMessage(activity.getString(R.string.CrossCheckNoVehiclesMessage))
                .setNegativeButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    platePermitSearchFragment.switchToPermitSearch();
                })
                .setNeutralButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.crossCheckIssueCitationAction, (dialog, which) -> {
                    dialog.dismiss();
                    unknownVehicleCitation();
                })
                .show();
    }

    /**
     * permit is null when this is reached from handleVehicleSearchError, and it is read only by
     * the LIST_IS_EMPTY dialog.
     */
    private void handlePermitSearchError(Throwable throwable, String permit) {
        // Anything that is not a PermitSearchError is logged first, including a
        // VehicleSearchError, which is then handed on to the vehicle handler.
        if (!(throwable instanceof CrossCheckManager.PermitSearchError)) {
            Logging.logWithAllData(throwable);
        }

        if (throwable instanceof CrossCheckManager.VehicleSearchError) {
            handleVehicleSearchError(throwable);
            return;
        }

        if (!(throwable instanceof CrossCheckManager.PermitSearchError)) {
            return;
        }

        CrossCheckManager.PermitSearchError permitError = (CrossCheckManager.PermitSearchError) throwable;
        // Codes other than MULTIPLY_FOUND and LIST_IS_EMPTY end here with no message.
        switch (permitError.getCode()) {
            // several permits matched: let the user pick one
            case CrossCheckManager.MULTIPLY_FOUND:
                choosePermit(permitError.getData());
                break;
            // no permit matched
            case CrossCheckManager.LIST_IS_EMPTY:
                showPermitNotFoundDialog(permit);
                break;
        }
    }

    private void choosePermit(List<VehiclePermit> permits) {
        // The permit list can arrive after the user has left the screen, so no dialog is built on
        // a finishing or destroyed activity.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        final ListView listView = new ListView(activity);
        // Observable.from over an in-memory list completes synchronously, so toBlocking().first()
        // returns the sorted list at once; an empty input gives an empty list.
        final List<VehiclePermit> sortedPermits = Observable.from(permits)
                .sorted(Utils::compareVehiclePermits)
                .toList()
                .toBlocking()
                .first();

        final ArrayAdapter<VehiclePermit> adapter = new ArrayAdapter<VehiclePermit>(activity, R.layout.list_item, sortedPermits) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                VehiclePermit temp = getItem(position);
                TextView textView = (TextView) view.findViewById(R.id.list_item_title);
                // A null item shows empty text, in whatever color getStatusColor returns for an
                // empty status.
                textView.setTextColor(Utils.getStatusColor(temp != null ? temp.getStatus() : "", getContext()));
                textView.setText(temp != null ? temp.getNumber() : "");

                return view;
            }
        };

        listView.setOnItemClickListener((parent, view, index, id) -> {
            // Indexing sortedPermits matches what was shown, because the adapter was built from
            // this same list.
            onPermitSelected(sortedPermits.get(index));
            choosePermitDialog.dismiss();
        });

        listView.setAdapter(adapter);

        choosePermitDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.crossCheckSelectPermitTitle)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setView(listView)
                .show();
    }

    private void onPermitSelected(VehiclePermit permit) {
        showLoadingDialog("", getString(R.string.VehicleSearchLoadingTitle), false);
        // The chosen permit's own number is passed on, so a LIST_IS_EMPTY error from applying it
        // names that permit.
        crossCheckSubscription = crossCheckManager.applyPermit(permit)
                .doOnTerminate(this::closeLoadingDialog)
                .subscribe(
                        this::onCrossCheckResult,
                        e -> handlePermitSearchError(e, permit.getNumber())
                );
    }

    private void showPermitNotFoundDialog(String permit) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.CrossCheckSearchNoResultsTitle)
                .setMessage(getString(R.string.CrossCheckSearchNoResultsMessagePermitSearch, permit))
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void chooseVehicle(List<Vehicle> vehicleList) {
        // The pick comes back to the launcher callback registered in onCreate, not to this method.
        mChooseVehicleLauncher.launch(vehicleList);
    }

    private void onCrossCheckResult(CrossCheckResult result) {
        // The cache is replaced by the result's vehicles. If the settings or the cache is null,
        // that step is skipped and the result screen still opens.
        if (getCitationFlowSettings() != null &&
                getCitationFlowSettings().getVehiclesCache() != null) {
            getCitationFlowSettings().getVehiclesCache().clear();
            getCitationFlowSettings().getVehiclesCache().addAll(result.getVehicles());
        }
        Intent intent = CrossCheckResultActivity.createIntent(this, result);
        intent.putExtra(IS_FROM_DETECTED_VIOLATION_KEY, isFromDetectedViolations);
        startActivity(intent);
    }

    private void unknownVehicleCitation() {
        // Plate and state are read from the fragment when the helper runs this callback, not when
        // the dialog button is pressed.
        pauseCitationFlowHelper.resolvePausedCitationFlow(this, () -> {
            Citation citation = new Citation();
            citation.getVehicle().setPlateNumber(platePermitSearchFragment.getPlateInfo().getPlate());
            citation.getVehicle().setState(platePermitSearchFragment.getPlateInfo().getState());
            Intent nextActivityIntent;
            try {
                if (NetworkHelper.IsNetworkAvailable() && citationPreferences.checkCitationPayment()) {
                    nextActivityIntent = CheckPaymentResultsView.createIntent(this, citation);
                    nextActivityIntent.putExtra("licensePlate", citation.getVehicle().getPlateNumber());
                    nextActivityIntent.putExtra("state", citation.getVehicle().getState());
                    nextActivityIntent.putExtra("isCrossCheck", true);
                    nextActivityIntent.putExtra("isUnknown", true);
                    startActivity(nextActivityIntent);
                    // On the payment branch the intent is started here and the method returns; the
                    // other branch lets NavigationHelper choose the screen, and it may first
                    // require a permission.
                    return;
                } else {
                    nextActivityIntent = navigationHelper.getNextActivity(activity, citation, isFromDetectedViolations);
                }

                startActivity(nextActivityIntent);
            } catch (NavigationHelper.PermissionRequiredException e) {
                // The grant comes back in onAllPermissionsGranted with code 103, which runs this
                // whole method again, paused-flow check included.
                e.requestPermission(this, PERMISSION_REQUEST_CODE);
            }
        });
    }

    @Override
    public void onPermissionGranted(int requestCode, String permissionName) {
        // Only the two scanner codes are handled here; code 103 is handled in
        // onAllPermissionsGranted.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_PLATE:
                platePermitSearchFragment.providePlateScanner();
                break;
            case PERMISSION_REQUEST_CODE_PERMIT:
                platePermitSearchFragment.providePermitScanner();
                break;
        }
    }

    @Override
    public void onAllPermissionsGranted(int requestCode) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            unknownVehicleCitation();
        }
    }

    @Override
    public boolean onPermissionDenied(int requestCode, String permissionName, boolean isNeverAskAgain) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_PLATE:
            case PERMISSION_REQUEST_CODE_PERMIT:
                // A plain denial shows a short toast. With never-ask-again set, a dialog is shown
                // instead, since the system will no longer prompt for the permission.
                if (!isNeverAskAgain) {
                    showShortToast(R.string.WarningScannerServicesOffDialogMessage);
                } else {
                    showScannerDialog(activity);
                }
                return true;
        }
        // Returns true only for the two scanner codes and false for any other request code.
        return false;
    }

    @Override
    public void onPlateScanned(PlateScanFormat.PlateScanResult result, State state) {
        // Scanned plates take the same path as typed ones, with the state supplied by the
        // fragment.
        searchByPlate(result.getPlateNumber(), state);
    }

    @Override
    public void onPermitScanned(String permitNumber) {
        searchPermitsByNumber(permitNumber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing the stored search stops its callbacks from opening dialogs or activities
        // on the destroyed activity.
        unsubscribe(crossCheckSubscription);
    }

    @Override
    public void setPlatePermitSearchFragment(PlatePermitSearchFragment platePermitSearchFragment) {
        // Must run before setupActionBar and before any dialog button that reads the fragment.
        this.platePermitSearchFragment = platePermitSearchFragment;
    }
}
