package com.ixvoza.online.eserv.framework.utility.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Country names come from the COUNTRY_CODES_MAPPING data file, keyed by ISO 3166 three-letter code.
 */
public class CountryCodesHelperTest {

	@Test
	public void namesTheCountryOfACode() {
		assertEquals("France", CountryCodesHelper.getCountryName("FRA"));
		assertEquals("United Kingdom", CountryCodesHelper.getCountryName("GBR"));
	}

	@Test
	public void unknownCodeGivesNoName() {
		assertEquals("", CountryCodesHelper.getCountryName("XXX"));
	}
}
