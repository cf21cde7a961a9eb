/*
 * Base for queries that filter on a text prefix; it holds the filter and an injected SQL-functions
 * helper for subclasses.
 */
package com.raldanor.enforcement.data.database;

import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.di.scopes.ODC;

import javax.inject.Inject;

public abstract class FilterQuery implements GetQuery {

	@ODC
	@Inject
	public SQLFunctionsHelper odcSQLFunctionsHelper;

	private String filter;

	/**
	 * Builds a LIKE pattern: "AB" gives "AB%" for a prefix match, and no filter gives "%%", which
	 * matches any value.
	 */
	protected final String getFilterSelection() {
		return filter == null ? "%%" : filter + "%";
	}

	public void setFilter(String s) {
		filter = s;
	}
}
