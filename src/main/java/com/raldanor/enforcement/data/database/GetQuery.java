/*
 * Adds a sort clause to SelectionQuery. orderBy() is passed as the resolver's sort order, e.g. a
 * column name followed by ASC or DESC.
 */
package com.raldanor.enforcement.data.database;

public interface GetQuery extends SelectionQuery {

	String ASC = "ASC";
	String DESC = "DESC";

	String orderBy();
}
