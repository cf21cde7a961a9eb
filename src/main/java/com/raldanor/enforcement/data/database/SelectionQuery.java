/*
 * Adds a WHERE clause with ? placeholders and its bound arguments to the query's content URI.
 */
package com.raldanor.enforcement.data.database;

public interface SelectionQuery extends UriQuery {

	String getSelection();

	String[] getSelectionArgs();

}
