package com.ixvoza.online.eserv.utility.easylogin;

import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.decrypt.HmacHelper;
import com.ixvoza.online.eserv.framework.utility.decrypt.exceptions.HmacDecryptionException;
import com.ixvoza.online.eserv.framework.utility.encrypt.EncryptionUtility;
import com.ixvoza.online.eserv.framework.utility.encrypt.HexUtility;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.utility.softlogin.CookieUtility;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * The Class EasyLoginCookieUtility to validate cookie and update the cookie
 * values in session.
 */
public final class EasyLoginCookieUtility {
	/**
	 * Length of the salt at the end of the key2 value.
	 */
	private static final int SIX = 6;
	private static final int THREE = 3;
	/**
	 * Length of the "key1=" prefix on the first cookie segment.
	 */
	private static final int FIVE = 5;
	private static final int THREESIXTYFIVE = 365;
	private static final int TWENTY = 20;
	private EasyLoginCookieUtility() {
		// private constructor
	}

	/**
	 * Validate the cookie validation and update cookie values in session..
	 *
	 * @param cookie
	 *            the cookie
	 * @param accountList
	 *            the account list
	 * @param httpRequest
	 *            the http request
	 * @param sessionContext
	 *            the session context
	 * @return true, if successful
	 * @throws WrapBusinessException
	 *             the wrap business exception
	 */
	private static boolean validateAndUpdateELCookie(final Cookie cookie, final List<Account> accountList, final HttpServletRequest httpRequest,
			SessionContext sessionContext) throws WrapBusinessException {

		VodafoneLogger.log("INFO", "Inside validateAndUpdateELCookie Method Start::");
		String cookieValue = null;
		// If hex decoding yields null, every check is skipped. The result stays false and the
		// session flag is left untouched.
		cookieValue = HexUtility.hexToString(cookie.getValue());
		boolean result = false;
		String userName = null;
		if (cookieValue != null) {

			VodafoneLogger.log("DEBUG", "Cookie Value in validateAndUpdateELCookie Method ::" + cookieValue);
			try {
				// The decoded value is split on "&key". The first segment keeps its "key1="
				// prefix, and later segments start with "2=", "3=" or "4=". This is why index 0
				// drops five characters and the others drop two.
				String[] cookieValueArray = cookieValue.split("&key");
				StringBuilder cookieEncryptdData = new StringBuilder();
				String expiryCookieValue = null;
				String p1CookieValue = null;
				String p2CookieValue = null;
				String p3CookieValue = null;
				String key1Value = null;
				String key2Value = null;
				String key3Value = null;
				String key4Value = null;
				String saltValue = null;
				String encryptVal = null;
				String[] key2Array = null;
				int ind2 = 0;
				String testString = "test";
				for (int index = 0; index < cookieValueArray.length; index++) {
					if (index == 0) {
						key1Value = cookieValueArray[index].substring(FIVE, cookieValueArray[index].length());
						expiryCookieValue = key1Value;
						cookieEncryptdData.append("key1=");
						cookieEncryptdData.append(key1Value);
					}
					if (index == 1) {
						key2Value = cookieValueArray[index].substring(2, cookieValueArray[index].length());
						// The last six characters of key2 are the salt. A key2 shorter than six
						// characters throws, and the error is wrapped at the catch-all below.
						saltValue = key2Value.substring(key2Value.length() - SIX, key2Value.length());
						encryptVal = key2Value.substring(0, key2Value.length() - SIX);
						// The p1 text is the two-argument decrypt, a comma, then the salt.
						// checkCookieTimeStampValidation reads its second comma field as the token
						// timestamp.
						p1CookieValue = encrytnUtil.decrypt(encryptVal, testString) + "," + saltValue;
						cookieEncryptdData.append("&");
						cookieEncryptdData.append("key2=");
						cookieEncryptdData.append(encryptVal);
						cookieEncryptdData.append(saltValue);
						// Only the first comma field of the one-argument decrypt is used, as the
						// user name.
						key2Array = encrytnUtil.decrypt(encryptVal).split(",");

						for (ind2 = 0; ind2 < key2Array.length; ind2++) {
							if (ind2 == 0) {
								userName = key2Array[ind2];
							}
						}
					}
					VodafoneLogger.log("DEBUG", "User Name after setting" + userName);
					if (index == 2) {
						key3Value = cookieValueArray[index].substring(2, cookieValueArray[index].length());
						p2CookieValue = encrytnUtil.decrypt(key3Value);

						cookieEncryptdData.append("&");
						cookieEncryptdData.append("key3=");
						cookieEncryptdData.append(key3Value);
					}
					if (index == THREE) {
						key4Value = cookieValueArray[index].substring(2, cookieValueArray[index].length());

						p3CookieValue = key4Value;
					}
				}
				// The checks run in a fixed order: user name, expiry, account id, then hash. Each
				// runs only if the previous one passed. A cookie with fewer than four segments
				// leaves later values null, so the check that uses them throws.
				result = cookieUserNameValidation(httpRequest, sessionContext, userName);
				if (result) {
					result = checkCookieTimeStampValidation(cookie, expiryCookieValue, p1CookieValue, sessionContext);
				}

				if (result) {
					result = cookieAccountIDMatch(accountList, p2CookieValue, sessionContext);
				}
				if (result) {
					result = cookieHashValueValidation(cookie, cookieEncryptdData, p3CookieValue, sessionContext);
				}

			} catch (ParseException e) {
				VodafoneLogger.log("DEBUG", "Exception - Parse Exception Exception.");
				throw new WrapBusinessException("Exception - Parse Exception Exception :: ", null, null, e);
			} catch (Exception ex) {
				VodafoneLogger.log("ERROR", "Exception - Some Exception Exception" + ex.getMessage());
				throw new WrapBusinessException("Exception - Some Exception Exception ::  ", null, null, ex);
			}
		}
		VodafoneLogger.log("DEBUG", " Cookie Validation Result in validateAndUpdateELCookie" + result);
		// On success this sets the matched flag to true. It overrides any false or null that
		// cookieAccountIDMatch set while scanning non-matching ids.
		if (result) {
			VodafoneLogger.log("DEBUG", "Update cookie values" + userName);
			sessionContext.setLoginCookieMatched(true);
			CookieUtility.updateSLCookie(cookie, userName);
		}
		VodafoneLogger.log("INFO", "Inside validateAndUpdateELCookie Method End:");
		return result;
	}

	/**
	 * Cookie user name validation to validate the usernam from cookie to the
	 * user principal.
	 *
	 * @param httpRequest
	 *            the http request
	 * @param sessionContext
	 *            the session context
	 * @param userName
	 *            the user name
	 * @return true, if successful
	 * @throws WrapBusinessException
	 *             the wrap business exception
	 */
	public static boolean cookieUserNameValidation(final HttpServletRequest httpRequest, final SessionContext sessionContext, final String userName)
			throws WrapBusinessException {

		VodafoneLogger.log("INFO", "Inside cookieUserNameValidation Method Start::");
		boolean result = false;
		// The user name must equal the principal's toString ignoring case. A null user name,
		// request or principal counts as a mismatch and sets the flag to false.
		if (null == userName || null == httpRequest || null == httpRequest.getUserPrincipal() || !userName.equalsIgnoreCase(httpRequest.getUserPrincipal().toString())) {
			VodafoneLogger.log("DEBUG", "userName is not matched with cookie username");
			sessionContext.setLoginCookieMatched(false);
			VodafoneLogger.log("DEBUG", "CookieMatched is false for not matching username");
			result = false;
			VodafoneLogger.log("DEBUG", "Cookie username Validation Result" + result);
		} else {

			VodafoneLogger.log("DEBUG", "userName is matched with cookie username");

			result = true;

		}
		VodafoneLogger.log("INFO", "Inside cookieUserNameValidation Method End::");

		return result;
	}

	/**
	 * Cookie hash value validation.
	 *
	 * @param cookie
	 *            the cookie
	 * @param cookieEncryptdData
	 *            the cookie encrypted data
	 * @param p3CookieValue
	 *            the p3 cookie value
	 * @param sessionContext
	 *            the session context
	 * @return true, if successful
	 * @throws WrapBusinessException
	 *             the wrap business exception
	 */
	private static boolean cookieHashValueValidation(final Cookie cookie, final StringBuilder cookieEncryptdData, final String p3CookieValue,
			final SessionContext sessionContext) throws WrapBusinessException {
		VodafoneLogger.log("INFO", "Inside cookieHashValueValidation Method Start::");
		// This appends to the caller's builder, so the text hashed is "key1=…&key2=…&key3=…&" with
		// its trailing ampersand. Each extra call adds another "&", which changes the hash.
		cookieEncryptdData.append("&");
		boolean result = false;
		try {
			// On a mismatch, the cookie is deleted and the flag is set to false. HMAC and encoding
			// failures are rethrown wrapped.
			if (p3CookieValue.equals(createHMACVal(cookieEncryptdData.toString()))) {
				VodafoneLogger.log("DEBUG", "New hash value and cookie hash value are identical");
				result = true;
			} else {
				VodafoneLogger.log("DEBUG", "New hash value and cookie hash value are not identical");
				result = false;
				CookieUtility.deleteSLCookie(cookie);
				sessionContext.setLoginCookieMatched(Boolean.FALSE);
				VodafoneLogger.log("DEBUG", "Cookie Validation Result:" + result);
			}
		} catch (HmacDecryptionException hmacException) {
			VodafoneLogger.log("DEBUG", "Exception occured during HMAC encryption" + hmacException);
			throw new WrapBusinessException("Exception occured during HMAC encryption is", null, null, hmacException);
		} catch (UnsupportedEncodingException unsupExc) {
			VodafoneLogger.log("ERROR", "Unsupported Encoding Exception:" + unsupExc.getMessage());
			throw new WrapBusinessException("Unsupported Encoding Exception::", null, null, unsupExc);
		}
		VodafoneLogger.log("INFO", "Inside cookieHashValueValidation Method Ends::");
		return result;

	}

	/**
	 * Checks whether an account id from the cookie is among the user's
	 * accounts.
	 *
	 * @param accountLists
	 *            the account list, or null to load it from SDM
	 * @param p2CookieValue
	 *            the comma separated account ids from the cookie
	 * @param sessionContext
	 *            the session context
	 * @return true, if an account id matched
	 * @throws WrapBusinessException
	 *             the wrap business exception
	 */
	private static boolean cookieAccountIDMatch(final List<Account> accountLists, final String p2CookieValue, final SessionContext sessionContext)
			throws WrapBusinessException {
		VodafoneLogger.log("INFO", "Inside cookieAccountIDMatch Method Start::");
		String[] p2Value = p2CookieValue.split(",");
		boolean checkValue = false;
		boolean result = false;
		int p2Index = 0;
		String accountValue = null;
		// A caller's list is copied so that it is not modified. A null list means the accounts are
		// loaded from SDM.
		List<Account> accountList = new ArrayList();
		if (null != accountLists) {
			accountList.addAll(accountLists);

		} else {
			accountList = CookieUtility.getAccountsFromSDM();
		}
		// A null or empty list returns false at once, since no id can match.
		if (accountList == null || accountList.isEmpty()) {
			VodafoneLogger.log("DEBUG", "Account List for user is empty from GCPL::");
			result = false;
			VodafoneLogger.log("DEBUG", "Cookie Validation Result -" + result);
			return result;
		}
		// The method returns true as soon as any cookie id equals an account id, ignoring case,
		// and stops both loops.
		for (p2Index = 0; p2Index < p2Value.length; p2Index++) {
			accountValue = p2Value[p2Index];
			if (null != accountValue && !accountValue.isEmpty()) {

				// Empty or "null" tokens only set the matched flag to null and leave the result
				// unchanged.
				if (!accountValue.equalsIgnoreCase("null")) {
					for (Account account : accountList) {
						VodafoneLogger.log("DEBUG", "Account id list" + account.getAccountID());
						VodafoneLogger.log("DEBUG", "Account id from cookie" + accountValue);
						if (account.getAccountID().equalsIgnoreCase(accountValue)) {
							VodafoneLogger.log("DEBUG", "Cookie Accountid available in Session::");
							checkValue = true;
							result = true;
							break;
						} else {
							VodafoneLogger.log("DEBUG", "Cookie Account id not available in Session Account id's::");
							result = false;
							sessionContext.setLoginCookieMatched(false);
							VodafoneLogger.log("DEBUG",
									"Cookie Account id not available in Session Account id's then cookie matched is false");
							VodafoneLogger.log("DEBUG", "Cookie Validation Result is" + result);
						}
					}

				} else {
					sessionContext.setLoginCookieMatched(null);
					VodafoneLogger.log("DEBUG", "Cookie Account id is null so cookie matched is null.");
				}

			} else {
				sessionContext.setLoginCookieMatched(null);
				VodafoneLogger.log("DEBUG", "Cookie Account id is null so cookie matched is null");
			}

			if (checkValue) {
				break;
			}
		}
		VodafoneLogger.log("INFO", "Inside cookieAccountIDMatch Method End::");
		return result;
	}

	/**
	 * Check cookie time stamp validation with cookie expiry time and cookie
	 * token time.
	 *
	 * @param cookie
	 *            the cookie
	 * @param expiryCookieValue
	 *            the expiry cookie value
	 * @param p1CookieValue
	 *            the p1 cookie value
	 * @param sessionContext
	 *            the session context
	 * @return true, if successful
	 * @throws ParseException
	 *             the parse exception
	 * @throws WrapBusinessException
	 *             the wrap business exception
	 */
	private static boolean checkCookieTimeStampValidation(final Cookie cookie, final String expiryCookieValue, final String p1CookieValue,
			final SessionContext sessionContext) throws ParseException, WrapBusinessException {

		VodafoneLogger.log("INFO", "Inside checkCookieTimeStampValidation Method Starts::");
		String cookieTimeStamp = null;
		boolean result = false;
		// The first 14 characters must follow yyyyMMddHHmmss in the default time zone. The format
		// is lenient, so out-of-range fields roll over instead of failing, and text that does not
		// fit the pattern throws ParseException.
		Date cookieDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.UK).parse(expiryCookieValue);
		Calendar todaysDate = Calendar.getInstance();
		Date currentDate = todaysDate.getTime();

		VodafoneLogger.log("DEBUG", "Cookie Expiry Date::" + cookieDate);
		VodafoneLogger.log("DEBUG", "Current Date::" + currentDate);
		// Expiry must be strictly later than now. A cookie whose expiry equals the current second
		// is treated as expired and deleted.
		if (cookieDate.compareTo(currentDate) > 0) {

			VodafoneLogger.log("DEBUG", "Expiry Timestamp > than current date");
			result = true;
		} else {
			VodafoneLogger.log("DEBUG", "Expiry Timestamp not > than current date");
			result = false;
			CookieUtility.deleteSLCookie(cookie);
			sessionContext.setLoginCookieMatched(Boolean.FALSE);
			VodafoneLogger.log("DEBUG", "Cookie Validation Result :" + result);
		}
		if (result) {
			String[] p1Value = p1CookieValue.split(",");
			for (int p1Index = 0; p1Index < p1Value.length; p1Index++) {
				if (p1Index == 1) {
					cookieTimeStamp = p1Value[p1Index];
					// The second comma field of p1 must equal the key1 expiry text exactly,
					// ignoring case. If p1 has fewer than two fields, this comparison never runs
					// and the result stays true.
					if (expiryCookieValue.equalsIgnoreCase(cookieTimeStamp)) {
						VodafoneLogger.log("DEBUG", "Expiry & timestamp are identical");
						result = true;
					} else {
						VodafoneLogger.log("DEBUG", "Expiry & timestamp are not identical");
						result = false;
						CookieUtility.deleteSLCookie(cookie);
						sessionContext.setLoginCookieMatched(Boolean.FALSE);
						VodafoneLogger.log("DEBUG", "Cookie Validation Result" + result);
					}
				}

			}
		}
		VodafoneLogger.log("INFO", "Inside checkCookieTimeStampValidation Method Ends::");
		return result;
	}

	/**
	 * Easy login cookie validation.
	 *
	 * @param sessionContext
	 *            the session context
	 * @param iOnlineUtilities
	 *            the online utilities
	 * @throws WrapBusinessException
	 *             the wrap business exception
	 */
	public static void easyLoginCookieValidation(SessionContext sessionContext, final IOnlineUtilities... iOnlineUtilities) throws WrapBusinessException {

		VodafoneLogger.log("INFO", "start of easyLoginCookieValidation");
		boolean cookieValidationFlag = false;
		List<Cookie> vfCookies = null;
		try {
			VodafoneLogger.log("DEBUG", "Entered method easyLoginCookieValidation::");
			final IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);
			final HttpServletRequest httpRequest = onlineUtility.getApplicationHTTPRequest();
			if (null != httpRequest) {
				vfCookies = checkSLCookie(httpRequest);
			}
			if (null != vfCookies && !vfCookies.isEmpty()) {

				for (Cookie cookie : vfCookies) {
					// Passing null makes the account check load accounts from SDM. The first
					// cookie that validates stops the loop.
					try {
						cookieValidationFlag = validateAndUpdateELCookie(cookie, null, httpRequest, sessionContext);
					} catch (Exception cookieEx) {
						VodafoneLogger.log("ERROR", "Cookie could not be validated, checking next cookie. ", cookieEx);
						sessionContext.setLoginCookieMatched(false);
						cookieValidationFlag = false;
					}
					if (cookieValidationFlag) {
						break;
					}
				}
				if (cookieValidationFlag) {
					VodafoneLogger.log("DEBUG", "easyLoginCookieValidation is true::");
				}
			} else {
				sessionContext.setLoginCookieMatched(false);
				VodafoneLogger.log("DEBUG", "No cookie found so cookie matched flag is false");
			}

		} catch (Exception e) {
			VodafoneLogger.log("ERROR", "Exception occurred in Tagging Matrix. ", e);
		}

		VodafoneLogger.log("INFO", "end of easyLoginCookieValidation");

	}

	/**
	 * Check sl cookie to validate if cookie is not null and having item more
	 * than zero.
	 *
	 * @param httpRequest
	 *            the http request
	 * @return the list
	 */
	public static List<Cookie> checkSLCookie(final HttpServletRequest httpRequest) {
		VodafoneLogger.log("INFO", "start of checkSLCookie");
		// The result is never null. It is empty when no cookie name matches. httpRequest must not
		// be null.
		List<Cookie> vfCookieList = new ArrayList();
		Cookie[] cookieArray = httpRequest.getCookies();
		if (null != httpRequest.getCookies() && httpRequest.getCookies().length > 0) {
			for (Cookie cookie : cookieArray) {
				// matches() requires the whole name to match. Accepted names are x-vodafone-solo
				// and x-vodafone-solo-dn, each optionally followed by "-" and digits, for example
				// x-vodafone-solo-dn-2.
				if (cookie.getName().matches("((x-vodafone-solo)|(x-vodafone-solo-[0-9]+))")
						|| cookie.getName().matches("((x-vodafone-solo-dn)|(x-vodafone-solo-dn-[0-9]+))")) {
					vfCookieList.add(cookie);
				}
			}
		}
		if (null != vfCookieList && !vfCookieList.isEmpty()) {
			VodafoneLogger.log("DEBUG", "vfCookieList size is--->" + vfCookieList.size());
		}
		VodafoneLogger.log("INFO", "End  of checkSLCookie");
		return vfCookieList;
	}

	/** The encrytn util. */
	private static EncryptionUtility encrytnUtil = new EncryptionUtility();

	/**
	 * Create HMAC val by generating key.
	 *
	 * @param cookieEncryptdData
	 *            the cookie encrypted data
	 * @return the string
	 * @throws HmacDecryptionException
	 *             the hmac decryption exception
	 * @throws UnsupportedEncodingException
	 *             the unsupported encoding exception
	 * @throws WrapBusinessException
	 *             the wrap business exception
	 */
	private static String createHMACVal(final String cookieEncryptdData) throws HmacDecryptionException, UnsupportedEncodingException,
			WrapBusinessException {
		HmacHelper hmacHelper = new HmacHelper();
		return hmacHelper.createHMAC(new String(generateKey(), "UTF-8"), cookieEncryptdData);
	}

	/**
	 * Reads the HMAC key from the environment properties and converts it to
	 * bytes, one byte per character.
	 *
	 * @return the key bytes
	 * @throws WrapBusinessException
	 *             the wrap business exception
	 */
	private static byte[] generateKey() throws WrapBusinessException {
		ResourceBundle propertyRB = null;
		try {
			propertyRB = (ResourceBundle) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.PROPERTIES_TYPE,
					"LOCAL", "Environment.properties");
		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR", "Inside Resource loader Exception Block of PUT method.... ", e);
			throw new WrapBusinessException("Inside Resource loader Exception Block of PUT method... ", null, null, e);
		}
		// A missing decryptionkeySoftLogin entry throws from getString and is not wrapped here.
		String keyString = propertyRB.getString("decryptionkeySoftLogin");
		VodafoneLogger.log("DEBUG", "Value for key for decryption loaded");

		byte[] keyValue = new byte[keyString.length()];
		char charToByte = ' ';
		// Each char is cast to a byte, keeping only its low eight bits. Only characters up to
		// U+007F come back unchanged through the UTF-8 decode in createHMACVal.
		for (int index = 0; index < keyString.length(); index++) {
			charToByte = keyString.charAt(index);
			keyValue[index] = (byte) charToByte;
		}

		return keyValue;

	}

	/**
	 * Prepare cookie string will form final string of cookie.
	 *
	 * @param userName
	 *            the user name
	 * @return the string
	 * @throws WrapBusinessException
	 *             the wrap business exception
	 */
	public static String prepareCookieValues(final String userName) throws WrapBusinessException {
		StringBuilder cookieEncrypted = new StringBuilder();
		// This is 20 × 365 = 7300, passed to CookieUtility as the cookie age.
		final int cookieAge = TWENTY * THREESIXTYFIVE;
		List accountList = null;
		Calendar currentDate = Calendar.getInstance();
		VodafoneLogger.log("DEBUG", "Username passed to prepareCookieValues " + userName);
		if (!("").equalsIgnoreCase(userName)) {
			VodafoneLogger.log("DEBUG", "Value of username in prepareCookieValues method::" + userName);
		}
		cookieEncrypted.append(CookieUtility.prepareExpDateValueForCookie(currentDate, cookieAge));
		cookieEncrypted.append("&");
		cookieEncrypted.append(CookieUtility.prepareP1ValueForCookie(userName, currentDate, cookieAge));
		cookieEncrypted.append("&");
		cookieEncrypted.append(CookieUtility.prepareP2ValueForCookie(accountList));
		cookieEncrypted.append("&");
		// The p3 HMAC is computed over the three earlier parts plus the trailing "&". It must stay
		// last, and its separators must match the text that validateAndUpdateELCookie rebuilds
		// before it compares the hash.
		cookieEncrypted.append(CookieUtility.prepareP3ValueForCookie(cookieEncrypted.toString()));

		VodafoneLogger.log("DEBUG", "Value for the Cookie to be prepared:: " + cookieEncrypted.toString());
		return cookieEncrypted.toString();
	}
}
