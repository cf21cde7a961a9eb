package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.View;

import com.raldanor.enforcement.data.objects.odc.PaymentLocation;

/**
 * Lists payment locations through GetAllQuery, with AdapterFragment's default loader id.
 */
public class PaymentLocationsFragment extends AdapterFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(PaymentLocation.class, new PaymentLocation.GetAllQuery());
    }
}
