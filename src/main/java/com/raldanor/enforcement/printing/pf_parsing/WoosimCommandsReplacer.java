package com.raldanor.enforcement.printing.pf_parsing;

import com.woosim.printer.WoosimCmd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WoosimCommandsReplacer implements IPFReplacer {

    /**
     * Take the string of hand held data and correct parsing
     * Cycle through <HOF> tags
     * 
     */
    @Override
    public String replace(String strHouData) {
        // Cycle through <HOF>
        Matcher matcher = Pattern.compile("<HOF(.*?)>").matcher(strHouData);
        // The map is keyed by the text after "<HOF", so each distinct tag is handled once and its
        // replace covers every copy.
        Map<String, String> tagToCommandMap = new HashMap<>();

        while (matcher.find()) {
            tagToCommandMap.put(matcher.group(1), matcher.group()); // fill map of <HOF*> tags without duplicates
        }
        for (Map.Entry<String, String> tagToCommandEntry : tagToCommandMap.entrySet()) {
            strHouData = strHouData.replace(tagToCommandEntry.getValue(), getHOFCommands(tagToCommandEntry.getKey()));
        }
        return strHouData;                                                                                                                     
    }
    
    /**
     * Fill byte array with commands based on value
     * 
     * Sends WoosimCmd.feedToMark() followed by printDotFeed(value-of=),
     * split into feeds of at most 250 dots
     */
    private String getHOFCommands(String strHOFTagValue) 
    {
        // For "<HOF=600>" the key is "=600" and the feed is 600. With no '=' the feed stays 0.
        Matcher matcher = Pattern.compile("=([0-9]*)").matcher(strHOFTagValue);
        int feedValue = 0;
        
        if(matcher.find()){
        	feedValue = Integer.valueOf(matcher.group(1));
		}
        
        ByteArrayOutputStream bs = new ByteArrayOutputStream();        

        
        //Always need the feed to Mark
        try {
			bs.write(WoosimCmd.feedToMark());
			int feedIterations;
			
			//Whole amounts of 250
			feedIterations = feedValue / 250;
			
			for(int x = 0; x < feedIterations; x++)
				bs.write(WoosimCmd.printDotFeed(250));
			
			//Last amt
			bs.write(WoosimCmd.printDotFeed(feedValue - feedIterations * 250));
		} catch (IOException e) {
			// After an IO failure, whatever bytes were already written are still returned.
			e.printStackTrace();
		}

        
        try {
        	
            return new String(bs.toByteArray(), "Windows-1252");
        } catch (Exception e) {
        	return "";
        }
    }
}
