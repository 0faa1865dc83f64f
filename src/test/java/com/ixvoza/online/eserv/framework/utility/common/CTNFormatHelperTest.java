/*
 * Checks the conversions between local and international forms of UK numbers in CTNFormatHelper
 * and StringUtil. It also checks how SerialNumberFormatHelper picks a format from a map of
 * configured prefixes and subscription types, and the cases that are left unchanged or refused.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * CTN forms: a UK mobile is 07xxxxxxxxx at home and 447xxxxxxxxx (or +44 / 0044 / 044 in
 * front of the national number without its 0) in international form.
 */
public class CTNFormatHelperTest {

	@Test
	public void localizeAndDelocalizeMobileCTN() {
		// Localizing drops the leading 44 and puts back a 0; delocalizing does the reverse, so
		// 07700900123 becomes 447700900123.
		assertEquals("07700900123", CTNFormatHelper.localizeCTN("447700900123"));
		assertEquals("447700900123", CTNFormatHelper.delocalizeCTN("07700900123"));
		// delocalizeMSISDN also converts a landline, which delocalizeCTN leaves as it is in the
		// next test.
		assertEquals("441632960001", CTNFormatHelper.delocalizeMSISDN("01632960001"));
		assertEquals("0", CTNFormatHelper.formatSerialNumber("8944", "8944", "0"));
	}

	@Test
	public void ctnOutsideTheRuleIsLeftAsItIs() {
		// a landline is not a 07 mobile: delocalizeCTN keeps it; null stays null
		assertEquals("01632960001", CTNFormatHelper.delocalizeCTN("01632960001"));
		assertNull(CTNFormatHelper.localizeCTN(null));
	}

	@Test
	public void stringUtilFormatsEveryInternationalPrefix() {
		// Surrounding spaces are trimmed, and the +44, 0044 and 44 prefixes all reduce to the
		// national form starting with 0.
		assertEquals("07700900123", StringUtil.formatCTNtoLocalCTN(" +447700900123 "));
		assertEquals("07700900123", StringUtil.formatCTNtoLocalCTN("00447700900123"));
		assertEquals("07700900123", StringUtil.formatCTNtoLocalCTN("447700900123"));
		assertEquals("+447700900123", StringUtil.formatCTNtoInternationalCTN("07700900123"));
		assertEquals("447700900123", StringUtil.formatCTNtoInternationalCTNWithoutPlus("07700900123"));
		// six characters or fewer are no CTN: only trimmed
		assertEquals("447700", StringUtil.formatCTNtoLocalCTN(" 447700"));
	}

	@Test
	public void serialNumberFormatFollowsTheConfiguredPrefixes() {
		Map<String, String> config = new HashMap<String, String>();
		// Prefix lists are comma separated. 077 matches 07700900123, so the format is read under
		// the key Mobile.
		config.put("MobileStartPattern", "077,078");
		config.put("FixedLineStartPattern", "01,02");
		config.put("Mobile", "MobileFormat");
		config.put("FixedLine", "FixedLineFormat");
		config.put(SerialNumberFormatHelper.FORMAT, "44");
		config.put(SerialNumberFormatHelper.SUBSCRIPTIONTYPESFORCONVERSION, "PREPAY,POSTPAY");
		assertEquals("MobileFormat", SerialNumberFormatHelper.validateServiceNumber("07700900123", config));
		assertEquals("FixedLineFormat", SerialNumberFormatHelper.validateServiceNumber("01632960001", config));
		// 03 is in neither prefix list, so the not-matched marker is returned.
		assertEquals(SerialNumberFormatHelper.CTNPATTERN_NOTMATCHED,
				SerialNumberFormatHelper.validateServiceNumber("03001234567", config));
		assertEquals("447700900123", SerialNumberFormatHelper.getValidFormat("07700900123", config));
		// The subscription type is matched regardless of case: postpay is in the PREPAY,POSTPAY
		// list and is converted, while BUSINESS is not and the number stays local.
		assertEquals("447700900123", SerialNumberFormatHelper.getValidFormat("07700900123", config, "postpay"));
		assertEquals("07700900123", SerialNumberFormatHelper.getValidFormat("07700900123", config, "BUSINESS"));
	}

	@Test(expected = NumberFormatException.class)
	public void serialNumberThatIsNoNumberIsRefused() {
		// The letter O in place of a zero makes the number unparseable, and an empty config is
		// enough to reach that parse.
		SerialNumberFormatHelper.validateServiceNumber("0770O900123", new HashMap<String, String>());
	}
}
