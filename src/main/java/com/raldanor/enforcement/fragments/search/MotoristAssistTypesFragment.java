package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.View;

import com.raldanor.enforcement.data.objects.odc.ViolationType;

/**
 * Lists the violation types that GetMotoristAssistTypes selects, using the shared single-list
 * setup.
 */
public class MotoristAssistTypesFragment extends AdapterFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(ViolationType.class, new ViolationType.GetMotoristAssistTypes());
    }
}
