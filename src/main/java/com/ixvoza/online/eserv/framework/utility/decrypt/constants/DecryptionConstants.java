/*
 * String constants for triple-DES decryption: charset names, the JCA algorithm and transformation
 * names, resource-name suffixes, message prefixes and a set of name strings. Like the AES set, it
 * is a holder with no state and a private constructor.
 */
package com.ixvoza.online.eserv.framework.utility.decrypt.constants;

/**
 * This Class defines the constants needed by the DES(Data Encryption Standard)
 * & DES3 decryption implementation.
 *
 *
 */
public final class DecryptionConstants {
	/*
	 * private constructor
	 */
	private DecryptionConstants() {
	}

	/*
	 * Property for encoding format
	 */
	public static final String ENCODING_FORMAT = "ISO8859_1";
    /**
     * Unlike ENCODING_FORMAT above, UTF-8 may take several bytes for one character, while
     * ISO8859_1 maps each byte from 0 to 255 to exactly one char.
     */
    public static final String UTF8_ENCODING_FORMAT = "UTF-8";

	/**
	 * DESede is the JCA name for triple DES; the padded form below uses CBC, which needs an 8-byte
	 * IV, and pads to 8-byte blocks.
	 */
	public static final String DES3_ALGORITHM = "DESede";
	public static final String DES3_ALGORITHM_PAD = "DESede/CBC/PKCS5Padding";
	public static final String DES3_KEY_PATH = ".des3.key";
	public static final String OAM = "OAM";
	public static final String DES3_IV_PATH = ".des3.iv";

	public static final String EXCEPTION_OCCURED_IN_RESOURCELOADING = "Exception occured in ResourceLoading";
	public static final String DEC_FAIL_FOR_ENC_STRING_COLON_BRACKET = "Decryption failed for encrypted string:[";
	public static final String WRAP = "wrap";
	public static final String DEC_FAIL_DURING_INITI_FOR_SERVICE_COLON_BRACKET = "Decryption failed during initialization for service:[";
	public static final String DECRYPT_XML = "DECRYPT";
	public static final String AGENTPROXY = "AgentProxy";
	public static final String MIG = "MIG";
	public static final String MI_PAY = "mi_pay";
	public static final String INLIFESALES = "inlifesales";
	public static final String FREEBEE_REWARDZ = "FREEBEE_REWARDZ";
	public static final String COOKIE = "Cookie";
	public static final String ESHOP_UPGRADE = "ESHOP_UPGRADE";
	public static final String ESHOP_OFFER = "ESHOP_OFFER";
    public static final String WLP_WRAP = "WLPwrap";
}
