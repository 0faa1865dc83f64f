/*
 * Encrypts with the JDK's DESede/CBC/PKCS5Padding using each service's key and IV in hex. It
 * checks that Des3DecryptionHelper gives the same ciphertext, in Base64 for the wrap service and
 * in hex for the Cookie service, and decrypts both back. A wrap token that is not Base64 must
 * raise Des3DecryptionException.
 */
package com.ixvoza.online.eserv.framework.utility.decrypt;

import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.framework.utility.decrypt.exceptions.Des3DecryptionException;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.codec.binary.Hex;
import org.junit.Test;

/**
 * DESede/CBC with each service's key and iv of decrypt.xml: Base64 text for wrap, hex text for the others.
 */
public class Des3DecryptionHelperTest {

	/**
	 * Keys are 24 bytes (48 hex digits) for three-key DESede and IVs are 8 bytes, the DES block
	 * size; DESedeKeySpec rejects a key shorter than 24 bytes.
	 */
	private static byte[] des3(String keyHex, String ivHex, String text) throws Exception {
		Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE,
				SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(Hex.decodeHex(keyHex))),
				new IvParameterSpec(Hex.decodeHex(ivHex)));
		return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void encryptsAndDecryptsWrapTokensInBase64() throws Exception {
		String expected = Base64.getEncoder().encodeToString(
				des3("6ae7f98e074b4e4384f5b70ad5a2efde4facbc5932f929a7", "befbd6ab8a544ffa", "msisdn=447700900123"));

		assertEquals(expected, Des3DecryptionHelper.encrypt("msisdn=447700900123", "wrap"));
		assertEquals("msisdn=447700900123", Des3DecryptionHelper.decrypt(expected, "wrap"));
	}

	@Test
	public void encryptsAndDecryptsCookiesInHex() throws Exception {
		String expected = Hex.encodeHexString(
				des3("5e059e0dc117a9f87bfd746c34a0198a0688f87c9d93d6cf", "8dfb57f4203d3489", "session=42"));

		// Lower-casing makes the comparison independent of the hex case the helper writes.
		assertEquals(expected, Des3DecryptionHelper.encrypt("session=42", "Cookie").toLowerCase());
		// decrypt must accept the lower-case hex produced by encodeHexString.
		assertEquals("session=42", Des3DecryptionHelper.decrypt(expected, "Cookie"));
	}

	@Test(expected = Des3DecryptionException.class)
	public void refusesAWrapTokenThatIsNotBase64() throws Exception {
		Des3DecryptionHelper.decrypt("not base64!", "wrap");
	}
}
