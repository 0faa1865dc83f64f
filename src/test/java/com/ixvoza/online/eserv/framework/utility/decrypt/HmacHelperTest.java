/*
 * Computes an HMAC-SHA256 and a SHA-1 digest with the JDK and checks that HmacHelper gives the
 * same results. createHMAC returns upper-case hex, and createBase64HMAC, which takes no key,
 * returns Base64 of the plain SHA-1 digest.
 */
package com.ixvoza.online.eserv.framework.utility.decrypt;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;
import org.junit.Test;

/**
 * HMAC digests with the charset and algorithm of PciTokenization.properties, and the Base64 SHA-1 digest.
 */
public class HmacHelperTest {

	@Test
	public void signsRequests() throws Exception {
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec("secret".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
		// encodeHexString writes lower case, so the expected value is upper-cased to match
		// createHMAC.
		String expected = Hex.encodeHexString(mac.doFinal("amount=10".getBytes(StandardCharsets.UTF_8))).toUpperCase();
		byte[] sha1 = MessageDigest.getInstance("SHA-1").digest("amount=10".getBytes(StandardCharsets.UTF_8));

		HmacHelper hmacHelper = new HmacHelper();
		assertEquals(expected, hmacHelper.createHMAC("secret", "amount=10"));
		assertEquals(Base64.getEncoder().encodeToString(sha1), hmacHelper.createBase64HMAC("amount=10"));
	}
}
