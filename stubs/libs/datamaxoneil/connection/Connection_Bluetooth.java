// Stand-in for datamaxoneil.connection.Connection_Bluetooth of the Datamax-O'Neil SDK (not served
// here). Only the members the app calls. The bytes travel over Android's own RFCOMM socket to the
// Serial Port Profile service of the paired device, so on a host (Robolectric) the socket's shadow
// holds what was sent and feeds the printer's replies.
package datamaxoneil.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.UUID;

/** A client connection to the printer with the given Bluetooth MAC address. */
public class Connection_Bluetooth {
    private static final UUID SERIAL_PORT_PROFILE = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final Charset CHARSET = Charset.forName("windows-1252");
    private static final long READ_TIMEOUT_MS = 1000;
    private static final long QUIET_MS = 100;
    private static final int POLL_INTERVAL_MS = 10;

    private final String macAddress;
    private BluetoothSocket socket;
    private InputStream inputStream;
    private OutputStream outputStream;
    private boolean active;

    private Connection_Bluetooth(String macAddress) {
        this.macAddress = macAddress;
    }

    /** A connection to the printer, not yet open. */
    public static Connection_Bluetooth createClient(String macAddress) {
        return new Connection_Bluetooth(macAddress);
    }

    /** Returns false when the printer cannot be reached. */
    public boolean open() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        try {
            socket = adapter.getRemoteDevice(macAddress).createRfcommSocketToServiceRecord(SERIAL_PORT_PROFILE);
            socket.connect();
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            active = true;
            return true;
        } catch (IOException | IllegalArgumentException | SecurityException e) {
            close();
            return false;
        }
    }

    public void close() {
        active = false;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        socket = null;
        inputStream = null;
        outputStream = null;
    }

    public boolean getIsOpen() {
        return socket != null && socket.isConnected();
    }

    /** Open, and no read or write has failed since it was opened. */
    public boolean getIsActive() {
        return active && getIsOpen();
    }

    public void write(byte[] data) throws IOException {
        if (!getIsOpen()) {
            throw new IOException("Not connected to " + macAddress);
        }
        try {
            outputStream.write(data);
            outputStream.flush();
        } catch (IOException e) {
            active = false;
            throw e;
        }
    }

    /** Writes the text as Windows-1252. */
    public void write(String text) throws IOException {
        write(text.getBytes(CHARSET));
    }

    /** The printer's reply: what arrives within a second, up to a pause of 100 ms. */
    public String read() throws IOException {
        return read(null, READ_TIMEOUT_MS);
    }

    /**
     * Reads the reply as Windows-1252 text for up to timeout ms and returns early once it contains
     * terminator, so an empty terminator returns only what has already arrived. With a null
     * terminator, reading stops at the first pause of 100 ms after the reply began.
     */
    public String read(String terminator, long timeout) throws IOException {
        if (!getIsOpen()) {
            throw new IOException("Not connected to " + macAddress);
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        long deadline = System.currentTimeMillis() + timeout;
        long quietUntil = Long.MAX_VALUE;
        try {
            while (true) {
                if (terminator != null && new String(reply.toByteArray(), CHARSET).contains(terminator)) {
                    break;
                }
                long now = System.currentTimeMillis();
                if (now >= deadline || (terminator == null && now >= quietUntil)) {
                    break;
                }
                int available = inputStream.available();
                if (available > 0) {
                    int read = inputStream.read(buffer, 0, Math.min(available, buffer.length));
                    if (read < 0) {
                        break;
                    }
                    reply.write(buffer, 0, read);
                    quietUntil = System.currentTimeMillis() + QUIET_MS;
                } else {
                    Thread.sleep(POLL_INTERVAL_MS);
                }
            }
        } catch (IOException e) {
            active = false;
            throw e;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return new String(reply.toByteArray(), CHARSET);
    }
}
