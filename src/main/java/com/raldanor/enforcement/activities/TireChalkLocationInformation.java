/*
 * Lets the user set the location, sublocation and two valve stem positions on the current tire
 * chalk record, then saves by moving on to the overview screen. onCreate reads the IS_EDIT extra,
 * then fills and wires the controls. For a new chalk it plays a notification when the plate and
 * state match a record already held in TireChalkOverviewActivity.lastResponseContainer, and it
 * registers the location search launcher. A chosen location comes back through that launcher's
 * callback, and onNewIntent redraws the valve stem text from the shared current object. The Done
 * button validates, stamps date, user, default stems and a fresh local UUID, logs new records, and
 * starts the overview with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.raldanor.enforcement.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.DataObjects.OffcerActivityTypes;
import com.raldanor.enforcement.Helpers.TireChalkHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.local.AccumulationUser;
import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.fragments.search.LocationsFragment;

import java.util.UUID;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Observable;

public class TireChalkLocationInformation extends TireChalkActivity {

    @Local
    @Inject
    PublishActivityLogService activityLogService;

    EditText txtLocation;
    EditText txtSubLocation;
    EditText txtValveStemTire1;
    EditText txtValveStemTire2;
    TextView lblLocation;
    TextView lblSubLocation;
    TextView lblValveStemTire1;
    TextView lblValveStemTire2;
    TextView lblValveStemHeader;
    TextView lblLocationCommentsHeader;
    RelativeLayout layContainer;
    RelativeLayout layLocationComments;
    /**
     * Holds the last intent this screen built; both valve click handlers and btnNextClick
     * overwrite it.
     */
    Intent intent;
    @Inject
    Context context;
    /**
     * True when the screen was opened with IS_EDIT. It skips the duplicate-plate check and the
     * activity log, and together with isRestartClockOnEdit it resets the chalk date.
     */
    boolean isEdit;

    /**
     * Assigned in registerGetLocationLauncher during onCreate. Only the location click handler
     * launches it, so it is set before any click can arrive.
     */
    private ActivityResultLauncher<Void> mGetLocationLauncher;

    @Inject
    QueryResolver queryResolver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tire_chalk_location);
        // Injection has to come before checkForExistingRecord, which uses queryResolver, and
        // before any save, which uses activityLogService.
        MainApplication.getAppComponent().inject(this);
        isEdit = getIntent().getBooleanExtra("IS_EDIT", false);
        FindControls();
        PopulateControls();
        SetUpControlEvents();
        // Gives the container focus so no edit text starts focused.
        layContainer.requestFocus();
        checkForExistingRecord();
        registerGetLocationLauncher();
    }

    private void registerGetLocationLauncher() {
        ActivityResultContract<Void, Location> contract = new ActivityResultContract<Void, Location>() {

            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                Class<LocationsFragment> fragmentClass = LocationsFragment.class;

                // Builds the search screen intent from the location fragment class, with the
                // configured top-locations limit as its arguments.
                return GenericSearchableList.getSearchActivityIntent(TireChalkLocationInformation.this,
                        1, R.string.title_search_location,fragmentClass,
                        LocationsFragment.createArgs(additionalPreferences.getMaxTopLocations()));
            }

            @Override
            public Location parseResult(int resultCode, Intent intent) {
                // The result code is ignored. A null intent yields null; otherwise the Location
                // stored in the dataItem extra is returned.
                if (intent == null) {
                    return null;
                }
                return (Location) (intent.getSerializableExtra("dataItem"));
            }
        };

        mGetLocationLauncher = registerForActivityResult(contract, location -> {
            // A null result leaves both the record and the field unchanged.
            if (location == null) {
                return;
            }

            getCurrentObject().setLocation(location);
            notifyUpdate();

            txtLocation.setText(location.getTitle());
            // Clears any required-location error that DoValidation set earlier.
            txtLocation.setError(null);
        });
    }

    @Override
    public void setupActionBar() {
        CustomActionBar.SetupActionBar(this, "Done", "Location", this::btnNextClick, null, this::navigateToDashboard);
    }

    private void checkForExistingRecord() {
        // The scan runs only when a cached response exists and its data is non-null.
        if(TireChalkOverviewActivity.lastResponseContainer != null && TireChalkOverviewActivity.lastResponseContainer.getData() != null){
            // Range over plates to see if the plate has been already chalked.
            for (TireChalk currentTireChalk : TireChalkOverviewActivity.lastResponseContainer.getData()) {
                // Plates match ignoring case, so abc123 matches ABC123. Only a matching record is
                // initialised, which makes its state available for the uid compare. The first
                // match with the same state uid plays one notification and ends the loop.
                if(!isEdit && currentTireChalk.getVehicle().getPlateNumber().equalsIgnoreCase(getCurrentObject().getVehicle().getPlateNumber())){
                    // Hydrate the objects referenced by the record
                    currentTireChalk.init(queryResolver);

                    if(currentTireChalk.getVehicle().getState().getUid() ==  getCurrentObject().getVehicle().getState().getUid()){
                        playNotification();
                        break;
                    }
                }
            }
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        // Refreshes both valve stem fields from the current object each time a new intent reaches
        // this activity.
        this.txtValveStemTire1.setText(TireChalkHelper.displayText(getCurrentObject().getFirstTireLocation(),getCurrentObject().getFirstStemPosition()));
        this.txtValveStemTire2.setText(TireChalkHelper.displayText(getCurrentObject().getSecondTireLocation(),getCurrentObject().getSecondStemPosition()));


        // The error is cleared only when both tire location and stem position are non-zero; if
        // either value is 0, any earlier error stays.
        if(getCurrentObject().getFirstTireLocation() != 0 && getCurrentObject().getFirstStemPosition() != 0) {
            this.txtValveStemTire1.setError(null);
        }

        if(getCurrentObject().getSecondTireLocation() != 0 && getCurrentObject().getSecondStemPosition() != 0) {
            this.txtValveStemTire2.setError(null);
        }
    }



    private void btnNextClick() {
        // A failed validation stops the save and moves focus to the container.
        if (!DoValidation()) {
            HideKeyboard();
            return;
        }

        // The chalk date is set to the current UTC time when it is missing, or on edit when the
        // preference asks to restart the clock. Otherwise the existing date is kept.
        if(getCurrentObject().getChalkDate() == null || ( isEdit && tireChalkPreferences.isRestartClockOnEdit()) ){
            getCurrentObject().setChalkDate(new DateTime(DateTimeZone.UTC));
        }

        getCurrentObject().setSublocation(txtSubLocation.getText().toString().trim());
        getCurrentObject().setUser(new AccumulationUser(accountUserPreferences.mobileUser()));

        // A tire with both values 0 was never chosen and is saved as location 5 with position 0.
        // The valve click handlers treat location 5 as not blocking the other tire.
        if (getCurrentObject().getFirstTireLocation() == 0 && getCurrentObject().getFirstStemPosition() == 0) {
            getCurrentObject().setFirstTireLocation(5);
            getCurrentObject().setFirstStemPosition(0);
        }

        if (getCurrentObject().getSecondTireLocation() == 0 && getCurrentObject().getSecondStemPosition() == 0) {
            getCurrentObject().setSecondTireLocation(5);
            getCurrentObject().setSecondStemPosition(0);
        }

        // Every save, edits included, gets a new local UUID and resets uid to Integer.MIN_VALUE.
        getCurrentObject().setLocalUUID(UUID.randomUUID());
        getCurrentObject().setUid(Integer.MIN_VALUE);

        // Only new records are written to the activity log; the observable is subscribed with no
        // result or error handling.
        if (!isEdit) {
            activityLogService.execute(Observable.just(new ActivityLogRecord(OffcerActivityTypes.SavedChalkRecord, "Save tire chalk " + getCurrentObject().getVehicle().getPlateNumber())))
                    .subscribe();
        }

        this.intent = TireChalkOverviewActivity.createEditIntent(this, getCurrentObject(),
                getCurrentObject().getLocationUid(),isEdit);
        // CLEAR_TOP brings an existing overview instance forward and closes the activities above
        // it, instead of stacking another copy.
        this.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(this.intent);
    }

    private void HideKeyboard(){
        // Moving focus to the container takes it off whichever edit text held it.
        layContainer.requestFocus();
    }

    private void FindControls(){
         txtLocation = findViewById(R.id.txtLocation);
         txtSubLocation = findViewById(R.id.txtSubLocation);
         txtValveStemTire1 = findViewById(R.id.txtValveStemTire1);
         txtValveStemTire2 = findViewById(R.id.txtValveStemTire2);
         lblLocation= findViewById(R.id.lblLocation);
         lblSubLocation = findViewById(R.id.lblSubLocation);
         lblValveStemTire1 = findViewById(R.id.lblValveStemTire1);
         lblValveStemTire2 = findViewById(R.id.lblValveStemTire2);
         lblValveStemHeader = findViewById(R.id.lblValveStemHeader);
         layContainer = findViewById(R.id.layContainer);
         lblLocationCommentsHeader = findViewById(R.id.lblLocationCommentsHeader);
         layLocationComments = findViewById(R.id.layLocationComments);
    }

    private void PopulateControls(){
        // Relies on the current object already having a location, since its title is read
        // directly.
        txtLocation.setText(getCurrentObject().getLocation().getTitle());
        txtSubLocation.setText(getCurrentObject().getSublocation());

        // Valve text is filled only when editing, so a new record starts with both valve fields
        // empty.
        if(isEdit) {
            txtValveStemTire1.setText(TireChalkHelper.displayText(getCurrentObject().getFirstTireLocation(),getCurrentObject().getFirstStemPosition()));
            txtValveStemTire2.setText(TireChalkHelper.displayText(getCurrentObject().getSecondTireLocation(),getCurrentObject().getSecondStemPosition()));
        }

        // Sublocation and valve stem settings follow one scheme: 1 bolds the labels and makes the
        // fields required in DoValidation, and 3 hides them, including the valve header.
        if(tireChalkPreferences.getSublocationSetting() == 3){
            lblSubLocation.setVisibility(View.GONE);
            txtSubLocation.setVisibility(View.GONE);
        } else if(tireChalkPreferences.getSublocationSetting() == 1)
        {
            lblSubLocation.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if(tireChalkPreferences.getValveStemsSetting() == 1){
            lblValveStemTire1.setTypeface(Typeface.DEFAULT_BOLD);
            lblValveStemTire2.setTypeface(Typeface.DEFAULT_BOLD);
        } else if(tireChalkPreferences.getValveStemsSetting() == 3) {
            lblValveStemTire1.setVisibility(View.GONE);
            lblValveStemTire2.setVisibility(View.GONE);
            txtValveStemTire1.setVisibility(View.GONE);
            txtValveStemTire2.setVisibility(View.GONE);
            lblValveStemHeader.setVisibility(View.GONE);
        }
    }

    private void SetUpControlEvents(){
        txtLocation.setOnClickListener(v -> {
            // The contract ignores its input, so null is passed.
            mGetLocationLauncher.launch(null);

            // Move focus out of the edit text after launching the search
            txtSubLocation.requestFocus();
        });

        txtValveStemTire1.setOnClickListener(v -> {
            this.intent = createIntent(this, TireChalkValveSelection.class, getCurrentObject());

            // If the second tire already has a real position (non-zero stem and location, not the
            // default 5), its location is sent as disabledTire. For example, second tire 3 with
            // stem 2 sends disabledTire 3. No tireNumber extra is added for the first tire.
            if(getCurrentObject().getSecondStemPosition() != 0 && getCurrentObject().getSecondTireLocation() != 0
                    &&  getCurrentObject().getSecondTireLocation() != 5){
                this.intent.putExtra("disabledTire", this.getCurrentObject().getSecondTireLocation());
            }
            this.startActivity(this.intent);
        });

        txtValveStemTire2.setOnClickListener(v -> {
           this.intent = createIntent(this, TireChalkValveSelection.class,  getCurrentObject());
            // Marks this selection as the second tire; the first-tire handler sends no tireNumber.
            this.intent.putExtra("tireNumber", 2);

            // Mirrors the first-tire rule, using the first tire's location.
            if(getCurrentObject().getFirstStemPosition() != 0 && getCurrentObject().getFirstTireLocation() != 0 &&  getCurrentObject().getFirstTireLocation() != 5){
                this.intent.putExtra("disabledTire", this.getCurrentObject().getFirstTireLocation());
            }

            this.startActivity(this.intent);
        });
    }

    public boolean DoValidation(){
        // Every check runs and sets its own error, so all missing fields are flagged at once
        // rather than stopping at the first.
        boolean validated = true;

        // Sublocation is trimmed before the empty check; location below is not.
        if((tireChalkPreferences.getSublocationSetting() == 1 )  && txtSubLocation.getText().toString().trim().isEmpty() ){
            txtSubLocation.setError(getString(R.string.RequiredFieldSublocation));
            validated = false;
        }

        if(txtLocation.getText().toString().isEmpty()){
            txtLocation.setError(getString(R.string.RequiredFieldLocation));
            validated = false;
        }

        // Both valve fields are checked only when the setting is 1. Under any other value, empty
        // stems pass and btnNextClick fills in the defaults.
        if(tireChalkPreferences.getValveStemsSetting() == 1){
            if(txtValveStemTire1.getText().toString().isEmpty()){
                txtValveStemTire1.setError(getString(R.string.RequiredFieldValveStem));
                validated = false;
            }

            if(txtValveStemTire2.getText().toString().isEmpty()){
                txtValveStemTire2.setError(getString(R.string.RequiredFieldValveStem));
                validated = false;
            }
        }

        return validated;
    }
}
