/*
 * Tire-chalk screen for a vehicle with no plate, where the user enters a VIN. onCreate reads the
 * IS_EDIT flag, binds the VIN field, wires its keyboard action and fills it from the current
 * object's vehicle. The Next button and the keyboard search action both run doValidation. On
 * success, gotoNextActivity replaces the current object's vehicle with a new one built from the
 * VIN and starts TireChalkVehicleInformation with IS_EDIT passed along.
 */
package com.raldanor.enforcement.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.odc.PlateType;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.services.Logging;

public class TireChalkMissingPlateActivity extends TireChalkActivity {
    private EditText txtVinNumber;
    private boolean isEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_missing_plate);
        // IS_EDIT is false when the extra is absent; it is only forwarded to the next screen in
        // startNextActivity.
        isEdit = getIntent().getBooleanExtra("IS_EDIT", false);
        findControls();
        setupControlEvents();
        populateFields();
    }

    protected void findControls() {
        this.txtVinNumber = findViewById(R.id.txtVinNumber);
        this.txtVinNumber.requestFocus();
    }

    private void populateFields() {
        // If reading the existing VIN fails, for example when the current object has no vehicle,
        // the error is logged and the field keeps its layout content.
        try {
            String vinNumber = getCurrentObject().getVehicle().getVin();
            this.txtVinNumber.setText(TextUtils.isEmpty(vinNumber) ? "" : vinNumber);
        } catch (Exception e) {
            Logging.log(e);
        }
    }

    private void setupControlEvents() {
        // Caps input at VINLength characters, so the full-VIN check in doValidation passes only
        // when the trimmed entry is exactly VINLength long.
        this.txtVinNumber.setFilters(TextHelper.GetMaxLengthFilter(AppSettings.VINLength));
        this.txtVinNumber.setOnEditorActionListener((textView, i, keyEvent) -> {
            boolean handled = false;
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (doValidation()) {
                    gotoNextActivity();
                    handled = true;
                }
            }
            // Returns false for every other action, and for a search that fails validation, so the
            // event goes on to the default editor handling.
            return handled;
        });
    }

    @Override
    public void setupActionBar() {
        CustomActionBar.SetupActionBar(this, "Next", "Missing Plate", this::btnNextClick, null, this::navigateToDashboard);
    }

    private void btnNextClick() {
        if (doValidation()){
            gotoNextActivity();
        }
    }

    @Override
    protected void navigateToDashboard(){
        // Writes the typed VIN onto the existing vehicle before leaving, so the entry stays on the
        // current object even without validation.
        getCurrentObject().getVehicle().setVin(this.txtVinNumber.getText().toString());
        super.navigateToDashboard();
    }

    private void gotoNextActivity() {
        Vehicle vehicle = new Vehicle();
        vehicle.setVin(txtVinNumber.getText().toString());
        vehicle.setPlateExpirationMonth(0);
        vehicle.setPlateExpirationYear(Integer.MIN_VALUE);
        // The plate number is the last MinimumVINLength characters of the trimmed VIN. With a
        // minimum of 6, "1HGCM82633A004352" gives "004352". The length test uses the untrimmed
        // text, so " ABC12 " (7 characters) passes it but trims to 5; Math.max then clamps the
        // start to 0 and keeps "ABC12".
        if (txtVinNumber.getText().toString().length() > AppSettings.MinimumVINLength) {
            vehicle.setPlateNumber(txtVinNumber.getText().toString().trim().substring(Math.max(txtVinNumber.getText().toString().trim().length() - AppSettings.MinimumVINLength, 0)));
        } else {
            vehicle.setPlateNumber(txtVinNumber.getText().toString().trim());
        }
        // State and plate type come from fixed query keys and are set only when each query emits;
        // nothing here waits for them before the vehicle is stored and the next screen starts.
        queryResolver.resolveContentItem(State.class, new State.GetByUidQuery(65))
                .subscribe(vehicle::setState);
        queryResolver.resolveContentItem(PlateType.class, new PlateType.GetByCodeQuery("VN"))
                .subscribe(vehicle::setPlateType);

        getCurrentObject().setVehicle(vehicle);
        startNextActivity();
    }

    private void startNextActivity() {
        Intent intent = createIntent(this, TireChalkVehicleInformation.class, getCurrentObject());
        intent.putExtra("IS_EDIT", isEdit);

        notifyUpdate();
        startActivity(intent);
    }

    /**
     * Needs a trimmed length of at least VINLength when citation preferences require a full VIN,
     * otherwise at least MinimumVINLength; on failure it shows an error on the field and returns
     * false.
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
