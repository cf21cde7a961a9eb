/*
 * Turns an Android Cursor into an RxJava 1 Observable that emits the same Cursor object once per
 * row. Before each onNext the cursor is moved to that row, so subscribers must read its values
 * inside onNext rather than keep the reference. fromCursorSafe(Callable) runs the query only on
 * subscription and passes the result to the Cursor overload. That overload turns a null or closed
 * cursor into an empty stream and reports failures during iteration through onError.
 */
package com.raldanor.enforcement.data.services.odc;

import android.database.Cursor;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.schedulers.Schedulers;

public class Observables {

    @Deprecated
    public static Observable<Cursor> fromCursor(Cursor cursor) {
        return Observable.unsafeCreate(subscriber -> {
            // A cursor with zero rows completes without a single onNext.
            if (!cursor.moveToFirst()) {
                subscriber.onCompleted();
                return;
            }
            do {
                subscriber.onNext(cursor);
            } while (cursor.moveToNext());
            subscriber.onCompleted();
        });
    }

    public static Observable<Cursor> fromCursorSafe(Callable<Cursor> callable) {
        // If the callable throws, subscribers get the exception through onError and no row is ever
        // read.
        return Observable.fromCallable(callable).flatMap(Observables::fromCursorSafe);
    }

    public static Observable<Cursor> fromCursorSafe(Cursor cursor) {
        return cursor == null || cursor.isClosed() ? Observable.empty() :
                Observable.unsafeCreate(subscriber -> {
                    try {
                        // An empty result completes at once; the finally block still closes the
                        // cursor.
                        if (!cursor.moveToFirst()) {
                            subscriber.onCompleted();
                            return;
                        }
                        do {
                            subscriber.onNext(cursor);
                        } while (cursor.moveToNext());
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        subscriber.onError(e);
                    } finally {
                        // the cursor is always closed afterwards, on the io scheduler
                        Observable.just(cursor)
                                .filter(cur -> cur != null && !cur.isClosed())
                                .doOnNext(Cursor::close)
                                .subscribeOn(Schedulers.io())
                                .subscribe();
                    }
                });
    }
}
