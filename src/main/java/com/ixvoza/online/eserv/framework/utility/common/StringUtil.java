package com.ixvoza.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;

/**
 * String Utility class
 */
public final class StringUtil {
	/**
	 * Private Default Constructor.
	 */
	private StringUtil() {

	}

	/** The query. */
	private static String query = "";

	public static final String UTF8 = "UTF-8";

	private static final int SIX = 6;
	public static final String PLUS_FOUR_FOUR = "+44";
	public static final String ZERO_ZERO_FOUR_FOUR = "0044";
	public static final String FOUR_FOUR = "44";
	public static final String ZERO_FOUR_FOUR = "044";

	static BigInteger numeric;
	/**
	 * 
	 * @param str
	 *            String to check
	 * @return true if the passed String is null
	 */

	public static boolean isNull(final String str) {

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

	public static boolean isNotNull(final String str) {
		return !isNull(str);
	}

	private static boolean isEmptyString(final String str) {
		if ((isNull(str) || "".equals(str.trim())))
			return true;
		else
			return false;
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
	 * method to find out whether the String object is not empty
	 * 
	 * @param str
	 * @return - checks whether the passed object is not empty/blank
	 */
	public static boolean isNotEmpty(final String str) {
		return !isEmpty(str);
	}

	/**
	 * This method will form a local CTN from an international one (+44, 0044, 44 or 044 prefix replaced by 0), while converting it will trim also.
	 * 
	 * @param pctn
	 *            is the string value to be converted
	 * 
	 * @return The formatted pctn as local CTN
	 */

	public static String formatCTNtoLocalCTN(final String pctn) {
		final String formattedCtn = pctn.trim();
		// Values of 6 characters or fewer are returned trimmed but otherwise unchanged. For
		// example, "+447700900123" becomes "07700900123" and "0044 7700" stays as it is.
		if (formattedCtn.length() > SIX) {

			if (formattedCtn.startsWith(PLUS_FOUR_FOUR)) {
				return ("0" + formattedCtn.substring(PLUS_FOUR_FOUR.length()));

			} else if (formattedCtn.startsWith(ZERO_ZERO_FOUR_FOUR)) {
				return ("0" + formattedCtn.substring(ZERO_ZERO_FOUR_FOUR.length()));

			} else if (formattedCtn.startsWith(FOUR_FOUR)) {
				return ("0" + formattedCtn.substring(FOUR_FOUR.length()));

			} else if (formattedCtn.startsWith(ZERO_FOUR_FOUR)) {
				return ("0" + formattedCtn.substring(ZERO_FOUR_FOUR.length()));
			}

		}

		return formattedCtn;
	}

	/**
	 * This method will replace the leading 0 of the pctn with +44, while converting it will trim also always returns back string in international format.
	 * 
	 * @param pctn
	 *            is the string value to be converted
	 * 
	 * @return The formatted +CTN
	 */

	public static String formatCTNtoInternationalCTN(final String pctn) {
		final String formattedCtn = pctn.trim();
		// For example, "07700900123" becomes "+447700900123". A value already starting with "+44"
		// has no leading '0' and is returned as is.
		if (formattedCtn.length() > SIX && '0' == formattedCtn.charAt(0)) {
			return "+44" + formattedCtn.substring(1);
		}

		return formattedCtn;
	}

	/**
	 * This method will mask the String with * according to length of string.
	 * 
	 * @param inputString
	 *            is the string value to be masked
	 * 
	 * @return masked string
	 */
	public static String maskString(final String inputString) {
		if (inputString == null) {
			return null;
		}
		final String masking = "*";
		final StringBuffer maskedString = new StringBuffer();
		final int length = inputString.length();
		// The output has one '*' per input character, so "" stays "".
		for (int counter = 0; counter < length; counter++) {
			maskedString.append(masking);
		}
		return maskedString.toString();
	}

	/**
	 * isNumeric This method will check whether the String can be converted into a BigInteger value.
	 * 
	 * @param rootid
	 *            is the string value to be converted
	 * @return true if the String is a valid BigInteger value, false otherwise
	 */
	public static boolean isNumeric(final String rootid) {
		try {
			// BigInteger accepts one leading '+' or '-', so "-12" is true while " 12" and "" are
			// false. A null argument throws NullPointerException rather than returning false.
			numeric = new BigInteger(rootid);
			return true;
		} catch (final NumberFormatException nfe) {
			return false;
		}
	}

	/**
	 * This method will replace the leading 0 of the pctn with 44 (no '+' sign), while converting it will trim also.
	 * 
	 * @param pctn
	 *            is the string value to be converted
	 * 
	 * @return The formatted CTN without '+'
	 */
	public static String formatCTNtoInternationalCTNWithoutPlus(final String pctn) {
		final String formattedCtn = pctn.trim();
		if (formattedCtn.length() > SIX && '0' == formattedCtn.charAt(0)) {
			return "44" + formattedCtn.substring(1);
		}

		return formattedCtn;
	}

	/**
	 * This is used to build the string containing query string name and value.
	 * 
	 * @param contextualMSISDN
	 *            the contextual MSISDN
	 * @param value
	 *            the value
	 * @return the string
	 */

	public static String buildQuery(final String contextualMSISDN, final String value) {
		return encode(contextualMSISDN, value);
	}

	/**
	 * This is to perform the encoding for the query parameters.
	 * 
	 * @param contextualMSISDN
	 *            the contextual MSISDN
	 * @param value
	 *            the value
	 * @return the string
	 */

	public static String encode(final String contextualMSISDN, final String value) {
		String result = "";
		try {
			// The result is stored in the shared query field, which getQuery returns, and it
			// always ends with '&'. For example, ("msisdn", "a b") gives "msisdn=a+b&". A null
			// argument throws NullPointerException.
			result = result + (URLEncoder.encode(contextualMSISDN, UTF8));
			result = result + ("=");
			result = result + (URLEncoder.encode(value, UTF8));
			result = result + ("&");
			
		} catch (final UnsupportedEncodingException ex) {
			VodafoneLogger.log("DEBUG", "error");

		}

		query = result;
		return result;
	}

	/**
	 * Sets the query.
	 *
	 * @param query            the new query
	 */
	public static final void setQuery(final String query) {
		StringUtil.query = query;
	}

	/**
	 * Gets the query.
	 *
	 * @return the query
	 */
	public static final String getQuery() {
		return query;
	}

}
