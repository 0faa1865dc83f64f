/*
 * Builds, reads and deletes a hex-encoded basket cookie whose value is
 * "key1=<expiry>&key2=<encrypted user and expiry><salt>&key3=<HMAC>", and creates transaction ids
 * from cluster settings. createCookie reads the cookie settings file, stores the configured day
 * count in the static cookieMaxAge, and then calls prepareCookieValues; the expiry and P1 steps
 * both read that field, so it must be set before them. On the read side, populateKeyToDecrypt
 * hex-decodes the value, and isCookieMacValid recomputes the key3 HMAC over the key1 and key2 part
 * before key2 is decrypted. cookieMaxAge is shared by every caller of the class.
 */
package com.ixvoza.online.eserv.utility;

import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.utility.common.CornFlakeTxnIDGenerator;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.decrypt.HmacHelper;
import com.ixvoza.online.eserv.framework.utility.decrypt.exceptions.HmacDecryptionException;
import com.ixvoza.online.eserv.framework.utility.encrypt.EncryptionUtility;
import com.ixvoza.online.eserv.framework.utility.encrypt.HexUtility;
import com.ixvoza.online.eserv.framework.utility.encrypt.constants.EncryptionConstants;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.RandomStringUtils;

/**
 * This class contains the utilities which are needed for Basket functionality.
 * 
 */

public final class BasketUtility {

	/**
	 * Private constructor to avoid instantiation.
	 * 
	 */
	private BasketUtility() {
		/**
		 * Do not use
		 */
	}

	/**
	 * Number of days added to the cookie expiry dates.
	 */
	private static int cookieMaxAge = 0;

	/**
	 * Hours in a day.
	 */
	private static final int TWENTYFOUR = 24;

	/**
	 * Minutes in an hour and seconds in a minute.
	 */
	private static final int SIXTY = 60;

	/**
	 * Key in the cluster settings whose value "false" makes generateTransactionID use the test
	 * server name.
	 */
	private static final String REALSERVERNAME = "read_real_server_name";

	/**
	 * Key in the cluster settings naming the server that replaces "servername" when the real name
	 * is not to be read.
	 */
	private static final String TESTSERVERNAME = "test_server_name";

	/**
	 * Creates the Cookie and sets the corresponding values.
	 * 
	 * @param cookieValues value to be stored in the cookie
	 * @param dataFileName Resource File Name
	 * @param response HttpServletResponse
	 */

	public static void createCookie(final String cookieValues, final String dataFileName,
			final HttpServletResponse response) {

		VodafoneLogger.log("DEBUG", "Start of createCookie method");
		// A null map, from a null file name or a failed load, skips the cookie and only logs.
		Map<String, String> cookieInfoMap = readCookieInfo(dataFileName);
		String val = null;
		Cookie createdCookie = null;
		try {
			if (cookieInfoMap != null && cookieInfoMap.containsKey("desktop_cookie_max_age")) {
				// cookieMaxAge keeps its previous value when this key is absent, so
				// prepareExpDateValueForCookie and prepareP1ValueForCookie then use whatever an
				// earlier call stored, or 0 at first.
				cookieMaxAge = Integer.parseInt(cookieInfoMap.get("desktop_cookie_max_age"));
			}
			// The value is built only after cookieMaxAge is set, because both date parts read it.
			String valueForCookie = prepareCookieValues(cookieValues);
			// The value is sent as hex, which populateKeyToDecrypt reverses with hexToString.
			val = HexUtility.stringToHex(valueForCookie);
			VodafoneLogger.log("DEBUG", "Cookie value in hex:: " + val);
			if (cookieInfoMap != null) {
				if (cookieInfoMap.containsKey("cookie_name")) {
					createdCookie = new Cookie(cookieInfoMap.get("cookie_name"), val);
					VodafoneLogger.log("DEBUG", " Cookie Name: " + createdCookie.getName());
					if (cookieInfoMap.containsKey("cookie_domain_name")) {
						createdCookie.setDomain(cookieInfoMap.get("cookie_domain_name"));
						VodafoneLogger.log("DEBUG", " Cookie Domain: " + createdCookie.getDomain());
					}
					if (cookieInfoMap.containsKey("desktop_cookie_max_age")) {
						// The setting is in days and setMaxAge takes seconds: for example 30 gives
						// 30 * 24 * 60 * 60 = 2,592,000.
						createdCookie.setMaxAge(Integer.parseInt(cookieInfoMap.get("desktop_cookie_max_age"))
								* TWENTYFOUR * SIXTY * SIXTY);
						VodafoneLogger.log("DEBUG", " Cookie MaxAge: " + createdCookie.getMaxAge());
					}
					if (cookieInfoMap.containsKey("cookie_path")) {
						createdCookie.setPath(cookieInfoMap.get("cookie_path"));
						VodafoneLogger.log("DEBUG", " Cookie Path: " + createdCookie.getPath());
					}
					if (cookieInfoMap.containsKey("cookie_secure")) {

						createdCookie.setSecure(Boolean.parseBoolean(cookieInfoMap.get("cookie_secure")));
						VodafoneLogger.log("DEBUG", " Cookie isSecure: " + createdCookie.getSecure());
					}

				}
				VodafoneLogger.log("DEBUG", "HTTPServlet Response... " + response);
				response.addCookie(createdCookie);
				VodafoneLogger.log("DEBUG", "Cookie added to response" + response);
			} else {
				VodafoneLogger.log("DEBUG", "cookieInfoMap is null");
			}
		} catch (Exception exceptionOccured) {
			VodafoneLogger.log("ERROR", "Wrap BusinessException Occured...."
					+ exceptionOccured.getMessage());
		}

		VodafoneLogger.log("DEBUG", "End of createCookie method");
	}

	/**
	 * Reads the cookie configuration file and puts values in Map.
	 * 
	 * @param dataFileName Resource File Name
	 * 
	 * @return tempMap map of values from xml as key value pair
	 */
	public static Map<String, String> readCookieInfo(String dataFileName) {

		// Stays null when the name is null or loading fails, and every caller in this class checks
		// for null.
		Map<String, String> tempMap = null;
		if (null != dataFileName) {
			try {
				VodafoneLogger.log("DEBUG", "Loading the file in readFileForCookieMaxAge(): " + dataFileName);
				tempMap = ResourceLoaderUtility.getConfigFile(dataFileName);
				VodafoneLogger.log("DEBUG",
						"after getting the taskFlowProperties in readFileForCookieMaxAge()" + tempMap);
			} catch (ResourceLoadException res) {
				VodafoneLogger.log("ERROR",
						"ResourceLoadException Occured while Loading the xml file ", res);
			} // try-catch block ends
		} else {
			VodafoneLogger.log("DEBUG", "Data File Name is Null");
		}
		return tempMap;
	}

	/**
	 * Prepares CookieValues = P1 & P3
	 * 
	 * @param valueToBeEncrypted Current loggedIn UserName
	 * @return the combined cookie value
	 */

	public static String prepareCookieValues(final String valueToBeEncrypted) throws WrapBusinessException {

		StringBuilder cookieString = new StringBuilder();

		VodafoneLogger.log("DEBUG", "Username passed to prepareCookieValues "
				+ valueToBeEncrypted);
		String valueForP1 = null;
		String valueForP3 = null;
		// key1 carries the expiry date as plain text.
		valueForP1 = prepareExpDateValueForCookie();
		cookieString.append(valueForP1);
		cookieString.append("&");

		// key2 carries the encrypted "user,expiry" text followed by a random salt.
		valueForP1 = prepareP1ValueForCookie(valueToBeEncrypted);
		cookieString.append(valueForP1);
		cookieString.append("&");
		// The HMAC is taken over everything so far, including the trailing "&": for example
		// "key1=D&key2=E&" yields "key3=H", and isCookieMacValid rebuilds exactly this prefix to
		// check it.
		valueForP3 = prepareP3ValueForCookie(cookieString.toString());
		cookieString.append(valueForP3);

		VodafoneLogger.log("DEBUG", "Value for the Cookie to be prepared:: "
				+ cookieString.toString());
		return cookieString.toString();
	}

	/**
	 * 
	 * Generates the Cookie Value for Expiry Date for the Current Date plus the cookie max age, and returns it
	 * 
	 */
	public static String prepareExpDateValueForCookie() {

		StringBuilder cookieString = new StringBuilder();
		cookieString.append("key1");
		cookieString.append("=");
		Calendar todaysDatePlus30Days;
		// The current time in the default time zone, moved forward by cookieMaxAge days.
		// Calendar.add carries into the month and year as needed.
		todaysDatePlus30Days = Calendar.getInstance();
		VodafoneLogger.log("DEBUG", "Cookie Max Age in prepareExpDateValueForCookie():: "
				+ cookieMaxAge);
		todaysDatePlus30Days.add(Calendar.DAY_OF_YEAR, cookieMaxAge);
		// A fixed locale keeps the result as 14 plain digits.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.UK);
		String dateValue = formatter.format(todaysDatePlus30Days.getTime());
		cookieString.append(dateValue);
		return cookieString.toString();

	}

	/**
	 * 
	 * Generates the Cookie Value for P1, and returns it
	 * 
	 * @param valueToBeEncrypted the Current LoggedIn UserName
	 */
	public static String prepareP1ValueForCookie(final String valueToBeEncrypted) throws WrapBusinessException {

		String cookieString1 = null;

		StringBuilder cookieString2 = new StringBuilder();
		// The plain text is "<user>,<date>", and populateFinalVaueToDecrypt later takes the part
		// before the first comma.
		cookieString2.append(valueToBeEncrypted);
		cookieString2.append(",");
		Calendar todaysDatePlus30Days;
		todaysDatePlus30Days = Calendar.getInstance();

		VodafoneLogger.log("DEBUG", "Cookie Max Age in prepareP1ValueForCookie():: "
				+ cookieMaxAge);
		todaysDatePlus30Days.add(Calendar.DAY_OF_YEAR, cookieMaxAge);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.UK);
		String dateValue = formatter.format(todaysDatePlus30Days.getTime());
		cookieString2.append(dateValue);
		VodafoneLogger.log("DEBUG", "Value of P1 before encryption: " + cookieString2.toString());
		try {
			String encrytnVal = EncryptionUtility.encrypt(cookieString2.toString());
			cookieString2 = new StringBuilder();
			// The salt is appended after the ciphertext, so two cookies made in the same second
			// for the same user still differ.
			String randomSalt = generateRandomNubmer();
			cookieString2.append("key2");
			cookieString2.append("=");
			cookieString2.append(encrytnVal);
			// populateFinalVaueToDecrypt removes the last six characters of key2 before
			// decrypting.
			cookieString2.append(randomSalt);

			VodafoneLogger.log("DEBUG", "Value of P1 after encryption: "
					+ cookieString2.toString());
		}
		catch (Exception ex) {
			VodafoneLogger.log("ERROR", "Encryption: Failed " + ex.getMessage());
		}
		cookieString1 = cookieString2.toString();
		return cookieString1;

	}

	/**
	 * Generates the Cookie Value for P3, and returns it
	 * 
	 * @param resEncrypted the Current Encrypted Message of P1 & P2
	 */

	public static String prepareP3ValueForCookie(final String resEncrypted) {

		VodafoneLogger.log("DEBUG", "Value of P3 before :: " + resEncrypted);
		HmacHelper hmacHelper = new HmacHelper();
		String encryptedValue = "";
		Map<String, String> propertyRB = null;
		try {
			// The HMAC key is loaded from configuration on every call.
			propertyRB = ResourceLoaderUtility.getConfigFile("DECRYPTIONKEYSOFTLOGIN");
		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR", "Inside Resource loader Exception Block of PUT method...",
					e);
		}
		if (null != propertyRB) {
			String keyString = propertyRB.get("decryptionkeySoftLogin");

			VodafoneLogger.log("DEBUG", "Key for decryption loaded.");
			// Each char is cast to one byte and the bytes are decoded as UTF-8, so a key made of
			// ASCII characters passes through unchanged.
			byte[] keyValue = new byte[keyString.length()];
			char c = ' ';
			for (int i = 0; i < keyString.length(); i++) {
				c = keyString.charAt(i);
				keyValue[i] = (byte) c;
			}
			try {
				encryptedValue = hmacHelper.createHMAC(new String(keyValue, "UTF-8"), resEncrypted);
			}
			catch (HmacDecryptionException hmacException) {
				VodafoneLogger.log("ERROR", "Exception occured during HMAC encryption :"
						+ hmacException.getMessage());
			} catch (UnsupportedEncodingException unsupExc) {
				VodafoneLogger.log("ERROR", "Unsupported Encoding Exception :: ::"
						+ unsupExc.getMessage());
			}
		}

		// When the configuration is missing or the HMAC fails, encryptedValue stays empty and the
		// result is just "key3=", which isCookieMacValid treats as a failed check.
		StringBuilder cookieString2 = new StringBuilder();
		cookieString2.append("key3");
		cookieString2.append("=");
		cookieString2.append(encryptedValue);
		VodafoneLogger.log("DEBUG", "Value of P3 after :: " + cookieString2.toString());

		return cookieString2.toString();
	}

	/**
	 * Generates Random Number.
	 * 
	 * @return randomNumber Random number
	 */
	public static String generateRandomNubmer() {
		String randomNumber = null;
		// randomAscii draws printable ASCII characters, so the result can contain "&", "," or "=".
		randomNumber = RandomStringUtils.randomAscii(EncryptionConstants.RANDOM_SALT);

		return randomNumber;
	}

	/**
	 * Method which gives the Transaction Id.
	 * 
	 * @return the generated transaction id, or null if no cluster configuration is available
	 */
	public static final String generateTransactionID() {
		VodafoneLogger.log("INFO", "Start of the BasketUtility - generateTransactionID method ");
		Map clusterMap = null;
		String environment = null;
		try {
			// The environment name picks how the cluster settings are loaded: by a logical name
			// for WCS or WCP, by file name otherwise.
			environment = ResourceLoaderSingleton.getInstance().getEnvProperty();
		} catch (ResourceLoadException ex) {
			VodafoneLogger.log("DEBUG", "Exception :: " + ex.getMessage());
		}
		VodafoneLogger.log("DEBUG", "envProperty is :: " + environment);
		if (environment != null && !environment.isEmpty()
				&& (environment.equalsIgnoreCase("WCS") || environment.equalsIgnoreCase("WCP"))) {
			VodafoneLogger.log("DEBUG", "Inside the condition of WCP or WCS");
			try {
				clusterMap = ResourceLoaderUtility.loadConfigFileListType("DF_NEWCO_VFBASKET_COOKIE_CONF");
			} catch (Exception res) {
				VodafoneLogger.log("ERROR",
						"ResourceLoadException Occured while Loading the xml file.", res);
			}
		} else {
			VodafoneLogger.log("DEBUG", "Inside the condition of other env properites");
			try {
				clusterMap = ResourceLoaderUtility.loadConfigFileListType("df_newco_vfbasket_cookie_conf.xml");
			} catch (Exception res) {
				VodafoneLogger.log("ERROR",
						"ResourceLoadException Occured while Loading the xml file", res);
			}
		}

		String readServername = null;
		String key = null;
		String value = null;
		String testServername = null;
		List<Map<String, String>> orderMap = null;

		if (null != clusterMap) {
			// The settings hold a list of key/value entries under this key, which the loop below
			// copies into clusterMap itself.
			orderMap = (List) clusterMap.get("clusterID_mapping");
		}

		VodafoneLogger.log("DEBUG", "Before Populating Map");
		if (orderMap != null && !orderMap.isEmpty()) {

			Iterator iterator = orderMap.iterator();
			while (iterator.hasNext()) {
				Map<String, String> entry = (Map<String, String>) iterator.next();
				key = entry.get("key").toString();
				value = entry.get("value").toString();
				// Each entry is added as a top-level key of clusterMap; a later entry with the
				// same key overwrites an earlier one.
				clusterMap.put(key, value);
			}
			VodafoneLogger.log("DEBUG", "Populated Map.");
		}

		if (null != clusterMap && !clusterMap.isEmpty()) {
			if (clusterMap.containsKey(REALSERVERNAME)) {
				VodafoneLogger.log("DEBUG", "readServername before ......" + readServername);
				readServername = clusterMap.get(REALSERVERNAME).toString();
				VodafoneLogger.log("DEBUG", "readServername after......" + readServername);
			}

			if (null != readServername) {
				// Only the exact text "false", in any case, replaces "servername" with the test
				// server name; any other value, or a missing key, leaves the settings as loaded.
				if (readServername.equalsIgnoreCase("false")) {
					VodafoneLogger.log("DEBUG", "Inside if check for readServername ......");
					if (clusterMap.containsKey(TESTSERVERNAME)) {
						testServername = clusterMap.get(TESTSERVERNAME).toString();
						clusterMap.put("servername", testServername);
						VodafoneLogger.log("DEBUG", "readServername ......" + testServername);
					}
				}
			}

			// The whole merged map goes to the generator, including the original
			// "clusterID_mapping" list.
			return CornFlakeTxnIDGenerator.generateTransactionID(clusterMap);
		}

		// Reached only when no settings could be loaded or the map is empty.
		return null;

	}

	/**
	 * Method which gives whether the cookie exists or not.
	 * 
	 * @param cookieName name of the cookie
	 * @param request HttpServletRequest
	 * @return true if the cookie is present in the request
	 */
	public static boolean isCookieExists(final String cookieName, final HttpServletRequest request) {
		VodafoneLogger.log("DEBUG", "Start of isCookieExists method");
		if (request != null) {
			final Cookie[] cookies = request.getCookies();
			if (null != cookies && cookies.length > 0) {
				for (Cookie cookie : cookies) {
					// The name must match exactly, including case, unlike in getCookieValue and
					// deleteCookie.
					if (cookie.getName().equals(cookieName)) {
						VodafoneLogger.log("DEBUG", "Cookie Found. It Exists!");
						return true;
					}
				}
			}
		}

		VodafoneLogger.log("DEBUG", "Cookie Not Found");
		VodafoneLogger.log("DEBUG", "End of isCookieExists method");
		return false;

	}

	/**
	 * Method which gives cookie value.
	 * 
	 * @param cookieName name of the cookie
	 * @param request HttpServletRequest
	 * @return the cookie value, or null if not found
	 */
	public static String getCookieValue(final String cookieName, final HttpServletRequest request) {
		VodafoneLogger.log("DEBUG", "Start of getCookieValues method");
		String cookieValues = null;
		if (request != null) {
			final Cookie[] cookies = request.getCookies();
			if (null != cookies && cookies.length > 0) {
				for (Cookie cookie : cookies) {
					// The loop does not stop at a match, so when several cookies match ignoring
					// case, the last one's value is returned.
					if (cookie.getName().equalsIgnoreCase(cookieName)) {
						VodafoneLogger.log("DEBUG", "Cookie Found. It Exists !!"
								+ cookie.getName());
						cookieValues = cookie.getValue();
					}
				}
			}
		}
		return cookieValues;

	}

	/**
	 * Method to populate key to decrypt.
	 * 
	 * @param cookieValues
	 * @return cookieValue Decrypted Cookie Value
	 */

	public static String populateKeyToDecrypt(final String cookieValues) {
		VodafoneLogger.log("DEBUG", "Start of populateKeyToDecrypt method");
		String cookieValue = null;
		String decryptedValue = null;
		// A null or empty value gives null without any decoding.
		if (StringUtil.isNotEmpty(cookieValues)) {
			try {
				cookieValue = HexUtility.hexToString(cookieValues);
				VodafoneLogger.log("DEBUG", "Cookie val after hex to string:: " + cookieValues);
				// Any exception from hex decoding or parsing is logged and the method returns
				// null.
				decryptedValue = populateFinalVaueToDecrypt(cookieValue);
			} catch (Exception exceptionToBeCaught) {
				VodafoneLogger.log("DEBUG", "Inside Wrap Exception .."
						+ exceptionToBeCaught.getMessage());

			}
		}

		VodafoneLogger.log("DEBUG", "End of populateKeyToDecrypt method");
		return decryptedValue;
	}

	/**
	 * Method to parse the key2 in the cookie and return the first decrypted value.
	 * 
	 * @return email
	 */
	public static String populateFinalVaueToDecrypt(final String cookieValue) {
		EncryptionUtility encrytnUtil = new EncryptionUtility();
		String email = null;
		String[] key2Array = null;
		String key2Value = null;
		String encryptVal = null;
		if (cookieValue != null) {
			VodafoneLogger.log("DEBUG", "Cookie Value in CookieUserName Method ::" + cookieValue);
			// The MAC is checked before anything is split or decrypted. A valid MAC also means
			// "&key3=" is present, so the split below yields at least two pieces.
			if (!isCookieMacValid(cookieValue)) {
				VodafoneLogger.log("DEBUG", "Cookie HMAC does not match");
				return null;
			}
			// For example "key1=D&key2=ES&key3=H" splits into "key1=D", "2=ES" and "3=H"; piece 1
			// minus its first two characters, "2=", gives the key2 payload "ES".
			String[] cookieValueArray = cookieValue.split("&key");

			if (null != cookieValueArray && null != cookieValueArray[1]) {
				key2Value = cookieValueArray[1].substring(2, cookieValueArray[1].length());
			}
			// Removes the random salt at the end of the String.
			if (null != key2Value) {
				encryptVal = key2Value.substring(0, key2Value.length() - 6);
			}

			try {
				if (null != encryptVal) {
					// The decrypted text is "<user>,<date>" as built by prepareP1ValueForCookie.
					key2Array = encrytnUtil.decrypt(encryptVal).split(",");
				}

				VodafoneLogger.log("DEBUG", "key2Array");
			}
			catch (WrapBusinessException e) {
				VodafoneLogger.log("DEBUG", "Exception coccured while decrypting");
			}
			if (null != key2Array) {
				// Only the element before the first comma is kept; the expiry date that follows it
				// is not read here.
				for (int ind2 = 0; ind2 < key2Array.length; ind2++) {
					if (ind2 == 0) {
						email = key2Array[ind2];
					}

				}

			}
			VodafoneLogger.log("DEBUG", "Unique ID.." + email);
			return email;
		} else {
			return null;
		} // if-else blok ends

	}

	/**
	 * Checks the key3 HMAC of the cookie against the key1 and key2 part it was created from.
	 * 
	 * @param cookieValue the cookie value after hex decoding
	 * @return true if the HMAC matches
	 */
	private static boolean isCookieMacValid(final String cookieValue) {
		// lastIndexOf finds the final "&key3=", so everything before it is taken as the signed
		// part.
		int macIndex = cookieValue.lastIndexOf("&key3=");
		if (macIndex < 0) {
			return false;
		}
		// macIndex + 1 keeps the "&" in the prefix, matching the string prepareCookieValues passed
		// in when it made key3.
		String expected = prepareP3ValueForCookie(cookieValue.substring(0, macIndex + 1));
		if ("key3=".equals(expected)) {
			return false;
		}
		// Skips the "&" and leaves "key3=<hmac>", the same form that prepareP3ValueForCookie
		// returns.
		String actual = cookieValue.substring(macIndex + 1);
		// MessageDigest.isEqual compares the byte arrays in time that does not depend on where
		// they first differ.
		return MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8),
				actual.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Reads the cookie settings file on every call and returns its "cookie_name", or null if the
	 * file cannot be read.
	 */
	public static String getCookieName(final String datafile) {
		String cookieName = null;
		VodafoneLogger.log("INFO", "Start of getCookieName.");
		Map<String, String> tempMap = readCookieInfo(datafile);

		if (tempMap != null) {
			cookieName = tempMap.get("cookie_name");
			VodafoneLogger.log("INFO", "Retrieved cookie name : " + cookieName);

		}
		VodafoneLogger.log("INFO", "End of getCookieName.");
		return cookieName;
	}

	
	/**
	 * Same as getCookieName but returns "cookie_domain_name"; the log text repeats
	 * getCookieName's.
	 */
	public static String getCookieDomainName(final String datafile) {
		String cookieDomain = null;
		VodafoneLogger.log("INFO", "Start of getCookieName");
		Map<String, String> tempMap = readCookieInfo(datafile);

		if (tempMap != null) {
			cookieDomain = tempMap.get("cookie_domain_name");
			VodafoneLogger.log("INFO", "Retrieved cookie domain : " + cookieDomain);

		}
		VodafoneLogger.log("INFO", "End of getCookieName");
		return cookieDomain;
	}

	/**
	 * To delete Cookie .
	 * 
	 * @param cookieName
	 * @param request
	 * @param response
	 * @return true if the cookie was found and expired
	 */
	public static boolean deleteCookie(final String cookieName, final HttpServletRequest request,
			final HttpServletResponse response) {
		VodafoneLogger.log("DEBUG", "Before deleting cookie ::");
		// One random value is drawn per call, whether or not a cookie matches.
		String randomNumber = generateRandomNubmer();
		String hexVAlue = null;
		if (request != null) {
			final Cookie[] cookies = request.getCookies();
			if (null != cookies && cookies.length > 0) {
				for (Cookie cookie : cookies) {
					if (cookie.getName().equalsIgnoreCase(cookieName)) {
						try {
							VodafoneLogger.log("DEBUG", "Generated Random Number : "
									+ randomNumber);
							hexVAlue = HexUtility.stringToHex(randomNumber);
							VodafoneLogger.log("DEBUG", "Hexadecimal Random Number : " + hexVAlue);
							// The domain comes from the fixed basket cookie settings file, not
							// from the request; browsers remove a cookie only when the domain and
							// path match the ones it was set with.
							cookie.setDomain(getCookieDomainName("DF_NEWCO_VFBASKET_COOKIE_CONF"));
							cookie.setValue(hexVAlue);
							// A max age of 0 tells the browser to delete the cookie, and the
							// random hex value replaces the old content in the meantime.
							cookie.setMaxAge(0);
							cookie.setPath("/");
							response.addCookie(cookie);
							VodafoneLogger.log("DEBUG", "Cookie Nullified and added to response");
							// Stops at the first cookie whose name matches ignoring case.
							return true;
						} catch (UnsupportedEncodingException uEx) {
							VodafoneLogger.log("ERROR", "Exception - Delete Cokkie ::" + uEx.getMessage());
							return false;
						}

					}
				}
			}
		}

		VodafoneLogger.log("DEBUG", "After deleting cookie ::");
		// Reached when the request is null, has no cookies, or has none with this name.
		return false;
	}

}// End of BasketUtility
