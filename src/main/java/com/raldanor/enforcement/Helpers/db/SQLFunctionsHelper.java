/*
 * Schema checks by table name: column presence, table presence and emptiness.
 */
package com.raldanor.enforcement.Helpers.db;

public interface SQLFunctionsHelper {

    boolean hasField(String tableName, String fieldName);

    boolean isTableExist(String tableName);

    boolean isTableEmpty(String tableName);
}
