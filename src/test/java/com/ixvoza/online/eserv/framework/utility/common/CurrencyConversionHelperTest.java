/*
 * Pins the rounding of CurrencyConversionHelper and BigDecimalHelper against exact BigDecimal
 * results. BigDecimal.equals compares scale as well as value, so each expected text fixes the
 * scale too, which is why 0.50 is written with its trailing zero.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * Pence to pounds divide by the factor; two decimal places round half to even ("#.00"), roundDown
 * truncates towards zero and roundUp rounds half to even.
 */
public class CurrencyConversionHelperTest {

	@Test
	public void convertsPenceAndRoundsToTwoPlaces() {
		// 250 pence over a factor of 100 gives 2.5, and the delta of 0 demands that exact double.
		assertEquals(2.5d, CurrencyConversionHelper.penceToPoundConversion(250d, 100), 0d);
		// As text, 2.345 is a half that goes to the even neighbour 2.34, while 0.5 below is padded
		// to scale 2.
		assertEquals(new BigDecimal("2.34"), CurrencyConversionHelper.convertToTwoDecPlaces("2.345"));
		assertEquals(new BigDecimal("2.36"), CurrencyConversionHelper.convertToTwoDecPlaces(2.355d));
		assertEquals(new BigDecimal("0.50"), CurrencyConversionHelper.convertToTwoDecPlaces("0.5"));
		// A null amount gives null rather than an exception.
		assertNull(CurrencyConversionHelper.convertToTwoDecPlaces(null));
	}

	@Test
	public void bigDecimalHelperRoundsDownAndHalfEven() {
		assertEquals(new BigDecimal("2.34"), BigDecimalHelper.roundDown(new BigDecimal("2.349"), 2));
		// Truncating toward zero leaves -2.34, not -2.35, for the negative value.
		assertEquals(new BigDecimal("-2.34"), BigDecimalHelper.roundDown(new BigDecimal("-2.349"), 2));
		assertEquals(new BigDecimal("2.34"), BigDecimalHelper.roundUp(new BigDecimal("2.345"), 2));
		assertEquals(new BigDecimal("2.36"), BigDecimalHelper.roundUp(new BigDecimal("2.355"), 2));
		// A negative scale leaves the value untouched, so 2.349 keeps all three places.
		assertEquals(new BigDecimal("2.349"), BigDecimalHelper.roundUp(new BigDecimal("2.349"), -1));
		assertNull(BigDecimalHelper.roundDown(null, 2));
	}
}
