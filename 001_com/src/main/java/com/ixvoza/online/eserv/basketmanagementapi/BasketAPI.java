package com.ixvoza.online.eserv.basketmanagementapi;
import com.ixvoza.online.eserv.basket.BasketContextInfo;
import com.ixvoza.online.eserv.basket.CustomerInfo;
import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.basket.VetOutcome;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.encrypt.EncryptionUtility;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.exception.OnlineUtilityImplException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.helper.sessioncontextapi.OnlineUtilitiesFactory;
import com.ixvoza.online.eserv.utility.BasketUtility;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/**
 * This class is to manage Basket functionality
 * 
 */
@Module(moduleName="performance")
public final class BasketAPI {

	/*constants used internally in this class*/
	private static final String CONSTANT_SPLIT = "\\.";

	private static final String CONSTANT_AMPERSAND = "&&";

	private static final String CONSTANT_STAR = "*";

	/* Constant for "." */
	private static final String CONSTANT_DOT = ".";

	/**
	 * Constructs a new BasketAPI object.
	 */
private BasketAPI() {
		// Does Nothing
	}

	/**
	 * This method creates Basket in Coherence.
	 * 
	 * @param basket
	 * @param iOnlineUtilities
	 * @throws BasketAPIException 
	 * @return String
	 */
	@Loggable
	public static String createBasket(Basket basket,IOnlineUtilities... iOnlineUtilities)
			throws BasketAPIException  {
		// Timing values feed only the end-of-method log line, and any thrown exception skips that
		// line.
		long startTime=0;
		long endTime=0;
		startTime = System.currentTimeMillis();
		String basketKey = null;
		String encrypUniqueID = null;
		IOnlineUtilities onlineUtiles=null;
		// A null or invalid basket goes straight to BAS_0002 below. The basket is tested for null
		// before validate() is called on it.
		VodafoneLogger.log("INFO", "Create Basket method started.");
		/**
		 * Check Basket is not null and valid
		 */
		if (basket != null && basket.validate()) {
			VodafoneLogger.log("INFO", "Cresket method started.");
			try {
				// Only the first supplied utilities object is used. With none supplied, the
				// factory one is taken, and a factory failure becomes BAS_0022.
				if (null != iOnlineUtilities && iOnlineUtilities.length > 0) {
					onlineUtiles=iOnlineUtilities[0];
				} else {
					onlineUtiles = OnlineUtilitiesFactory.getOnlineUtilityImplClass();
				}
			} catch (OnlineUtilityImplException e) {
				VodafoneLogger.log("ERROR","BAS_0022_"+e.getErrorCode()+e.getErrorMessage());
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0022", e.getErrorCode(),e.getErrorMessage(), e); 
			}
			// The plain generated key is both the cache key and the return value. Only its
			// encrypted form goes into the cookie.
			basketKey = BasketUtility.generateTransactionID();
			VodafoneLogger.log("INFO", "Basket key generated : "	+ basketKey);
			/* Push the basket datamodel to coherance using uniqueID as key */
			try {
				String fileName=null;
				fileName = "DF_NEWCO_VFBASKET_COOKIE_CONF";
				VodafoneLogger.log("DEBUG", " EServConstants.EXPIRY_VALUE: expiryValue");
				// Create and update both take the cache lifetime from the expiryValue entry of
				// this config file.
				Map<String, String> ucmsDataFile = ResourceLoaderUtility.getConfigFile(fileName);
				String expiryPeriod =ucmsDataFile.get("expiryValue");
				VodafoneLogger.log("DEBUG", " expiryPeriod: "+ expiryPeriod);
				if (null != expiryPeriod) {
					// expiryValue must parse as a long. A non-numeric value throws
					// NumberFormatException, which the general catch below turns into BAS_0016.
					long expPeriod = Long.valueOf(expiryPeriod);
					/*
					 * Put the basket object into cache
					 */
					ProductSchemaCacheClient.putWithTTLValue("BasketCache", basketKey, basket, expPeriod);
					VodafoneLogger
					.log("INFO",
							" Basket data model has been pushed to coherence using generated Unique ID."
							+ expPeriod);
				}else{
					// When expiryValue is absent nothing is cached, yet the method still goes on
					// to encrypt the key, set the cookie and return the key.
					VodafoneLogger.log("DEBUG", " expiryPeriod is null, hence Baket not pushed to coherence: ");
				}
			} catch (ResourceLoadException re){
				// A config load failure is only logged. No basket is cached and the cookie is
				// still created.
				VodafoneLogger.log("ERROR", " Failed to load: DF_NEWCO_VFBASKET_COOKIE_CONF file ");
			}		
			/*
			 * here we will capture any general exception occurs while storing
			 * the basket object into cache
			 */
			catch (Exception e) {
				VodafoneLogger.log("ERROR", "BAS_0016_0000"+ e.getMessage());
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0016", "0000",e.getMessage(), e);
			}


			/**
			 * Encrypt the basket key
			 */
			/* Check for key not null */
			if(null != basketKey){
				// Encryption failures surface as BAS_0017 carrying the wrapped error code.
				try {
					encrypUniqueID = EncryptionUtility.encrypt(basketKey);
					VodafoneLogger.log("INFO", "Basket key has been encrypted : "+	encrypUniqueID);
				}
				catch (WrapBusinessException e) {
					VodafoneLogger.log("ERROR", "BAS_0017_"+e.getErrorCode()+ e.getMessage());
					throw new BasketAPIException("BUSSINES_ERROR",
							"BAS_0017",e.getErrorCode(), e.getMessage(), e);
				}
				/*
				 * Call the methods to create Cookie via Online Utilities
				 */
				if(null != onlineUtiles){
					onlineUtiles.createCookie(encrypUniqueID, "DF_NEWCO_VFBASKET_COOKIE_CONF");	
					VodafoneLogger.log("INFO","Cookie created successfully and Basket key added to response");
				}
				VodafoneLogger.log("INFO", "End of Create Basket Overloaded Method successfully");
				endTime = System.currentTimeMillis();
				VodafoneLogger.log("INFO",
						"createBasket METHOD_END : RETURNS -:TOTAL_TIME_TAKEN_MILLISECONDS1 -"+ (endTime - startTime));
			}else{
				VodafoneLogger.log("ERROR", "BAS_0023_0000Basket Key is null");
				throw new
				BasketAPIException("BUSSINES_ERROR",
						"BAS_0023", "0000", "Basket Key is null",null);
			}
		}else{//Mandatory value missing
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new
			BasketAPIException("BUSSINES_ERROR",
					"BAS_0002", "0000", "Mandatory Field Value Missing",null);
		}
		// Reached only on success. The caller gets the unencrypted key, which is the one
		// readBasket, updateBasket and deleteBasket expect.
		return basketKey;
	}


	/**
	 *This method will fetch from Basket and return back to calling application
	 * 
	 * @param basketKey : Decrypted Basket Key from Cookie
	 * @throws BasketAPIException 
	 * @return Basket
	 * 
	 */
	@Loggable
	public static Basket readBasket(String basketKey)
			throws BasketAPIException{
		long startTime=0;
		long endTime=0;
		startTime = System.currentTimeMillis();
		Basket basket = null;
		/*
		 * Following is used to check input parameter basketkey is null or not
		 */
		VodafoneLogger.log("INFO", "Read Basket overloaded method started with basket key: "
				+ basketKey);
		// Null, empty or whitespace-only keys are rejected with BAS_0002 before the cache is
		// touched.
		if (basketKey != null && !basketKey.trim().isEmpty()){
			// Any cache failure becomes BAS_0011. That includes a ClassCastException if the stored
			// object is not a Basket.
			try {

				/*
				 * Here we will try to get the basket object from the coherance
				 */
				basket = (Basket) ProductSchemaCacheClient
						.get("BasketCache", basketKey);
				VodafoneLogger.log("INFO",
						"Object retrieved from coherence " + basket);
				VodafoneLogger.log("INFO", "End of read basket overloaded method successfully");
			} catch (Exception e) {
				VodafoneLogger.log("ERROR", "BAS_0011_0000"+ e.getMessage());
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0011", "0000", e.getMessage(), e);
			}
			endTime = System.currentTimeMillis();
			VodafoneLogger.log("INFO",
					" readBasket METHOD_END : RETURNS -basket:TOTAL_TIME_TAKEN_MILLISECONDS2 -"+ (endTime - startTime));
			// The basket may be null when the cache returns nothing for the key. setVetOutcome
			// treats that as BAS_0002.
			return basket;
		}else{
			/* Mandatory Value is missing like basket key */
			VodafoneLogger.log("ERROR",			
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new
			BasketAPIException("BUSSINES_ERROR",
					"BAS_0002", "0000", "Mandatory Field Value Missing",null);
		}


	}


	/**This method save/update Basket into coherance with basketKey, basket Object
	 * @param basketKey : BasketKey in Cookie as database key
	 * @param basket :Basket Object to be pushed into coherence.
	 * @throws BasketAPIException 
	 *  
	 */
	@Loggable
	public static void updateBasket(String basketKey,Basket basket) throws BasketAPIException {
		long startTime=0;
		long endTime=0;
		startTime = System.currentTimeMillis();
		// Both null checks come before validate() and trim() in the condition below, so nulls fall
		// through to BAS_0002 instead of a NullPointerException.
		VodafoneLogger.log("INFO", "Update Basket overloaded  method Started.");
		/*
		 * Check Basket object and basket key are not null
		 */
		if (basket != null && basketKey != null && basket.validate() && !basketKey.trim().isEmpty()){
			try{
				/* Push the basket datamodel to coherance using uniqueID as key */
				String fileName=null;
				fileName = "DF_NEWCO_VFBASKET_COOKIE_CONF";
				VodafoneLogger.log("DEBUG", "EServConstants.EXPIRY_VALUE: expiryValue");
				Map<String, String> ucmsDataFile = ResourceLoaderUtility.getConfigFile(fileName);
				String expiryPeriod =ucmsDataFile.get("expiryValue");
				VodafoneLogger.log("DEBUG", "expiryPeriod: "+expiryPeriod);
				if (null != expiryPeriod) {
					// Each update stores the whole basket again under the same key with the
					// configured expiry.
					long expPeriod = Long.valueOf(expiryPeriod);
					/*
					 * Put the basket object into cache
					 */
					ProductSchemaCacheClient.putWithTTLValue("BasketCache", basketKey, basket, expPeriod);
					VodafoneLogger
					.log("INFO",
							"Basket data model has been pushed to coherence using generated Unique ID."
							+ expPeriod);
				}else{
					VodafoneLogger.log("DEBUG", "expiryPeriod is null, hence Baket not pushed to coherence: ");
				}
			}catch (ResourceLoadException re){
				// As in createBasket, a config load failure is only logged, so the method returns
				// normally without storing the basket.
				VodafoneLogger.log("ERROR", "Failed to load: DF_NEWCO_VFBASKET_COOKIE_CONF file");

			}
			/*
			 * here we will capture any general exception occurs while storing
			 * the basket object into cache
			 */
			catch (Exception e) {
				VodafoneLogger.log("ERROR", "BAS_0016_0000"+ e.getMessage());
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0016", "0000",e.getMessage(), e);
			}

			endTime = System.currentTimeMillis();
			VodafoneLogger.log("INFO",
					"updateBasket METHOD_END : TIMESTAMP -:TOTAL_TIME_TAKEN_MILLISECONDS3 -"+ (endTime - startTime));	
		}else{
			/* Mandatory Value is missing like basket key */
			VodafoneLogger.log("ERROR",			
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new
			BasketAPIException("BUSSINES_ERROR",
					"BAS_0002", "0000", "Mandatory Field Value Missing", null);
		}
	}


	/**  This method deletes the basket from coherance with basketKey, 
	 *   after that it deletes the basket cookie 
	 * @param basketKey
	 * @param iOnlineUtilities
	 * @throws BasketAPIException 
	 * 
	 */

	@Loggable
	public static void deleteBasket(String basketKey,IOnlineUtilities... iOnlineUtilities) throws BasketAPIException{
		long startTime=0;
		long endTime=0;
		startTime = System.currentTimeMillis();
		String cookieName = null;
		IOnlineUtilities onlineUtiles=null;
		VodafoneLogger.log("INFO", "Delete Basket overloaded method started.");
		// Null, empty or whitespace-only keys give BAS_0002 before any removal is attempted.
		if(basketKey!=null && !basketKey.trim().isEmpty()){
			/*
			 * Step i): Delete the basket from Coherence
			 */
			try{
				// The cache entry is removed first, so it is gone even when the cookie steps below
				// then fail.
				ProductSchemaCacheClient.remove("BasketCache", basketKey);
				VodafoneLogger.log("INFO", "Basket object has been removed successfully for the key ."+basketKey);
				VodafoneLogger.log("INFO", "Delete Basket overloaded method ended.");
				VodafoneLogger.log("INFO", "Delete Basket Started.");
				cookieName = BasketUtility.getCookieName("DF_NEWCO_VFBASKET_COOKIE_CONF");
				// Errors thrown in this block are rethrown by the outer catch as BAS_0019. That
				// includes BAS_0022 here and BAS_0018 below.
				try {
					if (null != iOnlineUtilities && iOnlineUtilities.length > 0) {
						onlineUtiles=iOnlineUtilities[0];
					} else {
						onlineUtiles = OnlineUtilitiesFactory.getOnlineUtilityImplClass();
					}
				} catch (OnlineUtilityImplException e) {
					VodafoneLogger.log("ERROR","BAS_0022_"+e.getErrorCode()+ e.getErrorMessage());
					throw new BasketAPIException("BUSSINES_ERROR",
							"BAS_0022",e.getErrorCode(), e.getErrorMessage(), e); 
				}
				if(!onlineUtiles.isCookieExists(cookieName)){
					VodafoneLogger.log("ERROR", "BAS_0018_0000VFBASKET cookie not found");
					throw new
					BasketAPIException("BUSSINES_ERROR",
							"BAS_0018", "0000", "VFBASKET cookie not found", null);
				}else{
					// A false result from deleteCookie is only logged, and the method still
					// completes normally.
					if(onlineUtiles.deleteCookie(cookieName, "DF_NEWCO_VFBASKET_COOKIE_CONF")){
						VodafoneLogger.log("INFO", "Cookie has been invalidated.");
					} else {
						VodafoneLogger.log("INFO", "coookie invalidation failed.");
					}
				}
			}catch(Exception e){
				VodafoneLogger.log("ERROR", "BAS_0019_0000Cookie Removal Exception");
				throw new
				BasketAPIException("BUSSINES_ERROR",
						"BAS_0019", "0000", "Cookie Removal Exception", e);
			}
		}else{
			/* Mandatory Value is missing like basket key */
			VodafoneLogger.log("ERROR",			
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new
			BasketAPIException("BUSSINES_ERROR",
					"BAS_0002", "0000", "Mandatory Field Value Missing", null);
		}
		endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO",
				"deleteBasket METHOD_END : TIMESTAMP -:TOTAL_TIME_TAKEN_MILLISECONDS4-" + (endTime - startTime));
	}

	/**
	 * This method will read the basketKey from the cookie , decrypt it and will return 
	 * it back to caller.
	 * @param iOnlineUtilities
	 * @throws BasketAPIException 
	 * @return String
	 */
	@Loggable
	public static String getBasketKey( IOnlineUtilities... iOnlineUtilities) throws BasketAPIException {

		long startTime=0;
		long endTime=0;
		String cookieName = null;
		IOnlineUtilities onlineUtiles=null;
		String decrypKey = null;
		String encryptKey=null;
		startTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO", "getBasketKey method started.");
		EncryptionUtility encrypUtility=new EncryptionUtility();
		// The cookie name comes from the same config file used by createBasket and deleteBasket.
		// It is used for both the existence check and the read.
		cookieName=BasketUtility.getCookieName("DF_NEWCO_VFBASKET_COOKIE_CONF");
		try {
			if (null != iOnlineUtilities && iOnlineUtilities.length > 0) {
				onlineUtiles=iOnlineUtilities[0];
			} else {
				onlineUtiles = OnlineUtilitiesFactory.getOnlineUtilityImplClass();
			}
		} catch (OnlineUtilityImplException e) {
			VodafoneLogger.log("DEBUG","BAS_0022_"+e.getErrorCode()+ e.getErrorMessage());
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0022", e.getErrorCode(), e.getErrorMessage(), e); 
		}
		// Any failure here reaches the caller as BAS_0018 with the cause attached. That includes a
		// decrypt error and the BAS_0018 thrown below.
		try{
			if(onlineUtiles.isCookieExists(cookieName)){	
				// The raw cookie value is passed through populateKeyToDecrypt before decryption.
				// It is expected to hold the encrypted key written by createBasket.
				encryptKey=BasketUtility.populateKeyToDecrypt(onlineUtiles.getCookieValue(cookieName));
				decrypKey=encrypUtility.decrypt(encryptKey); 
			}else {
				VodafoneLogger.log("INFO", "BAS_0018_0000VFBASKET cookie not found");
				throw new
				BasketAPIException("BUSSINES_ERROR",
						"BAS_0018", "0000", "VFBASKET cookie not found",null);
			}
		}catch(Exception e){
			VodafoneLogger.log("ERROR", "BAS_0018_0000VFBASKET cookie not found");
			throw new
			BasketAPIException("BUSSINES_ERROR",
					"BAS_0018", "0000", "VFBASKET cookie not found",e);
		}

		endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO", "getBasketKey METHOD_END :TOTAL_TIME_TAKEN_MILLISECONDS -"	+ (endTime - startTime));

		// The decrypted value is the cache key used by readBasket, updateBasket and deleteBasket.
		return decrypKey;
	}

	/**
	 * This method will be used in basket management functionalities like upgardes / AddOn etc
	 * 
	 * @param systemInfo
	 * @param customerInfo
	 * @param affiliateId
	 * @throws BasketAPIException 
	 * @return Basket
	 */
	@Loggable
	public static Basket init(SystemInfo systemInfo,
			CustomerInfo customerInfo, String affiliateId) throws BasketAPIException {
		long startTime=0;
		long endTime=0;
		startTime = System.currentTimeMillis();
		Basket upgradeBasket = null;
		/*
		 * Mandatory Check for systemInfo object
		 */
		VodafoneLogger.log("DEBUG", "systemInfo:: "+systemInfo);

		VodafoneLogger.log("DEBUG", "customerInfo:: "+customerInfo);

		VodafoneLogger.log("DEBUG", "affiliateId:: "+affiliateId);
		VodafoneLogger.log("DEBUG", "Inside init method");
		// Only systemInfo is mandatory; a null or invalid one gives BAS_0002.
		if (systemInfo != null && systemInfo.validate()){

			// The new basket is built in memory only. It is not cached until it is passed to
			// createBasket.
			upgradeBasket = new Basket();

			upgradeBasket.setSystemInfo(systemInfo);
			/*
			 * If the customer info object is null then we are not
			 * initializing the customerinfo.
			 */
			if (null != customerInfo) {
				upgradeBasket.setCustomerInfo(customerInfo);
			}
			// A BasketContextInfo is created only when an affiliate id is given; otherwise no
			// context info is set here.
			if (null != affiliateId) {
				upgradeBasket.setBasketContextInfo(new BasketContextInfo());
				upgradeBasket.getBasketContextInfo().setAffiliateId(affiliateId);
			}
			VodafoneLogger.log("DEBUG", "upgradeBasket== "+upgradeBasket);

		}else{//Mandatory value missing
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new
			BasketAPIException("BUSSINES_ERROR",
					"BAS_0002", "0000", "Mandatory Field Value Missing",null);
		}
		endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO", "init METHOD_END : RETURNS - init :TIMESTAMP1 -:TOTAL_TIME_TAKEN_MILLISECONDS4 -"+ (endTime - startTime));
		return upgradeBasket;
	}


	/**
	 * This method will be used for setting the VetOutcome object into Basket
	 * 
	 * 
	 * @param basketKey
	 * @param outcomeCode
	 * @param availableRecurringChargeLimit
	 * @param availableNumberOfConnections
	 * @param creditVetId
	 * @throws BasketAPIException 
	 */
	@Loggable
	public final static void setVetOutcome(String basketKey, String outcomeCode,
			BigDecimal availableRecurringChargeLimit, int availableNumberOfConnections,
			String creditVetId) throws BasketAPIException {
		long startTime=0;
		long endTime=0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:ms",Locale.UK);
		startTime = System.currentTimeMillis();
		// The four object arguments must be non-null or BAS_0002 is thrown.
		// availableNumberOfConnections is a primitive and is not checked.
		VodafoneLogger.log("DEBUG", "Start of setvetOutcome method....");
		/*
		 * Mandatory fields check basketKey, outcomeCode, charge limit and credit vet id not null
		 */
		if (basketKey != null && outcomeCode != null && availableRecurringChargeLimit != null && creditVetId != null  
				){
			// Read, change and write back are separate cache calls with no lock here. A readBasket
			// failure propagates as its own BAS_0011 or BAS_0002.
			Basket basketObj = readBasket(basketKey);

			VetOutcome vetOutcomeObj = new VetOutcome();
			if (null != outcomeCode) {
				vetOutcomeObj.setOutcomeCode(outcomeCode);
			}
			if (null != availableRecurringChargeLimit) {
				vetOutcomeObj.setAvailableRecurringChargeLimit(availableRecurringChargeLimit);
			}
			vetOutcomeObj.setAvailableNumberOfConnections(availableNumberOfConnections);
			if (null != creditVetId) {
				vetOutcomeObj.setCreditVetid(creditVetId);
			}
			/*
			 * This step is for set the vetOutcome object into Basket object.
			 */
			if(null != basketObj){
				// The amend reason and vet outcome are set on the read copy and persist only once
				// updateBasket stores it. Any updateBasket error propagates unchanged.
				basketObj.setReasonForAmend("Vet");
				basketObj.setVetOutcome(vetOutcomeObj);

				updateBasket(basketKey, basketObj);
				VodafoneLogger.log("DEBUG", "VetOutcome is added into basket Object");
				VodafoneLogger.log("DEBUG", "End of setvetOutcome method....");
			}else{
				// Reached when readBasket returns no basket for the key. It is reported with the
				// same BAS_0002 as a missing argument.
				VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
				throw new
				BasketAPIException("BUSSINES_ERROR",
						"BAS_0002", "0000", "Mandatory Field Value Missing",null);
			}
		}else{
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new
			BasketAPIException("BUSSINES_ERROR",
					"BAS_0002", "0000", "Mandatory Field Value Missing",null);
		}
		endTime = System.currentTimeMillis();
		String timeEnd = sdf.format(Calendar.getInstance().getTime());
		VodafoneLogger.log("INFO",
				"setVetOutcome METHOD_END : TIMESTAMP -" + timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS5 -"+ (endTime - startTime));
	}
}
