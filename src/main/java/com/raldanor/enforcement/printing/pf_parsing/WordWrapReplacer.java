package com.raldanor.enforcement.printing.pf_parsing;

import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Expands the <text=N> markers produced by TextSeparatorReplacer into lines of at most N
 * characters, where words allow.
 */
public class WordWrapReplacer implements IPFReplacer {
    private static final Pattern TEXT_PATTERN = Pattern.compile("<text=([0-9]+?)>(.*?)</text>", Pattern.DOTALL);

    @Override
    public String replace(String strHouData) {
        Matcher matcher = TEXT_PATTERN.matcher(strHouData);
        // The matcher scans the original string, and replace changes every identical section.
        while (matcher.find()){
            //for any house data with a section matching <text=*>**</text> will need to be wordwraped with the prescribed text length within the tags between <text> </text>
            strHouData = strHouData.replace((matcher.group()), getTextSectionReplacement(Integer.valueOf(matcher.group(1)), matcher.group(2)));
        }
        return strHouData;
    }

    /**
     * Returns the given string with the wordwrap information appended, removing current new line information within the section
     * @param linelength
     * @param textSection
     */
    private CharSequence getTextSectionReplacement(final int linelength, final String textSection) 
    {
        StringBuilder stringBuilder = new StringBuilder();
        StringTokenizer tokenizer;
        String strNewline = "\n"; //don't like having this once... don't want to have it many times.
        
        
        // StringTokenizer skips empty tokens, so a run of newlines counts as one break.
        tokenizer = new StringTokenizer(textSection, strNewline);
        
        // Default to treating entire section as one line where new line characters will not matter.
        if ( ! tokenizer.hasMoreTokens()) {
            // A section that is empty or only newlines is wrapped as a single line.
            return(stringBuilder.append(getTextLineReplacement(linelength, textSection)));
        }
        
        // A leading newline is kept once.
        stringBuilder.append((textSection.startsWith(strNewline))?strNewline:"");
        
        while (tokenizer.hasMoreTokens()) 
        {
            stringBuilder.append(getTextLineReplacement(linelength, tokenizer.nextToken()));
            
            //If there are more tokens or last token ends with the token then append a newline character.
            if(tokenizer.hasMoreTokens() || textSection.endsWith(strNewline))
            	stringBuilder.append(strNewline);
        }
        return(stringBuilder);
    }

    /**
     * Go through incoming text and try to fit words into the given line length 
     * 
     * @param lineLength
     * @param textLine
     */
    public String getTextLineReplacement(int lineLength, String textLine) {
        // Greedy fill. With lineLength 10, "aaa bbb ccc" becomes "aaa bbb\nccc". A word longer
        // than the line stays whole on its own line.
        StringTokenizer tokenizer = new StringTokenizer(textLine, " ");
        // A leading space is kept and counts toward the first line.
        StringBuilder stringBuilder = new StringBuilder(textLine.startsWith(" ") ? " " : "");
        int currentLineCharCount = stringBuilder.length();
        while (tokenizer.hasMoreTokens()) {
            String word = tokenizer.nextToken();
            // Check if adding a word will exceed required line length
            if (word.length() + currentLineCharCount > lineLength) {
                // This removes the trailing space before the break.
                deleteLastSign(stringBuilder);
                // reset current line char count
                stringBuilder.append(currentLineCharCount==0?"":"\n");
                currentLineCharCount = 0;
            }
            stringBuilder.append(word);
            // A trailing space is kept only when the input line ends with one.
            if (tokenizer.hasMoreElements() || textLine.endsWith(" ")) {
                stringBuilder.append(" ");
                // add space sign to current line char count
                ++currentLineCharCount;
            }
            // add word length to current line char count
            currentLineCharCount += word.trim().length();
        }
        return stringBuilder.toString();
    }
    
    private void deleteLastSign(StringBuilder stringBuilder) {
        if (stringBuilder.length() > 0) {
            // delete last sign
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
    }   
}
