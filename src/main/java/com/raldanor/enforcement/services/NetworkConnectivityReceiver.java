/*
 * Turns connectivity broadcasts into app events. The stored status in
 * NetworkHelper.PreviousConnectionStatus acts as the last state reported. When the current state
 * differs from it, the stored status is flipped and a NetworkConnectionMessage is sent on the
 * event bus, with a "netUp" or "netDown" message put at the front of the UI messenger queue.
 * Nothing happens while the web service URL is empty.
 */
package com.raldanor.enforcement.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.messages.NetworkConnectionMessage;

import javax.inject.Inject;

public class NetworkConnectivityReceiver extends BroadcastReceiver {
    @Inject EventBusStorage eventBus;
    @Inject UIMessenger messenger;
    public NetworkConnectivityReceiver(){
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isNetworkConnected = NetworkHelper.IsNetworkAvailable();

        //Dont let an Invalid Url state update us with network connections status
        if(AppSettings.getInstance().getwsURL().isEmpty()
                ||
                (NetworkHelper.PreviousConnectionStatus == isNetworkConnected)
                )return;

        // Because equal states return above, flipping sets the stored status to the current state.
        // For example, false and now connected stores true.
        NetworkHelper.PreviousConnectionStatus = !NetworkHelper.PreviousConnectionStatus;

        if (isNetworkConnected) {

            // The stored status is already updated, so an up event skipped during queue processing
            // is not sent later.
            if(!MainApplication.getInstance().ProcessingAllQueues) {
                eventBus.send(NetworkConnectionMessage.NetworkAvailable());

                messenger.sendMessageAtFrontOfQueue(UIMessenger.BuildSimpleEventMessage("netUp"));
            }
        } else {
            eventBus.send(NetworkConnectionMessage.NetworkUnAvailable());
            messenger.sendMessageAtFrontOfQueue(UIMessenger.BuildSimpleEventMessage("netDown"));
        }
    }
}
