// Stand-in for com.zebra.sdk.graphics.ZebraImageI of the Zebra Link-OS SDK (not served here).
// Only the members the app calls.
package com.zebra.sdk.graphics;

/** An image to be printed. */
public interface ZebraImageI {
    int getWidth();

    int getHeight();
}
