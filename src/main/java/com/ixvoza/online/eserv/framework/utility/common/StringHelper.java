package com.ixvoza.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String Utility class
 */
public final class StringHelper {
	/**
	 * Private Default Constructor.
	 */
	private StringHelper() {

	}

	/**
	 * 
	 * @param str
	 *            String to check
	 * @return true if the passed String is null
	 */

	public static boolean isNull(String str) {

		if (str == null)
			return true;
		else
			return false;

	}

	/**
	 * method to find out whether the passed String object is not null
	 * 
	 * @param str
	 * @return - checks whether the passed object is not null
	 */

	public static boolean isNotNull(String str) {
		return !isNull(str);
	}

	private static boolean isEmptyString(String str) {
		// Whitespace-only input counts as empty because trim() drops every char up to U+0020, so "
		// " is treated like "". Null is checked first, so trim() is never called on null.
		return (isNull(str) || "".equals(str.trim()));
	}

	/**
	 * method to find out whether the String object is empty or blank string
	 * 
	 * @param str
	 * @return - checks whether the passed object is empty/blank
	 */
	public static boolean isEmpty(final String str) {
		return isEmptyString(str);
	}
	/**
	 * method to find out whether the String object is not empty or blank string
	 * 
	 * @param str
	 * @return - checks whether the passed object is not empty/blank
	 */
	public static boolean isNotEmpty(final String str) {
		return !isEmpty(str);
	}

	/** (null,""," ") = true, any other string = false */
	public static boolean isBlank( String checkString ) { return isEmpty( checkString ) ; }

	/** ( "any string" ,"!"," 123 " ) = true, (null,""," ") = false */
	public static boolean isNotBlank( String checkString ) { return ! isBlank( checkString ) ; }

	/** (null) = -1 , ("abc def") = 7 , ("") = 0 , (" ") = 1 */
	public static int getLength( String checkedString ) { int stringLength = -1 ;
		if( checkedString != null ) stringLength =  checkedString.length() ;
		return stringLength ;
	}

	/** ("abc") = true, ("abc123") = false, (null,"") = false */
	public static boolean isAlphabetic( String checkedString ) { boolean result = true ;
		if( isNotEmpty(checkedString) ) { int stringLength = checkedString.length() ;
			for( int i = 0 ; i < stringLength ; i++ )
				if (!Character.isLetter(checkedString.charAt(i)))
					{ result = false ; break ; }
		}
		else result = false ;
		return result ;
	}

     /**
      *
      * @param checkedString
      * @return : True if the String contains only numbers and / or alpabets , false otherwise
      */

     public static boolean isAlphaNumeric( String checkedString ) { boolean result = true ;
          if( isNotEmpty(checkedString) ) { int stringLength = checkedString.length() ;
               for( int i = 0 ; i < stringLength ; i++ )
                    if (!Character.isLetterOrDigit(checkedString.charAt(i)))
                    { result = false ; break ; }
          }
          else result = false ;
          return result ;
     }
     
 	/**
      *
      * @param checkedString
      * @return : True if the String contains only numbers,alphabets and "_" , false otherwise
      */

     public static boolean isAlphaNumericForMicrosite( String checkedString ) { boolean result = true ;
          if( isNotEmpty(checkedString) ) { int stringLength = checkedString.length() ;
               for( int i = 0 ; i < stringLength ; i++ )
                    if (!Character.isLetterOrDigit(checkedString.charAt(i)) && checkedString.charAt(i) != '_' )
                    { result = false ; break ; }
          }
          else result = false ;
          return result ;
     }


    /**
     *    ( "571" ,"abc" ,"123abc" ) = false ,
     *    ( null ,"" ,"a-b" ) = true
     */

	public static boolean isNotAlphaNumeric( String checkedString ) { return ! isAlphaNumeric( checkedString ) ; }
    public static boolean isNotNumeric( String checkedString ) { return ! isNumeric(checkedString)  ; }

    public static boolean isNumeric( String checkedString ) { boolean result = true ;
          if( isNotEmpty(checkedString) ) { int stringLength = checkedString.length() ;
               for( int i = 0 ; i < stringLength ; i++ )
                    if (!Character.isDigit(checkedString.charAt(i)))
                      { result = false ; break ; }
          }
          else result = false ;
          return result ;
     }
     
    /**
	 * @return the substring of the input string starting from the character
	 *         position specified by the second param.
	 */
	public static String substringAfter(String sourceString, int splitPosition) {
		String partialString = sourceString;

		// A negative position or a blank source returns the source unchanged. A position past the
		// end throws StringIndexOutOfBoundsException.
		if ((splitPosition >= 0) && isNotEmpty(sourceString)) {
			partialString = sourceString.substring(splitPosition);
		}
		return partialString;
	}

    /** ( "abcd" , 2 ) = "ab" , ( "abcd" , -2 ) = "" */
	public static String substringBefore( String sourceString, int splitPosition ) {
		String partialString =  "" ;
        // getLength returns -1 for null, so a null source always yields "". A position past the
        // end also yields "".
        if( splitPosition >= 0 && splitPosition <= getLength( sourceString ) )
			partialString = sourceString.substring( 0, splitPosition );
        return partialString;
	}

	/**
	 * Mask the first 12 digits of the card number Format: ************1234
	 * 
	 * @param pCardPan
	 *            String unencrypted Credit Card PAN
	 * @return String returns the formatted card pan number
	 */
	public static String maskCreditCard(String pCardPan) {
		String maskCardPan = "";

		if (pCardPan != null) {
			// The input must be at least 12 characters long, or substring throws
			// StringIndexOutOfBoundsException. Everything after index 11 stays visible, so a
			// 16-digit PAN shows its last 4 digits.
			maskCardPan = pCardPan.substring(12);
			maskCardPan = "************".concat(maskCardPan);
		}
		return maskCardPan;
	}

	/**
	 * return values in a list separated by comma runs only with String
	 * 
	 * @param stringtoConvert
	 * @return List of comma seperated String values
	 */
	public static List<String> getList(final String stringtoConvert) {
		if (stringtoConvert == null) {
			return null;
		}
		// StringTokenizer skips empty fields, so "a,,b" gives [a, b]. Fields holding only spaces
		// survive as "", so "a, ,b" gives [a, "", b].
		StringTokenizer stTokenizer = new StringTokenizer(stringtoConvert, ",");
		List<String> tempList = new ArrayList<String>();
		while (stTokenizer.hasMoreTokens()) {
			tempList.add(stTokenizer.nextToken().trim());
		}
		return tempList;
	}

	/**
	 * It replaces every character that is not an ASCII letter or digit with a space
	 * 
	 * @param charString
	 * @return charString with special characters replaced by spaces
	 */
	public static String removeSpecialChars(String charString) {

		char character;
		String updatedString = "";
		StringBuffer modifiedString = new StringBuffer();

		if (charString != null) {
			int length = charString.length();
			for (int i = 0; i < length; i++) {
				character = charString.charAt(i);
				// Only ASCII letters and digits are kept, so accented letters also become spaces.
				// The output always has the same length as the input, and null gives "".
				if (((character >= 'a') && (character <= 'z'))
						|| ((character >= 'A') && (character <= 'Z'))
						|| ((character >= '0') && (character <= '9'))) {
					modifiedString.append(character);
				} else {
					modifiedString.append(' ');
				}
			}
			updatedString = modifiedString.toString();
		}
		return updatedString;
	}

	/**
	 * It takes a Map as an argument and it returns back a string with values of the map Keys and corresponding values separated by a value Assigner
	 * entered in the third argument. The entries are separated by a separator string entered in the second argument
	 * 
	 * @param map
	 * @return formatted string from the input Map
	 */
	public static String getFormatedString(final Map<String, String> map, final String separator, final String valueAssigner) {
		// Because isEmpty trims, a separator or assigner made only of spaces also returns null.
		if (null == map || StringHelper.isEmpty(separator) || StringHelper.isEmpty(valueAssigner)) {
			return null;
		}
		StringBuilder formatedStr = new StringBuilder();
		Map.Entry<String, String> mapEntry = null;

		Iterator<Map.Entry<String, String>> itr = map.entrySet().iterator();
		int iter = 0;
		while (itr.hasNext()) {
			mapEntry = itr.next();
			formatedStr.append(mapEntry.getKey());
			formatedStr.append(valueAssigner);
			formatedStr.append(mapEntry.getValue());
			// The separator is skipped after the last entry. Entry order follows the map's own
			// iteration order, and an empty map yields "".
			if (map.size() - 1 != iter) {
				formatedStr.append(separator);
			}
			iter++;
		}
		return formatedStr.toString();
	}

	/**
	 * @param list
	 * @return Map with list's string values as the keys and each element of the list are seperated by the first occurrence of '=' as Key and value
	 */
	public static Map<String, String> getMap(final List<String> list) {
		if (null == list) {
			return null;
		}
		Map<String, String> map = new HashMap<String, String>();
		// process each value in the list for adding into the map
		for (String listItem : list) {
			// Every item must contain '=', or indexOf returns -1 and substring throws. The split
			// is on the first '=', so "a=b=c" maps "a" to "b=c". A later duplicate key replaces
			// the earlier one.
			map.put(listItem.substring(0, listItem.indexOf('=')), listItem.substring(listItem.indexOf('=') + 1, listItem.length()));
		}
		return map;
	}
	/**
	 * return values in a list separated by a string specified. Runs only with String
	 * 
	 * @param stringtoConvert
	 * @param separator
	 * @return List of values separated by the value of separator
	 */
	public static List<String> getList(final String stringtoConvert, final String separator) {
		if (null != stringtoConvert && !StringHelper.isEmpty(separator)) {
			// StringTokenizer treats the separator as a set of single delimiter characters, not a
			// phrase. With ";,", the input "a;b,c" gives [a, b, c].
			StringTokenizer stringTokenizer = new StringTokenizer(stringtoConvert, separator);
			List<String> tempList = new ArrayList<String>();
			while (stringTokenizer.hasMoreTokens()) {
				tempList.add(stringTokenizer.nextToken().trim());
			}
			return tempList;
		} else {
			return null;
		}
	}
	
	/**
	 * This method will Encode a string to application/x-www-form-urlencoded with specified encoding
	 * 
	 * @param String stringToEncode, String charSet
	 * @return String
	 * 
	 */
	public static String encode(String stringToEncode, String charSet){
		
		// Blank input returns null rather than "".
		if (StringHelper.isEmpty(stringToEncode))
			return null;
		
		String encodedString = null;
		try{
			// Spaces become '+' and other reserved characters become %XX. For an unsupported
			// charset the error is logged and null is returned.
			encodedString = URLEncoder.encode(stringToEncode, charSet);
		}
		catch(UnsupportedEncodingException ue)
		{
			VodafoneLogger.log("ERROR", "Encoding not supported: "+ue,ue);
		}
		
		return encodedString;
	}
	
	/**
	 * This method will Encode a string to application/x-www-form-urlencoded using UTF-8 charset.
	 * 
	 * @param String stringToEncode
	 * @return String
	 * 
	 */
	public static String encode(String stringToEncode){
		return encode(stringToEncode, "UTF-8");
	}
	
	
	/**
	 * This method will format the postcode provided by removing its spaces,
	 * inserting a single space before the last three characters and uppercasing it.
	 * @param String postCode
	 * @return String
	 * 
	 */
	public static String formatPostCode(final String postCode){
		//split on every space character
		String[] tempPostCode = postCode.trim().split(" ");
		final StringBuilder newPostCode = new StringBuilder();
	
		for(int i =0; i< tempPostCode.length; i++){
			newPostCode.append(tempPostCode[i]);
		}
		
		StringBuilder formattedPostCode = new StringBuilder();
		// The input needs at least 3 characters once spaces are removed, or substring throws. For
		// example, " sw1a1aa " becomes "SW1A 1AA". Runs of spaces split into empty pieces, which
		// append nothing.
		formattedPostCode.append(newPostCode.substring(0, 
				newPostCode.length() -3));
		formattedPostCode.append(" ");
		formattedPostCode.append(newPostCode.substring(newPostCode.length() -3, 
				newPostCode.length()));
		
		return formattedPostCode.toString().toUpperCase();
	}
	
	
	/**
	 * This method will convert the query string provided (name=value pairs
	 * separated by '&') into a map.
	 * @param String query
	 * @return Map<String, String>
	 * 
	 */
	public static Map<String, String> getQueryMap(final String query) {
	    String[] params = query.split("&");
	    String[] splitparams = null;
	    String name = null;
	    String value = "";
	    Map<String, String> map = new HashMap<String, String>();
	    
	    for (String param : params)
	    {
	        // Only the text between the first and second '=' is kept, so "a=b=c" stores "b". A
	        // bare "a" stores "". A repeated name keeps its last value. A null query throws
	        // NullPointerException.
	        splitparams = param.split("=");
	        name = splitparams[0];
	        value = "";
	        if( splitparams.length>1) {
	        	 value = splitparams[1];	
	        }
	       
	        
	        map.put(name, value);
	    }
	    
	    return map;
	}

	/**
	 * @param inputString
	 *            - input string
	 * @param caseConversionPattern
	 *            - the pattern used to identify the alphabets which has to be in uppercase.
	 * @param patternForApostropheS
	 *            - the pattern used to identify the 'S (Apostrophe + S) then convert it to 's (Apostrophe + s).
	 * @return caseConvertedString - equivalent string converted
	 */

	public static String convertToCamelCase(final String inputString, final String caseConversionPattern, final String patternForApostropheS) {
		String caseConvertedString = "";
		char[] array;
		if (null != inputString && !inputString.trim().isEmpty()) {
			VodafoneLogger.log("DEBUG", "input String " + inputString);
			String inputStringLowerCase = inputString.toLowerCase(Locale.ENGLISH).trim();
			VodafoneLogger.log("DEBUG", "after converting to lower case: " + inputStringLowerCase);
			array = inputStringLowerCase.toCharArray();
			// Blank input such as "  " never reaches this branch, so the trimmed array always holds
			// at least one character.
			array[0] = Character.toUpperCase(array[0]);
			for (int i = 1; i < array.length; i++) {
				// The test sees the previous character after it may already have been uppercased
				// in an earlier pass. With pattern "[ -]", "mary-ann smith" becomes "Mary-Ann
				// Smith".
				if (Pattern.matches(caseConversionPattern, Character.toString(array[i - 1]))) {
					array[i] = Character.toUpperCase(array[i]);
				}
			}
			caseConvertedString = new String(array);
			Pattern pattern = Pattern.compile(patternForApostropheS);
			Matcher matcher = pattern.matcher(caseConvertedString);
			VodafoneLogger.log("DEBUG", "Match found " + matcher);
			// The pattern only decides whether the fixed "'S" fixes below run; it does not choose
			// what gets replaced. With pattern "'S", "o'neil's shop" becomes "O'Neil'S Shop" and
			// then "O'Neil's Shop".
			if (matcher.find()) {
				VodafoneLogger.log("DEBUG", "Pattern " + matcher.group());
				caseConvertedString = caseConvertedString.replace("'S ", "'s ");
				caseConvertedString = caseConvertedString.replace("'S-", "'s-");
				caseConvertedString = caseConvertedString.replace("'S'", "'s'");
				caseConvertedString = caseConvertedString.replace("'S,", "'s,");
				caseConvertedString = caseConvertedString.replace("'S.", "'s.");
				caseConvertedString = caseConvertedString.replace("'S_", "'s_");
				// This is anchored so that "'S" at the very end of the string is lowered as well.
				caseConvertedString = caseConvertedString.replaceAll("'S$", "'s");
				VodafoneLogger.log("DEBUG", "After caseConversion: " + caseConvertedString);
			}
			VodafoneLogger.log("DEBUG", "Output String after CaseConversion: " + caseConvertedString);

		} else {
			VodafoneLogger.log("DEBUG", "Input string is null or empty");
		}
		return caseConvertedString;
	}
}
