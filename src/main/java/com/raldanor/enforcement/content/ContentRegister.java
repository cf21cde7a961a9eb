/*
 * Maps content URI paths under one authority to table names and optional GROUP BY values. Each add
 * registers the path with a UriMatcher, using the current table count as the match code, so codes
 * run 0, 1, 2 and key both maps. Lookups match a Uri back to its code and read the maps.
 */
package com.raldanor.enforcement.content;

import android.content.UriMatcher;
import android.net.Uri;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ContentRegister {

    private Map<Integer, String> tables = new HashMap<>();
    private Map<Integer, String> groups = new HashMap<>();
    private String providerUri;
    private UriMatcher uriMatcher;

    public ContentRegister(String providerUri) {
        this.providerUri = providerUri;
        this.uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    }

    public synchronized String add(String path, String table) {
        uriMatcher.addURI(providerUri, path, tables.size());
        tables.put(tables.size(), table);
        return "content://" + providerUri + "/" + path;
    }

    public synchronized String add(String path, String table, String group) {
        // The group is stored under tables.size() before the inner add increments it, so it shares
        // the code the path is about to get.
        groups.put(tables.size(), group);
        return add(path, table);
    }

    public synchronized String getTableName(Uri uri) {
        // An unmatched Uri gives NO_MATCH (-1). No key is -1, so the lookup is null and an
        // exception is thrown.
        String table = tables.get(uriMatcher.match(uri));
        if (table == null)
            throw new RuntimeException("Uri " + uri.toString() + " is not registered");
        return table;
    }

    public synchronized String getGroup(Uri uri) {
        // Null for unmatched URIs and for paths added without a group.
        return groups.get(uriMatcher.match(uri));
    }

    public synchronized Collection<String> getTables() {
        // Returns the HashMap's view of table names rather than a copy, in hash order rather than
        // registration order.
        return tables.values();
    }

}
