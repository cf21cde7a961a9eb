// Stand-in for com.woosim.printer.WoosimBarcode of the Woosim printer SDK (not served here). Only
// the members the app calls. Each returns the ESC/POS command bytes for its arguments.
package com.woosim.printer;

import java.io.ByteArrayOutputStream;

public class WoosimBarcode {
    private static final byte GS = 0x1d;

    private WoosimBarcode() {
    }

    /**
     * GS w (module width), GS h (height in dots), GS H (human-readable text below or none), then
     * GS k m n data with the barcode system m (69 CODE39, 70 ITF, 73 CODE128 ...).
     */
    public static byte[] createBarcode(int barcodeSystem, int width, int height, boolean printText, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, GS, 'w', width);
        write(out, GS, 'h', height);
        write(out, GS, 'H', printText ? 2 : 0);
        write(out, GS, 'k', barcodeSystem);
        out.write(data.length);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }

    /**
     * The QR code functions of GS ( k: model 2, module size, error correction level ('L', 'M',
     * 'Q' or 'H'; anything else counts as 'M'), the data, then print. Version 0 lets the printer pick the size; any other
     * version is sent as the model-2 symbol version.
     */
    public static byte[] create2DBarcodeQRCode(int version, byte errorCorrection, int moduleSize, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        qrFunction(out, 65, new byte[]{50, (byte) version});
        qrFunction(out, 67, new byte[]{(byte) moduleSize});
        int level = "LMQH".indexOf(errorCorrection);
        qrFunction(out, 69, new byte[]{(byte) (48 + (level < 0 ? 1 : level))});
        byte[] store = new byte[data.length + 1];
        store[0] = 48;
        System.arraycopy(data, 0, store, 1, data.length);
        qrFunction(out, 80, store);
        qrFunction(out, 81, new byte[]{48});
        return out.toByteArray();
    }

    private static void qrFunction(ByteArrayOutputStream out, int function, byte[] parameters) {
        int length = parameters.length + 2;
        out.write(GS);
        out.write('(');
        out.write('k');
        out.write(WoosimCmd.lo(length));
        out.write(WoosimCmd.hi(length));
        out.write(49);
        out.write(function);
        out.write(parameters, 0, parameters.length);
    }

    private static void write(ByteArrayOutputStream out, byte prefix, char command, int value) {
        out.write(prefix);
        out.write(command);
        out.write(value);
    }
}
