/*
 * A Convertible whose result is ContentValues, the form used for database writes.
 */
package com.raldanor.enforcement.data.database;

import android.content.ContentValues;

public interface ContentValuesConvertible extends Convertible<ContentValues> {
}
