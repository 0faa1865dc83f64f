/*
 * Builds the expected ciphertext with the JDK's AES/CBC/PKCS5Padding and the same key and IV, then
 * checks that CipherDecryptionHelper.encrypt gives the same lower-case hex and that decrypt
 * reverses it. Input that is not hex must raise CipherDecryptionException.
 */
package com.ixvoza.online.eserv.framework.utility.decrypt;

import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.framework.utility.decrypt.exceptions.CipherDecryptionException;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;
import org.junit.Test;

/**
 * AES/CBC with the pci key and iv of decrypt.xml (read from the content server).
 */
public class CipherDecryptionHelperTest {

	@Test
	public void encryptsAndDecryptsWithThePciKey() throws Exception {
		Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// The 16 UTF-8 bytes make an AES-128 key, and CBC with a fixed IV gives the same
		// ciphertext for the same input every time, which lets the test compare strings.
		aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("LeSX+Ck3eUrOf4/r".getBytes(StandardCharsets.UTF_8), "AES"),
				new IvParameterSpec("WiebVVJZDzAWWjxx".getBytes(StandardCharsets.UTF_8)));
		String expected = Hex.encodeHexString(aes.doFinal("4111111111111111".getBytes(StandardCharsets.UTF_8)));

		assertEquals(expected, CipherDecryptionHelper.encrypt("4111111111111111"));
		assertEquals("4111111111111111", CipherDecryptionHelper.decrypt(expected));
	}

	@Test(expected = CipherDecryptionException.class)
	public void refusesTextThatIsNotHex() throws Exception {
		CipherDecryptionHelper.decrypt("not hex");
	}
}
