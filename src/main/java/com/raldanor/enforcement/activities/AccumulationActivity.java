/*
 * Keeps one serializable object as the activity's current state and keeps it in step with a
 * message bus. setObject stores the object and sends the message that the subclass builds in
 * createMessage, while the subscription made in onCreate copies the data of each incoming event of
 * getEventClass back into currentObject. On a first start the object is read from the intent extra
 * that createDataActivityIntent writes under ACCUMULATION. On recreation, restoreActivity first
 * asks the bus to replay the last event and falls back to the saved bundle, which
 * onSaveInstanceState fills under the same key.
 */
package com.raldanor.enforcement.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.raldanor.enforcement.messages.Message;
import com.raldanor.enforcement.services.Logging;

import java.io.Serializable;

import rx.Subscription;

public abstract class AccumulationActivity<T extends Serializable> extends BaseActivity {

    public static final String TAG = "AccumulationActivity";
    public static String ACCUMULATION = "accumulation";

    private Subscription subscription;
    private T currentObject;

    /**
     * A null object is still stored and broadcast; the null check only logs it with a stack trace.
     */
    protected void setObject(T object) {
        this.currentObject = object;
        if (object == null) {
            Logging.log(this.getClass().getSimpleName(), "setObject",
                    "Accumulation object is null!!!\n", Log.getStackTraceString(new Throwable()));
        }
        notifyUpdate();
    }

    public T getCurrentObject() {
        return this.currentObject;
    }

    public static <I extends Serializable> Intent createDataActivityIntent(Context packageContext,
                                           Class<? extends AccumulationActivity> clazz,
                                           I object) {
        Intent intent = new Intent(packageContext, clazz);
        intent.putExtra(ACCUMULATION, object);
        // Reading the extra back is how a null object is detected when the intent is built, before
        // the target activity starts.
        if (intent.getSerializableExtra(ACCUMULATION) == null) {
            Logging.log(TAG, "createDataActivityIntent",
                    "Accumulation object is null!!!",
                    Log.getStackTraceString(new Throwable()));
        }
        return intent;
    }

    public static <I extends Serializable> Intent createDataActivityIntent(Context packageContext,
                                                                           Class<? extends AccumulationActivity> clazz,
                                                                           I object,
                                                                           boolean isFromDetectedViolation) {
        Intent intent = createDataActivityIntent(packageContext, clazz, object);
        intent.putExtra(IS_FROM_DETECTED_VIOLATION_KEY, isFromDetectedViolation);
        return intent;
    }

    /**
     * Called by notifyUpdate with the current object, which can be null, so implementations must
     * accept null.
     */
    public abstract Message<? extends T> createMessage(T object);

    public abstract Class<? extends Message<? extends T>> getEventClass();

    public final void notifyUpdate() {
        Message<? extends T> message = createMessage(currentObject);
        helperBus.send(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The subscription is made before setObject or restoreActivity runs, so the events they
        // trigger can reach this listener.
        subscription = helperBus.subscribeTo(getEventClass(), event -> {
            currentObject = event.getData();
            if (currentObject == null) {
                Log.w(TAG, "Null was set !!!", new Throwable());
            }
        });
        if (savedInstanceState == null) {
            // Unchecked cast: the extra must have been stored as a T, as createDataActivityIntent
            // does.
            T object = (T) getIntent().getSerializableExtra(ACCUMULATION);
            if (object == null) {
                Logging.log(TAG, "onCreate",
                        "Accumulation object is null!!!", Log.getStackTraceString(new Throwable()));
            }
            setObject(object);
        } else {
            restoreActivity(savedInstanceState);
        }
        // super.onCreate runs only after the object has been loaded or restored.
        super.onCreate(savedInstanceState);
    }

    public void restoreActivity(Bundle savedInstanceState) {
        // The replayed event is expected to set currentObject through the subscription; the bundle
        // is read only if it is still null afterwards.
        helperBus.fireLast(getEventClass());
        if (getCurrentObject() == null) {
            Serializable object = savedInstanceState.getSerializable(ACCUMULATION);
            if (object == null) {
                Logging.log(this.getClass().getSimpleName(), "restoreActivity",
                        "Accumulation object is null!!!",
                        Log.getStackTraceString(new Throwable()));
            } else {
                // setObject also rebroadcasts the restored object on the bus.
                setObject((T) object);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ACCUMULATION, getCurrentObject());
        if (outState.getSerializable(ACCUMULATION) == null) {
            Logging.log(this.getClass().getSimpleName(), "onSaveInstanceState",
                    "Accumulation object is null!!!",
                    Log.getStackTraceString(new Throwable()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // subscription is always assigned in onCreate, so it is non-null here.
        subscription.unsubscribe();
    }
}
