/*
 * Pins the text helpers of StringHelper and StringUtil with input and output pairs: postcode and
 * card formatting, name casing, splitting into lists, maps and queries, URL encoding, character
 * classes, and null or empty results for blank input.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class StringHelperTest {

	@Test
	public void formatsPostCodeCardAndNames() {
		// a UK postcode's inward code is its last three characters
		assertEquals("SW1A 1AA", StringHelper.formatPostCode(" sw1a1aa "));
		// Spaces and case are dropped and the last three characters split off: m 1 1ae becomes
		// M11AE, then M1 1AE.
		assertEquals("M1 1AE", StringHelper.formatPostCode("m 1 1ae"));
		// All but the last four of the sixteen digits become asterisks.
		assertEquals("************1111", StringHelper.maskCreditCard("4111111111111111"));
		// Each part after a space, hyphen or apostrophe gets a capital, except the 's suffix
		// passed as the third argument, which stays lower case.
		assertEquals("Mary-Ann O'Neil's Shop",
				StringHelper.convertToCamelCase("MARY-ANN O'NEIL'S SHOP", "[ \\-']", "'S"));
		// Each special character becomes a space, so the two in a row leave two spaces.
		assertEquals("a b  c", StringHelper.removeSpecialChars("a-b!?c"));
		// Every character is masked, not just some of them.
		assertEquals("***", StringUtil.maskString("May"));
		// The space in the value is encoded as +, and the pair ends with & so the next pair can be
		// appended.
		assertEquals("msisdn=07700+900123&", StringUtil.buildQuery("msisdn", "07700 900123"));
	}

	@Test
	public void splitsListsMapsAndQueries() {
		// Each piece is trimmed, and the empty piece between the two commas is dropped.
		assertEquals(Arrays.asList("a", "b", "c"), StringHelper.getList("a, b,,c"));
		// The second argument lists delimiter characters, and each one splits on its own.
		assertEquals(Arrays.asList("a", "b", "c"), StringHelper.getList("a;b,c", ";,"));
		Map<String, String> map = StringHelper.getMap(Arrays.asList("k=v", "x=y=z"));
		assertEquals("v", map.get("k"));
		// Only the first = splits an entry, so the rest stays in the value.
		assertEquals("y=z", map.get("x"));
		Map<String, String> ordered = new LinkedHashMap<String, String>();
		ordered.put("a", "1");
		ordered.put("b", "2");
		assertEquals("a=1&b=2", StringHelper.getFormatedString(ordered, "&", "="));
		Map<String, String> query = StringHelper.getQueryMap("ctn=07700900123&flag");
		assertEquals("07700900123", query.get("ctn"));
		// A key without = maps to the empty string, not to null.
		assertEquals("", query.get("flag"));
		assertEquals("a+b%26c", StringHelper.encode("a b&c"));
	}

	@Test
	public void classifiesCharacters() {
		assertTrue(StringHelper.isNumeric("0123"));
		assertFalse(StringHelper.isNumeric("01a3"));
		assertTrue(StringHelper.isAlphaNumericForMicrosite("shop_1"));
		assertFalse(StringHelper.isAlphaNumeric("shop_1"));
		assertTrue(StringHelper.isBlank("  "));
		// isEmpty trims, so a single space counts as empty, and isNumeric accepts a leading minus.
		assertTrue(StringUtil.isEmpty(" "));
		assertTrue(StringUtil.isNumeric("-12"));
	}

	@Test
	public void emptyInputIsRefused() {
		assertNull(StringHelper.encode("  "));
		// An empty map gives null, not an empty string.
		assertNull(StringHelper.getFormatedString(new LinkedHashMap<String, String>(), " ", "="));
		// A null input gives the empty string rather than an exception.
		assertEquals("", StringHelper.substringBefore(null, 2));
	}
}
