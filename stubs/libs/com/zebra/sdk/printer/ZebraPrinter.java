// Stand-in for com.zebra.sdk.printer.ZebraPrinter of the Zebra Link-OS SDK (not served here):
// the type ZebraPrinterFactory hands out; the app only passes it on.
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;

/** A printer reached over a connection. */
public interface ZebraPrinter {
    Connection getConnection();
}
