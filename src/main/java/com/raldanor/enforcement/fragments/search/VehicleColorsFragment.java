package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.View;

import com.raldanor.enforcement.data.objects.odc.VehicleColor;

/**
 * Lists every vehicle color through GetAllQuery, with the default loader id.
 */
public class VehicleColorsFragment extends AdapterFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(VehicleColor.class, new VehicleColor.GetAllQuery());
    }
}
