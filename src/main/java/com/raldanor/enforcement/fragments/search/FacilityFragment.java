/*
 * Lists facilities. Before building the query it checks whether the FACILITY table has a
 * FAC_IS_ACTIVE field, and it passes that result to GetAllQuery.
 */
package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.View;

import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.objects.odc.Facility;
import com.raldanor.enforcement.di.scopes.ODC;

import javax.inject.Inject;

public class FacilityFragment extends AdapterFragment {
    @ODC
    @Inject SQLFunctionsHelper odcSQLFunctionsHelper;

    /**
     * Injection runs in the constructor, so odcSQLFunctionsHelper is already set by the time
     * onViewCreated reads it.
     */
    public FacilityFragment() {
        MainApplication.getAppComponent().inject(this);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asked each time the view is created rather than cached, so the answer follows the
        // current state of the ODC database.
        final boolean hasFilter = odcSQLFunctionsHelper.hasField("FACILITY", "FAC_IS_ACTIVE");
        init(Facility.class, new Facility.GetAllQuery(hasFilter));
    }
}
