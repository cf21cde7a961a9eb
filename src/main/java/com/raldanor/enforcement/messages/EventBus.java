/*
 * Publishes arbitrary objects to subscribers, which select them by class, over one RxJava subject.
 */
package com.raldanor.enforcement.messages;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class EventBus {

   private final static String TAG = "EventBus";

   /**
    * Serialized so that onNext calls from several threads are delivered one at a time; a
    * PublishSubject replays nothing, so subscribers only see events sent after they subscribe.
    */
   private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());
   Action1<Throwable> onFail = (e) -> {
      Log.e(TAG, e.getMessage(), e);
   };

   public void sendInUi(final Object object) {
      sendInUi(object, 0);
   }

   /**
    * Posts the emission to the main looper after delayMillis, so delivery starts on the main
    * thread; a delay of 0 still defers it to a later pass of the loop.
    */
   public void sendInUi(final Object object, long delayMillis) {
      Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(() -> {
         bus.onNext(object);
      }, delayMillis);
   }

   public void send(Object object) {
      bus.onNext(object);
   }

   public <T> Observable<T> filterBy(final Class<T> classType) {
      return bus
              .filter(o -> (classType.isAssignableFrom(o.getClass())))
              .map(o -> (T) o);
   }

   public boolean hasObservers() {
      return bus.hasObservers();
   }

   public <T> Subscription subscribeTo(final Class<T> classType, Action1<T> action, Scheduler scheduler) {
      Observable<T> observable = filterBy(classType);
      if (scheduler != null) {
         observable = observable.observeOn(scheduler);
      }

      return observable.subscribe(action, onFail);
   }

   public <T> Subscription subscribeTo(final Class<T> classType, Action1<T> action) {
      return subscribeTo(classType, action, null);
   }
}
