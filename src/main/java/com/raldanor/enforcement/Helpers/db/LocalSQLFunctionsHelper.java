/*
 * Applies the shared schema checks to the open helper Dagger supplies under the @Local qualifier.
 */
package com.raldanor.enforcement.Helpers.db;

import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.di.scopes.Local;

import javax.inject.Inject;

public class LocalSQLFunctionsHelper extends BaseSQLFunctionsHelper implements SQLFunctionsHelper {

    @Inject
    public LocalSQLFunctionsHelper(@Local SQLiteOpenHelper dbHelper) {
        super(dbHelper);
    }
}
