/*
 * Lists every zone by passing the Zone type and its get-all query to the base adapter fragment
 * once the superclass has set up the view.
 */
package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.View;

import com.raldanor.enforcement.data.objects.odc.Zone;

public class ZonesFragment extends AdapterFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(Zone.class, new Zone.GetAllQuery());
    }
}
