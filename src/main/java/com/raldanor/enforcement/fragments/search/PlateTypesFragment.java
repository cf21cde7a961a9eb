package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.View;

import com.raldanor.enforcement.data.objects.odc.PlateType;

/**
 * Lists every plate type through GetAllQuery, using the shared single-list setup.
 */
public class PlateTypesFragment extends AdapterFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(PlateType.class, new PlateType.GetAllQuery());
    }
}
