/*
 * Lets a loader callback hand an adapter a new cursor or take it away.
 */
package com.raldanor.enforcement.adapters.cursor;

import android.database.Cursor;

public interface CursorAdapter {

    void swapCursor(Cursor cursor);

    void cursorClosed();
}
