// Stand-in for com.zebra.sdk.device.ZebraIllegalArgumentException of the Zebra Link-OS SDK
// (not served here).
package com.zebra.sdk.device;

/** An argument the printer operation cannot work with, such as a file name without extension. */
public class ZebraIllegalArgumentException extends Exception {
    public ZebraIllegalArgumentException(String message) {
        super(message);
    }
}
