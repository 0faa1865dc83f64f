/*
 * String constants for AES decryption: a charset name, the JCA algorithm and transformation names,
 * two message prefixes and two resource names. The class holds no state, and its private
 * constructor keeps it from being instantiated.
 */
package com.ixvoza.online.eserv.framework.utility.decrypt.constants;

/**
 * This Class defines the constants needed by the AES (Advanced Encryption
 * Standard) decryption implementation.
 *
 *
 */
public final class AESDecryptionConstants {
	/*private constructor */
	private AESDecryptionConstants() {
	}

    public static final String UTF8_ENCODING_FORMAT = "UTF-8";

	public static final String AES_ALGORITHM = "AES";
	/**
	 * JCA transformation for AES in CBC mode with PKCS5 padding, so a 16-byte IV is needed and
	 * data is padded to 16-byte blocks.
	 */
	public static final String AES_ALGORITHM_PAD = "AES/CBC/PKCS5Padding";

	public static final String EXCEPTION_OCCURED_IN_RESOURCELOADING = "Exception occured in ResourceLoading";
	public static final String DEC_FAIL_FOR_ENC_STRING_COLON_BRACKET = "Decryption failed for encrypted string:[";
	public static final String DEC_FAIL_DURING_INITI_FOR_SERVICE_COLON_BRACKET = "Decryption failed during initialization for service:[";
	public static final String DECRYPT_XML = "decrypt.xml";
	public static final String TAGGING_IV = "taggingiv";
}
