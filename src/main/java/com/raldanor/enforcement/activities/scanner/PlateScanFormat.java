/*
 * Recognizes which layout a scanned vehicle barcode uses and pulls the plate, state, VIN, make and
 * expiry fields out of its text. getPlateScanFormat walks the constants in declaration order and
 * returns the first whose supported barcode formats include the scanned one and whose validate
 * accepts the content; the caller then calls parseContent on that constant. NY parses a delimited
 * element list, while MA and TX cut fixed-width fields with a regular expression. NOT_SUPPORTED
 * accepts anything, so it catches QR and PDF417 scans the others reject. Results come back as
 * PlateScanResult, whose untouched fields keep empty strings or Integer.MIN_VALUE.
 */
package com.raldanor.enforcement.activities.scanner;

import com.google.zxing.BarcodeFormat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;

import static com.google.common.base.Strings.isNullOrEmpty;
import static com.google.zxing.BarcodeFormat.PDF_417;
import static com.google.zxing.BarcodeFormat.QR_CODE;
import static java.lang.Integer.MIN_VALUE;
import static java.lang.Integer.parseInt;

public enum PlateScanFormat {

    NY(PDF_417) {
        @Override
        public boolean validate(String s) {
            // Accepts text that, after trimming, starts with "@" and whose first "@"-separated
            // segment begins with AAMVA. For "@\nAAMVA..." the split gives ["", "\nAAMVA..."], and
            // element 1 trims to "AAMVA...".
            s = s.trim();
            return s.startsWith("@") && s.split("@")[1].trim().startsWith("AAMVA");
        }

        @Override
        public PlateScanResult parseContent(String s) {
            // Splitting on "@", CR, LF and tab yields items that each start with a three-letter
            // element ID followed by its value. Items with unknown IDs are ignored, and when an ID
            // repeats, the last occurrence wins.
            final String[] items = s.split("@|\\r|\\n|\\t");
            String number = null, state = null, vin = "", vehType = "", type = "", makeCode = "", color = "";
            // Without an RAG item the year stays Integer.MIN_VALUE and the month stays 0.
            int year = MIN_VALUE, month = 0;

            for (String item : items) {
                if (item.startsWith("RAM")) { // license plate number
                    number = item.substring(3);
                } else if (item.startsWith("RBQ")) { // state code (2 letters)
                    state = item.substring(3);
                } else if (item.startsWith("VAD")) { // vin
                    vin = item.substring(3);
                } else if (item.startsWith("VAK")) { // make code
                    makeCode = item.substring(3);
                } else if (item.startsWith("RAG")) { //license plate expiration date
                    // The RAG value is read as four year digits at indexes 3–6, then two month
                    // digits at 7–8. An item shorter than nine characters, or with non-digits
                    // there, throws from substring or parseInt.
                    month = parseInt(item.substring(7, 9));
                    year = parseInt(item.substring(3, 7));
                } else if (item.startsWith("RAL")) { // vehicle type
                    vehType = item.substring(3);
                } else if (item.startsWith("ZVC")) { // vehicle body style
                    type = item.substring(3);
                } else if (item.startsWith("ZVE")) { // vehicle color
                    color = item.substring(3);
                }
            }
            PlateScanResult result = new PlateScanResult(vin, state, number, year, month, vehType, makeCode, type, color);
            // A barcode with no RBQ item leaves state null, so the state code falls back to "NY";
            // a barcode with no RAM item still yields a null plate number.
            if (isNullOrEmpty(result.stateCode)) {
                result.setStateCode(NY.toString());
            }
            return result;
        }
    }, MA(PDF_417) {
        @Override
        public boolean validate(String s) {
            // matches() needs the whole string to fit the pattern, which fixes the length at
            // exactly 86 characters.
            return pattern.matcher(s).matches();
        }

        @Override
        public PlateScanResult parseContent(String s) {
            PlateScanResult result = new PlateScanResult();
            result.setStateCode(MA.name());
            Matcher match = pattern.matcher(s);
            // find() is run only to populate the groups; the code relies on validate having
            // already accepted the same string.
            match.find();

            // Group 7 is the 10-character field at offsets 28–37 and group 12 the 17-character
            // field at 54–70. Groups 13 and 14 are the two-digit month and the four-digit year.
            result.plateNumber = match.group(7).trim();// plate number trim
            result.makeCode = match.group(12).trim(); //Make Code trim
            String month = match.group(13).trim(), year = match.group(14).trim();
            // Month and year may be all spaces; they then trim to empty and keep
            // Integer.MIN_VALUE. The VIN is not read for this layout and stays empty.
            if (!month.isEmpty()) result.expMonth = Integer.valueOf(month);  // expiration date month
            if (!year.isEmpty()) result.expYear = Integer.valueOf(year); // expiration date year
            return result;
        }

        // Fifteen fixed-width groups: 2+2+2+17+2+3+10+4+2+6+4+17+2+4+9 = 86 characters. [\\s\\S]
        // and [\\S\\s] accept any character, including line breaks.
        Pattern pattern = Pattern.compile("([A-Za-z0-9]{2})([0-9]{2})([A-Za-z0-9]{2})([A-Za-z0-9]{17})([A-Za-z0-9]{2})" +
                "([A-Za-z0-9]{3})([\\s\\S]{10})([\\s\\S]{4})([\\s\\S]{2})" +
                "([0-9\\s]{6})([0-9\\s]{4})" +
                "([\\S\\s]{17})" +
                "([0-9\\s]{2})([0-9\\s]{4})" +
                "([\\S\\s]{9})");
    }, TX(PDF_417) {
        @Override
        public boolean validate(String s) {
            // The group widths add up to 98 characters, so only strings of exactly that length can
            // match.
            return pattern.matcher(s).matches();
        }

        @Override
        public PlateScanResult parseContent(String s) {
            PlateScanResult result = new PlateScanResult();
            result.setStateCode(TX.name());
            Matcher match = pattern.matcher(s);
            match.find();

            // Group 11 is the 7-character field at offsets 82–88 and group 4 the 22-character
            // field at 20–41. Groups 12 and 13 are the four-digit year and the two-digit month.
            result.setPlateNumber(match.group(11).trim()); //plate number trim
            result.vin = match.group(4).trim(); //vin number trim

            result.makeCode = " ";
            // Groups 12 and 13 match digits only, so once validate has passed, Integer.valueOf
            // never meets a space here.
            result.expMonth = Integer.valueOf(match.group(13)); //Exp Date Month
            result.expYear = Integer.valueOf(match.group(12)); //Exp date year
            return result;
        }

        Pattern pattern = Pattern.compile("([A-Za-z0-9])([0-9]{2})" +
                "([0-9]{17})([A-Za-z0-9\\s]{22})" +
                "([0-9\\s]{3})([0-9\\s]{10})" +
                "([0-9]{3})" +
                "([0-9]{8})([A-Za-z\\s]{8})" +
                "([A-Za-z\\s]{8})" +
                "([A-Za-z0-9\\s]{7})" +
                "([0-9]{4})([0-9]{2})" +
                "([0-9]{3})");
    }, NOT_SUPPORTED(QR_CODE, PDF_417) {
        @Override
        public boolean validate(String s) {
            // Accepting every string makes this the fallback for QR and PDF417 scans. It keeps the
            // base parseContent, which returns an all-default result.
            return true;
        }
    };

    PlateScanFormat(BarcodeFormat... barcodeFormats) {
        this.supportedFormats = barcodeFormats;
    }

    private boolean supports(BarcodeFormat barcodeFormat) {
        // isEmpty() emits true when no element equals the format, so the negation is true when at
        // least one supported format matches. The blocking call returns at once because the source
        // is an in-memory array.
        return !Observable.from(supportedFormats).filter(b -> b == barcodeFormat).isEmpty().toBlocking().first();
    }

    private BarcodeFormat[] supportedFormats;


    public static PlateScanFormat getPlateScanFormat(BarcodeFormat format, String content) {
        // NOT_SUPPORTED is declared last, so the specific layouts are tried first. A format other
        // than QR_CODE or PDF_417 matches no constant, and first(predicate) then throws
        // NoSuchElementException.
        return Observable.from(PlateScanFormat.values()).toBlocking().first(f -> f.supports(format) && f.validate(content));
    }

    public PlateScanResult parseContent(String s) {
        // Used only by constants that don't override it; it returns empty strings and
        // Integer.MIN_VALUE for both dates.
        return new PlateScanResult();
    }

    public abstract boolean validate(String string);

    /**
     * The enum constants write these private fields directly, which Java allows within the same
     * top-level type. An empty string or Integer.MIN_VALUE means the barcode gave no value.
     */
    public static class PlateScanResult {
        private String stateCode = "";
        private String plateNumber = "";
        private int expMonth = Integer.MIN_VALUE;
        private int expYear = Integer.MIN_VALUE;
        private String typeCode = "";
        private String styleCode = "";
        private String colorCode = "";
        private String vin = "";
        private String makeCode = "";

        public PlateScanResult() {
        }

        /**
         * The parameter order (year before month) differs from the field order, so callers must
         * pass the year first.
         */
        public PlateScanResult(String vin, String state, String number, int year, int month, String vehType, String makeCode, String type, String color) {
            this.vin = vin;
            this.stateCode = state;
            this.expMonth = month;
            this.plateNumber = number;
            this.expYear = year;
            this.typeCode = vehType;
            this.makeCode = makeCode;
            this.styleCode = type;
            this.colorCode = color;
        }

        public String getStateCode() {
            return stateCode;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public int getExpMonth() {
            return expMonth;
        }

        public int getExpYear() {
            return expYear;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getStyleCode() {
            return styleCode;
        }

        public String getColorCode() {
            return colorCode;
        }

        public String getVin() {
            return vin;
        }

        public String getMakeCode() {
            return makeCode;
        }

        public void setStateCode(String stateCode) {
            this.stateCode = stateCode;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }
    }
}
