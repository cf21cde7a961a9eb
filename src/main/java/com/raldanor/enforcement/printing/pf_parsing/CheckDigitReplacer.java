/*
 * Puts a mod-10 check digit in place of each "[CD1" tag. One digit is worked out over the content
 * with every tag removed, and all tags get that same digit.
 */
package com.raldanor.enforcement.printing.pf_parsing;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckDigitReplacer implements IPFReplacer {
    @Override
    public String replace(String content) {
        if (!content.contains("[CD1")){
            return content;
        }
        Pattern openingCheckDigitTag = Pattern.compile("\\[CD1", Pattern.CASE_INSENSITIVE);
        Matcher removingOpeningCheckDigitTag = openingCheckDigitTag.matcher(content);
        String contentWithoutTags = removingOpeningCheckDigitTag.replaceAll("");
        // the check digit is calculated without the tags and put in their place
        Matcher replacingCheckDigitMatcher = openingCheckDigitTag.matcher(content);
        content = replacingCheckDigitMatcher.replaceAll(CheckDigitCalculation(contentWithoutTags));

        return content;
    }
    /**
     * Weights alternate 2, 1, 2, ... from the rightmost character. A product above 9 becomes (p %
     * 10) + 1, which is its digit sum. Example "12": 2·2=4, 1·1=1, sum 5, digit 10−5=5. For "123":
     * 6+2+2=10, and a sum that ends in 0 gives 0.
     */
    private String CheckDigitCalculation(String tmp){
        byte[] tmpBytes = new byte[tmp.length()];
        int tmpNum = 0;
        int tmpLen = tmp.length();
        int tmpWeight = 2;
        for(int i = 0; i <tmp.length(); i++){
            tmpBytes[i] = (byte) tmp.charAt(i);
        }
        for (int i = tmpLen - 1; i >= 0; i--) {
            int tmpDig =(tmpBytes[i] - 0x30) * tmpWeight;
            if (tmpDig > 9) {tmpDig = (tmpDig % 10) +1; }
            tmpNum += tmpDig;
            if (tmpWeight == 2) { tmpWeight = 1;} else {tmpWeight = 2;}
        }
        int tmpCheckDigit = (tmpNum%10);
        if (tmpCheckDigit != 0) { tmpCheckDigit = 10-tmpCheckDigit; }
        return Integer.toString(tmpCheckDigit);
    }
}
