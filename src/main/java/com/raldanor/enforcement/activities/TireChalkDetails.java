/*
 * Shows a read-only view of the current tire chalk record. onCreate inflates the layout, looks up
 * each field and label, fills them from getCurrentObject() and its vehicle, then blocks focus on
 * most fields. PopulateControls also embeds one row bound by TireChalkRecordsAdapter's ViewHolder.
 * It hides or bolds field pairs according to the tireChalkPreferences settings, fills a missing
 * plate expiration month and year from citationPreferences before showing the expiration, and
 * scrolls back to the top. The three private steps must run in that order, because the later two
 * dereference the views that FindControls assigns.
 */
package com.raldanor.enforcement.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.adapters.TireChalkRecordsAdapter;

public class TireChalkDetails extends TireChalkActivity {

    /**
     * Assigned once in FindControls; PopulateControls and SetUpControlEvents use these views, so
     * they must be found first.
     */
    public EditText txtMake;
    public EditText txtPlateNumber;
    public EditText txtExpiration;
    public EditText txtState;
    public EditText txtModel;
    public EditText txtColor;
    public EditText txtStyle;
    public EditText txtType;
    public EditText txtVIN;
    public EditText txtLocation;
    public EditText txtSubLocation;
    public EditText txtPermitNumber;

    public TextView lblMake;
    public TextView lblExpiration;
    public TextView lblPlateNumber;
    public  TextView lblState;
    public TextView lblModel;
    public TextView lblColor;
    public TextView lblStyle;
    public  TextView lblType;
    public  TextView lblVIN;
    public TextView lblLocation;
    public TextView lblSubLocation;
    /**
     * Hosts the single summary row that PopulateControls inflates and adds by hand.
     */
    RelativeLayout layTireChalkRow;
    RelativeLayout layPermitScanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tire_chalk_detail);
        FindControls();
        PopulateControls();
        SetUpControlEvents();
    }

    @Override
    public void setupActionBar() {
        // Unlike the location screen, this passes an empty first label and a null first handler,
        // so no forward action is wired; only the title and the dashboard route are given.
        CustomActionBar.SetupActionBar(this, "", "Chalk Record", null, null, this::navigateToDashboard);
    }

    private void FindControls(){
        txtMake = findViewById(R.id.txtMake);
        txtPlateNumber = findViewById(R.id.txtPlateNumber);
        txtExpiration = findViewById(R.id.txtExpiration);
        txtState = findViewById(R.id.txtState);
        txtModel = findViewById(R.id.txtModel);
        txtColor = findViewById(R.id.txtColor);
        txtStyle = findViewById(R.id.txtStyle);
        txtType = findViewById(R.id.txtType);
        txtVIN = findViewById(R.id.txtVehicleVIN);
        txtLocation = findViewById(R.id.txtLocation);
        txtSubLocation = findViewById(R.id.txtSubLocation);
        txtPermitNumber = findViewById(R.id.txtPermitNumber);

        lblPlateNumber = findViewById(R.id.lblPlateNumber);
        lblExpiration = findViewById(R.id.lblExpiration);
        lblMake = findViewById(R.id.lblMake);
        lblState = findViewById(R.id.lblState);
        lblModel = findViewById(R.id.lblModel);
        lblColor = findViewById(R.id.lblColor);
        lblStyle = findViewById(R.id.lblStyle);
        lblType = findViewById(R.id.lblType);
        lblVIN = findViewById(R.id.lblVIN);
        lblLocation = findViewById(R.id.lblLocation);
        lblSubLocation = findViewById(R.id.lblSubLocation);
        layTireChalkRow = findViewById(R.id.layTireChalkRow);
        layPermitScanner = findViewById(R.id.layPermitScanner);

    }

    private void PopulateControls(){
        txtPlateNumber.setText(getCurrentObject().getVehicle().getPlateNumber());
        txtState.setText(getCurrentObject().getVehicle().getState().getTitle());
        txtType.setText(getCurrentObject().getVehicle().getPlateType().getTitle());
        txtMake.setText(getCurrentObject().getVehicle().getMake().getTitle());
        txtModel.setText(getCurrentObject().getVehicle().getModel().getTitle());
        txtColor.setText(getCurrentObject().getVehicle().getColor().getTitle());
        txtStyle.setText(getCurrentObject().getVehicle().getStyle().getTitle());
        txtPermitNumber.setText(getCurrentObject().getPermitNumber());
        txtVIN.setText(getCurrentObject().getVehicle().getVin());

        // The permit row is made visible here on every load, whatever the settings.
        layPermitScanner.setVisibility(View.VISIBLE);
        txtLocation.setText(getCurrentObject().getLocation().getTitle());
        txtSubLocation.setText(getCurrentObject().getSublocation());

        // The row is inflated with attachToRoot false, so the holder gets an unattached view; it
        // is bound to the record and then added to the container below.
        TireChalkRecordsAdapter.ViewHolder viewHolder =
                new TireChalkRecordsAdapter.ViewHolder(getLayoutInflater().inflate(R.layout.tire_chalk_row,
                layTireChalkRow, false));
        viewHolder.bind(getCurrentObject());

        // Clearing first keeps exactly one row in the container even if this method runs again.
        layTireChalkRow.removeAllViews();
        layTireChalkRow.addView(viewHolder.itemView);

        // Each setting follows one pattern: 3 hides the label and its field, 1 bolds the label,
        // and any other value leaves both as laid out. Make setting 3 also hides the model pair,
        // so model stays hidden even when the model setting below is 1; in that case only the
        // hidden label is bolded.
        if(tireChalkPreferences.getMakeSettings() == 3){
            lblMake.setVisibility(View.GONE);
            txtMake.setVisibility(View.GONE);
            lblModel.setVisibility(View.GONE);
            txtModel.setVisibility(View.GONE);
        }else if(tireChalkPreferences.getMakeSettings() == 1){
            lblMake.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if(tireChalkPreferences.getModelSetting() == 3){
            lblModel.setVisibility(View.GONE);
            txtModel.setVisibility(View.GONE);
        }else if (tireChalkPreferences.getModelSetting() == 1){
            lblModel.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if(tireChalkPreferences.getColorSettings() == 3){
            lblColor.setVisibility(View.GONE);
            txtColor.setVisibility(View.GONE);
        }else if (tireChalkPreferences.getColorSettings() == 1){
            lblColor.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if(tireChalkPreferences.getStyleSetting() == 3){
            lblStyle.setVisibility(View.GONE);
            txtStyle.setVisibility(View.GONE);
        }else if (tireChalkPreferences.getStyleSetting() == 1){
            lblStyle.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if(tireChalkPreferences.getPlateExpirationSettings() == 3){
            lblExpiration.setVisibility(View.GONE);
            txtExpiration.setVisibility(View.GONE);
        }else if (tireChalkPreferences.getPlateExpirationSettings() == 1){
            lblExpiration.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // A month of 0 or below counts as unset. For example, month 0 is replaced by the citation
        // default month before the expiration text is built at the end.
        if(getCurrentObject().getVehicle().getPlateExpirationMonth() <=0){
            getCurrentObject().getVehicle().setPlateExpirationMonth(citationPreferences.getDefaultExpirationMonth());
        }

        // Unlike the month, an unset year is marked by Integer.MIN_VALUE rather than by a value of
        // 0 or below.
        if(getCurrentObject().getVehicle().getPlateExpirationYear() == Integer.MIN_VALUE)
        {
            getCurrentObject().getVehicle().setPlateExpirationYear(citationPreferences.getDefaultExpirationYear());
        }

        // Here setting 3 hides both the label and txtSubLocation.
        if(tireChalkPreferences.getSublocationSetting() == 1){
            lblSubLocation.setTypeface(Typeface.DEFAULT_BOLD);
        } else if(tireChalkPreferences.getSublocationSetting() == 3){
            lblSubLocation.setVisibility(View.GONE);
            txtSubLocation.setVisibility(View.GONE);
        }

        // This runs after both defaults above, so the shown expiration includes them; the record
        // was changed in place, which is why notifyUpdate follows.
        txtExpiration.setText(getCurrentObject().getVehicle().getPlateExpiration());
        notifyUpdate();
        // Posting to the view's queue makes the scroll run after onCreate has finished and the
        // filled content is laid out, so the screen opens at the top.
        txtExpiration.post(() -> {
            findViewById(R.id.scrollView).scrollTo(0, 0);
        });
    }

    /**
     * Makes the vehicle and permit fields non-focusable so they cannot take keyboard input.
     * Expiration, location and sublocation are not touched here and keep their layout focus
     * settings.
     */
    private void SetUpControlEvents(){
        txtPlateNumber.setFocusable(false);
        txtPlateNumber.setFocusableInTouchMode(false);
        txtState.setFocusable(false);
        txtState.setFocusableInTouchMode(false);
        txtType.setFocusable(false);
        txtType.setFocusableInTouchMode(false);
        txtMake.setFocusable(false);
        txtMake.setFocusableInTouchMode(false);
        txtModel.setFocusable(false);
        txtModel.setFocusableInTouchMode(false);
        txtColor.setFocusable(false);
        txtColor.setFocusableInTouchMode(false);
        txtStyle.setFocusable(false);
        txtStyle.setFocusableInTouchMode(false);
        txtPermitNumber.setFocusable(false);
        txtPermitNumber.setFocusableInTouchMode(false);
        txtVIN.setFocusable(false);
        txtVIN.setFocusableInTouchMode(false);

    }
}
