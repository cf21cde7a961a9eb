package com.raldanor.enforcement.data.database;

/**
 * A query on one content URI with no selection, no arguments and the provider's own order, so it
 * returns every row. Subclasses give the URI and override what they narrow.
 */
public abstract class SimpleContentQuery implements GetQuery, SelectionQuery {

    @Override
    public String getSelection() {
        return null;
    }

    @Override
    public String[] getSelectionArgs() {
        return null;
    }

    @Override
    public String orderBy() {
        return null;
    }
}
