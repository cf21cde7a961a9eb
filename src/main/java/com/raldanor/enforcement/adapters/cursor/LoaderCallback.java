/*
 * Connects a LoaderManager to a CursorAdapter. onCreateLoader builds a CursorLoader from the
 * GetQuery's uri, selection, arguments and sort order. onLoadFinished hands the resulting cursor
 * to the adapter, and onLoaderReset tells the adapter its cursor is gone.
 */
package com.raldanor.enforcement.adapters.cursor;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.raldanor.enforcement.data.database.GetQuery;

public class LoaderCallback implements LoaderManager.LoaderCallbacks<Cursor> {

    private final Context context;
    private final CursorAdapter adapter;
    private final GetQuery query;

    public LoaderCallback(Context context, CursorAdapter adapter, GetQuery query) {
        this.context = context;
        this.adapter = adapter;
        this.query = query;
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(context.getApplicationContext(), query.getContentUri(),
                null, query.getSelection(), query.getSelectionArgs(), query.orderBy());
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // A cursor that is already closed is not passed on, so the adapter keeps the one it had.
        if (data.isClosed()) return;
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        adapter.cursorClosed();
    }
}
