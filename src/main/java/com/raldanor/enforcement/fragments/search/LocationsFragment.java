/*
 * Location picker with two sections. Recent locations, capped by a limit from the arguments, come
 * first, followed by every location in the zone currently selected in AppSettings. Each section is
 * loaded under its title resource id.
 */
package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.RecentLocation;

public class LocationsFragment extends ComposeAdapterFragment {
    private static final String LIMIT = "limit";

    /**
     * Bundle with the row limit for the recent section. It must be set as the fragment's arguments
     * before the view is created.
     */
    public static Bundle createArgs(int limit) {
        Bundle bundle = new Bundle();
        bundle.putInt(LIMIT, limit);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sections are added after super builds the view and before onViewCreated attaches the
        // composite adapter.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        //Get all recent locations with limit
        int limit = getArguments().getInt(LIMIT, 0);
        // Uses a limit of 0 when the LIMIT entry is missing. Unlike the other pickers there is no
        // null check, so this fragment needs arguments set.
        initAdapter(new RecentLocation.GetAllWithLimit(limit), RecentLocation.class, R.string.recent);

        //Get all locations for selected zone
        initAdapter(new Location.ByZoneQuery(AppSettings.getInstance().getSelectedZone().getUid()),
                Location.class,
                R.string.all);
        // The zone uid is read once, when the view is created. Changing the selected zone later
        // does not refilter this section.
        return view;
    }
}
