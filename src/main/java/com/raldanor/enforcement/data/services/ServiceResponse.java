/*
 * Wraps a service result together with a flag that tells whether it came from an online source;
 * the local services in this package build it with false, except citation publishing, which uses
 * true.
 */
package com.raldanor.enforcement.data.services;

public class ServiceResponse<DATA> {

    private DATA data;
    boolean isOnline;

    public DATA getData() {
        return data;
    }

    /**
     * isOnline is unboxed into the primitive field, so passing null throws NullPointerException.
     */
    public ServiceResponse(Boolean isOnline, DATA data) {
        this.data = data;
        this.isOnline = isOnline;
    }

    /**
     * Builds a response with no data, to be set later through setData.
     */
    public ServiceResponse(Boolean isOnline) {
        this(isOnline, null);
    }

    public void setData(DATA data) {
        this.data = data;
    }

    public boolean isOnline() {
        return isOnline;
    }
}
