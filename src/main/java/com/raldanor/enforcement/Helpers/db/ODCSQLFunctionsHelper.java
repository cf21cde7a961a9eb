/*
 * Applies the shared schema checks to the open helper Dagger supplies under the @ODC qualifier.
 */
package com.raldanor.enforcement.Helpers.db;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.di.scopes.ODC;

import javax.inject.Inject;

public class ODCSQLFunctionsHelper extends BaseSQLFunctionsHelper implements SQLFunctionsHelper {

    @Inject
    public ODCSQLFunctionsHelper(@ODC SQLiteOpenHelper dbHelper) {
        super(dbHelper);
    }
}
