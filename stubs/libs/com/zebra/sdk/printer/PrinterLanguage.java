// Stand-in for com.zebra.sdk.printer.PrinterLanguage of the Zebra Link-OS SDK (not served here).
// Only the constant the app uses.
package com.zebra.sdk.printer;

/** The command language the app talks to the printer in. */
public enum PrinterLanguage {
    CPCL
}
