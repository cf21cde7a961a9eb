// Stand-in for com.zebra.sdk.comm.BluetoothConnection of the Zebra Link-OS SDK (not served here).
// Only the members the app calls. The bytes travel over Android's own RFCOMM socket to the Serial
// Port Profile service of the paired device, so on a host (Robolectric) the socket's shadow holds
// what was sent and feeds the printer's replies.
package com.zebra.sdk.comm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** A connection to the printer with the given Bluetooth MAC address. */
public class BluetoothConnection implements Connection {
    private static final UUID SERIAL_PORT_PROFILE = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final int POLL_INTERVAL_MS = 10;

    private final String macAddress;
    private BluetoothSocket socket;
    private InputStream inputStream;
    private OutputStream outputStream;

    public BluetoothConnection(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public void open() throws ConnectionException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            throw new ConnectionException("Bluetooth is not available");
        }
        try {
            socket = adapter.getRemoteDevice(macAddress).createRfcommSocketToServiceRecord(SERIAL_PORT_PROFILE);
            socket.connect();
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
        } catch (IOException | IllegalArgumentException | SecurityException e) {
            closeQuietly();
            throw new ConnectionException("Could not open a connection to " + macAddress, e);
        }
    }

    @Override
    public void close() throws ConnectionException {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (IOException e) {
            throw new ConnectionException("Could not close the connection to " + macAddress, e);
        } finally {
            socket = null;
            inputStream = null;
            outputStream = null;
        }
    }

    @Override
    public boolean isConnected() {
        return socket != null && socket.isConnected();
    }

    @Override
    public byte[] sendAndWaitForResponse(byte[] data, int initialResponseTimeout, int responseCompletionTimeout,
                                         String terminator) throws ConnectionException {
        if (!isConnected()) {
            throw new ConnectionException("Not connected to " + macAddress);
        }
        try {
            outputStream.write(data);
            outputStream.flush();
            return readResponse(initialResponseTimeout, responseCompletionTimeout, terminator);
        } catch (IOException e) {
            throw new ConnectionException("Could not talk to " + macAddress, e);
        }
    }

    private byte[] readResponse(int initialResponseTimeout, int responseCompletionTimeout, String terminator)
            throws IOException {
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        long deadline = System.currentTimeMillis() + initialResponseTimeout;
        while (System.currentTimeMillis() < deadline) {
            int available = inputStream.available();
            if (available > 0) {
                int read = inputStream.read(buffer, 0, Math.min(available, buffer.length));
                if (read < 0) {
                    break;
                }
                response.write(buffer, 0, read);
                if (terminator != null && new String(response.toByteArray(), StandardCharsets.ISO_8859_1).contains(terminator)) {
                    break;
                }
                deadline = System.currentTimeMillis() + responseCompletionTimeout;
            } else if (!sleep()) {
                break;
            }
        }
        return response.toByteArray();
    }

    /** Returns false when the waiting thread was interrupted. */
    private static boolean sleep() {
        try {
            Thread.sleep(POLL_INTERVAL_MS);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    private void closeQuietly() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        socket = null;
        inputStream = null;
        outputStream = null;
    }
}
