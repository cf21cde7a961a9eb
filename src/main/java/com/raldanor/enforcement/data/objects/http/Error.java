package com.raldanor.enforcement.data.objects.http;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a response's "Errors" list: a code and a message.
 */
public class Error {

    @SerializedName("Code")
    protected int code;
    @SerializedName("Message")
    protected String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }
}
