/*
 * Builds a body that reports a CitationError. The constructor copies the raw request, raw response
 * and date from the error, takes the device UID from the AppSettings singleton and takes the user
 * UID from the MobileUser. uid starts at Integer.MIN_VALUE and changes only if Gson fills it.
 */
package com.raldanor.enforcement.data.objects.http;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.data.objects.local.CitationError;

import java.util.Date;

public class PostError {

    @SerializedName("Uid")
    int uid = Integer.MIN_VALUE;
    @SerializedName("RawRequest")
    private String request;
    @SerializedName("RawResponse")
    private String response;
    @SerializedName("ErrorDate")
    private Date errorDate;
    @SerializedName("Device")
    private int deviceId;
    @SerializedName("User")
    private int userId;

    public PostError(CitationError e, MobileUser user) {
        request = e.getRequestBody();
        response = e.getResponseBody();
        errorDate = e.getDate();
        deviceId = AppSettings.getInstance().getDeviceUID();
        userId = user.getUID();
    }

    public int getUid() {
        return uid;
    }
}
