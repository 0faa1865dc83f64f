package com.ixvoza.online.eserv.framework.utility.encrypt;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Encoder to convert Strings to and from hex format.
 * 
 * 
 */
public class HexUtility {

	/**
	 * int to define 16.
	 */
	private static final int SIXTEEN = 16;

	/**
	 * int to define 4.
	 */
	private static final int FOUR = 4;

	/**
	 * int to define 0Xf0.
	 */
	private static final int OXFO = 0xf0;

	/**
	 * int to define 0X0f.
	 */
	private static final int OXOF = 0x0f;

	private static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
	private static final String UTF_8 = "UTF-8";

	/**
	 * This method is used to encode passed string. The UTF-8 bytes of the
	 * string are generated and then each of them is mapped in hex format.
	 * 
	 * @param input
	 *            String to be encoded in hex format.
	 * @return String hex encoded string.
	 * @throws UnsupportedEncodingException
	 *             Exception
	 */
	public static String stringToHex(final String input)
			throws UnsupportedEncodingException {

		// Each UTF-8 byte becomes two lowercase hex chars, so "é" (bytes 0xC3 0xA9) gives "c3a9".
		return asHex(input.getBytes(Charset.forName(UTF_8)));
	}

	/**
	 * This method is used to convert the hex format of string back to normal.
	 * 
	 * @param txtInHex
	 *            : String
	 * @return : String
	 */
	public static String hexToString(final String txtInHex) {

		// Input length must be even, or the last substring runs past the end and throws. Non-hex
		// pairs throw NumberFormatException, and empty input gives "".
		byte[] txtInByte = new byte[txtInHex.length() / 2];
		int index = 0;
		String retString = "";
		for (int i = 0; i < txtInHex.length(); i += 2) {
			// parsed as int so that values above 0x7f wrap into signed bytes
			txtInByte[index++] = (byte) Integer.parseInt(
					txtInHex.substring(i, i + 2), SIXTEEN);
		}

		try {
			retString = new String(txtInByte, UTF_8);
		} catch (UnsupportedEncodingException unsupexc) {
			// UTF-8 is a charset every Java runtime must support, so this branch returns "" only
			// if that lookup somehow fails.
			retString = "";
			VodafoneLogger
					.log("ERROR", "UnsupportedEncodingException in getting hex valie " + unsupexc
							.getMessage());
		}
		return retString;

	}

	/**
	 * This method is used Method to convert a byte array (8-bit number) into a
	 * hex encoded string (4-bit number).
	 * 
	 * @param buf
	 *            byte[] to be converted.
	 * @return String hex encoded string.
	 */
	private static String asHex(final byte[] buf) {
		char[] chars = new char[2 * buf.length];
		for (int i = 0; i < buf.length; ++i) {
			// Mask before shifting, because bytes are signed: 0xA9 is -87, & 0xf0 gives 0xA0, and
			// >>> 4 gives 10, which selects 'a'.
			chars[2 * i] = HEX_CHARS[(buf[i] & OXFO) >>> FOUR];
			// Low nibble: 0xA9 & 0x0f is 9, which selects '9'.
			chars[2 * i + 1] = HEX_CHARS[buf[i] & OXOF];
		}
		return new String(chars);

	}
}
