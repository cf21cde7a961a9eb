/*
 * Lists the areas of one facility. The facility uid is read from arguments written by createArgs
 * and handed to a by-facility query.
 */
package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.View;

import com.raldanor.enforcement.data.objects.odc.FacilityArea;

public class FacilityAreasFragment extends AdapterFragment {
    private static String FACILITY_UID = "FACILITY_UID";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses -1 when there are no arguments or no FACILITY_UID entry, and passes it to
        // GetByFacility as is.
        int facilityUid = getArguments() != null ? getArguments().getInt(FACILITY_UID, -1) : -1;
        init(FacilityArea.class, new FacilityArea.GetByFacility(facilityUid));
    }

    /**
     * Bundle to set as this fragment's arguments before it is shown.
     */
    public static Bundle createArgs(int facilityUid) {
        Bundle bundle = new Bundle();
        bundle.putInt(FACILITY_UID, facilityUid);
        return bundle;
    }
}
