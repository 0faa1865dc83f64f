package com.ixvoza.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * This is the helper class for converting currencies The methods pertaining to
 * same must be contained within this class
 * 
 **/
public final class CurrencyConversionHelper {
	private CurrencyConversionHelper() {
	}

	/**
	 * This method converts the currency value from pence to pounds based on the
	 * conversion factor provided.
	 * 
	 * @param penceValue
	 *            Pence values will be converted to pounds (absolute value from
	 *            double type will be pence here)
	 * @param conversionFactor
	 *            (100 for converting pence to pounds )
	 * @return Value in pounds
	 */
	public static final double penceToPoundConversion(Double penceValue,
			int conversionFactor) {
		// Unboxing makes a null penceValue throw NullPointerException; a zero factor gives
		// Infinity or NaN, not an exception. 250 with factor 100 gives 2.5.
		return (penceValue / Integer.valueOf(conversionFactor));
	}

	/**
	 * This method takes Object as a input, formats its value to 2
	 * decimal places and returns it as BigDecimal
	 * @param value
	 * @return value in BigDecimal
	 */
	public static final BigDecimal convertToTwoDecPlaces(Object value) {
		
		// "#.00" drops a leading zero and rounds half-even: 0.5 formats as ".50", 2.345 as "2.34".
		DecimalFormat decimalFormat = new DecimalFormat("#.00");
		
		if (null != value) {
			// value.toString() must be a valid BigDecimal literal, or NumberFormatException is
			// thrown.
			BigDecimal bigDecvalue = new BigDecimal(value.toString());
			
			String value1Formatted = decimalFormat.format(bigDecvalue);

			VodafoneLogger.log("DEBUG",
					"Value after formatting :: " + value1Formatted);

			return new BigDecimal(value1Formatted);
		}
		return null;
	}
	
}
