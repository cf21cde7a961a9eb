/*
 * Transformers that add verbose logging around an Observable or a Completable without changing
 * what they emit. Each wraps the upstream with doOn hooks that all log under the given tag. Apply
 * one with compose so the hooks see every event of each subscription.
 */
package com.raldanor.enforcement.data.database;

import android.util.Log;

import rx.Completable;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class ObservableUtils {
    /**
     * Logs each item through its toString, plus errors, completion, subscription and
     * unsubscription; the lifecycle entries print the upstream observable, not an item.
     */
    public static <T> Observable.Transformer<T,T> logObservable(final String tag){
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // The hooks are chained in order, so each event passes through the logging actions
                // before it reaches the subscriber. The result is a new observable, and the input
                // stays unchanged.
                return observable.doOnNext(new Action1<T>() {
                    @Override
                    public void call(T t) {
                        Log.v(tag, String.format(" next: %s", t.toString()));
                    }
                }).doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Log.v(tag, String.format(" error: %s", error.toString()));
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        Log.v(tag, String.format(" complete: %s", observable.toString()));
                    }
                }).doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        Log.v(tag, String.format(" subscribe: %s", observable.toString()));
                    }
                }).doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        Log.v(tag, String.format(" unSubscribe: %s", observable.toString()));
                    }
                });

            }
        };
    }

    /**
     * Same pattern for Completable, which has no items, so there is no next hook; its subscribe
     * hook receives the Subscription and logs that.
     */
    public static Completable.Transformer logCompletable(final String tag){
        return new Completable.Transformer() {
            @Override
            public Completable call(Completable observable) {
                // Each hook returns a new Completable, so the returned chain must be the one that
                // gets subscribed for any of the logging to run.
                return observable.doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Log.v(tag, String.format(" error: %s", error.toString()));
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        Log.v(tag, String.format(" complete: %s", observable.toString()));
                    }
                }).doOnSubscribe(new Action1<Subscription>() {
                    @Override
                    public void call(Subscription t) {
                        Log.v(tag, String.format(" error: %s", t.toString()));
                    }
                }).doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        Log.v(tag, String.format(" unSubscribe: %s", observable.toString()));
                    }
                });

            }
        };
    }
}
