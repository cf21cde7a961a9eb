package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.View;

import com.raldanor.enforcement.data.objects.local.LPRZone;

/**
 * Lists every LPR zone through an unfiltered GetAll query, with the default loader id.
 */
public class LprZonesFragment extends AdapterFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(LPRZone.class, new LPRZone.GetAll());
    }
}
