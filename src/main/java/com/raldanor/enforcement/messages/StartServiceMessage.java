/*
 * Message naming an IntentService class together with a state marker: need to start, started or
 * not started.
 */
package com.raldanor.enforcement.messages;

import android.app.IntentService;

public class StartServiceMessage extends Message<Class<? extends IntentService>> {
    private IStartServiceState state;

    /**
     * Private, so every instance comes from the three static factories, which pair the service
     * class with a new state object; through them the state is never null.
     */
    private StartServiceMessage(Class<? extends IntentService> data, IStartServiceState state) {
        super(data);
        this.state = state;
    }

    public IStartServiceState getState() {
        return state;
    }

    public interface IStartServiceState {
    }

    public static class NeedToStart implements IStartServiceState {
    }

    public static class Started implements IStartServiceState {
    }

    public static class NotStarted implements IStartServiceState {
    }

    /**
     * Factory names match the state classes; receivers tell the states apart by the class of
     * getState().
     */
    public static StartServiceMessage NeedToStart(Class<? extends IntentService> data) {
        return new StartServiceMessage(data, new NeedToStart());
    }

    public static StartServiceMessage Started(Class<? extends IntentService> data) {
        return new StartServiceMessage(data, new Started());
    }

    public static StartServiceMessage NotStarted(Class<? extends IntentService> data) {
        return new StartServiceMessage(data, new NotStarted());
    }

}
