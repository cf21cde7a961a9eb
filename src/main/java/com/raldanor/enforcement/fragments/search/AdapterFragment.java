/*
 * Base for lookup pickers that show one list. A subclass calls init with an entity class and a
 * filter query. init builds a cursor adapter for that entity, registers a filtering loader under
 * loaderId, and attaches the adapter to the inherited list view.
 */
package com.raldanor.enforcement.fragments.search;

import com.raldanor.enforcement.adapters.cursor.FilterLoaderCallback;
import com.raldanor.enforcement.adapters.cursor.LookupListCursorLoaderAdapter;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.objects.odc.LookupBaseEntity;

public class AdapterFragment extends ListViewCursorFragment {
    /**
     * Default loader id is 1. It is static and mutable, but only its starting value is copied into
     * loaderId.
     */
    private static int LOADER_ID = 1;
    private int loaderId = LOADER_ID;

    /**
     * Must run after onCreateView has created the list view, which is why every subclass calls it
     * from onViewCreated after super.
     */
    protected void init(Class<? extends LookupBaseEntity> entityClass, FilterQuery query) {
        LookupListCursorLoaderAdapter adapter = LookupListCursorLoaderAdapter.create(entityClass, getBaseActivity());
        FilterLoaderCallback callback = new FilterLoaderCallback(getLifecycleActivity(), adapter, query);
        // Uses loaderId as it is now, so setLoaderId has to be called before init to take effect.
        this.createLoader(loaderId, callback);
        getListView().setAdapter(adapter);
    }

    protected void setLoaderId(int loaderId) {
        this.loaderId = loaderId;
    }
}
