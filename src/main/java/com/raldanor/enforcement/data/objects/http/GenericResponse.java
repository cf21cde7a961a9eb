/*
 * Generic Gson envelope for REST replies. It holds the returned objects typed by DATA, a list of
 * errors and a public success flag; either list stays null when the reply lacks its key.
 */
package com.raldanor.enforcement.data.objects.http;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents generic response for REST data exchange.
 */
public class GenericResponse<DATA> {

    @SerializedName("ReturnObjects")
    private List<DATA> returnObjects;
    @SerializedName("Errors")
    private List<Error> errors;
    @SerializedName("Success")
    public boolean success;

    public List<DATA> getReturnObjects() {
        return returnObjects;
    }

    public List<Error> getErrors() {
        return errors;
    }
}
