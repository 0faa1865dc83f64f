package com.ixvoza.online.eserv.framework.utility.common;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A CTN that starts with one of the prefixes of DF_NEWCO_OTAC_CHECK (mobiles) gets the plain
 * digits; any other CTN gets them one by one, space separated.
 */
public class OTACCodeGeneratorTest {

	@Test
	public void mobileGetsPlainDigits() {
		String otac = OTACCodeGenerator.generateOTACCode("8", "07700900123");
		assertTrue(otac, otac.matches("[0-9]{8}"));
		otac = OTACCodeGenerator.generateOTACCode("6", null);
		assertTrue(otac, otac.matches("[0-9]{6}"));
	}

	@Test
	public void otherCtnGetsSpacedDigits() {
		String otac = OTACCodeGenerator.generateOTACCode("6", "01632960001");
		assertTrue(otac, otac.matches("[0-9]( [0-9]){5}"));
	}
}
