/*
 * Persists the current UserSession as one serialized object and keeps a cached copy, which most
 * accessors use. The constructor makes sure a stored session exists by saving UserSession(0) when
 * none is found.
 */
package com.raldanor.enforcement.Settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldanor.enforcement.DataObjects.UserSession;

import java.util.Date;
import java.util.UUID;

public class UserSessionPreferences extends BasePreferences {

    private static final String USER_SESSION_PREFERENCES = "user_session_preferences";
    private static final String USER_SESSION_KEY = "UserSession";
    private UserSession cache;

    public UserSessionPreferences(Context context) {
        super(context, USER_SESSION_PREFERENCES);
        if(userSession() == null) {
            UserSession defaultSession = new UserSession(0);
            saveToPreference(defaultSession);
        }
    }

    /**
     * Writes synchronously with commit, then makes the saved object the cache.
     */
    public void saveToPreference(UserSession session) {
        SharedPreferences.Editor editor = edit();
        writeObject(editor, USER_SESSION_KEY, session);
        editor.commit();
        cache = session;
    }

    public UserSession getDefaultUserSession() {
        // Reads storage directly, bypassing the cache, and stores a fresh UserSession(0) if
        // nothing is there.
        UserSession userSession = getObject(UserSession.class, USER_SESSION_KEY);
        if(userSession != null) {
            return userSession;
        } else {
            UserSession defaultSession = new UserSession(0);
            saveToPreference(defaultSession);
            return defaultSession;
        }
    }

    private UserSession userSession() {
        if(cache == null) {
            cache = getObject(UserSession.class, USER_SESSION_KEY);
        }
        return cache;
    }

    public UUID getSessionID() {
        return userSession().getSessionID();
    }

    public void setLastActivity(Date value) {
        // Changes only the cached object; the change reaches storage the next time the session is
        // written, for example through setCourtDate or saveToPreference.
        userSession().setLastActivity(value);
    }

    public Date getCourtDate() {
        return userSession().getCourtDate();
    }

    public boolean isCourtDateValid() {
        return userSession().isCourtDateValid();
    }

    public void setCourtDate(Date courtDate) {
        // Updates the cached session, then writes the whole session asynchronously with apply.
        userSession().setCourtDate(courtDate);
        SharedPreferences.Editor editor = edit();
        writeObject(editor, USER_SESSION_KEY, userSession());
        editor.apply();
    }
}
