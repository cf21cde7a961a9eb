/*
 * Lists the categories of pending records and lets the user open each one in its own activity.
 * Each DashboardItem carries the Intent for its screen, and DashboardItemAdapter renders the items
 * in the list view. Citations and Stall Counts are always listed. Tire Chalks appears only when
 * chalk upload is allowed, and Lpr Hits only when the dashboard menu order contains that entry.
 */
package com.raldanor.enforcement.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.adapters.DashboardItem;
import com.raldanor.enforcement.adapters.DashboardItemAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class PendingRecordsActivity extends BaseActivity {

    ListView lstOptions;
    @Inject
    AdditionalPreferences additionalPreferences;
    @Inject
    TireChalkPreferences tireChalkPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_records);

        // Injection must happen before populateControls, because that method reads
        // tireChalkPreferences and additionalPreferences.
        MainApplication.getAppComponent().inject(this);

        findControls();

        populateControls();
    }

    @Override
    public void setupActionBar() {
        // Passes a callback that calls navigateToDashboard; the line after hides the btnNext view
        // inside the custom action bar.
        CustomActionBar.SetupActionBar(this, "", "Pending Records", null, null, () -> this.navigateToDashboard());

        // Hide the next button
        TextView textView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.btnNext);
        textView.setVisibility(View.GONE);
    }

    private void findControls() {
        lstOptions = (ListView) findViewById(R.id.lstOptions);
    }

    private void populateControls() {
        // List order sets the display order: Citations, then Tire Chalks if allowed, then Stall
        // Counts, then Lpr Hits if enabled.
        ArrayList<DashboardItem> items = new ArrayList<DashboardItem>();
        items.add(new DashboardItem(Integer.MIN_VALUE, "Citations", new Intent(this, PendingRecordsCitationsActivity.class), null));

        if (tireChalkPreferences.canUploadChalks())
            items.add(new DashboardItem(Integer.MIN_VALUE, "Tire Chalks", new Intent(this, PendingRecordsTireChalks.class), null));

        items.add(new DashboardItem(Integer.MIN_VALUE, "Stall Counts", new Intent(this, PendingRecordsStallCounts.class), null));

        if(isNeedShowPendingLprHits()) {
            items.add(new DashboardItem(Integer.MIN_VALUE, "Lpr Hits", new Intent(this, PendingRecordsLprHits.class), null));
        }

        DashboardItemAdapter adapter = new DashboardItemAdapter(this, items);
        lstOptions.setAdapter(adapter);
    }

    private boolean isNeedShowPendingLprHits() {
        // With no stored menu order the Lpr Hits entry is left out instead of failing on a null
        // list.
        if (additionalPreferences.getDashboardMenuOrder() == null) {
            return false;
        }
        // 12 is the LPR hits dashboard menu entry
        return additionalPreferences.getDashboardMenuOrder().contains(12);
    }
}
