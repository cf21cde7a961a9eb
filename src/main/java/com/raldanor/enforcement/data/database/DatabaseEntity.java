/*
 * Contract for building a T from a Cursor through init, which returns the result.
 */
package com.raldanor.enforcement.data.database;

import android.database.Cursor;

public interface DatabaseEntity<T> {

	T init(Cursor cursor);
}
