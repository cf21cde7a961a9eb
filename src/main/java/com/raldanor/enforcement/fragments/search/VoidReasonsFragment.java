/*
 * Lists only the selectable void reasons by passing the VoidReason type and its selectable query
 * to the base adapter fragment after the view exists.
 */
package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.View;

import com.raldanor.enforcement.data.objects.odc.VoidReason;

public class VoidReasonsFragment extends AdapterFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(VoidReason.class, new VoidReason.GetSelectableQuery());
    }
}
