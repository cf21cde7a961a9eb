/*
 * Keeps the data of the latest event-bus message of one type. The constructor injects the bus,
 * subscribes a listener that overwrites the stored object, then asks the bus to fire the last
 * message for that key.
 */
package com.raldanor.enforcement.Helpers.global_provider;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.messages.Message;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ObjectsProvider {

    private Object object;

    @Inject
    EventBusStorage eventBus;

    ObjectsProvider(Class<? extends Message> key) {
        // Must run first, because eventBus is null until the component fills it.
        MainApplication.getAppComponent().inject(this);
        eventBus.subscribeTo(key, message -> object = message.getData());
        eventBus.fireLast(key);
    }

    @Nullable
    public Object getObject() {
        return object;
    }
}
