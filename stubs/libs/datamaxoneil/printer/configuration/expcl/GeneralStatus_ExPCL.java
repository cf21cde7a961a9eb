// Stand-in for datamaxoneil.printer.configuration.expcl.GeneralStatus_ExPCL of the Datamax-O'Neil
// SDK (not served here). Only the members the app calls. The status comes from the printer's
// reply on the connection.
package datamaxoneil.printer.configuration.expcl;

import datamaxoneil.connection.Connection_Bluetooth;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The printer's general status. queryPrinter sends ESC v CR and reads the reply, lines of
 * "Name: value" (for example "Remaining RAM: 1024 KB").
 */
public class GeneralStatus_ExPCL {
    private static final String QUERY = "\u001Bv\r";
    private static final String REMAINING_RAM = "Remaining RAM";

    private final Map<String, String> values = new HashMap<>();

    /** Throws when the printer does not answer within timeout ms. */
    public void queryPrinter(Connection_Bluetooth connection, int timeout) throws IOException {
        values.clear();
        connection.write(QUERY);
        String reply = connection.read(null, timeout);
        if (reply.isEmpty()) {
            throw new IOException("No status reply from the printer");
        }
        for (String line : reply.split("[\r\n]+")) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                values.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
    }

    public boolean getRemainingRAM_IsPresent() {
        return values.containsKey(REMAINING_RAM);
    }
}
