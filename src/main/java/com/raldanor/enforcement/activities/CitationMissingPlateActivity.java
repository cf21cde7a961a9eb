/*
 * Screen where a citation without a licence plate is started from a VIN typed by the user.
 * onCreate injects dependencies and loads any VIN already on the current citation's vehicle.
 * Either the search key or the action bar's Next runs the same length validation and then
 * goToVehicleInfo. That method builds a fresh Vehicle whose plate number is cut from the VIN,
 * attaches it to the current citation, and continues. A configured plate regex only triggers a
 * warning dialog and never stops the flow.
 */
package com.raldanor.enforcement.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.odc.PlateType;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.services.Logging;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.inject.Inject;

public class CitationMissingPlateActivity extends CitationActivity {
    /**
     * Bound in findControls. Every method that reads or writes the VIN goes through this field, so
     * none of them may run before onCreate has set it.
     */
    EditText txtVinNumber;
    @Inject
    VehicleConfigPreferences vehicleConfigPreferences;
    @Inject
    LayoutInflater layoutInflater;
    private boolean isVINConfirmed = false;

    /**
     * setContentView has to come before findControls, because findViewById returns views only once
     * the layout is inflated. Injection happens before populateFields and any validation, which
     * use injected preferences and the current citation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.getAppComponent().inject(this);
        setContentView(R.layout.activity_missing_plate);

        findControls();
        setupControlEvents();
        populateFields();
    }

    protected void findControls() {
        txtVinNumber = findViewById(R.id.txtVinNumber);
        txtVinNumber.requestFocus();
    }

    /**
     * A null or empty VIN shows as an empty field. Any exception while reading it, such as a
     * citation without a vehicle, is logged and the field is left as it was.
     */
    protected void populateFields() {
        try {
            String vin = getCurrentObject().getVehicle().getVin();
            txtVinNumber.setText(TextUtils.isEmpty(vin)?"":vin);
        } catch (Exception ex) {
            Logging.log(ex);
        }
    }

    protected void setupControlEvents() {
        // Caps typed input at AppSettings.VINLength characters. With full VINs required, that
        // makes the check in doValidation an exact-length check.
        txtVinNumber.setFilters(TextHelper.GetMaxLengthFilter(AppSettings.VINLength));
        txtVinNumber.setOnEditorActionListener((TextView textView, int i, KeyEvent keyEvent) -> {
            // Only the keyboard's search action is handled. Returning false on a failed validation
            // or on any other action leaves the event to the default editor handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (!doValidation()) {
                    return false;
                }
                goToVehicleInfo();
                return true;
            }
            return false;
        });
    }

    @Override
    public void setupActionBar() {
        CustomActionBar.SetupActionBar(
                this,
                "Next",
                "Missing Plate",
                this::btnNextClick,
                null,
                this::navigateToDashboard
        );
    }

    private void btnNextClick() {
        if (!doValidation()) {
            return;
        }
        goToVehicleInfo();
    }

    /**
     * Saves the typed VIN onto the current vehicle before leaving, creating a Vehicle if there is
     * none, so the entry survives a return from the dashboard.
     */
    @Override
    protected void navigateToDashboard() {
        if (getCurrentObject().getVehicle() == null) {
            getCurrentObject().setVehicle(new Vehicle());
        }
        getCurrentObject().getVehicle().setVin(txtVinNumber.getText().toString());
        super.navigateToDashboard();
    }

    /**
     * Replaces the citation's vehicle with a new object instead of editing the old one, so any
     * fields set on an earlier vehicle are dropped.
     */
    private void goToVehicleInfo() {
        Vehicle vehicle = new Vehicle();
        vehicle.setVin(txtVinNumber.getText().toString());
        vehicle.setPlateExpirationMonth(0);
        vehicle.setPlateExpirationYear(Integer.MIN_VALUE);
        // Uses the trimmed length, while the condition below checks the untrimmed text.
        int plateLength = txtVinNumber.getText().toString().trim().length();

        // The plate number is taken from the last characters of the VIN
        if (txtVinNumber.getText().toString().length() > AppSettings.MinimumVINLength) {
            // With a 17-character trimmed VIN and a MinimumVINLength of 6, beginIndex is 11 and
            // the plate number is the last six characters. Math.max keeps the index at 0 or above
            // when trimming makes the text shorter than the minimum.
            int beginIndex = Math.max(plateLength - AppSettings.MinimumVINLength, 0);
            String plateNumberValue = txtVinNumber.getText().toString().trim().substring(beginIndex);
            vehicle.setPlateNumber(plateNumberValue);
        } else {
            vehicle.setPlateNumber(txtVinNumber.getText().toString().trim());
        }

        // The state is assigned in the subscription callback rather than returned, so it lands on
        // this vehicle object whenever the query emits.
        queryResolver.resolveContentItem(State.class, new State.GetByUidQuery(65)).subscribe(vehicle::setState);
        vehicle.setPlateType(new PlateType());
        getCurrentObject().setVehicle(vehicle);

        // The regex result decides only whether a warning is shown first; both branches end in
        // startNextActivity.
        if (isPlatePassRegex(vehicle.getPlateNumber())) {
            startNextActivity();
        } else {
            showPlateNotPassRegexAlert();
        }
    }

    /**
     * The dialog can't be cancelled, so the only way out is OK, which continues to the next screen
     * anyway.
     */
    private void showPlateNotPassRegexAlert() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.warning)
                .setMessage(R.string.error_vin_not_pass_regex)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, _which) -> {
                    startNextActivity();
                    dialog.dismiss();
                })
                .create().show();
    }

    /**
     * A missing or empty pattern passes every plate. A pattern that fails to compile is logged and
     * also treated as a pass, so a bad setting never blocks a citation.
     */
    private boolean isPlatePassRegex(String plateNumber) {
        String regexFromConfig = vehicleConfigPreferences.getRegexPattern();

        if (regexFromConfig == null || regexFromConfig.isEmpty()) return true;

        Pattern pattern;
        try {
            pattern = Pattern.compile(regexFromConfig);
        } catch (PatternSyntaxException e) {
            Logging.log(e);
            return true;
        }

        // matches() needs the whole plate to fit the pattern: with "[A-Z]{3}", "ABC" passes but
        // "ABC1" does not.
        return pattern
                .matcher(plateNumber)
                .matches();
    }

    /**
     * Both checks use the trimmed text. When the citation preferences demand a full VIN, at least
     * VINLength characters are needed; otherwise MinimumVINLength characters are enough. On
     * failure the error is shown on the field and false stops the caller.
     */
    private boolean doValidation() {
        if (citationPreferences.isFullVINRequired()) {
            if (txtVinNumber.getText().toString().trim().length() < AppSettings.VINLength) {
                txtVinNumber.setError(getString(R.string.FullVINRequiredError));
                return false;
            }
        } else {
            if (txtVinNumber.getText().toString().trim().length() < AppSettings.MinimumVINLength) {
                txtVinNumber.setError(getString(R.string.RequiredFieldVINLength));
                return false;
            }
        }

        return true;
    }
}
