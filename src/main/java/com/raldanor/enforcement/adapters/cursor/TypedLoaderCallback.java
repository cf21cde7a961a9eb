/*
 * Turns each cursor a CursorLoader delivers into a list of fully built entities and hands it to a
 * ComplexDataAdapter. Rows are read on a single background thread shared by all instances. Each
 * row becomes a new tClass instance filled first from the cursor and then from the QueryResolver.
 * The collected list is delivered on the main thread, and a newer cursor cancels the work still
 * running for the previous one.
 */
package com.raldanor.enforcement.adapters.cursor;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.ComplexDatabaseEntity;
import com.raldanor.enforcement.data.services.odc.Observables;

import java.util.concurrent.Executors;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TypedLoaderCallback<T extends ComplexDatabaseEntity<T>> implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Being static, every instance queues its cursor reads and closes on this one background
     * thread.
     */
    private static final Scheduler scheduler = Schedulers.from(Executors
            .newSingleThreadExecutor());
    private final Context context;
    private final QueryResolver resolver;
    private final GetQuery query;
    private final ComplexDataAdapter<T> adapter;
    private final Class<T> tClass;
    private Cursor cursor;
    private Subscription activeSubscription;

    public TypedLoaderCallback(Context context, QueryResolver resolver, GetQuery query, ComplexDataAdapter<T> adapter, Class<T> tClass) {
        this.context = context;
        this.resolver = resolver;
        this.query = query;
        this.adapter = adapter;
        this.tClass = tClass;
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(context.getApplicationContext(), query.getContentUri(),
                null, query.getSelection(), query.getSelectionArgs(), query.orderBy());
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (activeSubscription != null) {
            // Cancels the work on the previous cursor before the new one is read.
            activeSubscription.unsubscribe();
        }
        this.cursor = data;
        // toList emits once after the last row, so setData receives the whole list in a single
        // call.
        activeSubscription = Observables.fromCursorSafe(data)
                .map(cursor -> instance()
                        .init(cursor))
                .map(entity -> entity.init(resolver))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(adapter::setData);
    }

    /**
     * tClass needs an accessible no-argument constructor; a reflection failure becomes a
     * RuntimeException inside the stream.
     */
    private T instance() {
        try {
            return tClass.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> cursorLoader) {
        if (activeSubscription != null) {
            activeSubscription.unsubscribe();
            // The last cursor is closed on the same single thread that reads rows, so the close
            // waits behind any read already queued there. This only happens once onLoadFinished
            // has run at least once.
            Observable.just(cursor).doOnNext(Cursor::close).subscribeOn(scheduler).subscribe();
        }
    }
}
