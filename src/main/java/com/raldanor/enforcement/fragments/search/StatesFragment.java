package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.objects.odc.State;

/**
 * State picker built from two sections. The favorites for the account's mobile device group are
 * added first, then every state. Each section's loader id is its title resource id.
 */
public class StatesFragment extends ComposeAdapterFragment {

    public StatesFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Favorite states of the device group first, then all states
        int deviceGroup = getAccountUserPreferences().getMobileDeviceGroup();
        initAdapter(
                new State.GetFavoritesQuery(deviceGroup), State.class, R.string.favorite);
        // Adding this section second puts it below favorites, because ComposeAdapterFragment links
        // each section to the one added before it.
        initAdapter(new State.GetAllQuery().ignoreCase(),
                State.class, R.string.all);
        return view;
    }
}
