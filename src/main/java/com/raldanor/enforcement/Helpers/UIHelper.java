/*
 * Shows dialogs indirectly: it packs a command and its options into a Bundle on a Message and
 * posts it to a Handler, which does the actual UI work on its own thread. It also spreads one
 * touch listener over a whole view tree.
 */
package com.raldanor.enforcement.Helpers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.raldanor.enforcement.Helpers.global_provider.ActivityProvider;
import com.raldanor.enforcement.activities.BaseActivity;

@Deprecated
public class UIHelper
{
    public static AlertDialog alertDialog;
    public static boolean ShowAppKilledMessage = false;

    public static AlertDialog.Builder alertBuilder = null;

    /**
     * Sets the listener on the group and on every descendant. It recurses into each nested group
     * that has children, and leaf views get the listener directly in the loop.
     */
    @Deprecated
    public static void SetTouchEventsForViewGroup(final ViewGroup viewGroup, final View.OnTouchListener listener)
    {
        viewGroup.setOnTouchListener(listener);

        for (int i = 0; i < viewGroup.getChildCount(); i++)
        {
            View child = viewGroup.getChildAt(i);
            child.setOnTouchListener(listener);
            if (child instanceof ViewGroup)
            {
                ViewGroup group = (ViewGroup) viewGroup.getChildAt(i);
                group.setOnTouchListener(listener);
                if (group.getChildCount() > 0)
                    SetTouchEventsForViewGroup(group, listener);
            }
        }
    }

    /**
     * The bundle keys must match those read by the handler that receives the "showSimpleDialog"
     * command. Nothing is drawn here, and the call returns once the message is queued.
     */
    @Deprecated
    public static void ShowSimpleDialog(String dialogTitle, String message, String buttonText, Handler uiHandler, boolean canCancel)
    {
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("command", "showSimpleDialog");
        data.putString("simpleDialogTitle", dialogTitle);
        data.putString("simpleDialogMessage", message);
        data.putString("simpleDialogButtonText", buttonText);
        data.putBoolean("simpleDialogCanCancel", canCancel);
        msg.setData(data);

        uiHandler.sendMessage(msg);
    }

    /**
     * Unlike ShowSimpleDialog, the options travel in a nested bundle under "data". The target
     * handler is not passed in; it is the current BaseActivity's, taken from ActivityProvider.
     */
    @Deprecated
    public static void ShowDualOptionDialog(String dialogTitle, String message, String button1Text, String button2Text, int button1ActionID, int button2ActionID, boolean canCancel)
    {
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("command", "actionDialog");
        data.putInt("actionCount", 2);

        Bundle options = new Bundle();
        options.putString("title", dialogTitle);
        options.putString("message", message);
        options.putString("button1Text", button1Text);
        options.putString("button2Text", button2Text);
        options.putInt("button1ActionID", button1ActionID);
        options.putInt("button2ActionID", button2ActionID);
        options.putBoolean("simpleDialogCanCancel", canCancel);

        data.putBundle("data", options);
        msg.setData(data);

        // With no current activity, or no handler on it, the dialog request is dropped without
        // notice.
        BaseActivity activity = (BaseActivity) new ActivityProvider().getObject();
        if (activity == null) return;

        if (activity.handler != null)
            activity.handler.sendMessage(msg);
    }
}
