/*
 * Loads the soft login keys from the JCEKS keystore, encrypts with the JDK and checks
 * EncryptionUtility against the results. encrypt must give AES/ECB under the newer alias in
 * Base64, and decrypt must accept text from either alias. The mobile app token must be AES/CBC
 * with a fixed IV, written in hex. Text that no key decrypts must raise WrapBusinessException, and
 * the same instance must still decrypt afterwards.
 */
package com.ixvoza.online.eserv.framework.utility.encrypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.codec.binary.Hex;
import org.junit.Test;

/**
 * AES with the soft login keys of the keystore that Environment.properties names: encryption with the latest alias,
 * decryption with whichever alias fits, and the mobile app token (AES/CBC, hex).
 */
public class EncryptionUtilityTest {

	/**
	 * Opens the keystore afresh on each call, and try-with-resources closes the stream; getKey
	 * returns null for an unknown alias.
	 */
	private static Key key(String alias) throws Exception {
		KeyStore keyStore = KeyStore.getInstance("JCEKS");
		try (InputStream in = new FileInputStream("settings/softlogin.jceks")) {
			keyStore.load(in, "eservlocal".toCharArray());
		}
		return keyStore.getKey(alias, "eservlocal".toCharArray());
	}

	/**
	 * A null IV suits ECB, which uses none, while CBC needs the 16-byte IV passed in.
	 */
	private static byte[] aes(String transformation, Key key, IvParameterSpec iv, String text) throws Exception {
		Cipher cipher = Cipher.getInstance(transformation);
		cipher.init(Cipher.ENCRYPT_MODE, key, iv);
		return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void encryptsWithTheLatestKeyAndDecryptsWithAnyKey() throws Exception {
		// ECB with no IV gives repeatable output, so the two Base64 strings can be compared
		// directly.
		String latest = Base64.getEncoder().encodeToString(aes("AES/ECB/PKCS5Padding", key("softlogin2"), null, "07700900123"));
		String older = Base64.getEncoder().encodeToString(aes("AES/ECB/PKCS5Padding", key("softlogin1"), null, "07700900456"));

		assertEquals(latest, EncryptionUtility.encrypt("07700900123"));
		assertEquals("07700900123", new EncryptionUtility().decrypt(latest));
		// Text from the older alias must still decrypt, so decrypt cannot rely on the newest key
		// alone.
		assertEquals("07700900456", new EncryptionUtility().decrypt(older));
	}

	@Test
	public void encryptsAndDecryptsMobileAppTokens() throws Exception {
		// Sixteen UTF-8 characters give the 16-byte IV that AES/CBC needs.
		IvParameterSpec iv = new IvParameterSpec("0000000000000000".getBytes(StandardCharsets.UTF_8));
		String expected = Hex.encodeHexString(aes("AES/CBC/PKCS5Padding", key("softlogin1"), iv, "token=1"));

		// Here the alias is passed in, whereas encrypt above chooses its own.
		assertEquals(expected, EncryptionUtility.encryptMobileAppToken("token=1", "softlogin1"));
		assertEquals("token=1", new EncryptionUtility().decryptMobileAppToken(expected));
	}

	@Test(expected = WrapBusinessException.class)
	public void refusesTextThatNoKeyDecrypts() throws Exception {
		new EncryptionUtility().decrypt("bm90IGVuY3J5cHRlZA==");
	}

	@Test
	public void decryptsAgainAfterARefusal() throws Exception {
		// One instance serves many cookies (EasyLoginCookieUtility keeps one).
		EncryptionUtility utility = new EncryptionUtility();
		// Apart from the expected refusal, a failed decrypt must leave the instance usable, so the
		// round trip at the end must still succeed.
		try {
			utility.decrypt("bm90IGVuY3J5cHRlZA==");
			fail();
		} catch (WrapBusinessException expected) {
			// no key decrypts it
		}
		assertEquals("07700900123", utility.decrypt(EncryptionUtility.encrypt("07700900123")));
	}
}
