package com.ixvoza.online.eserv.framework.utility.decrypt;

import com.sun.org.apache.xerces.internal.impl.dv.util.Base64;
import com.ixvoza.online.eserv.framework.utility.decrypt.constants.HmacConstants;
import com.ixvoza.online.eserv.framework.utility.decrypt.exceptions.HmacDecryptionException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * <p>
 * Description: The Helper class which is used for the hmac authentication.
 * </p>
 */
public class HmacHelper {

	/**
	 * The Digest message.
	 */
	private String requestDigest;

	/**
	 * The PCI token properties.
	 */
	private Map<String, String> pciproperties;

	/**
	 * Shift for the high nibble.
	 */
	private static final byte NUMBERFOUR = 0x4;

	/**
	 * Mask for the low nibble.
	 */
	private static final int HEXAVALUE = 0xf;

	/**
	 * Mask for an unsigned byte value.
	 */
	private static final int BASELENGTH = 0xff;

	/**
	 * Hex digits.
	 */
	private static final String HEXES = "0123456789ABCDEF";

	/**
	 * Constructor to initialize PCIData.
	 */
	public HmacHelper() {

		PropertyResourceBundle envProperties = null;
		String key = null;
		String value = null;
		try {
			envProperties = (PropertyResourceBundle)ResourceLoaderSingleton
					.getInstance().getResource(
							ResourceConstants.PROPERTIES_TYPE,
							"LOCAL",
							HmacConstants.PCI_TOKEN_PROPERTIES.getValue());
		} catch (ResourceLoadException rle) {
			VodafoneLogger.log("ERROR", "ResourceLoadException "
					+ rle);
		}
		if (null != envProperties) {
			final Set<String> moduleSet = envProperties.keySet();
			pciproperties = new HashMap<String, String>();
			final Iterator<String> propertyIterator = moduleSet.iterator();

			while (propertyIterator.hasNext()) {
				key = propertyIterator.next();
				value = envProperties.getString(key);
				pciproperties.put(key, value);
			}
		}

	}

	/**
	 * This method creates an HMAC message digest of the request message using
	 * the password as key, with the charset and algorithm from the PCI
	 * properties.
	 * 
	 * @param password
	 *            - It is the key of the HMAC.
	 * @param reqMsg
	 *            -It is the request message to sign.
	 * @return the requestdigest-Returns requestDigest.
	 */
	public final String createHMAC(final String password, final String reqMsg)
			throws HmacDecryptionException {

		String charset = null;
		String algorithm = null;
		SecretKeySpec signingKey = null;
		Mac mac = null;
		byte[] rawHmac;

		if (null != pciproperties) {
			charset = pciproperties.get(HmacConstants.CHARSET.getValue());
			algorithm = pciproperties.get(HmacConstants.ALGORITHM.getValue());
		}

		try {

			if (null == charset) {
				throw new IllegalArgumentException(
						"Charset is not available from the PCI token properties");
			}
			if ((null != password.getBytes(charset))) {
				signingKey = new SecretKeySpec(password.getBytes(charset),
						algorithm);
				mac = Mac.getInstance(algorithm);
				mac.init(signingKey);
				rawHmac = mac.doFinal(reqMsg.getBytes(charset));

				requestDigest = convertToHex(rawHmac);

			}
		} catch (NoSuchAlgorithmException nsaex) {
			VodafoneLogger.log("ERROR",
					"NoSuchAlgorithmException : " + nsaex);
			throw new HmacDecryptionException(null, null, null, nsaex);
		} catch (InvalidKeyException ikex) {
			VodafoneLogger.log("ERROR", "InvalidKeyException :"
					+ ikex);
			throw new HmacDecryptionException(null, null, null, ikex);
		} catch (IllegalArgumentException iaex) {
			VodafoneLogger.log("ERROR",
					"IllegalArgumentException :" + iaex);
			throw new HmacDecryptionException(null, null, null, iaex);
		} catch (UnsupportedEncodingException ueex) {
			VodafoneLogger.log("ERROR",
					"UnsupportedEncodingException : " + ueex);
			throw new HmacDecryptionException(null, null, null, ueex);
		}
		return requestDigest;
	}

	/**
	 * This method creates the Base64 encoded SHA-1 digest of the request message.
	 * 
	 * @param reqMsg
	 *            -It is the request message to digest.
	 * @return requestDigest-It is the digest message for the given request.
	 */
	public final String createBase64HMAC(final String reqMsg)
			throws HmacDecryptionException {
		String reqDigest = null;

		try {
			final MessageDigest messageDigest = MessageDigest
					.getInstance("SHA-1");

			final byte[] bytes = reqMsg.getBytes("UTF8");
			final byte[] digestSHA1 = messageDigest.digest(bytes);
			reqDigest = Base64.encode(digestSHA1);
			VodafoneLogger.log("DEBUG", " Digest : " + reqDigest);
			return reqDigest;

		} catch (NoSuchAlgorithmException nsaex) {
			VodafoneLogger.log("ERROR",
					"No Such Algorithm Exception : " + nsaex);
			throw new HmacDecryptionException(null, null, null, nsaex);
		} catch (UnsupportedEncodingException ueex) {
			VodafoneLogger.log("ERROR",
					"Unsupported Encoding Exception : " + ueex);
			throw new HmacDecryptionException(null, null, null, ueex);
		}
	}

	/**
	 * This method is responsible to set digest message for request.
	 * 
	 * @param requestDigest
	 *            -It is the digest message for the given request.
	 */
	public final void setRequestDigest(final String requestDigest) {
		this.requestDigest = requestDigest;
	}

	/**
	 * This method is responsible to get digest message for request.
	 * 
	 * @return String value -Returns requestDigest.
	 */
	public final String getRequestDigest() {
		return requestDigest;
	}

	/**
	 * This method converts the bytes to an upper case hex string.
	 * 
	 * @param expectedCodeBytes
	 *            -It is the bytes to convert.
	 * @return String-value is format of Hexcode String.
	 */
	private String convertToHex(final byte[] expectedCodeBytes) {
		StringBuilder strbdr = new StringBuilder(2 * expectedCodeBytes.length);
		for (final byte charbyte : expectedCodeBytes) {
			strbdr.append(
					HEXES.charAt((charbyte & BASELENGTH) >> NUMBERFOUR))
					.append(HEXES.charAt(charbyte & HEXAVALUE));
		}
		return strbdr.toString();

	}

	/**
	 * This method is responsible to set the properties.
	 * 
	 * @param pciproperties
	 *            -It is a Key Value Pair.
	 */
	public final void setPciproperties(Map<String, String> pciproperties) {
		this.pciproperties = pciproperties;
	}

	/**
	 * This method is responsible for getting the properties.
	 * 
	 */
	public final Map<String, String> getPciproperties() {
		return pciproperties;
	}

}
