/*
 * Runs the plate-or-permit search step of issuing a citation: the officer types or scans a plate
 * or permit, may retype it in a confirmation dialog, and the value is stored on the current
 * citation before the next results screen opens. onCreate makes sure a Citation exists, injects
 * dependencies, logs entry to the search screen and pre-fills the search fragment from the first
 * matching source. onStart then replaces the current object with a fresh Citation that carries
 * over selected fields. The fragment reports searches and scans back through the listener methods,
 * which all route into the two GoToNextActivity methods. The fragment must have registered itself
 * through setPlatePermitSearchFragment before PopulateControls and setupActionBar run, because
 * both dereference it without a null check.
 */
package com.raldanor.enforcement.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.DataObjects.OffcerActivityTypes;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.activities.scanner.PlateScanFormat;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.local.AccumulatorData;
import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;
import com.raldanor.enforcement.data.objects.local.CheckPaymentInfo;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;
import com.raldanor.enforcement.data.objects.odc.PlateType;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.objects.odc.VehicleColor;
import com.raldanor.enforcement.data.objects.odc.VehicleMake;
import com.raldanor.enforcement.data.objects.odc.VehicleStyle;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.fragments.PlatePermitSearchFragment;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;
import com.raldanor.enforcement.services.Logging;

import javax.annotation.Nullable;
import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;

public class IssueCitation extends CitationActivity implements PlatePermitSearchFragment.OnFragmentInteractionListener {

    public static final String EXTRA_FROM = "extra_from";
    /**
     * Value of EXTRA_FROM that selects the unknown-vehicle pre-fill; the plate number and plate
     * state then come from the two extras below.
     */
    public static final String VALUE_EXTRA_FROM_DETECTED_VIOLATIONS_UNKNOWN_VEHICLE = "extra_from_value_detected_violations_unk_vehicle";
    public static final String VALUE_EXTRA_PLATE_NUMBER = "extra_plate_number";
    public static final String VALUE_EXTRA_PLATE_STATE = "extra_plate_state";
    private PlatePermitSearchFragment platePermitSearchFragment;

    @Inject
    LayoutInflater layoutInflater;
    @Inject
    CitationManager citationManager;

    private EditText confirmEntry;

    @Local
    @Inject
    PublishActivityLogService publishActivityLogServiceLocal;

    /**
     * Set only by populateFromTireChalk and forwarded as the "tireChalk" extra on every search
     * intent.
     */
    boolean isTireChalk = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A blank Citation is created only when none is held yet, so an existing citation's
        // check-payment and paused-flow data stay readable by PopulateControls.
        if (getCurrentObject() == null) {
            setObject(new Citation());
        }

        setContentView(R.layout.activity_issue_citation);
        // Injection must come before the next line, which uses the injected log service.
        MainApplication.getAppComponent().inject(this);
        publishActivityLogServiceLocal.execute(Observable.just(new ActivityLogRecord(OffcerActivityTypes.EnteredSearchScreen, ""))).subscribe();
        // Replaces the injected inflater with this activity's own, which is the one the
        // confirmation dialog inflates from.
        layoutInflater = getLayoutInflater();
        PopulateControls();
    }

    @Override
    public void setupActionBar() {
        CustomActionBar bar = CustomActionBar.SetupActionBar(this,
            getString(R.string.search),
            getString(R.string.vehicle_search),
            platePermitSearchFragment::search,
            null,
            this::navigateToDashboard);

        // The extra toolbar icon appears only in the detected-violations flow; tapping it passes
        // the current citation to the shared click helper.
        if (isFromDetectedViolations) {
            bar.iconDetectedViolations(R.drawable.ic_detected_violations,R.color.transparent,R.string.detected_violations, () ->
                SpecificExtKt.getDetectedViolationsClick(helperBus, getCurrentObject(), this::startDetectedViolations));
        }
    }

    /**
     * The first source that returns true wins, in this order: tire chalk, check payment, unknown
     * vehicle, paused citation. For example, a check-payment citation that is also paused is
     * filled by populateFromCheckPayment, so the paused branch never runs for it. The
     * missing-plate action is set up only on the fall-through path and by populateFromCheckPayment
     * itself, so tire-chalk and unknown-vehicle entries do not get it.
     */
    private void PopulateControls() {
        if (populateFromTireChalk()) return;
        if (populateFromCheckPayment()) return;
        if (populateFromDetectedViolationUnknownVehicle()) return;
        populateFromPausedCitation();
        showMissingPlate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate and again on each return to this screen, so the citation is
        // reset every time. Only motor assist, tire chalk, check-payment info and the LPR read
        // always carry over.
        citationManager.removeNotSavedCitationData();
        Citation citation = new Citation();
        citation.setIsMotorAssist(getCurrentObject().isMotorAssist());
        citation.setTireChalk(getCurrentObject().getTireChalk());
        citation.setCheckPaymentInfo(getCurrentObject().getCheckPayemntInfo());
        citation.setLprRead(getCurrentObject().getLprRead());

        // When the officer repeats the same violation, warning state, comments, chalk date,
        // violation type and location also carry over. Vehicle and permit data are never copied.
        if (navigationHelper.isMode(NavigationHelper.Mode.SAME_VIOLATION)) {
            //Copy only some data from current object
            citation.setIsWarning(getCurrentObject().isWarning());
            citation.setIsMotorAssist(getCurrentObject().isMotorAssist());
            citation.setPublicComment(getCurrentObject().getPublicComment());
            citation.setPrivateComment(getCurrentObject().getPrivateComment());
            citation.setChalkDate(getCurrentObject().getChalkDate());
            citation.setViolationType(getCurrentObject().getViolationType());
            citation.setLocationComment(getCurrentObject().getLocationComment());
            citation.setLocation(getCurrentObject().getLocation());
            citation.setSublocation(getCurrentObject().getSublocation());
        }

        setObject(citation);
    }

    private void showMissingPlate() {
        platePermitSearchFragment.setupMissingPlate(() -> startActivity(createIntent(this, CitationMissingPlateActivity.class, getCurrentObject())), 0);
    }

    private boolean populateFromDetectedViolationUnknownVehicle() {

        // Both the EXTRA_FROM marker and a non-null plate number are required; otherwise the
        // paused-citation path is tried instead.
        if (!VALUE_EXTRA_FROM_DETECTED_VIOLATIONS_UNKNOWN_VEHICLE.equals(getIntent().getStringExtra(EXTRA_FROM))) {
            return false;
        }

        String plateNumber = getIntent().getStringExtra(VALUE_EXTRA_PLATE_NUMBER);
        if (plateNumber == null) {
            return false;
        }

        // The instanceof check also covers a missing extra, in which case only the plate number is
        // filled.
        if (getIntent().getSerializableExtra(VALUE_EXTRA_PLATE_STATE) instanceof State) {
            platePermitSearchFragment.setPlateInfo(plateNumber, (State) getIntent().getSerializableExtra(VALUE_EXTRA_PLATE_STATE));
        } else {
            platePermitSearchFragment.setPlateNumber(plateNumber);
        }

        return true;
    }

    private boolean populateFromPausedCitation() {
        if (getCitationFlowSettings().isCitationFlowPaused()) {
            Bundle bundle = new Bundle();
            bundle.putString("permit", getCurrentObject().getPermissionNumber());
            // The permit search tab is preselected only when a permit was saved and the plate is
            // empty. A saved plate keeps plate search even if a permit also exists.
            if (!TextUtils.isEmpty(getCurrentObject().getPermissionNumber()) && TextUtils.isEmpty(getCurrentObject().getVehicle().getPlateNumber())) {
                bundle.putSerializable("searchType", PlatePermitSearchFragment.SearchBy.PERMIT);
            }
            platePermitSearchFragment.setupData(bundle);
            // A state uid of -1 marks an unset state, which is replaced by the configured default
            // state.
            platePermitSearchFragment.setPlateInfo(getCurrentObject().getVehicle().getPlateNumber(),
                getCurrentObject().getVehicle().getState().getUid() == -1 ? citationPreferences.getDefaultState() : getCurrentObject().getVehicle().getState());
            return true;
        }
        return false;
    }

    private boolean populateFromTireChalk() {
        String tireChalkPlate = getIntent().getStringExtra("tireChalkPlateNumber");
        // Only the presence of the plate extra marks a tire-chalk entry. The flag is set before
        // the early return, so it stays false for every other entry.
        isTireChalk = tireChalkPlate != null;
        if (!isTireChalk) return false;

        int tireChalkPlateState = getIntent().getIntExtra("tireChalkPlateState", 0);
        // A state of 0 or a missing state leaves the fragment empty, because the plate is filled
        // only inside the state lookup's subscription. The method still returns true, so no later
        // source is tried.
        if (tireChalkPlateState > 0) {
            State.GetByUidQuery query = new State.GetByUidQuery(tireChalkPlateState);
            queryResolver.resolveContentItem(State.class, query).subscribe(state -> {
                platePermitSearchFragment.setPlateInfo(tireChalkPlate, state);
            });
        }
        return true;
    }

    private boolean populateFromCheckPayment() {
        if (!getCurrentObject().isCheckPayment()) return false;

        CheckPaymentInfo checkPaymentInfo = getCurrentObject().getCheckPayemntInfo();
        showMissingPlate();

        // A paused flow restores what the officer last saved on the vehicle. Otherwise the plate
        // from the check-payment info is used, and a default-flagged state is swapped for the
        // configured default.
        if (getCitationFlowSettings().isCitationFlowPaused()) {
            platePermitSearchFragment.setPlateInfo(getCurrentObject().getVehicle().getPlateNumber(), getCurrentObject().getVehicle().getState());
        } else {
            platePermitSearchFragment.setPlateInfo(checkPaymentInfo.getPlate(), checkPaymentInfo.getState().isDefault() ? citationPreferences.getDefaultState() : checkPaymentInfo.getState());
        }

        return true;
    }

    private void GoToNextActivityPlateSearch(String plateNumber, State state, @Nullable CitationPhoto citationPhoto) {
        publishActivityLogServiceLocal.execute(Observable.just(new ActivityLogRecord(OffcerActivityTypes.PlateLookup, "Plate: " + plateNumber + " " + state.getCode()))).subscribe();

        Intent newIntent = null;
        // The payment check screen is used only when the citation is not a motor assist, the
        // network is up and the preference is on. In every other case the vehicle search results
        // screen opens.
        if (!getCurrentObject().isMotorAssist() && NetworkHelper.IsNetworkAvailable() && citationPreferences.checkCitationPayment()) {
            newIntent = CheckPaymentResultsView.createIntent(this, (AccumulatorData) getCurrentObject());
        } else {
            newIntent = createIntent(this, VehicleSearchResults.class, getCurrentObject());
        }

        // A failure while writing plate and state is logged and swallowed, so navigation still
        // proceeds.
        try {
            getCurrentObject().getVehicle().setState(state);
            getCurrentObject().getVehicle().setPlateNumber(plateNumber);
        } catch (Exception e) {
            Logging.log(e);
        }

        // The photo is attached only when it matches what the fragment currently shows; see
        // isNeedAttachPhoto.
        if (isNeedAttachPhoto(citationPhoto)) {
            citationManager.attachImageToCitation(getCurrentObject(), citationPhoto);
        }

        newIntent.putExtra(IS_FROM_DETECTED_VIOLATION_KEY, isFromDetectedViolations);
        newIntent.putExtra("licensePlate", plateNumber);
        newIntent.putExtra("state", state);
        newIntent.putExtra("tireChalk", isTireChalk);
        addCitationFlowSettings(newIntent);

        startActivity(newIntent);
    }

    /**
     * The fragment's current plate is compared, not the plate argument. A photo with an empty
     * state needs only a plate match: for plate "ABC123" and an empty photo state, any fragment
     * state passes. A photo with a state must also match the fragment state's title exactly.
     */
    private boolean isNeedAttachPhoto(@Nullable CitationPhoto citationPhoto) {
        if (citationPhoto == null) return false;

        PlatePermitSearchFragment.PlateInfo plateInfo = platePermitSearchFragment.getPlateInfo();
        boolean isPlateEqual = plateInfo.getPlate().equals(citationPhoto.getPlate());
        if (TextUtils.isEmpty(citationPhoto.getState())) {
            return isPlateEqual;
        } else {
            boolean isStateEqual = plateInfo.getState().getTitle().equals(citationPhoto.getState());
            return isPlateEqual && isStateEqual;
        }
    }

    private void GoToNextActivityPermitSearch(String permitNumber) {
        publishActivityLogServiceLocal.execute(Observable.just(new ActivityLogRecord(OffcerActivityTypes.PermitLookup, "Permit: " + permitNumber))).subscribe();

        // A permit search always goes to vehicle search results and never to the payment check.
        Intent newIntent = createIntent(this, VehicleSearchResults.class, getCurrentObject());

        getCurrentObject().setPermitNumber(permitNumber);

        newIntent.putExtra("search_by", PlatePermitSearchFragment.SearchBy.PERMIT);
        newIntent.putExtra(IS_FROM_DETECTED_VIOLATION_KEY, isFromDetectedViolations);
        newIntent.putExtra("permitNumber", permitNumber);
        newIntent.putExtra("tireChalk", isTireChalk);
        addCitationFlowSettings(newIntent);

        startActivity(newIntent);
    }

    private void ShowConfirmationDialog(PlatePermitSearchFragment.SearchBy search, String toConfirm, Action0 callback) {
        View confirmEntryView = layoutInflater.inflate(R.layout.dialog_confirm_entry, null);
        // The field is overwritten on each call, so the click handler always reads the field of
        // the newest dialog.
        confirmEntry = (EditText) confirmEntryView.findViewById(R.id.txtConfirmEntry);
        if (search == PlatePermitSearchFragment.SearchBy.PLATE)
            confirmEntry.setHint(R.string.ConfirmPlateNumberTitle);
        else
            confirmEntry.setHint(R.string.ConfirmPermitNumberTitle);

        confirmEntry.requestFocus();

        // The positive button is built with a null listener and wired in the show listener, so a
        // mismatch leaves the dialog open with an error instead of dismissing it.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .setView(confirmEntryView)
            .create();
        alertDialog.setOnShowListener(dialog -> {
            Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> {
                // The comparison is an exact, case-sensitive string match: "abc123" does not
                // confirm "ABC123".
                if (toConfirm.equals(confirmEntry.getText().toString())) {
                    dialog.dismiss();
                    callback.call();
                } else {
                    int errorTitleId = R.string.ConfirmPlateNumberMismatchTitle;
                    if (search != PlatePermitSearchFragment.SearchBy.PLATE)
                        errorTitleId = R.string.ConfirmPermitNumberMismatchTitle;
                    confirmEntry.setError(getString(errorTitleId));
                }
            });
        });

        if (alertDialog.getWindow() != null) { // Show the keyboard with the dialog and pan the window so the input stays visible.
            alertDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        alertDialog.show();
    }

    @Override
    protected void navigateToDashboard() {
        // The entered fields are saved first so that a paused citation can be restored by
        // populateFromPausedCitation.
        saveEnteredFieldsForPauseCitation();
        super.navigateToDashboard();
    }

    @Override
    public void saveEnteredFieldsForPauseCitation() {
        // Guards against the fragment not having registered yet.
        if (platePermitSearchFragment != null) {
            getCurrentObject().getVehicle().setPlateNumber(platePermitSearchFragment.getPlateInfo().getPlate());
            getCurrentObject().getVehicle().setState(platePermitSearchFragment.getPlateInfo().getState());
            getCurrentObject().setPermitNumber(platePermitSearchFragment.getPermit());
        }
    }

    @Override
    public void onPlateSearch(String plate, State referenceState, CitationPhoto image) {
        // Invalid input stops the search here; the fragment is relied on to report its own
        // validation.
        if (!platePermitSearchFragment.isDataValid()) {
            return;
        }

        if (citationPreferences.shouldConfirmPlateNumber()) {
            ShowConfirmationDialog(PlatePermitSearchFragment.SearchBy.PLATE, plate, () -> GoToNextActivityPlateSearch(plate, referenceState, image));
        } else {
            GoToNextActivityPlateSearch(plate, referenceState, image);
        }
    }

    @Override
    public void onPermitSearch(String permit) {
        onPermitSelected(permit, false);
    }

    @Override
    public void setPlatePermitSearchFragment(PlatePermitSearchFragment platePermitSearchFragment) {
        this.platePermitSearchFragment = platePermitSearchFragment;
    }

    @Override
    public void onPlateScanned(PlateScanFormat.PlateScanResult plateScanResult, State state) {
        // Marks the flow as barcode-scanned and copies VIN, expiry, plate and state straight from
        // the scan.
        if (!platePermitSearchFragment.isDataValid()) return;
        getCitationFlowSettings().setPlateBarcodeScanned(true);

        Vehicle vehicle = getCurrentObject().getVehicle();
        vehicle.setVin(plateScanResult.getVin());
        vehicle.setPlateExpirationMonth(plateScanResult.getExpMonth());
        vehicle.setPlateExpirationYear(plateScanResult.getExpYear());
        vehicle.setPlateNumber(plateScanResult.getPlateNumber());
        vehicle.setState(state);

        // Plate type, color, style and make are resolved by code through separate subscriptions.
        // Navigation at the end of this method does not wait for them.
        resolver.resolveContent(PlateType.class, new PlateType.GetByCodeQuery(plateScanResult.getTypeCode()))
            .subscribe(vehicle::setPlateType);

        resolver.resolveContent(VehicleColor.class, new VehicleColor.GetByCodeQuery(plateScanResult.getColorCode()))
            .subscribe(vehicle::setColor);

        resolver.resolveContent(VehicleStyle.class, new VehicleStyle.GetByCodeQuery(plateScanResult.getStyleCode()))
            .subscribe(vehicle::setStyle);

        // If looking up the make by exact code errors, for example because first() finds no match,
        // the search falls back to all makes filtered by that code. setMake is then called for
        // each result it emits.
        resolver.resolveContent(VehicleMake.class, new VehicleMake.GetByCodeQuery(plateScanResult.getMakeCode()))
            .first()
            .onErrorResumeNext(throwable -> {
                VehicleMake.GetAllQuery getAllVehicleMakesQuery = new VehicleMake.GetAllQuery();
                getAllVehicleMakesQuery.setFilter(plateScanResult.getMakeCode());
                return resolver.resolveContent(VehicleMake.class, getAllVehicleMakesQuery);
            })
            .subscribe(vehicle::setMake);

        // No photo is passed, so nothing is attached for a scanned plate.
        GoToNextActivityPlateSearch(plateScanResult.getPlateNumber(), state, null);
    }

    @Override
    public void onPermitScanned(String permitNumber) {
        // A scanned permit sets the same scanned flag as a scanned plate and skips the
        // confirmation dialog.
        getCitationFlowSettings().setPlateBarcodeScanned(true);
        onPermitSelected(permitNumber, true);
    }

    private void onPermitSelected(String permitNumber, boolean isScanned) {
        if (!platePermitSearchFragment.isDataValid()) return;

        // Confirmation applies only to typed permits when the preference asks for it.
        if (citationPreferences.isConfirmPermitNumber() && !isScanned) {
            ShowConfirmationDialog(PlatePermitSearchFragment.SearchBy.PERMIT, permitNumber, () -> GoToNextActivityPermitSearch(permitNumber));
        } else {
            GoToNextActivityPermitSearch(permitNumber);
        }
    }
}
