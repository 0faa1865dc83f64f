/*
 * Checks the tag format of TaggingUtility by decrypting a fresh tag independently with the version
 * 1 key and IV. The plain text must hold a timestamp taken during the call and the original value,
 * and decrypt must return that same plain text. configure runs once in @BeforeClass, before either
 * method is used.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.framework.utility.decrypt.exceptions.CipherDecryptionException;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tags are "keyVersion:Base64(AES/CBC/PKCS5 of 'millis:value')" with the key and IV of that
 * version in the taggingiv document (settings/taggingiv.xml).
 */
public class TaggingUtilityTest {

	@BeforeClass
	public static void configure() throws Exception {
		TaggingUtility.configure();
	}

	@Test
	public void encryptsWithTheConfiguredKeyVersion() throws Exception {
		long before = System.currentTimeMillis();
		String tag = TaggingUtility.encrypt(new String[] {"07700900123"})[0];
		// The leading 1: is the key version, and the Base64 ciphertext starts after those two
		// characters.
		assertTrue(tag, tag.startsWith("1:"));
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// These Base64 values must be the version 1 key and IV, or doFinal fails or yields other
		// text.
		cipher.init(Cipher.DECRYPT_MODE,
				new SecretKeySpec(Base64.getDecoder().decode("MDLvPcS7Lhv6ZTFgE7GzHw=="), "AES"),
				new IvParameterSpec(Base64.getDecoder().decode("ZmVkY2JhOTg3NjU0MzIxMA==")));
		String plain = new String(cipher.doFinal(Base64.getDecoder().decode(tag.substring(2))), StandardCharsets.UTF_8);
		// The limit of 2 splits at the first colon only, so a value that contains colons stays
		// whole.
		String[] parts = plain.split(":", 2);
		assertEquals("07700900123", parts[1]);
		assertTrue(plain, Long.parseLong(parts[0]) >= before);
		// decrypt takes the text without the version prefix and returns the whole millis:value
		// string.
		assertEquals(plain, TaggingUtility.decrypt(new String[] {tag.substring(2)})[0]);
	}

	@Test(expected = CipherDecryptionException.class)
	public void textThatIsNoCipherTextIsRefused() throws Exception {
		// A Base64 string that no configured key decrypts must raise CipherDecryptionException.
		TaggingUtility.decrypt(new String[] {"bm90IGVuY3J5cHRlZA=="});
	}
}
