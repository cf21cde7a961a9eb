package com.raldanor.enforcement.printing.pf_parsing;

import com.raldanor.enforcement.services.Logging;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces Special Data commands of the form 
 *  [yy:xx:L:x:z:
 *  where yy is the variable name to substitute (may be a P3 variable)
 *  xx is the length to pad to
 *  L or R define the side to pad
 *  x is the character to pad with
 *  z will be the type of formatting on the final variable
 */
public class SpecialDataReplacer implements IPFReplacer {

   private Map<String, String> substituteDict;
   /*
    * Number of ':' separated elements a special data command must have
    */
   public static final int EXPECTED_SPECIAL_DATA_ELEMENT_LENGTH = 6;
   
   /**
    * @param     variableSubstitutions map of variables & their substitute values, cannot be null
    */
   public SpecialDataReplacer(Map<String, String> variableSubstitutions) {
      Objects.requireNonNull(variableSubstitutions, "variableSubstituter cannot be null");
      this.substituteDict = variableSubstitutions;
   }

   /**
    * Cycles through any format match and replaces it with the expected output of the format
    * 
    */
   @Override
   public String replace(String strBarcodeData) {
	   // Only commands whose last element is 1, 2, MMddyy, yyyyMMdd or empty match, so any other
	   // format code stays in the text. The pad length is one or two digits, so at most 99.
	   // Because matching ignores case, a lowercase l also matches, and it pads on the right.
	   String pattern = "\\[\\d{1,2}:\\d{1,2}:(L|R):.?:(1|2|MMddyy|yyyyMMdd|):";
	   Pattern p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
	   Matcher m = p.matcher(strBarcodeData);
	   String strFormatFound;

	   while(m.find()){
		   strFormatFound = m.group();
		   // The matcher keeps scanning the original text, and String.replace swaps every
		   // identical copy at once. A repeated command is therefore resolved on its first find,
		   // and later finds change nothing.
		   strBarcodeData = strBarcodeData.replace(strFormatFound, parseFormatString(strFormatFound));
	   }		


	   return strBarcodeData;
   }
   
   /**
    * returns true if the special data format contains exactly the expected 
    * elements & the second element is an number
    * 
    * @param strSpecialData
    */
   private boolean validateSpecialDataString(String strSpecialData)
   {
	   //split into elements.
      String[] elements = strSpecialData.split(":", -1);
      
      //wrong number of elements
      if(elements.length != EXPECTED_SPECIAL_DATA_ELEMENT_LENGTH)
     	  return false;
     
      // Try to convert second element to number
      try {
		Integer.parseInt(elements[1].trim());
 	 }catch (Exception e) {
 		// Not a number
 		return false;
 	}
      
      
      //all other elements we will let default empty through Replacer.
      return true;
   }

   /**
    * Checks the special data element length
    * Determines the variable
    * The logic is: 
    * 1. P3Variable
    * 2. sub variable code (if any)
    * 3. Padding - add padding (if max length has not been reached)
    */
   
   private String parseFormatString(final String strSpecialData)
   {
	   // Basic checking to confirm enough elements
	  if(!validateSpecialDataString(strSpecialData))
	  {
		  Logging.log("Malformed special data format");
		  // This message is substituted into the output in place of the command.
		  return ("Malformed special data format");
	  }
	  // The -1 limit keeps trailing empty elements, so "[12:10:L:0::" splits into six: "[12",
	  // "10", "L", "0", "", "".
	  final String[] elements = strSpecialData.split(":", -1);
	   // Split the string into elements   
	   final String varToReplace = elements[0].trim();
	   final int padLength = Integer.parseInt(elements[1].trim());

	   final String leftRight = elements[2].trim();
	   // The pad character is not trimmed, so a space is a valid pad. An empty element turns
	   // padding off.
	   final String padChar = elements[3];   
	   final String subVariableCode = elements[4].trim();

	   //1. get P3 Variable & Replace w/ correct data
	   String houText = new VariableReplacer(substituteDict).replace(varToReplace);
	   
	   //Remove any leftover '$' markers
	   houText=houText.replace("$", "");
	          
	   //2. Add sub Variable parsing
	   if(!subVariableCode.equals("")){
		   try{
			   houText = parseSubVariableCode(subVariableCode, houText);
		   } 
		   	catch(Exception e){
		   	// A date that fails to parse puts the exception message into the output in place of
		   	// the command.
		   	return e.getMessage();
		   } 
	   }
  
	   //3. Add Padding if needed 
	   if(houText.length() < padLength && !padChar.equals(""))
	       houText = padSubVariableCode(houText, getPadding(houText , padLength , padChar) , leftRight);
	   // Text already at or over padLength is returned whole and is never cut.
	   return houText;
   }

   private String padSubVariableCode(String houText, String prePad, String isLeft){
		
	   // Any value other than exactly "L" pads on the right.
	   if(isLeft.equals("L"))
		   return  prePad + houText;
	   else 
		   return houText + prePad;
}
	
	/**
	 * For "42" with padLength 5 and padChar "0" this returns "000", which gives "00042" when
	 * padded on the left.
	 */
	private String getPadding(String houText, int padLength, String padChar) {
		String strPadding = "";
		for(int x = 0; x < padLength - houText.length(); x++){
			strPadding = strPadding + padChar;
		}
		
		return strPadding;
	}
	
	/**
	 * Code "1" removes every dot, so "12.50" becomes "1250". Code "2" keeps only what comes before
	 * the first dot, so "12.99" becomes "12". Any other code is treated as a date output pattern.
	 */
	private String parseSubVariableCode(String subVariableCode, String strHouText) throws ParseException {
	   //Special Conditions when the Sub Variable Code is 1 or 2
	   if(subVariableCode.equals("1"))
	   {
		   // return full number
		   if(strHouText.contains("."))
			   strHouText=strHouText.replace(".","");
	   }
	   else if(subVariableCode.equals("2"))
	   {
 		   // return rounded number
		   if(strHouText.contains("."))
			   strHouText=strHouText.substring(0, strHouText.indexOf("."));
	   }
	   else{
		   // Parse the format
		   try
		   {
			   //default to no slashes
			   String strDateInputFormat = "MMddyyyy";			   
			   
			   //if has slashes then change input format to match
			   if(strHouText.contains("/"))
				   strDateInputFormat = "MM/dd/yyyy";
			   
			   // The input must be MMddyyyy, or MM/dd/yyyy when it contains a slash. Locale.US
			   // keeps parsing and output independent of the device locale.
			   Date toFormat = new SimpleDateFormat(strDateInputFormat, Locale.US).parse(strHouText);
			   strHouText = new SimpleDateFormat(subVariableCode, Locale.US).format(toFormat);
		   } 
		   catch(ParseException pe){
			   logException(pe.getMessage(), subVariableCode, strHouText);
			   // The exception is rethrown so parseFormatString can put its message in the output.
			   throw pe;
		   }
	   }
	   return strHouText;
   }

	private void logException(String strUserMsg, String subVariableCode, String strHouText)  {
		Logging.log(String.format("SpecialDataReplacer.parseFormatString Optional Special Code Error: Exception: [%s]"
				+ " Special Code Value: [%s] Substitution Code Value: [%s]", 
				strUserMsg, subVariableCode, strHouText));
	}

}
