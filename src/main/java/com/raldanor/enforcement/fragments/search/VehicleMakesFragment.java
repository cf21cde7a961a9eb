package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.View;

import com.raldanor.enforcement.data.objects.odc.VehicleMake;

/**
 * Lists every vehicle make through GetAllQuery, using the shared single-list setup.
 */
public class VehicleMakesFragment extends AdapterFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(VehicleMake.class, new VehicleMake.GetAllQuery());
    }
}
