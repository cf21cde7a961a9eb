package com.raldanor.enforcement.printing.pf_parsing;

import com.raldanor.enforcement.services.Logging;

import datamaxoneil.printer.DocumentExPCL_LP;
import datamaxoneil.printer.ParametersExPCL_LP;

public class DataMaxBarcodeReplacer extends BarcodeReplacer {

    @Override
    protected String getBarcodeReplacement(String dataToEncode, String type) {
        boolean isQr = false;
        int size = 0;
        int qrSize = 0;
        ParametersExPCL_LP.BarcodeExPCL_LP barcodeType = null;
        switch (type) {
            case TYPE_25:
                isQr = false;
                size = 0;
                barcodeType = ParametersExPCL_LP.BarcodeExPCL_LP.Interleaved2of5;
                break;
            case TYPE_39:
                isQr = false;
                size = 0;
                barcodeType = ParametersExPCL_LP.BarcodeExPCL_LP.Code39;
                break;
            case TYPE_128:
                isQr = false;
                // No size is set here, so it stays 0 from its initial value.
                barcodeType = ParametersExPCL_LP.BarcodeExPCL_LP.Code128;
                break;
            // The three QR types differ only in size: 3 for QRM, 4 for QRL, 2 for QRS.
            case TYPE_QRM:
                isQr = true;
                size = 3;
                qrSize = 2;
                break;
            case TYPE_QRL:
                isQr = true;
                size = 4;
                qrSize = 2;
                break;
            case TYPE_QRS:
                isQr = true;
                size = 2;
                qrSize = 2;
                break;
            default:
                return super.getBarcodeReplacement(dataToEncode, type);
        }

        DocumentExPCL_LP doc = new DocumentExPCL_LP(7);

        String resultMessage;

        try {
            if (isQr) {
                doc.writeBarCodeQRCode(dataToEncode, false, qrSize, "M".getBytes()[0], size);
            } else {
                doc.writeBarCode(barcodeType, dataToEncode, false, "8".getBytes()[0]);
            }
            // Cp437 keeps one character per byte, so the raw command bytes survive inside the
            // String.
            resultMessage = new String(doc.getDocumentData(), "Cp437");
            if (resultMessage.contains("\u001BM000")) {
                resultMessage = resultMessage.substring(resultMessage.indexOf("\u001BM000"));
            }
        } catch (Exception e) {
            String message = e.toString();
            Logging.log(TAG, "QR Exception", message);
            resultMessage = "";
        }
        // Every rendered result, empty or not, starts on a new line.
        return "\r\n" + resultMessage;
    }
}
