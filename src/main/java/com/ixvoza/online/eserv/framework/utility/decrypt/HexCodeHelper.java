package com.ixvoza.online.eserv.framework.utility.decrypt;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

/**
 * <p>
 * Description: Hex encoding of the keys, initialisation vectors and cipher
 * texts that Des3DecryptionHelper reads and writes.
 * </p>
 */
public final class HexCodeHelper {

    /**
     * Default constructor.
     */
    private HexCodeHelper() {

    }

    /**
     * Decodes hex digits (either case) into the bytes that they stand for.
     * 
     * @param hexDigits
     *            the hex digits as ASCII bytes
     * @return the decoded bytes, or null when the input is null, of odd length
     *         or holds a character that is no hex digit
     */
    public static byte[] decode(final byte[] hexDigits) {
        if (hexDigits == null) {
            return null;
        }
        try {
            return Hex.decodeHex(new String(hexDigits, StandardCharsets.US_ASCII).toCharArray());
        } catch (DecoderException de) {
            return null;
        }
    }

    /**
     * Encodes bytes as lower case hex digits.
     * 
     * @param binaryData
     *            the bytes to encode
     * @return the hex digits as ASCII bytes, two for each input byte
     */
    public static byte[] encode(final byte[] binaryData) {
        return new String(Hex.encodeHex(binaryData)).getBytes(StandardCharsets.US_ASCII);
    }
}
