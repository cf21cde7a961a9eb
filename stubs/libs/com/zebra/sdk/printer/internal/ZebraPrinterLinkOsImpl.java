// Stand-in for com.zebra.sdk.printer.internal.ZebraPrinterLinkOsImpl of the Zebra Link-OS SDK
// (not served here). Only the members the app calls; the file list and the file upload go over
// the printer's connection.
package com.zebra.sdk.printer.internal;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.device.ZebraIllegalArgumentException;
import com.zebra.sdk.printer.LinkOsInformation;
import com.zebra.sdk.printer.PrinterLanguage;
import com.zebra.sdk.printer.ZebraPrinter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A Link-OS printer reached through the connection of the given printer. */
public class ZebraPrinterLinkOsImpl {
    private static final int FIRST_RESPONSE_TIMEOUT_MS = 5000;
    private static final int RESPONSE_COMPLETION_TIMEOUT_MS = 500;

    private final ZebraPrinter printer;

    public ZebraPrinterLinkOsImpl(ZebraPrinter printer, LinkOsInformation linkOsInformation, PrinterLanguage language) {
        this.printer = printer;
    }

    public Connection getConnection() {
        return printer.getConnection();
    }

    /**
     * Asks the printer for its file directory ({@code ! U1 getvar "file.dir"}) and returns the
     * names in the reply that end in one of the extensions, ignoring case.
     */
    public String[] retrieveFileNames(String[] extensions) throws ConnectionException, ZebraIllegalArgumentException {
        if (extensions == null || extensions.length == 0) {
            throw new ZebraIllegalArgumentException("No file extensions given");
        }
        byte[] query = "! U1 getvar \"file.dir\"\r\n".getBytes(StandardCharsets.US_ASCII);
        String directory = new String(getConnection().sendAndWaitForResponse(query, FIRST_RESPONSE_TIMEOUT_MS,
                RESPONSE_COMPLETION_TIMEOUT_MS, null), StandardCharsets.ISO_8859_1);
        List<String> names = new ArrayList<>();
        Matcher matcher = Pattern.compile("[^\\s\"]+\\.([A-Za-z0-9]+)").matcher(directory);
        while (matcher.find()) {
            for (String extension : extensions) {
                if (matcher.group(1).equalsIgnoreCase(extension)) {
                    names.add(matcher.group());
                    break;
                }
            }
        }
        return names.toArray(new String[0]);
    }

    /**
     * Sends the file to the printer's storage as a download command ({@code ~DYE:NAME,B,EXT,size,,}
     * followed by the file's bytes).
     */
    public void storeFileOnPrinter(byte[] fileContents, String fileName) throws ConnectionException, ZebraIllegalArgumentException {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot <= 0 || dot == fileName.length() - 1) {
            throw new ZebraIllegalArgumentException("File name needs a name and an extension: " + fileName);
        }
        String header = "~DYE:" + fileName.substring(0, dot).toUpperCase(Locale.US) + ",B,"
                + fileName.substring(dot + 1).toUpperCase(Locale.US) + "," + fileContents.length + ",,";
        ByteArrayOutputStream command = new ByteArrayOutputStream();
        byte[] headerBytes = header.getBytes(StandardCharsets.US_ASCII);
        command.write(headerBytes, 0, headerBytes.length);
        command.write(fileContents, 0, fileContents.length);
        getConnection().sendAndWaitForResponse(command.toByteArray(), 0, 0, null);
    }
}
