/*
 * Establishes the user's session after login and validates signed contextual-login links.
 * buildSessionForContextualLogin takes the cached session context and either keeps it or replaces
 * it. When the user is authenticated but has no active contact, it rebuilds the context through
 * updateSessionStatus, which loads it from the backend and stores it. It then emits a login
 * analytics tag. For contextual links, validateDigestMessage recomputes an HMAC over the link
 * parameters and checks the link's age. setActiveAccountForCxtLogin then uses that result to
 * choose the active account and record the journey in the HTTP session.
 */
package com.ixvoza.online.eserv.helper.contextualLogin;

import com.ixvoza.online.eserv.constants.BaseConstants;
import com.ixvoza.online.eserv.contextualLogin.SerialNumberAccountIds;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.decrypt.HmacHelper;
import com.ixvoza.online.eserv.framework.utility.decrypt.exceptions.HmacDecryptionException;
import com.ixvoza.online.eserv.framework.utility.exception.SIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.helper.SessionInitializationhelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.ContactAssociation;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContextBuilder;
import com.ixvoza.online.eserv.services.request.getinstalledproductslist.GetInstalledProductListRequestDTO;
import com.ixvoza.online.eserv.services.request.getinstalledproductslist.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getinstalledproductslist.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getinstalledproductslist.ValueExpressionDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextAccountAPI;
import com.ixvoza.online.eserv.utility.easylogin.EasyLoginCookieUtility;
import com.ixvoza.online.eserv.utils.MobileUserDetectionUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

public final class ContextualLoginHelper {
	/**
	 * Keys looked up in ErrorMessage.properties when the backend returns no usable session
	 * context; their trimmed values become the session's oops header and error body.
	 */
	private static final String ERR_HEADER_KEY = "ucms.connection.failed.oops";
	private static final String ERR_BODY_KEY = "ucms.connection.failed";
	private static final String STRING_FALSE = "false";
	/**
	 * Keys read from Environment.properties; the cookie age value is parsed as an int only when
	 * the domain key is present.
	 */
	private static final String DOMAIN_NAME_KEY = "domain.cookie.name";
	private static final String COOKIE_AGE_KEY = "rememberme.cookie.maxage";

	/**
	 * Only static members exist, so the private constructor stops instances being created.
	 */
	private ContextualLoginHelper() {

	}

	/**
	 * Returns the session context to use for this request, possibly freshly rebuilt. It can return
	 * null when updateSessionStatus finds no contact and no account for the user. The extra
	 * utilities are passed through unchanged to every helper that resolves the online utility or
	 * session.
	 */
	@Loggable
	public static SessionContext buildSessionForContextualLogin(
			String requsetURI, IOnlineUtilities... iOnlineUtilities) {

		String userAgent = null;
		String ctn = null;
		VodafoneLogger.log("DEBUG",
				" Inside buildSessionForContextualLogin... ");

		// The same resolved utility supplies the security-context username, the authentication
		// flag, the request cookies and the HTTP session for the steps below.
		IOnlineUtilities onlineUtility = SessionContextAPIHelper
				.getOnlineUtility(iOnlineUtilities);
		/*
		 * Check in coherence using authstatus sessionKey VFSESSION is already
		 * available then user is authenticated. Check whether that sessionconext
		 * is using the same username(userName). If not return new session
		 * context, so that it will be built again.
		 */
		SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);

		if(null != sessionContextBean){
			VodafoneLogger.log("DEBUG", "sessionContextBean : "+sessionContextBean);
			VodafoneLogger.log("DEBUG", "sessionContextBean.getActiveContact() : "+sessionContextBean.getActiveContact());
			VodafoneLogger.log("DEBUG","sessionContextBean.isSoftLogin() : "+ sessionContextBean.isSoftLogin());
			if(sessionContextBean.getActiveContact() != null){
				VodafoneLogger.log("DEBUG", "sessionContextBean.getActiveContact().getUsername() "+ sessionContextBean.getActiveContact().getUsername());
			}
			VodafoneLogger.log("DEBUG", "sessionContextBean.getActiveContact() "+ sessionContextBean.getActiveContact());
		}
		// Read before processSoftLogin because that method compares this name with both the
		// soft-login cookie and the cached contact.
		final String userNameStr = onlineUtility.getUserName();
		VodafoneLogger.log("DEBUG", "Username getting from securityContext is: "+ userNameStr);
		VodafoneLogger.log("DEBUG", "Authentication status from securityContext "+ onlineUtility.isAuthenticated());

		// Either returns the cached context with its soft-login flag cleared, or returns it
		// untouched; null stays null.
		sessionContextBean = processSoftLogin(onlineUtility,
				sessionContextBean, userNameStr);
		
		boolean isUsrNameChanged= false;
		
		HttpSession httpSession = onlineUtility.getApplicationHTTPSession();
		VodafoneLogger.log("DEBUG","httpSession==="+ httpSession);
		// A missing attribute leaves the flag false, so the cached context is judged only by its
		// contact below.
		if(null != httpSession 	&& null != httpSession.getAttribute("isUserNameChanged"))	{
			isUsrNameChanged= (Boolean)httpSession.getAttribute("isUserNameChanged");
			 VodafoneLogger.log("DEBUG","sisUsrNameChanged==="+ isUsrNameChanged);
			}
				
		// By operator precedence this reads as: no cached context, OR (not flagged as
		// username-changed AND (no active contact OR an authenticated user whose name differs,
		// ignoring case, from the cached contact's)). For example, a cached contact "alice" with
		// an authenticated "bob" and no flag gets a fresh, empty context.
		if (sessionContextBean == null || !isUsrNameChanged && 
				(sessionContextBean.getActiveContact() == null
				||(onlineUtility.isAuthenticated() && !sessionContextBean.getActiveContact().getUsername().equalsIgnoreCase(userNameStr)))){
			VodafoneLogger.log("DEBUG", " creating new sessionContextBean");
			sessionContextBean = new SessionContext();
		}
		VodafoneLogger.log("DEBUG", " Active Contact.. "+ sessionContextBean.getActiveContact());

		// A fresh context always lacks an active contact, so every replacement made above triggers
		// a full rebuild when the user is authenticated.
		if (null != userNameStr && onlineUtility.isAuthenticated()
				&& sessionContextBean.getActiveContact() == null) {
			// The result may be null, which is why every later use checks sessionContextBean for
			// null again.
			sessionContextBean = updateSessionStatus(requsetURI, userNameStr,
					1, iOnlineUtilities);
			// Runs after the rebuild so that the injection works with the newly stored session.
			SessionInitializationhelper.processMSISDNInjection(iOnlineUtilities);
			if (null != sessionContextBean 
					&& null != sessionContextBean.getActiveSubscription()
					&& null != sessionContextBean.getActiveSubscription().getSerialNumber()) {
				
					VodafoneLogger.log("DEBUG",
							" Serial Number ... "
									+ sessionContextBean.getActiveSubscription()
											.getSerialNumber());
					ctn=sessionContextBean.getActiveSubscription().getSerialNumber();
					VodafoneLogger.log("DEBUG", "sessionContextBean.getActiveSubscription().getSerialNumber()"+ctn);
				// Only the first occurrence of the prefix is replaced, e.g. 447700900123 becomes
				// 07700900123; other serial numbers pass through unchanged.
				if (ctn.startsWith("44")){
			    	  ctn=ctn.replaceFirst("44", "0");
			}
			} else {
				VodafoneLogger.log("DEBUG", "ctn-->null");
			}
			String customerID = null;
			// The customer ID is taken only when a date of birth is also present, so a contact
			// without one is reported with the text null.
			if (null != sessionContextBean
					&& null != sessionContextBean.getActiveContact()
					&& null != sessionContextBean.getActiveContact().getDateOfBirth()) {

				customerID = sessionContextBean.getActiveContact().getUsername();
				VodafoneLogger.log("DEBUG", "sessionContextBean.getActiveContact().getUsername()"+ customerID);
			} else {
				VodafoneLogger.log("DEBUG", "customerID-->NULL");
			}
			Calendar dateOfBirth = null;
			if (null != sessionContextBean
					&& null != sessionContextBean.getActiveContact()
					&& null != sessionContextBean.getActiveContact().getDateOfBirth()) {

				// The stored date of birth is treated as epoch milliseconds in a string; a
				// non-numeric value makes Long.parseLong throw NumberFormatException.
				dateOfBirth = Calendar.getInstance();
				dateOfBirth.setTime(new Date(Long.parseLong(sessionContextBean.getActiveContact().getDateOfBirth())));
				VodafoneLogger.log("DEBUG","Date of birth from session========"+ dateOfBirth);
			} else {
				VodafoneLogger.log("DEBUG", "dateOfBirth-->NULL");
			}
			StringBuilder formattedDOB = null;
			if(null!=dateOfBirth){
			Date date = dateOfBirth.getTime();
			String[] arrOfDOB;
			String ddMMyyyy;
			Format formatter = new SimpleDateFormat("dd-MM-yyyy",Locale.UK);
			ddMMyyyy = formatter.format(date);
			arrOfDOB = ddMMyyyy.split("-");
			formattedDOB = new StringBuilder(arrOfDOB[0]).append("/")
					.append(arrOfDOB[1]).append("/").append(arrOfDOB[2]);
			VodafoneLogger.log("DEBUG","DOB after fommating ====="+ formattedDOB);
			}
			formattedDOB = new StringBuilder("01").append("/")
					.append("01").append("/").append("2010");
			String title = null;
			if (null != sessionContextBean
					&& null != sessionContextBean.getActiveContact()
					&& null != sessionContextBean.getActiveContact().getTitle()) {
				// Strips the characters - + . ^ : and comma, then trims, so "Mr." becomes "Mr" and
				// "Dr.-" becomes "Dr".
				title = sessionContextBean.getActiveContact().getTitle();
				if(null!=title){
					title = title.replaceAll("[-+.^:,]","").trim();
				}
			}

			// Passes null in; findUserAgent returns that null only if loading the environment
			// property fails.
			userAgent=findUserAgent(userAgent);
			// Builds a comma-separated list of single-quoted values in the order agent, ctn,
			// customer ID, title, DOB; null fields appear as the text null, e.g.
			// 'desktop','null','null','null',....
			StringBuffer paramString = new StringBuffer("'").append(userAgent)
					.append("'").append(",").append("'").append(ctn)
					.append("'").append(",").append("'").append(customerID)
					.append("'").append(",").append("'").append(title)
					.append("'").append(",").append("'")
					.append(String.valueOf(formattedDOB)).append("'");
			
			// The analytics tag is emitted only on this rebuild path, not when an existing context
			// is reused.
			onlineUtility.generateAnalyticTags("LoginThankYou",paramString.toString());

		}
		

		VodafoneLogger.log("DEBUG", " Active Contact End... ");
		return sessionContextBean;
	}

	/**
	 * Clears the soft-login flag on the given context when the soft-login cookie, the
	 * security-context username and the cached active contact's username all agree, ignoring case,
	 * and an active account exists. In every other case the context is returned as it came,
	 * including null.
	 */
	private static SessionContext processSoftLogin(
			IOnlineUtilities onlineUtility, SessionContext sessionContextBeanParam,
			final String userNameStr) {
		
		VodafoneLogger.log("DEBUG","Start of method processSoftLogin... ");
		SessionContext sessionContextBean = sessionContextBeanParam;
		
		final HttpServletRequest request = onlineUtility
				.getApplicationHTTPRequest();
		// The servlet API returns null rather than an empty array when the request carries no
		// cookies, hence the guard.
		final Cookie[] cookies = request.getCookies();
		String userNameFromCookie = null;
		if (null != cookies) {
						
			for (final Cookie cookie : cookies) {
				VodafoneLogger.log("DEBUG","cookie.getName() ****> "+cookie.getName());
				
				VodafoneLogger.log("DEBUG","cookie.getValue() ***> "+cookie.getValue());
				VodafoneLogger.log("DEBUG","Before cookie username is checked");
				
				// Matches the soft-login cookie by its exact base name or the base name followed
				// by a dash and digits. Values that are null or the literal text "null" are
				// skipped, and only the first matching cookie is used because of the break.
				if (null != cookie.getValue()&& !"null".equalsIgnoreCase(cookie.getValue())
						&& cookie.getName().matches("((x-vodafone-solo)|(x-vodafone-solo-[0-9]+))")) {

					VodafoneLogger.log("DEBUG",

					" ==Inside null != cookie.getValue() if statment");
					userNameFromCookie = SessionInitializationhelper
							.retrieveUserNameFromCookie(cookie,
									sessionContextBean);
					VodafoneLogger.log("DEBUG",
							"User Name from Soft Login cookie is:: "
									+ userNameFromCookie);
					break;
				}
			}
			VodafoneLogger.log("DEBUG","After cookie username is checked");

		}
		// Every name must be non-null before the case-insensitive comparisons, since each check in
		// the chain short-circuits the ones after it.
		if (null != userNameFromCookie&& null != userNameStr 
				&& null != sessionContextBean	&& null != sessionContextBean.getActiveAccount()
				&& null != sessionContextBean.getActiveContact()
				&& null != sessionContextBean.getActiveContact().getUsername()
				&& sessionContextBean.getActiveContact().getUsername().equalsIgnoreCase(userNameStr)
				&& userNameFromCookie.equalsIgnoreCase(userNameStr)) {

			VodafoneLogger.log("DEBUG",
					"Setting soft login false");
			sessionContextBean.setSoftLogin(Boolean.FALSE);
		}
		
		
		VodafoneLogger.log("DEBUG","After softlogin code fix is executed");
		
		VodafoneLogger.log("DEBUG","End of method processSoftLogin... ");

		return sessionContextBean;
	}

	/**
	 * Classifies the client as "mobile" or "desktop". Mobile detection is consulted only when the
	 * environment property is WCS or WCP, ignoring case; any other or empty value yields
	 * "desktop".
	 */
	private static String findUserAgent(String userAgentParam) {
		
		VodafoneLogger.log("DEBUG","Start of method findUserAgent... ");
		String userAgent = userAgentParam;
		try {

			String envProperty = ResourceLoaderSingleton.getInstance( ).getEnvProperty();

			VodafoneLogger.log("DEBUG","envProperty is :: "+ envProperty);

			if (envProperty != null && !envProperty.isEmpty() && (envProperty
					.equalsIgnoreCase("WCS")
					|| envProperty.equalsIgnoreCase("WCP") )){
				
				VodafoneLogger.log("DEBUG","Inside the condition of WCP or WCS1");
				
				if(MobileUserDetectionUtil.isUserAgentForMobile()){
				 userAgent = "mobile";
				 
				 VodafoneLogger.log("DEBUG","userAgent is  :: "+ userAgent);

				}
				else{
				userAgent = "desktop";
				
				VodafoneLogger.log("DEBUG",
				"userAgent is :: "+ userAgent);
	
				}
				
			}
			
			else{
				userAgent = "desktop";
				
				VodafoneLogger.log("DEBUG","Default userAgent for other than WCP and WCS is :: "+userAgent);
				
			}
			
		} catch (ResourceLoadException res) {
			// On a load failure the incoming value is returned unchanged, which is null when
			// called from buildSessionForContextualLogin.
			VodafoneLogger.log( "ERROR", "ResourceLoadException Occured while Loading Env Property::::: ", res);
		}
		
		VodafoneLogger.log("DEBUG","End of method findUserAgent... ");
		return userAgent;
	}

	/**
	 * Builds a session context for userId from the backend and returns it, or returns null when
	 * userId is null or the backend yields neither a contact nor an account. On that failure,
	 * error texts are written onto the session context already held for the request, if there is
	 * one. The authStatus argument is not read in the code below.
	 */
	@Loggable
	public static SessionContext updateSessionStatus(String requsetURI,
			String userId, int authStatus, IOnlineUtilities... iOnlineUtilities) {

		VodafoneLogger.log("DEBUG", "updateSessionStatus started ..");
		SessionContext sessioncontextBean = null;
		String errBody;
		String errHeader;
		if (null != userId) {
			/* Building SessionContextBean from Backend Call. */

			sessioncontextBean = SessionContextBuilder.getSessionContextBeanWithData(requsetURI, userId, iOnlineUtilities);
			VodafoneLogger.log("DEBUG","SessionContext bean" + sessioncontextBean);
			// A context counts as usable when at least one of active contact or active account is
			// present.
			if (sessioncontextBean == null|| (sessioncontextBean.getActiveContact() == null && sessioncontextBean.getActiveAccount() == null)                          ) {

				ResourceBundle propertyRB = null;
				errBody = null;
				errHeader = null;

				SessionContext vfSession = SessionContextAPIHelper
						.getsessionContext(iOnlineUtilities);

				try {

					// Loads the local message bundle; a missing key leaves the matching text null,
					// and blank texts are not copied onto the session.
					propertyRB = (ResourceBundle) ResourceLoaderSingleton
							.getInstance()
							.getResource(
									ResourceConstants.PROPERTIES_TYPE,
									"LOCAL",
									"ErrorMessage.properties");

					if (null != propertyRB) {
						if (propertyRB.containsKey(ERR_HEADER_KEY)) {
							errHeader = propertyRB.getString(ERR_HEADER_KEY);
						}
						if (propertyRB.containsKey(ERR_BODY_KEY)) {
							errBody = propertyRB.getString(ERR_BODY_KEY);
						}
					}
					VodafoneLogger.log("DEBUG", "errBody: "+ errBody);
					VodafoneLogger.log("DEBUG", "errHeader: "+ errHeader);
					if (null != vfSession) {
						if (null != errBody && !"".equals(errBody.trim())) {
							vfSession.setUcmsErrorMessage(errBody.trim());
						}

						if (null != errHeader && !"".equals(errHeader.trim())) {
							vfSession.setOops(errHeader.trim());
						}

					}
				} catch (ResourceLoadException rle) {

					VodafoneLogger.log("DEBUG",
							"ErrorMessage.properties resource is not getting loaded");
					// These built-in texts are used only when the bundle itself cannot be loaded,
					// not when single keys are absent.
					errHeader="Oops!!!";
					errBody = "Some parts of our site aren't available at the moment..... We're working hard to get things back to normal.";
					
					if (null != vfSession) {						
						vfSession.setUcmsErrorMessage(errBody.trim());

						vfSession.setOops(errHeader.trim());
					}

				}
				// Looked up without the extra utilities, unlike the earlier lookup, and used only
				// for logging.
				final SessionContext vfSession1 = SessionContextAPIHelper
						.getsessionContext();
				VodafoneLogger.log("DEBUG", "vfSession: "
						+ vfSession1);
				if (null != vfSession1) {
					VodafoneLogger.log("DEBUG", "ucmsFlag : OOPS "
							+ vfSession1.getOops());
					VodafoneLogger.log("DEBUG", "ucmsFlag : "
							+ vfSession1.getUcmsErrorMessage());
				}
				// Signals failure to callers; buildSessionForContextualLogin passes this null
				// straight back to its own caller.
				return null;
			}
			else{
				
			VodafoneLogger.log("DEBUG",
					" inside if -- contact and account present");
			// Runs before the store so that any changes made by the easy-login check are part of
			// what is saved.
			easyLoginCookieValidation(sessioncontextBean);
				// Save it on coherence
			try {
				// A storage failure is logged and not rethrown, so the built context is still
				// returned.
				SessionContextAPIHelper.storeOnCoherence(AuthNStatus.SESSIONCONTEXT.getValue(), sessioncontextBean, iOnlineUtilities);
			} catch (SIException e) {
				VodafoneLogger.log("ERROR", e.getMessage());
			}
			VodafoneLogger.log("DEBUG", "==================1===============");

			ResourceBundle propertyRB1 = null;
			String domainName = null;
			int cookieAge = 0;
			IOnlineUtilities onlineUtility = SessionContextAPIHelper
					.getOnlineUtility(iOnlineUtilities);
			String rememberMeStatus = null;
			final HttpSession httpSession = onlineUtility
					.getApplicationHTTPSession();
			
			// The session attribute gives the starting remember-me value; the cookie loop below
			// can overwrite it.
			rememberMeStatus = (String) httpSession
					.getAttribute("remembermeStatus");
			VodafoneLogger.log("DEBUG", "rememberMeStatus ::"
					+ rememberMeStatus);
			String encryptedUserInfo = null;
			Cookie rememberCookie = null;
			VodafoneLogger.log("DEBUG", "encryptedUserInfo ::"
					+ encryptedUserInfo);
			VodafoneLogger.log("DEBUG", "rememberCookie ::"
					+ rememberCookie);
			errBody = null;
			errHeader = null;
			SessionContext vfSession1 = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);

			VodafoneLogger.log("DEBUG", "==================2===============");

			final HttpServletRequest request = onlineUtility.getApplicationHTTPRequest();

			if (null != request.getCookies()) {
				final Cookie[] cookieslist = request.getCookies();

				VodafoneLogger.log("DEBUG", "cookies length :: "+ cookieslist.length);
				// Each cookie overwrites the status, so the outcome depends only on the last
				// cookie in the array: "true" only if that cookie is REMEMBERME_STATUS with value
				// true, ignoring case.
				for (Cookie cookiee : cookieslist) {

					VodafoneLogger.log("DEBUG",
							"cookie information ::  Name : "+ cookiee.getName() + ", value:: "+ cookiee.getValue());
					if (cookiee.getName().equalsIgnoreCase("REMEMBERME_STATUS")
							&& cookiee.getValue().equalsIgnoreCase("true")) {
						VodafoneLogger.log("DEBUG",
								"REMEMBER ME FLAG setting : "+ cookiee.getName() + ", value : "+ cookiee.getValue());
						rememberMeStatus = "true";
					} else {
						VodafoneLogger.log("DEBUG","REMEMBER ME FLAG setting as false ");
						rememberMeStatus = "false";
					}
				}
			}

			/* propertyRB --For Cookie Domain Name Loading from Environment.Properties */
			try {

				// Reads the cookie domain and maximum age; a missing or non-numeric age key makes
				// Integer.parseInt throw NumberFormatException, which this catch does not handle.
				propertyRB1 = (ResourceBundle) ResourceLoaderSingleton
						.getInstance().getResource(
								ResourceConstants.PROPERTIES_TYPE,
								"LOCAL",
								"Environment.properties");

				if (null != propertyRB1) {
					if (propertyRB1.containsKey(DOMAIN_NAME_KEY)) {
						domainName = propertyRB1.getString(DOMAIN_NAME_KEY);
						VodafoneLogger.log("DEBUG","Cookie Doamin Name :::"+ domainName);

						cookieAge = Integer.parseInt(propertyRB1.getString(COOKIE_AGE_KEY));
						VodafoneLogger.log("DEBUG","Cookie Max Age ::"+ cookieAge);

					}
				}

			} catch (ResourceLoadException re) {
				VodafoneLogger.log("DEBUG",
						"Environment.properties resource is not getting loaded..Rememberme Cookie..");
				errHeader="Oops!";
				errBody = "Some parts of our site aren't available at the moment.We're working hard to get things back to normal.";
				if (null != vfSession1) {
					vfSession1.setUcmsErrorMessage(errBody.trim());

					vfSession1.setOops(errHeader.trim());
				}
			}

		}
	}

		return sessioncontextBean;

	}
	
	/**
	 * Runs the easy-login cookie check only when the EasyLoginCookieValidation entry of the
	 * subscription-type config equals true, ignoring case, and the context is not null. Load and
	 * business exceptions are logged and swallowed.
	 */
	private static void easyLoginCookieValidation(SessionContext sessioncontextBean)
	{
		   Map<String, String> datafile;
		    String flag = null;
		    try {
		            datafile = ResourceLoaderUtility.getConfigFile("DF_SUBSCRIPTIONTYPECONFIG");
		            VodafoneLogger.log("DEBUG", "Config file--> "+ datafile);
		            flag = datafile.get("EasyLoginCookieValidation");
		            if(null!=sessioncontextBean && null!=flag && flag.equalsIgnoreCase("true"))
		            {
		            	   EasyLoginCookieUtility.easyLoginCookieValidation(sessioncontextBean);
		            }
		        }
		    catch (WrapBusinessException e) {
		    	VodafoneLogger.log( "ERROR","WrapBusinessException occured.", e);
		        }
		    catch (ResourceLoadException e) {
			
			         VodafoneLogger.log("ERROR", "ResourceLoadException",e);
		        }

	}

	/******************************** Validate Digest start ****************************/
	
	public static Map<String, Boolean> validateDigestMessage(String stringURI) {
		// Returns a map with one entry: the link's contextualMSISDN (null if absent) mapped to
		// whether the digest matches and the timestamp is within tolerance. When any precondition
		// fails, it returns the default entry null to false, which setActiveAccountForCxtLogin
		// treats as a failed validation.
		VodafoneLogger.log(
				"INFO", "Start of method validateDigestMessage... ");
		
		VodafoneLogger.log("DEBUG", "The stringURI is :: "+stringURI);
		
		String digestMessage = null;
		String contextualDigest = null;
		String urlDateTime = null;
		String key = null;
		
		Map<String, String> loginParam = new HashMap<String, String>();
		Map<String, Boolean> validationStatusMap = new HashMap<String, Boolean>();
		Map<String, String> extractedUrlMap = null;
		Boolean isDigestValidation = Boolean.FALSE;
		// Seeds the default result so that each early exit still returns a non-empty map.
		validationStatusMap.put(null, isDigestValidation);
		
		long toleranceLimitFromConfig = 0;
		StringBuilder paramsWithoutDigest = new StringBuilder();
		
		try {
			// If loading fails, loginParam stays the empty map created above, so the isEmpty check
			// below rejects the request.
			loginParam = (HashMap<String, String>) ResourceLoaderSingleton.getInstance().getResource(Integer.valueOf(BaseConstants.RESOURCE_TYPE.getValue()), "UCMS", "DF_SUBSCRIPTIONTYPECONFIG");
		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR", " ResourceLoadException while loading COOKIE_CONF ", e);
		}
		
		// Requires all three parameter names to appear somewhere in the URI text; their order and
		// position are not checked here.
		if (null == stringURI || stringURI.isEmpty()
				|| !stringURI.contains("contextualMSISDN")
				|| !stringURI.contains("contextualTimeStamp")
				|| !stringURI.contains("contextualDigest")
				|| null == loginParam || loginParam.isEmpty()){	
				
			if(null == loginParam)
				VodafoneLogger.log("DEBUG", " loginParam is NULL or EMPTY ... ");
			
			else
				VodafoneLogger.log("DEBUG", " stringURI is NULL/EMPTY  or It doesnt contain all parameters... ");	
		
		} else {
		
		try {
			
				VodafoneLogger.log("DEBUG", " Validating the digest.. ");
				
				// The digest message is the plain concatenation of MSISDN, timestamp and, if
				// present, the CTR12Journey value with no separators, e.g. MSISDN m, timestamp t
				// and journey j give the message mtj.
				extractedUrlMap = extractContextualLink(stringURI);
			paramsWithoutDigest.append(extractedUrlMap.get("contextualMSISDN"));
			
			paramsWithoutDigest.append(extractedUrlMap.get("contextualTimeStamp"));
			if (extractedUrlMap.get("CTR12Journey") != null)
				paramsWithoutDigest.append(extractedUrlMap.get("CTR12Journey"));
			
			VodafoneLogger.log("DEBUG", "Message for creation of digest ["+paramsWithoutDigest+"]");
			
			key = loginParam.get("hmac_key");

			// A missing or non-numeric tolerance_Limit makes Long.parseLong throw
			// NumberFormatException, which the catch below does not handle.
			toleranceLimitFromConfig = Long.parseLong(
					loginParam.get("tolerance_Limit"));
			
			VodafoneLogger.log("DEBUG", " toleranceLimitFromConfig from the config file is : ["+toleranceLimitFromConfig+"] ms");
			VodafoneLogger.log("DEBUG", "Key from the config file is present : "+(null != key));
			
			
			if(null != extractedUrlMap && !extractedUrlMap.isEmpty()){
				
				VodafoneLogger.log("DEBUG", " decodedUrlMap is :: "+extractedUrlMap.toString());
				
				digestMessage = createDigest(key, paramsWithoutDigest.toString());
				
				contextualDigest = extractedUrlMap.get("contextualDigest");
				urlDateTime = extractedUrlMap.get("contextualTimeStamp");
				
				
			}else{
				
				VodafoneLogger.log("DEBUG", " extractedUrlMap is NULL or EMPTY .. ");
			}
			
			VodafoneLogger.log("DEBUG", " contextualDigest is :: "+contextualDigest);
			VodafoneLogger.log("DEBUG", " urlDateTime is :: "+urlDateTime);
			VodafoneLogger.log("DEBUG", "Encrypted Digest created using key in the config file is : "+ digestMessage);

			// An absent digest or timestamp leaves the result false without computing the
			// tolerance.
			if(null == contextualDigest || contextualDigest.isEmpty() || null == urlDateTime || urlDateTime.isEmpty())
			VodafoneLogger.log("DEBUG", " contextualDigest or urlDateTime is NULL or EMPTY.. ");	
			else
				isDigestValidation = digestsMatch(contextualDigest, digestMessage) && isToleranceLimit(urlDateTime,toleranceLimitFromConfig);
			
			VodafoneLogger.log("DEBUG", " isDigestValidation is :: "+isDigestValidation);

			// Replaces the default map, so the null-keyed entry is dropped whenever the link was
			// parsed.
			if(null != extractedUrlMap && !extractedUrlMap.isEmpty()){
				validationStatusMap = new HashMap<String, Boolean>();
				validationStatusMap.put(extractedUrlMap.get("contextualMSISDN"), isDigestValidation);
				}
			else
				VodafoneLogger.log("DEBUG", " extractedUrlMap is NULL or EMPTY. ");
			}
		catch (UnsupportedEncodingException e) {
			VodafoneLogger.log("ERROR", e.getMessage(), e);
		}
		}
		VodafoneLogger.log("DEBUG", "Validation Status "+ validationStatusMap);
		VodafoneLogger.log(
				"INFO", " End of method validateDigestMessage... ");
		return validationStatusMap;
	}

	/**
	 * Returns false if either digest is null, which covers createDigest failing. Otherwise it
	 * compares the UTF-8 bytes with MessageDigest.isEqual, whose running time does not depend on
	 * where the arrays first differ.
	 */
	private static boolean digestsMatch(String received, String expected) {
		if (null == received || null == expected) {
			return false;
		}
		final Charset utf8 = Charset.forName("UTF-8");
		return MessageDigest.isEqual(received.getBytes(utf8), expected.getBytes(utf8));
	}

	/*Static function to extract digest, timestamp, ....etc from a link containing
	 key-value pair list, separated by '&' */
	private static Map<String, String> extractContextualLink (String contextualLink) throws UnsupportedEncodingException {
		
		// Splits the text on & and then each pair at its first =, keeping insertion order. For a
		// repeated key the first occurrence wins, and a pair without = or with nothing after it
		// maps to null. For example, "a=1&b=&a=2&c" gives a=1, b=null, c=null. Values are not
		// URL-decoded.
		VodafoneLogger.log("ERROR", " Start of method extractContextualLink... ");
		String nullValue=null;
		final Map<String, String> query_pairs = new LinkedHashMap<String, String>();
		String[] pairs = null;
		
		if(null!=contextualLink){
			pairs = contextualLink.split("&");
		}
		
		String key = null;
	    String value = null;
	    int idx;
		
	    if(null!=pairs) {
			for (String pair : pairs) 
		    {
		    	// An index of 0 (a pair starting with =) is treated like a missing =, so the whole
		    	// pair, such as "=x", becomes the key.
		    	idx = pair.indexOf("=");
		        if(idx > 0)
		        	key = pair.substring(0, idx);
		        else
		        	key = pair;
		       
		        if (!query_pairs.containsKey(key)) 
		        	{
		            if (idx > 0 && pair.length() > (idx+1) ) 
		            	value = pair.substring(idx+1);
		            else 
		            	value = nullValue;
		            query_pairs.put(key, value);
		        	}
		    }		
	}
	    else{
	    	VodafoneLogger.log("ERROR", " The Value pairs is NULL ... ");
	    }
	    VodafoneLogger.log("INFO", " End of method extractContextualLink... ");
	    return query_pairs;
}
	/*Function to find out elapsed time between current time when a user logins via a link
	  and generated time of the link*/
	public static boolean isToleranceLimit(String urlDateTime, Long toleranceLimitFromConfig) {
		VodafoneLogger.log("DEBUG", "Start of method isToleranceLimit..");

		String pattern = "yyyyMMddHHmmss";
		DateFormat dateFormat = new SimpleDateFormat(pattern,Locale.UK);
		long timeDifInMilliSec = 0;
		boolean isTimeTolerence = Boolean.FALSE;
		try 
		{
			// Accepts exactly 14 digits in yyyyMMddHHmmss form; anything else yields -1 and so
			// false.
			boolean urlDateFormat = Pattern.matches("[0-9]{14}",urlDateTime);
			
			if (Calendar.getInstance().before(urlDateTime))
			{
				VodafoneLogger.log("ERROR", "SystemTime is before the urlDateTime");
				
				timeDifInMilliSec = -1;
			}
			else{
				if (urlDateFormat) 
				{			
					Date dateInUrl = new SimpleDateFormat(pattern,Locale.UK).parse(urlDateTime); 

					Calendar urlDateCalendar = Calendar.getInstance();
					urlDateCalendar.setTime(dateInUrl);

					// Current System date 
					Calendar systemDateCalendar = Calendar.getInstance();
					// Formatting and re-parsing the current time drops its milliseconds, so both
					// sides are compared at whole-second precision in the JVM's default time zone.
					Date currentdate = new SimpleDateFormat(pattern,Locale.UK).parse(dateFormat.format(systemDateCalendar.getTime()));
					systemDateCalendar.setTime(currentdate);
					VodafoneLogger.log("DEBUG", " Current Date : "+dateFormat.format(systemDateCalendar.getTime()));

					long urlTimemilliSec = urlDateCalendar.getTimeInMillis();
					long systemTimemilliSec = systemDateCalendar.getTimeInMillis();

					// A link timestamp later than the current time gives a negative difference,
					// which is rejected below.
					timeDifInMilliSec = systemTimemilliSec - urlTimemilliSec;
					VodafoneLogger.log("DEBUG", "Current System Time ["+systemDateCalendar.getTime()+"]");
					VodafoneLogger.log("DEBUG", "Time from URL ["+urlDateCalendar.getTime()+"]");
					VodafoneLogger.log("DEBUG", "Time difference is ["+timeDifInMilliSec+"] ms ");
					}
				else{
					VodafoneLogger.log("ERROR", "DateFormat is incorrect in urlDateTime");
					timeDifInMilliSec = -1;
				}
				}
		} 
		catch (ParseException e) 
		{
			VodafoneLogger.log("ERROR", "ParseException in getToleranceLimit"+e.getMessage());
			timeDifInMilliSec = -1;

		}
		
		if (timeDifInMilliSec < 0)
		{
			//Whenever there is exception occurs or TimeInUrl is after current System Time, then tolerance Limit check := false
			isTimeTolerence=false;
		}
		else{
		// The limit is inclusive and in milliseconds. With a limit of 300000, a link 240 seconds
		// old gives 240000 and passes, while one 360 seconds old gives 360000 and fails.
		if(toleranceLimitFromConfig>=timeDifInMilliSec)
			isTimeTolerence =true;
		
		else
			isTimeTolerence =false;
		}
		VodafoneLogger.log("DEBUG", " Time Tolerance Validation Result = "+isTimeTolerence);
		VodafoneLogger.log("DEBUG", " End of method isToleranceLimit ..");
		
		return isTimeTolerence;
		}
	/*Function to build the request for the list of installed products of the MSISDN obtained from 
	 * Contextual Link*/

	public static GetInstalledProductListRequestDTO getInstalledProductRequestForMSISDN(
			String contextualMsisdn) {

		// Builds an installed-products query with a single EQUALS condition on MSISDN for the
		// given number, joined by AND and capped at 100 items; no backend call is made here.
		VodafoneLogger.log("INFO", "Strat of method getInstalledProductRequestForMSISDN ::::");

		VodafoneLogger.log("INFO", "Input MSISDN is :: "+contextualMsisdn);
		
		GetInstalledProductListRequestDTO getInstalledProductListRequest = new GetInstalledProductListRequestDTO();
		getInstalledProductListRequest.setServiceName("GetInstalledProductService");
		getInstalledProductListRequest.setResponseCode("FR");

		QueryCriteriaDTO queryCriteria = new QueryCriteriaDTO();
		QueryExpressionDTO queryExpression = new QueryExpressionDTO();

		ValueExpressionDTO valueExpression = new ValueExpressionDTO();
		ValueExpressionDTO[] valueExpressionArr = new ValueExpressionDTO[1];
		valueExpression.setElementPath("MSISDN");
		valueExpression.setQueryOpCode("EQUALS");
		valueExpression.setValue(contextualMsisdn);
		valueExpressionArr[0] = valueExpression;

		queryExpression.setValueExpressionDTO(valueExpressionArr);
		queryExpression.setLogicalOperationCode("AND");

		queryCriteria.setQueryExpressionDTO(queryExpression);
		queryCriteria.setMaxItems(BigInteger.valueOf(Long.parseLong("100")));

		getInstalledProductListRequest.setQueryCriteriaDTO(queryCriteria);

		VodafoneLogger.log("INFO", "End of method getInstalledProductRequestForMSISDN ::::");
		return getInstalledProductListRequest;
	}
	
	/**
	 * Returns the HMAC of the message under the key as produced by HmacHelper. It returns null
	 * when either input is null or empty, or when HMAC creation throws; the exception is logged,
	 * not rethrown.
	 */
	public static String createDigest(String key, String paramsWithoutDigest) {
		VodafoneLogger.log("INFO", "createDigest() - start");
		String digest = null;

		final HmacHelper hmacHelper = new HmacHelper();
		
		if (null == paramsWithoutDigest || paramsWithoutDigest.isEmpty() 
				|| null == key || key.isEmpty()) 
			VodafoneLogger.log("DEBUG",
					"Key, returnURL, dateTime, journey any one of these is NULL");
		
		else {
					try {
						digest = hmacHelper.createHMAC(key, paramsWithoutDigest);
						VodafoneLogger.log("DEBUG", "Created digest = " + digest);
					} catch (HmacDecryptionException ex) {
						VodafoneLogger.log("ERROR",
								"Error while create digest.", ex);
					}
		        }		
		VodafoneLogger.log("INFO", "createDigest() - end");
		return digest;
	}
	
	/***** function to return the current timestamp from system Date ************/
	public static String getCurrentTimeStamp() {

		// Produces the current time as 14 digits in yyyyMMddHHmmss form, the same form
		// isToleranceLimit accepts; the pattern has no spaces, so the replace call leaves the text
		// unchanged.
		final DateFormat dateFormat = new SimpleDateFormat(
		"yyyyMMddHHmmss",Locale.UK);
		final Date date = new Date();
		String currenttimestamp = dateFormat.format(date);
		currenttimestamp = currenttimestamp.replace(' ', 'T');
		VodafoneLogger.log("DEBUG", "curtimestamp in getCurrentTimeStamp :"
						+ currenttimestamp);
		return currenttimestamp;
	
	}
	/******************************** Validate Digest End ****************************/
	
	/*Function to set Active Account for Contextual Login starts*/

	public static String setActiveAccountForCxtLogin(
			SessionContext sessionContextBean,
			Map<String, Boolean> validationStatusMap, String requestURI)
			throws WrapBusinessException, WrapSystemException {
		
		// Chooses the active account ID and sets the contextual-login flag on the context. For a
		// validated MSISDN, the contact's associations are searched for the owning, billing or
		// user account of that number. If none matches, or the validation failed, the context's
		// current active account ID is used and the flag is set to false.
		SerialNumberAccountIds serialNumAccId = null;
		String activeAccount = null;
		Map<String, String> extractedUrlMap = null;
		// The journey value is written to this session only when a matching account is found.
		final HttpSession httpSession = SessionContextAPIHelper.getOnlineUtility().getApplicationHTTPSession();
		
		try {
			// Parses the same request URI that was validated, so that the CTR12Journey value can
			// be read from it.
			extractedUrlMap = extractContextualLink(requestURI);
		} catch (UnsupportedEncodingException e) {
			VodafoneLogger.log("ERROR", "Exception while extracting from URI");
		}
		for (Map.Entry<String, Boolean> map : validationStatusMap.entrySet()) {

			// Only an entry with a real MSISDN key and a true result proceeds; the default
			// null-to-false entry from validateDigestMessage goes straight to the fallback.
			if (map.getKey() != null && map.getValue()) {
				VodafoneLogger.log("DEBUG", "Inside If condition to check contextual login");

				// Looks up the owning, billing and user account IDs linked to the MSISDN.
				serialNumAccId = SessionContextAccountAPI.getAllAccountId(map.getKey().toString());

				// Associations are visited in order; each one is checked against owning, then
				// billing, then user account ID, and the first hit ends the loop.
				for (ContactAssociation contAssoc : sessionContextBean.getActiveContact().getAssociation()) {
					VodafoneLogger.log("DEBUG", "Contact assosiation:::  "+ contAssoc.getAccount().getAccountID());

					VodafoneLogger.log("DEBUG", "Pojo values owner :: "+ serialNumAccId.getOwningAccountId());
					VodafoneLogger.log("DEBUG", "Pojo values biller :: "+ serialNumAccId.getBillingAccountId());
					VodafoneLogger.log("DEBUG", "Pojo values user :: "+ serialNumAccId.getUserAccountId());
					VodafoneLogger.log("DEBUG", "Journey ID Value :: "+ extractedUrlMap.get("CTR12Journey"));

					if (contAssoc.getAccount().getAccountID().equals(serialNumAccId.getOwningAccountId())) {
						activeAccount = serialNumAccId.getOwningAccountId();

						VodafoneLogger.log("DEBUG","Setting active account as owning account:: "+ activeAccount);
						sessionContextBean.setIsContextualLogin(Boolean.TRUE);
						httpSession.setAttribute("CTR12Journey", extractedUrlMap.get("CTR12Journey"));
						
						
						
						break;
					}
					
				if (contAssoc.getAccount().getAccountID()
					.equals(serialNumAccId.getBillingAccountId())) {
				activeAccount = serialNumAccId.getBillingAccountId();
				VodafoneLogger.log("DEBUG",
						"Setting active account as Billing account:: "
								+ activeAccount);
				sessionContextBean.setIsContextualLogin(Boolean.TRUE);
				
				httpSession.setAttribute("CTR12Journey", extractedUrlMap.get("CTR12Journey"));
				break;
			} if (contAssoc.getAccount().getAccountID()
					.equals(serialNumAccId.getUserAccountId())) {
				activeAccount = serialNumAccId.getUserAccountId();
				VodafoneLogger.log("DEBUG",
						"Setting active account as using account:: "
								+ activeAccount);
				sessionContextBean.setIsContextualLogin(Boolean.TRUE);
				httpSession.setAttribute("CTR12Journey", extractedUrlMap.get("CTR12Journey"));
				break;
			}
			
				
		}
			// A flag still unset or false after the loop means no association matched, so the
			// current active account is kept.
			if (sessionContextBean.getIsContextualLogin()==null || !sessionContextBean.getIsContextualLogin()) {
			activeAccount = sessionContextBean.getActiveAccount()
					.getAccountID().toString();
			VodafoneLogger
					.log("DEBUG",
							"No Account matches Contact Ass account, so building sessionwith default active account!!");
			sessionContextBean.setIsContextualLogin(Boolean.FALSE);
		}
    	} else {
		// The validation failed or the MSISDN was missing, so the existing active account stays in
		// force and contextual login is marked off.
		activeAccount = sessionContextBean.getActiveAccount().getAccountID()
				.toString();
		sessionContextBean.setIsContextualLogin(Boolean.FALSE);
		VodafoneLogger.log("DEBUG",
				" Inside Else condition::Validation failedprinting account id "
						+ activeAccount);
	}
}
		VodafoneLogger.log("DEBUG", "Value of IsContextualLogin in sessionContext "+sessionContextBean.getIsContextualLogin());
		VodafoneLogger.log("DEBUG", "Value of journeydata in httpsession "+httpSession.getAttribute("CTR12Journey"));
		
		
		// Either a matched account ID from the MSISDN lookup or the session's own active account
		// ID.
		return activeAccount;
	}
	/*Function to set Active Account for Contextual Login ends*/	
	
}
