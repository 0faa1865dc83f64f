/*
 * Checks CorssDomain2LAHelper: the query string of return URL, timestamp and journey in that
 * order, an HMAC digest compared with a known vector, the system time in the cross-domain format,
 * and null digests for an empty key or null data.
 */
package com.ixvoza.online.eserv.framework.utility.crossdomain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.framework.utility.crossdomain.constant.CorssDomain2LAConstant;

import org.junit.Test;

public class CorssDomain2LAHelperTest {

	@Test
	public void buildsParametersAndTheirHmacDigest() {
		assertEquals("returnURL=https://shop.example/basket&DateTime=20240305090703&Journey=upgrade",
				CorssDomain2LAHelper.processURL("https://shop.example/basket", "20240305090703", "upgrade"));
		// RFC 4231 test case 2: HMAC-SHA-256, key "Jefe" (PciTokenization.properties names the
		// algorithm); HmacHelper writes it in upper-case hex
		assertEquals("5BDCC146BF60754E6A042426089575C75A003F089D2739839DEC58B964EC3843",
				CorssDomain2LAHelper.createDigest("Jefe", "what do ya want for nothing?"));
		String now = CorssDomain2LAHelper.getSystemTimeInRequiredFormat(CorssDomain2LAConstant.CROSS_DOMAIN_DATE_FORMAT);
		// The time must be 14 digits starting with 20, the same shape as the timestamp passed to
		// processURL above.
		assertTrue(now, now.matches("20[0-9]{12}"));
	}

	@Test
	public void emptyKeyGivesNoDigest() {
		// An empty key and null data each give null rather than an exception.
		assertNull(CorssDomain2LAHelper.createDigest("", "returnURL=x"));
		assertNull(CorssDomain2LAHelper.createDigest("Jefe", null));
	}
}
