/*
 * Registers two list adapters on the base compose fragment once its view exists: recent violation
 * types, capped at a limit read from the fragment arguments and labelled with the "recent" string,
 * then every violation type, labelled "all". The arguments must be supplied through createArgs
 * before the view is created.
 */
package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.objects.odc.RecentViolationType;
import com.raldanor.enforcement.data.objects.odc.ViolationType;

public class ViolationTypesFragment extends ComposeAdapterFragment {
    private static final String LIMIT = "limit";

    /**
     * Builds the bundle that onCreateView reads back under the same key; without it getArguments()
     * returns null and onCreateView fails.
     */
    public static Bundle createArgs(int limit) {
        Bundle args = new Bundle();
        args.putInt(LIMIT, limit);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is created before either adapter is registered, and the recent adapter is
        // registered before the all adapter.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initAdapter(new RecentViolationType.GetAllWithLimit(getArguments().getInt(LIMIT)), RecentViolationType.class, R.string.recent);
        initAdapter(new ViolationType.GetAllQuery(), ViolationType.class, R.string.all);
        return view;
    }
}
