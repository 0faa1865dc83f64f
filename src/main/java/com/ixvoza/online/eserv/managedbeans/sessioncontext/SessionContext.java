package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.constants.BaseConstants;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * <P>
 * Description: SessionContext class contains methods to capture data about proxy login.
 * </p>
 * @see PortableObjectFormate
 */

public class SessionContext implements PortableObjectFormate {
	

	/**
	 * authNStatus.
	 */
	private String authNStatus;
	/**
	 * proxyLogin.
	 */
	private boolean proxyLogin;
	/**
	 * agentName.
	 */
	private String agentName;
	/**
	 * activeContact.
	 */
	private Contact activeContact;
	/**
	 * proxyLoginInteractionID.
	 */
	private String proxyLoginInteractionID;
	/**
	 * activeAccount.
	 */
	private Account activeAccount;
	/**
	 * activeSubscription.
	 */
	private Subscription activeSubscription;
	/**
	 * ucmsErrorMessage.
	 */
	private String ucmsErrorMessage;
	/**
	 * SessionContext oops.
	 */
	private String oops;
	/**
	 * ctnListDisable.
	 */
	private String ctnListDisable;
	/**
	 * activeRole.
	 */
	private List<String> activeRole;
	/**
	 * userAgent.
	 */
	private String userAgent;
	/**
	 * softLogin is used to capture the soft login.
	 */
	private boolean softLogin;
	/**
	 * vodafoneEvent.
	 */
	private VodafoneEvent vodafoneEvent;
	/**
	 * micrositePartners.
	 */
	private List<String> micrositePartners = new ArrayList<String>();
	/**
	 * SessionContext contactMap for getter setter.
	 */
	private Map<String, Contact> contactMap = new HashMap<String, Contact>();
	/**
	 * SessionContext accountMap for getter setter.
	 */
	private Map<String, Account> accountMap = new HashMap<String, Account>();
	/**
	 * SessionContext secondLevelAuthObj for getter setter.
	 */
	private Authentication secondLevelAuthObj = new Authentication();
	/**
	 * Starts as an empty Authentication, like secondLevelAuthObj, so the getters return non-null
	 * until a setter or readExternal replaces it.
	 */
	private Authentication secondLevelDPAObj= new Authentication();
	/**
	 * SessionContext secondLevelAuth for getter setter.
	 */
	private boolean secondLevelAuth;
	/**
	 * SessionContext secondLevelAuthDeny for getter setter.
	 */
	private boolean secondLevelAuthDeny;
	/**
	 * secondLevelAttempt.
	 */
	private int secondLevelAttempt=0;
	
	/*
	 * Anonymous subscription 
	 */
	private Subscription anonSubscription;
	
	/**
	 * The keep alive.
	 */
	private Map<String, Boolean> keepAliveMap = new HashMap<String, Boolean>();
	
	/**
	 * creating activeBillingProfile instance.
	 */
	private BillingProfile activeBillingProfile;
	
	/**
	 * Unlike the other maps, this one has no default instance and stays null until set or read.
	 */
	private Map<String,InstalledProduct> parentInstalledProduct;
	
	/** SessionContext pendingOrderMap for getter setter. */
	private Map<String,List<Object>> pendingOrderMap=new HashMap<String,List<Object>> ();

	/**
	 * The Boolean wrapper allows a third, unset state (null), which is distinct from false.
	 */
	private Boolean isContextualLogin;
	
	private Account anonAccount;
	
	/**
	 * Null until set, and kept as null through POF serialization at index 30.
	 */
	private Boolean loginCookieMatched;
	
	private String commentsForProxyLogin;

	/**
	 * Instantiates a new session context.
	 */
	public SessionContext(){
	

	}

	/**
	 * Instantiates a new session context.
	 *
	 * @param authNStatus the auth N status
	 * @param proxyLogin the proxy login
	 * @param agentName the agent name
	 * @param activeContact the active contact
	 * @param proxyLoginInteractionID the proxy login interaction ID
	 * @param activeAccount the active account
	 * @param activeSubscription the active subscription
	 * @param keepAliveMap the keep alive map
	 */
	public SessionContext(String authNStatus, boolean proxyLogin, String agentName, Contact activeContact,
			String proxyLoginInteractionID, Account activeAccount, Subscription activeSubscription,
			Map<String, Boolean> keepAliveMap) {
		super();
		this.authNStatus = authNStatus;
		this.proxyLogin = proxyLogin;
		this.agentName = agentName;
		this.activeContact = activeContact;
		this.proxyLoginInteractionID = proxyLoginInteractionID;
		this.activeAccount = activeAccount;
		this.activeSubscription = activeSubscription;
		// The given map replaces the default empty keepAliveMap, so passing null leaves
		// getKeepAlive returning null. The other collection fields keep their default empty
		// instances.
		this.keepAliveMap = keepAliveMap;
	}

	/**
	 * Method to set proxyLogin Flag.
	 * @param proxyLogin : param1
	 */
	public final void setProxyLogin(final boolean proxyLogin) {
		this.proxyLogin = proxyLogin;
	}

	/**
	 * Method to get proxyLogin Flag :: Retrieve the proxy Login Flag and check with the Property File. 
	 * In stub mode the flag is taken from the proxy login properties, otherwise it is left unchanged. 
	 * If the File is not available then also flag value is return.
	 * @return
	 */
	public final boolean isProxyLogin() {
		// This getter has side effects. In stub mode it overwrites proxyLogin, and it may also
		// overwrite proxyLoginInteractionID and agentName from the proxy login properties. Outside
		// stub mode it returns the stored flag unchanged.
		VodafoneLogger.log("DEBUG", "Inside Proxy Login Method !!!");
		ResourceBundle propertyRB = null;
		String proxyLoginFromConfig = null;
		String stubMode=null;
		String interactionIDFromConfig =null;
		String proxyNameFromConfig=null;
		boolean proxyLoginHack = false;
		Properties prop = new Properties();
		// getResourceAsStream resolves a name without a leading slash relative to this class's
		// package.
		InputStream inputStream = SessionContext.class.getResourceAsStream(BaseConstants.ENVIRONMENT_CONSTANT.getValue());
		try {
			if (inputStream != null) {
				prop.load(inputStream);
			}
			stubMode = prop.getProperty(BaseConstants.STUB_MODE.getValue());
			VodafoneLogger.log("DEBUG", "Environment  Value from config"+stubMode);
			// parseBoolean is true only for "true", ignoring case. A missing key or a failed load
			// leaves stub mode off, so the stored flag is returned.
			proxyLoginHack = Boolean.parseBoolean(stubMode);
		} catch (IOException e1) {
			VodafoneLogger.log("DEBUG", "Inside Catch block :IOException !!! "+e1.getMessage());
		}
		finally{
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException e) {
				VodafoneLogger.log("DEBUG", "while closing the input stream got the exception:IOException !!!"+e.getMessage());
			}
			finally
			{
				VodafoneLogger.log("DEBUG", "inside finally");

			}
		}
		try {
			if(proxyLoginHack){
				VodafoneLogger.log("DEBUG", "Stub Mode !!!");
				propertyRB = (ResourceBundle) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.PROPERTIES_TYPE,
						BaseConstants.RESOURCE_LOCATION.getValue(), BaseConstants.PROXY_LOGIN_PROPERTIES.getValue());
				VodafoneLogger.log("DEBUG", "Value of Proxy Login from config:: " + propertyRB.getString(BaseConstants.PROXY_LOGIN_CONSTANT.getValue()));
				// ResourceBundle.getString throws MissingResourceException for an absent key. Only
				// ResourceLoadException is caught below, so a missing key ends this call with that
				// exception.
				proxyLoginFromConfig = propertyRB.getString(BaseConstants.PROXY_LOGIN_CONSTANT.getValue());
				interactionIDFromConfig = propertyRB.getString(BaseConstants.PROXY_LOGIN_INTERACTION_ID.getValue());
				VodafoneLogger.log("DEBUG", "InteractionID from Config file "+interactionIDFromConfig);
				proxyNameFromConfig = propertyRB.getString(BaseConstants.PROXY_LOGIN_AGENT_NAME.getValue());
				VodafoneLogger.log("DEBUG", "proxyName from Config file "+proxyNameFromConfig);
				boolean proxyLoginValue = Boolean.parseBoolean(proxyLoginFromConfig);
				if (proxyLoginValue) {

					VodafoneLogger.log("DEBUG", "Proxy Login is Set !!!");
					// The interaction ID and agent name are replaced only when the configured flag
					// is true. When it is false they keep whatever was set before.
					proxyLogin = true;
					proxyLoginInteractionID=interactionIDFromConfig;
					agentName=proxyNameFromConfig;
				} else {
					VodafoneLogger.log("DEBUG", "Proxy Login is NOT Set !!!");

					proxyLogin = false;
				}

			}
		} catch (ResourceLoadException resource) {
			VodafoneLogger.log("ERROR", "Error while fetching file--ProxyLogin.properties"+resource.getMessage());
			// When the bundle cannot be loaded, the flag held before this call is returned.
			return proxyLogin;
		}

		return proxyLogin;
	}

	/**
	 * Sets the agent name.
	 *
	 * @param agentName the new agent name
	 */
	public final void setAgentName(final String agentName) {
		this.agentName = agentName;
	}

	/**
	 * Method to get values from agentName.
	 * @return
	 */
	public final String getAgentName() {
		return agentName;
	}

	/**
	 * Method to set values to activeContact.
	 * @param activeContact : param1
	 */
	public final void setActiveContact(final Contact activeContact) {
		this.activeContact = activeContact;
	}

	/**
	 * Method to get values from activeContact.
	 * @return
	 */
	public final Contact getActiveContact() {
		return activeContact;
	}

	/**
	 * Method to set values to proxyLoginInteractionID.
	 * @param proxyLoginInteractionID : param1
	 */
	public final void setProxyLoginInteractionID(final String proxyLoginInteractionID) {
		this.proxyLoginInteractionID = proxyLoginInteractionID;
	}

	/**
	 * Method to get values from proxyLoginInteractionID.
	 * @return
	 */
	public final String getProxyLoginInteractionID() {
		return proxyLoginInteractionID;
	}

	/**
	 * Method to set values to activeAccount.
	 * @param activeAccount : param1
	 */
	public final void setActiveAccount(final Account activeAccount) {
		this.activeAccount = activeAccount;
	}

	/**
	 * Method to get values from activeAccount.
	 * @return
	 */
	public final Account getActiveAccount() {
		return activeAccount;
	}

	/**
	 * Method to set values to activeSubscription.
	 * @param activeSubscription : param1
	 */
	public final void setActiveSubscription(final Subscription activeSubscription) {
		// activeAccount must be set before this method is called. Otherwise no billing profile is
		// derived, and activeBillingProfile keeps its previous value.
		VodafoneLogger.log("INFO", "setActiveSubscription start");
    	boolean billingProfileChanged = Boolean.FALSE;
		if (null != activeAccount) {
			VodafoneLogger.log("DEBUG", "Checking BillingProfileID in activeAccount.getBillingProfile");
			
        	// The match needs a non-null subscription and a non-empty profile list on the account.
        	// A null subscription leaves activeBillingProfile as it was and still clears
        	// activeSubscription below.
        	if (null != activeSubscription && null != activeAccount.getBillingProfile() && !activeAccount.getBillingProfile().isEmpty()) {
        		for (BillingProfile billingProfile : activeAccount.getBillingProfile()) {
        			VodafoneLogger.log("DEBUG", "billingProfileID = " + billingProfile.getBillingProfileID());
        			VodafoneLogger.log("DEBUG", "billingProfileID from activeSubscription = " + activeSubscription.getBillingProfileID());
        			// IDs compare ignoring case, so "BP1" matches "bp1". The loop does not stop at
        			// the first match, so when several profiles match, the last one wins.
        			if (billingProfile.getBillingProfileID().equalsIgnoreCase(activeSubscription.getBillingProfileID())) {
        				VodafoneLogger.log("DEBUG", "billingProfileID is matched hence setting the same as activeBillingProfile");
						this.activeBillingProfile = billingProfile;
						billingProfileChanged = Boolean.TRUE;
					} 
				}
			}
			
        	// The fallback applies only when no account profile matched and the subscription has a
        	// non-empty billing profile ID. The new profile holds only that ID and the
        	// subscription's payment type.
        	if (!billingProfileChanged && null != activeSubscription && null != activeSubscription.getBillingProfileID() && !activeSubscription.getBillingProfileID().isEmpty()) {
				VodafoneLogger.log("DEBUG", "activeBillingProfile is NULL hence creating a new instance and setting the same in SesionContext");
        		this.activeBillingProfile = new BillingProfile();
				this.activeBillingProfile.setBillingProfileID(activeSubscription.getBillingProfileID());
				this.activeBillingProfile.setPaymentType(activeSubscription.getSubscriptionPaymentType());
				VodafoneLogger.log("DEBUG", "billingProfileID from activeBillingProfile = " + activeBillingProfile.getBillingProfileID());
			}
		}
		else {
			VodafoneLogger.log("ERROR", "activeAccount is NULL");
		}

		// The subscription is stored even when the account is null or no billing profile was
		// derived.
		this.activeSubscription = activeSubscription;
		VodafoneLogger.log("INFO", "setActiveSubscription end");
		
		
	}

	/**
	 * Method to get values from activeSubscription.
	 * @return
	 */
	public final Subscription getActiveSubscription() {
		return activeSubscription;
	}

	/**
	 * Sets the auth N status.
	 *
	 * @param authNStatus the new auth N status
	 */
	public final void setAuthNStatus(final String authNStatus) {
		this.authNStatus = authNStatus;
	}

	/**
	 * Method to get values from authNStatus.
	 * @return
	 */
	public final String getAuthNStatus() {
		return authNStatus;
	}

	/**
	 * Method to set values to ucmsErrorMessage.
	 * @param ucmsErrorMessage : param1
	 */
	public final void setUcmsErrorMessage(final String ucmsErrorMessage) {
		this.ucmsErrorMessage = ucmsErrorMessage;
	}

	/**
	 * Method to get values from ucmsErrorMessage.
	 * @return
	 */
	public final String getUcmsErrorMessage() {
		return ucmsErrorMessage;
	}

	/**
	 * Sets the oops.
	 *
	 * @param oops the new oops
	 */
	public final void setOops(final String oops) {
		this.oops = oops;
	}

	/**
	 * Method to get values from oops.
	 * @return
	 */
	public final String getOops() {
		return oops;
	}

	/**
	 * Method to set values to ctnListDisable.
	 * @param ctnListDisable : param1
	 */
	public final void setCtnListDisable(final String ctnListDisable) {
		this.ctnListDisable = ctnListDisable;
	}

	/**
	 * Method to get values from ctnListDisable.
	 * @return
	 */
	public final String getCtnListDisable() {
		return ctnListDisable;
	}

	/**
	 * Method to set values to commentsForProxyLogin.
	 * @param commentsForProxyLogin : param1
	 */
	public final void setCommentsForProxyLogin(final String commentsForProxyLogin) {
		this.commentsForProxyLogin = commentsForProxyLogin;
	}

	/**
	 * Method to get values from commentsForProxyLogin.
	 * @return
	 */
	public final String getCommentsForProxyLogin() {
		return commentsForProxyLogin;
	}

	/**
	 * Sets the active role.
	 *
	 * @param activeRole the new active role
	 */
	public final void setActiveRole(final List<String> activeRole) {
		this.activeRole = activeRole;
	}

	/**
	 * Method to get values from activeRole.
	 * @return
	 */
	public final List<String> getActiveRole() {
		return activeRole;
	}

	/**
	 * Method to set values to userAgent.
	 * @param userAgent : param1
	 */
	public final void setUserAgent(final String userAgent) {
		this.userAgent = userAgent;
	}

	/**
	 * Method to get values from userAgent.
	 * @return
	 */
	public final String getUserAgent() {
		return userAgent;
	}

	/**
	 * Sets the soft login.
	 *
	 * @param softLogin the new soft login
	 */
	public final void setSoftLogin(final boolean softLogin) {
		this.softLogin = softLogin;
	}

	/**
	 * Method to get values from softLogin.
	 * @return
	 */
	public final boolean isSoftLogin() {
		return softLogin;
	}

	/**
	 * Method to get vodafoneEvent, creating it when not yet set.
	 * @return vodafoneEvent
	 */
	public final VodafoneEvent getVodafoneEvent() {
		
		// Created lazily, so this getter never returns null.
		if(vodafoneEvent == null){
			vodafoneEvent = new VodafoneEvent();
		}
		return vodafoneEvent;
	}

	/**
	 * Method to set vodafoneEvent.
	 * @param vodafoneEvent
	 */
	public final void setVodafoneEvent(final VodafoneEvent vodafoneEvent) {
		this.vodafoneEvent = vodafoneEvent;
	}

	/**
	 * Method to set values to micrositePartners.
	 * @param micrositePartners : param1
	 */
	public final void setMicrositePartners(final List<String> micrositePartners) {
		// The list is stored by reference, not copied, and null replaces the default empty list.
		this.micrositePartners = micrositePartners;
	}
	/**
	 * Method to get values from micrositePartners.
	 * @return micrositePartners
	 */
	public final List<String> getMicrositePartners() {
		return micrositePartners;
	}

	/**
	 * Method to set values to ContactMap.
	 * @param contactMap : param1
	 */
	public final void setContactMap(final Map<String, Contact> contactMap) {
		// Stored by reference; null replaces the default empty map.
		this.contactMap = contactMap;
	}

	/**
	 * Method to get values from ContactMap.
	 *
	 * @return contactMap
	 */
	public final Map<String, Contact> getContactMap() {
		return contactMap;
	}

	/**
	 * Method to set values to AccountMap.
	 * @param accountMap : param1
	 */
	public final void setAccountMap(final Map<String, Account> accountMap) {
		// Stored by reference; null replaces the default empty map.
		this.accountMap = accountMap;
	}
	/**
	 * Method to get values from AccountMap.
	 * @return accountMap
	 */
	public final Map<String, Account> getAccountMap() {
		return accountMap;
	}
	/**
	 * Sets the second level auth.
	 *
	 * @param secondLevelAuth the new second level auth
	 */
	public final void setSecondLevelAuth(final boolean secondLevelAuth) {
		this.secondLevelAuth = secondLevelAuth;
	}
	/**
	 * Method to get values from secondLevelAuth.
	 * @return
	 */
	public final boolean isSecondLevelAuth() {
		return secondLevelAuth;
	}
	/**
	 * Sets the second level auth deny.
	 *
	 * @param secondLevelAuthDeny the new second level auth deny
	 */
	public final void setSecondLevelAuthDeny(final boolean secondLevelAuthDeny) {
		this.secondLevelAuthDeny = secondLevelAuthDeny;
	}
	/**
	 * Method to get values from secondLevelAuthDeny.
	 * 
	 * @return
	 */
	public final boolean isSecondLevelAuthDeny() {
		return secondLevelAuthDeny;
	}
	/**
	 * Sets the second level attempt.
	 *
	 * @param secondLevelAttempt the new second level attempt
	 */
	public final void setSecondLevelAttempt(final Integer secondLevelAttempt) {
		// The Integer is unboxed into an int field, so null throws a NullPointerException here.
		this.secondLevelAttempt = secondLevelAttempt;
	}
	/**
	 * Method to get values from secondLevelAttempt.
	 * @return
	 */
	public final Integer getSecondLevelAttempt() {
		// The value is boxed from the int field, so it is never null and is 0 until set.
		return secondLevelAttempt;
	}
	
	/**
	 * Method to set values to anonSubscription.
	 * @param anonSubscription
	 */
	public final void setAnonSubscription(final Subscription anonSubscription) {
		this.anonSubscription = anonSubscription;
	}
	
	/**
	 * Method to get values from anonSubscription.
	 * @return anonSubscription
	 */
	public final Subscription getAnonSubscription() {
		return anonSubscription;
	}
	
	/**
	 * Method to set values to activeBillingProfile.
	 * @param activeBillingProfile
	 */
	public final void setActiveBillingProfile(final BillingProfile activeBillingProfile) {
		this.activeBillingProfile = activeBillingProfile;
	}
	
	/**
	 * Method to get values from activeBillingProfile.
	 * @return activeBillingProfile
	 */
	public final BillingProfile getActiveBillingProfile() {
		return activeBillingProfile;
	}
	
	/**
	 * Sets the keep alive.
	 *
	 * @param keepAlive the keep alive
	 */
	public final void setKeepAlive(final Map<String, Boolean> keepAlive) {

		// The map is stored by reference, so later changes by the caller show through
		// getKeepAlive.
		this.keepAliveMap = keepAlive;
	}

	/**
	 * Gets the keep alive.
	 *
	 * @return the keep alive
	 */
	public final Map<String, Boolean> getKeepAlive() {
		return keepAliveMap;
	}
	@Override
    /**
	 * Reads the PofObjects.
	 * @param pofReader : parameter1

	 **/
	public final void readExternal(final PofReader pofReader) {
		try{
			// Each POF index from 0 to 30 must match the index that writeExternal uses for the
			// same field, with the same read and write type. A new field takes the next free index
			// in both methods. Changing an existing index breaks reading of entries already held
			// in the cache.
			authNStatus     = pofReader.readString(0);
			proxyLogin      = pofReader.readBoolean(1);
			agentName       = pofReader.readString(2);
			activeContact   = (Contact)pofReader.readObject(3);
			proxyLoginInteractionID     = pofReader.readString(4);
			activeAccount   = (Account)pofReader.readObject(5);
			activeSubscription        = (Subscription)pofReader.readObject(6);
			ucmsErrorMessage          = pofReader.readString(7);
			oops      				  = pofReader.readString(8);
			ctnListDisable            = pofReader.readString(9);
			activeRole				  = (List<String>) pofReader.readObject(10);
			userAgent 				  = pofReader.readString(11);
			softLogin				  = pofReader.readBoolean(12);	
			vodafoneEvent				  = (VodafoneEvent) pofReader.readObject(13);
			micrositePartners		  = (List<String>) pofReader.readObject(14);
			contactMap				= (Map<String, Contact>)pofReader.readObject(15);
			accountMap				  = (Map<String, Account>)pofReader.readObject(16);
			secondLevelAuth			= pofReader.readBoolean(17);
			secondLevelAuthDeny       = pofReader.readBoolean(18);
			secondLevelAttempt		= pofReader.readInt(19);
			anonSubscription =  (Subscription) pofReader.readObject(20);
			keepAliveMap=(Map<String, Boolean>) pofReader.readObject(21);
			parentInstalledProduct = (Map<String,InstalledProduct>) pofReader.readObject(22);
			pendingOrderMap = (Map<String,List<Object>>) pofReader.readObject(23);
			activeBillingProfile = (BillingProfile)pofReader.readObject(24);
			secondLevelAuthObj=(Authentication)pofReader.readObject(25);
			secondLevelDPAObj=(Authentication) pofReader.readObject(26);
			commentsForProxyLogin =   pofReader.readString(27);
			// Boolean wrappers go through readObject so a null written at 28 and 30 stays null.
			// readBoolean is used only for the primitive flags.
			isContextualLogin   = (Boolean) pofReader.readObject(28);
			anonAccount = (Account)pofReader.readObject(29);
			loginCookieMatched = (Boolean) pofReader.readObject(30);

		}catch(IOException ex){
			// An IOException is logged and rethrown unchecked. Fields read before the failure keep
			// their new values and the rest keep their old ones, so the object may be only partly
			// restored.
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for more details  ::"+ex.getMessage());
			throw new IllegalStateException(ex);
	
		}
		
	}

	@Override
    /**
	 * Writes the PofObjects.
	 * @param pofWriter : parameter1

	 **/
	public final void writeExternal(final PofWriter pofWriter) {
		try{
			// This write order must stay aligned with readExternal. On an IOException the error is
			// logged and rethrown unchecked.
			pofWriter.writeString(0, authNStatus);
			pofWriter.writeBoolean(1,proxyLogin);
			pofWriter.writeString(2,agentName);
			pofWriter.writeObject(3,activeContact);
			pofWriter.writeString(4,proxyLoginInteractionID);
			pofWriter.writeObject(5, activeAccount);
			pofWriter.writeObject(6, activeSubscription);
			pofWriter.writeString(7,ucmsErrorMessage);
			pofWriter.writeString(8,oops);
			pofWriter.writeString(9,ctnListDisable);
			pofWriter.writeObject(10,activeRole);
			pofWriter.writeString(11,userAgent);
			pofWriter.writeBoolean(12,softLogin);
			// The field is written as it is, not through getVodafoneEvent, so it is written as
			// null when no event was ever set or created.
			pofWriter.writeObject(13,vodafoneEvent);
			pofWriter.writeObject(14,micrositePartners);
			pofWriter.writeObject(15, contactMap);
			pofWriter.writeObject(16, accountMap);
			pofWriter.writeBoolean(17,secondLevelAuth);
			pofWriter.writeBoolean(18,secondLevelAuthDeny);
			pofWriter.writeInt(19, secondLevelAttempt);
			pofWriter.writeObject(20, anonSubscription);
			pofWriter.writeObject(21, keepAliveMap);
			pofWriter.writeObject(22,parentInstalledProduct);	
			pofWriter.writeObject(23, pendingOrderMap);
			pofWriter.writeObject(24, activeBillingProfile);
			pofWriter.writeObject(25,secondLevelAuthObj);
			pofWriter.writeObject(26,secondLevelDPAObj);
			pofWriter.writeString(27,commentsForProxyLogin);
			pofWriter.writeObject(28, isContextualLogin);
			pofWriter.writeObject(29, anonAccount);
			pofWriter.writeObject(30, loginCookieMatched);
		}catch(IOException ex){
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"+ex.getMessage());
			throw new IllegalStateException(ex);
			
		}
		
	}

	/**
	 * @param parentInstalledProduct the parentInstalledProduct to set
	 */
	public final void setParentInstalledProduct(Map<String,InstalledProduct> parentInstalledProduct) {
		this.parentInstalledProduct = parentInstalledProduct;
	}

	/**
	 * @return the parentInstalledProduct
	 */
	public final Map<String,InstalledProduct> getParentInstalledProduct() {
		return parentInstalledProduct;
	}
	/**
	 * @param pendingOrderMap the pendingOrderMap to set
	 */
	public final void setPendingOrderMap(
			Map<String, List<Object>> pendingOrderMap) {
		// Stored by reference; null replaces the default empty map.
		this.pendingOrderMap = pendingOrderMap;
	}

	public final Map<String, List<Object>> getPendingOrderMap() {
		return pendingOrderMap;
	}

	/**
	 * @param secondLevelAuthObj the secondLevelAuthObj to set
	 */
	public final void setSecondLevelAuthObj(Authentication secondLevelAuthObj) {
		this.secondLevelAuthObj = secondLevelAuthObj;
	}

	/**
	 * @return the secondLevelAuthObj
	 */
	public final Authentication getSecondLevelAuthObj() {
		return secondLevelAuthObj;
	}

	/**
	 * @param secondLevelDPAObj the secondLevelDPAObj to set
	 */
	public final void setSecondLevelDPAObj(Authentication secondLevelDPAObj) {
		this.secondLevelDPAObj = secondLevelDPAObj;
	}

	/**
	 * @return the secondLevelDPAObj
	 */
	public final Authentication getSecondLevelDPAObj() {
		return secondLevelDPAObj;
	}
	
	public final void setIsContextualLogin(Boolean isContextualLogin) {
		this.isContextualLogin = isContextualLogin;
	}

	public final Boolean getIsContextualLogin() {
		return isContextualLogin;
	}
	public final void setAnonAccount(Account anonAccount) {
		this.anonAccount = anonAccount;
	}

	public final Account getAnonAccount() {
		return anonAccount;
	}
	public final void setLoginCookieMatched(Boolean loginCookieMatched) {
		this.loginCookieMatched = loginCookieMatched;
	}

	public final Boolean getLoginCookieMatched() {
		return loginCookieMatched;
	}
}
