/*
 * Lists the records selected by Citation.GetPendingForSession for the current mobile user.
 * Loading, item clicks and the sort dialog all come from CitationsListActivity; this class changes
 * only the action bar and the source of the list.
 */
package com.raldanor.enforcement.activities;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.adapters.CitationsAdapter;
import com.raldanor.enforcement.data.objects.local.Citation;

import java.util.Arrays;
import java.util.List;

public class PendingRecordsCitationsActivity extends CitationsListActivity {

    @Override
    public void setupActionBar() {
        CustomActionBar actionbar =
        CustomActionBar.SetupActionBar(this, getString(R.string.sort), getString(R.string.title_activity_pending_citation),
                //Button1
                this::showSortDialog,
                //Button2
                this::onBackPressed,
                //Button3
                this::navigateToDashboard);

        // isFromDetectedViolations is set elsewhere in the class hierarchy. Only when it is true
        // does the bar get the extra icon that opens detected violations.
        if(isFromDetectedViolations) {
            //DetectedViolations
            actionbar
                    .iconDetectedViolations(R.drawable.ic_detected_violations,
                            R.color.transparent,
                            R.string.detected_violations,
                            this::startDetectedViolations);
        }
    }

    @Override protected List<CitationsAdapter> setupCitationsList() {
        CitationsAdapter adapter = new CitationsAdapter(this::onCitationItemClick, queryResolver);
        // The current number of loaders is passed as the loader id. When no loaders exist yet,
        // this adapter's loader gets id 0.
        createLoader(adapter, loaders.size(), new Citation.GetPendingForSession(userPreferences.mobileUser()));
        return Arrays.asList(adapter);
    }

}
