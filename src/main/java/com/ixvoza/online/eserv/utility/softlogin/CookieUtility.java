package com.ixvoza.online.eserv.utility.softlogin;

import com.ixvoza.online.eserv.constants.BaseConstants;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.decrypt.HmacHelper;
import com.ixvoza.online.eserv.framework.utility.decrypt.exceptions.HmacDecryptionException;
import com.ixvoza.online.eserv.framework.utility.encrypt.EncryptionUtility;
import com.ixvoza.online.eserv.framework.utility.encrypt.HexUtility;
import com.ixvoza.online.eserv.framework.utility.encrypt.constants.EncryptionConstants;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.helper.sessioncontext.SessionContextAccountDetailHelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Contact;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.ContactAssociation;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;
import com.ixvoza.online.eserv.managers.SessionInitializationManager;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.GetCustomerPartyListResponseDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextAccountAPI;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextProxyLoginAPI;
import com.ixvoza.online.eserv.utils.MobileUserDetectionUtil;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.RandomStringUtils;

/**
 * Every member is static and the constructor is private, so callers use the methods directly and
 * never hold an instance.
 */
public final class CookieUtility {

    /** Instantiates a new cookie utility. */
    private CookieUtility() {
    }

    /** The cookie max age. */
    private static int cookieMaxAge = 0;
    /** Constant for string null. */
    private static final String STRING_NULL = "null";

    /**
     * Reads the cookie max age (in days) for the current user agent from the soft login params file.
     * 
     * @return the cookie max age
     */
    public static int readUCMSFileForCookieMaxAge() {

        // userAgent holds one of two literals set just below, and its only use is to pick which
        // configuration key supplies the age.
        String userAgent = null;
        Map<String, String> taskFlowProperties = null;

        // The mobile check selects between the mobile_cookie_max_age and desktop_cookie_max_age
        // keys; the value read is a number of days that callers later multiply by 86400 to get
        // seconds.
        if (MobileUserDetectionUtil.isUserAgentForMobile()) {
            userAgent = "mobile";
            VodafoneLogger.log("DEBUG", "userAgent is in readUCMSFileForCookieMaxAge():: " + userAgent);
        } else {
            userAgent = "desktop";
            VodafoneLogger.log("DEBUG", "userAgent is in readUCMSFileForCookieMaxAge()" + userAgent);
        }
        String dataFileName = "DF_NEWCO_SOFT_LOGIN_PARAMS";
        try {
            // The same DF_NEWCO_SOFT_LOGIN_PARAMS resource is read again by createSLCookie and
            // updateSLCookie for the EnableELwithSSL flag, so one resource holds both the age and
            // the secure setting.
            taskFlowProperties = readUCMSFile(dataFileName);
            VodafoneLogger.log("DEBUG",
                    "after getting the taskFlowProperties in readUCMSFileForCookieMaxAge()" + taskFlowProperties);
            // When the map is null or lacks the selected key, cookieMaxAge is not written and the
            // method returns whatever an earlier call stored, or 0 if none did; an age of 0 puts
            // the expiry at the current moment and gives the cookie a max age of 0.
            if (null != taskFlowProperties) {
                if (userAgent.equalsIgnoreCase("desktop")) {
                    if (taskFlowProperties.containsKey("desktop_cookie_max_age")) {
                        // Integer.parseInt throws NumberFormatException for a non-numeric value;
                        // only ResourceLoadException is caught below, so that exception reaches
                        // the caller.
                        cookieMaxAge = Integer.parseInt(taskFlowProperties.get("desktop_cookie_max_age"));
                    }
                } else {
                    if (taskFlowProperties.containsKey("mobile_cookie_max_age")) {
                        cookieMaxAge = Integer.parseInt(taskFlowProperties.get("mobile_cookie_max_age"));
                    }
                }
                VodafoneLogger.log("DEBUG", "After reading value from UCMS and setting it to cookieMaxAge in readUCMSFileForCookieMaxAge()"
                        + cookieMaxAge);
            } else {
                VodafoneLogger.log("DEBUG", "taskFlowProperties is Null in readUCMSFileForCookieMaxAge()");
            }
        } catch (ResourceLoadException res) {
            // A load failure is logged and swallowed, so the caller again receives the previously
            // stored cookieMaxAge rather than an error.
            VodafoneLogger.log("ERROR", "Exception occured while Loading the xml file ", res);
        }
        // Because cookieMaxAge is a static field shared by every caller and thread, the returned
        // value is the last one successfully read, which may come from the other user agent's key
        // if this request's key was absent.
        return cookieMaxAge;
    }

    /**
     * Read ucms file.
     * 
     * @param dataFileName the data file name
     * @return the map
     * @throws ResourceLoadException the resource load exception
     */
    public static Map<String, String> readUCMSFile(final String dataFileName) throws ResourceLoadException {
        // Resolves the named data file through ResourceLoaderSingleton with the resource type and
        // location from BaseConstants; the result is cast to HashMap, so the loader has to return
        // that type for the cast to succeed.
        VodafoneLogger.log("INFO", "Start of method readUCMSFile");
        Map<String, String> taskFlowProperties = null;
        VodafoneLogger.log("DEBUG", "Loading the file in UCMSFile: " + dataFileName);
        taskFlowProperties = (HashMap<String, String>) ResourceLoaderSingleton.getInstance().getResource(
                Integer.valueOf(BaseConstants.RESOURCE_TYPE.getValue()), BaseConstants.RESOURCE_LOCATION.getValue(), dataFileName);
        VodafoneLogger.log("INFO", "End of method readUCMSFile");
        // Each caller in this class tests the returned map for null before reading a key from it.
        return taskFlowProperties;
    }

    /**
     * Creates the soft login cookie.
     * 
     * @param userName the user name
     * @param maxNumber optional suffix for the cookie name
     * @return the cookie
     * @throws WrapBusinessException the wrap business exception
     */
    public static Cookie createSLCookie(final String userName, int... maxNumber) throws WrapBusinessException {
        // Builds a fresh cookie without sending it: the plain value from prepareCookieValues is
        // hex-encoded, the name depends on maxNumber, the secure flag comes from config, and the
        // age and path "/" are set before the cookie is returned to the caller.
        VodafoneLogger.log("INFO", "Start of CreateSLCookie:: " + userName);
        // Read before the value is built; prepareCookieValues reads the age again for key1 and
        // key2, so all three agree as long as the configuration does not change between the reads.
        int cookieAge = readUCMSFileForCookieMaxAge();
        String valueForCookie = prepareCookieValues(userName);

        try {
            // validateAndUpdateSLCookie and getCookieUserName reverse this step with
            // HexUtility.hexToString before splitting the text on "&key".
            valueForCookie = HexUtility.stringToHex(valueForCookie);
        } catch (UnsupportedEncodingException unsup) {
            VodafoneLogger.log("ERROR", "Exception while converting to hex value : " + unsup.getMessage());
            throw new WrapBusinessException("WrapBusinessException while converting to hex value: ", null, null, unsup);
        }
        VodafoneLogger.log("DEBUG", "Cookie value in hex:: " + valueForCookie);

        // The decoded text serves only the debug log below; the cookie itself carries the hex
        // form.
        String decValue = HexUtility.hexToString(valueForCookie);
        VodafoneLogger.log("DEBUG", "Decoded value :: " + decValue);

        Cookie slCookie = null;

        // A positive first vararg selects a numbered name: maxNumber 2 gives the base name
        // followed by "-2", while no argument, null, 0 or a negative number keeps the base name.
        if (null != maxNumber && maxNumber.length > 0 && maxNumber[0] > 0) {
            slCookie = new Cookie("x-vodafone-solo-" + maxNumber[0], valueForCookie);
        } else {
            slCookie = new Cookie("x-vodafone-solo", valueForCookie);
        }

        // Configuration problems do not stop the cookie from being built: ResourceLoadException
        // and any other exception are logged and the cookie keeps the servlet default of not
        // secure.
        try {
            String dataFileName = "DF_NEWCO_SOFT_LOGIN_PARAMS";
            Map<String, String> configfile = readUCMSFile(dataFileName);
            Boolean isSSL = Boolean.FALSE;
            // The flag is set only when EnableELwithSSL parses as true, which Boolean.parseBoolean
            // grants to "true" in any letter case; a missing key, an empty map or any other text
            // leaves the cookie not secure.
            if (null != configfile && !configfile.isEmpty() && null != configfile.get("EnableELwithSSL")) {
                isSSL = Boolean.parseBoolean(configfile.get("EnableELwithSSL"));
                VodafoneLogger.log("DEBUG", "setSecure valu:: " + isSSL);
                if (isSSL) {
                    slCookie.setSecure(Boolean.TRUE);
                }
            }
            VodafoneLogger.log("DEBUG", "setSecure value :: " + slCookie.getSecure());
        } catch (ResourceLoadException res) {
            VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file ", res);
        } catch (Exception exp) {
            VodafoneLogger.log("ERROR", "Exception Occured while Loading the xml file ", exp);
        }
        VodafoneLogger.log("DEBUG", "Cookie Max Age in createSLCookie():: " + cookieAge);
        // Converts days to seconds: 30 configured days give 30 × 24 × 60 × 60 = 2592000 seconds,
        // and 0 days give a max age of 0, which tells the browser to discard the cookie at once.
        slCookie.setMaxAge(cookieAge * 24 * 60 * 60);
        // Path "/" matches the path set by deleteSLCookie and updateSLCookie, so their responses
        // replace or remove this same stored cookie rather than creating a second one under
        // another path.
        slCookie.setPath("/");
        VodafoneLogger.log("DEBUG", "Cookie prepared:: " + slCookie.toString());
        VodafoneLogger.log("INFO", "End of CreateSLCookie:: " + userName);
        return slCookie;
    }

    /**
     * Prepare cookie values.
     * 
     * @param userName the user name
     * @return the cookie value
     * @throws WrapBusinessException the wrap business exception
     */
    public static String prepareCookieValues(final String userName) throws WrapBusinessException {
        // Produces key1=…&key2=…&key3=…&key4=… in that order; key4 is an HMAC over everything
        // before it including the trailing "&", and validateAndUpdateSLCookie rebuilds exactly
        // that prefix to recompute the hash.
        StringBuilder cookieEncrypted = new StringBuilder();
        List<Account> accountList = null;
        // One Calendar instance feeds both the key1 and the key2 builders, so both timestamps
        // start from the same moment and match to the second, which validation later requires.
        Calendar currentDate = Calendar.getInstance();
        VodafoneLogger.log("DEBUG", "Username passed to prepareCookieValues " + userName);
        // A non-empty name, and also null because "".equalsIgnoreCase(null) is false, takes this
        // branch; both branches read the accounts of the session's active contact, and the name
        // only decides which route is used.
        if (!("").equalsIgnoreCase(userName)) {
            VodafoneLogger.log("DEBUG", "Value of username in prepareCookieValues method::" + userName);
            // getAccountsFromSDM returns null when the session has no active contact id, and
            // prepareP2ValueForCookie accepts that null.
            accountList = getAccountsFromSDM();
            VodafoneLogger.log("DEBUG", "Getting accountList with username " + (null != accountList ? accountList.size() : 0));
        } else {
            VodafoneLogger.log("DEBUG", "Value of username in prepareCookieValues method:: " + userName);
            // With an empty name the session context and its active contact are dereferenced
            // directly, so both have to be present, and the size call in the next line also needs
            // a non-null list.
            accountList = SessionContextAccountAPI.getAllAccount(SessionContextAPIHelper.getsessionContext().getActiveContact().getContactID());
            VodafoneLogger.log("DEBUG", "Getting accountList with contactId " + accountList.size());
        }
        // The expiry goes first so that validation can find it as element 0 after splitting on
        // "&key".
        cookieEncrypted.append(prepareExpDateValueForCookie(currentDate));
        cookieEncrypted.append("&");
        cookieEncrypted.append(prepareP1ValueForCookie(userName, currentDate));
        cookieEncrypted.append("&");
        // A null or empty list still yields a key3 part, holding the encrypted text "null", which
        // validation rejects as an account check failure.
        cookieEncrypted.append(prepareP2ValueForCookie(accountList));
        cookieEncrypted.append("&");
        // The HMAC input is the builder's content at this point, key1=…&key2=…&key3=…& with the
        // separator appended just above, so the trailing "&" is part of what is hashed.
        cookieEncrypted.append(prepareP3ValueForCookie(cookieEncrypted.toString()));
        VodafoneLogger.log("DEBUG", "Value for the Cookie to be prepared:: " + cookieEncrypted.toString());
        return cookieEncrypted.toString();
    }

    /**
     * Delete cookie.
     * 
     * @param deleteCookie the delete cookie
     * @throws WrapBusinessException the wrap business exception
     */
    public static void deleteSLCookie(final Cookie deleteCookie) throws WrapBusinessException {
        // Overwrites the given cookie on the response instead of simply dropping it: the value
        // becomes the hex form of a random string, max age 0 and path "/", which together make the
        // browser discard its stored cookie of that name and path.
        VodafoneLogger.log("DEBUG", "Before deleting cookie ::");
        // The random filler replaces the old hex content, so the response that removes the cookie
        // no longer carries the user name, expiry or account data.
        String randomNumber = generateRandomNubmer();
        String hexVAlue = null;
        IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility();
        try {
            hexVAlue = HexUtility.stringToHex(randomNumber);
        } catch (UnsupportedEncodingException e) {
            VodafoneLogger.log("ERROR", "Exception - Delete Cokkie ::" + e.getMessage());
            throw new WrapBusinessException("Exception - Delete Cokkie :: ", null, null, e);

        }
        deleteCookie.setValue(hexVAlue);
        deleteCookie.setMaxAge(0);
        deleteCookie.setPath("/");
        // The response comes from the shared online utility rather than from a parameter, so this
        // method depends on that utility holding the response of the current request.
        HttpServletResponse httpResponse = onlineUtility.getApplicationHTTPResponse();
        httpResponse.addCookie(deleteCookie);
        VodafoneLogger.log("DEBUG", "After deleting cookie ::");
    }

    /**
     * Generates a random ASCII string used as salt.
     * 
     * @return the random string
     */
    public static String generateRandomNubmer() {
        // The length comes from EncryptionConstants.RANDOM_SALT, and RandomStringUtils.randomAscii
        // draws characters with codes 32 to 126; the same method supplies both the key2 salt and
        // the deletion filler.
        return RandomStringUtils.randomAscii(EncryptionConstants.RANDOM_SALT);
    }

    /**
     * Update sl cookie.
     * 
     * @param updateCookie the update cookie
     * @param userName the user name
     * @throws WrapBusinessException the wrap business exception
     */
    public static void updateSLCookie(final Cookie updateCookie, final String userName) throws WrapBusinessException {
        // Rewrites the incoming cookie in place, keeping its name, with a newly built value that
        // has a new expiry, a new salt, the current session accounts and a new HMAC, then adds it
        // to the current response; validateAndUpdateSLCookie calls it once all checks pass.
        VodafoneLogger.log("DEBUG", "Cookie name:: " + updateCookie.getName() + " ::" + updateCookie.getValue() + "::" + userName);
        IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility();
        HttpServletResponse httpResponse = onlineUtility.getApplicationHTTPResponse();

        // As in createSLCookie, the age is read before the value is built and sets both the
        // embedded expiry and the max age further down.
        int cookieAge = readUCMSFileForCookieMaxAge();
        String valueForCookie = prepareCookieValues(userName);
        // compareBef keeps the plain value only for the debug log before the hex conversion
        // overwrites valueForCookie.
        String compareBef = valueForCookie;
        VodafoneLogger.log("DEBUG", "updateSLCookie - Cookie value before converting to hex::" + compareBef);
        try {
            valueForCookie = HexUtility.stringToHex(valueForCookie);
        } catch (UnsupportedEncodingException unsup) {
            VodafoneLogger.log("ERROR", "updateSLCookie - while converting to hex value there is an exception : " + unsup.getMessage());
            throw new WrapBusinessException("updateSLCookie - Exception while converting to hex value: ", null, null, unsup);
        }
        try {
            String dataFileName = "DF_NEWCO_SOFT_LOGIN_PARAMS";
            Map<String, String> configfile = readUCMSFile(dataFileName);
            Boolean isSSL = Boolean.FALSE;
            // The same rule as createSLCookie applies: only an EnableELwithSSL value that parses
            // as true sets the flag, and nothing here clears a flag that is already set.
            if (null != configfile && !configfile.isEmpty() && null != configfile.get("EnableELwithSSL")) {
                isSSL = Boolean.parseBoolean(configfile.get("EnableELwithSSL"));
                VodafoneLogger.log("DEBUG", "set Secure value" + isSSL);
                if (isSSL) {
                    updateCookie.setSecure(Boolean.TRUE);
                }
            }
            VodafoneLogger.log("DEBUG", "setSecure value is " + updateCookie.getSecure());
        } catch (ResourceLoadException res) {
            VodafoneLogger.log("ERROR", "ResourceLoadException occured while Loading the xml file", res);
        } catch (Exception exp) {
            VodafoneLogger.log("ERROR", "Exception occured while Loading the xmlfile", exp);
        }
        // Value, path and max age are applied after the configuration step, so a failing
        // configuration read still produces a refreshed cookie.
        updateCookie.setValue(valueForCookie);
        updateCookie.setPath("/");
        VodafoneLogger.log("DEBUG", "Cookie Max Age in updateSLCookie():: " + cookieAge);
        updateCookie.setMaxAge(cookieAge * 24 * 60 * 60);
        // The Set-Cookie produced here has the same name and path "/" as the stored cookie, so the
        // browser replaces it with the refreshed value and age.
        httpResponse.addCookie(updateCookie);
        onlineUtility.getApplicationHTTPSession();
        VodafoneLogger.log("DEBUG", "Cookie is updated:: ");

    }

    /**
     * Prepare the P1 (user name and expiry) value of the soft login cookie.
     * 
     * @param userName the user name
     * @param todaysDate the todays date
     * @param cookieExpAge optional cookie age in days
     * @return the P1 value
     * @throws WrapBusinessException the wrap business exception
     */
    public static String prepareP1ValueForCookie(final String userName, final Calendar todaysDate, int... cookieExpAge) throws WrapBusinessException {
        // Builds key2: the text userName + "," + expiry in yyyyMMddHHmmss form is encrypted, and a
        // random salt is appended unencrypted, giving key2=<encrypted><salt>.
        StringBuilder finalCookieVal = new StringBuilder();

        /* Fetching the cookie age from Argument or UCMS file and adding todays date. */
        int cookieAge = 0;

        // A non-zero first vararg, including a negative one, overrides the configured age; 0 or no
        // argument falls back to readUCMSFileForCookieMaxAge, so a zero-day age cannot be forced
        // through this parameter.
        if (cookieExpAge != null && cookieExpAge.length > 0 && cookieExpAge[0] != 0) {
            cookieAge = cookieExpAge[0];
            VodafoneLogger.log("DEBUG", "Cookie Max Age from argument:" + cookieAge);
        } else {
            cookieAge = readUCMSFileForCookieMaxAge();
            VodafoneLogger.log("DEBUG", "Cookie Max Age from UCMS:" + cookieAge);
        }

        EncryptionUtility encrytnUtil = null;
        encrytnUtil = new EncryptionUtility();
        // The comma separates the name from the timestamp; validation splits the decrypted text on
        // "," and takes element 0 as the name and element 1 as the timestamp.
        finalCookieVal.append(userName);
        finalCookieVal.append(",");

        // A separate Calendar is used so that adding days leaves the caller's todaysDate
        // unchanged, since prepareCookieValues passes that same instance to
        // prepareExpDateValueForCookie.
        Calendar todaysDatePlus30Days = Calendar.getInstance();
        todaysDatePlus30Days.setTime(todaysDate.getTime());

        // Adding cookie max age in days to today's date
        todaysDatePlus30Days.add(Calendar.DAY_OF_YEAR, cookieAge);

        // The fourteen-digit pattern and the UK locale must stay identical to those in
        // prepareExpDateValueForCookie, because validation compares the key1 text with this
        // timestamp using equalsIgnoreCase.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.UK);
        String dateValue = formatter.format(todaysDatePlus30Days.getTime());
        finalCookieVal.append(dateValue);
        VodafoneLogger.log("DEBUG", "Value of P1 before encryption: " + finalCookieVal.toString());
        String encryptedP1 = encrytnUtil.encrypt(finalCookieVal.toString());
        // Creating key P1
        StringBuilder concatString = new StringBuilder();
        // The salt stays outside the encryption, so the same user and expiry give a different key2
        // on each call; key4 still covers it because the salt is part of the hashed prefix.
        String randomSalt = generateRandomNubmer();
        concatString.append("key2=");
        concatString.append(encryptedP1);
        concatString.append(randomSalt);
        VodafoneLogger.log("DEBUG", "Value of P1 after encryption: " + concatString.toString());
        // The returned text begins with "key2=", which prepareCookieValues appends after the "&"
        // that follows key1.
        return concatString.toString();
    }

    /**
     * Validates the soft login cookie and updates it when valid.
     * 
     * @param cookie the cookie
     * @param accountLists the account list to check against, or null to use the session accounts
     * @return true, if is cookie valid
     * @throws WrapBusinessException the wrap business exception
     */
    public static boolean validateAndUpdateSLCookie(final Cookie cookie, List<Account> accountLists) throws WrapBusinessException {

        // Runs four checks in order: the key1 expiry lies in the future, the key1 text equals the
        // timestamp inside key2, at least one key3 account id is in the account list, and key4
        // equals a recomputed HMAC. A failure deletes the cookie and returns false, except an
        // empty or "null" account id, which returns false without deleting; passing all four
        // refreshes the cookie and returns true.
        VodafoneLogger.log("DEBUG", "Inside Cookie Validation Method ::");
        String cookieValue = null;
        // Undoes the hex encoding from createSLCookie and updateSLCookie; when this gives null no
        // check runs and the method returns false without touching the cookie.
        cookieValue = HexUtility.hexToString(cookie.getValue());
        boolean result = false;
        String userName = null;
        EncryptionUtility encrytnUtil = new EncryptionUtility();

        if (cookieValue != null) {
            VodafoneLogger.log("DEBUG", "Cookie Value in Validation Method ::" + cookieValue);
            try {
                // Example: key1=T&key2=ES&key3=A&key4=H splits into "key1=T", "2=ES", "3=A" and
                // "4=H"; the first part keeps its "key1=" prefix, which is why element 0 drops
                // five characters and the others drop two.
                String[] cookieValueArray = cookieValue.split("&key");
                StringBuilder cookieEncryptdData = new StringBuilder();
                String expiryCookieValue = null;
                String p1CookieValue = null;
                String p2CookieValue = null;
                String p3CookieValue = null;
                String cookieTimeStamp = null;
                String key1Value = null;
                String key2Value = null;
                String key3Value = null;
                String key4Value = null;
                String saltValue = null;
                String encryptVal = null;
                String[] key2Array = null;
                // for key identification in cookie, one "key" has been appended in the split arguments.
                for (int index = 0; index < cookieValueArray.length; index++) {
                    if (index == 0) {
                        // Removing the five characters of "key1=" leaves the plain yyyyMMddHHmmss
                        // expiry that prepareExpDateValueForCookie wrote.
                        key1Value = cookieValueArray[index].substring(5, cookieValueArray[index].length());
                        expiryCookieValue = key1Value;
                        cookieEncryptdData.append("key1=");
                        cookieEncryptdData.append(key1Value);
                    }
                    if (index == 1) {
                        key2Value = cookieValueArray[index].substring(2, cookieValueArray[index].length());
                        // The last six characters are taken as the unencrypted salt and the rest
                        // as the encrypted name and timestamp, so after decryption p1CookieValue
                        // reads userName,timestamp,salt.
                        saltValue = key2Value.substring(key2Value.length() - 6, key2Value.length());
                        encryptVal = key2Value.substring(0, key2Value.length() - 6);
                        // The prefix is rebuilt from the parsed pieces in the same shape
                        // prepareCookieValues hashed, so key4 can be recomputed from the parsed
                        // parts rather than from the raw cookie text.
                        p1CookieValue = encrytnUtil.decrypt(encryptVal) + "," + saltValue;
                        cookieEncryptdData.append("&");
                        cookieEncryptdData.append("key2=");
                        cookieEncryptdData.append(encryptVal);
                        cookieEncryptdData.append(saltValue);
                        // Only element 0 of the decrypted key2 text is kept, as the user name
                        // later passed to updateSLCookie.
                        key2Array = encrytnUtil.decrypt(encryptVal).split(",");
                        for (int ind2 = 0; ind2 < key2Array.length; ind2++) {
                            if (ind2 == 0) {
                                userName = key2Array[ind2];
                            }
                        }
                    }
                    VodafoneLogger.log("DEBUG", "User Name after setting ::" + userName);
                    if (index == 2) {// for getting key3
                        // key3 decrypts to the comma-separated account ids, or to "null" when the
                        // cookie was built with no accounts.
                        key3Value = cookieValueArray[index].substring(2, cookieValueArray[index].length());
                        p2CookieValue = encrytnUtil.decrypt(key3Value);
                        cookieEncryptdData.append("&");
                        cookieEncryptdData.append("key3=");
                        cookieEncryptdData.append(key3Value);
                    }
                    if (index == 3) {// for getting key4
                        // key4 holds the HMAC as text; it is compared as it stands and never
                        // decrypted.
                        key4Value = cookieValueArray[index].substring(2, cookieValueArray[index].length());
                        p3CookieValue = key4Value;
                    }
                } // end of for loop

                // Getting cookie date from cookie, to verify with current date.

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.UK);
                // Parses the key1 timestamp with the same pattern used to write it; malformed text
                // raises ParseException, which the catch further down wraps in
                // WrapBusinessException.
                Date cookieDate = dateFormat.parse(expiryCookieValue);
                Calendar todaysDate = Calendar.getInstance();
                Date currentDate = todaysDate.getTime();
                VodafoneLogger.log("DEBUG", "Cookie Expiry Date" + cookieDate);
                VodafoneLogger.log("DEBUG", "Current Date " + currentDate);

                // An expiry equal to the current moment counts as expired, so only a strictly
                // later expiry passes.
                if (cookieDate.compareTo(currentDate) <= 0) {
                    VodafoneLogger.log("DEBUG", "Expiry Timestamp not > than current date ::");
                    result = false;
                    deleteSLCookie(cookie);
                    VodafoneLogger.log("DEBUG", "Cookie Validation Result :: " + result);
                    return result;
                } else {
                    VodafoneLogger.log("DEBUG", "Expiry Timestamp > than current date ::");
                    result = true;
                    // Element 1 of userName,timestamp,salt is the timestamp encrypted inside key2;
                    // it must equal the plain key1 text, which ties the readable expiry to the
                    // encrypted one.
                    String[] p1Value = p1CookieValue.split(",");
                    for (int p1Index = 0; p1Index < p1Value.length; p1Index++) {
                        if (p1Index == 1) {
                            cookieTimeStamp = p1Value[p1Index];
                            VodafoneLogger.log("DEBUG", "cookieTimeStamp: " + cookieTimeStamp);
                            VodafoneLogger.log("DEBUG", "expiryCookieValue: " + expiryCookieValue);
                            if (!expiryCookieValue.equalsIgnoreCase(cookieTimeStamp)) { // check if expiry and P1 timestamp match
                                VodafoneLogger.log("DEBUG", "Expiry & timestamp are not identical::");
                                result = false;
                                deleteSLCookie(cookie);
                                VodafoneLogger.log("DEBUG", "Cookie Validation Result ::" + result);
                                return result;
                            } else {
                                VodafoneLogger.log("DEBUG", "Expiry & timestamp are identical::");
                                result = true;
                            }
                        }
                    }
                    // split always yields at least one element, so the account loop below runs at
                    // least once.
                    String[] p2Value = p2CookieValue.split(",");
                    boolean checkValue = false;
                    String accountValue = null;
                    List<Account> accountList = new ArrayList<Account>();

                    // A caller-supplied list is copied; with null the session accounts from
                    // getAccountsFromSDM are used, and those can be null when the session has no
                    // active contact id.
                    if (null != accountLists) {
                        accountList.addAll(accountLists);
                    } else {
                        accountList = getAccountsFromSDM();
                    }
                    // With no accounts to compare against, the cookie fails validation and is
                    // deleted whatever ids it carries.
                    if (accountList == null || accountList.isEmpty()) {
                        VodafoneLogger.log("DEBUG", "Account List for user is empty from GCPL");
                        result = false;
                        deleteSLCookie(cookie);
                        VodafoneLogger.log("DEBUG", "Cookie Validation Result-:: " + result);
                        return result;
                    }
                    // Example: cookie ids A1,B2 against accounts [B2]: A1 differs from B2, but
                    // index 0 is not the last cookie id so the loop moves on; B2 then matches,
                    // checkValue becomes true and both loops end.
                    for (int p2Index = 0; p2Index < p2Value.length; p2Index++) {
                        accountValue = p2Value[p2Index];
                        // An empty entry or the literal "null" ends validation with false at once,
                        // before the HMAC step and without deleting or updating the cookie.
                        if (!StringUtil.isNotEmpty(accountValue) || accountValue.equalsIgnoreCase(STRING_NULL)) {
                            VodafoneLogger.log("DEBUG", "Cookie account id is NULL");
                            return Boolean.FALSE;
                        }
                        Iterator<Account> accountIterator = accountList.iterator();
                        while (accountIterator.hasNext()) {
                            Account account = accountIterator.next();
                            VodafoneLogger.log("DEBUG", "Account id list::" + account.getAccountID());
                            VodafoneLogger.log("DEBUG", "Account id from cookie ::" + accountValue);
                            // Account ids are compared ignoring case, and a match for any one
                            // cookie id is enough to pass this step.
                            if (!account.getAccountID().equalsIgnoreCase(accountValue)) {
                                // Refused only once neither this nor any later cookie id is among
                                // the session accounts.
                                if (accountIterator.hasNext() || p2Index < p2Value.length - 1) {
                                    continue;
                                }
                                VodafoneLogger.log("DEBUG", "Cookie Account id not available in Session Account id's");
                                result = Boolean.FALSE;
                                deleteSLCookie(cookie);
                                VodafoneLogger.log("DEBUG", "Cookie Validation Result:: " + result);
                                return result;
                            } else {
                                VodafoneLogger.log("DEBUG", "Cookie Accountid available in Session");
                                checkValue = true;
                                result = true;
                                break;
                            }
                        }
                        // checkValue ends the outer loop after the first match, so no further
                        // cookie ids are compared once one has been found.
                        if (checkValue) {
                            break;
                        }
                    }
                    // Restores the trailing "&" that was present when prepareCookieValues computed
                    // key4, so both HMAC inputs are identical for a cookie whose content has not
                    // changed.
                    cookieEncryptdData.append("&");
                    try {
                        // MessageDigest.isEqual compares the whole byte arrays without stopping at
                        // the first difference; createHMACVal reads its key from the same
                        // DECRYPTIONKEYSOFTLOGIN entry that prepareP3ValueForCookie uses.
                        if (!MessageDigest.isEqual(p3CookieValue.getBytes("UTF-8"),
                                createHMACVal(cookieEncryptdData.toString()).getBytes("UTF-8"))) {
                            VodafoneLogger.log("DEBUG", "New hash value and cookie hash value are not identical :: ");
                            result = false;
                            deleteSLCookie(cookie);
                            VodafoneLogger.log("DEBUG", "Cookie Validation Result::" + result);
                            return result;
                        } else {
                            VodafoneLogger.log("DEBUG", "New hash value and cookie hash value are identical :: ");
                            result = true;
                        }
                    } catch (HmacDecryptionException hmacException) {
                        VodafoneLogger.log("DEBUG", "Exception occured during HMAC encryption : " + hmacException);
                        throw new WrapBusinessException("Exception occured during HMAC encryption: ", null, null, hmacException);

                    } catch (UnsupportedEncodingException unsupExc) {
                        VodafoneLogger.log("ERROR", "Unsupported Encoding Exception:: :: " + unsupExc.getMessage());
                        throw new WrapBusinessException("Unsupported Encoding Exception:: ::  ", null, null, unsupExc);
                    }

                }
            } catch (ParseException e) {
                // ParseException here comes from the key1 date; other failures, such as index or
                // null errors from a malformed value and WrapBusinessException from deleteSLCookie
                // or the HMAC step, are wrapped again by the general catch below.
                VodafoneLogger.log("DEBUG", "Exception - Parse Exception Exception. :: ");
                throw new WrapBusinessException("Exception - Parse Exception Exception :: ", null, null, e);

            }

            catch (Exception ex) {
                VodafoneLogger.log("ERROR", "Exception - Some Exception Exception :: " + ex.getMessage());
                throw new WrapBusinessException("Exception - Some Exception Exception ::  ", null, null, ex);

            }
        }

        VodafoneLogger.log("DEBUG", " Cookie Validation Result:: " + result);
        // true at this point means every check passed; the refresh writes a new expiry, salt and
        // HMAC, extending the login by the configured number of days from now.
        if (result) {
            VodafoneLogger.log("DEBUG", "Update cookie values ::" + userName);
            updateSLCookie(cookie, userName);
        }
        return result;
    }

    /**
     * Creates the hmac val.
     * 
     * @param cookieEncryptdData the cookie encryptd data
     * @return the string
     * @throws HmacDecryptionException the hmac decryption exception
     * @throws UnsupportedEncodingException the unsupported encoding exception
     * @throws WrapBusinessException the wrap business exception
     */
    private static String createHMACVal(final String cookieEncryptdData) throws HmacDecryptionException, UnsupportedEncodingException, WrapBusinessException {
        // Builds the HMAC with the same helper as prepareP3ValueForCookie, but its key comes from
        // generateKey, which throws on a configuration failure instead of returning an empty hash.
        HmacHelper hmacHelper = new HmacHelper();
        // The key bytes are turned back into a String as UTF-8; for a key of ASCII characters this
        // gives the same text as the configured value.
        return hmacHelper.createHMAC(new String(generateKey(), "UTF-8"), cookieEncryptdData);
    }

    /**
     * Prepare the P2 (account ids) value of the soft login cookie.
     * 
     * @param accountList the account list
     * @return the P2 value
     * @throws WrapBusinessException the wrap business exception
     */

    public static String prepareP2ValueForCookie(final List accountList) throws WrapBusinessException {
        // Joins the account ids with commas and no trailing comma, so [A1, B2] gives A1,B2, then
        // encrypts that text and prefixes it with key3=.
        StringBuilder stringBuilder = new StringBuilder();
        EncryptionUtility encrytnUtil = null;
        encrytnUtil = new EncryptionUtility();

        // A null or empty list appends nothing, which makes the empty-text branch below encrypt
        // "null" instead.
        if (accountList != null && !accountList.isEmpty()) {
            for (int index = 0; index < accountList.size(); index++) {
                stringBuilder.append(((Account) accountList.get(index)).getAccountID());
                if (index < (accountList.size() - 1)) {
                    stringBuilder.append(",");
                }
            }
        }

        VodafoneLogger.log("DEBUG", "P2 before encryption:" + stringBuilder.toString());
        String encryptedP2 = null;
        // The encrypted text "null" is used when no account id was appended, and
        // validateAndUpdateSLCookie returns false when it reads that value back.
        if (null != stringBuilder && !stringBuilder.toString().isEmpty()) {
            encryptedP2 = encrytnUtil.encrypt(stringBuilder.toString());
        } else {
            encryptedP2 = encrytnUtil.encrypt(STRING_NULL);
        }
        StringBuilder finalP2Value = new StringBuilder();
        finalP2Value.append("key3=");
        finalP2Value.append(encryptedP2);
        VodafoneLogger.log("DEBUG", "Value of P2 after encryption: " + finalP2Value.toString());
        return finalP2Value.toString();
    }

    /**
     * Prepare the P3 (HMAC) value of the soft login cookie.
     * 
     * @param resEncrypted the res encrypted
     * @return the string
     * @throws WrapBusinessException the wrap business exception
     */
    public static String prepareP3ValueForCookie(final String resEncrypted) throws WrapBusinessException {
        // Computes the HMAC over the given prefix with the DECRYPTIONKEYSOFTLOGIN key and returns
        // key4=<hash>; when the configuration cannot be loaded, the failure is logged and the
        // cookie is still built, with an empty key4 value.
        VodafoneLogger.log("DEBUG", "Value of P3 before :: " + resEncrypted);
        HmacHelper hmacHelper = new HmacHelper();
        StringBuilder stringBuilder = new StringBuilder();
        String hashP3Value = "";
        Map<String, String> propertyRB = null;
        try {
            propertyRB = ResourceLoaderUtility.getConfigFile("DECRYPTIONKEYSOFTLOGIN");
        } catch (ResourceLoadException e) {
            VodafoneLogger.log("ERROR", "Inside Resource loader Exception Block of PUT method...", e);
        }
        if (null != propertyRB) {
            // The key is read from the decryptionkeySoftLogin entry, the same one generateKey
            // reads for validation.
            String keyString = propertyRB.get("decryptionkeySoftLogin");
            VodafoneLogger.log("DEBUG", "Value for key for decryption loaded.");
            // Each character is narrowed to one byte by a cast, the same conversion generateKey
            // performs, so creation and validation derive identical key strings.
            byte[] keyValue = new byte[keyString.length()];
            char charToByte = 32;
            for (int index = 0; index < keyString.length(); index++) {
                charToByte = keyString.charAt(index);
                keyValue[index] = (byte) charToByte;
            }
            try {
                hashP3Value = hmacHelper.createHMAC(new String(keyValue, "UTF-8"), resEncrypted);
            } catch (HmacDecryptionException hmacException) {
                VodafoneLogger.log("ERROR", "Exception occured during HMAC encryption :" + hmacException);
                throw new WrapBusinessException("Exception occured during HMAC encryption:", null, null, hmacException);

            } catch (UnsupportedEncodingException unsupExc) {
                VodafoneLogger.log("ERROR", "Unsupported Encoding Exception :: ::" + unsupExc.getMessage());
                throw new WrapBusinessException("Unsupported Encoding Exception:: ::", null, null, unsupExc);

            }
        }
        // key4 is appended last, after the "&" that prepareCookieValues already put at the end of
        // the hashed prefix.
        stringBuilder.append("key4=");
        stringBuilder.append(hashP3Value);
        VodafoneLogger.log("DEBUG", "Value of P3 after :: " + stringBuilder.toString());
        return stringBuilder.toString();
    }

    /**
     * Prepare expiry value for cookie.
     * 
     * @param todaysDate the todays date
     * @param cookieExpAge optional cookie age in days
     * @return the expiry value
     * @throws WrapBusinessException the wrap business exception
     */
    public static String prepareExpDateValueForCookie(final Calendar todaysDate, int... cookieExpAge) throws WrapBusinessException {
        // Builds key1 as plain text: key1= followed by today plus the age in days in
        // yyyyMMddHHmmss form; validation parses this part for its expiry check.
        StringBuilder finalCookieVal = new StringBuilder();
        /* Fetching the cookie age from Argument or UCMS file and adding todays date. */
        int cookieAge = 0;
        // The age rule is the same as in prepareP1ValueForCookie, and both read the configuration
        // when no override is passed, which keeps key1 and key2 on the same date.
        if (cookieExpAge != null && cookieExpAge.length > 0 && cookieExpAge[0] != 0) {
            cookieAge = cookieExpAge[0];
            VodafoneLogger.log("DEBUG", "Cookie Max Age from argument" + cookieAge);
        } else {
            cookieAge = readUCMSFileForCookieMaxAge();
            VodafoneLogger.log("DEBUG", "Cookie Max Age from UCMS" + cookieAge);
        }
        finalCookieVal.append("key1=");
        // A copy is used so that adding days does not change the Calendar that prepareCookieValues
        // passes on to prepareP1ValueForCookie.
        Calendar todaysDatePlus30Days = Calendar.getInstance();
        todaysDatePlus30Days.setTime(todaysDate.getTime());
        // Adding cookie max age in days to today's date
        todaysDatePlus30Days.add(Calendar.DAY_OF_YEAR, cookieAge);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.UK);
        String dateValue = formatter.format(todaysDatePlus30Days.getTime());
        finalCookieVal.append(dateValue);
        return finalCookieVal.toString();
    }

    /**
     * Gets the account list for the given username.
     * 
     * @param userName the user name
     * @return the accounts from GCPL
     * @throws WrapBusinessException the wrap business exception
     */
    public static List<Account> getAccountsFromGCPL(final String userName) throws WrapBusinessException {
        // Loads the customer party list for the name, finds the matching contact and collects the
        // Account of every contact association; when no contact matches, an empty list is returned
        // rather than null.
        GetCustomerPartyListResponseDTO customerPartyListResponseDTO = SessionInitializationManager.getCustomerPartyListResponse(userName);
        Contact contact = SessionContextAccountDetailHelper.getContactDetails(userName, customerPartyListResponseDTO);
        List<Account> accountList = new ArrayList<Account>();
        if (contact != null) {
            List<ContactAssociation> contactaccountassociationList = SessionContextAccountDetailHelper.getContactAccountAssociation(contact.getContactID(),
                    customerPartyListResponseDTO);
            for (ContactAssociation conAssociation : contactaccountassociationList) {
                accountList.add(conAssociation.getAccount());
                VodafoneLogger.log("DEBUG", "Account from GCPL is::" + conAssociation.getAccount().getAccountID());
            }
        }
        return accountList;
    }

    /**
     * Reads the accounts of the session's active contact; when the session, the active contact or
     * its contact id is missing, or the id is empty, it returns null without a lookup, so callers
     * have to handle null as well as an empty list.
     */
    public static List<Account> getAccountsFromSDM() {
        VodafoneLogger.log("DEBUG", "getAccountsFromSDM start");
        List<Account> accountsList = null;
        SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();

        if (null != sessionContext && null != sessionContext.getActiveContact() && null != sessionContext.getActiveContact().getContactID()
                && !sessionContext.getActiveContact().getContactID().isEmpty()) {
            VodafoneLogger.log("DEBUG", "getActiveContact.getUsername = " + sessionContext.getActiveContact().getUsername());
            VodafoneLogger.log("DEBUG", "getActiveContact.getContactID = " + sessionContext.getActiveContact().getContactID());
            accountsList = SessionContextAccountAPI.getAllAccount(sessionContext.getActiveContact().getContactID());
            if (null != accountsList && !accountsList.isEmpty()) {
                VodafoneLogger.log("DEBUG", "accountsList = " + accountsList.size());
            }
        } else {
            VodafoneLogger.log("ERROR", "sessionContext or getActiveContact or getContactID is NULL");
        }

        VodafoneLogger.log("DEBUG", "getAccountsFromSDM end");
        return accountsList;
    }

    /**
     * Gets the cookie user name.
     * 
     * @param cookie the cookie
     * @return the cookie user name
     * @throws WrapBusinessException the wrap business exception
     */
    public static String getCookieUserName(final Cookie cookie) throws WrapBusinessException {
        // Extracts the user name with the same "&key" split and six-character salt strip as
        // validateAndUpdateSLCookie, but checks neither the expiry, the timestamps, the accounts
        // nor the HMAC.
        VodafoneLogger.log("DEBUG", "Cookie Value in cookieuserName Method ::" + cookie.getValue());
        String cookieValue = HexUtility.hexToString(cookie.getValue());
        String userName = null;
        String key2Value = null;
        String encryptVal = null;
        EncryptionUtility encrytnUtil = new EncryptionUtility();
        // A null result from the hex conversion skips parsing, and the method returns null.
        if (cookieValue != null) {
            VodafoneLogger.log("DEBUG", "Cookie Value in CookieUserName Method ::" + cookieValue);
            String[] cookieValueArray = cookieValue.split("&key");
            String[] key2Array = null;
            // for key identification in cookie, one "key" has been appended in the split arguments.
            for (int index = 0; index < cookieValueArray.length; index++) {
                if (index == 1) {
                    // Element 1 of the split is "2=" followed by the encrypted text and the salt,
                    // so two characters are dropped first.
                    key2Value = cookieValueArray[index].substring(2, cookieValueArray[index].length());
                    encryptVal = key2Value.substring(0, key2Value.length() - 6);
                    // Element 0 of the decrypted text is the name, and the trailing timestamp is
                    // ignored here.
                    key2Array = encrytnUtil.decrypt(encryptVal).split(",");
                    for (int ind2 = 0; ind2 < key2Array.length; ind2++) {
                        if (ind2 == 0) {
                            userName = key2Array[ind2];
                        }
                    }
                }
            }
        }
        VodafoneLogger.log("DEBUG", "User Name ::" + userName);
        return userName;
    }

    /**
     * Generate cookie key from property file.
     * 
     * @return the key bytes
     * @throws WrapBusinessException the wrap business exception
     */
    private static byte[] generateKey() throws WrapBusinessException {
        // Unlike prepareP3ValueForCookie, a load failure here throws WrapBusinessException, so
        // validation stops rather than comparing against an empty hash.
        Map<String, String> propertyRB = null;
        try {
            propertyRB = ResourceLoaderUtility.getConfigFile("DECRYPTIONKEYSOFTLOGIN");
        } catch (ResourceLoadException e) {
            VodafoneLogger.log("ERROR", "Inside Resource loader Exception Block of PUT method.... ", e);
            throw new WrapBusinessException("Inside Resource loader Exception Block of PUT method... ", null, null, e);
        }
        // A missing decryptionkeySoftLogin entry leaves keyString null, and the length call below
        // then throws NullPointerException.
        String keyString = propertyRB.get("decryptionkeySoftLogin");
        VodafoneLogger.log("DEBUG", "Value for key for decryption loaded..");
        byte[] keyValue = new byte[keyString.length()];
        char charToByte = 32;
        for (int index = 0; index < keyString.length(); index++) {
            charToByte = keyString.charAt(index);
            keyValue[index] = (byte) charToByte;
        }
        return keyValue;
    }

    /**
     * Encrypts accountId&serialNumber of the active account and subscription and hex-encodes the
     * result; getDecryptedCTNFromCookieValue reverses those steps and returns the part after the
     * "&". Both arguments have to be non-null, because their getters are called directly.
     */
    public static String encryptPreferenceCookieValue(final Account activeAccount, final Subscription activeSubscription) throws WrapBusinessException {
        StringBuilder cookieValue = new StringBuilder();
        String cookieValueInString = "";
        EncryptionUtility encrytnUtil = null;
        encrytnUtil = new EncryptionUtility();
        VodafoneLogger.log("INFO",
                "Start of createPreferenceCookie:for account : " + activeAccount + " and Subscription::" + activeSubscription);
        try {
            VodafoneLogger.log("INFO", "Cookie value before encryption::" + activeAccount.getAccountID() + "&"
                    + activeSubscription.getSerialNumber());
            String encryptionValue = activeAccount.getAccountID() + "&" + activeSubscription.getSerialNumber();
            cookieValue.append(encrytnUtil.encrypt(encryptionValue));

            cookieValueInString = cookieValue.toString();

            VodafoneLogger.log("INFO", "Cookie value after encryption::" + cookieValueInString);

            // The hex step runs after encryption, so decoding has to undo hex first and decrypt
            // second, as getDecryptedCTNFromCookieValue does.
            cookieValueInString = HexUtility.stringToHex(cookieValueInString);

            VodafoneLogger.log("INFO", "Cookie value after converting to Hex Value::" + cookieValueInString);

            return cookieValueInString;

        } catch (UnsupportedEncodingException unsup) {
            VodafoneLogger.log("ERROR", "Exception while converting to hex value :: " + unsup.getMessage());
            throw new WrapBusinessException("WrapBusinessexception while converting to hex value: ", null, null, unsup);
        }
    }

    /**
     * Returns true when the account status equals, ignoring case, one of the comma-separated
     * entries in paramValue; entries are not trimmed, so "Active, Suspended" matches "Active" but
     * not "Suspended". A null or empty paramValue gives false, and activeAccount has to be
     * non-null.
     */
    public static boolean checkValidityForAccount(Account activeAccount, String paramValue) {
        boolean accountStatus = Boolean.FALSE;
        String currentStatus = activeAccount.getStatus();
        VodafoneLogger.log("INFO", "Start of checkValidityOfAccount:for account : " + activeAccount);

        VodafoneLogger.log("INFO", "Account Status : " + activeAccount.getStatus());
        if (null != paramValue && !paramValue.isEmpty()) {
            // The first matching entry ends the loop; a status of null never matches, because
            // equalsIgnoreCase returns false for a null argument.
            String params[] = paramValue.split(",");
            for (String param : params) {
                if (param.equalsIgnoreCase(currentStatus)) {
                    accountStatus = Boolean.TRUE;
                    break;
                }
            }
        }
        if (accountStatus) {
            VodafoneLogger.log("INFO", "Returning true as account is valid " + activeAccount.getStatus());
        } else {
            VodafoneLogger.log("INFO", "Returning false as account is Invalid " + activeAccount.getStatus());
        }
        return accountStatus;
    }

    /**
     * Same matching rule as checkValidityForAccount, but a null subscription returns false instead
     * of being dereferenced.
     */
    public static boolean checkValidityForSubscription(Subscription activeSubscription, String paramValue) {
        boolean subscriptionStatus = Boolean.FALSE;

        if (activeSubscription != null) {
            String currentStatus = activeSubscription.getStatus();

            VodafoneLogger.log("INFO", "Start of checkValidityOf subscription:for subscription : " + activeSubscription);

            VodafoneLogger.log("INFO", "subscription Status : " + activeSubscription.getStatus());
            if (null != paramValue && !paramValue.isEmpty()) {
                // Entries are split on commas without trimming, so surrounding spaces stop an
                // entry from matching.
                String params[] = paramValue.split(",");
                for (String param : params) {
                    if (param.equalsIgnoreCase(currentStatus)) {
                        subscriptionStatus = Boolean.TRUE;
                        break;
                    }
                }
            }
            if (subscriptionStatus) {
                VodafoneLogger.log("INFO", "Returning true as CTN is valid " + activeSubscription.getStatus());
            } else {
                VodafoneLogger.log("INFO", "Returning false as CTN is Invalid " + activeSubscription.getStatus());
            }
        }
        return subscriptionStatus;
    }

    /**
     * Finds the first request cookie named VODAFONE-MSISDN, ignoring case, and decrypts its value
     * through getDecryptedCTNFromCookieValue; it returns null when the request has no cookies,
     * none has that name, or the value is empty.
     */
    public static String getMSISDNFromCookies() {
        VodafoneLogger.log("DEBUG", "Start of getMSISDNFromCookies::");

        String ctnValue = null;
        String cookieValue = null;

        IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility();
        HttpServletRequest httpRequest = onlineUtility.getApplicationHTTPRequest();
        Cookie[] cookies = httpRequest.getCookies();

        if (null != cookies) {
            VodafoneLogger.log("DEBUG", "Cookie legth::::" + cookies.length);
            for (Cookie cookie : cookies) {
                VodafoneLogger.log("DEBUG", "Cookie name::::" + cookie.getName());
                VodafoneLogger.log("DEBUG", "Cookie value::::" + cookie.getValue());
                if ("VODAFONE-MSISDN".equalsIgnoreCase(cookie.getName())) {
                    VodafoneLogger.log("DEBUG", "::::::::::VODAFONE-MSISDN Cookie found::::::");
                    cookieValue = cookie.getValue();
                    VodafoneLogger.log("DEBUG", "Encripted VODAFONE-MSISDN Cookie value::::" + cookie.getValue());
                    if (null != cookieValue && StringUtil.isNotEmpty(cookieValue)) {
                        VodafoneLogger.log("DEBUG", "cookie value is not null...going to decrypt...");
                        ctnValue = getDecryptedCTNFromCookieValue(cookieValue);
                    }
                    // The search stops at the first cookie with that name even when its value is
                    // empty, so a later cookie with the same name is not examined.
                    break;
                }
            }
        }

        VodafoneLogger.log("DEBUG", "CTN returning to bean  ::::" + ctnValue);
        VodafoneLogger.log("DEBUG", "END of getMSISDNFromCookies::");
        return ctnValue;
    }

    /**
     * Reads the first request header whose name matches the soft-login cookie's base name,
     * decrypts it as a mobile app token, drops its last ten characters and turns a number that
     * does not start with 07 into one that does; it returns null when the header is absent or
     * decryption throws WrapBusinessException.
     */
    public static String getMSISDNFromHeader() {
        VodafoneLogger.log("DEBUG", "Start getMSISDNFromHeader in RedeemVoucherHelper::");
        String ctnValue = null;
        String headerName = null;
        String headerValue = null;
        String ctnValid = null;
        IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility();
        HttpServletRequest httpRequest = onlineUtility.getApplicationHTTPRequest();
        Enumeration headerNames = httpRequest.getHeaderNames();
        String headerDecryptedval = null;
        EncryptionUtility encrytnUtil = new EncryptionUtility();
        while (headerNames.hasMoreElements()) {
            headerName = (String) headerNames.nextElement();
            VodafoneLogger.log("DEBUG", "Header name::::" + headerName);
            if (null != headerName && "x-vodafone-solo".equalsIgnoreCase(headerName)) {
                VodafoneLogger.log("DEBUG", "<<x-solo Vodafone MSISDN header>> found..... ");
                headerValue = httpRequest.getHeader(headerName);
                VodafoneLogger.log("DEBUG", "Header value in HEX format:::: " + headerValue);
                try {
                    headerDecryptedval = encrytnUtil.decryptMobileAppToken(headerValue);
                    VodafoneLogger.log("DEBUG", "headerDecryptedva::::::" + headerDecryptedval);

                    // Example: a decrypted value of 22 characters keeps its first 12; a value
                    // shorter than ten characters makes substring throw
                    // StringIndexOutOfBoundsException, which the catch below does not cover.
                    ctnValue = headerDecryptedval.substring(0, headerDecryptedval.length() - 10);
                    VodafoneLogger.log("DEBUG", "Decrypted ctnValue::::" + ctnValue);

                    // Replace a leading 447 country prefix with 07
                    if (null != ctnValue) {
                        // This needs at least two characters; a value beginning with 07 is kept,
                        // otherwise the first 447 anywhere in it becomes 07, so 447 followed by
                        // nine digits becomes 07 followed by the same nine digits.
                        ctnValid = ctnValue.substring(0, 2);
                        if (ctnValid.equalsIgnoreCase("07")) {
                            VodafoneLogger.log("DEBUG", "Inside 07 Condition ::");
                        } else {
                            VodafoneLogger.log("DEBUG", "Inside 447 Condition ::");
                            ctnValue = ctnValue.replaceFirst("447", "07");
                            VodafoneLogger.log("DEBUG", "CTN length :: " + ctnValue.length());
                        }
                    }
                }

                catch (WrapBusinessException wse) {
                    VodafoneLogger.log("ERROR", "WrapSystemException occured....in getMSISDNFromHeader method", wse);
                }
                // Only the first matching header is processed, whether or not decryption
                // succeeded.
                break;
            }
        }
        VodafoneLogger.log("DEBUG", "CTN returning to bean::::" + ctnValue);
        VodafoneLogger.log("DEBUG", "END getMSISDNFromHeader in RedeemVoucherHelper::");
        return ctnValue;
    }

    /**
     * Reverses encryptPreferenceCookieValue: hex to text, decrypt, split on "&" and return element
     * 1, the subscription serial number; fewer than two parts, or a WrapBusinessException during
     * decryption, gives null.
     */
    public static String getDecryptedCTNFromCookieValue(String cookieValue) {
        VodafoneLogger.log("DEBUG", "Start getDecryptedCTNFromCookieValue in RedeemVoucherHelper::");

        String inputCookieValue = cookieValue;
        String deCryptdCTN = null;

        int index = 0;
        String[] cookieValueArray = null;
        EncryptionUtility encrytnUtil = new EncryptionUtility();
        try {
            inputCookieValue = HexUtility.hexToString(inputCookieValue);
            VodafoneLogger.log("DEBUG", "Cookie val after hex to string:: " + inputCookieValue);
            cookieValueArray = encrytnUtil.decrypt(inputCookieValue).split("&");
            for (index = 0; index < cookieValueArray.length; index++) {
                if (index == 1) {
                    deCryptdCTN = cookieValueArray[index];
                    VodafoneLogger.log("DEBUG", "CTN value after decryption:::" + deCryptdCTN);
                }
            }
        } catch (WrapBusinessException e) {
            VodafoneLogger.log("DEBUG", "Inside Wrap Exception .." + e.getMessage());
        }
        VodafoneLogger.log("DEBUG", "END getDecryptedCTNFromCookieValue in RedeemVoucherHelper::");
        return deCryptdCTN;
    }

    /**
     * Creates or updates the MSISDN preference cookie for the session's active account and
     * subscription and writes it as a hand-built Set-Cookie header; proxy logins, single-account
     * single-subscription users and disallowed statuses get null and no header.
     */
    public static Cookie setCookieForMSISDNInjection(HttpServletRequest request, SessionContext sessionContext) throws WrapSystemException,
            WrapBusinessException {
        VodafoneLogger.log("DEBUG", "inside set cookie method for msisdn");

        List<Account> accountlist = null;
        List<SubscriptionAssociation> subscriptionAssociationList = null;
        Cookie preferenceCookie = null;

        boolean isPrefCookieSet = Boolean.FALSE;
        // The path text carries ";HttpOnly;" after "/", so that attribute text becomes part of the
        // path value stored on the Cookie object.
        String setPathHTTP = "/;HttpOnly;";
        String cookieName = null;
        String cookieValue = null;
        StringBuffer sbCookie = new StringBuffer();
        IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility();
        HttpServletResponse response = onlineUtility.getApplicationHTTPResponse();
        // Under proxy login nothing is read or written, and the method returns null.
        if (SessionContextProxyLoginAPI.isProxyLogin()) {
            VodafoneLogger.log("DEBUG", "User Accessing Proxy Agent -- no msisdn cookie will be updated");
        } else {

            accountlist = SessionContextAccountAPI.getAllAccount(sessionContext.getActiveContact().getContactID());
            // A contact with exactly one account whose active account has exactly one subscription
            // association gets no preference cookie, and null is returned before any configuration
            // is read.
            if (null != accountlist && !accountlist.isEmpty() && accountlist.size() == Integer.valueOf(1)) {
                subscriptionAssociationList = sessionContext.getActiveAccount().getSAssociation();
                if (null != subscriptionAssociationList && subscriptionAssociationList.size() == Integer.valueOf(1)) {
                    return preferenceCookie;
                }
            }

            // The allowed-status lists come from the login params map, which is dereferenced
            // directly, so a null result from getHtmlContentFileForSessionTaskFlow makes the next
            // line throw NullPointerException.
            Map<String, String> contentFile = getHtmlContentFileForSessionTaskFlow();
            String accountAllowedString = contentFile.get("cookie_account_allowed_status");
            String subScriptionAllowedString = contentFile.get("cookie_subscription_allowed_status");
            VodafoneLogger.log("DEBUG", "validate params from ucms  !!!! " + accountAllowedString + " ;" + subScriptionAllowedString);
            boolean isAccountValid = checkValidityForAccount(sessionContext.getActiveAccount(), accountAllowedString);
            boolean isSubscriptionValid = checkValidityForSubscription(sessionContext.getActiveSubscription(), subScriptionAllowedString);
            // Both the active account and the active subscription need an allowed status;
            // otherwise null is returned and no header is set.
            if (isAccountValid && isSubscriptionValid) {
                Cookie[] cookieArray = request.getCookies();
                Cookie cookie = null;
                if (null != cookieArray) {
                    for (int index = 0; index < cookieArray.length; index++) {
                        cookie = cookieArray[index];
                        VodafoneLogger.log("DEBUG", "Name of Cookie  !!!! " + cookie.getName());
                        // An existing cookie with that name, matched ignoring case, is updated in
                        // place and reused, and the loop stops at the first one found.
                        if (cookie.getName().equalsIgnoreCase("VODAFONE-MSISDN")) {
                            preferenceCookie = cookie;
                            VodafoneLogger.log("DEBUG", "Preference Cookie is already present so updating the existing value12345!! "
                                    + preferenceCookie.getName());
                            isPrefCookieSet = Boolean.TRUE;

                            preferenceCookie.setValue(encryptPreferenceCookieValue(sessionContext.getActiveAccount(), sessionContext.getActiveSubscription()));
                            // 2592000 seconds is 30 × 86400, which is 30 days.
                            preferenceCookie.setMaxAge(2592000);// seconds,1month
                            VodafoneLogger.log("DEBUG", "updating Preference Cookie!! " + preferenceCookie.getName());
                            preferenceCookie.setPath(setPathHTTP);
                            preferenceCookie.setSecure(Boolean.TRUE);
                            cookieName = preferenceCookie.getName();
                            cookieValue = preferenceCookie.getValue();
                            // The header is assembled by hand as name=value;HttpOnly; and carries
                            // no path, max age or Secure attribute; those values set on the Cookie
                            // object reach the client only if the caller adds the returned cookie
                            // itself.
                            sbCookie.append(cookieName).append("=").append(cookieValue).append(";HttpOnly;");
                            VodafoneLogger.log("DEBUG", "Printing string buffer value -->" + sbCookie.toString());
                            // setHeader overwrites any earlier value of the Set-Cookie header
                            // instead of adding another one, as addHeader and addCookie would.
                            response.setHeader("Set-Cookie", sbCookie.toString());
                            break;
                        }
                    }
                }
                // Reached when no existing cookie was found, or when the request had no cookies at
                // all.
                if (!isPrefCookieSet) {
                    VodafoneLogger.log("DEBUG", "Setting pereference cookie");
                    preferenceCookie = new Cookie("VODAFONE-MSISDN", encryptPreferenceCookieValue(sessionContext.getActiveAccount(),
                            sessionContext.getActiveSubscription()));
                    preferenceCookie.setSecure(Boolean.TRUE);
                    preferenceCookie.setMaxAge(2592000);// seconds,1month
                    preferenceCookie.setPath("/");
                    // This second setPath overrides the "/" set just above, leaving the path that
                    // ends in HttpOnly.
                    preferenceCookie.setPath(setPathHTTP);
                    preferenceCookie.setSecure(Boolean.TRUE);
                    cookieName = preferenceCookie.getName();
                    cookieValue = preferenceCookie.getValue();
                    sbCookie.append(cookieName).append("=").append(cookieValue).append(";HttpOnly;");
                    VodafoneLogger.log("DEBUG", "Printing string buffer value 1123 -->" + sbCookie.toString());
                    response.setHeader("Set-Cookie", sbCookie.toString());
                    VodafoneLogger.log("DEBUG", "preferenceCookie ::" + preferenceCookie);
                }
            }
        }
        // null under proxy login, for single-account single-subscription users or when a status
        // check fails; otherwise the updated or newly created cookie.
        return preferenceCookie;

    }

    /**
     * Picks the source of the login params by environment: "WCS" or "WCP", ignoring case, reads
     * DF_NEWCO_LOGIN_PARAMS from the "UCMS" location, and any other or missing value reads
     * df_newco_login_params.xml from "LOCAL"; any exception is logged and null returned.
     */
    public static final Map<String, String> getHtmlContentFileForSessionTaskFlow() {
        Map<String, String> loginConfigParam = null;
        try {
            VodafoneLogger.log("DEBUG", "Reading DF_NEWCO_LOGIN_PARAMS from UCMS--- ");

            String envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
            VodafoneLogger.log("DEBUG", "envProperty is :: " + envProperty);
            // A null or empty environment property falls through to the local file branch.
            if (envProperty != null && !envProperty.isEmpty()
                    && (envProperty.equalsIgnoreCase("WCS") || envProperty.equalsIgnoreCase("WCP"))) {
                VodafoneLogger.log("DEBUG", "Inside the condition of WCP or WCS");
                loginConfigParam = (HashMap<String, String>) ResourceLoaderSingleton.getInstance().getResource(
                        Integer.valueOf(BaseConstants.RESOURCE_TYPE.getValue()), "UCMS", "DF_NEWCO_LOGIN_PARAMS");
            }

            else {// for external file read
                VodafoneLogger.log("DEBUG", "Inside the condition of other env properites");
                loginConfigParam = (HashMap<String, String>) ResourceLoaderSingleton.getInstance().getResource(
                        Integer.valueOf(BaseConstants.RESOURCE_TYPE.getValue()), "LOCAL", "df_newco_login_params.xml");
            }
        } catch (Exception res) {
            VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file---------  ", res);
        }
        return loginConfigParam;
    }

    /**
     * Reads DF_NEWCO_SUBSCRIPTION_PARAMS from the "UCMS" location whatever the environment
     * property says; any exception, including a failed HashMap cast, is logged and null is
     * returned.
     */
    public static final Map<String, String> getHtmlContentFileForSubscriptionTaskFlow() {
        Map<String, String> loginConfigParam = null;
        try {
            VodafoneLogger.log("DEBUG", "Reading DF_NEWCO_LOGIN_PARAMS from UCMS---");
            loginConfigParam = (HashMap<String, String>) ResourceLoaderSingleton.getInstance().getResource(
                    Integer.valueOf(BaseConstants.RESOURCE_TYPE.getValue()), "UCMS", "DF_NEWCO_SUBSCRIPTION_PARAMS");

        } catch (Exception res) {
            VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file--------- ", res);
        }
        return loginConfigParam;
    }

}
