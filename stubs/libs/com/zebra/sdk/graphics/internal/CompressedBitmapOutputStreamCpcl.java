// Stand-in for com.zebra.sdk.graphics.internal.CompressedBitmapOutputStreamCpcl of the Zebra
// Link-OS SDK (not served here). Only the members the app calls.
package com.zebra.sdk.graphics.internal;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

/**
 * Carries 1-bit image rows as the binary data of a CPCL "CG" (compressed graphics) command: eight
 * dots per byte, most significant bit first, a set bit prints black. The rows pass through as they
 * are written.
 */
public class CompressedBitmapOutputStreamCpcl extends FilterOutputStream {
    public CompressedBitmapOutputStreamCpcl(ByteArrayOutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
