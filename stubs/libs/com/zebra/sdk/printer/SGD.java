// Stand-in for com.zebra.sdk.printer.SGD (Set-Get-Do printer settings) of the Zebra Link-OS SDK
// (not served here). Only the member the app calls.
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;

import java.nio.charset.StandardCharsets;

public class SGD {
    private static final int FIRST_RESPONSE_TIMEOUT_MS = 5000;
    private static final int RESPONSE_COMPLETION_TIMEOUT_MS = 500;

    private SGD() {
    }

    /**
     * Asks the printer for a setting with {@code ! U1 getvar "name"} and returns its reply without
     * the surrounding quotes; "" when the printer does not answer.
     */
    public static String GET(String setting, Connection connection) throws ConnectionException {
        byte[] query = ("! U1 getvar \"" + setting + "\"\r\n").getBytes(StandardCharsets.US_ASCII);
        byte[] response = connection.sendAndWaitForResponse(query, FIRST_RESPONSE_TIMEOUT_MS,
                RESPONSE_COMPLETION_TIMEOUT_MS, null);
        String value = new String(response, StandardCharsets.ISO_8859_1).trim();
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }
}
