// Stand-in for datamaxoneil.printer.ParametersExPCL_LP of the Datamax-O'Neil SDK (not served
// here). Only the constants the app uses.
package datamaxoneil.printer;

public class ParametersExPCL_LP {
    private ParametersExPCL_LP() {
    }

    /** Linear barcode systems; the code is the symbology letter DocumentExPCL_LP sends. */
    public enum BarcodeExPCL_LP {
        Interleaved2of5('I'),
        Code39('3'),
        Code128('C');

        final char code;

        BarcodeExPCL_LP(char code) {
            this.code = code;
        }
    }
}
