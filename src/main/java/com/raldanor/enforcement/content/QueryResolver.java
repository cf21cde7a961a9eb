/*
 * Wraps a ContentResolver, turning query objects into Rx streams of entities and running insert,
 * update and delete. Queries go through Observables.fromCursorSafe and are retried once on
 * IllegalStateException. Each emitted Cursor then becomes a new entity, made by reflection and
 * filled by init(cursor). The complex variants also pass this resolver to the entity's second
 * init, so it can load related data through the same path.
 */
package com.raldanor.enforcement.content;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;

import com.raldanor.enforcement.data.database.ContentValuesConvertible;
import com.raldanor.enforcement.data.database.DatabaseEntity;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.database.SelectionQuery;
import com.raldanor.enforcement.data.database.UriQuery;
import com.raldanor.enforcement.data.objects.ComplexDatabaseEntity;
import com.raldanor.enforcement.data.services.odc.Observables;
import com.raldanor.enforcement.services.Logging;

import rx.Observable;

public class QueryResolver {

    private static final String TAG = "QueryResolver";

    /**
     * Trace: the first call uses count 1. If it fails with IllegalStateException, it recurses with
     * count 0, which has no resume handler, so a second failure reaches the subscriber. That is
     * two attempts in total.
     */
    private static final int ILLEGAL_STATE_RETRY_COUNT = 1;

    private final ContentResolver contentResolver;

    public QueryResolver(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    private Observable<Cursor> resolveContent(GetQuery getQuery) {
        return resolveContentRetryOnIllegalStateError(getQuery, ILLEGAL_STATE_RETRY_COUNT);
    }

    private Observable<Cursor> resolveContentRetryOnIllegalStateError(GetQuery getQuery, int count) {
        // A null projection asks the provider for all columns. onBackpressureBuffer queues
        // emissions when the subscriber lags.
        Observable<Cursor> observable = Observables.fromCursorSafe(() ->
            contentResolver.query(getQuery.getContentUri(), null, getQuery.getSelection(),
                getQuery.getSelectionArgs(), getQuery.orderBy())
        ).onBackpressureBuffer();
        // Each retry builds a new observable through this same method with the count one lower.
        if (count != 0) {
            return observable.onErrorResumeNext(error -> {
                if (error instanceof IllegalStateException) {
                    return resolveContentRetryOnIllegalStateError(getQuery, count - 1);
                }
                // Errors other than IllegalStateException pass through unchanged.
                return Observable.error(error);
            });
        }
        return observable;
    }

    public <T extends DatabaseEntity<? extends T>> Observable<T> resolveContent(Class<? extends T> itemClass, GetQuery getQuery) {
        // Logging comes before map, so exceptions thrown by createInstance or init are not logged
        // here.
        return resolveContent(getQuery)
                .doOnError(throwable -> Logging.log(TAG, "Error occurred while resolving content", throwable))
                .map(c -> createInstance(itemClass).init(c));
    }

    public <T extends DatabaseEntity<? extends T>> Observable<T> resolveContentItem(Class<? extends T> itemClass, GetQuery getQuery) {
        // first() fails on an empty result. That failure and any query error, logged first,
        // become an empty Observable, so callers get nothing rather than an error. Errors thrown
        // inside init, after this point, still propagate.
        return resolveContent(getQuery)
                .doOnError(throwable -> Logging.log(TAG, "Error occurred while resolving content", throwable))
                .first()
                .onErrorResumeNext(e -> Observable.empty())
                .map(c -> createInstance(itemClass).init(c));
    }

    public <T extends ComplexDatabaseEntity<? extends T>> Observable<T> resolveComplexContent(
        Class<? extends T> itemClass, GetQuery getQuery) {
        // The value returned by the second init replaces the entity in the stream.
        return resolveContent(itemClass, getQuery)
            .map(databaseEntity -> databaseEntity.init(this));
    }

    public <T extends ComplexDatabaseEntity<T>> Observable<T> resolveComplexContentItem(
        Class<? extends T> itemClass, GetQuery getQuery) {
        // Built on resolveContentItem, so an empty or failed query yields an empty stream here
        // too.
        return resolveContentItem(itemClass, getQuery)
            .map(databaseEntity -> databaseEntity.init(this));
    }

    public <T extends DatabaseEntity<? extends T>> T createInstance(Class<? extends T> itemClass) {
        try {
            // Needs an accessible no-argument constructor. The two reflective failures are
            // rethrown unchecked, which inside map becomes an onError.
            return itemClass.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public int removeContent(SelectionQuery selectionQuery) {
        // Returns the provider's count. For LocalContentProvider.DELETE_ALL, that count is the
        // number of tables cleared, not rows.
        return contentResolver.delete(selectionQuery.getContentUri(), selectionQuery.getSelection(), selectionQuery.getSelectionArgs());
    }

    public int updateContent(SelectionQuery selectionQuery, ContentValuesConvertible convertible) {
        return contentResolver.update(selectionQuery.getContentUri(), convertible.convert(), selectionQuery.getSelection(), selectionQuery.getSelectionArgs());
    }

    public long addContent(UriQuery uriQuery, ContentValuesConvertible convertible) {
        // parseId reads the last path segment of the returned URI; for example, .../zones/42 gives
        // 42.
        return ContentUris.parseId(contentResolver.insert(uriQuery.getContentUri(), convertible.convert()));
    }
}
