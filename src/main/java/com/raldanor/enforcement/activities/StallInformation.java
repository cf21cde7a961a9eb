/*
 * Shows a stall's number, location title and zone code in three text fields. The stall number and
 * location uid come from the launching intent, and the location and then its zone are looked up
 * through the query resolver.
 */
package com.raldanor.enforcement.activities;

import android.os.Bundle;
import android.widget.EditText;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.Zone;

public class StallInformation extends BaseActivity {

    EditText txtStallNumber;
    EditText txtLocation;
    EditText txtZoneCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stall_information);

        // The controls must be found before PopulateControls writes to them; otherwise its setText
        // calls would hit null fields.
        FindControls();
        PopulateControls();
    }

    @Override
    public void setupActionBar() {
        CustomActionBar.SetupActionBar(this, "", "Stall Information", null, null, this::navigateToDashboard);
    }

    private void FindControls() {
        txtStallNumber = (EditText) findViewById(R.id.txtStallNumber);
        txtLocation = (EditText) findViewById(R.id.txtLocation);
        txtZoneCode = (EditText) findViewById(R.id.txtZoneCode);
    }

    private void PopulateControls() {
        // A missing extra yields -1, and that value is still sent to the location query.
        int locationUID = getIntent().getIntExtra("locationUID", -1);
        String stallNumber = getIntent().getStringExtra("stallNumber");

        // The zone lookup is chained inside locationUpdated because it needs the zone uid carried
        // by the resolved location. The stall number below is set at once, without waiting for
        // either lookup.
        queryResolver.resolveContentItem(Location.class, new Location.GetByUidQuery(locationUID))
                .subscribe(this::locationUpdated);
        txtStallNumber.setText(stallNumber);
    }

    private void locationUpdated(Location location) {
        txtLocation.setText(location.getTitle());
        queryResolver.resolveContentItem(Zone.class, new Zone.GetByUidQuery(location.getZoneUid()))
                .subscribe(zone -> txtZoneCode.setText(zone.getCode()));
    }
}
