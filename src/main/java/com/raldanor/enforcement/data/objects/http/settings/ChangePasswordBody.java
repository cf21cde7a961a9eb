/*
 * JSON body for a password change, built once through its constructor and then serialized by Gson.
 */
package com.raldanor.enforcement.data.objects.http.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a password change, sent as JSON.
 */
public class ChangePasswordBody {

    @SerializedName("OldPassword")
    private String oldPassword;
    @SerializedName("NewPassword")
    private String newPassword;
    @SerializedName("ConfirmPassword")
    private String confirmPassword;

    /**
     * Values are stored exactly as given. Nothing here checks that confirmPassword matches
     * newPassword or that any of the three values is non-null.
     */
    public ChangePasswordBody(String oldPassword, String newPassword, String confirmPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
