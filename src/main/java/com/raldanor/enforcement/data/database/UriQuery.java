/*
 * Root query contract: the content URI that a query targets.
 */
package com.raldanor.enforcement.data.database;

import android.net.Uri;

public interface UriQuery {

	Uri getContentUri();

}
