package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.View;

import com.raldanor.enforcement.data.objects.odc.StallType;

/**
 * Lists stall types for one facility area. The area uid comes from arguments written by createArgs
 * and is passed to GetAllQuery.
 */
public class StallTypesFragment extends AdapterFragment {
    private static String FACILITY_AREA_UID = "FACILITY_AREA_UID";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses -1 when there are no arguments or no FACILITY_AREA_UID entry, and passes it to the
        // query unchanged.
        int facilityAreaUid = getArguments() != null ? getArguments().getInt(FACILITY_AREA_UID, -1) : -1;
        init(StallType.class, new StallType.GetAllQuery(facilityAreaUid));
    }

    /**
     * Bundle to set as the fragment's arguments before it is shown.
     */
    public static Bundle createArgs(int facilityAreaUid) {
        Bundle bundle = new Bundle();
        bundle.putInt(FACILITY_AREA_UID, facilityAreaUid);
        return bundle;
    }
}
