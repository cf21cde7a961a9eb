package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.View;

import com.raldanor.enforcement.data.objects.odc.VehicleStyle;

/**
 * Lists every vehicle style through GetAllQuery, with AdapterFragment's default loader id.
 */
public class VehicleStylesFragment extends AdapterFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(VehicleStyle.class, new VehicleStyle.GetAllQuery());
    }
}
