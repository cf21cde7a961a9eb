package com.raldanor.enforcement.data.objects.http;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;

/**
 * Served as an interface model for JSON serialization between activity log and REST API.
 */
public class ActivityLog extends ActivityLogRecord {

    @SerializedName("UsageCodeUID")
    private int usageCodeUID;

    public ActivityLog() {
        super();
    }

    public ActivityLog(ActivityLogRecord record) {
        super(record);
        // Copies the activity type's UID into the field the API reads. A record whose activity
        // type is null throws here.
        usageCodeUID = record.getActivityType().UID;
    }

    public int getUsageCodeUID() {
        return usageCodeUID;
    }

    public void setUsageCodeUID(int usageCodeUID) {
        this.usageCodeUID = usageCodeUID;
    }
}
