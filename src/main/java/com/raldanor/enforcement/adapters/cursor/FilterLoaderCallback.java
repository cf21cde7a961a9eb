/*
 * A loader callback whose filter text comes in the loader's argument bundle. createFilterParam
 * packs the text, and onCreateLoader writes it into the shared FilterQuery before the parent
 * builds the CursorLoader from that query.
 */
package com.raldanor.enforcement.adapters.cursor;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.raldanor.enforcement.data.database.FilterQuery;

public class FilterLoaderCallback extends LoaderCallback {

    private final static String FILTER = "FILTER";
    private final FilterQuery query;

    public FilterLoaderCallback(Context context, CursorAdapter adapter, FilterQuery query) {
        super(context, adapter, query);
        this.query = query;
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // With no bundle the query keeps the filter it last held.
        if (args != null) query.setFilter(args.getString(FILTER));

        return super.onCreateLoader(id, args);
    }

    public static Bundle createFilterParam(String filter) {
        Bundle bundle = new Bundle();
        bundle.putString(FILTER, filter);
        return bundle;
    }
}
