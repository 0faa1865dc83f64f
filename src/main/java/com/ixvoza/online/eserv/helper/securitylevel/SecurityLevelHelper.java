package com.ixvoza.online.eserv.helper.securitylevel;

import com.ixvoza.online.eserv.constants.SecurityLevelTypeEnum;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.securitylevel.SecurityLevel;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

/**
 * 
 * Helper class which resolves the security level (C0, C1, C2, C2Manage, C3)
 * and the required 2LA type for a taskflow action.
 * 
 *
 */
public final class SecurityLevelHelper {

	/**
	 * Only static methods; instances are never created.
	 */
	private SecurityLevelHelper() {
	}

	/** Constant for Method Start . */
	private static final String METHOD_START = "Start of Method";
	/** Constant for Method End . */
	private static final String METHOD_END = "End of Method";
	

	/**
	 * This method retrieves the security level from df_newco_security_levels_v02 file.
	 * 
	 * @param taskflowName
	 * @param action
	 * @return secLevelFrmConfig security level from
	 *         df_newco_security_levels_v02.xml file.
	 * @throws VFXmlException 
	 * @throws ResourceLoadException 
	 */
	static public String getSecurityLevelFromConfig(String taskflowName, String action, final IOnlineUtilities... iOnlineUtility) throws VFXmlException, ResourceLoadException{

		VodafoneLogger.log("INFO", METHOD_START);
		String secLevelFrmConfig = null;
		Map<String, List<Map<String, String>>> securityMap;
		// get the security level map, keyed by taskflow name
		
		securityMap = getSecurityMapFromConfig(iOnlineUtility);

		// Returns null when the map is missing or empty, or when the taskflow is not a key in it.
		if (null != securityMap && !securityMap.isEmpty() && securityMap.containsKey(taskflowName)) {
			// Each map that holds the action overwrites the result, so the value read from the last
			// map in the taskflow's list that holds the action is returned.
			for (Map<String, String> securityActionMap : securityMap.get(taskflowName)) {
				if (securityActionMap.containsKey(action)) {
					secLevelFrmConfig = securityActionMap.get(action);
				}
			}
		}
		VodafoneLogger.log("INFO", METHOD_END);
		return secLevelFrmConfig;
	}

	/**
	 * This method retrieves the map containing the security levels from df_newco_security_levels_v02 file.
	 * @param IOnlineUtilities
	 * @return securityMap A map containing entire df_newco_security_levels_v02.xml
	 *         file content.
	 * @throws ResourceLoadException 
	 * @throws VFXmlException 
	 */
	@SuppressWarnings("unchecked")
	static public Map<String, List<Map<String, String>>> getSecurityMapFromConfig(final IOnlineUtilities... iOnlineUtility) throws VFXmlException, ResourceLoadException {

		VodafoneLogger.log("INFO", METHOD_START);
		IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtility);
		HttpSession httpSession = onlineUtility.getApplicationHTTPSession();
		Map<String, List<Map<String, String>>> securityMap = null;
		// Below piece of code is to store Security Xml in HTTP Session
		if (null == httpSession) {
			VodafoneLogger.log("DEBUG", "httpSession is null :");
			return securityMap;
		}

		if (null != httpSession.getAttribute("SecurityLevelMap")) {

			VodafoneLogger.log("INFO", "httpSession is present , getting securitylevels map from httpSession");
			securityMap = (Map<String, List<Map<String, String>>>) httpSession
					.getAttribute("SecurityLevelMap");
		} else {
			VodafoneLogger.log("INFO", "security map is not present in httpSession , getting securitylevels map from SecurityLevelUtility");
			securityMap = ResourceLoaderUtility.loadConfigFileListType("df_newco_security_levels_v02");
			// Cached per session, so later calls in the same session reuse this map instead of
			// reloading the file. Under the servlet API, storing null removes the attribute, so a
			// null load is retried on the next call.
			httpSession.setAttribute("SecurityLevelMap", securityMap);
		}

		VodafoneLogger.log("INFO", METHOD_END);
		return securityMap;
	}

	

	/**
	 * This method processes the logic for the case where the 
	 * secLevelFrmConfig is C0.
	 * 
	 * @param String
	 * @param IOnlineUtilities
	 * @return Security level domain bean
	 * @throws WrapSystemException 
	 * @throws ResourceLoadException 
	 */
	
	static public SecurityLevel doProcessForC0(String secLevelFrmConfig,
			IOnlineUtilities... iOnlineUtility) throws ResourceLoadException, WrapSystemException {

		VodafoneLogger.log("INFO", METHOD_START);

		// There is no authentication check for C0 or C1. A non-empty config still triggers the 2LA
		// type lookup and can throw SECURITY_AUTH_0003.
		return updateSecurityLevel(Boolean.FALSE, secLevelFrmConfig,
				iOnlineUtility);
	}

	/**
	 * This method processes the logic for the case where the 
	 * secLevelFrmConfig is C1.
	 * 
	 * @param String
	 * @param IOnlineUtilities
	 * @return Security level domain bean
	 * @throws WrapSystemException 
	 * @throws ResourceLoadException 
	 */
	
	static public SecurityLevel doProcessForC1(String secLevelFrmConfig,
			IOnlineUtilities... iOnlineUtility) throws ResourceLoadException, WrapSystemException {

		VodafoneLogger.log("INFO", METHOD_START);

		return updateSecurityLevel(Boolean.FALSE, secLevelFrmConfig,
				iOnlineUtility);
	}

	/**
	 * This method processes the logic for the case where the 
	 * secLevelFrmConfig is C2.
	 * 
	 * @param String
	 * @param IOnlineUtilities
	 * @return Security level domain bean
	 * @throws WrapSystemException 
	 *             if the user is not authenticated.
	 * @throws ResourceLoadException 
	 */
	
	static public SecurityLevel doProcessForC2(String secLevelFrmConfig,
			IOnlineUtilities... iOnlineUtility) throws ResourceLoadException, WrapSystemException {
		VodafoneLogger.log("INFO", METHOD_START);

		SecurityLevel securityLevel = null;
		IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtility);
		
		VodafoneLogger.log("DEBUG",
				"Authentication status from securityContext in doProcessForC2"
						+ onlineUtility.isAuthenticated());
		// Anonymous users are rejected with SECURITY_AUTH_0006 before any cookie or 2LA state is
		// read.
		if (onlineUtility.isAuthenticated()) {
			Boolean cookieMatched = SessionContextAPIHelper.loginCookieMatched();
			VodafoneLogger.log("DEBUG", "loginCookieMatched in doProcessForC2 = " + cookieMatched);
			// A null result counts as not matched and falls through to the 2LA check.
			if (null != cookieMatched && cookieMatched) {
				// Passing null as the config leaves typeOf2LA unset, because updateSecurityLevel
				// skips the type lookup for null.
				securityLevel = updateSecurityLevel(Boolean.FALSE,
						null, iOnlineUtility);

			} else {
				Boolean twoLAPassed = SessionContextAPIHelper.is2LAPassed();
				VodafoneLogger.log("DEBUG", "twoLAPassed = " + twoLAPassed);
				if (twoLAPassed) {
					securityLevel = updateSecurityLevel(Boolean.FALSE,
							null, iOnlineUtility);

				} else {
					securityLevel = updateSecurityLevel(Boolean.TRUE,
							secLevelFrmConfig, iOnlineUtility);

				}

			}
			VodafoneLogger.log("INFO", METHOD_END);
		} else {
			VodafoneLogger.log(
					"ERROR",
					"User is unauthorized as he is an anonymous user");
			throw new WrapSystemException(
					"User is unauthorized as he is an anonymous user",
					"SECURITY_AUTH_0006",
					"001", null);
		}
		return securityLevel;
	}

	/**
	 * This method processes the logic for the case where the 
	 * secLevelFrmConfig is C2Manage.
	 * 
	 * @param String
	 * @param IOnlineUtilities
	 * @return Security level domain bean
	 * @throws WrapSystemException 
	 *             if the user is not authenticated.
	 * @throws ResourceLoadException 
	 */
	
	static public SecurityLevel doProcessForC2Manage(String secLevelFrmConfig, IOnlineUtilities... iOnlineUtility) throws ResourceLoadException, WrapSystemException {
		VodafoneLogger.log("INFO", METHOD_START);

		SecurityLevel securityLevel = null;
		IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtility);
		
		VodafoneLogger.log("DEBUG",
				"Authentication status from securityContext in doProcessForC2Manage " + onlineUtility.isAuthenticated());
		if (onlineUtility.isAuthenticated()) {
			Boolean cookieMatched = SessionContextAPIHelper.loginCookieMatched();
			VodafoneLogger.log("DEBUG", "loginCookieMatched in doProcessForC2Manage = " + cookieMatched);
			// Even with a matching login cookie, C2Manage still needs the DPA 2LA; only the
			// cookie-less path falls back to plain 2LA.
			if (null != cookieMatched && cookieMatched) {
				Boolean twoLADPAPassed = SessionContextAPIHelper.is2LADPAPassed();
				VodafoneLogger.log("DEBUG", "twoLADPAPassed = " + twoLADPAPassed);
				if (twoLADPAPassed) {
					securityLevel = updateSecurityLevel(Boolean.FALSE, null, iOnlineUtility);
				} else {
					securityLevel = updateSecurityLevel(Boolean.TRUE, secLevelFrmConfig, iOnlineUtility);
				}

			} else {
				Boolean twoLAPassed = SessionContextAPIHelper.is2LAPassed();
				VodafoneLogger.log("DEBUG", "twoLAPassed in doProcessForC2Manage = " + twoLAPassed);
				if (twoLAPassed) {
					securityLevel = updateSecurityLevel(Boolean.FALSE, null, iOnlineUtility);
				} else {
					// Built directly rather than through updateSecurityLevel, so no config lookup
					// happens and a missing key cannot raise SECURITY_AUTH_0003 on this path.
					securityLevel = new SecurityLevel();
					securityLevel.setRequired2LA(Boolean.TRUE);
					securityLevel.setTypeOf2LA("2LA");
				}
			}
			VodafoneLogger.log("INFO", METHOD_END);
		} else {
			VodafoneLogger.log("ERROR", "User is unauthorized as he is an anonymous user");
			throw new WrapSystemException("User is unauthorized as he is an anonymous user",
					"SECURITY_AUTH_0006",
					"001", null);
		}
		return securityLevel;
	}
	

	/**
	 * This method processes the logic for the case where the 
	 * secLevelFrmConfig is C3.
	 * 
	 * @param String
	 * @param iOnlineUtility
	 * @return Security level domain bean
	 * @throws WrapSystemException 
	 *             if the user is not authenticated.
	 * @throws ResourceLoadException 
	 */
	
	static public SecurityLevel doProcessForC3(String secLevelFrmConfig,
			IOnlineUtilities... iOnlineUtility) throws ResourceLoadException, WrapSystemException {
		VodafoneLogger.log("INFO", METHOD_START);

		SecurityLevel securityLevel = null;
		Boolean isC3Passed = Boolean.FALSE;

		IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtility);
		
		VodafoneLogger.log("DEBUG",
				"Authentication status from securityContext "
						+ onlineUtility.isAuthenticated());


		if (onlineUtility.isAuthenticated()) {
						
			// Precondition: secLevelFrmConfig must not be null here. "C3-Subscription" in any
			// letter case checks the subscription scope; every other value checks the session
			// scope.
			if(secLevelFrmConfig.equalsIgnoreCase("C3-Subscription")){
				isC3Passed = SessionContextAPIHelper.isC3Passed(SecurityLevelTypeEnum.SUBSCRIPTION);
				VodafoneLogger.log("DEBUG",
						"isC3Passed value for Subscription -->"
								+ isC3Passed);
				if (isC3Passed){
					securityLevel = updateSecurityLevel(Boolean.FALSE,
							null, iOnlineUtility);
				}else{
					// Not yet passed, so 2LA is required and its type comes from the config entry
					// for this level.
					securityLevel = updateSecurityLevel(Boolean.TRUE,
							secLevelFrmConfig, iOnlineUtility);
				}
			}else{
				isC3Passed = SessionContextAPIHelper.isC3Passed(SecurityLevelTypeEnum.SESSION);
				VodafoneLogger.log("DEBUG",
						"isC3Passed value is for Session -->"
								+ isC3Passed);
				if (isC3Passed){
					securityLevel = updateSecurityLevel(Boolean.FALSE,
							null, iOnlineUtility);
				}else{
					securityLevel = updateSecurityLevel(Boolean.TRUE,
							secLevelFrmConfig, iOnlineUtility);
				}			
			}
						
			VodafoneLogger.log("INFO", METHOD_END);
		} else {
			VodafoneLogger.log(
					"ERROR",
					"User is unauthorized as he is an anonymous user");
			throw new WrapSystemException(
					"User is unauthorized as he is an anonymous user",
					"SECURITY_AUTH_0006",
					"001", null);
		}
		return securityLevel;
	}
	
	/**
	 * This is a common method which sets the value of 2LA and type of 2LA in
	 * securitylevel domain.
	 * 
	 * @param required2LA
	 * @param secLevelFrmConfig
	 * @return SecurityLevel
	 * @throws WrapSystemException 
	 * @throws ResourceLoadException 
	 */
	static public SecurityLevel updateSecurityLevel(boolean required2LA, String secLevelFrmConfig,
			IOnlineUtilities... iOnlineUtility) throws ResourceLoadException, WrapSystemException {
		VodafoneLogger.log("INFO", METHOD_START);
		SecurityLevel securityLevel = new SecurityLevel();
		securityLevel.setRequired2LA(required2LA);

		// Null or empty config means no 2LA type is wanted, so typeOf2LA stays unset.
		if (null != secLevelFrmConfig && !secLevelFrmConfig.isEmpty()) {
			String twoLAType = get2LATypeConfig(secLevelFrmConfig, iOnlineUtility);
			// A config key with no return type is treated as a configuration error, not as "no
			// 2LA".
			if (null == twoLAType) {
				VodafoneLogger
						.log("ERROR",
								"Configuration file does not have a value for this key.");
				throw new WrapSystemException(
						"Configuration file does not have a value for this key.",
						"SECURITY_AUTH_0003",
						"001", null);
			}
			securityLevel.setTypeOf2LA(twoLAType);
			}
		VodafoneLogger.log("INFO", METHOD_END);
		return securityLevel;

	}

	/**
	 * This is a common method which returns type of 2LA based on the
	 * secLevelFrmConfig.
	 * 
	 * @param secLevelFrmConfig
	 * @return twoLAType
	 * @throws ResourceLoadException 
	 */
	static public String get2LATypeConfig(String secLevelFrmConfig, IOnlineUtilities... iOnlineUtility) throws ResourceLoadException {
		VodafoneLogger.log("INFO", METHOD_START);
		String twoLAType = "2LA";
		Map<String, String> securityReturnTypeConfig = get2LAReturnTypeFromConfig(iOnlineUtility);
		// The "2LA" default survives only when the key or the map is missing or empty; once a map
		// is found, a key absent from it yields null, which updateSecurityLevel turns into
		// SECURITY_AUTH_0003.
		if (null != secLevelFrmConfig && null != securityReturnTypeConfig
				&& !securityReturnTypeConfig.isEmpty()) {
			twoLAType = securityReturnTypeConfig.get(secLevelFrmConfig);
		} else {
			VodafoneLogger.log("ERROR",
					"secLevelFrmConfig is NULL");
		}

		VodafoneLogger.log("INFO", METHOD_END);
		return twoLAType;
	}

	/**
	 * This method returns the Security level return type map
	 * (df_newco_security_levels_v02.xml), taken from the session or loaded
	 * and stored in the session.
	 * 
	 * @param onlineUtility
	 * @return securityReturnTypeConfig
	 * @throws ResourceLoadException 
	 */
	@SuppressWarnings("unchecked")
	static public Map<String, String> get2LAReturnTypeFromConfig(final IOnlineUtilities... iOnlineUtility) throws ResourceLoadException {

		VodafoneLogger.log("INFO", METHOD_START);

		IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtility);
		HttpSession httpSession = onlineUtility.getApplicationHTTPSession();

		Map<String, String> securityReturnTypeConfig = null;
		// Below piece of code is to store Security Xml in HTTP Session
		if (null == httpSession) {
			VodafoneLogger.log("DEBUG", "httpSession is null");
			return securityReturnTypeConfig;
		}

		if (null != httpSession.getAttribute("SecurityLevelReturnTypeMap")) {

			VodafoneLogger.log("INFO", "httpSession present , getting securitylevelsReturnType map from httpSession");
			securityReturnTypeConfig = (Map<String, String>) httpSession
					.getAttribute("SecurityLevelReturnTypeMap");
		} else {
			VodafoneLogger.log("INFO", "security map not present in httpSession , getting securitylevelsReturnType map from SecurityLevelUtility");
			// The same config file is loaded through a different loader and cached under its own
			// attribute key, separate from SecurityLevelMap.
			securityReturnTypeConfig = ResourceLoaderUtility.getConfigFile("df_newco_security_levels_v02");
			httpSession.setAttribute("SecurityLevelReturnTypeMap", securityReturnTypeConfig);
		}

		VodafoneLogger.log("INFO", METHOD_END);
		return securityReturnTypeConfig;
	}
}
