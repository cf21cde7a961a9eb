/*
 * Builds Woosim printer command strings for QR codes and for 25, 39 and 128 linear barcodes. Every
 * other type goes to the base BarcodeReplacer. The command bytes are returned as a String that
 * starts with CRLF.
 */
package com.raldanor.enforcement.printing.pf_parsing;

import com.raldanor.enforcement.services.Logging;
import com.woosim.printer.WoosimBarcode;
import com.woosim.printer.WoosimCmd;

/**
 * Converts barcodes of the form
 *   <CODE_TYPE=N>data</CODE>
 * into Woosim printer barcode commands
 */
public class WoosimBarcodeReplacer extends BarcodeReplacer {

    // Certain barcodes imported from PF need to be changed. They use different code.
    @Override
    protected String getBarcodeReplacement(String strHouData, String strBarcodeType) {

        int barcodeType = -1;
        int qrCodeType = 5;
        boolean isQRCode = false;
        switch (strBarcodeType) {
            // QRL sets size 8 and then falls through into QRM, which marks it as a QR code. QRM
            // keeps the default of 5.
            case "QRL":
                qrCodeType = 8;
            case "QRM":
                isQRCode = true;
                break;
            case "QRS":
                qrCodeType = 3;
                isQRCode = true;
                break;
            case "25":
                barcodeType = 70;
                break;
            case "39":
                barcodeType = 69;
                break;
            case "128":
                barcodeType = 73;
                break;
            default:
                // An unknown type gets the base class output, with no Woosim bytes and no extra
                // CRLF.
                return super.getBarcodeReplacement(strHouData, strBarcodeType);
        }
        byte[] woosimBarcode;
        String woosimPrint;
        // The barcode bytes are decoded as Windows-1252. The printData bytes use the platform
        // default charset.
        try {
            if (isQRCode) {
                woosimBarcode = WoosimBarcode.create2DBarcodeQRCode(0, (byte) 77, qrCodeType, strHouData.getBytes());
            }
            else {
                woosimBarcode = WoosimBarcode.createBarcode(barcodeType, 2, 60, true, strHouData.getBytes());
            }

            // Append the print command so the barcode gets printed
            woosimPrint = new String(woosimBarcode, "Windows-1252") + new String(WoosimCmd.printData());
        } catch (Exception e) {
            // If building the barcode fails, its part is empty, but the leading CRLF is still
            // returned.
            woosimPrint = "";
            Logging.log(TAG, "QR Exception", e.toString());
        }
        return "\r\n" + woosimPrint;
    }
}
