package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.View;

import com.raldanor.enforcement.data.objects.odc.VehicleModel;

/**
 * Lists the vehicle models of one make. The make uid and an include-empty flag come from arguments
 * written by createArgs. Without arguments it uses -1 and true.
 */
public class VehicleModelsFragment extends AdapterFragment {
    private static final String MAKE_UID = "MAKE_UID";
    private static final String INCLUDE_EMPTY = "INCLUDE_EMPTY";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults apply both when there are no arguments and when a single key is missing, so for
        // example a bundle with only MAKE_UID still includes empty.
        boolean includeEmpty = true;
        int makeUid = -1;
        if(getArguments() != null) {
            includeEmpty = getArguments().getBoolean(INCLUDE_EMPTY, true);
            makeUid = getArguments().getInt(MAKE_UID, -1);
        }
        init(VehicleModel.class, new VehicleModel.GetForMakeQuery(makeUid, includeEmpty));
    }

    /**
     * Bundle to set as the fragment's arguments. Both values are read back in onViewCreated.
     */
    public static Bundle createArgs(int makeUid,  boolean includeEmpty) {
        Bundle bundle = new Bundle();
        bundle.putInt(MAKE_UID, makeUid);
        bundle.putBoolean(INCLUDE_EMPTY, includeEmpty);
        return bundle;
    }
}
