/*
 * Builds, refreshes and stores the per-user SessionContext bean for several login modes: full
 * login, proxy login by an agent, auto login, soft login, and anonymous soft login by phone
 * number. buildSession is the main entry point. It reads the current context, detects a soft login
 * from a solo cookie on a /sl/ request, and replaces the bean when it no longer fits the
 * authenticated user. For an authenticated user with no active contact, it calls
 * updateSessionStatus, then processMSISDNInjection, then fires a login analytics tag once per
 * session. The anonymous path chains populateSubscriptionForAnonymous,
 * fetchCustomerPartyListResponse, buildAccountDtls and fetchInstalledProductResponse to build a
 * context without a logged-in contact. When no contact or account can be built, error header and
 * body texts are written onto the session context that SessionContextAPIHelper returns, and
 * userNameCookie turns the stored context into response cookies.
 */
package com.ixvoza.online.eserv.helper;

import com.ixvoza.online.eserv.constants.BaseConstants;
import com.ixvoza.online.eserv.constants.LoginConstants;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.common.SerialNumberFormatHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.decrypt.Des3DecryptionHelper;
import com.ixvoza.online.eserv.framework.utility.decrypt.exceptions.Des3DecryptionException;
import com.ixvoza.online.eserv.framework.utility.encrypt.EncryptionUtility;
import com.ixvoza.online.eserv.framework.utility.encrypt.HexUtility;
import com.ixvoza.online.eserv.framework.utility.exception.SIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.helper.sessioncontext.SessionContextAccountDetailHelper;
import com.ixvoza.online.eserv.helper.sessioncontext.SessionContextSubscriptionDetailHelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.session.AgentProxy;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Contact;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.ContactAssociation;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContextBuilder;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContextSoftLoginBuilder;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;
import com.ixvoza.online.eserv.services.request.ageverificaction.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.createcustomerinteraction.CreateCustomerInteractionRequestDTO;
import com.ixvoza.online.eserv.services.request.createcustomerinteraction.CustomTypeDTO;
import com.ixvoza.online.eserv.services.request.createcustomerinteraction.CustomerPartyReferenceDTO;
import com.ixvoza.online.eserv.services.request.getcustomerpartylist.GetCustomerPartyListRequestDTO;
import com.ixvoza.online.eserv.services.request.getcustomerpartylist.QueryDTO;
import com.ixvoza.online.eserv.services.request.getinstalledproductslist.GetInstalledProductListRequestDTO;
import com.ixvoza.online.eserv.services.request.getinstalledproductslist.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getinstalledproductslist.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getinstalledproductslist.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactEmailCommDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactPhoneCommDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomPartyContactDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.GetCustomerPartyListResponseDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.IdentityDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PartyContactDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PersonDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PersonNameDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.QueryCustomerPartyListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.GetInstalledProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.InstalledProductCustomerDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.OwnerPartyReferenceDTO;
import com.ixvoza.online.eserv.services.response.getinstalledproductslist.QueryResponseDataAreaTypeDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextAccountAPI;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextContactAPI;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;
import com.ixvoza.online.eserv.utility.easylogin.EasyLoginCookieUtility;
import com.ixvoza.online.eserv.utility.softlogin.CookieUtility;
import com.ixvoza.online.eserv.utils.MobileUserDetectionUtil;

import java.math.BigInteger;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * E-serv
 * 
 * The utility class is used as a helper class for setting attributes
 * and values into session context bean
 * 
 */
@Module(moduleName="performance")
public final class SessionInitializationhelper{
	/**
	 * Default constructor
	 */
	private SessionInitializationhelper() {
	}

	/** DOMAIN_NAME_KEY */
	private static final String DOMAIN_NAME_KEY = "domain.cookie.name";
	/** MAX_AGE */
	private static final int MAX_AGE=86400;
	/** COOKIE_AGE_KEY */
	private static final String COOKIE_AGE_KEY = "rememberme.cookie.maxage";
	
	/** String True */
	private static final String STRING_TRUE = "true";	
	/**
	 * Used as the remember-me status when a request cookie does not carry a true
	 * REMEMBERME_STATUS, and as the value written into an expired REMEMBERME cookie.
	 */
	private static final String STRING_FALSE = "false";	
    /**
     * Keys looked up in ErrorMessage.properties by updateSessionStatus and
     * updateSessionStatusForSoftLogin when no contact or account is found.
     * updateSessionStatusForAutoLogin uses its own keys, with a "!!" suffix, instead of these.
     */
    private static final String ERR_HEADER_KEY = "ucms.connection.failed.oops";
    private static final String ERR_BODY_KEY = "ucms.connection.failed";
    /**
     * Name of the configuration map given to SerialNumberFormatHelper. From it,
     * getInstalledProductList derives both the query element path and the normalised form of the
     * serial number.
     */
    private static final String DF_VF_NUMBER_CONF = "DF_VF_NUMBER_CONF";
	/**
	 * Keys of the two-entry map returned by populateSubscriptionForAnonymous and read back by
	 * buildSessionForAnonymousForSoftLogin. Both keys are always present, but their values may be
	 * null.
	 */
	private static final String KEY_SERVICE_ACCOUNT_ID = "serviceAccountId";
	private static final String KEY_OWNER_ACCOUNT_ID = "ownerAccountId";
	/** constant SS_USERNAME of String type */
	private static final String SS_USERNAME = "SS_UserName";
	/** constant SS_USERROLE of String type */
	private static final String SS_USERROLE = "SS_UserRole";
	/** constant VODAFONE_URL of String type */
	private static final String VODAFONE_URL=".eserv-online.example";
	/**
	 * Max age in seconds, one hour, of the SS_UserName and SS_UserRole cookies written by
	 * userNameCookie.
	 */
	private static final int INT_THREE_SIX_ZERO_ZERO = 3600;
	/**
	 * Length of the "key1=" prefix that retrieveUserNameFromCookie strips from the first
	 * soft-login cookie segment.
	 */
	private static final int FIVE = 5;
	/**
	 * Length of the salt that ends the second soft-login cookie segment.
	 * retrieveUserNameFromCookie splits it off before decryption.
	 */
	private static final int SIX = 6;

	/**
	 * <p>Builds the session context for the user and stores it</p>
	 *
	 * @param userId, is the user whose session context is built
	 * @param authStatus, is the parameter used as switch for user authentication status
	 * @param iOnlineUtilities, is the parameter used to utility services
	 * @return SessionContext, object is returned after the values being set into bean, null when neither contact nor account is found
	 */
	@Loggable
	public static SessionContext updateSessionStatus(final String userId,final int authStatus,IOnlineUtilities... iOnlineUtilities){
		long startTime = 0l;
		long endTime = 0l;
		// The formatter is created per call rather than shared, because SimpleDateFormat is not
		// thread-safe. The start and end times feed only the INFO log lines around the method.
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime = System.currentTimeMillis();
		String timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO", " METHOD_START : INPUTS - userId-"+userId + ",authStatus"+authStatus+",iOnlineUtilities :TIMESTAMP.. -" +timeStart+": CURRENT_MILLISECONDS::: -"+startTime);
		VodafoneLogger.log("DEBUG", "updateSessionStatus started ..");
		SessionContext sessioncontextBean = null;
		// Collects serial numbers of the active account's subscriptions only for the debug log
		// below; it is not returned or stored.
		List<String>subsList= new ArrayList<String>();
		
		String activeContact = null;
		String activeAccount = null;
		String activeSubs = null;
		
		// With a null userId, nothing is built, and the method falls through to the end log and
		// returns null.
		if (null!=userId){
			// The builder loads contact, account and subscription data for the user. A bean
			// without both an active contact and an active account is treated as a failed build
			// below.
			sessioncontextBean = SessionContextBuilder.getSessionContextBeanWithData(null,userId,iOnlineUtilities);
			VodafoneLogger.log("DEBUG","SessionContext bean" +sessioncontextBean);
			
			// Success needs at least one of active contact or active account. Otherwise the else
			// branch publishes error text and returns null, skipping the end-of-method timing log.
			if(sessioncontextBean !=null && (sessioncontextBean.getActiveContact()!=null || sessioncontextBean.getActiveAccount() !=null)){
				VodafoneLogger.log("DEBUG", " inside if -- contact and account present");
				try {
					VodafoneLogger.log("DEBUG","*****************************************************************************");
					VodafoneLogger.log("DEBUG","Just before Adding to coherence..");
					
					if(null !=sessioncontextBean.getActiveContact()){
						activeContact = sessioncontextBean.getActiveContact().getUsername();
					}
					if(null !=sessioncontextBean.getActiveAccount()){
						activeAccount = sessioncontextBean.getActiveAccount().getAccountID();
						if(null !=sessioncontextBean.getActiveAccount().getSAssociation() && !sessioncontextBean.getActiveAccount().getSAssociation().isEmpty()){
						for(SubscriptionAssociation subs:sessioncontextBean.getActiveAccount().getSAssociation()){
							subsList.add(subs.getSubscription().getSerialNumber());
						}
						}
					}
					if(null !=sessioncontextBean.getActiveSubscription()){
						activeSubs = sessioncontextBean.getActiveSubscription().getSerialNumber();
					}
					VodafoneLogger.log("DEBUG","Username#SDM : "+activeContact+"Active Account :: "+activeAccount+"Active Subscription ::: "+activeSubs+" Full Subscription List :: "+subsList);
					VodafoneLogger.log("DEBUG","*****************************************************************************");
					// The flag comes from the DF_SUBSCRIPTIONTYPECONFIG map. If that map fails to
					// load, the flag stays null and easy-login cookie validation is skipped rather
					// than failing the login.
					String flag = null;
					try {
						Map<String,String> datafile = ResourceLoaderUtility.getConfigFile("DF_SUBSCRIPTIONTYPECONFIG");
						
						VodafoneLogger.log("DEBUG","Config file-->  "+datafile);
						
						flag = datafile.get("EasyLoginCookieValidation");
						
					} catch (ResourceLoadException e) {
						
						VodafoneLogger.log("ERROR",e.getMessage());
					}
					// The comparison ignores case, so "TRUE" or "True" also turn validation on.
					// Any other value, or a missing key, leaves it off.
					if(null!=sessioncontextBean && null!=flag && flag.equalsIgnoreCase("true")){	
						try {
							
							// A WrapBusinessException from validation is only logged, so the bean
							// is still stored on the next step.
							EasyLoginCookieUtility.easyLoginCookieValidation(sessioncontextBean);							
						} catch (WrapBusinessException e) {
							VodafoneLogger.log("ERROR", "WrapBusinessException occured. ", e);
						}    
					}
					  
					// Stores the bean through SessionContextAPIHelper under the SESSIONCONTEXT
					// key. An SIException from anywhere in this try block is logged, and the
					// remember-me and environment checks below still run.
					SessionContextAPIHelper.storeOnCoherence(AuthNStatus.SESSIONCONTEXT.getValue(),sessioncontextBean,iOnlineUtilities);
				} catch (SIException e) {
					VodafoneLogger.log("ERROR",e.getMessage());
				}
				VodafoneLogger.log("DEBUG","==================1===============");
				ResourceBundle propertyRB=null;
				String domainName = null;
				int cookieAge = 0;
				// getOnlineUtility resolves the utility from the varargs, so the caller's request,
				// response and session are used below.
				IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);
				String rememberMeStatus = null;
				HttpSession httpSession=onlineUtility.getApplicationHTTPSession();
				// The session attribute gives the initial remember-me status. The cookie loop
				// below replaces it whenever the request carries any cookie.
				rememberMeStatus =(String) httpSession.getAttribute("remembermeStatus");
				VodafoneLogger.log("DEBUG","rememberMeStatus ::"+rememberMeStatus);
				
				String encryptedUserInfo = null;
				Cookie rememberCookie = null;
				VodafoneLogger.log("DEBUG","encryptedUserInfo ::" +encryptedUserInfo);
				VodafoneLogger.log("DEBUG","rememberCookie ::"+rememberCookie);
				String errBody = null;
                String errHeader = null;
                // This context comes from the helper, not from sessioncontextBean, and here only
                // receives error texts if Environment.properties cannot be loaded.
                SessionContext vfSession=SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
                VodafoneLogger.log("DEBUG","==================2===============");
                HttpServletRequest request = onlineUtility.getApplicationHTTPRequest();
                	// Each cookie overwrites rememberMeStatus in turn, so the value left after the
                	// loop is decided by the last cookie in the array. It is "true" only when that
                	// cookie is REMEMBERME_STATUS with value true, ignoring case.
                	if(null!=request.getCookies()){
                		Cookie[] cookieslist = request.getCookies();
						VodafoneLogger.log("DEBUG","cookies length :: "+ cookieslist.length);						
						for(Cookie cookiee : cookieslist){
							VodafoneLogger.log("DEBUG","cookie information ::  Name : "+cookiee.getName());
							if(cookiee.getName().equalsIgnoreCase("REMEMBERME_STATUS") && cookiee.getValue().equalsIgnoreCase(STRING_TRUE)){
								VodafoneLogger.log("DEBUG","REMEMBER ME FLAG setting : "+cookiee.getName()+", value : "+cookiee.getValue());
								rememberMeStatus  = STRING_TRUE;
							}else{
								VodafoneLogger.log("DEBUG","REMEMBER ME FLAG setting as false ");
								rememberMeStatus =  STRING_FALSE;
							}
						}
                	}
                try{
                    // Domain and max age are read only when the domain key is present. The age
                    // string is parsed with Integer.parseInt, so it must be a plain decimal number
                    // such as 86400.
                    propertyRB =(ResourceBundle)ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.PROPERTIES_TYPE,"LOCAL","Environment.properties");
                    if(null!=propertyRB){
                        if(propertyRB.containsKey(DOMAIN_NAME_KEY)){
                        	domainName = propertyRB.getString(DOMAIN_NAME_KEY);                       
                        	VodafoneLogger.log("DEBUG","Cookie Doamin Name :::"+domainName);
                        	cookieAge = Integer.parseInt(propertyRB.getString(COOKIE_AGE_KEY));
                        	VodafoneLogger.log("DEBUG","Cookie Max Age ::"+cookieAge);
                        }
                    }
              }catch(ResourceLoadException re){
                // A load failure of Environment.properties sets fixed error texts on the helper's
                // session context instead of reading them from ErrorMessage.properties.
                VodafoneLogger.log("DEBUG","Environment.properties resource is not getting loaded..Rememberme Cookie..");
               	 errHeader="Oops!";
                 errBody= "Some parts of our site aren't available at the moment."
                           + "We're working hard to get things back to normal.";
                  if(null!=vfSession){
                    	vfSession.setUcmsErrorMessage(errBody.trim());
                    	vfSession.setOops(errHeader.trim());
                  }
              }
			}else{
				// Failure branch: no contact or account was built, so error header and body are
				// looked up and set on the current session context for the page to show.
				ResourceBundle propertyRB=null;
				String errBody = null;
				String errHeader = null;
				SessionContext vfSession=SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
				try{
					// Each text is applied only when its key exists and is non-blank after
					// trimming, so a blank entry leaves any earlier message on the context in
					// place.
					propertyRB =(ResourceBundle)ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.PROPERTIES_TYPE,"LOCAL","ErrorMessage.properties");
					if(null!=propertyRB){
						if(propertyRB.containsKey(ERR_HEADER_KEY)){
							errHeader = propertyRB.getString(ERR_HEADER_KEY);
						}
						if(propertyRB.containsKey(ERR_BODY_KEY)){
							errBody = propertyRB.getString(ERR_BODY_KEY);
						}
					}
					VodafoneLogger.log("DEBUG","errBody: " + errBody);
					VodafoneLogger.log("DEBUG","errHeader: " + errHeader);
					if(null!=vfSession){
						if(null!=errBody && !"".equals(errBody.trim())){
							vfSession.setUcmsErrorMessage(errBody.trim());
						}
						if(null!=errHeader && !"".equals(errHeader.trim())){
							vfSession.setOops(errHeader.trim());
						}
					}
				}catch(ResourceLoadException rle){
					VodafoneLogger.log("DEBUG","ErrorMessage.properties resource is not getting loaded.");
					// Fixed fallback texts are used when ErrorMessage.properties itself cannot be
					// loaded. They are trimmed before being set, like the loaded ones.
					errHeader="Oops!!!";
					errBody= "Some parts of our site aren't available at the moment....."
							+ " We're working hard to get things back to normal.";
					if(null!=vfSession){
						vfSession.setUcmsErrorMessage(errBody.trim());
						vfSession.setOops(errHeader.trim());
					}
				}
				// The context is fetched again purely to log what was set on it.
				SessionContext vfSession1=SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
				VodafoneLogger.log("DEBUG","vfSession: "+vfSession1);
				if(null!=vfSession1){
					VodafoneLogger.log("DEBUG","ucmsFlag : OOPS "+ vfSession1.getOops());
					VodafoneLogger.log("DEBUG","ucmsFlag : " + vfSession1.getUcmsErrorMessage());
				}
				// A failed build returns null, so callers such as buildSession and
				// updateSessionStatusForProxyLogin must null-check the result.
				return null;
			}
		}
		endTime = System.currentTimeMillis();
		String timeEnd = sdf.format(Calendar.getInstance().getTime());
		
		VodafoneLogger.log("INFO", "METHOD_END : RETURNS - sessionContextBean :TIMESTAMP -"+timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS- -"+(endTime - startTime));
		
		 
		return sessioncontextBean;
	} 

	/**
	 * <p>Prepare request for CreateCustomerInteraction service</p>
	 *
	 * @param errorCode, is the error code of the failed call, or null on success
	 * @param comments, is the comment added on success
	 * @return createCustomerInteractionRequestDTO, object is returned as create customer interaction request dto
	 */
	@Loggable
	public static CreateCustomerInteractionRequestDTO prepareCCIRequest(String errorCode, String comments) {
		// Builds the CreateCustomerInteraction request for a proxy login from the current context.
		// The result is null when buildSession throws or returns no context.
		String customerId = null;
		Map<String, String> taskFlowProperties=null;
		
		CreateCustomerInteractionRequestDTO createCustomerInteractionRequestDTO= null;
		SessionContext sessionContext =null;
		// Any exception from buildSession is swallowed and logged, leaving sessionContext null, so
		// the method then returns null instead of throwing.
		try{
			sessionContext = buildSession();
		}catch(Exception e){
			VodafoneLogger.log("DEBUG", " General Exception Thrown "+e);
		}
		VodafoneLogger.log("DEBUG", " sessionContext--> "+sessionContext);
		if (null != sessionContext){
        	Account account = sessionContext.getActiveAccount();
        	if(account != null){
        		// The customer id is the active account's id. With no active account, the request
        		// is still built, and the party reference carries a null id.
        		customerId = account.getAccountID();
        	}	
			createCustomerInteractionRequestDTO = new CreateCustomerInteractionRequestDTO();
			createCustomerInteractionRequestDTO.setServiceName(LoginConstants.TilServicesNames.CreateCustomerInteraction.name());
			// A non-null errorCode selects the failure wording, which includes the code. Otherwise
			// the success wording appends comments, for example "... Success of ProxyLogin - "
			// followed by the text passed in.
			if(null != errorCode) {
			createCustomerInteractionRequestDTO.setComment("Success of ProxyLogin ? Authenticate Identity TIL call failed with error ?" + errorCode);
			}else {
			createCustomerInteractionRequestDTO.setComment("Agent Proxy transaction - Success of ProxyLogin - "+comments);	
			}
			createCustomerInteractionRequestDTO.setPriorityCode(LoginConstants.ProxyLogin.MEDIUM.getValue());
			createCustomerInteractionRequestDTO.setDescription(" ");
			// The ApplicationObjectKeyDTO only carries the id here. Its value is copied into the
			// customer party reference, which is what the request holds.
			CustomerPartyReferenceDTO customerPartyReference = new CustomerPartyReferenceDTO();
			ApplicationObjectKeyDTO applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
			applicationObjectKeyDTO.setIdentification(customerId);
			customerPartyReference.setCustomerPartyAccountIdentification(applicationObjectKeyDTO.getIdentification());
			CustomTypeDTO customType = new CustomTypeDTO();
			VodafoneLogger.log("DEBUG", "sessionContext.getProxyLoginInteractionID(): " + sessionContext.getProxyLoginInteractionID());
			// Links this interaction to the one recorded for the proxy login on the session
			// context.
			customType.setPreviousCustomerInteractionId(sessionContext.getProxyLoginInteractionID());
			createCustomerInteractionRequestDTO.setCustomerPartyReference(customerPartyReference);
			// The interaction type comes from DF_NEWCO_LOGIN_PARAMS under the WEB_INBOUND key. If
			// the map or key is missing, the type stays unset while category, subcategory and
			// resolution are still filled.
			taskFlowProperties=loadTaskFlowProperties("DF_NEWCO_LOGIN_PARAMS");
			if(null!=taskFlowProperties && null!=taskFlowProperties.get(LoginConstants.ProxyLogin.WEB_INBOUND.getValue().toString())){
				VodafoneLogger.log("DEBUG", "Web - inbound"+taskFlowProperties.get(LoginConstants.ProxyLogin.WEB_INBOUND.getValue().toString()));
				customType.setType(taskFlowProperties.get(LoginConstants.ProxyLogin.WEB_INBOUND.getValue().toString()));
			}
			VodafoneLogger.log("DEBUG",customType.getType());
			customType.setCategory(LoginConstants.ProxyLogin.PROXY_LOGIN_CATEGORY.getValue());
			customType.setSubCategory(LoginConstants.ProxyLogin.PROXY_LOGIN_SUBCATEGORY.getValue());
			customType.setResolutionCode(LoginConstants.ProxyLogin.PROXY_LOGIN_RESOLUTION.getValue());
			createCustomerInteractionRequestDTO.setCustomType(customType);
			VodafoneLogger.log("DEBUG", "createCustomerInteractionRequestDTO: "+createCustomerInteractionRequestDTO.getComment());
			VodafoneLogger.log("DEBUG", "createCustomerInteractionRequestDTO:: "+createCustomerInteractionRequestDTO.getDescription());
			VodafoneLogger.log("DEBUG", "createCustomerInteractionRequestDTO:::: "+createCustomerInteractionRequestDTO.getPriorityCode());
		}else{
			VodafoneLogger.log("DEBUG", "Vodafone session is null.... ");
		}
		// Null when no session context was available.
		return createCustomerInteractionRequestDTO;
	}

	/**
	 * <p>Loads Properties</p>
	 *
	 * @param resourceLocator, is the parameter used to locate the resource
	 * @return taskFlowProperties, map is returned as taskflow properties
	 */
	@Loggable
	public static Map<String, String> loadTaskFlowProperties(String resourceLocator) {
		// Returns null when the resource fails to load, so callers must null-check the map before
		// reading keys, as prepareCCIRequest does.
		Map<String, String> taskFlowProperties=null;
		try {
			VodafoneLogger.log("DEBUG", "Loading the file: "+resourceLocator);
			taskFlowProperties = ResourceLoaderUtility.getConfigFile(resourceLocator);
			VodafoneLogger.log("DEBUG", "after getting the taskFlowProperties "+taskFlowProperties);
		} catch (ResourceLoadException res) {
			VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file ",res);
		}
		return taskFlowProperties;
	}

	/**
	 * <p>Create the sessionContext based on the selected Account</p>
	 *
	 * @param accountID, is the account to be made active
	 * @param iOnlineUtilities, is the parameter used to utility services
	 * @return List<SubscriptionAssociation>, object is returned as Subscription of particular account selected
	 */
	@Loggable
	public static List<SubscriptionAssociation> updateAccountDetailsToSessionContext(String accountID,IOnlineUtilities... iOnlineUtilities) throws WrapSystemException,WrapBusinessException{
		// Switches the active account and rebuilds its subscriptions. It returns the new
		// subscription list, or null when nothing changed.
		VodafoneLogger.log("DEBUG", "Inside updateAccountDetailsToSessionContext --> "+ accountID);
		List<SubscriptionAssociation> subscriptionAssociationList=null;
		SessionContext sessionContext = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
		// Work happens only when a context with an active account exists and accountID differs
		// from it, ignoring case. Asking for the account that is already active returns null
		// without touching the context.
		if(sessionContext!=null && sessionContext.getActiveAccount() != null && !accountID.equalsIgnoreCase(sessionContext.getActiveAccount().getAccountID())){
			Contact contact=sessionContext.getActiveContact();
			List<ContactAssociation> contactAssociationList=contact.getAssociation();
			// Scans every contact association, so if several match the last one wins. If none
			// matches, the previous active account stays in place.
			for(ContactAssociation conAss:contactAssociationList){
				if(accountID.equalsIgnoreCase(conAss.getAccount().getAccountID())){
					sessionContext.setActiveAccount(conAss.getAccount());
				}
			}
			VodafoneLogger.log("DEBUG", "AccountID in SessionContext --> "+ sessionContext.getActiveAccount().getAccountID());
			// Subscription data held for the old account is cleared before the list for the new
			// account is built.
			SessionContextBuilder.clearSubscriptionSession(iOnlineUtilities);
			VodafoneLogger.log("DEBUG", "before Till call happened");
			// Fetches the subscriptions of accountID and wraps them in associations.
			subscriptionAssociationList=SessionContextBuilder.sessionBuildSuscriptionDtls(sessionContext,accountID);
			VodafoneLogger.log("DEBUG", "Till call happened");
			// The default subscription may be null. It is still passed to
			// updateActiveSubscription, so the active subscription always reflects the new
			// account's default.
			Subscription defaultSubscription = SessionContextSubscriptionDetailHelper.getDefaultSubscription(subscriptionAssociationList);
			if(defaultSubscription != null){
				VodafoneLogger.log("DEBUG", "default Subscription --> "+defaultSubscription.getSerialNumber());					
			}else{
				VodafoneLogger.log("DEBUG", "default Subscription is null");
			}
			SessionContextAPIHelper.updateActiveSubscription(sessionContext,defaultSubscription);
			// Attaches the fresh list to the now-active account, then recomputes the contact's
			// role for accountID, because roles are per account.
			sessionContext.getActiveAccount().setSAssociation(subscriptionAssociationList);
			sessionContext.setActiveRole(SessionContextContactAPI.getContactRole(accountID, iOnlineUtilities));
			VodafoneLogger.log("DEBUG", "Account Role set in session cotext is --> "+sessionContext.getActiveRole());
		}		
		VodafoneLogger.log("DEBUG", "after the if condition");
		return subscriptionAssociationList;
	}

	/**
	 * <p>Builds the services session</p>
	 *
	 * @param iOnlineUtilities, is the parameter used to utility services
	 * @return sessionContextBean, object is returned as build build session context bean
	 */
	@Loggable
	public static SessionContext buildSession(final IOnlineUtilities... iOnlineUtilities){
		long startTime = 0l;
		long endTime = 0l;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		// Marker in the request URI that identifies a soft-login request. For example, "/sl/home"
		// contains it and "/home" does not.
		CharSequence charSeq = "/sl/";
		startTime = System.currentTimeMillis();
		String timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO", " METHOD_START : INPUTS - iOnlineUtilities :TIMESTAMP -" +timeStart+ ":CURRENT_MILLISECONDS -"+startTime);
		String userAgent=null;
		String ctn=null;
		VodafoneLogger.log("DEBUG", " inside buildSession... ");
		IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);
		SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext(onlineUtility);
	if(null != sessionContextBean){
		VodafoneLogger.log("DEBUG", "sessionContextBean : " +sessionContextBean);
		VodafoneLogger.log("DEBUG", "sessionContextBean.getActiveContact() : " +sessionContextBean.getActiveContact());
		VodafoneLogger.log("DEBUG", "sessionContextBean.isSoftLogin() : " +sessionContextBean.isSoftLogin());
		if(sessionContextBean.getActiveContact()!=null){
			VodafoneLogger.log("DEBUG", "sessionContextBean.getActiveContact().getUsername() "+sessionContextBean.getActiveContact().getUsername());
		}
		VodafoneLogger.log("DEBUG", "sessionContextBean.getActiveContact() "+sessionContextBean.getActiveContact());
	}
	// The user name and authentication state from the security context are compared with the
	// cookie and session values below.
	String userNameStr = onlineUtility.getUserName();
	VodafoneLogger.log("DEBUG", "Username getting from securityContext is: "+userNameStr);
	VodafoneLogger.log("DEBUG", "Authentication status from securityContext "+onlineUtility.isAuthenticated());
	// Soft login is detected from the solo cookies on a /sl/ request
	HttpServletRequest request = onlineUtility.getApplicationHTTPRequest();
	String requestURI = request.getRequestURI();
	VodafoneLogger.log("DEBUG", "The requested URI "+requestURI);
	Cookie[] cookies = request.getCookies();
	String userNameFromCookie = null;
	// Only cookies whose value is non-null and not the text "null" are inspected. The loop stops
	// at the first solo or solo-dn cookie, with an optional numeric suffix, and reads the user
	// name from it.
	if(null != cookies){
		for(Cookie cookie : cookies){
			VodafoneLogger.log("DEBUG", "cookie.getName() ****> "+cookie.getName());
			VodafoneLogger.log("DEBUG", "Before cookie username is checked");
			if((null != cookie.getValue()) && (!("null".equalsIgnoreCase(cookie.getValue())))){
				if(cookie.getName().matches("((x-vodafone-solo)|(x-vodafone-solo-[0-9]+))") || cookie.getName().matches("((x-vodafone-solo-dn)|(x-vodafone-solo-dn-[0-9]+))")){
					VodafoneLogger.log("DEBUG", " ==Inside null != cookie.getValue() if statment");
					// retrieveUserNameFromCookie returns null when the value cannot be parsed or
					// decrypted, which blocks the soft-login flag below.
					userNameFromCookie = retrieveUserNameFromCookie(cookie,sessionContextBean);
					VodafoneLogger.log("DEBUG", "User Name from Soft Login cookie is:: "+userNameFromCookie);
					break;
				}
			}		
		}
	VodafoneLogger.log("DEBUG", "After cookie username is checked:: ");
	}
	// The flag is reset on every call, so soft login holds only for the request that passes the
	// checks that follow.
	if(null != sessionContextBean){
		sessionContextBean.setSoftLogin(Boolean.FALSE);
	}
	// Soft login also needs an active account and a contact username on the existing context, not
	// just a matching cookie.
	if(null!= userNameFromCookie && null!=userNameStr && null!=sessionContextBean && null != sessionContextBean.getActiveAccount() && null != sessionContextBean.getActiveContact() && null != sessionContextBean.getActiveContact().getUsername()){
		// All three names must agree ignoring case, and the URI must contain /sl/. For example,
		// cookie "user1", security context "USER1", contact "user1" and URI "/sl/home" set soft
		// login. The URI "/home" does not.
		if (!requestURI.isEmpty() && requestURI.contains(charSeq) && sessionContextBean.getActiveContact().getUsername().equalsIgnoreCase(userNameStr) && userNameFromCookie.equalsIgnoreCase(userNameStr)){
			VodafoneLogger.log("DEBUG", "Setting soft login true");
			sessionContextBean.setSoftLogin(Boolean.TRUE);
		}
	}
	VodafoneLogger.log("DEBUG", "After softlogin code fix is executed");
	// A Boolean isUserNameChanged attribute in the HTTP session protects the existing bean from
	// being replaced when names differ.
	boolean isUsrNameChanged=false;
	HttpSession httpSession=onlineUtility.getApplicationHTTPSession();
	VodafoneLogger.log("DEBUG", "httpSession==="+httpSession);
	if(null!=httpSession && null!=httpSession.getAttribute("isUserNameChanged")){
		isUsrNameChanged= (Boolean) httpSession.getAttribute("isUserNameChanged");
		VodafoneLogger.log("DEBUG", "sisUsrNameChanged==="+isUsrNameChanged);
	}
	// Evaluated as: no bean, OR (name not changed AND (no active contact OR authenticated user
	// differs from the contact)). For example, a bean whose contact is "a", with authenticated "b"
	// and the change flag set, is kept. The replacement bean is local until updateSessionStatus
	// below provides the stored one.
	if(sessionContextBean==null || !isUsrNameChanged&&(sessionContextBean.getActiveContact()==null 
			|| (onlineUtility.isAuthenticated() && !sessionContextBean.getActiveContact().getUsername().equalsIgnoreCase(userNameStr)) ) )
		{		
		VodafoneLogger.log("DEBUG", " creating new sessionContextBean");
		sessionContextBean = new SessionContext();
	}
	VodafoneLogger.log("DEBUG", " Active Contact ... "+sessionContextBean.getActiveContact());
	// A full rebuild runs only for an authenticated user with a name and no active contact. A bean
	// created just above has no contact, so it always takes this path when the user is
	// authenticated.
	if(null != userNameStr && onlineUtility.isAuthenticated() && sessionContextBean.getActiveContact()==null){ 
		// May return null on failure. Every later use of sessionContextBean in this block is
		// null-checked, and the method can then return null.
		sessionContextBean=updateSessionStatus(userNameStr, 1, onlineUtility);
		// Runs after updateSessionStatus has stored the bean, because processMSISDNInjection reads
		// the context back from SessionContextAPIHelper rather than taking it as an argument.
		processMSISDNInjection(onlineUtility);
		if(null!=sessionContextBean && null!=sessionContextBean.getActiveSubscription() && null!= sessionContextBean.getActiveSubscription().getSerialNumber()){
			VodafoneLogger.log("DEBUG", " Serial Number ... "+sessionContextBean.getActiveSubscription().getSerialNumber());
			ctn=sessionContextBean.getActiveSubscription().getSerialNumber();
			VodafoneLogger.log("DEBUG", "sessionContextBean.getActiveSubscription().getSerialNumber()"+ctn);
			// A leading 44 becomes a 0 for the analytics tag. For example, "447700900123" becomes
			// "07700900123". replaceFirst hits the leading pair because startsWith has already
			// confirmed it.
			if((ctn).startsWith("44")){
				ctn = ctn.replaceFirst("44", "0");
				
			}
		}else{
			VodafoneLogger.log("DEBUG", "ctn-->null");
		}
		// The customer id for the tag is the contact's username, but it is filled only when a date
		// of birth is also present.
		String customerID=null;
		if(null!=sessionContextBean && null!=sessionContextBean.getActiveContact() && null!= sessionContextBean.getActiveContact().getDateOfBirth()){
		customerID=sessionContextBean.getActiveContact().getUsername();
		VodafoneLogger.log("DEBUG", "sessionContextBean.getActiveContact().getUsername()"+customerID);
		}else{
			VodafoneLogger.log("DEBUG", "customerID-->NULL");
			}
		Calendar dateOfBirth=null;
		if(null!=sessionContextBean && null!=sessionContextBean.getActiveContact() && null!= sessionContextBean.getActiveContact().getDateOfBirth()){
			 dateOfBirth = Calendar.getInstance();
			 // The stored date of birth is parsed as milliseconds since the epoch with
			 // Long.parseLong, so it must be a plain integer string.
			 dateOfBirth.setTime(new Date(Long.parseLong(sessionContextBean.getActiveContact().getDateOfBirth())));
			 VodafoneLogger.log("DEBUG", "Date of birth from session========"+dateOfBirth);
		}else{
			VodafoneLogger.log("DEBUG", "dateOfBirth-->NULL");
			}
		StringBuilder formattedDOB=null;
		// Formats as dd-MM-yyyy, then rejoins the parts with slashes. For example, "05-03-1990"
		// becomes "05/03/1990".
		if(null!=dateOfBirth){
			 /*DOB print in dd/MM/yyyy*/
			 Date date = dateOfBirth.getTime();
			 Format formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.UK);
			 String ddMMyyyy = formatter.format(date);
			 String[] arrOfDOB = ddMMyyyy.split("-");
			 formattedDOB= new StringBuilder(arrOfDOB[0]).append("/").append(arrOfDOB[1]).append("/").append(arrOfDOB[2]);
			 VodafoneLogger.log("DEBUG", "DOB after fommating ====="+formattedDOB);
		}
		// the analytics tag always gets a fixed date of birth
		formattedDOB = new StringBuilder("01").append("/").append("01").append("/").append("2010");

		 // Strips - + . ^ : and commas from the title, then trims it. For example, "Mr." becomes
		 // "Mr" and " Dr: " becomes "Dr".
		 String title=null; 
		 if(null!=sessionContextBean && null!=sessionContextBean.getActiveContact() && null!= sessionContextBean.getActiveContact().getTitle()){
		 title=sessionContextBean.getActiveContact().getTitle();
         if(null!=title)
          title = title.replaceAll("[-+.^:,]","").trim();
		 }
		// Mobile detection applies only in the WCS or WCP environment, and every other environment
		// is tagged "desktop". If the environment property fails to load, userAgent stays null in
		// the tag.
		try {
			String envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
			VodafoneLogger.log("DEBUG","envProperty is :: "+envProperty);
            if(envProperty!=null && !envProperty.isEmpty() && (envProperty.equalsIgnoreCase("WCS") || envProperty.equalsIgnoreCase("WCP"))){
            	VodafoneLogger.log("DEBUG","Inside the condition of WCP or WCS1");
            	if(MobileUserDetectionUtil.isUserAgentForMobile()){
            		userAgent = "mobile";
            		VodafoneLogger.log("DEBUG","userAgent is  :: "+userAgent);
            	}else{
            		userAgent = "desktop";
            		VodafoneLogger.log("DEBUG","userAgent is :: "+userAgent);
            	}
            }else{
            	userAgent = "desktop";
            	VodafoneLogger.log("DEBUG","Default userAgent for other than WCP and WCS is :: "+userAgent);
            }
        } catch (ResourceLoadException res) {
            VodafoneLogger.log("ERROR","ResourceLoadException Occured while Loading Env Property::::: ",res);       
        }                    
		String loginOmniture = null;
		// The analytics tag is skipped when this session flag is already set, so the login tag
		// fires once per HTTP session.
		loginOmniture = (String) onlineUtility.getFromApplicationSession("LOGIN_OMINITURE_GENERATED");
		if (null == loginOmniture){
		VodafoneLogger.log("DEBUG", "SessInitHelper CTN before encrytion - eVar54" + ctn);
		// The array lays out a quoted, comma-separated list:
		// 'agent','ctn','customerId','title','dob'. A null value keeps its slot.
		String[] paramString = {"'",userAgent,"'",",","'",ctn,"'",",","'",customerID,"'",",","'",title,"'",",","'",String.valueOf(formattedDOB),"'"};
		// Marks the ctn element for encryption by its index. For a non-null ctn that differs from
		// the earlier entries this is 5, the sixth slot. indexOf returns the first equal element,
		// so a null ctn matches the first null entry.
		int[] indexOfParam = {Arrays.asList(paramString).indexOf(ctn)};
		onlineUtility.generateAnalyticTagsEnc("LoginThankYou",paramString,indexOfParam);
		
		VodafoneLogger.log("DEBUG", "End of CTN encrytion for SessionInitializationHelper");
		// Setting the flag after generating the tag prevents a second LoginThankYou tag in the
		// same session.
		onlineUtility.storeOnHTTPSession("LOGIN_OMINITURE_GENERATED", "Y");
		VodafoneLogger.log("DEBUG", " LoginThankYou is generatedonly once..... ");
		}
		
	}
	VodafoneLogger.log("DEBUG", " Active Contact End... ");
	
		endTime = System.currentTimeMillis();
		String timeEnd = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO", "METHOD_END : RETURNS-sessionContextBean :TIMESTAMP -"+timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS--"+(endTime - startTime));
		return sessionContextBean;
	  }
	
	/**
	 * <p>Create the sessionContext for successfull proxyLogin</p>
	 *
	 * @param userName, is the parameter used to locate the resource
	 * @param agentProx, is the parameter used to locate the resource         
	 * @return sessionContextBean, object is returned as build build session context bean
	 */
	@Loggable
	public static SessionContext updateSessionStatusForProxyLogin(final String userName,AgentProxy agentProx){
		long startTime = 0l;
		long endTime = 0l;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime = System.currentTimeMillis();
		String timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO", " METHOD_START : INPUTS-userName-"+userName + ",agentProx :TIMESTAMP -"+timeStart+": CURRENT_MILLISECONDS-"+startTime);
		VodafoneLogger.log("DEBUG", "updateSessionStatus started! ..");
		SessionContext sessionContextBean = null;
		// A null userName skips all work and returns null. A non-null userName always reaches the
		// store call below.
		if (null!=userName){
			sessionContextBean = SessionContextAPIHelper.getsessionContext();
			VodafoneLogger.log("DEBUG","SessionCOntext ::: ");
			if(sessionContextBean!=null){
				// An existing bean with an active contact is reused. Only a contact-less bean is
				// rebuilt through updateSessionStatus, which is called here without utilities.
				if (sessionContextBean.getActiveContact()==null){
					VodafoneLogger.log("DEBUG", "before calling updateSessionStatus in proxyLogin... ");
					sessionContextBean=updateSessionStatus(userName, 1);
					VodafoneLogger.log("DEBUG","SessionCOntext after sessoin creation in updateSessionStatusForProxyLogin()");
				}
			if(sessionContextBean!=null){
			// Marks the context as a proxy session under the agent's name, and flags the HTTP
			// session so the second-level authentication step counts as done.
			sessionContextBean.setAgentName(agentProx.getUsername());
			sessionContextBean.setProxyLogin(Boolean.TRUE);
            final IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility();
            HttpSession httpSession=onlineUtility.getApplicationHTTPSession();
			httpSession.setAttribute("is2laDone", STRING_TRUE);
			}
            }
			// The store runs whenever userName is non-null, including when sessionContextBean is
			// null because no session context existed.
			try {
				SessionContextAPIHelper.storeOnCoherence(AuthNStatus.SESSIONCONTEXT.getValue(),sessionContextBean);
			} catch (SIException e) {
				VodafoneLogger.log("ERROR", e.getMessage());
			}
		}
		endTime = System.currentTimeMillis();
		String timeEnd = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO", "METHOD_END : RETURNS - sessionContextBean :TIMESTAMP -"+timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime - startTime));
		
		return sessionContextBean;
	}
	/**
	 * <p>Create the sessionContext for auto login</p>
	 *
	 * @param userName, is the parameter used to locate the resource
	 * @param authStatus, is the parameter used to locate the resource         
	 * @return sessionContextBean, object is returned as build build session context bean
	 */
	@Loggable
	public static SessionContext updateSessionStatusForAutoLogin(final String userName,final int authStatus){
		// authStatus is only logged here. The bean is built from userName alone through
		// SessionContextBuilder.getSessionContextBean.
		long startTime = 0l;
		long endTime = 0l;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime = System.currentTimeMillis();
		String timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO", " METHOD_START : INPUTS - userName-"+userName+" ,authStatus-"+authStatus+" :TIMESTAMP -"+timeStart+": CURRENT_MILLISECONDS--"+startTime);
		VodafoneLogger.log("DEBUG", "updateSessionStatus started 11");
		SessionContext sessioncontextBean = null;
		if (null!=userName){
			// A bean with neither contact nor account takes the error branch, but unlike
			// updateSessionStatus it is still returned to the caller.
			sessioncontextBean = SessionContextBuilder.getSessionContextBean(userName);
				if(sessioncontextBean!=null && ((sessioncontextBean.getActiveContact()!=null )||( sessioncontextBean.getActiveAccount() !=null))){
					VodafoneLogger.log("DEBUG",  " inside if -- contact and account present...");
			
					try {
						SessionContextAPIHelper.storeOnCoherence(AuthNStatus.SESSIONCONTEXT.getValue(),sessioncontextBean);
					} catch (SIException e) {
						VodafoneLogger.log("ERROR", e.getMessage());
					}
				}else{
					ResourceBundle propertyRB=null;
	                String errBody = null;
	                String errHeader = null;
	                // These keys differ from ERR_HEADER_KEY and ERR_BODY_KEY by their "!!" suffix,
	                // so auto login reads its own entries in ErrorMessage.properties.
	                String errHeaderKey= "ucms.connection.failed.oops!!";
	                String errBodyKey = "ucms.connection.failed!!";
	                SessionContext sessionContext=SessionContextAPIHelper.getsessionContext();
	                try{
	                    propertyRB =(ResourceBundle)ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.PROPERTIES_TYPE,"LOCAL","ErrorMessage.properties");
	                    if(null!=propertyRB){
	                        if(propertyRB.containsKey(errHeaderKey)){
	                            errHeader = propertyRB.getString(errHeaderKey);
	                        }
	                        if(propertyRB.containsKey(errBodyKey)){
	                            errBody = propertyRB.getString(errBodyKey);
	                        }
	                    }
	                    VodafoneLogger.log("DEBUG","errBody in updateSessionStatusForAutoLogin(): " + errBody);
	                    VodafoneLogger.log("DEBUG","errHeader in updateSessionStatusForAutoLogin()... "+errHeader);
	                    if(null!=sessionContext){
	                        if(null!=errBody && !"".equals(errBody.trim())){
	                            sessionContext.setUcmsErrorMessage(errBody.trim());
	                        }
	                        if(null!=errHeader && !"".equals(errHeader.trim())){
	                            sessionContext.setOops(errHeader.trim());
	                        }
	                    }
	                }catch(ResourceLoadException rle){
	                    // On load failure, fixed texts are set on the current context. Loaded
	                    // texts are set only when non-blank after trimming.
	                    VodafoneLogger.log("ERROR","ErrorMessage.properties resource not getting loaded in updateSessionStatusForAutoLogin():::S");
	                    errHeader="Oops!";
	                    errBody= "Some parts of our site aren't available at the moment. "
	                                + "We're working hard to get things back to normal....";
	                    if(null!=sessionContext){
	                        sessionContext.setUcmsErrorMessage(errBody.trim());
	                        sessionContext.setOops(errHeader.trim());
	                    	}
	                }
	                SessionContext sessionContext1=SessionContextAPIHelper.getsessionContext();
	                VodafoneLogger.log("DEBUG","vfSession in updateSessionStatusForAutoLogin(): "+sessionContext1);
	                if(null!=sessionContext1){
	                    VodafoneLogger.log("DEBUG","ucmsFlag in updateSessionStatusForAutoLogin()...... "+ sessionContext1.getOops());
	                    VodafoneLogger.log("DEBUG","ucmsFlag in updateSessionStatusForAutoLogin():::: "+ sessionContext1.getUcmsErrorMessage());
	                }
				}
		}
		endTime = System.currentTimeMillis();
		String timeEnd = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO", "METHOD_END : RETURNS - sessionContextBean :TIMESTAMP: -"+timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS: -"+(endTime - startTime));
		// Returns the built bean even when it lacked contact and account, and null only when
		// userName was null.
		return sessioncontextBean;
	}

	/**
	 * <p>Create the sessionContext for successfull softLogin</p>
	 *
	 * @param userId, is the parameter used to locate the resource
	 * @param iOnlineUtilities, is the parameter used to locate the resource         
	 * @return sessionContextBean, object is returned as build build session context bean
	 */

	@Loggable
	public static SessionContext updateSessionStatusForSoftLogin(final String userId,final IOnlineUtilities...iOnlineUtilities) throws WrapBusinessException{
		// Builds and stores the context for a soft login. In the failure case the bean from the
		// builder is returned as is, and may be null.
		long startTime = 0l;
		long endTime = 0l;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime = System.currentTimeMillis();
		String timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO", " METHOD_START : INPUTS - userId-"+userId + ",iOnlineUtilities-:TIMESTAMP- -"+timeStart+": CURRENT_MILLISECONDS --"+startTime);
		VodafoneLogger.log("DEBUG", "updateSessionStatus for soft login started ..");
		SessionContext sessioncontextBean = null;
		if (null!=userId){
			// The soft-login builder may throw WrapBusinessException, which propagates to the
			// caller.
			sessioncontextBean = SessionContextSoftLoginBuilder.getSessionContextBeanForSoftLogin(userId,iOnlineUtilities);
			if(sessioncontextBean!=null && ((sessioncontextBean.getActiveContact()!=null )||( sessioncontextBean.getActiveAccount() !=null))){
				// The flag is set before the store, so the stored copy is already marked as a soft
				// login.
				sessioncontextBean.setSoftLogin(true);
				VodafoneLogger.log("DEBUG",  " inside if -- contact and account present ");
				try {
					SessionContextAPIHelper.storeOnCoherence(AuthNStatus.SESSIONCONTEXT.getValue(),sessioncontextBean,iOnlineUtilities);
				} catch (SIException e) {
					VodafoneLogger.log("ERROR", e.getMessage());
				}
			}else{
				ResourceBundle propertyRB=null;
                String errBody = null;
                String errHeader = null;
                SessionContext vfSession=SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
	                // Same error-text rules as updateSessionStatus: texts are applied only when
	                // non-blank after trimming, with fixed fallbacks if the properties file fails
	                // to load.
	                try{
	                    propertyRB =(ResourceBundle)ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.PROPERTIES_TYPE,"LOCAL","ErrorMessage.properties");
	                    if(null!=propertyRB){
	                        if(propertyRB.containsKey(ERR_HEADER_KEY)){
	                            errHeader = propertyRB.getString(ERR_HEADER_KEY);
	                        }
	                        if(propertyRB.containsKey(ERR_BODY_KEY)){
	                            errBody = propertyRB.getString(ERR_BODY_KEY);
	                        }
	                    }
	                    VodafoneLogger.log("DEBUG","errBody:" + errBody);
	                    VodafoneLogger.log("DEBUG","errHeader:" + errHeader);
	                    if(null!=vfSession){
	                        if(null!=errBody && !"".equals(errBody.trim())){
	                            vfSession.setUcmsErrorMessage(errBody.trim());
	                        }
	                        if(null!=errHeader && !"".equals(errHeader.trim())){
	                            vfSession.setOops(errHeader.trim());
	                        }
	                    }
	                }catch(ResourceLoadException rle){
	                    VodafoneLogger.log("DEBUG","ErrorMessage.properties resource is not getting loaded. ");
	                    errHeader="Oops!!";
	                    errBody= "Some parts of our site aren't available at the moment......"
	                              +" We're working hard to get things back to normal. ";
	                    if(null!=vfSession){
	                    	vfSession.setUcmsErrorMessage(errBody.trim());
	                    	vfSession.setOops(errHeader.trim());
	                    }
	                }
	                SessionContext vfSession1=SessionContextAPIHelper.getsessionContext();
	                VodafoneLogger.log("DEBUG"," vfSession: "+vfSession1);
	                if(null!=vfSession1){
	                    VodafoneLogger.log("DEBUG"," ucmsFlag : OOPS "+ vfSession1.getOops());
	                    VodafoneLogger.log("DEBUG","ucmsFlag: " + vfSession1.getUcmsErrorMessage());
	                }
		         
			}
		}
		endTime = System.currentTimeMillis();
		String timeEnd = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO", "METHOD_END : RETURNS - sessionContextBean :TIMESTAMP -"+timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS-- -"+(endTime - startTime));	
		return sessioncontextBean;
	}

	/**
	 * <p>Augmenting the Owner and Service Account ID using MSISDN</p>
	 *
	 * @param msisdn, is the parameter used for getting InstalledProducts
	 * @return serviceOwnerAccIdMap, the owner Account ID and Service Account ID is populated in this map
	 */
	public static Map<String, String> populateSubscriptionForAnonymous(String msisdn) throws WrapSystemException, WrapBusinessException {
		// Finds the owner and service account ids for a phone number from the installed-product
		// lookup. Service errors propagate as WrapSystemException or WrapBusinessException.
		VodafoneLogger.log("DEBUG", "Start of method populateSubscriptionForAnonymous::"+msisdn);
		Map<String,String> serviceOwnerAccIdMap = new HashMap<String, String>();
		String ownerAccountId = null;
		String serviceAccountId = null;
		
		final GetInstalledProductListResponseDTO getInstalledProductListResponseDTO;
		OwnerPartyReferenceDTO accountPartyReferenceDTO = null;

		// The request is built from msisdn by getInstalledProductList and sent through
		// ProxyServiceFactory.
		getInstalledProductListResponseDTO = getInstalledProductListResponse(msisdn);

		List<QueryResponseDataAreaTypeDTO> getInstalledId = null;
		if (null != getInstalledProductListResponseDTO) {
			getInstalledId = getInstalledProductListResponseDTO.getQueryRespDataAreaTypeDTOList();
		} else
			VodafoneLogger.log("DEBUG", "getInstalledProductListResponseDTO is null");

		List<InstalledProductCustomerDTO> installedProductCustomerDTO = null;
		if (null != getInstalledId) {
			// Each data area updates the owner id and customer list when it has a query response.
			// An area without one reuses the values left by the previous area.
			for (QueryResponseDataAreaTypeDTO typeDto : getInstalledId) {
				if(null != typeDto.getQueryResponseDTO()) {
					installedProductCustomerDTO = typeDto.getQueryResponseDTO().getInstalledProductCustomerDTOList();
					accountPartyReferenceDTO = typeDto.getQueryResponseDTO().getOwnerPartyReference();
				}
				if (null != accountPartyReferenceDTO && null != accountPartyReferenceDTO.getPartyIdentificationDTO() && null != accountPartyReferenceDTO.getPartyIdentificationDTO().getApplicationObjectKeyDTO()
						&& null != accountPartyReferenceDTO.getPartyIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()) {
					ownerAccountId = accountPartyReferenceDTO.getPartyIdentificationDTO().getApplicationObjectKeyDTO().getIdentity();
					VodafoneLogger.log("DEBUG", "ownerAccountID::..." + ownerAccountId);
				}

				// Within one data area, the first customer entry with a non-empty service account
				// id ends the inner scan.
				if (null != installedProductCustomerDTO) {
					for (InstalledProductCustomerDTO installedProductCusList : installedProductCustomerDTO) {
						if (null != installedProductCusList.getCustPartyRefDTO() && null != installedProductCusList.getCustPartyRefDTO().getCustPartyAcctIdentifiDTO()
								&& null != installedProductCusList.getCustPartyRefDTO().getCustPartyAcctIdentifiDTO().getApplicationObjectDTO()) {
							serviceAccountId = installedProductCusList.getCustPartyRefDTO().getCustPartyAcctIdentifiDTO().getApplicationObjectDTO().getIdentity();
							VodafoneLogger.log("DEBUG", "serviceAccountId::..." + serviceAccountId);
							if(!StringHelper.isEmpty(serviceAccountId))
								break;
						}
					}
				}
				// Once a service account id is found, the outer scan stops too. The owner id is
				// therefore the one from the area where the search ended, or from the last area
				// that had an owner identity.
				if(StringUtil.isNotEmpty(serviceAccountId))
					break;
			}
		} else
			VodafoneLogger.log("DEBUG", "QueryResponseDataAreaTypeDTO list is null");

		VodafoneLogger.log("DEBUG", "End of method populateSubscriptionForAnonymous");
		// Both keys are always put, even with null values. For example, an empty response yields
		// {ownerAccountId=null, serviceAccountId=null}.
		serviceOwnerAccIdMap.put(KEY_OWNER_ACCOUNT_ID,ownerAccountId);
		serviceOwnerAccIdMap.put(KEY_SERVICE_ACCOUNT_ID,serviceAccountId);
		return serviceOwnerAccIdMap;
	}

	/**
	 * <p>Creates an Request DTO for InstalledProductList</p>
	 *
	 * @param serialNumber, is the parameter used for service name and query operator code
	 * @return getInstalledProductListRequestDTO, the DTP contains all the query criteria
	 */
	@Loggable
	public static GetInstalledProductListRequestDTO getInstalledProductList(final String serialNumber) throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG", "======Start of getInstalledProductList=====");
		// Synchronous request (fire-and-forget off) with response code FR for the
		// GetInstalledProductService call.
		final GetInstalledProductListRequestDTO getInstalledProductListRequestDTO = new GetInstalledProductListRequestDTO();
		getInstalledProductListRequestDTO.setServiceName("GetInstalledProductService");
		getInstalledProductListRequestDTO.setFireForget(false);
		getInstalledProductListRequestDTO.setResponseCode("FR");
		final QueryCriteriaDTO queryCriteriaDTO = new QueryCriteriaDTO();
		final ValueExpressionDTO valueExpressionDTO = new ValueExpressionDTO();
		valueExpressionDTO.setQueryOpCode("EQUALS");
		Map<String,String> configurationFile= null;
		// The number configuration decides which element path the number is matched on, and
		// getValidFormat rewrites the number into the form that path expects.
		configurationFile = SerialNumberFormatHelper.getConfigurationFileMap(DF_VF_NUMBER_CONF);
		String serviceType= SerialNumberFormatHelper.validateServiceNumber(serialNumber, configurationFile);
        valueExpressionDTO.setElementPath(serviceType);
        valueExpressionDTO.setValue(SerialNumberFormatHelper.getValidFormat(serialNumber, configurationFile));
		VodafoneLogger.log("DEBUG", "valueExpressionDTO.getElementPath:::"+valueExpressionDTO.getElementPath());
		VodafoneLogger.log("DEBUG", "valueExpressionDTO.getValue:::"+valueExpressionDTO.getValue());
		// A single EQUALS expression wrapped in an AND expression, so the query matches on this
		// one number only.
		final ValueExpressionDTO[] valueExpressionDTOArray = new ValueExpressionDTO[1];
		valueExpressionDTOArray[0] = valueExpressionDTO;
		final QueryExpressionDTO queryExpressionDTO = new QueryExpressionDTO();
		queryExpressionDTO.setLogicalOperationCode("AND");
		queryExpressionDTO.setValueExpressionDTO(valueExpressionDTOArray);
        queryCriteriaDTO.setQueryExpressionDTO(queryExpressionDTO);
        // Caps the response at 30 items.
        queryCriteriaDTO.setMaxItems(BigInteger.valueOf(Long.parseLong("30")));
        getInstalledProductListRequestDTO.setQueryCriteriaDTO(queryCriteriaDTO);
		VodafoneLogger.log("DEBUG", "======End of getInstalledProductList=====");
		return getInstalledProductListRequestDTO;
	}

	/**
	 * Builds the request for serialNumber and invokes the service. getInstalledProductList always
	 * returns a new request or throws, so the null check never skips the call.
	 */
	@Loggable
	public static GetInstalledProductListResponseDTO getInstalledProductListResponse(String serialNumber) throws WrapSystemException, WrapBusinessException {
		GetInstalledProductListResponseDTO responseDTO = null;
		GetInstalledProductListRequestDTO requestDTO = null;
		requestDTO = getInstalledProductList(serialNumber);
		if (null != requestDTO) {
			responseDTO = (GetInstalledProductListResponseDTO) ProxyServiceFactory.invokeService(requestDTO);
			VodafoneLogger.log("DEBUG", "GetInstalledProductListResponseDTO has been created");
		}
		return responseDTO;
	}

	/**
	 * <p>Used for Augmentation of Product</p>
	 *
	 * @param accountId, is the parameter used to augment products
	 * @param isOwnerAccountUsed, is the parameter used to augment products
	 * @return installedProductList, the DTO containes the installedProduct
	 */
	@Loggable
	public static GetInstalledProductListResponseDTO getInstalledProductList(String accountId, boolean isOwnerAccountUsed) throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG", "Invoked getInstalledProductList with accountId : "+ accountId+" & isOwnerAccountUsed : "+isOwnerAccountUsed);
		
		GetInstalledProductListResponseDTO responseDTO = null;
		GetInstalledProductListRequestDTO requestDTO = null;
		// The account-based request comes from GetProductListHelper, with isOwnerAccountUsed
		// passed through unchanged. A null request returns a null response without invoking the
		// service.
		requestDTO = GetProductListHelper.getInstalledProductList(accountId, isOwnerAccountUsed);

		if(null != requestDTO){
			responseDTO = (GetInstalledProductListResponseDTO) ProxyServiceFactory.invokeService(requestDTO);
			VodafoneLogger.log("DEBUG", "Second getInstalledProductList invoked successfully");
		}
		VodafoneLogger.log("DEBUG", "End of getInstalledProductList()");
		return responseDTO;
	}

	/**
	 * <p>Calls in the getInstalledProductList to fetch Installed_Product</p>
	 *
	 * @param accountId, is the parameter used to augment products
	 * @param isOwnerAccountUsed, is the parameter used to augment products
	 * @return installedProductResponseDTO, the response DTO is returned for further processing
	 * @throws WrapBusinessException, is the exception thrown due to TIL error
	 */
	public static final GetInstalledProductListResponseDTO fetchInstalledProductResponse(String accountId, boolean isOwnerAccountUsed) throws WrapSystemException, WrapBusinessException{
		// Thin wrapper over getInstalledProductList(accountId, isOwnerAccountUsed) that adds start
		// and end logs.
		VodafoneLogger.log("DEBUG", "Start of method fetchInstalledProductResponse - accountId: "+ accountId+", isOwnerAccountUsed: "+isOwnerAccountUsed);
		GetInstalledProductListResponseDTO getInstalledProductListResponseDTO = null;
		getInstalledProductListResponseDTO = getInstalledProductList(accountId, isOwnerAccountUsed);
		VodafoneLogger.log("DEBUG", "End of method fetchInstalledProductResponse");
		return getInstalledProductListResponseDTO;
	}

	/**
	 * <p>Create the sessionContext for successfull softLogin</p>
	 *
	 * @param msisdn, is the parameter used to locate the resource
	 * @param iOnlineUtilities, is the parameter used to utility services
	 */
	@Loggable
	public static void buildSessionForAnonymousForSoftLogin(String msisdn,IOnlineUtilities...iOnlineUtilities) throws WrapSystemException, WrapBusinessException{
		// Builds and stores a soft-login context for an anonymous visitor identified only by
		// msisdn. It resolves accounts, contact, and subscriptions narrowed to that number.
		long startTime = 0l;
		long endTime = 0l;
		Map<String,String> serviceOwnerAccIdMap = null;
		String ownerAccountId = null;
		String serviceAccountId = null;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime = System.currentTimeMillis();
		String timeStart = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO", " METHOD_START : INPUTS - msisdn-"+msisdn+",iOnlineUtilities :TIMESTAMP -"+timeStart+": CURRENT_MILLISECONDS :-"+startTime);
		VodafoneLogger.log("DEBUG", "==Start of method buildSessionForAnonymousForSoftLogin=="+msisdn);

		SessionContext sessionContextBean =SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
		GetInstalledProductListResponseDTO installedProductResponse = null;
		GetCustomerPartyListResponseDTO customerPartyListResponse = null;
		List<SubscriptionAssociation> subscriptionAsscList = null;
		List<InstalledProduct> installedProductList = null;
		List<SubscriptionAssociation> singleSubscriptionAsscList = null;
		final IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);
		boolean isOwnerAccountUsed = false;
		// An existing bean is reused only when it already has an active account. Otherwise the
		// build starts from an empty context.
		if (sessionContextBean == null || sessionContextBean.getActiveAccount() == null) {
			VodafoneLogger.log("DEBUG", " Creating new sessionContextBean");
			
			sessionContextBean = new SessionContext();
		}

		// Marked as soft login before any lookup, so the flag is set even if the lookups below
		// find nothing.
		sessionContextBean.setSoftLogin(Boolean.TRUE);

		serviceOwnerAccIdMap = populateSubscriptionForAnonymous(msisdn);
		ownerAccountId = serviceOwnerAccIdMap.get(KEY_OWNER_ACCOUNT_ID);
		serviceAccountId = serviceOwnerAccIdMap.get(KEY_SERVICE_ACCOUNT_ID);

		//load from serviceaccount id if it is not null else from owner account id
		if(StringUtil.isNotEmpty(serviceAccountId)){
			// The service account is preferred. The owner account is used only when no service
			// account id was found, and only then is isOwnerAccountUsed true, which changes the
			// installed-product request.
			VodafoneLogger.log("DEBUG", "Service Account ID : "+serviceAccountId);
			customerPartyListResponse = SessionInitializationhelper.fetchCustomerPartyListResponse(serviceAccountId);
		}else if(StringUtil.isNotEmpty(ownerAccountId)){
			VodafoneLogger.log("DEBUG", "Service Account ID is null...");
			VodafoneLogger.log("DEBUG", "Owner Account ID : "+ ownerAccountId);
			isOwnerAccountUsed = true;
			customerPartyListResponse = SessionInitializationhelper.fetchCustomerPartyListResponse(ownerAccountId);
		}
		// With no customer party response, because both ids were empty or the service returned
		// null, nothing is stored or exposed. Only the timing log runs.
		if(customerPartyListResponse != null){
			VodafoneLogger.log("DEBUG", "customerPartyListResponse not Null");
			if(StringUtil.isNotEmpty(serviceAccountId)){
				// In the service-account path, account details are built from the first response
				// before products are fetched. The owner-account path skips this step.
				sessionContextBean = SessionInitializationhelper.buildAccountDtls(sessionContextBean, customerPartyListResponse, serviceAccountId);
				installedProductResponse = SessionInitializationhelper.fetchInstalledProductResponse(serviceAccountId, isOwnerAccountUsed);
				if(installedProductResponse != null)
					subscriptionAsscList = SessionContextSubscriptionDetailHelper.fetchSubscriptionAsscFromResponse(sessionContextBean,installedProductResponse, serviceAccountId);
				// The party list is fetched a second time, and the account details are rebuilt
				// from that fresh response further down.
				customerPartyListResponse = SessionInitializationhelper.fetchCustomerPartyListResponse(serviceAccountId);
			}else if(StringUtil.isNotEmpty(ownerAccountId)){
				VodafoneLogger.log("DEBUG", "Service Account ID is null ...");
				VodafoneLogger.log("DEBUG", "Owner Account ID " + ownerAccountId);
				installedProductResponse = SessionInitializationhelper.fetchInstalledProductResponse(ownerAccountId, isOwnerAccountUsed);
				if(installedProductResponse != null)
					subscriptionAsscList = SessionContextSubscriptionDetailHelper.fetchSubscriptionAsscFromResponse(sessionContextBean,installedProductResponse, ownerAccountId);
				customerPartyListResponse = SessionInitializationhelper.fetchCustomerPartyListResponse(ownerAccountId);
			}
			// Only logs each subscription's products; nothing is changed here.
			if(subscriptionAsscList != null && !subscriptionAsscList.isEmpty()){
				for (SubscriptionAssociation subAssociation : subscriptionAsscList) {
					if(subAssociation!= null){
						VodafoneLogger.log("DEBUG", " ====Subscription=== "+subAssociation.getSubscription().getSerialNumber());
						installedProductList=subAssociation.getSubscription().getInstalledProducts();
					if(installedProductList!=null){
						VodafoneLogger.log("DEBUG", "======InstalledProductList====="+subAssociation.getSubscription().getSerialNumber());
						for (InstalledProduct installedProduct : installedProductList) {
							VodafoneLogger.log("DEBUG", " === Product ID ====" +installedProduct.getProductID());
						}
					}
				}
				}
			}
			// The bean gets account details from the second party-list response, keyed by
			// whichever id was used for the lookup.
			if (customerPartyListResponse != null) {
				if (StringUtil.isNotEmpty(serviceAccountId)) {
					sessionContextBean = SessionInitializationhelper.buildAccountDtls(sessionContextBean, customerPartyListResponse, serviceAccountId);
				} else if(StringUtil.isNotEmpty(ownerAccountId)){
					sessionContextBean = SessionInitializationhelper.buildAccountDtls(sessionContextBean, customerPartyListResponse, ownerAccountId);
				}
				if(subscriptionAsscList != null && !subscriptionAsscList.isEmpty()){
					// The default is the last subscription whose serial number equals msisdn, and
					// the account's list is narrowed to only those matches. For example,
					// subscriptions 447700900001 and 447700900002 with msisdn 447700900002 leave a
					// one-entry list.
					Subscription defaultSubscription = SessionInitializationhelper.getDefaultSubscriptionForAnonymous(subscriptionAsscList,msisdn);
					singleSubscriptionAsscList = SessionInitializationhelper.getSingleSubscriptionForAnonymous(subscriptionAsscList,msisdn);
					sessionContextBean.getActiveAccount().setSAssociation(singleSubscriptionAsscList);
					SessionContextAPIHelper.updateActiveSubscription(sessionContextBean, defaultSubscription);
				}
				if (sessionContextBean != null && sessionContextBean.getActiveAccount() != null && sessionContextBean.getActiveSubscription() != null) {
					VodafoneLogger.log("DEBUG", "Default Account ::" + sessionContextBean.getActiveAccount().getAccountID());
					VodafoneLogger.log("DEBUG", "Default CTN ::" + sessionContextBean.getActiveSubscription().getSerialNumber());
					VodafoneLogger.log("DEBUG", "Default Contact ::" + sessionContextBean.getActiveContact().getContactID());
				}
			}
			// The bean is stored under the SESSIONCONTEXT key, and then set as an expression value
			// under the same key so pages can resolve it. A store failure is only logged, and the
			// expression value is still set.
			try {
				SessionContextAPIHelper.storeOnCoherence(AuthNStatus.SESSIONCONTEXT.getValue(), sessionContextBean,iOnlineUtilities);
			} catch (SIException e) {
				VodafoneLogger.log("ERROR", e.getMessage());
			}
			// adding expression to session
			onlineUtility.setExpressionValue(AuthNStatus.SESSIONCONTEXT.getValue(), sessionContextBean);
			VodafoneLogger.log("DEBUG", "=========End of method buildSessionForAnonymousForSoftLogin=======");
			SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();
			if (sessionContext != null && sessionContext.getActiveAccount() != null && sessionContext.getActiveSubscription() != null) {
				VodafoneLogger.log("DEBUG", "Default Account : " + sessionContext.getActiveAccount().getAccountID());
				VodafoneLogger.log("DEBUG", "Default CTN : " + sessionContext.getActiveSubscription().getSerialNumber());
				VodafoneLogger.log("DEBUG", "Default Contact : " + sessionContext.getActiveContact().getContactID());
			}
		}

		endTime = System.currentTimeMillis();
		String timeEnd = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO", "METHOD_END : TIMESTAMP -"+timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS: -"+(endTime - startTime));	

	}
	/**
	 * <p>Get List of Subscriptions which are matching with MSISDN</p>
	 *
	 * @param subscriptionAssoList, List of Subscriptions
	 * @param msisdn, is the parameter used for filter Subscriptions
	 * @return subscripList, List of Subscriptions which has MSISDN assigned
	 */
	public static List<SubscriptionAssociation> getSingleSubscriptionForAnonymous(List<SubscriptionAssociation> subscriptionAssoList, String msisdn) {
		// Returns every association whose subscription serial number equals msisdn, ignoring case.
		// A null or empty input list gives an empty, never null, list.
		List<SubscriptionAssociation> subscripList = new ArrayList<SubscriptionAssociation>();
		VodafoneLogger.log("DEBUG", "====Start of getSingleSubscriptionForAnonymous====  -> msisdn: " + msisdn);
		if (subscriptionAssoList != null && !subscriptionAssoList.isEmpty()) {
			VodafoneLogger.log("DEBUG", "Total Number of CTN's Loaded : " + subscriptionAssoList.size());
			for (SubscriptionAssociation sAssociation : subscriptionAssoList) {
				if (null != sAssociation) {
					if (null != sAssociation.getSubscription()) {
						// msisdn must be non-null whenever the list has entries, because it is the
						// receiver of equalsIgnoreCase.
						if (msisdn.equalsIgnoreCase(sAssociation.getSubscription().getSerialNumber())) {
							subscripList.add(sAssociation);
							VodafoneLogger.log("DEBUG", "Subscription Associated with : " + sAssociation.getSubscription().getSerialNumber() + " has been added");
						}
					}
				}
			}
		}
		
		VodafoneLogger.log("DEBUG", "====End of getSingleSubscriptionForAnonymous====");
		return subscripList;
	}

	/**
	 * <p>Fetches the response and update the sessionContext</p>
	 *
	 * @param sessionContextBean, is the parameter used to update the Service Account and Contact
	 * @param getCustomerPartyResDTO, is the parameter used to set in sessionContext
	 * @param accountID, is the parameter used to locate the account performed Augmentation
	 * @return sessionContextBean, object is returned as build build session context bean
	 */
	@Loggable
	public static SessionContext buildAccountDtls(SessionContext sessionContextBean, final GetCustomerPartyListResponseDTO getCustomerPartyResDTO, final String accountID) {
		VodafoneLogger.log("DEBUG", "======Start of buildAccountDtls====="+accountID+"="+getCustomerPartyResDTO);
		// With no contact found for accountID, the bean is returned unchanged, with no contact,
		// account or role set.
		Contact contact = getContactDetailsForAnonymous(accountID, getCustomerPartyResDTO);
		if (contact != null) {
			// Account associations are built from the same response for the contact's id, and the
			// default account is the one matching accountID.
			final List<ContactAssociation> contactaccountassociationList = SessionContextAccountDetailHelper.getContactAccountAssociation(contact.getContactID(), getCustomerPartyResDTO);
			final Account defaultAccount = getDefaultAccountForAnonymous(contactaccountassociationList, accountID);
			contact.setAssociation(contactaccountassociationList);
			sessionContextBean.setActiveContact(contact);
			sessionContextBean.setActiveAccount(defaultAccount);
			// The role is computed for the default account from the associations just attached to
			// the contact.
			sessionContextBean.setActiveRole(SessionContextBuilder.getActiveRoleFromSession(contactaccountassociationList, defaultAccount.getAccountID()));
			VodafoneLogger.log("DEBUG", "Default active role set : " + sessionContextBean.getActiveRole());
			VodafoneLogger.log("DEBUG", "Session Build - Account Details - End");
		} else
			return sessionContextBean;

		VodafoneLogger.log("DEBUG", "======End of buildAccountDtls=====");
		return sessionContextBean;
	}

	/**
	 * <p>Fetches the response and update the sessionContext</p>
	 *
	 * @param  accountID, performs the account based augmentation
	 * @param  responseDTO, is the response DTO which containes all the Account,Subscription,Contact and Products
	 * @return contact, the populated Contact is returned
	 */
	@Loggable
	public static Contact getContactDetailsForAnonymous(final String accountID, GetCustomerPartyListResponseDTO responseDTO) {
		VodafoneLogger.log("DEBUG", " Start getContactDetails --- ");
		
		List<PartyContactDTO> partyContList = null;
		CustomPartyContactDTO customPartyContactDTO = null;
		List<ContactPhoneCommDTO> contactPhoneCommDTO = null;
		ContactDTO contactDTO = null;
		List<ContactEmailCommDTO> contactEmailCommDTOList = null;
		List<String> completeNumsList=null;
		PersonDTO personDTO =null;
		String occupation=null, userName=null, contactId= null, contactEmail= null, 
		        contactPhone= null, contactMobile= null,dateOfBirth=null, firstName=null,
		        fullName=null, lastName=null, title=null, status=null;
		boolean ageProof=false;
		String ageProofVal=null, pin=null,memorableWord=null,memorableWordHint=null; 
		Boolean caseConversionCheck = false;
		String caseConversionPattern = "";
		String patternForApostropheS = "";
		Map<String,String> configMap=null;
		// Name case conversion settings come from the DF_SUBSCRIPTIONTYPECONFIG XML map.
		// Boolean.valueOf turns conversion on only for "true", ignoring case. A missing map keeps
		// conversion off with empty patterns.
		configMap =loadConfigProperties("DF_SUBSCRIPTIONTYPECONFIG");
		if(null!=configMap && null!=configMap.get("Case_Conversion_Check") && configMap.containsKey("Case_Conversion_Check")){
			caseConversionCheck=Boolean.valueOf(configMap.get("Case_Conversion_Check"));
			VodafoneLogger.log("DEBUG", "caseConversionCheck : "+caseConversionCheck);
		}
		if(null!=configMap && null!=configMap.get("Case_Conversion_Pattern") && configMap.containsKey("Case_Conversion_Pattern")){
			caseConversionPattern=configMap.get("Case_Conversion_Pattern");
			VodafoneLogger.log("DEBUG", "caseConversionPattern : "+caseConversionPattern);
		}
		if(null!=configMap && null!=configMap.get("Pattern_For_Apostrophe_S") && configMap.containsKey("Pattern_For_Apostrophe_S")){
			patternForApostropheS=configMap.get("Pattern_For_Apostrophe_S");
			VodafoneLogger.log("DEBUG","caseConversionPatternForS : "+patternForApostropheS);
		}
		List<ContactAssociation> contactAssociation = null;
		Contact contact = null;
		IdentityDTO identityDto = null;
		VodafoneLogger.log("DEBUG", "responseDTO --- " + responseDTO);
		if (null != responseDTO) {
			final List<QueryCustomerPartyListResponseDTO> custPartyResponseDTOList = responseDTO.getCustomerPartyListResponseDTOList();
			if (null != custPartyResponseDTOList) {
				VodafoneLogger.log("DEBUG", "customerPartyListResponseDTOList --- " + custPartyResponseDTOList.size());
				// Picks the party whose first account's scheme id equals accountID, ignoring case.
				// If several match, the last one's contacts and status win.
				for (QueryCustomerPartyListResponseDTO queryCustPartyListResDTO : custPartyResponseDTOList) {
					if (null != queryCustPartyListResDTO
							&& null != queryCustPartyListResDTO.getCustomerPartyAccountDTOList() 
							&& null != queryCustPartyListResDTO.getCustomerPartyAccountDTOList().get(0)
							&& null != queryCustPartyListResDTO.getCustomerPartyAccountDTOList().get(0).getIdentificationDTO()
							&& null != queryCustPartyListResDTO.getCustomerPartyAccountDTOList().get(0).getIdentificationDTO().getAppObjectKeyDTO()
							&& null != queryCustPartyListResDTO.getCustomerPartyAccountDTOList().get(0).getIdentificationDTO().getAppObjectKeyDTO().getSchemeId()) {
						VodafoneLogger.log("DEBUG", "accountID ---" + accountID+"="+queryCustPartyListResDTO.getCustomerPartyAccountDTOList().size());	
						VodafoneLogger.log("DEBUG", "SchemaID ---" + queryCustPartyListResDTO.getCustomerPartyAccountDTOList().get(0).getIdentificationDTO().getAppObjectKeyDTO().getSchemeId());
						if (accountID.equalsIgnoreCase(queryCustPartyListResDTO.getCustomerPartyAccountDTOList().get(0).getIdentificationDTO().getAppObjectKeyDTO().getSchemeId())) {
							partyContList = queryCustPartyListResDTO.getPartyContactDTOList();
							
							if (queryCustPartyListResDTO.getStatusDTO() != null) {
								status = queryCustPartyListResDTO.getStatusDTO().getCode();
							}
							
							VodafoneLogger.log("DEBUG", "status --- " + status);
						}
					}
				}

				VodafoneLogger.log("DEBUG", "partyContList --- " + partyContList);
				if (null != partyContList && !partyContList.isEmpty()) {
					// Only contacts marked as preferred are read. Fields found on one preferred
					// contact carry over to the next if that contact does not set them.
					for (PartyContactDTO partyContactDTO : partyContList) {
						
						VodafoneLogger.log("DEBUG", "partyContactDTO --- " + partyContactDTO);
						if (partyContactDTO != null
								&& partyContactDTO.getContactDTO() != null
								&& partyContactDTO.getContactDTO().getPreferenceDTO() != null
								&& partyContactDTO.getContactDTO().getPreferenceDTO().isPreferredIndicator()) {

							contactDTO = partyContactDTO.getContactDTO();
							customPartyContactDTO = partyContactDTO.getCustPartyContactDTO();
							
							if (null != customPartyContactDTO
									&& null != customPartyContactDTO.getPersonDTO()
									&& null != customPartyContactDTO.getPersonDTO().getCustomPersonDTO()
									&& null != customPartyContactDTO.getPersonDTO().getCustomPersonDTO().getIdentityDTO()) {
								// The username comes from the custom person identity and stays
								// null when any link in that chain is missing.
								userName = customPartyContactDTO.getPersonDTO().getCustomPersonDTO().getIdentityDTO().getUserName();

								VodafoneLogger.log("DEBUG", "username --- " + userName);
							}

							if (null != contactDTO
									&& null != contactDTO.getIdentificationDTO()
									&& null != contactDTO.getIdentificationDTO().getAppObjectKeyDTO()) {
								contactId = contactDTO.getIdentificationDTO().getAppObjectKeyDTO().getIdentity();
								VodafoneLogger.log("DEBUG", "contactId : " + contactId);
								contactPhoneCommDTO = contactDTO.getContactPhoneCommDTOList();
							}

							// Numbers with use code WORK become the alternate phone, and those
							// with MOBILE become the mobile. Both are converted to local form, and
							// later numbers overwrite earlier ones of the same use.
							if (null != contactPhoneCommDTO) {
								for (ContactPhoneCommDTO contactPhoneDTO : contactPhoneCommDTO) {
									completeNumsList=contactPhoneDTO.getPhoneCommDTO().getCompleteNumsList();
									if (null != completeNumsList) {
										for (String contactNumber : completeNumsList) {
											if (contactNumber != null && StringHelper.isNotEmpty(contactNumber)) {
												if (null != contactPhoneDTO.getPhoneCommDTO().getUseCode() && contactPhoneDTO.getPhoneCommDTO().getUseCode().equalsIgnoreCase("WORK")) {
													contactPhone = StringUtil.formatCTNtoLocalCTN(contactNumber);
													VodafoneLogger.log("DEBUG", "ALternate Phone(WORK) Number: " + contactPhone);
												} else{
													if (null != contactPhoneDTO.getPhoneCommDTO().getUseCode() && contactPhoneDTO.getPhoneCommDTO().getUseCode().equalsIgnoreCase("MOBILE")) {
														contactMobile = StringUtil.formatCTNtoLocalCTN(contactNumber);
														VodafoneLogger.log("DEBUG", "contact Mobile(MOBILE) Number: " + contactMobile);
													}
												}
											}									
										}
									}
								}
							}

							if (null != contactDTO) {
								contactEmailCommDTOList = contactDTO.getContactEmailCommDTOList();
							}

							// Takes the email from the first entry that has an email DTO.
							if (null != contactEmailCommDTOList && !contactEmailCommDTOList.isEmpty()) {
								for (ContactEmailCommDTO contactEmailPhoneDTO : contactEmailCommDTOList) {
									if (null != contactEmailPhoneDTO.getEmailCommDTO()) {
										contactEmail = contactEmailPhoneDTO.getEmailCommDTO().getContactEmail();
										VodafoneLogger.log("DEBUG", "email : " + contactEmail);

										break;
									}
								}
							}
							// The identity is taken from the same person chain as the username,
							// and is null if any link is missing.
							identityDto = (null != customPartyContactDTO && null != customPartyContactDTO.getPersonDTO() && null != customPartyContactDTO.getPersonDTO().getCustomPersonDTO())
									? customPartyContactDTO.getPersonDTO().getCustomPersonDTO().getIdentityDTO() : null;
							
							if (null != identityDto && null != identityDto.getMemoPairDTO()
									&& null != identityDto.getMemoPairDTO().getMemorableWord()) {
								memorableWord = identityDto.getMemoPairDTO().getMemorableWord();
								VodafoneLogger.log("DEBUG", "getCustomerPartyListResponseDTO has memorableWord");

							}

							if (null != identityDto
									&& null != identityDto.getMemoPairDTO()
									&& null != identityDto.getMemoPairDTO().getHint()) {
								memorableWordHint = identityDto.getMemoPairDTO().getHint();
								VodafoneLogger.log("DEBUG", "getCustomerPartyListResponseDTO has memorableWordHint");
							}
							
							// When a PIN is present, an empty Contact is created here. If no
							// contact id is found later, this empty object is what the method
							// returns.
							if (null != identityDto
									&& null != identityDto.getPin()) {
								contact = new Contact();
                                pin = identityDto.getPin();
                                VodafoneLogger.log("DEBUG","getPin() is present");                                
                            }

							if (null != partyContactDTO.getCustPartyContactDTO() && null != partyContactDTO.getCustPartyContactDTO().getPersonDTO()) {
								personDTO = partyContactDTO.getCustPartyContactDTO().getPersonDTO();

								if (null != contact && null != contact.getDateOfBirth()) {
									dateOfBirth = contact.getDateOfBirth();
								}

								// For each name record, the first non-empty first name, family
								// name, salutation and full name are taken. Names are camel-cased
								// when conversion is on, and later name records overwrite earlier
								// ones.
								for (PersonNameDTO personNameDTO : personDTO.getPersonNameDTOList()) {

									for (String fName : personNameDTO.getFirstNamesList()) {
										if (StringUtils.isNotEmpty(fName)) {
											if(caseConversionCheck){
												fName=StringHelper.convertToCamelCase(fName, caseConversionPattern,patternForApostropheS);
											}
											firstName = fName;
											VodafoneLogger.log("DEBUG", "firstName : " + firstName);
											break;
										}
									}

									for (String familyName : personNameDTO.getFamilyNamesList()) {
										if (StringUtils.isNotEmpty(familyName)) {
											if(caseConversionCheck){
												familyName=StringHelper.convertToCamelCase(familyName, caseConversionPattern,patternForApostropheS);
											}
											lastName = familyName;
											VodafoneLogger.log("DEBUG", "familyName : " + lastName);
											break;
										}
									}

									for (String salutation : personNameDTO.getSalutationsList()) {
										if (StringUtils.isNotEmpty(salutation)) {
											title = salutation;
											VodafoneLogger.log("DEBUG", "salutation : " + title);
											break;
										}
									}

									for (String fullname : personNameDTO.getFullNamesList()) {
										if (StringUtils.isNotEmpty(fullname)) {
											fullName =  fullname;
											VodafoneLogger.log("DEBUG", "fullName : " + fullName);
											break;	
										}
									}
								}

								// Age proof is true only for the exact text "18 or over". Any
								// other value, including null, gives false.
								if (null != personDTO.getCustomPersonDTO()) {
									ageProofVal = personDTO.getAgeProof();

									if ("18 or over".equals(ageProofVal)) {
										ageProof = true;
									} else {
										ageProof = false;
									}

									VodafoneLogger.log("DEBUG", "ageProof : " + ageProof);
								}

								if (null != personDTO.getEmploymentRecordDTO()
										&& null != personDTO.getEmploymentRecordDTO().getJobTitle()) {
									occupation = personDTO.getEmploymentRecordDTO().getJobTitle();
									VodafoneLogger.log("DEBUG", " occupation : " + occupation);
								}

								// The first preferred contact that has a contact id produces the
								// full Contact and ends the method. The association list is passed
								// as null.
								if (contactId != null) {
									contact = new Contact(contactId, userName, status, contactAssociation, contactEmail, contactMobile, contactPhone,dateOfBirth, firstName,
											fullName, lastName, title, ageProof, pin,memorableWord,memorableWordHint,occupation);
									return contact;
								}
							}
						}
					}
				}
			}
		}

		// Reached when no preferred contact had an id, so the result is null or the empty
		// PIN-triggered Contact.
		VodafoneLogger.log("DEBUG", "return contact --- ");
		return contact;
	}


	/**
	 * <p>Returns the default Account which matches the AccountID</p>
	 *
	 * @param contactAssociationList, List of all Contact Associated
	 * @param accountID, AccountID to be augmented
	 * @return Account, updated Account will be selected as default
	 */
	public static Account getDefaultAccountForAnonymous(final List<ContactAssociation> contactAssociationList, String accountID) {
		VodafoneLogger.log("DEBUG", "======Start of getDefaultAccount=====");

		// Returns the account whose id equals accountID, ignoring case. With several matches the
		// last one wins, and a null list or no match gives null.
		Account account = null;
		if (contactAssociationList != null) {
			for (ContactAssociation cAssociation : contactAssociationList) {
				if (accountID.equalsIgnoreCase(cAssociation.getAccount().getAccountID())) {
					account = cAssociation.getAccount();
				}
			}

			if (account != null) {
				VodafoneLogger.log("DEBUG", "  getDefaultAccount : " + account);
			}
		}
		VodafoneLogger.log("DEBUG", " Ending getDefaultAccount --- ");
		if (( contactAssociationList != null ) && ( account != null ) )  {
			VodafoneLogger.log("DEBUG", "******************************ACCOUNT INFO**************************");
			VodafoneLogger.log("DEBUG",
					" Total Number of Account's Loaded -->  contactAssociationList.size() --> : "+ contactAssociationList.size());
			VodafoneLogger.log("DEBUG", " Default Account -->  : "+ account.getAccountID());
			VodafoneLogger.log("DEBUG", "****************************************************");
		}
		VodafoneLogger.log("DEBUG", "======End of getDefaultAccount=====");

		return account;
	}

	
	/**
	 * <p>Returns the default Subscription assigned with MSISDN which matches the input</p>
	 *
	 * @param subscriptionAssoList, List of all Subscription Associated
	 * @param msisdn, MSISDN to be augmented
	 * @return Subscription, updated Subscription will be selected as default
	 */
	public static Subscription getDefaultSubscriptionForAnonymous(final List<SubscriptionAssociation> subscriptionAssoList, String msisdn) {
		VodafoneLogger.log("DEBUG", "======Start of getDefaultSubscriptionForAnonymous=====");
		// Returns the subscription whose serial number equals msisdn, ignoring case. With several
		// matches the last wins, and a null or empty list gives null.
		Subscription defaultSubscription =null;

		if (subscriptionAssoList != null && !subscriptionAssoList.isEmpty()) {
			VodafoneLogger.log("DEBUG", "Total Number of CTN's Loaded --> subscriptionAssoList.size() : " + subscriptionAssoList.size());
			for (SubscriptionAssociation sAssociation : subscriptionAssoList) {
				if (msisdn.equalsIgnoreCase(sAssociation.getSubscription().getSerialNumber())) {
					defaultSubscription = sAssociation.getSubscription();
				}
			}
			if (defaultSubscription != null) 
				VodafoneLogger.log("DEBUG","Setting Default CTN -->defaultSubscription.getSerialNumber()) ---->" + defaultSubscription.getSerialNumber());
		}

		VodafoneLogger.log("DEBUG", "======End of getDefaultSubscriptionForAnonymous=====");
		return defaultSubscription;
	}

	/**
	 * <p>The getCustomerPartyList service request is created and invoked</p>
	 *
	 * @param accountId, based on this the request is build
	 * @return getCustomerPartyResDTO, response DTO containes the augmentation details
	 */
	public static GetCustomerPartyListResponseDTO fetchCustomerPartyListResponse(String accountId) throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG", "Start of method fetchCustomerPartyListResponse");
		VodafoneLogger.log("DEBUG", "fetchCustomerPartyListResponse accountId --> "+ accountId);		
		
		GetCustomerPartyListResponseDTO getCustomerPartyResDTO = null;
		getCustomerPartyResDTO = getCustomerPartyList(accountId);

		VodafoneLogger.log("DEBUG", "End of method fetchCustomerPartyListResponse");
		return getCustomerPartyResDTO;
	}

	/**
	 * <p>The getCustomerPartyList service request is created and invoked</p>
	 *
	 * @param customerPartyId, based on this the request is build
	 * @return getCustomerPartyResDTO, response DTO containes the augmentation details
	 */
	public static GetCustomerPartyListResponseDTO getCustomerPartyList(final String customerPartyId) throws WrapSystemException, WrapBusinessException {
		// getCustomerPartyLisReqt always returns a new request, so the service is always invoked
		// here. Service failures propagate to the caller.
		GetCustomerPartyListResponseDTO responseDTO = null;
		GetCustomerPartyListRequestDTO requestDTO = null;
		requestDTO = getCustomerPartyLisReqt(customerPartyId);

		if(null != requestDTO){
			responseDTO = (GetCustomerPartyListResponseDTO) ProxyServiceFactory.invokeService(requestDTO);
			VodafoneLogger.log("DEBUG", "getCustomerPartyListResponseDTO has been created");
		}
		VodafoneLogger.log("DEBUG", "ResponseDTO------>" + responseDTO);
		return responseDTO;
	}

	/**
	 * <p>Creates the requestDTO</p>
	 *
	 * @param customerPartyId, based on this the request is build
	 * @return getCPLReqDTO, the Request is returned
	 */
	@Loggable
	public static GetCustomerPartyListRequestDTO getCustomerPartyLisReqt(final String customerPartyId)
			throws WrapSystemException, WrapBusinessException {
		// The request classes are written with full package names because their simple names clash
		// with the installed-product request classes imported at the top.
		GetCustomerPartyListRequestDTO getCPLReqDTO = null;
		com.ixvoza.online.eserv.services.request.getcustomerpartylist.ValueExpressionDTO veDTO = null;
		QueryDTO queryDTO = null;
		getCPLReqDTO = new GetCustomerPartyListRequestDTO();
		getCPLReqDTO.setServiceName("GetCustomerPartyList");
		getCPLReqDTO.setQueries(new ArrayList<QueryDTO>());
		queryDTO = new QueryDTO();
		getCPLReqDTO.getQueries().add(queryDTO);
		// One query with response code FR_Account, matching CustomerPartyID EQUALS the given id.
		// The query is added to the list before it is filled, which works because the list holds
		// the same object.
		queryDTO.setResponseCode("FR_Account");
		veDTO = new com.ixvoza.online.eserv.services.request.getcustomerpartylist.ValueExpressionDTO();
		veDTO.setQueryOperatorCode(com.ixvoza.online.eserv.services.request.getcustomerpartylist.ValueExpressionDTO.QueryOperatorCode.EQUALS);
		veDTO.setElementPath("CustomerPartyID");
		veDTO.setValue(customerPartyId);
		queryDTO.setQueryCriteriaDTO(new com.ixvoza.online.eserv.services.request.getcustomerpartylist.QueryCriteriaDTO());
		queryDTO.getQueryCriteriaDTO().setQueryExpressionDTO(new com.ixvoza.online.eserv.services.request.getcustomerpartylist.QueryExpressionDTO());
		queryDTO.getQueryCriteriaDTO().getQueryExpressionDTO().setValueExpressionDTOList(new ArrayList<>());
		queryDTO.getQueryCriteriaDTO().getQueryExpressionDTO().getValueExpressionDTOList().add(veDTO);
		return getCPLReqDTO;
	}
	
	/**
	 * <p>Selects the active account and subscription from the VODAFONE-MSISDN preference cookie</p>
	 *
	 * @param iOnlineUtilities, is the parameter used to utility services
	 */
	public static void processMSISDNInjection(final IOnlineUtilities...iOnlineUtilities){
		VodafoneLogger.log("DEBUG", "Inside ProcessMSISDNInjection method ::");
		Contact contact = null;
		Account account = null;
		String ctnValue = null;
		String cookieValue = null;
		String accountValue = null;
		List<Account> accountList = null;
		Subscription subscription = null;
		String[] cookieValueArray = null;
		final IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);
		List<SubscriptionAssociation> subAssociation = null;
		List<SubscriptionAssociation> subAssociationObj = null;
		// The context is read back from SessionContextAPIHelper, so this method sees the bean that
		// the caller most recently stored.
		final SessionContext sessionContext =SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
		// Runs only when the context has an active contact or account. Otherwise the preference
		// cookie is ignored.
		if((sessionContext!=null) && (sessionContext.getActiveContact()!=null || sessionContext.getActiveAccount() !=null)){
			VodafoneLogger.log("DEBUG", "MSISDN Logic for SI started ::");
			contact = sessionContext.getActiveContact();
			final HttpServletRequest request = onlineUtility.getApplicationHTTPRequest();
			Cookie[] cookies = request.getCookies();
			String accountAllowedStatus = null;
			String subScriptionAllowedString = null;
			// Allowed account and subscription statuses come from the session task-flow content
			// file and are checked by CookieUtility below.
			final Map<String, String> contentFile = CookieUtility.getHtmlContentFileForSessionTaskFlow();
			accountAllowedStatus = contentFile.get("cookie_account_allowed_status");
			subScriptionAllowedString = contentFile.get("cookie_subscription_allowed_status");
			
			// The label lets the subscription loop further down jump straight to the next request
			// cookie once it has switched the subscription.
			if(cookies !=null){
				cookieLoop : for(Cookie cookie : cookies){
					// The cookie name is matched case-sensitively, unlike most comparisons in this
					// class.
					if(cookie.getName().equals("VODAFONE-MSISDN")){
						VodafoneLogger.log("DEBUG", "Inside Preference Cookie ..");
						// The value is hex-decoded, decrypted, and split on "&". Part 0 is the
						// account id and part 1 the subscription number. Extra parts are ignored.
						cookieValue = HexUtility.hexToString(cookie.getValue());
						VodafoneLogger.log("DEBUG", "Cookie Value after Hex To String.."+cookieValue);
						try{
							// decrypted value is "<accountId>&<ctn>"
							cookieValueArray = EncryptionUtility.decryptWithSingleAlias(cookieValue).split("&");
							// Part 0 selects the contact's account whose id matches, ignoring
							// case, with the last match winning. No contact or no match leaves
							// account null.
							for(int index=0;index<cookieValueArray.length;index++){
							if(index==0){
								accountValue = cookieValueArray[index];
								VodafoneLogger.log("DEBUG", "Account after decrypted value.."+accountValue);
								
								if(contact != null){
									accountList = SessionContextAccountAPI.getAllAccount(contact.getContactID(),iOnlineUtilities);
								}
								
								if(accountList !=null){
									for(final Account accountObj : accountList){
									    VodafoneLogger.log("DEBUG", "Account Id & Status ::"+accountObj.getAccountID()+"="+accountObj.getStatus());
									    if(accountObj.getAccountID().equalsIgnoreCase(accountValue)){
											account = accountObj;
										}
									}
								}	
							}
							// Part 1 loads the account's subscriptions and picks the first whose
							// serial number matches, ignoring case. A WrapSystemException while
							// loading is logged, and subAssociationObj stays null.
							if(index == 1){
								ctnValue = cookieValueArray[index];
								VodafoneLogger.log("DEBUG", "CTN after decrypted value.."+ctnValue);
								try {
									if(account!=null){
										subAssociationObj = SessionContextBuilder.sessionBuildSuscriptionDtls(sessionContext,account.getAccountID());
										VodafoneLogger.log("DEBUG", "Subscription List size ::"+subAssociationObj.size());
									}
								} catch (WrapSystemException e) {
									VodafoneLogger.log("DEBUG", "Wrap System Exception ::"+e.getMessage());
								}
								if(subAssociationObj!=null){
									for(final SubscriptionAssociation subAssociationsObj : subAssociationObj){
										VodafoneLogger.log("DEBUG", "Before Subscription Serial & Status ::"+subAssociationsObj.getSubscription().getSerialNumber()+"="+subAssociationsObj.getSubscription().getStatus());
										if(subAssociationsObj.getSubscription().getSerialNumber().equalsIgnoreCase(ctnValue)){
											subscription=subAssociationsObj.getSubscription();
											break;
										}
									}
								}
							}
							}
							// With no matching account, nothing changes for this cookie.
							if(null!=account){
							if(CookieUtility.checkValidityForAccount(account, accountAllowedStatus)){
									// Valid account and valid subscription: the account is
									// switched, then the cookie's subscription is made active. If
									// that account is already active,
									// updateAccountDetailsToSessionContext does nothing, and only
									// the subscription changes.
									if((null!=subscription) && (CookieUtility.checkValidityForSubscription(subscription, subScriptionAllowedString))){
										try {
											subAssociation = updateAccountDetailsToSessionContext(account.getAccountID(),iOnlineUtilities);
											SessionContextAPIHelper.updateActiveSubscription(sessionContext,subscription);
										} catch (WrapSystemException e) {
											VodafoneLogger.log("DEBUG", "Inside Wrap Exception.."+e.getMessage());
										}
									}else{
										// The account is valid but the cookie's subscription is
										// missing or not allowed: the first allowed subscription
										// of the account becomes active, and processing moves on
										// to the next cookie.
										for(final SubscriptionAssociation subAssocObj : subAssociationObj){
											VodafoneLogger.log("DEBUG", "Subscription Serial & Status ::"+subAssocObj.getSubscription().getSerialNumber()+"="+subAssocObj.getSubscription().getStatus());
											if(CookieUtility.checkValidityForSubscription(subAssocObj.getSubscription(), subScriptionAllowedString)){
												try {
													subAssociation = updateAccountDetailsToSessionContext(account.getAccountID());
													SessionContextAPIHelper.updateActiveSubscription(sessionContext,subAssocObj.getSubscription());
												continue cookieLoop;
												} catch (WrapSystemException e) {
													VodafoneLogger.log("DEBUG", "Inside Wrap Exception..."+e.getMessage());
												}										
											}
										}
									}
							}else if(accountList!=null){
								// The cookie's account is not allowed: the first allowed account
								// in the contact's list becomes active, with the default
								// subscription chosen by updateAccountDetailsToSessionContext.
								for(final Account accountObj : accountList){
									VodafoneLogger.log("DEBUG", "Account Id & Status for next valid account::"+accountObj.getAccountID()+"="+accountObj.getStatus());
									if(CookieUtility.checkValidityForAccount(accountObj, accountAllowedStatus)){
										try {
											subAssociation = updateAccountDetailsToSessionContext(accountObj.getAccountID());
											VodafoneLogger.log("DEBUG", "SubAssociation Value.." +subAssociation);										
											break;
										} catch (WrapSystemException e) {
											VodafoneLogger.log("DEBUG", "Inside Wrap Exception. ."+e.getMessage());
										}
									}						
								}
							}
						}
						}catch(WrapBusinessException e){
							// A WrapBusinessException from decryption or from switching accounts
							// abandons only this cookie; the loop continues with the rest.
							VodafoneLogger.log("DEBUG", "Inside Wrap Exception .." +e.getMessage());
						}
					}
				}
			}
			VodafoneLogger.log("DEBUG", "MSISDN Logic for SI End ::");
		}
	}
	
	public static void childAccountPopulation(){
		// Fills each account's child list with the accounts whose parent id equals its id. For
		// example, A, and B and C with parent A, give A children [B, C], and B and C empty lists.
		List<Account> accountList=null;
		String accountID=null;
		String accountid2=null;
		Contact contactObj=SessionContextContactAPI.getActiveUsers();
		VodafoneLogger.log("DEBUG", "contactObj :"+contactObj);
		if(null!=contactObj){
			accountList=SessionContextAccountAPI.getAllAccount(contactObj.getContactID());
			VodafoneLogger.log("DEBUG", "accountList Obj:"+accountList);
			// Every account gets a new list, possibly empty, so child lists from an earlier run
			// are replaced rather than appended to.
			for(final Account acc1:accountList){
				final List<Account> child = new ArrayList<Account>();
				accountID=acc1.getAccountID();
				VodafoneLogger.log("DEBUG", "List of account ID"+accountID);
				// Compares each account against every account, including itself, so n accounts
				// take n×n comparisons.
				for(final Account acc2:accountList){
					accountid2=acc2.getParentAccountID();
					VodafoneLogger.log("DEBUG", "accountid2 of parentAccount ID"+accountid2);
					if(null != accountid2 && accountid2.equals(accountID)){
						child.add(acc2);
						VodafoneLogger.log("DEBUG", "acc2 is the chils of acc1"+child);
					}
				}
				// The Account objects from SessionContextAccountAPI are changed in place.
				acc1.setChildAccounts(child);
				VodafoneLogger.log("DEBUG", "Child Account Population"+acc1);
			}
		}
	}

	/**
	 * <p>To generate the cookie SS_UserName and SS_UserRole based on customer type.</p><p>This userNameCookie method is used to </p>
	 * 
	 */

	@Loggable
	public static void userNameCookie() {
		String sessionUserName = null;
		String firstName =null;
		String lastName =null;
		String title =null;
		String paymentType = null;
		Cookie userNameCookie = null;
        String fileName=null;
        IOnlineUtilities onlineUtility = null;
        String envProperty=null;
        // Writes response cookies from the current session context. It first lazily creates the
        // VFSESSION cookie, then the remember-me, SS_UserName and SS_UserRole cookies.
        onlineUtility = SessionContextAPIHelper.getOnlineUtility();
        VodafoneLogger.log("DEBUG","LAZYLOADCOOKIE cookie creation started");
		try {
			envProperty=ResourceLoaderSingleton.getInstance().getEnvProperty();
			// The session-sharing cookie is created only when the request does not already carry
			// VFSESSION.
			if((null!=onlineUtility) && !onlineUtility.isCookieExists("VFSESSION")){
				// WCS and WCP read the cookie settings from a named config entry. Other
				// environments read the xml file name instead.
				if(envProperty!=null && !envProperty.isEmpty() && (envProperty.equalsIgnoreCase("WCS") || envProperty.equalsIgnoreCase("WCP"))){
					VodafoneLogger.log("DEBUG", "Inside the condition of WCP or WCS2");
					fileName="DF_NEWCO_VFSESSION_COOKIE_CONF";
				}else{
					VodafoneLogger.log("DEBUG", "Inside the condition of other env properites");
					fileName="df_newco_vfsession_cookie_conf.xml";
				}
				HttpSession session = null;
				IOnlineUtilities iOnlineUtility = null;
				iOnlineUtility = SessionContextAPIHelper.getOnlineUtility();
				if (null != iOnlineUtility) {
					session = iOnlineUtility.getApplicationHTTPSession();
				}
				// The cookie value is the SESSIONSHARINGKEY attribute of the HTTP session. Without
				// that attribute, no cookie is created.
				if ((null != session) && (null != session.getAttribute("SESSIONSHARINGKEY"))) {
					String uniqueId = (String) session.getAttribute("SESSIONSHARINGKEY");
					VodafoneLogger.log("DEBUG", "Unique Id from session during lazy loading...." + uniqueId);
					if (null != uniqueId) {
						onlineUtility.createCookie(uniqueId, fileName);
					}
					VodafoneLogger.log("DEBUG","LAZYLOADCOOKIE cookie creation ended");
				}
			}
		}catch(ResourceLoadException e){
			// A failure to read the environment property skips only the lazy cookie; the other
			// cookies are still written.
			VodafoneLogger.log("DEBUG", "ResourceLoadException occured"+e);
		}
		// User details come from the stored context. Without a context, no username is known, so
		// only cookies that need no username can follow.
		final SessionContext sessioncontextBean = SessionContextAPIHelper.getsessionContext();
		
		if (null != sessioncontextBean) {
			if (null != sessioncontextBean.getActiveSubscription() && null != sessioncontextBean.getActiveSubscription().getSerialNumber()) {
				// The payment type of the active subscription becomes the value of the SS_UserRole
				// cookie.
				paymentType = SessionContextSubscriptionAPI.getSubscriptionPaymentType(sessioncontextBean.getActiveSubscription().getSerialNumber());
			}
			if (null != sessioncontextBean.getActiveContact()) {
				if (null != sessioncontextBean.getActiveContact().getUsername()) {
					sessionUserName = sessioncontextBean.getActiveContact().getUsername();
				}
				if (null != sessioncontextBean.getActiveContact().getFirstName()) {
					firstName = sessioncontextBean.getActiveContact().getFirstName();
				}if (null != sessioncontextBean.getActiveContact().getLastName()) {
					lastName = sessioncontextBean.getActiveContact().getLastName();
				}if (null != sessioncontextBean.getActiveContact().getTitle()) {
					title = sessioncontextBean.getActiveContact().getTitle();
				}
			}
			VodafoneLogger.log("DEBUG","User Details "+"User Name: "+sessionUserName+"First Name: "+firstName+"Last Name: "+lastName+"Title: "+title);
		}
		
		StringBuilder rememberMeUserInfo =null;
		String encryptedUserInfo = null;
		boolean proceedRememberMeCreation = false;
		Cookie rememberCookie = null;
		
		// A request without cookies is iterated as an empty array, so nothing in this loop runs.
		for(Cookie c : (null != onlineUtility.getApplicationHTTPRequest().getCookies()) ? onlineUtility.getApplicationHTTPRequest().getCookies() : new Cookie[0]){
			
			// REMEMBERME_STATUS=true allows the REMEMBERME cookie to be recreated
			if(c.getName().equalsIgnoreCase("REMEMBERME_STATUS")){
				
					if(c.getValue().equalsIgnoreCase("true")){
						
						VodafoneLogger.log("DEBUG","Found a match: COOKIE EXISTS :" + c.getName());
						proceedRememberMeCreation = true;
						VodafoneLogger.log("DEBUG","proceedRememberMe Creation :" + proceedRememberMeCreation);
					}
			}
			
			
			// The block runs on the first cookie at or after a true REMEMBERME_STATUS, once a
			// username is known. This includes the status cookie itself.
			if(proceedRememberMeCreation && null != sessionUserName){
			VodafoneLogger.log("DEBUG","proceedRememberMeCreation :" + proceedRememberMeCreation + " sessionUserName: " + sessionUserName);
				// An existing REMEMBERME cookie is expired by re-adding it with max age 0, value
				// "false", path "/" and the shared domain.
				if(c.getName().equalsIgnoreCase("REMEMBERME")){				
					VodafoneLogger.log("DEBUG","Found a match: COOKIE EXISTS: " + c.getName() + " and we are deleting this." );
					c.setValue(STRING_FALSE);
					c.setDomain(VODAFONE_URL);
					c.setMaxAge(0);
					c.setPath("/");
					c.setSecure(Boolean.TRUE);
					onlineUtility.getApplicationHTTPResponse().addCookie(c);
					VodafoneLogger.log("DEBUG",c.getName() + " cookie has been deleted of value " + c.getValue() + " having domainname "
							+ c.getDomain() + " inpath " + c.getPath() + " having max ageof " + c.getMaxAge() + " andis " + c.getSecure());					
				}
				else{
					VodafoneLogger.log("DEBUG","Match not found for REMEMBERME.");
				}
			
				// Builds "username:u;firstname:f;lastname:l;title:t;crpLoginName:u;". A null field
				// appears as the text "null", for example "title:null".
				rememberMeUserInfo = new StringBuilder();
				rememberMeUserInfo.append("username:").append(sessionUserName)
		        .append(";firstname:").append(firstName)
		        .append(";lastname:").append(lastName)
		        .append(";title:").append(title)
		        .append(";crpLoginName:").append(sessionUserName)
		        .append(";");

				try{
					// Triple-DES encryption under the "Cookie" alias. If it fails, the loop moves
					// on to the next cookie and tries again there.
					encryptedUserInfo = Des3DecryptionHelper.encrypt(rememberMeUserInfo.toString(), "Cookie");	
					VodafoneLogger.log("DEBUG","ENCRYPTED USER INFO:" + encryptedUserInfo);
					VodafoneLogger.log("DEBUG","Started creating a new REMEMBERME cookie" );
					VodafoneLogger.log("DEBUG","RememberMe Cookie Creation started:: " + sessionUserName );
					rememberCookie = new Cookie(BaseConstants.USERNAME_COOKIE.getValue(), encryptedUserInfo);
					rememberCookie.setDomain(VODAFONE_URL);
					// 86400 seconds keeps the remember-me cookie for 24 hours. It is secure, so
					// browsers send it only over HTTPS.
					rememberCookie.setMaxAge(MAX_AGE);
					rememberCookie.setPath("/");
						
					rememberCookie.setSecure(Boolean.TRUE);
					onlineUtility.getApplicationHTTPResponse().addCookie(rememberCookie);
					VodafoneLogger.log("DEBUG",rememberCookie.getName() + " cookie has been created of value " + rememberCookie.getValue() + " having domain name "
							+ rememberCookie.getDomain() + " in path " + rememberCookie.getPath() + " having max age of "
							+ rememberCookie.getMaxAge() + " and is " + rememberCookie.getSecure());	
					// The break ends the loop after the first successful creation, so at most one
					// new remember-me cookie is added per call.
					break;
				}catch(Des3DecryptionException e){
						VodafoneLogger.log("DEBUG","Error in Encryption ");
				}
				catch(ResourceLoadException re){
			         VodafoneLogger.log("DEBUG","Error in Encryption");
	                 } 
			}

		}
		// The username cookie lasts one hour on the shared domain. Unlike the remember-me cookie,
		// it is not marked secure.
		if (sessionUserName != null) {
			VodafoneLogger.log("DEBUG","User Cookie value: " + sessionUserName);

			userNameCookie = new Cookie(SS_USERNAME, sessionUserName);
			userNameCookie.setDomain(VODAFONE_URL);
			userNameCookie.setMaxAge(INT_THREE_SIX_ZERO_ZERO);
			userNameCookie.setPath("/");

			onlineUtility.getApplicationHTTPResponse().addCookie(userNameCookie);

			VodafoneLogger.log("DEBUG"," Username Cookie setting done ");
		}

		// Written only when the active subscription had a payment type, with the same one-hour
		// lifetime and domain as the username cookie.
		if (paymentType != null) {
			VodafoneLogger.log("DEBUG","Payment Cookie value: " + paymentType);
			final Cookie paymentTypeCookie = new Cookie(SS_USERROLE, paymentType);
			paymentTypeCookie.setDomain(VODAFONE_URL);
			paymentTypeCookie.setMaxAge(INT_THREE_SIX_ZERO_ZERO);
			paymentTypeCookie.setPath("/");

			onlineUtility.getApplicationHTTPResponse().addCookie(paymentTypeCookie);

			VodafoneLogger.log("DEBUG"," Payment type Cookie setting done ");
		}
		
	}

	/**
	 * E-serv - The retrieveUserNameFromCookie method
	 * is used to retrieve the User Name from the Soft Login Cookie  
	 * 
	 * @param cookie is the cookie which has the User Name written on it
	 * @param sessionContextBean is the current session context
	 * @return userName is the User Name from the Cookie, null if it cannot be read
	 */
	
	public static String retrieveUserNameFromCookie(Cookie cookie,SessionContext sessionContextBean)  {

		// Reads the user name from a soft-login cookie. It returns null when the value cannot be
		// hex-decoded, split or decrypted.
		String cookieValue = null;
		cookieValue = HexUtility.hexToString(cookie.getValue());
		
		String userName = null;
		if(cookieValue != null){
			VodafoneLogger.log("DEBUG", "Cookie Value in Validation Method is present");
			 
			try{
				// cookie value is "key1=<expiry>&key2=<encrypted value><6 character salt>"
				String[] cookieValueArray = cookieValue.split("&key");
				// Splitting on "&key" leaves "key1=<expiry>" as part 0 and "2=<encrypted><salt>"
				// as part 1. Parts after the second are ignored.
				StringBuilder cookieEncryptdData = new StringBuilder();
				
				String expiryCookieValue = null;
				String p1CookieValue = null;
				String key1Value = null;
				String key2Value = null;
				String saltValue = null;
				String encryptVal = null;
				String[] key2Array = null;
				for(int index=0;index < cookieValueArray.length;index++){
					if(index == 0){
						// Drops the five-character "key1=" prefix. What remains is logged as the
						// expiry value but not checked.
						key1Value = cookieValueArray[index].substring(FIVE, cookieValueArray[index].length());
						expiryCookieValue  = key1Value;
						VodafoneLogger.log("ERROR", "expiryCookieValue"+expiryCookieValue);
						cookieEncryptdData.append("key1=");
						cookieEncryptdData.append(key1Value);
					}
					if(index == 1){
						// Drops the two-character "2=" left by the split, then takes the last six
						// characters as salt. For example, "2=XXXXXXXXSSSSSS" gives salt "SSSSSS"
						// and encrypted text "XXXXXXXX".
						key2Value = cookieValueArray[index].substring(2, cookieValueArray[index].length());
						saltValue = key2Value.substring(key2Value.length()-SIX, key2Value.length());
						encryptVal = key2Value.substring(0, key2Value.length()-SIX);
						p1CookieValue = EncryptionUtility.decryptWithSingleAlias(encryptVal) + "," + saltValue;
						VodafoneLogger.log("ERROR", "p1CookieValue has been decrypted");
						cookieEncryptdData.append("&");
						cookieEncryptdData.append("key2=");
						cookieEncryptdData.append(encryptVal);
						cookieEncryptdData.append(saltValue);
						// The decrypted text is comma-separated, and its first field is the user
						// name. For example, "user1,extra" yields "user1".
						key2Array = EncryptionUtility.decryptWithSingleAlias(encryptVal).split(",");
						for(int ind2=0;ind2<key2Array.length;ind2++){
							if(ind2 == 0){
								userName  = key2Array[ind2];
							}
						}
					}	
				}
				
			}catch(Exception ex){
				// Any exception, such as a segment shorter than the fixed offsets or a decryption
				// failure, leaves userName null. The new SessionContext goes only to the local
				// parameter, so the caller's bean is not changed.
				VodafoneLogger.log("ERROR","Exception - Some Exception Exception :: "+ex.getMessage());
				sessionContextBean = new SessionContext();
			}
		}
		VodafoneLogger.log("DEBUG","User Name after setting ::" +userName);
		return userName;
	}
	
	/**
     * E-serv - The loadProperties method is used to load the xml resourse
     * 
     * @param resourceLocator - This String parameter have the file locator info
     * @return Map parameter used to store the values in the properties file
     */
    public static final Map loadConfigProperties(String resourceLocator){
    	// Loads an XML properties resource as a map of strings. It returns null on
    	// ResourceLoadException, so callers must null-check, as getContactDetailsForAnonymous
    	// does.
    	Map<String,String> configValues=null;
        try{
            VodafoneLogger.log("DEBUG", "Loading the file:"+resourceLocator);
            configValues = (HashMap)ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.XML_PROPERTIES_TYPE, "UCMS",resourceLocator);
            VodafoneLogger.log("DEBUG", "after getting the configValues "+configValues);
        } catch (ResourceLoadException res) {
            VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file: ",res);
        }
        return configValues;
    }
}
