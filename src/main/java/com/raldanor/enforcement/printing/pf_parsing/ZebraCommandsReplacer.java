package com.raldanor.enforcement.printing.pf_parsing;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZebraCommandsReplacer implements IPFReplacer {


    @Override
    public String replace(String strHouData) {
    	
    	//Convert line endings to \r\n (dropping any '!' or '\r' right before a newline) and wrap the data in a page
    	strHouData = "! U1 BEGIN-PAGE\r\n" + strHouData.replaceAll("[!\r]*\n", "\r\n") + "\r\n! U1 END-PAGE";
    	
        //Assume that every house could possibly have a <HOF> marker
        Matcher matcher = Pattern.compile("<HOF(.*?)>").matcher(strHouData);
        //Only the first <HOF> or <HOF=XX> tag gets replaced
        if (matcher.find()) {
            // Only the first tag found is processed, but replace swaps every identical copy of it.
            // Other HOF tags stay in the text as written.
            strHouData = strHouData.replace(matcher.group(), hofReplacement(matcher.group()));
        }
        return strHouData;        
    }
    /*Builds the media setup commands when a <HOF> or <HOF...=XX> tag is detected,
     * using the 2= value as the top of form offset
     */
    private String hofReplacement(String strHof){

        String feedToMarkReplacement = "";
        Matcher hasNoHoleInfoMatcher = Pattern.compile("<HOF>", Pattern.DOTALL).matcher(strHof);
        Matcher hasHoleInfoMatcher = Pattern.compile("<HOF.*?=([0-9]+.*?)>", Pattern.DOTALL).matcher(strHof);

        Matcher matcher;
        int hofDefault;
        // "2=" also matches inside "12=", so "<HOF12=7>" gives an offset of 7. With no "2=", the
        // offset is 0.
        matcher = Pattern.compile("2=([0-9]*)").matcher(strHof);
        if(matcher.find() && matcher.group(1) != null)
        {
        	hofDefault = Integer.valueOf(matcher.group(1));
        }
        else
        {
        	hofDefault = 0;
        }

        
        //Handheld had a plain <HOF> tag or hole information in the tag
        if(hasNoHoleInfoMatcher.find() || hasHoleInfoMatcher.find()){
            feedToMarkReplacement = "! U1 setvar \"media.type\" \"label\"\n" +//label
                                     "! U1 setvar \"media.sense_mode\" \"bar\"\n" +//Gap
                                     String.format(Locale.getDefault(), "! U1 setvar \"media.tof\" \"-%d\"\n", hofDefault)+
                                     "! 0 200 200 210 1\n" +
                                     "FORM\n" + 
                                     "PRINT\n";
        }

        return feedToMarkReplacement;
    }
}
