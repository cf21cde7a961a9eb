// Stand-in for com.zebra.sdk.comm.ConnectionException of the Zebra Link-OS SDK (not served here).
package com.zebra.sdk.comm;

/** A connection to the printer could not be opened, used or closed. */
public class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
