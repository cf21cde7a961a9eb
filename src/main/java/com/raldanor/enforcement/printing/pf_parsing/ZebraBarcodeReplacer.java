/*
 * Builds Zebra U1 line-mode command text for 2-of-5, Code 39, Code 128 and three QR sizes. Unknown
 * types fall back to the base BarcodeReplacer. Each known type sets a line feed, emits a BARCODE
 * command followed by the data, and then sets a short line feed of 20 again.
 */
package com.raldanor.enforcement.printing.pf_parsing;

/**
 * Converts barcodes of the form
 *   <CODE_TYPE=N>data</CODE>
 */
public class ZebraBarcodeReplacer extends BarcodeReplacer{
    @Override
    protected String getBarcodeReplacement(String strHouData, String strBarcodeType) {        
        
        StringBuilder barcodeBuilder = new StringBuilder();
        // Only the QR cases set this, so only they end with ENDQR after the data.
        boolean addEndQr = false;

        switch(strBarcodeType)
        {

            case "25":
                //code 2 of 5
            	barcodeBuilder.append("\r\n! U1 SETLF 100").append("\r\n! U1 BARCODE I2OF5 2 2 100 0 0 ");
                break;
                
            case "39": 
                //Code 3 of 9
            	barcodeBuilder.append("\r\n! U1 SETLF 100").append("\r\n! U1 BARCODE 39 1 4 100 0 0 ");
                break;
                
            case "128": 
            	barcodeBuilder.append("\r\n! U1 SETLF 100").append("\r\n! U1 BARCODE 128 2 2 100 0 0 ");
                break;
                
            // The three QR sizes differ only in their SETLF value and the last BARCODE QR
            // parameter. Each one ends with "MA," so the data comes right after it.
            case "QRS": 
            	addEndQr = true;
            	barcodeBuilder.append("\r\n! U1 SETLF 80").append("\r\n! U1 BARCODE QR 0 0 M 2 U 4\r\nMA,");
                break;

            case "QRM": 
            	addEndQr = true;
            	barcodeBuilder.append("\r\n! U1 SETLF 120").append("\r\n! U1 BARCODE QR 0 0 M 2 U 6\r\nMA,");
                break;
                
            case "QRL": 
            	addEndQr = true;
            	barcodeBuilder.append("\r\n! U1 SETLF 200").append("\r\n! U1 BARCODE QR 0 0 M 2 U 10\r\nMA,");
                break;
               
            default:
                // This returns before the data or the trailing SETLF 20 are appended.
                return super.getBarcodeReplacement(strHouData, strBarcodeType);
        }
        
        
        
        // QR codes need to be terminated with ENDQR
    	barcodeBuilder.append(strHouData).append((addEndQr)?"\r\nENDQR":"" );
    	// Sets the line feed back to 20 after every known barcode type.
    	barcodeBuilder.append("\r\n! U1 SETLF 20\r\n");
    	
        return (barcodeBuilder.toString());        
    }
}
