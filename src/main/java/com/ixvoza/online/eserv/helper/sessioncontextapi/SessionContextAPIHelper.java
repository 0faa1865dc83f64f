/*
 * Resolves the signed-in user's SessionContext either from the HTTP session or from the shared
 * cache region "SessionCache", and writes it back to one or both. A cache entry is keyed by an ID
 * kept in the HTTP session attribute UNIQUE_ID, or recovered by hex-decoding and decrypting the
 * VFSESSION cookie. getsessionContext and storeOnCoherence both read "env" and
 * "SessionSharingCoherenceEnabled" from Environment.properties to choose the source or target; a
 * write either adds a new entry under a generated transaction ID and creates the cookie, or
 * updates or removes the existing entry. The static envKey is written by getsessionContext and
 * read by fetchSessionContext, so keep-alive marking there depends on an earlier getsessionContext
 * call. The 2LA, C3, DPA and login-cookie checks each resolve the context through
 * getsessionContext, while createCSORequest builds a sales-order request from friendly-name
 * subscriptions on its own.
 */
package com.ixvoza.online.eserv.helper.sessioncontextapi;

import com.ixvoza.online.eserv.FriendlyName.FriendlyNameSubscription;
import com.ixvoza.online.eserv.constants.SecurityLevelTypeEnum;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.utility.common.CornFlake8TxnIDGenerator;
import com.ixvoza.online.eserv.framework.utility.common.CornFlakeTxnIDGenerator;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.encrypt.EncryptionUtility;
import com.ixvoza.online.eserv.framework.utility.encrypt.HexUtility;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.exception.SIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;
import com.ixvoza.online.eserv.services.request.createSalesOrder.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CreateSalesOrderRequestDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderItemInstanceDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderLineDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderScheduleDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpSession;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

 /* This class represents getting SessionContext from Coherence based on the SessionSharingCoherenceEnabled flag. */
@Module(moduleName = "performance")
public final class SessionContextAPIHelper {
  
  /**
   * Constructor to initialize.
   */
  private SessionContextAPIHelper() {
    
  }

  /**
   * Static, so it is shared by every caller and thread. It stays null until getsessionContext
   * loads the properties, is overwritten with "env" on each such call, and is then used by
   * fetchSessionContext as the key it sets to true in the keep-alive map.
   */
  private static String envKey = null;
  
  /**
   * Number of trailing characters that populateFinalVaueToDecrypt cuts from the cookie's key
   * segment before decrypting it.
   */
  private static final int SIX = 6;
  
  /**
   * This method is based on the flag SessionSharingCoherenceEnabled(property from Environment.Properties).
   * If the flag is true then getting from Coherence.
   * 
   * @param iOnlineUtilities instance of iOnlineUtility
   * @return SessionContext object
   */
  @Loggable
  public static SessionContext getsessionContext(
      IOnlineUtilities... iOnlineUtilities) {
    VodafoneLogger.log("DEBUG","Start of getsessionContext method:");
    long startTime = 0;
    long endTime = 0;
    // Timestamp
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
    // Paired with endTime so the closing INFO line reports elapsed milliseconds; the formatted
    // timestamps are for the log only.
    startTime = System.currentTimeMillis();
    String timeStart = sdf.format(Calendar.getInstance().getTime());
    VodafoneLogger
        .log(
            "INFO",
            " METHOD_START: INPUTS - iOnlineUtilities : TIMESTAMP -" + timeStart
                + ": CURRENT_MILLISECONDS-" + startTime);
    // End of Timestamp
    VodafoneLogger.log("DEBUG","Start of getsessionContext method");
    SessionContext sessionContextBean = null;
    // Stays false unless the property text parses as true, which decides the WCP branch below.
    Boolean sessionCohFlag = Boolean.FALSE;
    String coherenceEnabled = null;
    // getEnvironmentFile returns null when the file cannot be loaded; in that case the whole
    // selection below is skipped and null is returned.
    ResourceBundle prop = getEnvironmentFile();
    // Resolved here only for the cookie check; the raw varargs are passed on so each helper
    // resolves the utility the same way.
    IOnlineUtilities iOnlineUtility = getOnlineUtility(iOnlineUtilities);
    if (null != prop) {
      // ResourceBundle.getString throws MissingResourceException when a key is absent, and nothing
      // here catches it, so a missing "env" or flag key ends the call with that exception.
      envKey = prop.getString("env");
      VodafoneLogger.log("DEBUG","envKey" + envKey);
      // Reading from the Environment.properties file
      coherenceEnabled = prop.getString("SessionSharingCoherenceEnabled").trim();
      VodafoneLogger.log("DEBUG","coherenceEnabled  Flag .." + coherenceEnabled);
      if (null != coherenceEnabled) {
        // Boolean.parseBoolean gives true only for "true" in any case; "yes", "1" or blank all
        // give false.
        sessionCohFlag = Boolean.parseBoolean(coherenceEnabled);
      }
      // Only an env of "WCP", in any case, is gated by the flag and the cookie; every other env
      // tries the cache first without looking at the flag.
      if (null != envKey && (envKey.equalsIgnoreCase("WCP"))) {
        if (sessionCohFlag) {
          // The cache is consulted only when the VFSESSION cookie is present; with no cookie, or
          // no utility, the HTTP session copy is used.
          if (null != iOnlineUtility && iOnlineUtility.isCookieExists("VFSESSION")) {
            // Cookie exists so get it from Coherence
            sessionContextBean = getsessionContextFromCohr(iOnlineUtilities);
            if (null != sessionContextBean) {
              // Copies the cached context into the HTTP session through store, which maps the
              // SESSIONCONTEXT key to SESSION_CONTEXT_KEY, so later expression lookups see the
              // shared copy.
              store(AuthNStatus.SESSIONCONTEXT.getValue(), sessionContextBean, iOnlineUtilities);
            } else {
              // Cookie present but nothing found in the cache, so the local HTTP session value is
              // returned instead.
              sessionContextBean = getSessionContextValue(iOnlineUtilities);
            }
          } else {
            VodafoneLogger.log("DEBUG","Getting SessionContext from HTTPSession."); 
            sessionContextBean = getSessionContextValue(iOnlineUtilities);
          }

        } else {
          VodafoneLogger.log("DEBUG","Getting SessionContext from HTTPSession.."); 
          sessionContextBean = getSessionContextValue(iOnlineUtilities);
        }
      } else {
        // Non-WCP path: the cache lookup is done unconditionally, and the HTTP session is only the
        // fallback.
        sessionContextBean = getsessionContextFromCohr(iOnlineUtilities);
        if (null != sessionContextBean){
         VodafoneLogger.log("DEBUG","session context bean is not null"+sessionContextBean);
         // Uses the factory-provided utility rather than the caller's, and stores under the
         // literal expression key instead of going through store.
         getOnlineUtility().storeOnHTTPSession("#{sessioncontext}", sessionContextBean);
         VodafoneLogger.log("DEBUG","After storing on Http session"+sessionContextBean);
        }else{
          sessionContextBean = getSessionContextValue(iOnlineUtilities);
        }
      }
    }
    // Elapsed time covers the properties load and whichever lookups ran.
    endTime = System.currentTimeMillis();
    String timeEnd = sdf.format(Calendar.getInstance().getTime());
    VodafoneLogger
        .log(
            "INFO",
            "METHOD_END : RETURNS -sessionContextBean " + ":TIMESTAMP -" + timeEnd
                + ":TOTAL_TIME_TAKEN_MILLISECONDS:-" + (endTime - startTime));
    VodafoneLogger.log("DEBUG","End of getsessionContext method");
    return sessionContextBean;
  }

  /**
   * This method is to return sessionContext from the existing HTTPSession implementation.
   * 
   * @param iOnlineUtilities instance of iOnlineUtility
   * @return SessionContext object
   */
  private static SessionContext getSessionContextValue(IOnlineUtilities... iOnlineUtilities) {
    VodafoneLogger.log("DEBUG","Start of getSessionContextValue method"); 
    // Reads the context by evaluating the SESSIONCONTEXT expression through the utility; this
    // needs getOnlineUtility to return a non-null instance.
    SessionContext sessionContextBean = (SessionContext) getOnlineUtility(iOnlineUtilities)
        .resolveExpression(AuthNStatus.SESSIONCONTEXT.getValue());
    VodafoneLogger.log("DEBUG","Session context object from the existing implementation" + sessionContextBean);
    VodafoneLogger.log("DEBUG","End of getSessionContextValue method"); 
    return sessionContextBean;
  }

  /**
   * This method is to retrieve the sessionContext from Coherence.
   * 
   * @param iOnlineUtilities instance of iOnlineUtility
   * @return SessionContext object
   */
  @Loggable
  public static SessionContext getsessionContextFromCohr(IOnlineUtilities... iOnlineUtilities) {
    long startTime = 0;
    long endTime = 0;
    // Filled with each associated subscription's serial number purely for the debug line below.
    List<String> subsList = new ArrayList<String>();
    String activeContact = null;
    String activeAccount = null;
    String activeSubs = null;

    // Timestamp
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
    startTime = System.currentTimeMillis();
    String timeStart = sdf.format(Calendar.getInstance().getTime());
    VodafoneLogger
        .log(
            "INFO",
            " METHOD_START : INPUTS - iOnlineUtilities : TIMESTAMP -" + timeStart
                + ":CURRENT_MILLISECONDS -" + startTime);
    // End of Timestamp
    VodafoneLogger.log("DEBUG","Start of getsessionContextFromCohr method");
    String uniqueSessionID = null;
    SessionContext sessionContextBean = null;
    IOnlineUtilities iOnlineUtility = getOnlineUtility(iOnlineUtilities);
    HttpSession httpsession = null;
    // A null utility leaves httpsession null, which sends control to the cookie branch further
    // down.
    if (null != iOnlineUtility) {
      httpsession = iOnlineUtility.getApplicationHTTPSession();
    }

    VodafoneLogger.log("DEBUG"," Session Object : " + httpsession);
    if (null!=httpsession){
       httpsession = iOnlineUtility.getApplicationHTTPSession();
       VodafoneLogger.log("DEBUG","Session Id : " + httpsession.getId());
    }
    if (null != httpsession) {
      // UNIQUE_ID is written by fetchSessionContext and updateSessionContextToCohr once an ID is
      // known, so its presence means the cookie was already decoded during this HTTP session.
      uniqueSessionID = (String) httpsession.getAttribute("UNIQUE_ID");
      VodafoneLogger.log("DEBUG","[Thread ID:: "+ Thread.currentThread().getId()+"] "+
          "uniqueSessionID from httpsession" + uniqueSessionID);
     
    }

    if (null != uniqueSessionID) {
      // If UNIQUE ID exists means fetch it from Coherence.
      try {
        // The cache is read once for this log line and again for the result, so this branch makes
        // two lookups.
        VodafoneLogger.log("DEBUG","SDM Object before removing from Coherence..." + ProductSchemaCacheClient
            .get("SessionCache", uniqueSessionID));
        sessionContextBean = (SessionContext) ProductSchemaCacheClient.get(
            "SessionCache", uniqueSessionID);
      } catch (CoherencePushException e) {
        VodafoneLogger.log("ERROR","Exception  occured.. " + e.getMessage());
      }
      if (null != sessionContextBean) {
        VodafoneLogger.log("DEBUG","***************************************************************************");
        VodafoneLogger.log("DEBUG","Getting sessionContext from Coherence");
        VodafoneLogger.log("DEBUG","Just after Retreiving from  coherence..");
        // The following null-guarded reads collect contact, account and subscription identifiers
        // for the debug line alone and do not change the result.
        if (null != sessionContextBean.getActiveContact()) {
          activeContact = sessionContextBean.getActiveContact().getUsername();
        }
        if (null != sessionContextBean.getActiveAccount()) {
          activeAccount = sessionContextBean.getActiveAccount().getAccountID();
          if (null != sessionContextBean.getActiveAccount().getSAssociation() && !sessionContextBean.getActiveAccount().getSAssociation().isEmpty()){
            for (SubscriptionAssociation subs : sessionContextBean.getActiveAccount().getSAssociation()) {
              subsList.add(subs.getSubscription().getSerialNumber());
            }
          }
        }
        if (null != sessionContextBean.getActiveSubscription()) {
          activeSubs = sessionContextBean.getActiveSubscription().getSerialNumber();
        }
        VodafoneLogger.log("DEBUG","Username#SDM : " + activeContact + "Active Account :: " + activeAccount
            + "Active Subscription ::: " + activeSubs + " Full Subscription List :: " + subsList);
        VodafoneLogger.log("DEBUG","*****************************************************************************");
        }

      // if the UNIQUE_ID found in httpsession but object is null get it from the existing
      // implementation
      if (null == sessionContextBean) {
        VodafoneLogger.log("DEBUG","Getting SessionContext from HTTPSession"); 
        sessionContextBean = (SessionContext) iOnlineUtility
            .resolveExpression(AuthNStatus.SESSIONCONTEXT.getValue());
      }
    } else {
      /*
       * If UNIQUEID doesn't exist then it can be either of the scenario 1. First Login 2. Cookie
       * has been deleted so Login again 3. It is in another tab
       */
      if ((iOnlineUtility.isCookieExists("VFSESSION")) && null!=iOnlineUtility.getCookieValue("VFSESSION")) {
        uniqueSessionID = iOnlineUtility.getCookieValue("VFSESSION");
        VodafoneLogger.log("DEBUG","[Thread ID: "+ Thread.currentThread().getId()+"] "+
            "uniqueSessionID from cookie" + uniqueSessionID);
        sessionContextBean = fetchSessionContext(uniqueSessionID, iOnlineUtilities);
      }
      VodafoneLogger.log("DEBUG","End of getsessionContextFromCohr method");
    }
    endTime = System.currentTimeMillis();
    String timeEnd = sdf.format(Calendar.getInstance().getTime());
    VodafoneLogger
        .log(
            "INFO",
            "METHOD_END : RETURNS- sessionContextBean " + ":TIMESTAMP -" + timeEnd
                + ":TOTAL_TIME_TAKEN_MILLISECONDS::-" + (endTime - startTime));
    return sessionContextBean;
  }

  /**
   * This method is to fetch the sessionContext from the coherence when user is in another tab
   * i.e is not logged in on the coherence but there is cookie.
   * 
   * @param uniqueSessionID the cookie data
   * @param iOnlineUtilities instance of iOnlineUtility
   * @return SessionContext object
   */
  @Loggable
  private static SessionContext fetchSessionContext(String uniqueSessionID,
      IOnlineUtilities... iOnlineUtilities) {
    long startTime = 0;
    long endTime = 0;
    // Timestamp
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
    startTime = System.currentTimeMillis();
    String timeStart = sdf.format(Calendar.getInstance().getTime());
    VodafoneLogger.log("INFO"
 ,
            " METHOD_START : INPUTS - uniqueSessionID-" + uniqueSessionID
                + ",iOnlineUtilities :TIMESTAMP -" + timeStart + "::CURRENT_MILLISECONDS -"
                + startTime);
    // END of Timestamp
    
    VodafoneLogger.log("DEBUG","Start of fetchSessionContext method");
    String decryptedSessionID = null;
    SessionContext sessionContextBean = null;
    IOnlineUtilities iOnlineUtility = getOnlineUtility(iOnlineUtilities);
  
    // A null cookie value skips everything and returns null.
    if (null != uniqueSessionID) {
      try {
        // Hex-decodes and decrypts the cookie; a null result is still passed to the cache get
        // below.
        decryptedSessionID = populateKeyToDecrypt(uniqueSessionID);
        VodafoneLogger.log("DEBUG","decryptedSessionID" + decryptedSessionID);
        sessionContextBean = (SessionContext) ProductSchemaCacheClient.get(
            "SessionCache", decryptedSessionID);
        VodafoneLogger.log("DEBUG","Fetched SDM from coherence");
        // Saves the decrypted ID into UNIQUE_ID even when the cache returned nothing, so later
        // reads in this HTTP session skip the cookie and use this ID directly.
        if (null!=iOnlineUtility && null!=iOnlineUtility.getApplicationHTTPSession()){
          iOnlineUtility.getApplicationHTTPSession().setAttribute("UNIQUE_ID", decryptedSessionID);
          VodafoneLogger.log("DEBUG","PusheddecryptedSessionID into httpsession");
        }

        // The keep-alive map is only updated when it already exists; this method never creates it,
        // unlike the add and update methods.
        if (null != sessionContextBean && null!=sessionContextBean.getKeepAlive()) {
          VodafoneLogger.log("DEBUG","Updating keep alive map with" + envKey + "to true ");
          // With envKey still null (getsessionContext not yet run), the entry is written back
          // unchanged.
          if (null!=envKey)
          sessionContextBean.getKeepAlive().put(envKey, Boolean.TRUE);
          try {
            // A plain put is used here, while the add and update paths use putWithTTLValue with
            // the configured expiry.
            ProductSchemaCacheClient.put("SessionCache", decryptedSessionID,
                sessionContextBean);
            VodafoneLogger.log("DEBUG","Pushed SDM into coherence");
          } catch (Exception e) {
            VodafoneLogger.log("DEBUG","Exception while pushing SDM to coherence");
          }
        }
      } catch (Exception e) {
        VodafoneLogger.log("DEBUG","Inside  Catch  block :  exception occured while decrypting unique id!!! "
            + e.getMessage());
      }
    }
    VodafoneLogger.log("DEBUG","End of fetchSessionContext method");
    endTime = System.currentTimeMillis();
    String timeEnd = sdf.format(Calendar.getInstance().getTime());
    VodafoneLogger
        .log(
            "INFO",
            "METHOD_END : RETURNS - sessionContextBean " + ":TIMESTAMP -" + timeEnd
                + ":TOTAL_TIME_TAKEN_MILLISECONDS -" + (endTime - startTime));
    return sessionContextBean;
  }

  /**
   * This method is to get the decrypted value of the $cookie.
   * 
   * @param cookieValues the cookie data
   * @return decrypted data
   */
  private static String populateKeyToDecrypt(String cookieValues) {
    VodafoneLogger.log("DEBUG","Start of populateKeyToDecrypt method");
    String cookieValue = null;
    String decryptedValue = null;
    // Null or empty input returns null without attempting to decode.
    if (StringUtil.isNotEmpty(cookieValues)) {
      try {
        // The cookie holds hex text, which is turned back into a string before it is parsed for
        // the encrypted segment.
        cookieValue = HexUtility.hexToString(cookieValues);
        VodafoneLogger.log("DEBUG","Cookie val after hex to string:: " + cookieValues);
        decryptedValue = populateFinalVaueToDecrypt(cookieValue);
      } catch (Exception e) {
        VodafoneLogger.log("DEBUG","Inside Wrap Exception .." + e.getMessage());
      }
    }
    VodafoneLogger.log("DEBUG","End of populateKeyToDecrypt method");
    return decryptedValue;
  }

  /**
   * This method is to get the actual value of the $cookie.
   * 
   * @param cookieValue the cookie value
   * @return actualvalue
   */
  public static String populateFinalVaueToDecrypt(String cookieValue) {
    EncryptionUtility encrytnUtil = new EncryptionUtility();
    String actualValue = null;
    String key2Value = null;
    String encryptVal = null;

    if (cookieValue != null) {
      VodafoneLogger.log("DEBUG","Cookie Value in CookieUserName Method ::" + cookieValue);
      // Splits on the literal "&key" (none of its characters are regex metacharacters); index 1 is
      // the text after the first occurrence.
      String[] cookieValueArray = cookieValue.split("&key");
      String[] key2Array = null;
      if (null!=cookieValueArray && null!=cookieValueArray[1]){
        // Drops the first two characters of that segment. For example, the decoded value
        // "pp&keyXYcipher123456" gives the segment "XYcipher123456", which becomes "cipher123456"
        // here.
        key2Value = cookieValueArray[1].substring(2, cookieValueArray[1].length());
      }
      if (null!=key2Value){
       // Removing the last SIX characters turns "cipher123456" into "cipher", which is what gets
       // decrypted.
       encryptVal = key2Value.substring(0, key2Value.length() - SIX);
      }
      try {
        if (null!=encryptVal){
        // The decrypted text is split on commas.
        key2Array = encrytnUtil.decrypt(encryptVal).split(",");
        VodafoneLogger.log("DEBUG","key2Array" + key2Array[0]);
        }
      } catch (WrapBusinessException e) {
        VodafoneLogger.log("DEBUG","Exception coccured while decrypting" + e.getMessage());
      }
      // Only the first comma field is kept; for example, a decrypted "id42,a,b" yields "id42" as
      // the unique ID.
      if ((null != key2Array && key2Array.length > 0)) {
        for (int ind2 = 0; ind2 < key2Array.length; ind2++) {
          if (ind2 == 0) {
            actualValue = key2Array[ind2];
          }
        }
      }
      VodafoneLogger.log("DEBUG","Unique ID.." + actualValue);
      return actualValue;
    }
    // Reached only for null input.
    return null;
  }

  /**
   * This method is to load the environment properties file.
   * 
   * @return ResourceBundle of the environment properties
   */
  public static ResourceBundle getEnvironmentFile() {
    VodafoneLogger.log("DEBUG","Start of getEnvironmentFile method");
    ResourceBundle propertyRB = null;
    try {
      // Loads Environment.properties through the resource loader as a LOCAL properties resource,
      // and the result is cast to ResourceBundle.
      propertyRB =
          (ResourceBundle) ResourceLoaderSingleton.getInstance().getResource(
              ResourceConstants.PROPERTIES_TYPE, "LOCAL",
              "Environment.properties");

    } catch (ResourceLoadException res) {
      VodafoneLogger.log("DEBUG","ResourceLoadException occured while Loading the Environment.properties");
    }
    VodafoneLogger.log("DEBUG","End of getEnvironmentFile method");
    return propertyRB;
  }

  /**
   * This method is to get the instance of IOnlineUtilities interface.
   * 
   * @param iOnlineUtilities the iOnlineUtilities instance
   * @return the instance of the IOnlineUtilities
   */
  
  
  public static IOnlineUtilities getOnlineUtility(IOnlineUtilities... iOnlineUtilities) {
    
    IOnlineUtilities onlineUtility = null;
    try{
      // The first varargs element wins when it is non-null; an empty array, a null array, or a
      // null first element all fall to the factory.
      if (null!=iOnlineUtilities && iOnlineUtilities.length>0 && null != iOnlineUtilities[0]){
      VodafoneLogger.log("DEBUG","Ionlineutilities is NOT NULL");
        onlineUtility = iOnlineUtilities[0];
      } else{
        VodafoneLogger.log("DEBUG","Ionlineutilities is NULL so calling OnlineUtilitiesFactory");
        // OnlineUtilitiesFactory is resolved from this class's own package, since it is not
        // imported.
        onlineUtility = OnlineUtilitiesFactory.getOnlineUtilityImplClass();
      }  
    }catch(Exception e){
      VodafoneLogger.log("DEBUG","Inside Catch block :  Exception occured while Instantiating IOnlineUtilities!!! "
          + e.getMessage());
      }
     return onlineUtility;
  }

  /**
   * This method is to generate a transactionID which is a unique cookie value.
   * @return String value of uniqueID to set to cookie
   */
  private static final String generateTransactionID() {

    Map clusterMap;
    VodafoneLogger.log("DEBUG","Start of generateTransactionID::");
    Map<String, String> configFileMap = null;
    try {
      // For WCS or WCP the cookie configuration is read under its data-file name; every other env
      // reads the .xml resource.
      String envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
      VodafoneLogger.log("DEBUG","envProperty is : " + envProperty);
      if (null != envProperty && !envProperty.isEmpty()
          && (envProperty.equalsIgnoreCase("WCS") || envProperty.equalsIgnoreCase("WCP"))) {
        VodafoneLogger.log("DEBUG","Inside the condition WCP or WCS");
        configFileMap = ResourceLoaderUtility.getConfigFile("DF_NEWCO_VFSESSION_COOKIE_CONF");
      } else {
        VodafoneLogger.log("DEBUG","Inside the condition other env properites"); 
        configFileMap = ResourceLoaderUtility.getConfigFile("df_newco_vfsession_cookie_conf.xml");
      }
    } catch (ResourceLoadException e) {
      VodafoneLogger.log("ERROR","ResourceLoadException Occured while Loading the xml file ", e);
    }
    // Starts empty so the "clusterID_mapping" lookup below works even if the list load fails.
    clusterMap = new HashMap<>();
    String envProperty = null;
    try {
      envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
    } catch (Exception e) {
      VodafoneLogger.log("DEBUG","Exception :: " + e.getMessage());
    }

    VodafoneLogger.log("DEBUG","envProperty  is :: " + envProperty);

    if (null != envProperty && !envProperty.isEmpty()
        && ((envProperty.equalsIgnoreCase("WCS")) || (envProperty.equalsIgnoreCase("WCP")))) {
      VodafoneLogger.log("DEBUG","Inside the condition of WCP  or WCS");
      try {
        // Loaded as list-type configuration; its "clusterID_mapping" entry holds a list of maps,
        // each with "key" and "value".
        clusterMap =
            ResourceLoaderUtility
                .loadConfigFileListType("DF_NEWCO_VFSESSION_COOKIE_CONF");
      } catch (Exception res) {
        VodafoneLogger.log("ERROR","ResourceLoadException Occured while  Loading the xml file", res);
      }

    } else {
      VodafoneLogger.log("DEBUG","Inside the condition of other env  properites");
      try {
        clusterMap =
            ResourceLoaderUtility
                .loadConfigFileListType("df_newco_vfsession_cookie_conf.xml");
      } catch (Exception res) {
        VodafoneLogger.log("ERROR","ResourceLoadException Occured while Loading the xml file", res);
      }
    }
    String readServername = null;
    String key = null;
    String value = null;
    List<Map<String, String>> orderMap = null;
    orderMap = (List<Map<String, String>>) clusterMap.get("clusterID_mapping");
    VodafoneLogger.log("DEBUG","Before Populating Map");
    if ((orderMap != null && !orderMap.isEmpty())) {
      // Flattens each pair into clusterMap itself; for example, {key:"node", value:"3"} becomes
      // clusterMap["node"]="3". When a key repeats, the later entry overwrites the earlier one.
      for (Map<String, String> map : orderMap) {
        key = map.get("key").toString();
        value = map.get("value").toString();
        clusterMap.put(key, value);
      }
      VodafoneLogger.log("DEBUG","Populated Map.");
    }
    if (null != configFileMap && !configFileMap.isEmpty()) {
      // Only when read_real_server_name is "false" (any case) is "servername" replaced by
      // test_server_name; any other value, or no entry, leaves clusterMap as loaded.
      if (configFileMap.containsKey("read_real_server_name")) {
        VodafoneLogger.log("DEBUG","readServername before ......" + readServername);
        readServername = configFileMap.get("read_real_server_name").toString();
        VodafoneLogger.log("DEBUG","readServername after......" + readServername);
      }
      if (null != readServername && readServername.equalsIgnoreCase("false")) {
        VodafoneLogger.log("DEBUG","Inside if check for readServername ......");
        if (configFileMap.containsKey("test_server_name")) {
          clusterMap.put("servername", configFileMap.get("test_server_name").toString());
          VodafoneLogger.log("DEBUG","readServername ......"
              + configFileMap.get("test_server_name").toString());
        }
      }
      int txnIdChangeSwitch = 0;
      VodafoneLogger.log("DEBUG","Reading Transaction ID switch from "
          + "Payment Subflow Config Datafile: " + configFileMap);
      if (null != configFileMap.get("txn_id_switch")) {
        VodafoneLogger.log("DEBUG"," txn_id_switch: " + configFileMap.get("txn_id_switch"));
        // Parsed with Integer.parseInt; non-numeric text throws NumberFormatException, which this
        // method does not catch.
        txnIdChangeSwitch = Integer.parseInt(configFileMap.get("txn_id_switch"));
      }
      VodafoneLogger.log("DEBUG","txn_id_switch: " + txnIdChangeSwitch);
      // A switch of 1 selects CornFlake8TxnIDGenerator; any other value, including 0 when the key
      // is absent, falls through to CornFlakeTxnIDGenerator.
      if (txnIdChangeSwitch == 1) {
        return CornFlake8TxnIDGenerator.generateTransactionID(clusterMap);
      }
    }
    return CornFlakeTxnIDGenerator.generateTransactionID(clusterMap);

  }

  /**
   * This method is to push a new sessionContext into Coherence under a freshly generated ID and create the cookie.
   * 
   * @param object the sessionContext
   * @param keepAliveKey the environment key to mark as alive
   * @param onlineUtility instance of iOnlineUtility
   * @throws SIException when pushing to Coherence fails
   */
  @Loggable
  private static void addSessionContextToCohr(Object object, String keepAliveKey,
      IOnlineUtilities onlineUtility) throws SIException {
    long startTime = 0;
    long endTime = 0;
    // Timestamp
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
    startTime = System.currentTimeMillis();
    String timeStart = sdf.format(Calendar.getInstance().getTime());
    VodafoneLogger
        .log(
            "INFO",
            " METHOD_START : INPUTS - object, keepAliveKey--" + keepAliveKey
                + ",onlineUtility :TIMESTAMP --" + timeStart + ": CURRENT_MILLISECONDS --"
         + startTime);
    // END of Timestamp
    VodafoneLogger.log("DEBUG","Start of addSessionContextToCohr method");
    String uniqueID = null;
    // A null object writes nothing and creates no cookie.
    if (null != object) {
      // Generate a unique ID
      uniqueID = generateTransactionID();
      if (null!=onlineUtility && null!=onlineUtility.getApplicationHTTPSession()){
        // The new ID goes into SESSIONSHARINGKEY, not UNIQUE_ID, so reads in this HTTP session
        // still resolve the ID from the cookie until fetchSessionContext records it.
        onlineUtility.getApplicationHTTPSession().setAttribute("SESSIONSHARINGKEY", uniqueID);
      }
      
      VodafoneLogger.log("DEBUG","Unique ID:" + uniqueID);
      // The object must be a SessionContext; any other type throws ClassCastException before the
      // try block.
      SessionContext sessionContext = (SessionContext) object;
      if (null != keepAliveKey) {

        // Creates the map if missing so the put below cannot fail on null.
        if (sessionContext.getKeepAlive() == null) {
          sessionContext.setKeepAlive(new HashMap<>());
        }
        sessionContext.getKeepAlive().put(keepAliveKey, true);
        VodafoneLogger.log("DEBUG","Keep  Alive Map After  SDM update to Coherence: "
            + sessionContext.getKeepAlive());
      }
      try {
        String envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
        VodafoneLogger.log("DEBUG","envProperty is :::: " + envProperty); 
        String fileName = null;
        // The same WCS/WCP choice of configuration source as generateTransactionID.
        if (null != envProperty && !envProperty.isEmpty()
            && ((envProperty.equalsIgnoreCase("WCS")) || (envProperty.equalsIgnoreCase("WCP")))) {
          VodafoneLogger.log("DEBUG","Inside   the   condition of WCP or WCS");
          fileName = "DF_NEWCO_VFSESSION_COOKIE_CONF";
        } else {
          VodafoneLogger.log("DEBUG","Inside the condition   of   other env properites"); 
          fileName = "df_newco_vfsession_cookie_conf.xml";
        }
        VodafoneLogger.log("DEBUG","EServConstants.EXPIRY_VALUE: expiryValue");
        Map<String, String> ucmsDataFile = ResourceLoaderUtility.getConfigFile(fileName);
        // The TTL comes from "expiryValue". If it is absent, neither the cache write nor the
        // cookie happens, and no error is raised.
        String expiryPeriod = ucmsDataFile.get("expiryValue");
        VodafoneLogger.log("DEBUG","expiryPeriod: " + expiryPeriod);
        if (null!=expiryPeriod){
          long expPeriod = Long.valueOf(expiryPeriod);
          ProductSchemaCacheClient.putWithTTLValue("SessionCache", uniqueID,
              sessionContext, expPeriod);
          VodafoneLogger.log("DEBUG","Added Session  Context Object to coherence ::");
          VodafoneLogger.log("DEBUG","Going to Create Cookie");
          // The cookie is created only after the cache put succeeds, so it always names a written
          // entry.
          onlineUtility.createCookie(uniqueID, fileName);
          
        }
      }catch(Exception e){
        VodafoneLogger.log("ERROR","Exception Occured While Pushing "+" to coherence"+e.getMessage());
        throw new SIException("Coherence Down", "SI_ERR_004", "0000", e);
      }
    }  
    VodafoneLogger.log("DEBUG","End of addSessionContextToCohr method");
    endTime = System.currentTimeMillis();
    String timeEnd = sdf.format(Calendar.getInstance().getTime());
    VodafoneLogger
        .log(
            "INFO",
            "METHOD_END : TIMESTAMP :::::-" + timeEnd
                + ":TOTAL_TIME_TAKEN_MILLISECONDS :::-::::" + (endTime - startTime));

  }

  /**
   * This method is to store the object in the HTTPSession or Coherence based on the SessionSharingCoherenceEnabled flag.
   * 
   * @param key the key value
   * @param object the value to store in the HTTPSession or Coherence based on the object
   * @param iOnlineUtilities the iOnlineUtilities instance
   * @throws SIException the business exception
   */
  public static void storeOnCoherence(String key, Object object,
      IOnlineUtilities... iOnlineUtilities) throws SIException {
    VodafoneLogger.log("DEBUG","Start of storeOnCoherence method"); 

    boolean isCoherenceEnabled = Boolean.FALSE;
    ResourceBundle prop = null;
    String env = null;
    String coherenceEnabled = null;
    IOnlineUtilities onlineUtility = getOnlineUtility(iOnlineUtilities);
    prop = getEnvironmentFile();
    if (null != prop) {
      env = prop.getString("env");
      // Matched case-sensitively here, whereas getsessionContext accepts "WCP" in any case.
      if (env.equals("WCP")) {
        // Reading from the Environment.properties file
        coherenceEnabled = prop.getString("SessionSharingCoherenceEnabled").trim();
        VodafoneLogger.log("DEBUG","coherence Enabled Flag .." + coherenceEnabled);
        if (null != coherenceEnabled) {
          isCoherenceEnabled = Boolean.parseBoolean(coherenceEnabled);
         
          // Flag off on WCP: the value goes to the HTTP session only.
          if (!isCoherenceEnabled) {
            VodafoneLogger.log("DEBUG","SessionSharingCoherenceEnabled  flag is false,so need   not be "
                + "pushed into coherence" + coherenceEnabled); 
            store(key, object, iOnlineUtilities);
          } else if (!key.equalsIgnoreCase(AuthNStatus.SESSIONCONTEXT.getValue())) {
            // If not sessionContext update only HTTP Session

            VodafoneLogger.log("DEBUG"," Key :: " + key + " So only updating HTTP Session");
            store(key, object, iOnlineUtilities);
          } else {
            // If sessionContext update both Coherence and HTTP Session
            VodafoneLogger.log("DEBUG","Key ::: " + key + " So only updating coherence and HTTP Session");
            VodafoneLogger.log("DEBUG","SessionSharing Coherence Enabled flag is "
                + "true,Data needs to be  pushed into coherence" + coherenceEnabled);
            // A null utility means nothing is stored anywhere on this path.
            if (null != onlineUtility) {
              if (onlineUtility.isCookieExists("VFSESSION")) {
                // Update Scenario
                VodafoneLogger.log("DEBUG","Update  Scenario ::");
                // Soft logins are not shared through Coherence
                if((null == object || (null != object && !((SessionContext)object).isSoftLogin()))){
                  // The env is used as the keep-alive key, and the cookie value is passed for when
                  // UNIQUE_ID is not yet set. The cache is written before the HTTP session, so an
                  // SIException skips the store.
                  updateSessionContextToCohr(object, onlineUtility, prop.getString("env"),
                      onlineUtility.getCookieValue("VFSESSION"));  
                    store(key, object, iOnlineUtilities);
                }
              } else {
                // Add Operation
                VodafoneLogger.log("DEBUG","Add  Scenario ::"); 
                if((null == object || (null != object && !((SessionContext)object).isSoftLogin()))){
                  // With no cookie yet, a new entry and cookie are created before the HTTP session
                  // copy is stored.
                  addSessionContextToCohr(object, prop.getString("env"), onlineUtility);
                  store(key, object, iOnlineUtilities);
                }
              }
            }
          }
        }
      } else {
        // Non-WCP path: the HTTP session is never written, and an off flag means the call stores
        // nothing at all.
        coherenceEnabled = prop.getString("SessionSharingCoherenceEnabled").trim();
        VodafoneLogger.log("DEBUG","coherenceEnabled Flag .." + coherenceEnabled); 
        if (null != coherenceEnabled) {
          isCoherenceEnabled = Boolean.parseBoolean(coherenceEnabled);
          
          if (!isCoherenceEnabled) {
            VodafoneLogger.log("DEBUG","SessionSharingCoherenceEnabled flag is false,"
                + "so need not be pushed into coherence" + coherenceEnabled);

          } else if (key.equalsIgnoreCase(AuthNStatus.SESSIONCONTEXT.getValue())) {
            // If sessionContext update Coherence
            VodafoneLogger.log("DEBUG","Key = " + key + " So updating coherence");
            VodafoneLogger.log("DEBUG","SessionSharingCoherenceEnabled "
                + "flag is true,Data needs to be pushed into coherence" + coherenceEnabled);
            // Only the session-context key reaches the cache here, and there is no soft-login
            // check on this path.
            if (null != onlineUtility) {
              if (onlineUtility.isCookieExists("VFSESSION")) {
                // Update Scenario
                VodafoneLogger.log("DEBUG","Update Scenario ::"); 
                updateSessionContextToCohr(object, onlineUtility, prop.getString("env"),
                    onlineUtility.getCookieValue("VFSESSION"));
              } else {
                VodafoneLogger.log("DEBUG","Add Scenario ::");
                // Add Operation
                addSessionContextToCohr(object, prop.getString("env"), onlineUtility);
              }
            }
          }
        }
      }
    }
    VodafoneLogger.log("DEBUG","End  of storeOnCoherence method");

  }

  /**
   * This method is to update or remove the sessionContext in Coherence under the existing unique ID.
   * 
   * @param object the sessionContext, null to remove it
   * @param onlineUtility instance of iOnlineUtility
   * @param keepAliveKey the environment key to mark as alive
   * @param cookieValuesParam the cookie value used when the unique ID is not in the HTTPSession
   * @throws SIException when Coherence fails
   */
  @Loggable
  private static void updateSessionContextToCohr(Object object, IOnlineUtilities onlineUtility,
      String keepAliveKey, String cookieValuesParam) throws SIException {
    long startTime = 0;
    long endTime = 0;
    // Timestamp
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
    startTime = System.currentTimeMillis();
    String timeStart = sdf.format(Calendar.getInstance().getTime());
    VodafoneLogger
        .log(
            "INFO",
            " METHOD_START : INPUTS - object,onlineUtility,keepAliveKey-" + keepAliveKey
                + ",cookieValues " + cookieValuesParam + " :TIMESTAMP -" + timeStart
                + ": CURRENT_MILLISECONDS -" + startTime);
    // End of Timestamp
    VodafoneLogger.log("DEBUG","Start of updateSessionContextToCohr method");
    String uniqueID = null;
    // A null object casts without error; null is what selects the remove branch below.
    SessionContext sessionContext = (SessionContext) object;
    // Get the unique id from the HTTP session
    uniqueID = (String) onlineUtility.getApplicationHTTPSession().getAttribute("UNIQUE_ID");
    if (uniqueID == null) {
      VodafoneLogger.log("DEBUG","Unique ID not in HTTPSession");
      // Same decoding as populateKeyToDecrypt: hex to text, then parse and decrypt; a failure
      // leaves uniqueID null.
      if (StringUtil.isNotEmpty(cookieValuesParam)) {
        try {
          String cookieValues = cookieValuesParam;
          cookieValues = HexUtility.hexToString(cookieValues);
          uniqueID = populateFinalVaueToDecrypt(cookieValues);
          VodafoneLogger.log("DEBUG","Unique ID found from Cookie is: " + uniqueID);
        } catch (Exception e) {
          VodafoneLogger.log("DEBUG","Decryption Failed occured.." + e.getMessage());
        }
      }
    } else {
      VodafoneLogger.log("DEBUG","Unique ID found in HTTPSession. It is: " + uniqueID);
    }
    VodafoneLogger.log("DEBUG","Unique ID: " + uniqueID); 
    // Three outcomes follow: a context with a known ID is written with a TTL, a null context with
    // a known ID is removed, and an unknown ID does nothing.
    if (object != null && null!=uniqueID) {
      VodafoneLogger.log("DEBUG","env value in Environment.properties .." + keepAliveKey);
      if (null != keepAliveKey) {

        // Creates the map if absent so the env can be marked alive.
        if (sessionContext.getKeepAlive() == null) {
          sessionContext.setKeepAlive(new HashMap<>());
        }
        VodafoneLogger.log("DEBUG"," Keep   Alive Map before SDM update to Coherence: "
            + sessionContext.getKeepAlive());
        // Marks the current env as alive, so the map records every env that has written this
        // entry.
        sessionContext.getKeepAlive().put(keepAliveKey, true);
        VodafoneLogger.log("DEBUG","Keep Alive Map After SDM update to Coherence: "
            + sessionContext.getKeepAlive());
      }
      try {
        String envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
        VodafoneLogger.log("DEBUG","envProperty is :: " + envProperty);
        long expPeriod = 0;
        Map<String, String> ucmsDataFile = new HashMap<String, String>();
        String expiryPeriod = null;
        // Same WCS/WCP choice of cookie configuration as in the add path; only "expiryValue" is
        // used.
        if (null != envProperty && !envProperty.isEmpty()
            && ((envProperty.equalsIgnoreCase("WCS")) || envProperty.equalsIgnoreCase("WCP"))) {
          VodafoneLogger.log("DEBUG","Inside the condition of WCP or WCS");
          ucmsDataFile = ResourceLoaderUtility.getConfigFile("DF_NEWCO_VFSESSION_COOKIE_CONF");
          expiryPeriod = ucmsDataFile.get("expiryValue");
        } else {
          VodafoneLogger.log("DEBUG","Inside the condition of other env properites"); 
          ucmsDataFile =
              ResourceLoaderUtility.getConfigFile("df_newco_vfsession_cookie_conf.xml");
          expiryPeriod = ucmsDataFile.get("expiryValue");
        }
        // Without an expiry nothing is written and UNIQUE_ID is left unchanged.
        if (null!=expiryPeriod){
          expPeriod = Long.valueOf(expiryPeriod);
          ProductSchemaCacheClient.putWithTTLValue("SessionCache", uniqueID,
              sessionContext, expPeriod);
          VodafoneLogger.log("DEBUG","Added Session Context Object to coherence ::");
          // Recording the ID after a successful write lets later reads skip cookie decoding.
          onlineUtility.getApplicationHTTPSession().setAttribute("UNIQUE_ID", uniqueID);
        }
        
      } catch (Exception e) {
        VodafoneLogger.log("ERROR","Exception Occured While Pushing " + "to coherence" + e.getMessage());
        throw new SIException("Coherence Down", "SI_ERR_004", "0000", e);
      }
    } else {
      if ((object == null) && (null!=uniqueID)) {
        try {
          // The get that follows in the log is expected to show the entry gone.
          ProductSchemaCacheClient.remove("SessionCache", uniqueID);
          VodafoneLogger.log("DEBUG","Coherence Object ::" + ProductSchemaCacheClient
              .get("SessionCache", uniqueID));
        } catch (CoherencePushException e) {
          VodafoneLogger.log("ERROR","Exception occured.. " + e.getMessage());
          throw new SIException("Coherence Down", "SI_ERR_004", "0000", e);
        }
        VodafoneLogger.log("DEBUG","Unique ID removed from Coherence");
      }
    }
    VodafoneLogger.log("DEBUG","End of updateSessionContextToCohr method");
    endTime = System.currentTimeMillis();
    String timeEnd = sdf.format(Calendar.getInstance().getTime());
    VodafoneLogger.log("INFO",
        "METHOD_END : TIMESTAMP -" + timeEnd + " :TOTAL_TIME_TAKEN_MILLISECONDS -"
            + (endTime - startTime));
  }

  
  /**
   * This method is to store key and value to HTTPSession.
   * 
   * @param key the key value
   * @param value to be stored in HTTPSession
   * @param iOnlineUtilities instance of iOnlineUtility
   */
  private static void store(String key, Object value, IOnlineUtilities... iOnlineUtilities) {
    VodafoneLogger.log("DEBUG","Start of store method"); 
    IOnlineUtilities iOnlineUtility = getOnlineUtility(iOnlineUtilities);
    // Exact-case match: only the SESSIONCONTEXT value is renamed to SESSION_CONTEXT_KEY; any other
    // key, including one differing only in case, is stored under its own name.
    if (key.equals(AuthNStatus.SESSIONCONTEXT.getValue())) {
      iOnlineUtility.storeOnHTTPSession(AuthNStatus.SESSION_CONTEXT_KEY.getValue(), value);
    } else {
      iOnlineUtility.storeOnHTTPSession(key, value);
    }
    VodafoneLogger.log("DEBUG","End of store method"); 

  }


  /**
   * This method is to set a subscription as active.
   * 
   * @param sessioncontext instance of sessionContext
   * @param activeSubscription instance of Subscription
   * @param iOnlineUtilities instance of iOnlineUtility
   */
  public static void updateActiveSubscription(SessionContext sessioncontext,
      Subscription activeSubscription, IOnlineUtilities... iOnlineUtilities) {
    VodafoneLogger.log("INFO","Start of updateActiveSubscription method");

    // Changes only the in-memory object; nothing here writes it to the cache or the HTTP session,
    // so persisting it takes a separate storeOnCoherence call.
    if (null != sessioncontext && null != activeSubscription) {
      VodafoneLogger.log("INFO","Subscription set as active " + activeSubscription.getSerialNumber());
      sessioncontext.setActiveSubscription(activeSubscription);
      VodafoneLogger.log("DEBUG","activeBillingProfile ID : " + activeSubscription.getBillingProfileID());
    }

    VodafoneLogger.log("INFO","End of updateActiveSubscription method");

  }

  
  /**
   * This method is to check whether 2LA has been passed or not.
   * @param iOnlineUtilities instance of iOnlineUtility
   * @return boolean value
   */
  public static Boolean is2LAPassed(IOnlineUtilities... iOnlineUtilities) {
    VodafoneLogger.log("INFO","start of is2LAPassed");
    // Each call resolves the context again, which reloads the properties and may hit the cache.
    SessionContext sessionContext = getsessionContext(iOnlineUtilities);
    if (null != sessionContext) {

      VodafoneLogger.log("DEBUG","2LA Passed success");
      // True only when the second-level auth object exists and reports passed; the DPA object is
      // not considered here.
      return null != sessionContext.getSecondLevelAuthObj() && sessionContext.getSecondLevelAuthObj().isAuthPassed();
    }
    VodafoneLogger.log("INFO","End of is2LAPassed");
    // A missing context counts as not passed.
    return false;
  }

  
  /**
   * This method is to check whether 2LA or DPA has been passed or not.
   * @param iOnlineUtilities - instance of iOnlineUtility
   * @return boolean value
   */
  public static Boolean is2LADPAPassed(IOnlineUtilities... iOnlineUtilities) {
    VodafoneLogger.log("INFO","start of is2LADPAPassed");
    boolean twoLADPAFlag = false;
    SessionContext sessionContext = getsessionContext(iOnlineUtilities);
    if (null != sessionContext) {
      // Either a passed 2LA object or a passed DPA object sets the flag; 2LA is checked first and
      // the DPA is only checked when 2LA has not passed.
      if (null != sessionContext.getSecondLevelAuthObj()
          && sessionContext.getSecondLevelAuthObj().isAuthPassed()) {
        twoLADPAFlag = true;
        VodafoneLogger.log("DEBUG","2LA or DPA Passed in if condition is " + twoLADPAFlag);
      } else if (null != sessionContext.getSecondLevelDPAObj()
          && sessionContext.getSecondLevelDPAObj().isAuthPassed()) {
        twoLADPAFlag = true;
        VodafoneLogger.log("DEBUG","2LA or DPA Passed in elseif condition is " + twoLADPAFlag);
      }
    }
    VodafoneLogger.log("INFO","End of is2LADPAPassed");
    return twoLADPAFlag;
  }

  
  /**
   * This method is to check whether C3 has been passed or not.
   * @param type , the security Level Enum type
   * @param iOnlineUtilities - instance of iOnlineUtility
   * @return boolean value
   */
  public static Boolean isC3Passed(SecurityLevelTypeEnum type,
      IOnlineUtilities... iOnlineUtilities) {
    VodafoneLogger.log("INFO","start of isC3Passed");
    SessionContext sessionContext = getsessionContext(iOnlineUtilities);
    if (null!=sessionContext && null!=type){
      // "Subscription" checks the active subscription's ROTAC object, "Session" checks the DPA
      // object; other type values, or a null type, return false.
      if (type.getValue().equalsIgnoreCase("Subscription")) {
        VodafoneLogger.log("DEBUG","Type is subscription ");
        return null != sessionContext.getActiveSubscription() && null != sessionContext.getActiveSubscription().getSecondLevelROTAC() && sessionContext.getActiveSubscription().getSecondLevelROTAC().isAuthPassed();
      } else if (type.getValue().equalsIgnoreCase("Session")) {
        VodafoneLogger.log("DEBUG","Type is session ");
        return null != sessionContext.getSecondLevelDPAObj() && sessionContext.getSecondLevelDPAObj().isAuthPassed();
      }
    }
    

    VodafoneLogger.log("INFO","end of isC3Passed");
    return false;
  }

  
  /**
   * This method is to validate the DPA.
   * @param type , security level
   * @param value , value to be validated
   * @param iOnlineUtilities - instance of iOnlineUtility
   * @return boolean value
   */
  public static Boolean validateDPA(String type, String value,
      IOnlineUtilities... iOnlineUtilities) {
    VodafoneLogger.log("INFO","start of validate DPA");
    Boolean validateDPAFlag = false;
    SessionContext sessionContext = getsessionContext(iOnlineUtilities);
    if (null != type && null != sessionContext) {
      if (null != sessionContext.getActiveContact()) {
        // The type is compared case-insensitively, and only "PIN" and "memorableWord" are
        // recognised; any other type returns false.
        if (type.equalsIgnoreCase("PIN")) {
          if (null != sessionContext.getActiveContact().getPin()) {
            // Case-insensitive comparison: a stored "Blue" matches an input of "blue". A null
            // input never matches, since equalsIgnoreCase(null) is false.
            if (sessionContext.getActiveContact().getPin().equalsIgnoreCase(value)) {
              VodafoneLogger.log("DEBUG","Pin validation success");
              validateDPAFlag = true;
            }
          }
        } else if (type.equalsIgnoreCase("memorableWord")) {
          if (null != sessionContext.getActiveContact().getMemorableWord()) {
            VodafoneLogger.log("DEBUG","Memorable word found in session");
            if (sessionContext.getActiveContact().getMemorableWord().equalsIgnoreCase(value)) {
              VodafoneLogger.log("DEBUG","Memorable word validation success");
              validateDPAFlag = true;
            }
          }

        }
      }

    }
    VodafoneLogger.log("INFO","End of validate DPA");
    return validateDPAFlag;
  }

  
/**
 * This method is to get LoginCookie set or not.
 * @param iOnlineUtilities - instance of iOnlineUtility
 * @return boolean value
 */
  public static Boolean loginCookieMatched(IOnlineUtilities... iOnlineUtilities) {
    VodafoneLogger.log("INFO","start of loginCookieMatched");
    SessionContext sessionContext = null;
    // Starts as null and stays null when there is no context, so the result can be null rather
    // than false and callers unboxing it must check.
    Boolean cookieMatched = null;
    sessionContext = getsessionContext(iOnlineUtilities);
    if (null != sessionContext) {
      cookieMatched = sessionContext.getLoginCookieMatched();
      VodafoneLogger.log("DEBUG","loginCookieMatched::" + cookieMatched);
    } else {
      VodafoneLogger.log("ERROR","sessionContext is NULL");
    }
    VodafoneLogger.log("INFO","End of loginCookieMatched::");
    return cookieMatched;
  }

  /**
   * This method is to build the create sales order request for the friendly name subscriptions.
   * @param friendlyNameSubscriptions the subscriptions to update
   * @return the create sales order request
   */
  public static CreateSalesOrderRequestDTO createCSORequest(List<FriendlyNameSubscription> friendlyNameSubscriptions) {
    SalesOrderLineDTO salesOrderLine = null;
    IdentificationDTO identification = null;
    ApplicationObjectKeyDTO applicationObjectKey = null;
    SalesOrderScheduleDTO salesOrderSchedule = null;
    SalesOrderItemInstanceDTO salesOrderItemInstance = null;
    IdentificationDTO itemInstanceIdentification = null;
    // Numbers the lines from 1 in input order; three subscriptions give identities "1", "2" and
    // "3".
    int lineNumber = 1;
    SalesOrderDTO salesOrder = new SalesOrderDTO();
    List<SalesOrderLineDTO> salesOrderLines = new ArrayList<SalesOrderLineDTO>();
    CreateSalesOrderRequestDTO csoRequest = new CreateSalesOrderRequestDTO();
    
    VodafoneLogger.log("INFO", "Start of createCSORequest");
    // Null or empty input returns a request with no sales order set.
    if (null != friendlyNameSubscriptions && !friendlyNameSubscriptions.isEmpty()) {
      VodafoneLogger.log("DEBUG", "size of friendlyNameSubscriptions : " + friendlyNameSubscriptions.size());
      for (FriendlyNameSubscription friendlyNameSubscription : friendlyNameSubscriptions) {
        salesOrderLine = new SalesOrderLineDTO();
        identification = new IdentificationDTO();
        applicationObjectKey = new ApplicationObjectKeyDTO();
        applicationObjectKey.setIdentity(Integer.toString(lineNumber++));
        identification.setApplicationObjectKeyDTO(applicationObjectKey);
        salesOrderLine.setIdentificationDTO(identification);
        // Every line is sent with the action code "Modified", whatever the subscription's own
        // action code is.
        salesOrderLine.setServiceActionCode("Modified");
        // The schedule and item instance are added only when a CTN is present, so a line without
        // one carries just the identification.
        if (null != friendlyNameSubscription.getCtn()) {
          VodafoneLogger.log("INFO", "CTN " + friendlyNameSubscription.getCtn());
          salesOrderSchedule = new SalesOrderScheduleDTO(); 
          salesOrderItemInstance = new SalesOrderItemInstanceDTO();
          itemInstanceIdentification = new IdentificationDTO();
          itemInstanceIdentification.setIdentity(friendlyNameSubscription.getCtn());
          salesOrderItemInstance.setIdentificationDTO(itemInstanceIdentification);
          salesOrderSchedule.setSalesOrderItemInstanceDTO(salesOrderItemInstance);
          salesOrderLine.setSalesOrderScheduleDTO(salesOrderSchedule);
        }
        identification.setSchemeId("CUSTOMER_REFERENCE");
        VodafoneLogger.log("INFO", "Action Code " + friendlyNameSubscription.getActionCode());
        // A reference name always wins. With no name and an action of "Remove" (any case), the
        // context ID is a single space; otherwise it is left unset.
        if (null != friendlyNameSubscription.getRefName()) {
          VodafoneLogger.log("INFO", "RefName " + friendlyNameSubscription.getRefName());
          identification.setContextId(friendlyNameSubscription.getRefName());
        } else if (null != friendlyNameSubscription.getActionCode() && "Remove".equalsIgnoreCase(friendlyNameSubscription.getActionCode())) {
            identification.setContextId(" ");
        }
        salesOrderLine.setIdentificationDTO(identification);
        salesOrderLines.add(salesOrderLine);
      }
      
      VodafoneLogger.log("INFO", "size of sales order lines : " + salesOrderLines.size());
      // The list is attached only after all lines are built, so the order follows the input list.
      salesOrder.setSalesOrderLineDTOList(salesOrderLines);
      csoRequest.setSalesOrderDTO(salesOrder);
    }
    VodafoneLogger.log("INFO", "End of createCSORequest");
    return csoRequest;
  }
  
}
