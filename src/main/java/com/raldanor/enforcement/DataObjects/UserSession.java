/*
 * Records one user's session: a random ID, start, end and last activity times, and an optional
 * court date. SessionHistory stores lists of these by Java serialization, so changing fields can
 * leave a stored history unreadable, in which case loading falls back to an empty list.
 */
package com.raldanor.enforcement.DataObjects;

import com.raldanor.enforcement.Settings.FeatureToggles;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class UserSession implements Serializable{

    public UUID SessionID;
    public Date StartTime, EndTime, LastActivity;
    public int UserID;
    private Date courtDate;


    /**
     * Start and last activity share one timestamp; the end time and court date stay null until
     * set.
     */
    public UserSession(int userID){
        Date now = Calendar.getInstance().getTime();
        SessionID = UUID.randomUUID();
        StartTime = now;
        LastActivity = now;
        UserID = userID;
    }

    public UUID getSessionID() {
        return SessionID;
    }

    public void setSessionID(UUID sessionID) {
        SessionID = sessionID;
    }

    public Date getStartTime() {
        return StartTime;
    }

    public void setStartTime(Date startTime) {
        StartTime = startTime;
    }

    public Date getEndTime() {
        return EndTime;
    }

    public void setEndTime(Date endTime) {
        EndTime = endTime;
    }

    public Date getLastActivity() {
        return LastActivity;
    }

    public void setLastActivity(Date lastActivity) {
        LastActivity = lastActivity;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses only the session ID, so the times and user may differ.
        return o instanceof UserSession && Objects.equals(this.SessionID, ((UserSession) o).SessionID);
    }

    public Date getCourtDate() {
        return courtDate;
    }

    /**
     * Tests if a court date is set and takes into account the court date feature toggle.
     * @return true if court date is after the end of today or the court date feature is disabled, false otherwise.
     */
    public boolean isCourtDateValid() {
        // The cutoff is today's midnight plus 24 hours. A court date later today, or exactly at
        // next midnight, fails, while one a minute past next midnight passes.
        Date midnight = DateTime.now().withTime(0,0,0,0).withDurationAdded(TimeUnit.DAYS.toMillis(1), 1).toDate();
        return (courtDate != null && courtDate.after(midnight))
                || !FeatureToggles.getInstance().isUseCourtDateEnabled();
    }

    public void setCourtDate(Date courtDate) {
        this.courtDate = courtDate;
    }
}
