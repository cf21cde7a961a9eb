/*
 * Shows several lookup sections in one list. A single ComposeListViewAdapter, created in onCreate
 * and attached in onViewCreated, collects one cursor adapter per initAdapter call. Each section
 * gets its own loader and a title. Each new section is linked to the one added before it, so the
 * order of initAdapter calls sets the section order.
 */
package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldanor.enforcement.adapters.ComposeListViewAdapter;
import com.raldanor.enforcement.adapters.cursor.CursorAdapter;
import com.raldanor.enforcement.adapters.cursor.FilterLoaderCallback;
import com.raldanor.enforcement.adapters.cursor.LoaderCallback;
import com.raldanor.enforcement.adapters.cursor.LookupListCursorLoaderAdapter;
import com.raldanor.enforcement.data.database.FilterQuery;
import com.raldanor.enforcement.data.objects.odc.LookupBaseEntity;

public class ComposeAdapterFragment extends ListViewCursorFragment {
    private ComposeListViewAdapter composeListViewAdapter;
    /**
     * Most recently added section, kept so the next section can be linked to it. It is null until
     * the first initAdapter call.
     */
    private LookupListCursorLoaderAdapter lastAddedAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that it already exists when onViewCreated attaches it and when
        // subclasses add sections from onCreateView.
        composeListViewAdapter = new ComposeListViewAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * Final so that subclasses cannot skip attaching the composite adapter. They add sections
     * through initAdapter instead.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getListView().setAdapter(composeListViewAdapter);
    }

    /**
     * Reuses the title resource id as the loader id. For example, a section titled R.string.all
     * registers its loader under the value of R.string.all, so sections with distinct titles get
     * distinct loader ids.
     */
    protected void initAdapter(FilterQuery query, Class<? extends LookupBaseEntity> entityClass, int resId) {
        initAdapter(resId, query, entityClass, resId);
    }

    protected void initAdapter(int loaderId,FilterQuery query, Class<? extends LookupBaseEntity> entityClass, int titleResId){
        LookupListCursorLoaderAdapter adapter = LookupListCursorLoaderAdapter.create(entityClass, getBaseActivity(), this.getString(titleResId));
        // The first section has no adapter above it. Each later one points at the previous
        // section, which gives a chain in the order of the calls.
        if(lastAddedAdapter != null) {
            adapter.setAdapterAbove(lastAddedAdapter);
        }
        lastAddedAdapter = adapter;
        composeListViewAdapter.addAdapter(adapter);
        // Registered after the adapter is added to the composite, so rows delivered by the loader
        // land in a section that is already listed.
        createLoader(loaderId, createLoaderCallBack(query, adapter));
    }

    private LoaderCallback createLoaderCallBack(FilterQuery query, CursorAdapter adapter) {
        return new FilterLoaderCallback(getLifecycleActivity(), adapter, query);
    }
}
