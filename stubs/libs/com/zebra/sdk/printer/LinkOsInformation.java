// Stand-in for com.zebra.sdk.printer.LinkOsInformation of the Zebra Link-OS SDK (not served here).
package com.zebra.sdk.printer;

/** The Link-OS version text of a printer, as the caller passes it. */
public class LinkOsInformation {
    private final String versionText;

    public LinkOsInformation(String versionText) {
        this.versionText = versionText;
    }
}
