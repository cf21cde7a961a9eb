/*
 * Maps the buttons of the logout-with-pending-uploads dialogs to Handler messages and carries out
 * the chosen action. GetDialogClickEvent builds a button listener that posts a
 * "performDialogAction" message holding one of the four action ids, and DoDialogAction branches on
 * those same ids to start an upload that ends in logout, ask for confirmation, or log out
 * directly. Choosing "no upload" leads to a second dialog whose buttons map back to upload or to
 * confirmed logout.
 */
package com.raldanor.enforcement.Helpers;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.raldanor.enforcement.DataAccess.SessionHistory;
import com.raldanor.enforcement.DataObjects.UserSession;
import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.services.UIMessenger;

public class DialogActions
{
    /**
     * Action ids shared by the listener factory, the message's "actionID" extra and
     * DoDialogAction; each value must stay distinct.
     */
    public static final int LogoutPendingDoUpload = 1;
    public static final int LogoutPendingNoUpload = 2;
    public static final int LogoutPendingConfirmNoUpload = 3;
    public static final int LogoutPendingCancel = 4;

    /**
     * Returns null for an unknown id; the cancel id only dismisses the dialog and posts nothing.
     */
    public static DialogInterface.OnClickListener GetDialogClickEvent(int actionId, final Handler handler)
    {
        if (actionId == LogoutPendingDoUpload)
        {
            return new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    // The listener only posts the id in the "actionID" extra, so the actual work
                    // runs on the handler's thread and not inside the click callback.
                    Message message = UIMessenger.BuildSimpleCommandMessage("performDialogAction");
                    message.getData().putInt("actionID", LogoutPendingDoUpload);
                    handler.sendMessage(message);
                }
            };
        }
        else if (actionId == LogoutPendingNoUpload)
        {
            return new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    Message message = UIMessenger.BuildSimpleCommandMessage("performDialogAction");
                    message.getData().putInt("actionID", LogoutPendingNoUpload);
                    handler.sendMessage(message);
                }
            };
        }
        else if (actionId == LogoutPendingConfirmNoUpload)
        {
            return new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    Message message = UIMessenger.BuildSimpleCommandMessage("performDialogAction");
                    message.getData().putInt("actionID", LogoutPendingConfirmNoUpload);
                    handler.sendMessage(message);
                }
            };
        }
        else if (actionId == LogoutPendingCancel)
        {
            return new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    dialog.dismiss();
                }
            };
        }
        return null;
    }

    /**
     * Does nothing for LogoutPendingCancel or for unknown ids.
     */
    public static void DoDialogAction(int actionID, Handler handler, UserSession session, MobileUser mobileUser)
    {
        if (actionID == LogoutPendingDoUpload)
        {
            Message uploadQueuesMessage = UIMessenger.BuildSimpleCommandMessage("processUploadQueues");
            // The upload command carries "showDialog" and "logoutWhenComplete" set to true, so
            // logout is left to the upload handling rather than sent from this branch.
            uploadQueuesMessage.getData().putBoolean("showDialog", true);
            uploadQueuesMessage.getData().putBoolean("logoutWhenComplete", true);
            handler.sendMessage(uploadQueuesMessage);
        }
        else if (actionID == LogoutPendingNoUpload)
        {
            // The count is taken when the dialog is built; for example, 3 pending citations give
            // "3 citation(s) will not be uploaded".
            int citationCount = SessionHistory.getPendingCitationsForSession(mobileUser).size();

            // The confirmation's buttons map to LogoutPendingDoUpload and
            // LogoutPendingConfirmNoUpload, so this path can still end in an upload.
            UIHelper.ShowDualOptionDialog("Confirm Logout", "If you logout now, " + Integer.toString(citationCount) + " citation(s) will not be uploaded until you sign back into this device and have an active network connection.", "Upload Now", "Logout Now", DialogActions.LogoutPendingDoUpload, DialogActions.LogoutPendingConfirmNoUpload, true);
        }
        else if (actionID == LogoutPendingConfirmNoUpload)
        {
            // Only this confirmed branch sends the logout command directly.
            Message logoutMessage = UIMessenger.BuildSimpleCommandMessage("logout");
            handler.sendMessage(logoutMessage);
        }
    }
}
