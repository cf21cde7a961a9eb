// Stand-in for com.zebra.sdk.comm.Connection of the Zebra Link-OS SDK (not served here).
// Only the members the app calls.
package com.zebra.sdk.comm;

/** A link to a Zebra printer that carries the app's bytes to it and the printer's replies back. */
public interface Connection {
    void open() throws ConnectionException;

    void close() throws ConnectionException;

    boolean isConnected();

    /**
     * Writes data, then collects the reply: waits up to initialResponseTimeout ms for the first
     * bytes, then keeps reading until nothing new arrives for responseCompletionTimeout ms or the
     * reply contains terminator (when not null). Returns what arrived, possibly nothing.
     */
    byte[] sendAndWaitForResponse(byte[] data, int initialResponseTimeout, int responseCompletionTimeout,
                                  String terminator) throws ConnectionException;
}
