/*
 * Keeps the cursor a loader hands in and shows it as list rows. swapCursor and cursorClosed
 * replace or drop that cursor and refresh the list. getCount reads the cursor's row count, and
 * getItem moves the cursor to a row and lets a subclass build the entity from it.
 */
package com.raldanor.enforcement.adapters.cursor;

import android.database.Cursor;
import android.widget.BaseAdapter;

import com.raldanor.enforcement.data.database.DatabaseEntity;

public abstract class BaseListCursorAdapter<ITEM extends DatabaseEntity<ITEM>> extends BaseAdapter implements CursorAdapter {

    private Cursor currentCursor;

    @Override
    public void swapCursor(Cursor currentCursor) {
        // Getting the same cursor again skips the refresh.
        if (this.currentCursor == currentCursor) return;
        this.currentCursor = currentCursor;
        notifyDataSetChanged();
    }

    @Override
    public void cursorClosed() {
        currentCursor = null;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return currentCursor == null ? 0 : currentCursor.getCount();
    }

    @Override
    public ITEM getItem(int position) {
        // The one cursor is shared by every call, so its position is whatever row was read last.
        currentCursor.moveToPosition(position);
        return initFromCursor(currentCursor);
    }

    protected abstract ITEM initFromCursor(Cursor cursor);
}
