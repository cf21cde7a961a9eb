/*
 * Message whose payload is one of two marker states, available or unavailable, which subscribers
 * test with instanceof.
 */
package com.raldanor.enforcement.messages;

public class NetworkConnectionMessage extends Message<NetworkConnectionMessage.INetworkConnectionState> {

    /**
     * Private, so instances come only from the two static factories, each wrapping a new marker
     * object.
     */
    private NetworkConnectionMessage(INetworkConnectionState data) {

        super(data);
    }

    public interface INetworkConnectionState {}

    public static class NetworkAvailable implements INetworkConnectionState{}

    public static class NetworkUnAvailable implements INetworkConnectionState{}

    public static NetworkConnectionMessage NetworkAvailable() {
        return new NetworkConnectionMessage(new NetworkAvailable());
    }

    public static NetworkConnectionMessage NetworkUnAvailable() {
        return new NetworkConnectionMessage(new NetworkUnAvailable());
    }

}
