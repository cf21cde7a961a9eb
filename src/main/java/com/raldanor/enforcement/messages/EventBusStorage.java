/*
 * Extends EventBus so that the last event of each subscribed class can be sent again on demand.
 */
package com.raldanor.enforcement.messages;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class EventBusStorage extends EventBus {

    private Map<Class, Object> eventsStorage = new HashMap<>();

    public void postFireLast(Class classType) {
        Object event = eventsStorage.get(classType);
        if (event != null) {
            sendInUi(event);
        }
    }

    public void fireLast(Class classType) {
        Object event = eventsStorage.get(classType);
        if (event != null) {
            send(event);
        }
    }

    @Override
    public <T> Subscription subscribeTo(Class<T> classType, Action1<T> action) {
        // The first subscription to a class also adds an internal subscriber that records each
        // later event of that class in the map; postFireLast and fireLast do nothing until one has
        // arrived.
        if (!eventsStorage.containsKey(classType)) {
            eventsStorage.put(classType, null);
            subscribeTo(classType, (o) -> eventsStorage.put(classType, o));
        }
        return super.subscribeTo(classType, action);
    }
}
