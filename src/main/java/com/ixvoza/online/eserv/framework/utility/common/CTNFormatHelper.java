package com.ixvoza.online.eserv.framework.utility.common;

/**
 * 
 * Utility class which provides methods for localizing and delocalizing CTN
 * 
 */

public class CTNFormatHelper {

	public static String localizeCTN(final String cfMsisdn) {
		final String newCTN;
		if (null != cfMsisdn && cfMsisdn.startsWith(CTNFormatConstant.RAW_DATA.getValue())) {
			// Only the leading 44 becomes 0, e.g. 44123 becomes 0123.
			newCTN = cfMsisdn.replaceFirst(CTNFormatConstant.RAW_DATA.getValue(), CTNFormatConstant.APPEND_DATA.getValue());
		} else {
			newCTN = cfMsisdn;
		}
		return newCTN;
	}

	public static String delocalizeCTN(final String cfMsisdn) {
		final String newCTN;
		if (null != cfMsisdn && cfMsisdn.startsWith(CTNFormatConstant.DISPLAY_DATA.getValue())) {
			// The check is for the 07 prefix, but only the first 0 is replaced with 44, so 07123
			// becomes 447123.
			newCTN = cfMsisdn.replaceFirst(CTNFormatConstant.APPEND_DATA.getValue(), CTNFormatConstant.RAW_DATA.getValue());
		} else {
			newCTN = cfMsisdn;
		}
		return newCTN;
	}

	public static String delocalizeMSISDN(final String cfMsisdn) {
		final String newCTN;
		// Any leading 0 is swapped for 44, e.g. 0123 becomes 44123.
		if (null != cfMsisdn && cfMsisdn.startsWith(CTNFormatConstant.DELOCALIZE_DATA.getValue())) {
			newCTN = cfMsisdn.replaceFirst(CTNFormatConstant.DELOCALIZE_DATA.getValue(), CTNFormatConstant.RAW_DATA.getValue());
		} else {
			newCTN = cfMsisdn;
		}
		return newCTN;
	}

	/**
	 * 
	 * This method is used to format serial no. it will take serial number which
	 * need to format and its existing prefix as input and convert serial no. in
	 * desired prefix
	 * 
	 * @param serialNumber
	 * @param existingFormat
	 * @param newFormat
	 * @return String
	 * 
	 */
	public static String formatSerialNumber(String serialNumber, String existingFormat, String newFormat) {
		final String newCTN;
		if (null != serialNumber && serialNumber.startsWith(existingFormat)) {
			// replaceFirst reads existingFormat as a regular expression, so metacharacters in it
			// change what is replaced.
			newCTN = serialNumber.replaceFirst(existingFormat, newFormat);
		} else {
			newCTN = serialNumber;
		}
		return newCTN;
	}

	
	
}
