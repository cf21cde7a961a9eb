/*
 * Turns WRAP markup into text sections that carry a line length, which a word wrapper can then act
 * on. replace first handles complete <WRAP=n>...</WRAP> pairs, then treats any WRAP tag still left
 * as unclosed. Both passes call addTextMarkersReplacement, which puts <text=n>...</text> around
 * each run of text that sits between angle-bracket tags in the wrapped body.
 */
package com.raldanor.enforcement.printing.pf_parsing;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextSeparatorReplacer implements IPFReplacer {
    private static final String TEXT_START_TAG = "<text=%d>";
    private static final String TEXT_END_TAG = "</text>";
    static final String TEXT_START_TAG_PATTERN = "<text=[0-9]+>";

    @Override
    public String replace(String strHouData) {
        return replaceIndustrialWrapCommand(replaceWrapCommand(strHouData));
    }

    private String replaceWrapCommand(String strHouData) {
        // Spaces are allowed around WRAP, the slash and the digits, so "< wrap = 32 >x</ WRAP >"
        // still matches, and the trimmed group 1 gives the width.
        Pattern standardWrapPattern = Pattern.compile("<[ ]*WRAP[ ]*=([0-9 ]+?)>(.*?)<[ ]*/[ ]*WRAP[ ]*>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        Matcher matcher = standardWrapPattern.matcher(strHouData);
        while (matcher.find()) {
            strHouData = strHouData.replace(matcher.group(), addTextMarkersReplacement(matcher.group(2), Integer.valueOf(matcher.group(1).trim())));
        }
        return strHouData;
    }
    
    /**
     * We need to support older Ability hand held <WRAP> tag functionality
     * Will be checked for strings that LACK proper ending tags </wrap>
     * for expected text width, looks for the latest wrap tag and will soak the 
     * remaining text
     */
    private String replaceIndustrialWrapCommand(String strHouData){
        // An unclosed tag takes all text up to the next "<WRAP" or the end of input. Each call
        // handles the first match and recurses, so it ends once no WRAP opening tag is left.
        Pattern industrialWrapPattern = Pattern.compile("(<[ ]*WRAP[ ]*=([0-9 ]+?)>(.*?))(<[ ]*WRAP|$)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        Matcher matcher = industrialWrapPattern.matcher(strHouData);
        if (!matcher.find()) {
            return strHouData;
        }
        strHouData = strHouData.replace(matcher.group(1), addTextMarkersReplacement(matcher.group(3), Integer.valueOf(matcher.group(2).trim())));
        return replaceIndustrialWrapCommand(strHouData);
    }

    private String addTextMarkersReplacement(String strSpecialCommandData, int linelength){
        Pattern nestedWrapPattern =    Pattern.compile("<[ ]*WRAP[ ]*=([0-9 ]+?)>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        Matcher nestedWrapMatcher = nestedWrapPattern.matcher(strSpecialCommandData);
        // A body that holds another WRAP opening tag is left as it is.
        if(nestedWrapMatcher.find())
            return strSpecialCommandData;

        // Example: "<B>Hi</B>" with width 20 gives "<B><text=20>Hi</text></B>". The empty runs at
        // the start and between tags are skipped.
        Pattern textPattern = Pattern.compile("(^|>)(.*?)(<|$)", Pattern.DOTALL);
        Matcher matcher = textPattern.matcher(strSpecialCommandData);
        while (matcher.find()) {                                                                    // found   something       before <text> < house string end
            if (matcher.group(2).isEmpty())
                continue;
            strSpecialCommandData = strSpecialCommandData.replace(matcher.group(2), String.format(TEXT_START_TAG, linelength) + matcher.group(2) + TEXT_END_TAG);
        }
        return strSpecialCommandData;
    }
}
