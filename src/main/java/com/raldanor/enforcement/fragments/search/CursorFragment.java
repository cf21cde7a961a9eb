/*
 * Keeps track of every cursor loader a fragment registers, keyed by id. This lets one search
 * string restart all of them together and lets them all be torn down with the view. createLoader
 * must be called for each loader before onSearchTextChanged can reach it.
 */
package com.raldanor.enforcement.fragments.search;

import androidx.loader.app.LoaderManager;

import com.raldanor.enforcement.adapters.cursor.FilterLoaderCallback;
import com.raldanor.enforcement.adapters.cursor.LoaderCallback;
import com.raldanor.enforcement.fragments.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class CursorFragment extends BaseFragment {
    /**
     * Loader id to callback. Registering the same id again replaces the earlier callback, so each
     * id is filtered only once.
     */
    private Map<Integer, LoaderManager.LoaderCallbacks> loaders = new HashMap<Integer, LoaderManager.LoaderCallbacks>();

    public void createLoader(int id, LoaderCallback callback) {
        // initLoader with a null bundle starts the loader unfiltered. Filtering comes later
        // through restartLoader.
        LoaderManager.getInstance(this).initLoader(id, null, callback);
        loaders.put(id, callback);
    }

    /**
     * Restarts every registered loader with the same filter bundle, reusing each one's own
     * callback. All sections therefore show results for the same text.
     */
    protected final void onSearchTextChanged(String filter) {
        Observable.from(loaders.entrySet())
                .forEach(e ->LoaderManager.getInstance(this).restartLoader(e.getKey(),
                        FilterLoaderCallback.createFilterParam(filter), e.getValue()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys each loader but keeps the map entries. A later createLoader with the same id
        // overwrites its entry.
        Observable.from(loaders.entrySet())
                .forEach(e ->LoaderManager.getInstance(this).destroyLoader(e.getKey()));
    }

}
