package com.ixvoza.online.eserv.framework.utility.common;

import java.math.BigDecimal;

/**
 * This is the helper class for handling BigDecimal fields
 * 
 **/
public final class BigDecimalHelper {
	private BigDecimalHelper() {
	}

	/**
	 * This method takes a decimal number and its scale. It returns the number
	 * set to that scale, rounding towards zero. If the scale is negative, the
	 * original number will be returned
	 * 
	 * @param decimalNumber
	 * @param decimalDigits
	 * @return
	 */
	public static BigDecimal roundDown(BigDecimal decimalNumber,
			int decimalDigits) {
		// A null input always yields null.
		BigDecimal retVal = null;
		if (null != decimalNumber) {
			if (decimalDigits >= 0) {
				// Truncates toward zero: at scale 2, 2.349 gives 2.34 and -2.349 gives -2.34.
				retVal = decimalNumber.setScale(decimalDigits,
						BigDecimal.ROUND_DOWN);
			} else {
				// A negative scale leaves the value and its scale untouched.
				retVal = decimalNumber;
			}
		}
		return retVal;
	}

	/**
	 * This method takes a decimal number and its scale. It returns the number
	 * set to that scale, rounding half-even. If the scale is negative, the
	 * original number will be returned
	 * 
	 * @param decimalNumber
	 * @param decimalDigits
	 * @return
	 */
	public static BigDecimal roundUp(BigDecimal decimalNumber, int decimalDigits) {
		BigDecimal retVal = null;
		if (null != decimalNumber) {
			if (decimalDigits >= 0) {
				// Half-even at scale 2: 2.345 gives 2.34, 2.355 gives 2.36, 2.346 gives 2.35.
				retVal = decimalNumber.setScale(decimalDigits,
						BigDecimal.ROUND_HALF_EVEN);
			} else {
				retVal = decimalNumber;
			}
		}
		return retVal;
	}

}
