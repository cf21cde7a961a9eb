// Stand-in for com.zebra.sdk.printer.ZebraPrinterFactory of the Zebra Link-OS SDK (not served
// here). Only the member the app calls.
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;

public class ZebraPrinterFactory {
    private ZebraPrinterFactory() {
    }

    /** The printer on an open connection, spoken to in the given language. */
    public static ZebraPrinter getInstance(PrinterLanguage language, final Connection connection) {
        return new ZebraPrinter() {
            @Override
            public Connection getConnection() {
                return connection;
            }
        };
    }
}
