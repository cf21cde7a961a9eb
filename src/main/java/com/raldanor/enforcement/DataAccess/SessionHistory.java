package com.raldanor.enforcement.DataAccess;

import android.content.Context;

import com.raldanor.enforcement.DataObjects.UserSession;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.services.Logging;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * This class provides an interface for keeping track of user sessions.
 */
public class SessionHistory {

    /**
     * Single instance whose injected queryResolver the static citation queries use. Creating it at
     * class load runs injection, so the app component must exist before SessionHistory is first
     * used.
     */
    private static final SessionHistory sessionHistory = new SessionHistory();

    @Inject AccountUserPreferences accountUserPreferences;
    @Inject UserSessionPreferences userSessionPreferences;
    @Inject CitationPreferences citationPreferences;
    @Inject QueryResolver queryResolver;

    /**
     * Loads the file which stores session history from disk if it exists, or creates a new empty session history list if it doesn't.
     */
    public static ArrayList<UserSession> LoadSessionHistory(){

        // Any failure while reading (no file yet, unreadable content, wrong type) gives a new
        // empty list, so callers never get null.
        ArrayList<UserSession> sessions;
        try (FileInputStream fis = MainApplication.getInstance().getApplicationContext().openFileInput("sessionHistory.hist");
             ObjectInputStream is = new ObjectInputStream(fis)) {
            sessions = (ArrayList<UserSession>) is.readObject();

        }
        catch(Exception ex){
            sessions = new ArrayList<UserSession>();
        }
        return sessions;
    }

    public static void SaveSessionHistory(UserSession session){
        // Each save reads the whole history, changes one entry and rewrites the file.
        ArrayList<UserSession> sessions = LoadSessionHistory();

        try {
            // Entries are matched by SessionID and null entries are skipped. indexOf uses
            // UserSession.equals, so the index is that of the first stored entry with this ID.
            int sessionIndex = -1;
            for(UserSession s : sessions) {
                if (s != null && s.SessionID.equals(session.SessionID)) {
                    sessionIndex = sessions.indexOf(s);
                }
            }

            // -1 means no stored session has this ID, so the session is appended instead of
            // replacing one.
            if(sessionIndex > -1){
                sessions.set(sessionIndex, session);
            }
            else {
                sessions.add(session);
            }

            // The stream starts the file over, so the list written here replaces everything stored
            // before.
            try (FileOutputStream fos = MainApplication.getInstance().getApplicationContext().openFileOutput("sessionHistory.hist", Context.MODE_PRIVATE);
                 ObjectOutputStream os = new ObjectOutputStream(fos)) {
                os.writeObject(sessions);
            }


        }
        catch(IOException ex){

        }
    }

    /**
     * Injection runs here, so every field is set before any query uses it.
     */
    public SessionHistory() {
        MainApplication.getAppComponent().inject(this);
    }

    /**
     * Supervisors see every citation. Others see only citations whose user uid equals the UID and
     * whose officer equals the staff resource UID; && binds tighter than ||.
     */
    private static boolean isCitationInSession(Citation citation, MobileUser user) {
        return user.isSupervisor() ||
                citation.getUser().getUid() == user.getUID() && citation.getUser().getOfficer() == user.getStaffResourceUID();
    }

    /**
     * Returns a list of all {@link Citation} records that are not uploaded, have no error and have the same user and staff resource ID as the provided method argument
     * (all of them for a supervisor).
     * @param user the user making this call
     */
    public static ArrayList<Citation> getPendingCitationsForSession(MobileUser user) {
        ArrayList<Citation> list = new ArrayList<>();
        // forEach fills the list, and the list is returned as soon as forEach returns.
        sessionHistory.queryResolver.resolveComplexContent(Citation.class, new Citation.GetNotUploaded())
                .filter(citation -> !citation.hasError())
                .filter(citation -> isCitationInSession(citation, user))
                .forEach(list::add);
        return list;
    }


    /**
     * Returns a list of all {@link Citation} records that have the same user and staff resource ID as the provided method argument
     * (all of them for a supervisor).
     * The total number of returned citations will include uploaded, in progress, as well as in progress citations with Error Objects.
     * @param user the user making this call
     */
    public static ArrayList<Citation> GetAllCitationsForSession(MobileUser user) {
        ArrayList<Citation> list = new ArrayList<>();
        sessionHistory.queryResolver.resolveComplexContent(Citation.class, new Citation.GetAllQuery())
                .filter(citation -> isCitationInSession(citation, user))
                .doOnNext(citation -> {
                    // This only logs. The citation is still added.
                    if(citation.getTireChalkUUID() != null && citation.getTireChalk() == null)
                        Logging.log("SessionHistory", "Error TireChalkUUID != null && TireChalk == null");
                })
                .forEach(list::add);
        return list;
    }


    /**
     * Returns the last session in file order for UserID that started strictly after today's local
     * midnight, or null if there is none.
     */
    public static UserSession GetExistingUserSession(int UserID){
        ArrayList<UserSession> sessions = LoadSessionHistory();
        UserSession userSession = null;
        for(UserSession session : sessions){
            if(session != null && session.StartTime.after(DateTime.now().withTimeAtStartOfDay().toDate()) && session.UserID == UserID){
                userSession = session;
            }
        }
        return userSession;
    }
}
