/*
 * Keeps customer baskets in the named cache BasketCache under a generated transaction ID, carries
 * the encrypted form of that ID in a cookie, and offers static operations to build, read, change,
 * price and discount those baskets. createBasket stores a basket and sets the cookie, getBasketKey
 * turns the cookie back into the plain key, and readBasket, updateBasket and deleteBasket act on
 * the cached entry. The setter-style methods read the whole basket, change it and write it back
 * with updateBasket, so a change counts only once that rewrite has run. The pricing methods walk
 * each sales package's target package and sum the PriceInfo of its optional products, treating
 * sibling products of class Discount as discounts on the product they point at. applyVoucher
 * combines these pieces, and failures are reported as BasketAPIException with BAS_ style codes.
 */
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
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.basket.SalesPackage;
import java.util.Iterator;
import java.util.List;
import com.ixvoza.online.eserv.basket.Discount;
import com.ixvoza.online.eserv.basket.ReservedStockItem;
import com.ixvoza.online.eserv.basket.StockReservationOutcomeResult;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.MerchDiscount;
import com.ixvoza.online.eserv.productcatalog.MerchProduct;
import com.ixvoza.online.eserv.productcatalog.MerchandisingPromotion;
import com.ixvoza.online.eserv.productcatalog.Product;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import com.ixvoza.online.eserv.framework.utility.common.CornFlake8TxnIDGenerator;
import com.ixvoza.online.eserv.framework.utility.common.CornFlakeTxnIDGenerator;
import com.ixvoza.online.eserv.basket.Delivery;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.constants.BasketAPIConstants;
import com.ixvoza.online.eserv.productcatalog.AssetProduct;
import com.ixvoza.online.eserv.productcatalog.OutCome;
import com.ixvoza.online.eserv.api.compatibility.CompatibilityAPI;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.compatibilityRule.CompatabilityRulesEvaluation;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
import com.ixvoza.online.eserv.productcatalog.LineRental;
import com.ixvoza.online.eserv.productcatalog.ServiceProduct;
import com.ixvoza.online.eserv.solr.exception.SQMException;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.solr.SQMQuery;
import com.ixvoza.online.eserv.solr.SQMTemplate;
import com.ixvoza.online.eserv.solr.enums.ResultListType;
import com.ixvoza.online.eserv.solr.factory.SQMFactory;
import com.ixvoza.online.eserv.solr.manager.SolrQueryManager;
import com.ixvoza.online.eserv.solr.response.SQMResponse;
import java.util.Arrays;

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
		// Wall-clock start of the call. It is used only for the elapsed-time log written once the
		// cookie has been created; every failure path throws before that log, so failed calls
		// record no timing.
		long startTime=0;
		long endTime=0;
		startTime = System.currentTimeMillis();
		String basketKey = null;
		String encrypUniqueID = null;
		IOnlineUtilities onlineUtiles=null;
		VodafoneLogger.log("INFO", "Create Basket method started.");
		/**
		 * Check Basket is not null and valid
		 */
		if (basket != null && basket.validate()) {
			// Reached only when the basket is non-null and its own validate() accepts it. A null
			// or invalid basket goes to the final else branch, which raises BAS_0002 before any
			// key is generated, anything is cached or any cookie is set.
			VodafoneLogger.log("INFO", "Cresket method started.");
			try {
				// The varargs parameter lets a caller pass its own IOnlineUtilities. Only the
				// first element is used; with a null or empty array the factory supplies the
				// implementation. A factory failure becomes BAS_0022 carrying the factory's own
				// error code and message.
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
			// The cache key is a fresh transaction ID from BasketUtility. This plain value is what
			// the method returns, while only its encrypted form is placed in the cookie, so the
			// caller holds the key that readBasket, updateBasket and deleteBasket expect.
			basketKey = BasketUtility.generateTransactionID();
			VodafoneLogger.log("INFO", "Basket key generated : "	+ basketKey);
			/* Push the basket datamodel to coherance using uniqueID as key */
			try {
				String fileName=null;
				fileName = "DF_NEWCO_VFBASKET_COOKIE_CONF";
				VodafoneLogger.log("DEBUG", " EServConstants.EXPIRY_VALUE: expiryValue");
				// The cache lifetime comes from the 'expiryValue' entry of the basket cookie
				// configuration. When that entry is absent the basket is not cached, yet the
				// method still goes on to encrypt the key and create the cookie, and it returns
				// the key normally.
				Map<String, String> ucmsDataFile = ResourceLoaderUtility.getConfigFile(fileName);
				String expiryPeriod =ucmsDataFile.get("expiryValue");
				VodafoneLogger.log("DEBUG", " expiryPeriod: "+ expiryPeriod);
				if (null != expiryPeriod) {
					// Long.valueOf throws NumberFormatException for a non-numeric setting such as
					// '30m'; the generic catch below reports that as BAS_0016. The parsed number
					// is handed to putWithTTLValue as the entry's time to live.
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
					VodafoneLogger.log("DEBUG", " expiryPeriod is null, hence Baket not pushed to coherence: ");
				}
			} catch (ResourceLoadException re){
				// A config load failure is reported as BAS_0016, so no cookie is created and no
				// key is returned.
				VodafoneLogger.log("ERROR", " Failed to load: DF_NEWCO_VFBASKET_COOKIE_CONF file ");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0016", "0000", re.getMessage(), re);
			}		
			/*
			 * here we will capture any general exception occurs while storing
			 * the basket object into cache
			 */
			catch (Exception e) {
				// Any other failure while reading the configuration or writing to the cache,
				// including the NumberFormatException from parsing the expiry, is reported as
				// BAS_0016 with sub-code 0000 and the original exception as cause.
				VodafoneLogger.log("ERROR", "BAS_0016_0000"+ e.getMessage());
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0016", "0000",e.getMessage(), e);
			}


			/**
			 * Encrypt the basket key
			 */
			/* Check for key not null */
			if(null != basketKey){
				// The key is encrypted only after the cache write, so if encryption fails with
				// BAS_0017 the basket is already stored under the plain key but no cookie points
				// to it.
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
					// The cookie named in the basket cookie configuration receives the encrypted
					// key. getBasketKey later reads this cookie, passes its value through
					// BasketUtility.populateKeyToDecrypt and decrypts it to recover the same plain
					// key.
					onlineUtiles.createCookie(encrypUniqueID, "DF_NEWCO_VFBASKET_COOKIE_CONF");	
					VodafoneLogger.log("INFO","Cookie created successfully and Basket key added to response");
				}
				VodafoneLogger.log("INFO", "End of Create Basket Overloaded Method successfully");
				endTime = System.currentTimeMillis();
				VodafoneLogger.log("INFO",
						"createBasket METHOD_END : RETURNS -:TOTAL_TIME_TAKEN_MILLISECONDS1 -"+ (endTime - startTime));
			}else{
				// Raised as BAS_0023 only when the generator produced a null key; by then the
				// cache write with that key has already been attempted.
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
		// Callers use this unencrypted key for readBasket, updateBasket and deleteBasket within
		// the same request; later requests recover it from the cookie through getBasketKey.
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
		// A null, empty or whitespace-only key is rejected with BAS_0002 before any cache lookup,
		// so trim() is never called on null.
		if (basketKey != null && !basketKey.trim().isEmpty()){
			// Whatever the cache returns is cast to Basket and returned as is, so a missing entry
			// may come back as null; setVetOutcome, applyVoucher and the other readers check for
			// that themselves. Any exception, including a ClassCastException from a non-Basket
			// entry, is rethrown as BAS_0011.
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
		// The guard checks both arguments for null before calling validate() and trim(), so
		// neither is ever called on null; a failed check raises BAS_0002 and nothing is written.
		VodafoneLogger.log("INFO", "Update Basket overloaded  method Started.");
		/*
		 * Check Basket object and basket key are not null
		 */
		if (basket != null && basketKey != null && basket.validate() && !basketKey.trim().isEmpty()){
			// Writes the whole basket object over any existing entry for the key, using the same
			// 'expiryValue' setting as createBasket for the entry's lifetime. If that setting is
			// missing, the update is skipped and only a debug line is logged, so the caller gets
			// no error.
			try{
				/* Push the basket datamodel to coherance using uniqueID as key */
				String fileName=null;
				fileName = "DF_NEWCO_VFBASKET_COOKIE_CONF";
				VodafoneLogger.log("DEBUG", "EServConstants.EXPIRY_VALUE: expiryValue");
				Map<String, String> ucmsDataFile = ResourceLoaderUtility.getConfigFile(fileName);
				String expiryPeriod =ucmsDataFile.get("expiryValue");
				VodafoneLogger.log("DEBUG", "expiryPeriod: "+expiryPeriod);
				if (null != expiryPeriod) {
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
				// As in createBasket, a config load failure is reported as BAS_0016.
				VodafoneLogger.log("ERROR", "Failed to load: DF_NEWCO_VFBASKET_COOKIE_CONF file");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0016", "0000", re.getMessage(), re);

			}
			/*
			 * here we will capture any general exception occurs while storing
			 * the basket object into cache
			 */
			catch (Exception e) {
				// As in createBasket, any other failure, such as a cache write error or a
				// non-numeric expiry, becomes BAS_0016 with sub-code 0000.
				VodafoneLogger.log("ERROR", "BAS_0016_0000"+ e.getMessage());
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0016", "0000",e.getMessage(), e);
			}

			// Timing is logged only on the success path; both error branches throw first.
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
		// A null or blank key is rejected with BAS_0002 before the cache or cookie is touched.
		if(basketKey!=null && !basketKey.trim().isEmpty()){
			/*
			 * Step i): Delete the basket from Coherence
			 */
			try{
				// The cache entry is removed first and the cookie second. If the cookie step
				// fails, the basket is already gone from the cache. The generic catch around this
				// whole block reports every failure inside it, including the BAS_0022 and BAS_0018
				// thrown here, as BAS_0019 'Cookie Removal Exception' with the original as cause.
				ProductSchemaCacheClient.remove("BasketCache", basketKey);
				VodafoneLogger.log("INFO", "Basket object has been removed successfully for the key ."+basketKey);
				VodafoneLogger.log("INFO", "Delete Basket overloaded method ended.");
				VodafoneLogger.log("INFO", "Delete Basket Started.");
				// The cookie name is resolved from the same configuration that createBasket used
				// to create the cookie, so both refer to the same cookie.
				cookieName = BasketUtility.getCookieName("DF_NEWCO_VFBASKET_COOKIE_CONF");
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
				// A missing cookie is treated as an error rather than ignored; because it is
				// raised inside the try, the caller sees it as BAS_0019.
				if(!onlineUtiles.isCookieExists(cookieName)){
					VodafoneLogger.log("ERROR", "BAS_0018_0000VFBASKET cookie not found");
					throw new
					BasketAPIException("BUSSINES_ERROR",
							"BAS_0018", "0000", "VFBASKET cookie not found", null);
				}else{
					// A false result from deleteCookie is only logged; the method still returns
					// normally after the cache entry has been removed.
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
		// Reached only on success; every failure above throws before this timing log.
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
		// An instance of EncryptionUtility is used here for decrypt, while createBasket calls
		// encrypt statically.
		EncryptionUtility encrypUtility=new EncryptionUtility();
		// Uses the same configuration name as createBasket and deleteBasket, so all three address
		// the same cookie.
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
		try{
			// Reads the cookie value, passes it through BasketUtility.populateKeyToDecrypt and
			// decrypts the result to recover the plain cache key that createBasket returned. Every
			// failure in this block, including decryption errors and the explicit missing-cookie
			// throw, reaches the caller as BAS_0018 'VFBASKET cookie not found'.
			if(onlineUtiles.isCookieExists(cookieName)){	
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

		// A missing cookie throws rather than returning null; the value here is whatever decrypt
		// produced. getOptimizedPackagesForBasket and setPackageValid still check the result for
		// null.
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
		// Only systemInfo is mandatory and must pass its own validate(); customerInfo and
		// affiliateId are optional and simply left unset when null.
		if (systemInfo != null && systemInfo.validate()){

			// The new basket exists only in memory. createBasket is the method in this class that
			// stores a basket and returns its key.
			upgradeBasket = new Basket();

			upgradeBasket.setSystemInfo(systemInfo);
			/*
			 * If the customer info object is null then we are not
			 * initializing the customerinfo.
			 */
			if (null != customerInfo) {
				upgradeBasket.setCustomerInfo(customerInfo);
			}
			if (null != affiliateId) {
				// A BasketContextInfo is created only when an affiliate ID is given, so without
				// one the basket has no context info object at all.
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
		// Created per call and used only for the end-of-method timestamp in the log;
		// SimpleDateFormat is not thread-safe, so sharing one static instance would need locking.
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS",Locale.UK);
		startTime = System.currentTimeMillis();
		VodafoneLogger.log("DEBUG", "Start of setvetOutcome method....");
		/*
		 * Mandatory fields check basketKey, outcomeCode, charge limit and credit vet id not null
		 */
		if (basketKey != null && outcomeCode != null && availableRecurringChargeLimit != null && creditVetId != null  
				){
			// All four object arguments must be non-null; availableNumberOfConnections is a
			// primitive and is accepted as given, including zero or negative values. The basket is
			// read before the outcome is built, so an unknown or blank key fails with readBasket's
			// error first.
			Basket basketObj = readBasket(basketKey);

			// Each field is filled from an argument the guard has already checked, so every field
			// of the new outcome is set.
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
				// The amend reason 'Vet' records why the basket changed;
				// setCustomerRequestedEditOutcome and setStockReservationOutcome set 'Edit' and
				// 'Stock' the same way. The new outcome replaces any earlier one, and updateBasket
				// then rewrites the whole basket under the same key.
				basketObj.setReasonForAmend("Vet");
				basketObj.setVetOutcome(vetOutcomeObj);

				updateBasket(basketKey, basketObj);
				VodafoneLogger.log("DEBUG", "VetOutcome is added into basket Object");
				VodafoneLogger.log("DEBUG", "End of setvetOutcome method....");
			}else{
				// A key with no cached basket is reported with the same BAS_0002 code as a missing
				// argument, so callers cannot tell the two cases apart by code.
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


	/**
	 * Basket price calculations: one-off totals, non-discounted monthly totals and
	 * initial monthly totals with discounts.
	 */



	/**
	 * Sums the one-off cost (net, VAT and gross) of all optional products in the basket.
	 * @param basket - basket reference
	 * @return the total one-off price
	 * @throws BasketAPIException BAS_0002 if the basket is missing or invalid,
	 * BAS_0024 if a sales package or its target package or optional products are missing
	 */
	@Loggable
	public static final PriceInfo calculateBasketPrice(final Basket basket) throws BasketAPIException{

		long startTime = 0;
		long endTime = 0;
		startTime = System.currentTimeMillis();
		VodafoneLogger.log("DEBUG", "In calculateBasketPrice method....");

		// The basket must be non-null and pass validate(); otherwise BAS_0002. A valid basket with
		// no contents or no sales package list is not an error.
		if (null != basket && basket.validate() ){

			// Running sums start at 0.0, so a basket whose products have no one-off cost returns
			// zero totals. BigDecimal addition is exact, and each result keeps the largest scale
			// of its inputs.
			BigDecimal oneOffCostNetSum = new BigDecimal("0.0");
			BigDecimal oneOffCostVatSum = new BigDecimal("0.0");
			BigDecimal oneOffCostGrossSum = new BigDecimal("0.0");
			// When the basket has no contents or no sales package list, this PriceInfo is returned
			// as constructed, with net, VAT and gross never set.
			PriceInfo totOnePrice = new PriceInfo();
			if(null != basket.getBasketContents() && null!=basket.getBasketContents().getSalesPackages()){
				OptionalProduct optionalProduct=null;
				SalesPackage salePackage=null;
				for (Iterator<SalesPackage> iter = basket.getBasketContents().getSalesPackages().iterator(); iter.hasNext();) {
					salePackage=iter.next();
					// A null sales package, a missing target package or a missing optional-product
					// list aborts the whole calculation with BAS_0024 instead of being skipped.
					if(null != salePackage && null!= salePackage.getTargetPackage() && null!=salePackage.getTargetPackage().getOptionalProducts()){
						for (Iterator<OptionalProduct> i = salePackage.getTargetPackage().getOptionalProducts().iterator(); i.hasNext();) {
							optionalProduct = i.next();
							if(null!=optionalProduct.getProductId()){
								VodafoneLogger.log("DEBUG", "optional productID"+optionalProduct.getProductId());}
							
							// Only products with a one-off cost contribute. Inside that cost, net,
							// VAT and gross are each added as they are, so a null component makes
							// BigDecimal.add throw a NullPointerException.
							if (optionalProduct.getOneOffCost() != null){
								VodafoneLogger.log("DEBUG", "getOneOffCost is not null adding to running total");
								if (null != optionalProduct.getOneOffCost().getNet()){
									VodafoneLogger.log("DEBUG", "optionalProduct NetPrice"+optionalProduct.getOneOffCost().getNet());}
								if (null != optionalProduct.getOneOffCost().getVat()){
									VodafoneLogger.log("DEBUG", "optionalProduct VatPrice)"+optionalProduct.getOneOffCost().getVat());}
								if (null != optionalProduct.getOneOffCost().getGross()){
									VodafoneLogger.log("DEBUG", "optionalProduct GrossPrice"+optionalProduct.getOneOffCost().getGross());}

								// Example: one-off costs of (net 10.00, VAT 2.00, gross 12.00) and
								// (net 5.00, VAT 1.00, gross 6.00) give totals of 15.00, 3.00 and
								// 18.00; a product whose one-off cost is null adds nothing.
								oneOffCostNetSum = oneOffCostNetSum.add(optionalProduct.getOneOffCost().getNet());
								oneOffCostVatSum = oneOffCostVatSum.add(optionalProduct.getOneOffCost().getVat());
								oneOffCostGrossSum = oneOffCostGrossSum.add(optionalProduct.getOneOffCost().getGross());
							}

						}
					}else{
						VodafoneLogger.log("ERROR", "BAS_0024_0000Incoming value is null");
						throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000", "Incoming value is null",null);
					}
				}
				VodafoneLogger.log("DEBUG", "calculateBasketPrice Total One off Cost for Net:" + oneOffCostNetSum);
				VodafoneLogger.log("DEBUG", "calculateBasketPrice Total One off Cost for Gross:" + oneOffCostGrossSum);
				VodafoneLogger.log("DEBUG", "calculateBasketPrice Total One off Cost for Vat:" + oneOffCostVatSum);				
				// applyVoucher uses the gross total set here as the threshold figure when it
				// checks discount qualifying costs.
				totOnePrice.setNet(oneOffCostNetSum);
				totOnePrice.setVat(oneOffCostVatSum);
				totOnePrice.setGross(oneOffCostGrossSum);
			}

			VodafoneLogger.log("DEBUG", "End of calculateBasketPrice method....");

			//Set the end time to find the total time taken by the method
			endTime = System.currentTimeMillis();
			VodafoneLogger.log("INFO", "calculateBasketPrice METHOD_END : RETURNS -:"
					+ "TOTAL_TIME_TAKEN_MILLISECONDS6"+" -" + (endTime-startTime));
			return totOnePrice;
		}else{
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000", "Mandatory Field Value Missing",null);
		}

	}


	/**
	 * Sums the monthly cost (net, VAT and gross) of all optional products in the basket,
	 * without applying any discount.
	 * @param basket - basket reference
	 * @return the total monthly price
	 * @throws BasketAPIException BAS_0002 if the basket is missing or invalid,
	 * BAS_0024 if a sales package or its target package or optional products are missing
	 */
	@Loggable
	public static final PriceInfo calculateNonDiscountedMonthlyCost(final Basket basket) throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;
		startTime = System.currentTimeMillis();
		VodafoneLogger.log("DEBUG", "Start of calculateNonDiscountedMonthlyCost method....");

		// Same validation, traversal and BAS_0024 rule as calculateBasketPrice, but summing
		// getMonthlyCost() and ignoring any discount data on the products.
		if (basket != null && basket.validate() ){

			// Starting at zero means a basket whose products have no monthly cost returns zero
			// totals rather than unset fields.
			BigDecimal monthlyCostNetSum = new BigDecimal("0.0");
			BigDecimal monthlyCostVatSum = new BigDecimal("0.0");
			BigDecimal monthlyCostGrossSum = new BigDecimal("0.0");
			PriceInfo totMonPrice = new PriceInfo(); 

			if(null != basket.getBasketContents() && null!=basket.getBasketContents().getSalesPackages()){

				SalesPackage salePackage=null;
				OptionalProduct optionalProduct=null;
				for (Iterator<SalesPackage> iter = basket.getBasketContents().getSalesPackages().iterator(); iter.hasNext();) {
					salePackage=iter.next();
					if(null != salePackage && null!= salePackage.getTargetPackage() && null!=salePackage.getTargetPackage().getOptionalProducts()){
						for (Iterator<OptionalProduct> i = salePackage.getTargetPackage().getOptionalProducts().iterator(); i.hasNext();) {
							optionalProduct = i.next();
							// Example: monthly costs of (net 20.00, VAT 4.00, gross 24.00) and
							// (net 10.00, VAT 2.00, gross 12.00) sum to 30.00, 6.00 and 36.00,
							// whatever discount products sit beside them.
							if (optionalProduct.getMonthlyCost() != null){	
								VodafoneLogger.log("DEBUG", "getMonthlyCost is not null adding to running total");	
								monthlyCostNetSum = monthlyCostNetSum.add(optionalProduct.getMonthlyCost().getNet());
								monthlyCostVatSum = monthlyCostVatSum.add(optionalProduct.getMonthlyCost().getVat());
								monthlyCostGrossSum = monthlyCostGrossSum.add(optionalProduct.getMonthlyCost().getGross());
							}
						}
					}else{
						VodafoneLogger.log("ERROR", "BAS_0024_0000Incoming value is null");
						throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000", "Incoming value is null",null);
					}
				}
				VodafoneLogger.log("DEBUG", "calculateBasketPrice Total monthly Cost for Net:" + monthlyCostNetSum);
				VodafoneLogger.log("DEBUG", "calculateBasketPrice Total monthly Cost for Vat:" + monthlyCostVatSum);
				VodafoneLogger.log("DEBUG", "calculateBasketPrice Total monthly Cost for Gross:" + monthlyCostGrossSum);

				totMonPrice.setNet(monthlyCostNetSum);
				totMonPrice.setVat(monthlyCostVatSum);
				totMonPrice.setGross(monthlyCostGrossSum);
			}

			VodafoneLogger.log("DEBUG", "End of calculateNonDiscountedMonthlyCost method....");

			//Set the end time to find the total time taken by the method
			endTime = System.currentTimeMillis();
			VodafoneLogger.log("INFO", "calculateNonDiscountedMonthlyCost METHOD_END : RETURNS -totMonPrice :TIMESTAMP12"
					+" -:"
					+ "TOTAL_TIME_TAKEN_MILLISECONDS7"+" -" + (endTime-startTime));
			return totMonPrice;
		}else{
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000", "Mandatory Field Value Missing",null);
		}

	}

	/**
	 * Sums the monthly cost of all optional products in the basket, applying percentage or
	 * GBP discounts of line rental products; VAT is the difference of gross and net.
	 * @param basket - basket reference
	 * @return the initial monthly price
	 * @throws BasketAPIException BAS_0002 if the basket is missing or invalid,
	 * BAS_0024 if a sales package or its target package or optional products are missing
	 */
	@Loggable
	public static final PriceInfo calculateInitialMonthlyCost(final Basket basket) throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;
		startTime = System.currentTimeMillis();
		// Set per optional product; when still false after the sibling search, the product is
		// added at its full monthly price.
		boolean discountFound = false;
		VodafoneLogger.log("DEBUG", "Start of calculateInitialMonthlyCost method....");

		// Validation matches the other price methods: a null or invalid basket raises BAS_0002.
		if (basket != null && basket.validate() ){
			BigDecimal monthlyCostNetSum = new BigDecimal("0.0");
			BigDecimal monthlyCostVatSum = null;
			BigDecimal monthlyCostGrossSum = new BigDecimal("0.0");			
			BigDecimal tempDiscountNet =  new BigDecimal("0.0");
			BigDecimal tempDiscountGross =  new BigDecimal("0.0");
			PriceInfo price = new PriceInfo();

			// Both configured lists are upper-cased so the class and catalog checks below ignore
			// case. A missing key yields an empty list, and then no product qualifies for a
			// discount.
			List<String> lineRentalClasses = getListInUpperCase(getConfigListData("DF_NEWCO_BASKET_HARDWARE_CONFIG","line_rental_classes"));
			VodafoneLogger.log("DEBUG", "lineRentalClasses Configured : " + lineRentalClasses);	
			List<String> lineRentalCatalogNames = getListInUpperCase(getConfigListData("DF_NEWCO_BASKET_HARDWARE_CONFIG","line_rental_catalogNames"));
			VodafoneLogger.log("DEBUG", "lineRentalCatalogNames configured: " + lineRentalCatalogNames);

			// With no contents or package list, price is returned with none of its fields set and
			// VAT is never derived.
			if(null != basket.getBasketContents() && null!=basket.getBasketContents().getSalesPackages()){
				VodafoneLogger.log("DEBUG", "Sales package is not null");

				SalesPackage salePackage=null;
				for (Iterator<SalesPackage> iter = basket.getBasketContents().getSalesPackages().iterator(); iter.hasNext();) {
					salePackage=iter.next();
					if(null != salePackage && null!= salePackage.getTargetPackage() && null!=salePackage.getTargetPackage().getOptionalProducts()){
						VodafoneLogger.log("DEBUG", "optional products is not null");	
						VodafoneLogger.log("DEBUG", "salePackage Product"+ salePackage.getTargetPackage().getOptionalProducts());
						for (Iterator<OptionalProduct> i = salePackage.getTargetPackage().getOptionalProducts().iterator(); i.hasNext();) {

							OptionalProduct optionalProduct = i.next();
							// Each optional product with a monthly cost is either added at full
							// price because it carries its own Discount, or searched for a sibling
							// discount product in the same target package.
							discountFound = false;
							VodafoneLogger.log("DEBUG", "Checking discount for product:::: "+optionalProduct.getProductId());
							if (optionalProduct.getMonthlyCost() != null){

								VodafoneLogger.log("DEBUG", "getMonthlyCost is not null");
								// Only products without a Discount object of their own look for a
								// sibling discount.
								if (optionalProduct.getDiscount()==null){
									VodafoneLogger.log("DEBUG", "getDiscount is null::calculating discount");	
									VodafoneLogger.log("DEBUG", "Inside Discount null:" +optionalProduct.getProductId());

									// The inner scan looks for a sibling whose parent reference
									// equals this product's line ID, or equals this product's own
									// parent reference, and whose class is exactly 'Discount'. The
									// first such sibling ends the scan through the break below,
									// whether or not its discount is then applied.
									for (Iterator<OptionalProduct> j = salePackage.getTargetPackage().getOptionalProducts().iterator(); j.hasNext();) {
										VodafoneLogger.log("DEBUG", "Searching if there is a corresponding optional product whose discount is a parent or at same level");	
										VodafoneLogger.log("DEBUG", "Inside Discount null"+salePackage.getTargetPackage().getOptionalProducts());
										OptionalProduct innerOptionalProduct = j.next();
										// Comparing line IDs skips the product itself during the
										// sibling search.
										if(!innerOptionalProduct.getProductLineId().equals(optionalProduct.getProductLineId())){
											VodafoneLogger.log("DEBUG", "InnerOptionalProduct"+innerOptionalProduct.getProductLineId());
											VodafoneLogger.log("DEBUG", "InnerOptionalProduct:"+optionalProduct.getProductLineId());
											if(null==innerOptionalProduct.getParentProductLineRef() || null==optionalProduct.getProductLineId() || null==innerOptionalProduct.getProductClass())
											{
												VodafoneLogger.log("DEBUG","ParentProductLineRef || ProductLineId || ProductClass :: is null");
												continue;
											}
											// A discount sibling either hangs directly off this
											// product or shares this product's parent, so a
											// discount attached to a plan's parent also reaches
											// the plan's other children.
											if((innerOptionalProduct.getParentProductLineRef() != null && innerOptionalProduct.getParentProductLineRef().equals(optionalProduct.getProductLineId()) && innerOptionalProduct.getProductClass().equals("Discount"))||(innerOptionalProduct.getParentProductLineRef() != null && innerOptionalProduct.getParentProductLineRef().equals(optionalProduct.getParentProductLineRef()) && innerOptionalProduct.getProductClass().equals("Discount")))
											{
												VodafoneLogger.log("DEBUG", "Product has discount checking if thetype is Percentage or GBP");
												// A sibling whose Discount exists but carries no
												// type is passed over and the search goes on to the
												// next sibling.
												if((null != innerOptionalProduct.getDiscount()) && (null == innerOptionalProduct.getDiscount().getType()))
												{
													VodafoneLogger.log("DEBUG", "Product discount type is null");
													continue;
												}
												else{
													// The discount is applied only when the discounted
													// product's class is one of line_rental_classes and
													// its catalog name contains one of
													// line_rental_catalogNames. When either check fails,
													// the break still ends the search with discountFound
													// false, so the full price is added.
													if (lineRentalClasses.contains(optionalProduct.getProductClass().toUpperCase()) && containsCatalogName(optionalProduct.getCatalogName(), lineRentalCatalogNames))
													{
														if (innerOptionalProduct.getDiscount().getType().equalsIgnoreCase("Percentage")){
															VodafoneLogger.log("DEBUG", "Product discount type is Percentage");
															discountFound = true;
															if(null!=innerOptionalProduct.getDiscount().getAmount()){
																// The percentage is turned into a fraction, for
																// example 25 becomes 0.25. Division by 100 always
																// terminates, so divide without a scale cannot throw
																// here. A missing amount leaves the fraction at zero
																// and the product at full price.
																tempDiscountNet = innerOptionalProduct.getDiscount().getAmount().divide(new BigDecimal(100));
																VodafoneLogger.log("DEBUG", "temp discount for net after dividing with 100 : "+tempDiscountNet);
																tempDiscountGross = innerOptionalProduct.getDiscount().getAmount().divide(new BigDecimal(100));
																VodafoneLogger.log("DEBUG", "temp discount for gross after dividing with 100 : "+tempDiscountGross);
															}else{
																tempDiscountNet = BigDecimal.ZERO;
																tempDiscountGross = BigDecimal.ZERO;
																VodafoneLogger.log("DEBUG", "OptionalProduct Discount amount is null");
															}
															// Percentage example: with 0.25, a monthly net of
															// 20.00 has 5.00 removed, so 15.00 is added to the
															// net total.
															tempDiscountNet = optionalProduct.getMonthlyCost().getNet().multiply(tempDiscountNet);
															VodafoneLogger.log("DEBUG", "amount to be subtracted from net:: "+tempDiscountNet);
															if(null!=optionalProduct.getMonthlyCost().getNet()){
																monthlyCostNetSum = monthlyCostNetSum.add(optionalProduct.getMonthlyCost().getNet().subtract(tempDiscountNet));
																VodafoneLogger.log("DEBUG", "Net amount after applying discount:: "+(optionalProduct.getMonthlyCost().getNet().subtract(tempDiscountNet)));
															}else{
																VodafoneLogger.log("DEBUG", "OptionalProduct Monthlycost :: net amount value is null");	
															}

															// The same fraction is applied to gross: 0.25 on
															// 24.00 removes 6.00, adding 18.00 to the gross
															// total.
															tempDiscountGross = optionalProduct.getMonthlyCost().getGross().multiply(tempDiscountGross);
															VodafoneLogger.log("DEBUG", "amount to be subtracted from Gross : "+tempDiscountGross);
															if(null!=optionalProduct.getMonthlyCost().getGross()){
																monthlyCostGrossSum = monthlyCostGrossSum.add(optionalProduct.getMonthlyCost().getGross().subtract(tempDiscountGross));
																VodafoneLogger.log("DEBUG", "Gross amount after applying discount :"+(optionalProduct.getMonthlyCost().getGross().subtract(tempDiscountGross)));
															}else{
																VodafoneLogger.log("DEBUG","OptionalProduct Monthlycostgross amount is null");
															}
														}																
														else if(innerOptionalProduct.getDiscount().getType().equalsIgnoreCase("GBP")){
															VodafoneLogger.log("DEBUG","Product discount type is GBP");
															// GBP discounts are a fixed amount per month taken
															// off the net price as given, and off the gross
															// price after adding VAT.
															discountFound = true;

															if(null!=optionalProduct.getMonthlyCost().getNet()){
																// the net price of the plan minus the GBP discount
																monthlyCostNetSum = monthlyCostNetSum.add(optionalProduct.getMonthlyCost().getNet().subtract(innerOptionalProduct.getDiscount().getAmount()));
																VodafoneLogger.log("DEBUG","monthlyCostNetSum: "+(optionalProduct.getMonthlyCost().getNet().subtract(innerOptionalProduct.getDiscount().getAmount())));
															}else{
																VodafoneLogger.log("DEBUG","OptionalProduct Monthlycost net amount is null");	
															}

															//add vat
															tempDiscountNet = innerOptionalProduct.getDiscount().getAmount().multiply(BigDecimal.ONE.add(null != innerOptionalProduct.getVatCode() ? innerOptionalProduct.getVatCode() : BigDecimal.ZERO));
															VodafoneLogger.log("DEBUG","tempDiscountNet : "+tempDiscountNet);
															monthlyCostGrossSum = monthlyCostGrossSum.add(optionalProduct.getMonthlyCost().getGross().subtract(tempDiscountNet));
															VodafoneLogger.log("DEBUG","monthlyCostGross : "+(optionalProduct.getMonthlyCost().getGross()));
															VodafoneLogger.log("DEBUG","monthlyCostGrossSum : "+(optionalProduct.getMonthlyCost().getGross().subtract(tempDiscountNet)));
														}
													}
													VodafoneLogger.log("DEBUG", "Entering Break : ");
													// Reached for the first qualifying Discount-class
													// sibling in every case, so later siblings are never
													// considered for this product.
													break;
												}
											}
										}
									}
									// No applied sibling discount, so the product's undiscounted
									// monthly net and gross are added.
									if(!discountFound){
										VodafoneLogger.log("DEBUG", "Discount child product not found so taking the actual value ofthe monthly price");
										monthlyCostNetSum = monthlyCostNetSum.add(optionalProduct.getMonthlyCost().getNet());									
										VodafoneLogger.log("DEBUG","Non Disconunt OptionalProduct discount is not null"+optionalProduct.getMonthlyCost().getNet());

										VodafoneLogger.log("DEBUG","Non Discount OptionalProduct Monthly is not null"+optionalProduct.getMonthlyCost().getGross());
										monthlyCostGrossSum = monthlyCostGrossSum.add(optionalProduct.getMonthlyCost().getGross());
									}
								}
								else{
									// A product carrying its own Discount object is added at full
									// price; this method applies only sibling discount products,
									// never that object.
									discountFound = false;
									VodafoneLogger.log("DEBUG", "OptionalProduct discount is not null:");
									VodafoneLogger.log("DEBUG","OptionalProduct discount is not null"+optionalProduct.getMonthlyCost().getNet());

									monthlyCostNetSum = monthlyCostNetSum.add(optionalProduct.getMonthlyCost().getNet());									
									VodafoneLogger.log("DEBUG","OptionalProduct Monthly is not null"+optionalProduct.getMonthlyCost().getGross());
									monthlyCostGrossSum = monthlyCostGrossSum.add(optionalProduct.getMonthlyCost().getGross());
								}
							}
						}	
					}else{
						VodafoneLogger.log("ERROR", "BAS_0024_0000Incoming value is null");
						throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000", "Incoming value is null",null);
					}
				}	
				VodafoneLogger.log("DEBUG", "calculateInitialMonthlyCost Total monthly Cost for Net:" + monthlyCostNetSum);
				VodafoneLogger.log("DEBUG", "calculateInitialMonthlyCost Total monthly Cost for Vat:" + monthlyCostVatSum);
				VodafoneLogger.log("DEBUG", "calculateInitialMonthlyCost Total monthly Cost for Gross:" + monthlyCostGrossSum);

				// VAT is derived as gross minus net over the whole basket instead of being summed
				// per product. Example: totals of net 15.00 and gross 18.00 give VAT 3.00.
				monthlyCostVatSum = monthlyCostGrossSum.subtract(monthlyCostNetSum);
				VodafoneLogger.log("DEBUG", "calculateInitialMonthlyCost Total Vat:" + monthlyCostVatSum);
				price.setNet(monthlyCostNetSum);
				price.setVat(monthlyCostVatSum);
				price.setGross(monthlyCostGrossSum);
			}

			VodafoneLogger.log("DEBUG", "End of calculateInitialMonthlyCost method....");

			//Set the end time to find the total time taken by the method
			endTime = System.currentTimeMillis();
			VodafoneLogger.log("INFO", "calculateInitialMonthlyCost METHOD_END : RETURNS -price"
					+" :TIMESTAMP2"
					+" -:"
					+ "TOTAL_TIME_TAKEN_MILLISECONDS8"+" -" + (endTime-startTime));
			return price;

		}else{
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000", "Mandatory Field Value Missing",null);
		}

	}



    /**
     * Used to calculate initial monthly cost and savings from basket.
     * <p>
     * 
     * @param basket
     * @throws BasketAPIException
     * @return PriceInfo[] - the total initial monthly cost and the total
     *         net,gross,vat saving from all OptionalProducts in basket.
     */
    @Loggable
    public static final PriceInfo[] calculateInitialMonthlyCostAndSavings(final Basket basket) throws BasketAPIException {

        long startTime = 0;
        long endTime = 0;

        startTime = System.currentTimeMillis();
        boolean discountFound = false;
        VodafoneLogger.log("DEBUG", "Start of calculateInitialMonthlyCostAndSavings method....");
        // Unlike the other price methods, validation happens once up front and the rest of the
        // method runs without an enclosing else.
        if (basket == null || !basket.validate()) {
            VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
            throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000", "Mandatory Field Value Missing", null);
        }

        // Element 0 receives the discounted monthly cost and element 1 the savings over each
        // discount's duration. Both elements are always filled; with no sales packages their
        // fields are simply left unset.
        final PriceInfo[] priceInfo = new PriceInfo[2];
        final PriceInfo totalInitialMonthlyCost = new PriceInfo();
        final PriceInfo totalSaving = new PriceInfo();

        // Per-product working values follow; each is reset to zero before a product is examined,
        // so nothing carries over from the previous product.
        BigDecimal discountPercent = null;
        BigDecimal totalNetSaving = new BigDecimal("0.0");
        BigDecimal totalGrossSaving = new BigDecimal("0.0");
        BigDecimal totalVatSaving = new BigDecimal("0.0");
        BigDecimal discountAmount = null;
        BigDecimal optMonthlyCostGross = null;
        BigDecimal optMonthlyCostNet = null;

        BigDecimal netSaving = BigDecimal.ZERO;
        BigDecimal grossSaving = BigDecimal.ZERO;
        BigDecimal netAfterDiscount = BigDecimal.ZERO;
        BigDecimal netDiscount = BigDecimal.ZERO;
        BigDecimal grossDiscount = BigDecimal.ZERO;
        BigDecimal vat = BigDecimal.ZERO;
        BigDecimal vatAfterDiscount = BigDecimal.ZERO;
        BigDecimal vatSaving = BigDecimal.ZERO;
        BigDecimal grossAfterDiscount = BigDecimal.ZERO;
        // Running totals across every package. Here VAT is summed per product, as gross minus net
        // after any discount.
        BigDecimal totalNet = BigDecimal.ZERO;
        BigDecimal totalGross = BigDecimal.ZERO;
        BigDecimal totalVat = BigDecimal.ZERO;
        BigDecimal vatCode = BigDecimal.ZERO;
        BigDecimal netSavForDurationOfDiscount = BigDecimal.ZERO;
        BigDecimal grossSavingForDurationOfDiscount = BigDecimal.ZERO;
        BigDecimal vatSavingForDurationOfDiscount = BigDecimal.ZERO;
        String discountType = null;
        String discountDurationUOM = null;
        BigDecimal discountDurationValue = BigDecimal.ZERO;

        String optionalProductId = null;
        String innerOptionalProductId = null;

        Discount discount = null;

        // As in calculateInitialMonthlyCost, the configured class and catalog lists are
        // upper-cased for case-insensitive matching; an empty list means no product qualifies.
        List<String> lineRentalClasses = getConfigListData("DF_NEWCO_BASKET_HARDWARE_CONFIG", "line_rental_classes");
        lineRentalClasses = getListInUpperCase(lineRentalClasses);
        VodafoneLogger.log("DEBUG", "lineRentalClasses Configured :: " + lineRentalClasses);

        List<String> lineRentalCatalogNames = getConfigListData("DF_NEWCO_BASKET_HARDWARE_CONFIG",
                "line_rental_catalogNames");
        lineRentalCatalogNames = getListInUpperCase(lineRentalCatalogNames);
        VodafoneLogger.log("DEBUG", "lineRentalCatalogNames Configured::: " + lineRentalCatalogNames);

        // A basket with no contents or package list returns two empty PriceInfo objects instead of
        // failing.
        if (null != basket.getBasketContents() && null != basket.getBasketContents().getSalesPackages()) {
            for (SalesPackage salePackage : basket.getBasketContents().getSalesPackages()) {
                if (null == salePackage || null == salePackage.getTargetPackage()
                        || null == salePackage.getTargetPackage().getOptionalProducts()) {
                    VodafoneLogger.log("ERROR", "BAS_0024_0000Incoming value is null");
                    throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000", "Incoming value is null", null);
                }

                VodafoneLogger.log("DEBUG", "Checking discount for Salespackage Promotion: "
                        + salePackage.getTargetPackage().getPromotionId());

                for (OptionalProduct optionalProduct : salePackage.getTargetPackage().getOptionalProducts()) {
                    if (optionalProduct != null) {
                        optionalProductId = optionalProduct.getProductId();
                        VodafoneLogger.log("DEBUG", "Checking discount for Optional Product : " + optionalProductId);
                    }

                    // A null product or one without a monthly cost is skipped rather than failing
                    // the calculation.
                    if (optionalProduct == null || null == optionalProduct.getMonthlyCost()) {
                        VodafoneLogger.log("DEBUG", "Monthly Cost not set for Product : " + optionalProductId);
                        continue;
                    }

                    // Net and gross are cached once per product; either may be null, and each
                    // later step checks for that separately.
                    if (optionalProduct.getMonthlyCost() != null) {
                        optMonthlyCostNet = optionalProduct.getMonthlyCost().getNet();
                        optMonthlyCostGross = optionalProduct.getMonthlyCost().getGross();
                    }

                    // Reset for every product so discounts, savings and VAT figures from the
                    // previous product cannot leak into this one.
                    discountFound = false;
                    discountPercent = BigDecimal.ZERO;
                    netDiscount = BigDecimal.ZERO;
                    grossDiscount = BigDecimal.ZERO;
                    netSaving = BigDecimal.ZERO;
                    vatSaving = BigDecimal.ZERO;
                    grossSaving = BigDecimal.ZERO;
                    netAfterDiscount = BigDecimal.ZERO;
                    grossAfterDiscount = BigDecimal.ZERO;
                    vatAfterDiscount = BigDecimal.ZERO;
                    netSavForDurationOfDiscount = BigDecimal.ZERO;
                    grossSavingForDurationOfDiscount = BigDecimal.ZERO;
                    vatSavingForDurationOfDiscount = BigDecimal.ZERO;
                    vat = BigDecimal.ZERO;

                    // As in calculateInitialMonthlyCost, only products without their own Discount
                    // object search for a sibling discount.
                    if (null == optionalProduct.getDiscount()) {

                        VodafoneLogger.log("DEBUG", "Discount not set, hence calculating discount for Product: "
                                + optionalProductId);

                        for (OptionalProduct innerOptionalProduct : salePackage.getTargetPackage()
                                .getOptionalProducts()) {

                            // vatCode and the duration are reset for each sibling, so a sibling
                            // without a VAT code uses zero instead of the previous sibling's
                            // value.
                            if (innerOptionalProduct != null) {
                                innerOptionalProductId = innerOptionalProduct.getProductId();
                                vatCode = BigDecimal.ZERO;
                                discountDurationValue = BigDecimal.ZERO;

                                if (innerOptionalProduct.getVatCode() != null) {
                                    vatCode = innerOptionalProduct.getVatCode();
                                }
                                VodafoneLogger.log("DEBUG", "Checking optional product: " + innerOptionalProductId
                                        + ", if discount is a parent or at same level");
                            }
                            // Skips null siblings and the product itself, identified by its line
                            // ID.
                            if (innerOptionalProduct == null
                                    || innerOptionalProduct.getProductLineId()
                                            .equals(optionalProduct.getProductLineId())) {
                                continue;
                            }

                            // A sibling without a parent reference or class, or a product without
                            // a line ID, cannot be matched and is skipped with its fields logged.
                            if (null == innerOptionalProduct.getParentProductLineRef()
                                    || null == optionalProduct.getProductLineId()
                                    || null == innerOptionalProduct.getProductClass()) {
                                VodafoneLogger.log("DEBUG", "--- InnerOptionalProduct: - ParentProductLineRef: "
                                        + innerOptionalProduct.getParentProductLineRef() + " , ProductClass: "
                                        + innerOptionalProduct.getProductClass());
                                VodafoneLogger.log("DEBUG", "--- OptionalProduct - ProductLineId: "
                                        + optionalProduct.getProductLineId() + " , ProductLineRef: "
                                        + optionalProduct.getParentProductLineRef());
                                continue;
                            }

                            // Same matching rule as calculateInitialMonthlyCost: the sibling must
                            // be of class 'Discount' and point either at this product's line ID or
                            // at this product's own parent.
                            if ((innerOptionalProduct.getParentProductLineRef() != null
                                    && innerOptionalProduct.getParentProductLineRef().equals(
                                            optionalProduct.getProductLineId()) && innerOptionalProduct
                                    .getProductClass().equals("Discount"))
                                    || (innerOptionalProduct.getParentProductLineRef() != null
                                            && innerOptionalProduct.getParentProductLineRef().equals(
                                                    optionalProduct.getParentProductLineRef()) && innerOptionalProduct
                                            .getProductClass().equals("Discount"))) {
                                VodafoneLogger.log("DEBUG", "Product :: " + innerOptionalProductId
                                        + " has discount. Checking if the" + " type is Percentage or GBP");

                                // Here a sibling with no Discount at all, or with an untyped one,
                                // is skipped and the search continues with the next sibling.
                                if (null == innerOptionalProduct.getDiscount()
                                        || null == innerOptionalProduct.getDiscount().getType()) {
                                    VodafoneLogger.log("DEBUG", "Product's discount type is Null");
                                    continue;
                                }

                                // Check if the class and the catalog name are
                                // present in the configured lists

                                if ((innerOptionalProduct.getDiscount() != null)
                                        && (lineRentalClasses.contains(optionalProduct.getProductClass().toUpperCase()))

                                        && (containsCatalogName(optionalProduct.getCatalogName(), lineRentalCatalogNames))) {

                                    // The discount is applied only when the discounted product's
                                    // class is configured and its catalog name contains a
                                    // configured name; otherwise the else branch logs the reason
                                    // and the break ends the search.
                                    discount = innerOptionalProduct.getDiscount();
                                    discountAmount = discount.getAmount();
                                    discountType = discount.getType();
                                    discountDurationUOM = discount.getDurationUOM();

                                    // The duration is converted to months: 'Months' keeps the
                                    // value, 'Years' is multiplied by 12 (2 years become 24), any
                                    // other unit gives zero, and a missing value leaves zero. With
                                    // zero months the monthly cost is still discounted but the
                                    // recorded saving is zero.
                                    if (discount.getDurationValue() != null) {
                                        discountDurationValue = new BigDecimal(discount.getDurationValue());
                                        if ("Months".equalsIgnoreCase(discountDurationUOM)) {
                                            VodafoneLogger.log("DEBUG", "discountDurationValue in months: "
                                                    + discountDurationValue);
                                        } else if ("Years".equalsIgnoreCase(discountDurationUOM)) {
                                            VodafoneLogger.log("DEBUG", "discountDurationValue in Years: "
                                                    + discountDurationValue);
                                            discountDurationValue = discountDurationValue.multiply(new BigDecimal("12"));
                                            VodafoneLogger.log("DEBUG", "discountDurationValue converted to months: "
                                                    + discountDurationValue);
                                        } else {
                                            discountDurationValue = BigDecimal.ZERO;
                                        }
                                    }

                                    VodafoneLogger.log("DEBUG", "discountAmount: " + discountAmount);
                                    VodafoneLogger.log("DEBUG", "discountType: " + discountType);
                                    VodafoneLogger.log("DEBUG", "discountDurationValue in months:: "
                                            + discountDurationValue);

                                    // Only 'Percentage' and 'GBP' types, compared ignoring case,
                                    // are applied; any other type leaves discountFound false and
                                    // the product is added at full price.
                                    if ("Percentage".equalsIgnoreCase(discountType)) {

                                        VodafoneLogger.log(
                                                "DEBUG",
                                                "Product : " + innerOptionalProductId
                                                        + " has discount type as Percentage"
                                                        + ":: calculating monthlyCost for PRODUCT:"
                                                        + optionalProductId);

                                        discountFound = true;

                                        if (null != discountAmount) {
                                            // The amount is a percentage, so 10 becomes 0.10. With
                                            // a missing amount the fraction stays at its reset
                                            // value of zero, so the product is counted at full
                                            // price and still marked as discounted.
                                            discountPercent = discountAmount.divide(new BigDecimal(100));

                                            VodafoneLogger.log("DEBUG", "Discount :" + discountPercent);
                                        } else {
                                            VodafoneLogger.log("DEBUG", "OptionalProduct Discount: amount is null:");
                                        }

                                        /************************************************************************************/
                                        /** Finding NET amount, saving and totalNet. */
                                        /************************************************************************************/
                                        if (null != optMonthlyCostNet) {
                                            // Worked case: net 20.00 and 10% for 6 months gives a
                                            // reduction of 2.00, a net after discount of 18.00
                                            // added to the total, a monthly net saving of 2.00 and
                                            // 12.00 over the term. A null net adds nothing to the
                                            // net total for this product.
                                            netDiscount = optMonthlyCostNet.multiply(discountPercent);
                                            VodafoneLogger
                                                    .log("DEBUG", "Amount to be subtracted from net:: " + netDiscount);
                                            netAfterDiscount = optMonthlyCostNet.subtract(netDiscount);
                                            totalNet = totalNet.add(netAfterDiscount);
                                            /* Addition of NET Saving to TOTAL SAVING */
                                            netSaving = optMonthlyCostNet.subtract(netAfterDiscount);
                                            netSavForDurationOfDiscount = netSaving.multiply(discountDurationValue);
                                            totalNetSaving = totalNetSaving.add(netSavForDurationOfDiscount);

                                            VodafoneLogger.log("DEBUG", "Net amount Before applying discount::: "
                                                    + optMonthlyCostNet);
                                            VodafoneLogger.log("DEBUG", "Net amount After applying discount::: "
                                                    + netAfterDiscount);
                                            VodafoneLogger.log("DEBUG", "Net Saving::: " + netSaving);
                                            VodafoneLogger.log("DEBUG", "Net Saving for discount duration of "
                                                    + discountDurationValue + " months : "
                                                    + netSavForDurationOfDiscount);
                                        } else {
                                            VodafoneLogger.log("DEBUG",
                                                    "OptionalProduct Monthlycost net amount value is null");
                                        }

                                        /************************************************************************************/
                                        /** Finding GROSS amount, saving and totalGross. */
                                        /************************************************************************************/
                                        if (null != optMonthlyCostGross) {
                                            // Same arithmetic on gross: 24.00 at 10% becomes
                                            // 21.60, a saving of 2.40 per month and 14.40 over 6
                                            // months.
                                            grossDiscount = optMonthlyCostGross.multiply(discountPercent);
                                            VodafoneLogger.log("DEBUG", "Amount to be subtracted from Gross : "
                                                    + grossDiscount);
                                            grossAfterDiscount = optMonthlyCostGross.subtract(grossDiscount);
                                            totalGross = totalGross.add(grossAfterDiscount);

                                            /* Addition of GROSS Saving to TOTAL SAVING */
                                            grossSaving = optMonthlyCostGross.subtract(grossAfterDiscount);
                                            grossSavingForDurationOfDiscount = grossSaving.multiply(discountDurationValue);
                                            totalGrossSaving = totalGrossSaving.add(grossSavingForDurationOfDiscount);

                                            VodafoneLogger.log("DEBUG", "Gross amount Before applying discount ::"
                                                    + optMonthlyCostGross);
                                            VodafoneLogger.log("DEBUG", "Gross amount after applying discount :::"
                                                    + grossAfterDiscount);
                                            VodafoneLogger.log("DEBUG", "Gross Saving::: " + grossSaving);

                                            VodafoneLogger.log("DEBUG", "Gross Saving for discount duration of "
                                                    + discountDurationValue + " months :: "
                                                    + grossSavingForDurationOfDiscount);

                                        } else {
                                            VodafoneLogger.log("DEBUG", "OptionalProduct Monthlycost gross amount is null");
                                        }

                                        /************************************************************************************/
                                        /** Finding VAT amount, saving-STARTS */
                                        /************************************************************************************/

                                        if (optMonthlyCostGross != null && optMonthlyCostNet != null) { // Re-check for
                                            // null value of gross and net
                                            vat = optMonthlyCostGross.subtract(optMonthlyCostNet);
                                            // VAT before and after the discount is gross minus
                                            // net, and the saving is the difference of the two. In
                                            // the worked case VAT falls from 4.00 to 3.60, saving
                                            // 0.40 a month and 2.40 over 6 months. Only the
                                            // after-discount VAT goes into totalVat.
                                            vatAfterDiscount = grossAfterDiscount.subtract(netAfterDiscount);
                                            vatSaving = vat.subtract(vatAfterDiscount);
                                            vatSavingForDurationOfDiscount = vatSaving.multiply(discountDurationValue);
                                            totalVat = totalVat.add(vatAfterDiscount);

                                            VodafoneLogger.log("DEBUG", "VAT Before applying discount ::" + vat);
                                            VodafoneLogger.log("DEBUG", "VAT after applying discount ::" + vatAfterDiscount);
                                            VodafoneLogger.log("DEBUG", "VAT Saving::: " + vatSaving);
                                            VodafoneLogger.log("DEBUG", "VAT Saving for discount duration of "
                                                    + discountDurationValue + " months ::: "
                                                    + vatSavingForDurationOfDiscount);
                                        }
                                        // Added outside the null check; when net or gross is
                                        // missing this stays at the zero it was reset to for this
                                        // product.
                                        totalVatSaving = totalVatSaving.add(vatSavingForDurationOfDiscount);
                                    }

                                    else if ("GBP".equalsIgnoreCase(discountType)) {

                                        VodafoneLogger.log("DEBUG",
                                                "Product has discount : type isGBP :: calculating monthlyCost for PRODUCT : "
                                                        + optionalProductId);

                                        discountFound = true;

                                        /************************************************************************************/
                                        /** Finding NET amount, saving and totalNet. If optional NET is not null. */
                                        /************************************************************************************/

                                        if (null != optMonthlyCostNet) {

                                            // The GBP amount comes straight off net. Example: net
                                            // 20.00, gross 24.00, amount 5.00, vatCode 0.2 for 3
                                            // months gives net 15.00 and a net saving of 5.00 a
                                            // month, 15.00 over the term.
                                            netAfterDiscount = optMonthlyCostNet.subtract(discountAmount);

                                            netSaving = optMonthlyCostNet.subtract(netAfterDiscount);
                                            netSavForDurationOfDiscount = netSaving.multiply(discountDurationValue);
                                            totalNetSaving = totalNetSaving.add(netSavForDurationOfDiscount);
                                            totalNet = totalNet.add(netAfterDiscount);

                                            VodafoneLogger.log("DEBUG", "Net amount Before applying discount:: "
                                                    + optMonthlyCostNet);
                                            VodafoneLogger.log("DEBUG", "Net amount after applying discount::: "
                                                    + netAfterDiscount);
                                            VodafoneLogger.log("DEBUG", "Net Saving: " + netSaving);
                                            VodafoneLogger.log("DEBUG", "Net Saving for discount duration of - "
                                                    + discountDurationValue + " months: "
                                                    + netSavForDurationOfDiscount);
                                        } else {
                                            VodafoneLogger.log("DEBUG",
                                                    "OptionalProduct Monthlycost net amount is null");
                                        }

                                        /************************************************************************************/
                                        /** Finding GROSS amount, saving and totalGross. If optional GROSS is not null. */
                                        /************************************************************************************/
                                        if (optMonthlyCostGross != null) {
                                            // The gross deduction is the amount grossed up by the
                                            // sibling's VAT code. In the example 5.00 × 1.2 = 6.00
                                            // comes off 24.00, leaving 18.00 and saving 18.00 over
                                            // 3 months.
                                            grossAfterDiscount = optMonthlyCostGross.subtract(discountAmount
                                                    .multiply((BigDecimal.ONE.add(vatCode))));
                                            grossSaving = optMonthlyCostGross.subtract(grossAfterDiscount);
                                            grossSavingForDurationOfDiscount = grossSaving.multiply(discountDurationValue);
                                            totalGrossSaving = totalGrossSaving.add(grossSavingForDurationOfDiscount);
                                            totalGross = totalGross.add(grossAfterDiscount);

                                            VodafoneLogger.log("DEBUG", "Gross amount before applying discount :"
                                                    + optMonthlyCostGross);
                                            VodafoneLogger.log("DEBUG", "Gross amount after applying discounts:"
                                                    + grossAfterDiscount);
                                            VodafoneLogger.log("DEBUG", "Gross Saving: " + grossSaving);
                                            VodafoneLogger.log("DEBUG", "Gross Saving for discount duration of - "
                                                    + discountDurationValue + " months:: "
                                                    + grossSavingForDurationOfDiscount);

                                        } else {
                                            VodafoneLogger.log("DEBUG", "OptionalProduct MonthlyGross amount is null");
                                        }

                                        /************************************************************************************/
                                        /** Finding VAT amount, saving-STARTS. Addition of VAT Saving */
                                        /************************************************************************************/

                                        if (optMonthlyCostNet != null && optMonthlyCostGross != null) {
                                            // In the GBP example VAT falls from 4.00 to 3.00, a
                                            // saving of 1.00 a month and 3.00 over the 3 months.
                                            vat = optMonthlyCostGross.subtract(optMonthlyCostNet);
                                            vatAfterDiscount = grossAfterDiscount.subtract(netAfterDiscount);
                                            vatSaving = vat.subtract(vatAfterDiscount);
                                            vatSavingForDurationOfDiscount = vatSaving.multiply(discountDurationValue);
                                            totalVat = totalVat.add(vatAfterDiscount);

                                            VodafoneLogger.log("DEBUG", "VAT Before applying discount :" + vat);
                                            VodafoneLogger.log("DEBUG", "VAT after applying discount :" + vatAfterDiscount);
                                            VodafoneLogger.log("DEBUG", "VAT Saving: " + vatSaving);

                                            VodafoneLogger.log("DEBUG", "VAT Saving for discount duration of - "
                                                    + discountDurationValue + " months::: "
                                                    + vatSavingForDurationOfDiscount);

                                        }
                                        totalVatSaving = totalVatSaving.add(vatSavingForDurationOfDiscount);
                                    }
                                }

                                else {
                                    // Reached when the product's class or catalog name is not
                                    // configured; the break that follows still ends the search,
                                    // leaving discountFound false.
                                    VodafoneLogger
                                            .log("DEBUG",
                                                    "Discount not applied as Discount is present OR the class/catalog names do not match with the config: Product Class : "
                                                            + optionalProduct.getProductClass()
                                                            + " , Product Catalog Name : "
                                                            + optionalProduct.getCatalogName());
                                }
                                // Only the first Discount-class sibling tied to this product is
                                // ever considered.
                                break;
                            }
                        }

                        /************************************************************************************/
                        /** If DISCOUNT not found, taking total Optional Product Monthly Cost. */
                        /************************************************************************************/
                        if (!discountFound) {
                            // Undiscounted products add their full monthly cost and VAT as gross
                            // minus net, for example net 10.00 and gross 12.00 add 10.00, 12.00
                            // and 2.00. A null net or gross here makes add or subtract throw a
                            // NullPointerException.
                            VodafoneLogger.log("DEBUG",
                                    "Discount child product not found, hence taking the actual value of the monthly price for product : "
                                            + optionalProductId);
                            totalNet = totalNet.add(optMonthlyCostNet);
                            totalGross = totalGross.add(optMonthlyCostGross);
                            totalVat = totalVat.add(optMonthlyCostGross.subtract(optMonthlyCostNet));
                        }

                    } else {

                        // A product carrying its own Discount is counted at full price and
                        // contributes nothing to the savings.
                        VodafoneLogger.log("DEBUG",
                                "OptionalProduct discount is not null,hence taking the actual value of Monthly price for Product : "
                                        + optionalProductId);
                        totalNet = totalNet.add(optMonthlyCostNet);
                        totalGross = totalGross.add(optMonthlyCostGross);
                        totalVat = totalVat.add(optMonthlyCostGross.subtract(optMonthlyCostNet));
                    }
                }
            }

            VodafoneLogger.log("DEBUG", "Total Net Cost: " + totalNet);

            VodafoneLogger.log("DEBUG", "Total Gross Cost: " + totalGross);
            VodafoneLogger.log("DEBUG", "Total Vat Cost: " + totalVat);

            // The cost figures are the monthly totals after discount.
            totalInitialMonthlyCost.setNet(totalNet);
            totalInitialMonthlyCost.setVat(totalVat);
            totalInitialMonthlyCost.setGross(totalGross);

            // The saving figures are totals over each discount's duration in months, not monthly
            // amounts.
            totalSaving.setNet(totalNetSaving);
            totalSaving.setGross(totalGrossSaving);
            totalSaving.setVat(totalVatSaving);

            VodafoneLogger.log("DEBUG", "Total Net Saving :" + totalNetSaving);
            VodafoneLogger.log("DEBUG", "Total Gross Saving :" + totalGrossSaving);
            VodafoneLogger.log("DEBUG", "Total VAT Saving :" + totalVatSaving);
        }
        VodafoneLogger.log("DEBUG", "End of calculateInitialMonthlyCostAndSavings method....");

        priceInfo[0] = totalInitialMonthlyCost;
        priceInfo[1] = totalSaving;

        endTime = System.currentTimeMillis();
        VodafoneLogger.log("INFO",
                "calculateInitialMonthlyCostAndSavings METHOD_END : RETURNS -list Monthly cost and total savings :TIMESTAMP3 -:TOTAL_TIME_TAKEN_MILLISECONDS9 -"
                        + (endTime - startTime));

        return priceInfo;

    }


	/**
	 * API which provides services to read and update a basket.
	 * 
	 */

	
	/**
	 * Method sets the reason for amend on the basket object to "Edit" and
	 * updates the basket with the services of updateBasket
	 * 
	 * @param basketKey
	 * @throws BasketAPIException
	 * 
	 */
	@Loggable
	public static void setCustomerRequestedEditOutcome(final String basketKey)
			throws BasketAPIException {
		
		long startTime = 0;
		long endTime = 0;
		
		startTime = System.currentTimeMillis();
		
		
		VodafoneLogger.log(
				"DEBUG", "Start of setCustomerRequestedEditOutcome method....");
		// Only a null key is rejected here; a blank key passes this check and is then rejected by
		// readBasket with the same BAS_0002.
		if (basketKey == null) {
			
			
			// throw the exception in case basket key is null
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}

		Basket acqBasket = null;
		// Calling readBasket method to read the basket
		acqBasket = BasketAPI.readBasket(basketKey);
		
		// A key with no cached basket is reported with the same BAS_0002 code as a missing key.
		if (null == acqBasket) {
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		// Only the amend reason changes; the rest of the basket read above is written back
		// unchanged by updateBasket.
		acqBasket.setReasonForAmend("Edit");
		// Updating the basket
		BasketAPI.updateBasket(basketKey, acqBasket);
		
		VodafoneLogger.log(
				"DEBUG", "End of setCustomerRequestedEditOutcome....");
		endTime = System.currentTimeMillis();
		
		VodafoneLogger.log(
				"INFO","setCustomerRequestedEditOutcome METHOD_END :"
								+ "TIMESTAMP" + "4"
								+ " -" + ":TOTAL_TIME_TAKEN_MILLISECONDS"
								+ "10" + " -"
								+ (endTime - startTime));	
		
	}

	/**
	 * Method sets the StockReservationOutcome object to the basket and updates
	 * the basket with the services of updateBasket
	 * 
	 * @param basketKey
	 * @param nonReservedStockItem
	 * @throws BasketAPIException
	 *             when the basket key is null or the stock item list is null
	 *             or empty
	 */
	@Loggable
	public static void setStockReservationOutcome(final String basketKey, final List<ReservedStockItem> nonReservedStockItem)
			throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;
		startTime = System.currentTimeMillis();

		
		VodafoneLogger.log(
				"DEBUG", "Start of setStockReservationOutcome  method....");
		// Rejects a null key and a null or empty item list with BAS_0002. A new result object
		// replaces any earlier stock reservation outcome on the basket.
		if (!(basketKey == null || nonReservedStockItem == null || nonReservedStockItem
				.isEmpty())) {
			Basket acqBasket = null;
			//Calling readBasket method to read the basket
			acqBasket = BasketAPI.readBasket(basketKey);
			
			if (null == acqBasket) {
				VodafoneLogger.log(
						"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
				throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
						"Mandatory Field Value Missing", null);
			}
			// 'Stock' joins the 'Vet' and 'Edit' amend reasons set elsewhere in this class.
			acqBasket.setReasonForAmend("Stock");
			
			StockReservationOutcomeResult stockReservationOutcomeResult = new StockReservationOutcomeResult();
			stockReservationOutcomeResult
					.setNonReservedStockItem(nonReservedStockItem);

			acqBasket
					.setStockReservationOutcomeResult(stockReservationOutcomeResult);

			BasketAPI.updateBasket(basketKey, acqBasket);
			
			endTime = System.currentTimeMillis();
			VodafoneLogger.log(
					"INFO","setStockReservationOutcome METHOD_END :"
									+ "TIMESTAMP -"
									+ ":TOTAL_TIME_TAKEN_MILLISECONDS"
									+ "11" + " -"
									+ (endTime - startTime));
		} else {
			
			// throw the exception when any of the input field is null
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		
	}

	/**
	 * Method returns a packages corresponding to the package-line-id input.
	 * 
	 * Package-line-id should be unique per package per basket.
	 * 
	 * 
	 * @param basket
	 * @param packageLineRef
	 * @return the matching sales package, or null if none matches
	 * @throws BasketAPIException
	 */
	@Loggable
	public static final SalesPackage readPackage(final Basket basket,
			final String packageLineRef) throws BasketAPIException {
		
		long startTime = 0;
		long endTime = 0;
		
		startTime = System.currentTimeMillis();
		
		VodafoneLogger.log(
				"DEBUG", "In readPackage method....");
		// Both arguments are required and the basket must pass validate(); otherwise BAS_0002. A
		// basket without contents or a package list raises BAS_0024.
		if (basket == null || packageLineRef == null || !basket.validate()) {
			
			// throwing exception in case basket is null
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		
		SalesPackage salePackageobj = null;
		if (null != basket.getBasketContents()
				&& null != basket.getBasketContents()
						.getSalesPackages()) {
			// The loop does not stop at a match, so if several packages share the line ID the last
			// one wins; no match returns null. Comparison is exact and case-sensitive, and null
			// packages or line IDs are skipped.
			for (SalesPackage salePackage : basket.getBasketContents()
					.getSalesPackages()) {

				if (null != salePackage
						&& null != salePackage.getPackageLineId()
						&& salePackage.getPackageLineId()
								.equals(packageLineRef)) {
					salePackageobj = salePackage;

				}

			}
		
			VodafoneLogger.log(
					"DEBUG", "end of readPackage method....");
			endTime = System.currentTimeMillis();
			VodafoneLogger.log(
					"INFO","readPackage METHOD_END :"
									+ " RETURNS -SalesPackage:"
									+ "TIMESTAMP"
									+ "5"
									+ " -"
									+ ":TOTAL_TIME_TAKEN_MILLISECONDS"
									+ "12" + " -"
									+ (endTime - startTime));

			
			return salePackageobj;
		} else {
			// the basket has no contents or no sales packages
			VodafoneLogger.log(
					"ERROR", "BAS_0024_0000Incoming value is null");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000",
					"Incoming value is null", null);
		}
	}

	/**
	 * Method returns a List of Packages in the basket.
	 * 
	 * 
	 * @param basket
	 * @return the sales packages of the basket
	 * @throws BasketAPIException
	 */
	@Loggable
	public static final List<SalesPackage> readPackages(
			final Basket basket) throws BasketAPIException {
		
		long startTime = 0;
		long endTime = 0;
		
		startTime = System.currentTimeMillis();
		
		VodafoneLogger.log(
				"DEBUG", "In readPackages method....");
		// A null or invalid basket raises BAS_0002; a basket with no contents or package list
		// raises BAS_0024.
		if (basket == null || !basket.validate()) {
			
			// throw the exception if basket is null
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}

		if (null != basket.getBasketContents()
				&& null != basket.getBasketContents()
						.getSalesPackages()) {
			List<SalesPackage> salesPackage = basket.getBasketContents()
					.getSalesPackages();
		
			VodafoneLogger.log(
					"DEBUG", "end of readPackages method....");
			endTime = System.currentTimeMillis();
			VodafoneLogger.log(
					"INFO","readPackages METHOD_END :"
									+ " RETURNS -SalesPackages:"
									+ "TIMESTAMP"
									+ "6"
									+ " -"
									+ ":TOTAL_TIME_TAKEN_MILLISECONDS"
									+ "13" + " -"
									+ (endTime - startTime));
			// An empty package list is returned as it is rather than treated as an error.
			return salesPackage;
		} else {
			// the basket has no contents or no sales packages
			VodafoneLogger.log(
					"ERROR", "BAS_0024_0000Incoming value is null");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000",
					"Incoming value is null", null);
		}

	}

	/**
	 * Method returns an optionalProduct corresponding to the product-line-id
	 * input. product-line-id should be unique per optionalProduct per
	 * salesPackage.
	 * 
	 * 
	 * @param salesPackage
	 * @param productLineRef
	 * @return the matching optional product, or null if none matches
	 * @throws BasketAPIException
	 */
	@Loggable
	public static final OptionalProduct readPackageOptionalProduct(final SalesPackage salesPackage,
			final String productLineRef) throws BasketAPIException {
		
		long startTime = 0;
		long endTime = 0;
		
		startTime = System.currentTimeMillis();
		
		VodafoneLogger.log(
				"DEBUG", "In readPackageOptionalProduct method....");
		// The package must be non-null and pass validate(), and a line ID must be given; otherwise
		// BAS_0002.
		if (salesPackage == null || productLineRef == null
				|| !salesPackage.validate()) {
			// throw the exception if sales package is null
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		OptionalProduct optionalProductObj = null;
		// Only a missing target package or optional-product list reaches the BAS_0024 branch; the
		// other checks repeat the guard above.
		if (null != salesPackage
				&& null != salesPackage
						.getTargetPackage()
				&& null != productLineRef
				&& null != salesPackage
						.getTargetPackage()
						.getOptionalProducts()) {
			// As in readPackage, the last product with a matching line ID is returned and no match
			// returns null; comparison is case-sensitive.
			for (OptionalProduct optionalProduct : salesPackage
					.getTargetPackage()
					.getOptionalProducts()) {

				if (null != optionalProduct
						&& null != optionalProduct
								.getProductLineId()
						&& optionalProduct
								.getProductLineId()
								.equals(productLineRef)) {
					optionalProductObj = optionalProduct;
				}
			}
			
			
			VodafoneLogger.log(
					"DEBUG", "end of readPackageOptionalProduct method....");
			endTime = System.currentTimeMillis();
			VodafoneLogger.log(
					"INFO","readPackageOptionalProduct METHOD_END :"
									+ " RETURNS -optionalProductObj:"
									+ "TIMESTAMP"
									+ "7"
									+ " -"
									+ ":TOTAL_TIME_TAKEN_MILLISECONDS"
									+ "14" + "-"
									+ (endTime - startTime));
			
			return optionalProductObj;
		} else {
			// the package has no target package or no optional products
			VodafoneLogger.log(
					"ERROR", "BAS_0024_0000Incoming value is null");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000",
					"Incoming value is null", null);
		}
	}

	/**
	 * Method returns a List of optionalProducts in the sales package.
	 * 
	 * 
	 * @param salesPackage
	 * @return the optional products of the target package
	 * @throws BasketAPIException
	 */
	@Loggable
	public static final List<OptionalProduct> readPackageOptionalProducts(
			final SalesPackage salesPackage) throws BasketAPIException {
		
		long startTime = 0;
		long endTime = 0;
		
		startTime = System.currentTimeMillis();
		
		VodafoneLogger.log(
				"DEBUG", "In readPackageOptionalProducts method....");
		// A null or invalid package raises BAS_0002; a package without a target package or product
		// list raises BAS_0024.
		if (salesPackage == null || !salesPackage.validate()) {
			// throw the exception if sales package is null
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		if (null != salesPackage
				&& null != salesPackage
						.getTargetPackage()
				&& null != salesPackage
						.getTargetPackage()
						.getOptionalProducts()) {
			List<OptionalProduct> optionalProducts = salesPackage
					.getTargetPackage()
					.getOptionalProducts();
			
			
			VodafoneLogger.log(
					"DEBUG", "end of readPackageOptionalProducts method....");
			endTime = System.currentTimeMillis();
			VodafoneLogger.log(
					"INFO","readPackageOptionalProducts METHOD_END :"
									+ " RETURNS -optionalProduct:"
									+ "TIMESTAMP"
									+ "8"
									+ " -"
									+ ":TOTAL_TIME_TAKEN_MILLISECONDS"
									+ "15" + " -"
									+ (endTime - startTime));
			return optionalProducts;
		} else {
			// the package has no target package or no optional products
			VodafoneLogger.log(
					"ERROR", "BAS_0024_0000Incoming value is null");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000",
					"Incoming value is null", null);
		}

	}

	/**
	 * 
	 * Method returns a String with the optionalProductattribute value
	 * corresponding to the optionalProductattribute-name input.
	 * attribute-name should be unique per optionalProductattribute per
	 * optionalProduct.
	 * 
	 * 
	 * 
	 * @param optionalProduct
	 * @param attributeName
	 * @return the attribute value as a string
	 * @throws BasketAPIException
	 */
	@Loggable
	public static final String readOptionalProductsAttributeValue(
			final OptionalProduct optionalProduct,
			final String attributeName) throws BasketAPIException {
		
		long startTime = 0;
		long endTime = 0;
		
		startTime = System.currentTimeMillis();
		
		VodafoneLogger.log(
				"DEBUG", "In readOptionalProductsAttributeValue method....");
		String readOptionalProductsAttributeValue = null;
		// Both the product and the attribute name are required and the product must pass
		// validate(); otherwise BAS_0002.
		if (optionalProduct == null || attributeName == null
				|| !optionalProduct.validate()) {
			// throw the exception if incoming input value is null
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}

		if (null != optionalProduct && null != attributeName) {
			Map	attributes = null;
			attributes = optionalProduct
					.getAttributes();
			
			// The attributes are read as a raw Map. An absent name raises BAS_0024, and a name
			// present with a null value makes toString() throw a NullPointerException.
			if(attributes.containsKey(attributeName)){
			readOptionalProductsAttributeValue = attributes
					.get(attributeName).toString();
			}
			else{
				VodafoneLogger.log(
						"ERROR", "BAS_0024_0000Incoming value is null");
				throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024", "0000",
						"Incoming value is null", null);
			}
			VodafoneLogger.log(
					"DEBUG", "end of readOptionalProductsAttributeValue method....");
			return readOptionalProductsAttributeValue;

		} else {
			endTime = System.currentTimeMillis();
			VodafoneLogger.log(
					"INFO",
					"METHOD_END : RETURNS -readOptionalProductsAttributeValue-"
							+ readOptionalProductsAttributeValue
							+ ":"
							+ "TIMESTAMP"
							+ "9"
							+ " -"
							+ ":TOTAL_TIME_TAKEN_MILLISECONDS"
							+ "16" + " -"
							+ (endTime - startTime));
			return readOptionalProductsAttributeValue;
		}

	}

	/**
	 * Method returns a map of optionalProductattributes in the
	 * optionalProduct.
	 * 
	 * 
	 * @param optionalProduct
	 * @return the attributes of the optional product
	 * @throws BasketAPIException
	 */
	@Loggable
	public static final Map readOptionalProductAttributes(
			final OptionalProduct optionalProduct)
			throws BasketAPIException {
		
		long startTime = 0;
		long endTime = 0;
		
		startTime = System.currentTimeMillis();
		
		VodafoneLogger.log(
				"DEBUG", "In readOptionalProductAttributes method....");
		if (null == optionalProduct || !optionalProduct.validate()) {
			// throw exception if the optional product is null or invalid
			VodafoneLogger.log(
					"ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		} else {
			// The attribute map is returned as getAttributes() gives it, so a product without
			// attributes yields null.
			Map attributes = optionalProduct
					.getAttributes();
		
			VodafoneLogger.log(
					"DEBUG", "end of readOptionalProductAttributes method....");
			endTime = System.currentTimeMillis();
			VodafoneLogger
					.log("INFO",
							"readOptionalProductAttributes METHOD_END : RETURNS -attributes-"
									+ attributes
									+ ":"
									+ "TIMESTAMP"
									+ "10"
									+ " -"
									+ ":TOTAL_TIME_TAKEN_MILLISECONDS"
									+ "17" + " -"
									+ (endTime - startTime));
			return attributes;
		}

	}

	
	/**
	 * Apply voucher reads the merchandise promotion for the voucher code, checks its
	 * pre-conditions and applies the discounts or 
	 * add the product(s) to the basket depending up on the action
	 * 
	 * <BR> Input parameters are :
	 * <ui type="disc">
	 * <li>basketKey The key to the basket to be used.
	 * <li>voucher code
	 * <ui>
	 * <BR> <BR> Returns :
	 * <ui type="disc">
	 * <li>none
	 * <ui>
	 * <BR> <BR> Pre-conditions: <BR> The basketKey must be valid. A value is required for the
	 * parameter voucher code and the parameter voucher code must be valid
	 * <BR> <BR> Exceptions:
	 * <ui type="disc">
	 * <li>BAS_0002 if the basket key or the voucher code passed is null.
	 * <li>BAS_0016 if the promotion could not be read from the cache.
	 * <li>BAS_0003 if bundle is not available.
	 * <li>BAS_0011 if the product schema could not be read.
	 * <li>BasketAPI_004 if the promotion date pre-condition does not match.
	 * <ui>
	 */
	@SuppressWarnings("unused")
	@Loggable	
	public static final void applyVoucher(String basketKey, String voucherCode) throws BasketAPIException{
		
		long startTime = 0;
		long endTime = 0;
		startTime = System.currentTimeMillis();
		VodafoneLogger.log("DEBUG", "Start of applyVoucher method....");
		MerchandisingPromotion merchentiseObj = null;
		Basket basket = null;
		String bundleId = null;
		List<BundleProduct> bundleProdcutList = null;
		Product product = null;
		String[] conditionProdPath = null;
		// Sales packages picked by the promotion's condition path; voucher actions are applied
		// only to these.
		List<SalesPackage> packagesToBeDiscounted = new ArrayList<SalesPackage>();
		String tempName = null;
		// Despite its name this receives the basket's one-off gross total from
		// calculateBasketPrice, which serves as the threshold figure for qualifying discounts.
		BigDecimal totalNonDiscRecurringCost = new BigDecimal("0.0");
		PriceInfo tempRecurringCost = null;
		List<MerchDiscount> merchDiscount = new ArrayList<MerchDiscount>();
		Bundle bundleObj = null;
		Date dateTimeNow = new Date();
		// Line ID to optional product across the selected packages; buildOptionalProdPath walks
		// parent references through this map to build dotted product paths.
		Map<String, OptionalProduct> selectedOptionalProds = new HashMap<String, OptionalProduct>();
		String optionalProdPath = null;
		// Set when any voucher product has action ADD; only then is each package's product list
		// rebuilt after processing.
		boolean isAdd = Boolean.FALSE;
		Map<String, BundleProduct> relationshipMap = new HashMap<>();
		// Products to add, keyed by package line ID, collected across all ADD voucher products
		// before being merged into the basket.
		Map<String, List<OptionalProduct>> newOptionalProductMap = new HashMap<String, List<OptionalProduct>>();
		List<OptionalProduct> newOptionalProductList = null;
		Map<String, SalesPackage> salesPackagesToBeDiscounted = new HashMap<String, SalesPackage>();
		Iterator<?> salesMapIterator = null;
		Map.Entry salesMapEntry = null;
		String mapPackageLineId = null;
		// Each package's product list as it stood before the voucher, keyed by package line ID;
		// the ADD merge appends these after the new products.
		Map<String, List<OptionalProduct>> existingMapOP = new HashMap<String, List<OptionalProduct>>();
		OptionalProduct newOptionalProduct = null;
		OptionalProduct parentOptionalProduct = null;
		BundleProduct parentProd = null;
		String pProdID = null;
		boolean isPresent = Boolean.FALSE;
		
		// Both the basket key and the voucher code are required; otherwise BAS_0002. The promotion
		// is looked up by voucher code in MerchPromotionNamedCache, and a missing one raises
		// BAS_0016.
		if(null != basketKey && null != voucherCode){
			try {
				merchentiseObj = (MerchandisingPromotion) ProductSchemaCacheClient.get("MerchPromotionNamedCache",
						voucherCode);
				if (null == merchentiseObj) {
					VodafoneLogger.log("ERROR", "BAS_0016_0000MerchandisingPromotion not found");
					throw new BasketAPIException("BUSSINES_ERROR",
							"BAS_0016", "0000", "MerchandisingPromotion not found", null);
				}
				VodafoneLogger.log("DEBUG", "MerchandisingPromotion tag retrieved :: " + merchentiseObj.getTag());
			} catch (CoherencePushException e) {
				VodafoneLogger.log("ERROR", "BAS_0016_" + e.getErrorCode()
						+ e.getErrorMessage());
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0016", e.getErrorCode(), e.getErrorMessage(), e);
			}
			
			// Validity window: a missing start or end date is open-ended and both missing means
			// always valid. Both bounds are exclusive, so a promotion starting exactly now is not
			// yet valid. A promotion outside the window raises BasketAPI_004 without reading the
			// basket.
			if((null == merchentiseObj.getStartDateTime() && null != merchentiseObj.getEndDateTime() && merchentiseObj.getEndDateTime().after(dateTimeNow)) || (null != merchentiseObj.getStartDateTime() && null == merchentiseObj.getEndDateTime() && merchentiseObj.getStartDateTime().before(dateTimeNow))
							|| (null != merchentiseObj.getStartDateTime() && null != merchentiseObj.getEndDateTime() && merchentiseObj.getStartDateTime().before(dateTimeNow) && merchentiseObj.getEndDateTime().after(dateTimeNow)) || (null == merchentiseObj.getStartDateTime() && null == merchentiseObj.getEndDateTime())){
				VodafoneLogger.log("DEBUG","StartDateTime of the MerchandisingPromotion :: " + merchentiseObj.getStartDateTime());
				VodafoneLogger.log("DEBUG","EndDateTime of the MerchandisingPromotion :: " + merchentiseObj.getEndDateTime());
				VodafoneLogger.log("DEBUG", "Date condition matched ");	
			
				// Reads the basket contents using the basket key passed.
				basket = readBasket(basketKey);
				// A key with no cached basket is reported as BAS_0002.
				if (null == basket) {
					VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
					throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
							"Mandatory Field Value Missing", null);
				}
				
				// Loops through all the optional products to check for the condition and make a list of sales packages eligible for merchandising.
				if(null != merchentiseObj.getConditionProductPath() && !merchentiseObj.getConditionProductPath().isEmpty()){
					VodafoneLogger.log("DEBUG", "productpath is not null reading basket from coherenceusing the basketKey :: " + basketKey);
					// The condition path is split on dots. A first segment of '*' selects every
					// package, with or without a second '*'. A path 'A.B' selects a package
					// holding a top-level product named A followed later by a product whose 'A.B'
					// path matches the whole condition, compared ignoring case.
					conditionProdPath = merchentiseObj.getConditionProductPath().split("\\.");
					for(SalesPackage salesPackage : basket.getBasketContents().getSalesPackages()){
						// Recorded for every package, selected or not, so the ADD merge can
						// rebuild each package's list.
						existingMapOP.put(salesPackage.getPackageLineId(), salesPackage.getTargetPackage().getOptionalProducts());
						for(OptionalProduct optionalProduct : salesPackage.getTargetPackage().getOptionalProducts()){
							VodafoneLogger.log("DEBUG", "optional product name :" + optionalProduct.getName());
							if(conditionProdPath[0].equals("*") && conditionProdPath.length > 1 && conditionProdPath[1].equals("*")){
								packagesToBeDiscounted.add(salesPackage);
								VodafoneLogger.log("DEBUG", "totalNonDiscRecurringCost for * . *" + totalNonDiscRecurringCost);
								break;
							}else if(conditionProdPath[0].equals("*")){
								packagesToBeDiscounted.add(salesPackage);
								VodafoneLogger.log("DEBUG", "totalNonDiscRecurringCost for *" + totalNonDiscRecurringCost);
								break;
							}else if(optionalProduct.getName().equalsIgnoreCase(conditionProdPath[0]) && null == optionalProduct.getParentProductLineRef()){
								// Remembers the top-level product named by the first segment; a
								// later product whose name completes the full path then selects
								// the package.
								tempName = optionalProduct.getName();
								VodafoneLogger.log("DEBUG", "totalNonDiscRecurringCost for A.*" + tempName);
							}else if(null != tempName && tempName.concat(".").concat(optionalProduct.getName()).equalsIgnoreCase(merchentiseObj.getConditionProductPath())){
								packagesToBeDiscounted.add(salesPackage);
								VodafoneLogger.log("DEBUG", "totalNonDiscRecurringCost for *.*" + totalNonDiscRecurringCost);
								break;
							}else{
								VodafoneLogger.log("DEBUG", "none of the optional products match condition product path ");
							}
						}
					}						
				}else{
					// With no condition path every package qualifies.
					for(SalesPackage salesPackage : basket.getBasketContents().getSalesPackages()){
						existingMapOP.put(salesPackage.getPackageLineId(), salesPackage.getTargetPackage().getOptionalProducts());
						packagesToBeDiscounted.add(salesPackage);
					}
				}
				
				// The threshold figure is computed before any voucher change, from the basket's
				// one-off gross total, and is the same for every voucher product processed below.
				tempRecurringCost = calculateBasketPrice(basket);
		    	totalNonDiscRecurringCost = tempRecurringCost.getGross();
			
				// Builds the package and product lookups over the selected packages only, keyed by
				// their line IDs.
				for(SalesPackage salesPackage : packagesToBeDiscounted){
						salesPackagesToBeDiscounted.put(salesPackage.getPackageLineId(), salesPackage);
					for(OptionalProduct optionalProduct : salesPackage.getTargetPackage().getOptionalProducts()){
						selectedOptionalProds.put(optionalProduct.getProductLineId(), optionalProduct);
						VodafoneLogger.log("DEBUG", "mapConstructed for all the packagesToBeDiscounted");
					}
				}
				
				// If the packagesToBeDiscounted is not null as well as is not empty 
				if(null != packagesToBeDiscounted && !packagesToBeDiscounted.isEmpty()){
					// Nothing is added or discounted when no package qualified, but the basket is
					// still written back below.
					VodafoneLogger.log("DEBUG", "packagesToBeDiscounted is not null :: ");
					
					// Processing the vouchers by check the action for the merchandise promotion.
					if(null != merchentiseObj.getMerchProduct()){
						// A promotion without merchandising products changes nothing, but the
						// basket is still rewritten.
						VodafoneLogger.log("DEBUG", "merchentiseObj.getMerchProduct() is not null :: ");
						try {
							for(MerchProduct voucherProduct : merchentiseObj.getMerchProduct()){
								VodafoneLogger.log("DEBUG", "action :: " + voucherProduct.getAction());
								
								// If the action is ADD, product would be added to the basket
								if(voucherProduct.getAction().equalsIgnoreCase("ADD")){
									// ADD: for each selected package, the bundle named by its
									// promotion ID is loaded, and bundle products whose
									// relationship path matches the voucher's product path become
									// new optional products.
									isAdd = Boolean.TRUE; 
									for(SalesPackage salesPackage : packagesToBeDiscounted){
										// Reuses the list from an earlier ADD voucher product for
										// this package, so additions accumulate across entries.
										newOptionalProductList = newOptionalProductMap.get(salesPackage.getPackageLineId());
										if(null == newOptionalProductList){
											newOptionalProductList = new ArrayList<OptionalProduct>();
										}
										bundleId = salesPackage.getTargetPackage().getPromotionId();
										VodafoneLogger.log("DEBUG", "Action is add querying coherence with the bundle ID  " + bundleId);
										
										// Gets the bundle details using the bundle id
										bundleObj = EcareFMWKFacade.getBundleId(bundleId);
										
										// A missing bundle for any selected package aborts the
										// voucher with BAS_0003.
										if(null == bundleObj){
											VodafoneLogger.log("ERROR", "BasketAPIException :: Bundle is not available :: bundleID :: " + bundleId);
											throw new BasketAPIException(
													"BUSSINES_ERROR",
													"BAS_0003", "0000",
													"Bundle not found", null);
										}else{
											VodafoneLogger.log("DEBUG", "bundleObj retrieved for the bundle id : " + bundleObj.getCommercialBundleID());
											
											// Gets the bundle product list using the relationship list from the bundle 
											bundleProdcutList = getBundleProductList(bundleObj.getBundleCompositionList());
											VodafoneLogger.log("DEBUG", "ProductPath:: " + voucherProduct.getProductPath());
											for(BundleProduct bundleProduct : bundleProdcutList){
												relationshipMap.put(bundleProduct.getID(), bundleProduct);
												
												// Checks the bundle product against the voucher product path.
												product = checkProductPath(bundleProduct, voucherProduct.getProductPath());
												// Only bundle products whose relationship path
												// matches the voucher path yield a product; others
												// return null from checkProductPath and are skipped.
												if(null != product){
													VodafoneLogger.log("DEBUG", "Product is not null");
													
													// Check if product discount is not null it retrieves the discount and calls the apply discounts method
													if(null != voucherProduct.getMerchDiscount()){
														VodafoneLogger.log("DEBUG", "Product discount is not null");														
														merchDiscount=voucherProduct.getMerchDiscount();
														// The parent is the nearest product-level ancestor
														// in the bundle, climbing over class-level
														// relationships; its relationship ID becomes the new
														// product's parent line reference.
														parentProd = getSelectedParentProduct(bundleObj, bundleProduct.getParentRelationshipID());
														pProdID = parentProd.getRelationshipID();
														// applyDiscount returns a bare OptionalProduct when
														// no discount qualifies; a null line ID marks that
														// case and the product is skipped.
														newOptionalProduct = applyDiscount(totalNonDiscRecurringCost, merchDiscount, product , pProdID);
														if(null == newOptionalProduct.getProductLineId()){
															VodafoneLogger.log("DEBUG", "No discount qualified, product not added");
															continue;
														}
																												
														newOptionalProductList.add(newOptionalProduct);
														VodafoneLogger.log("DEBUG", " New optional product added with the productID " + newOptionalProduct.getProductId() + "after discount");														
														// Presence is judged by catalogue product ID. If the
														// parent is not yet in the package, it is added too,
														// built from its commercial product with no parent
														// reference and a fresh line ID.
														isPresent = checkParentProductInBasket(salesPackage, bundleObj, pProdID);
														if(!isPresent){
															if(null != parentProd.getCommercialProduct()){
																parentOptionalProduct = createOptionalProdForAdd(parentProd.getCommercialProduct(), null);
																newOptionalProductList.add(parentOptionalProduct);																
																VodafoneLogger.log("DEBUG", "Parent optional product added into the basket with the product Id "+ parentOptionalProduct.getProductId() );
															}else{
																VodafoneLogger.log("DEBUG", "Parent commercial product is null for bundle :: " + bundleObj.getID());
															}
														}
													}
												}
											}											
										}
										// Each ADD voucher product adds to the list stored for the
										// package, so products from earlier ADD entries are kept.
										newOptionalProductMap.put(salesPackage.getPackageLineId(), newOptionalProductList);
									}
								}else if(voucherProduct.getAction().equalsIgnoreCase("Discount")){
									// Discount: every product of each selected package gets a
									// dotted path, its own name for a top-level product or the
									// chain of ancestor names for a child. When that path matches
									// the voucher's product path, the discount is applied to the
									// product's one-off cost in place.
									for(SalesPackage salesPackage : packagesToBeDiscounted){
										optionalProdPath = null;
										for(OptionalProduct optionalProduct : salesPackage.getTargetPackage().getOptionalProducts()){
											VodafoneLogger.log("DEBUG", "ProductPath :: " + voucherProduct.getProductPath());
											// Child products need the recursive walk through
											// selectedOptionalProds to build their full path, for
											// example 'A.B' for child B of top-level A.
											if(optionalProduct.getParentProductLineRef() != null){
												optionalProdPath= buildOptionalProdPath(
												selectedOptionalProds,optionalProduct,null);
											
												VodafoneLogger.log("DEBUG", "Optional Path from recursive loop:::: ["+optionalProdPath+"] for "+optionalProduct.getProductLineId());
											
												if(checkDiscountProductPath(optionalProdPath, voucherProduct.getProductPath())){
													VodafoneLogger.log("DEBUG", "Product is not null:");
													if(null != voucherProduct.getMerchDiscount()){
														VodafoneLogger.log("DEBUG", "Product discount is not null:");														
														merchDiscount=voucherProduct.getMerchDiscount();													
														applyDiscount(totalNonDiscRecurringCost, merchDiscount, salesPackage, optionalProduct.getProductLineId());
													}
												}
											}else{
												// A top-level product's path is just its name, so a
												// voucher path 'A' or '*' matches it.
												optionalProdPath = optionalProduct.getName();									
												if(checkDiscountProductPath(optionalProdPath, voucherProduct.getProductPath())){
													VodafoneLogger.log("DEBUG", "Product is not null :: ");
													if(null != voucherProduct.getMerchDiscount()){				
														VodafoneLogger.log("DEBUG", "Product discount is not null :: ");							
														merchDiscount=voucherProduct.getMerchDiscount();													
														applyDiscount(totalNonDiscRecurringCost, merchDiscount, salesPackage, optionalProduct.getProductLineId());							
													}
												}
											}											
										}
									}							
								}
							}
						} catch (ProductSchemaException e) {
							// A ProductSchemaException raised while processing voucher products
							// becomes BAS_0011 with its error code.
							VodafoneLogger.log("ERROR", "BAS_0011_"+e.getErrorCode()+e.getMessage());
							throw new BasketAPIException("BAS_0011",
									e.getErrorCode(), e.getMessage(), e);
						}					
					}
				}else{					
					VodafoneLogger.log("DEBUG", "none of the packages eligible for discount");
				}	
				// The ADD merge rebuilds each package's list as its new products first, followed
				// by the products it held before, and installs that list on the target package.
				if(isAdd){
					List<OptionalProduct> finalOP = new ArrayList<OptionalProduct>();	
					List<OptionalProduct> listFromNOP = new ArrayList<>();
					List<OptionalProduct> listFromEMOP = new ArrayList<OptionalProduct>();
					Map<String, List<OptionalProduct>> mapFinal = new HashMap<String, List<OptionalProduct>>();
					VodafoneLogger.log("DEBUG", "size of sales packages in basket before ADD : " + basket.getBasketContents().getSalesPackages().size());
					
					if(null != existingMapOP && !existingMapOP.isEmpty()){						
						salesMapIterator= existingMapOP.entrySet().iterator();
						while (salesMapIterator.hasNext()) {							
							finalOP= new ArrayList<OptionalProduct>();
							listFromNOP= new ArrayList<>();
							listFromEMOP= new ArrayList<OptionalProduct>();
							salesMapEntry = (Map.Entry)salesMapIterator.next();
							listFromEMOP = (List<OptionalProduct>)salesMapEntry.getValue();
							mapPackageLineId = (String)salesMapEntry.getKey();	
							if(null != newOptionalProductMap && !newOptionalProductMap.isEmpty()){
								if(null != newOptionalProductMap.get(mapPackageLineId)){
									listFromNOP = newOptionalProductMap.get(mapPackageLineId);
								}
							}
							finalOP.addAll(listFromNOP);							
							VodafoneLogger.log("DEBUG", "listFromNOP  for :  " +mapPackageLineId+ " " + listFromNOP.size());
							VodafoneLogger.log("DEBUG", "listFromEMOP  for :  " +mapPackageLineId+ " " + listFromEMOP.size());
							finalOP.addAll(listFromEMOP);	
							VodafoneLogger.log("DEBUG", "finalOP  for :  " +mapPackageLineId+ " " + finalOP.size());
							mapFinal.put(mapPackageLineId,finalOP);							
						}								
					}
									
					for(SalesPackage salesPackage: basket.getBasketContents().getSalesPackages()){
						if(null!=mapFinal.get(salesPackage.getPackageLineId())){
							salesPackage.getTargetPackage().setOptionalProducts(mapFinal.get(salesPackage.getPackageLineId()));
							VodafoneLogger.log("DEBUG", "SalesPackageId :: ["+salesPackage.getPackageLineId() + "] and the size of optional products in the package :: ["+salesPackage.getTargetPackage().getOptionalProducts().size() + "]");							
						}						
					}				
				}				
				// The basket is written back in every path that reaches here, even when nothing
				// matched; discount changes were made on the basket's own product objects.
				updateBasket(basketKey, basket);
				VodafoneLogger.log("DEBUG", "size of sales packages : " + basket.getBasketContents().getSalesPackages().size());
				VodafoneLogger.log("DEBUG", "End of applyVoucher method....");
				endTime = System.currentTimeMillis();
				VodafoneLogger.log("INFO", "applyVoucher METHOD_END ::TIMESTAMP11 -:TOTAL_TIME_TAKEN_MILLISECONDS18 -" + (endTime-startTime));
			}else{
				// Raised when the current time falls outside the promotion's start and end dates.
				VodafoneLogger.log("DEBUG", "Date pre condition did not match");
				throw new BasketAPIException("BasketAPI_004",
						"General Exception Occurred");
			}			
		}else{
			VodafoneLogger.log("ERROR", "BAS_0002_" + "0000" + "Mandatory Field Value Missing");
			throw new BasketAPIException(
					"BUSSINES_ERROR",
					"BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
	}
	
	/**
	 * Finds the relationship with the given ID: a 'Class' relationship is climbed to its parent
	 * recursively, and a BundleProduct is returned. When no relationship matches, a new empty
	 * BundleProduct is returned rather than null.
	 */
	private static BundleProduct getSelectedParentProduct(Bundle bundleObj, String parRelid){
		VodafoneLogger.log("DEBUG", "In getSelectedParentProduct method");
		String strparRelid = parRelid;
		BundleProduct bundleProd = new BundleProduct();
    	for(IRelationShip rel: bundleObj.getBundleCompositionList()){
    		if(rel.getID().equals(strparRelid)){
            	if(rel.getType().equalsIgnoreCase("Class")){
            		strparRelid = rel.getParentRelationshipID();
            		bundleProd = getSelectedParentProduct(bundleObj, strparRelid);
            		break;
            	}else if(rel instanceof BundleProduct){
            		bundleProd = (BundleProduct) rel;
            		break;
            	}
        	}
        }
		return bundleProd;
	}
	
	
	/**
	 * Applies the first applicable discount, in priority order, to the optional product with the given
	 * product line id in the sales package.
	 */
	private static void applyDiscount(BigDecimal totalNonDiscRecurringCost, List<MerchDiscount> merchDiscount,
			SalesPackage salesPackage, String productID){		
		VodafoneLogger.log("DEBUG", "Start of applyDiscount");		
		// Sorting a copy leaves the promotion's own discount list in its original order; discounts
		// are tried in ascending priority.
		List<MerchDiscount> copyMerchDiscount = new ArrayList<MerchDiscount>(
				merchDiscount);

		
		Collections.sort(copyMerchDiscount, new Comparator<MerchDiscount>() {

		public int compare(MerchDiscount one, MerchDiscount other) {
			return one.getPriority().compareTo(other.getPriority());
			}

		});
		VodafoneLogger.log("DEBUG", "looping through all the discounts");
		// Discounts whose qualifying recurring cost is not reached are skipped
		for (MerchDiscount merchDisc : copyMerchDiscount) {
			// A qualifying cost of exactly zero means no threshold, so that discount applies at
			// once. Otherwise the discount applies when the total is at least the threshold: with
			// threshold 50, a total of 60 applies it, while 40 moves on to the next discount by
			// priority. At most one discount is applied.
			if (0.0 != merchDisc.getQualifyingRecurringCost()) {
				
				VodafoneLogger.log("DEBUG", "getQualifyingRecurringCost is not null");
				
				if (totalNonDiscRecurringCost.compareTo(new BigDecimal(
						merchDisc.getQualifyingRecurringCost())) == 0
						|| totalNonDiscRecurringCost.compareTo(new BigDecimal(
								merchDisc.getQualifyingRecurringCost())) == 1) {

					VodafoneLogger.log("DEBUG", "condition matched for totalNonDiscRecurringCost ::");

						// The product is found by line ID; if none matches, the outer loop still
						// ends and nothing is discounted.
						for(OptionalProduct optionalProducts : salesPackage.getTargetPackage().getOptionalProducts()){
							if(productID.equals(optionalProducts.getProductLineId())) {
								calculateMerchDiscount(merchDisc, optionalProducts);	
								break;
							}
						}
						break;
					} else {
						VodafoneLogger.log("DEBUG", "totalNonDiscRecurringCost is not greater than getQualifyingRecurringCost");
					}

				} else {
					// The first discount with no threshold is applied to the product and ends the
					// search.
					VodafoneLogger.log("DEBUG", "getQualifyingRecurringCost is null ::");
					for(OptionalProduct optionalProducts : salesPackage.getTargetPackage().getOptionalProducts()){
						if(productID.equals(optionalProducts.getProductLineId())){
							calculateMerchDiscount(merchDisc, optionalProducts);
							break;
						}
					}
					break;
				}
			}
		VodafoneLogger.log("DEBUG", "End of applyDiscount");
	}



	/**
	 * Builds the dotted product path by walking up the parent product line references.
	 * 
	 * @param selectedOptionalProds
	 * @param optionalProduct
	 * @param pRetName
	 * @return the built product path
	 */
	private static String buildOptionalProdPath(Map<String, OptionalProduct> selectedOptionalProds, OptionalProduct optionalProduct, String pRetName) {
		// Recurses toward the root: each step prepends the current product's name, and at the
		// top-level product the name is joined with a dot to the path built so far. Example: child
		// C of B of top-level A gives 'A.B.C'.
		String strRetName = pRetName;
		VodafoneLogger.log("DEBUG", "Start of buildOptionalProdPath");

		if (null == optionalProduct.getParentProductLineRef()) {
			strRetName = optionalProduct.getName().concat(".").concat(strRetName);
			VodafoneLogger.log("DEBUG", "Built prod path [" + strRetName + "]");
			return strRetName;
		} else {
			// The first call passes a null path, so the starting product contributes just its
			// name.
			if (strRetName == null) {
				strRetName = optionalProduct.getName();
			} else {
				strRetName = optionalProduct.getName().concat(".").concat(strRetName);
			}
			VodafoneLogger.log("DEBUG", "Building prod path [" + strRetName + "]");

			// The parent is looked up by its line ID among the selected packages' products only.
			strRetName = buildOptionalProdPath(selectedOptionalProds, selectedOptionalProds.get(optionalProduct.getParentProductLineRef()), strRetName);
		}
		return strRetName;
	}

	/**
	 * calculateMerchDiscount
	 * 
	 * @param pMerchDiscount
	 * @param pOptionalProduct
	 */

	private static void calculateMerchDiscount(MerchDiscount pMerchDiscount, OptionalProduct pOptionalProduct) {
		// Replaces the product's one-off cost with a new PriceInfo; the monthly cost is not
		// touched, whatever the local variable names suggest. Any discount type other than
		// Percentage, Amount or GBP leaves the product unchanged.
		VodafoneLogger.log("DEBUG", "Start of calculateMerchDiscount");
		PriceInfo priceInfo = new PriceInfo();
		BigDecimal monthlyCostNetSum = new BigDecimal("0.0");
		BigDecimal monthlyCostVatSum = new BigDecimal("0.0");
		BigDecimal monthlyCostGrossSum = new BigDecimal("0.0");
		BigDecimal tempDiscountNet = null;
		BigDecimal tempDiscountGross = new BigDecimal("0.0");

		// Results are rounded to four decimal places with half-even rounding.
		Integer roungOffvalue = 4;
		VodafoneLogger.log("DEBUG", "discount type is :  " + pMerchDiscount.getType());

		// check if the it is percentage type
		if ("Percentage".equalsIgnoreCase(pMerchDiscount.getType())) {
			// Percentage example: value 10 on net 50.00 and gross 60.00 gives net 45.0000, gross
			// 54.0000 and VAT 9.0000. A missing net or gross leaves that part at zero in the new
			// cost.
			VodafoneLogger.log("DEBUG", "discount type is percentage ");
			if (null != pOptionalProduct.getOneOffCost() && null != pOptionalProduct.getOneOffCost().getNet()) {

				tempDiscountNet = new BigDecimal(pMerchDiscount.getValue()).divide(new BigDecimal(100));
				tempDiscountNet = pOptionalProduct.getOneOffCost().getNet().multiply(tempDiscountNet);
				VodafoneLogger.log("DEBUG", "Net amount before applying discount : " + pOptionalProduct.getOneOffCost().getNet());
				VodafoneLogger.log("DEBUG", "amount to be subtracted from net : " + tempDiscountNet);
				// calculate the Net amount after calculating discount
				monthlyCostNetSum = monthlyCostNetSum.add(pOptionalProduct.getOneOffCost().getNet().subtract(tempDiscountNet));
				VodafoneLogger.log("DEBUG", "Net amount after applying discount..." + pOptionalProduct.getOneOffCost().getNet().subtract(tempDiscountNet));
			} else {
				VodafoneLogger.log("DEBUG", "Net amount is null");
			}

			if (null != pOptionalProduct.getOneOffCost() && null != pOptionalProduct.getOneOffCost().getGross()) {

				tempDiscountGross = new BigDecimal(pMerchDiscount.getValue()).divide(new BigDecimal(100));
				tempDiscountGross = pOptionalProduct.getOneOffCost().getGross().multiply(tempDiscountGross);
				VodafoneLogger.log("DEBUG", "Gross amount before applying discount: " + pOptionalProduct.getOneOffCost().getGross());
				VodafoneLogger.log("DEBUG", "amount to be subtracted from gross : " + tempDiscountGross);

				// calculate the Gross amount after calculating discount
				monthlyCostGrossSum = monthlyCostGrossSum.add(pOptionalProduct.getOneOffCost().getGross().subtract(tempDiscountGross));
				VodafoneLogger.log("DEBUG", "Gross amount after applying discount :: " + pOptionalProduct.getOneOffCost().getGross().subtract(tempDiscountGross));
			} else {
				VodafoneLogger.log("DEBUG", "Gross amount is null");
			}

			// The old VAT is only logged; the new VAT is always recomputed as gross minus net
			// after the discount.
			if (null != pOptionalProduct.getOneOffCost()) {
				VodafoneLogger.log("DEBUG", "VAT amount before applying discount:" + pOptionalProduct.getOneOffCost().getVat());
			}
			// calculate the vat amount after calculating discount
			monthlyCostVatSum = monthlyCostGrossSum.subtract(monthlyCostNetSum);

			// Round the Net, Gross and Vat amounts after applying the discount
			monthlyCostNetSum = monthlyCostNetSum.setScale(roungOffvalue, BigDecimal.ROUND_HALF_EVEN);
			monthlyCostGrossSum = monthlyCostGrossSum.setScale(roungOffvalue, BigDecimal.ROUND_HALF_EVEN);
			monthlyCostVatSum = monthlyCostVatSum.setScale(roungOffvalue, BigDecimal.ROUND_HALF_EVEN);

			VodafoneLogger.log("DEBUG", " VAT amount after applying discount: " + monthlyCostVatSum);

			priceInfo.setNet(monthlyCostNetSum);
			priceInfo.setGross(monthlyCostGrossSum);
			priceInfo.setVat(monthlyCostVatSum);
			pOptionalProduct.setOneOffCost(priceInfo);

		} else if ("Amount".equalsIgnoreCase(pMerchDiscount.getType()) || "GBP".equalsIgnoreCase(pMerchDiscount.getType())) {

			// 'Amount' and 'GBP' are handled alike: the value comes off net as given and off gross
			// after grossing up by the product's VAT code. Example: value 5 with VAT code 0.2 on
			// net 50.00 and gross 60.00 gives 45.0000, 54.0000 and VAT 9.0000.
			VodafoneLogger.log("DEBUG", "discount type is Amount or GBP");

			if (null != pOptionalProduct.getOneOffCost() && null != pOptionalProduct.getOneOffCost().getNet()) {
				VodafoneLogger.log("DEBUG", "Net amount before applying discount: " + pOptionalProduct.getOneOffCost().getNet());
				VodafoneLogger.log("DEBUG", "Discount to be applied on Net is : " + pMerchDiscount.getValue());
				// calculate the Net amount after calculating discount
				monthlyCostNetSum = monthlyCostNetSum.add(pOptionalProduct.getOneOffCost().getNet().subtract(new BigDecimal(pMerchDiscount.getValue())));
				VodafoneLogger.log("DEBUG", "Net amount after applying discount : "
						+ pOptionalProduct.getOneOffCost().getNet().subtract(new BigDecimal(pMerchDiscount.getValue())));
			} else {
				VodafoneLogger.log("DEBUG", "OptionalProduct One Off net amount is null");
			}

			if (null != pOptionalProduct.getOneOffCost() && null != pOptionalProduct.getOneOffCost().getGross()) {
				VodafoneLogger.log("DEBUG", "Gross amount before applying discount : " + pOptionalProduct.getOneOffCost().getGross());
				tempDiscountGross = new BigDecimal(pMerchDiscount.getValue()).multiply(BigDecimal.ONE.add(pOptionalProduct.getVatCode()));
				VodafoneLogger.log("DEBUG", "Discount to be applied on Gross : " + tempDiscountGross);

				// calculate the Gross amount after calculating discount
				monthlyCostGrossSum = monthlyCostGrossSum.add(pOptionalProduct.getOneOffCost().getGross().subtract(tempDiscountGross));
				VodafoneLogger.log("DEBUG", "Gross after applying discount : " + pOptionalProduct.getOneOffCost().getGross().subtract(tempDiscountGross));
			} else {
				VodafoneLogger.log("DEBUG", "OptionalProduct One Off Gross amount is null");
			}

			if (null != pOptionalProduct.getOneOffCost()) {
				VodafoneLogger.log("DEBUG", "VAT amount before applying discount : " + pOptionalProduct.getOneOffCost().getVat());
			}
			// calculate the vat amount after calculating discount
			monthlyCostVatSum = monthlyCostGrossSum.subtract(monthlyCostNetSum);

			// Round the Net, Gross and Vat amounts after applying the discount
			monthlyCostNetSum = monthlyCostNetSum.setScale(roungOffvalue, BigDecimal.ROUND_HALF_EVEN);
			monthlyCostGrossSum = monthlyCostGrossSum.setScale(roungOffvalue, BigDecimal.ROUND_HALF_EVEN);
			monthlyCostVatSum = monthlyCostVatSum.setScale(roungOffvalue, BigDecimal.ROUND_HALF_EVEN);
			VodafoneLogger.log("DEBUG", "VAT amount after applying discount: " + monthlyCostVatSum);

			priceInfo.setNet(monthlyCostNetSum);
			priceInfo.setGross(monthlyCostGrossSum);
			priceInfo.setVat(monthlyCostVatSum);
			pOptionalProduct.setOneOffCost(priceInfo);
		}
		VodafoneLogger.log("DEBUG", "End of calculateMerchDiscount");

	}

	/**
	 * Method to check if the product xpath is matched with the relationShipPath
	 * 
	 * @param pBundleProduct
	 * @param pProductPath
	 * @return the commercial product if the product xpath matches the relationship path, otherwise null.
	 */
	private static Product checkProductPath(BundleProduct pBundleProduct, String pProductPath) {
		// Matches the voucher's dot-separated path against the bundle product's relationship path,
		// which is upper-cased and split on '&&'. The voucher path must have the same number of
		// segments or one fewer; '*' matches any segment, and others compare ignoring case.
		// Example: relationship 'A&&B&&C' matches 'a.b', 'a.*.c' and '*.B', but not 'a' or 'a.x'.
		VodafoneLogger.log("DEBUG", "Inside checkProductPath method");
		Product foundProduct = null;

		boolean status = false;
		final Product product = pBundleProduct.getCommercialProduct();
		String relashipPath = pBundleProduct.getRelationShipPath();
		VodafoneLogger.log("DEBUG", "Relationship path= " + relashipPath);
		if (relashipPath == null) {
			return foundProduct;
		}

		relashipPath = relashipPath.toUpperCase(Locale.UK);

		String[] relashipPathArray = null;

		if (null != relashipPath && !relashipPath.isEmpty()) {

			relashipPathArray = relashipPath.split("&&");
			VodafoneLogger.log("DEBUG", "relashipPathArray :: " + relashipPathArray.length);

			String[] pathArray = null;

			pathArray = pProductPath.split("\\.");
			VodafoneLogger.log("DEBUG", "..." + "pathArray = " + pathArray.length);

			// A voucher path longer than the relationship path can never match.
			if (pathArray.length > relashipPathArray.length) {
				return foundProduct;
			}

			// A relationship path more than one segment longer than the voucher path is too deep
			// to match.
			if (relashipPathArray.length > (pathArray.length + 1)) {
				return foundProduct;
			}

			for (int i = 0; i < pathArray.length; i++) {

				if (pathArray[i].equals("*")) {
					status = true;
					continue;
				} else if (pathArray[i].equalsIgnoreCase(relashipPathArray[i])) {
					status = true;
					continue;
				} else {
					status = false;
					break;
				}
			}
			VodafoneLogger.log("DEBUG", "status= " + status);
			if (status) {
				foundProduct = product;
			}
		} else {
			foundProduct = null;
		}

		return foundProduct;
	}

	/**
	 * Method to check if the product xpath is matched with the relationShipPath
	 * 
	 * @param relationshipPath
	 * @param productPath
	 * @return isFound true if the product xpath is exists in the relationshippath else return false.
	 */
	private static boolean checkDiscountProductPath(String relationshipPath, String productPath) {
		// Same rule as checkProductPath, except that both paths are dot-separated and a flag is
		// returned. Example: product path 'A.B' matches voucher paths 'a.b', 'A.*' and 'A', but
		// not 'A.B.C'.
		VodafoneLogger.log("DEBUG", "Inside checkDiscountProductPath method");
		boolean isFound = false;

		boolean status = false;

		String relashipPath = relationshipPath;
		VodafoneLogger.log("DEBUG", "Relationship path = " + relashipPath);
		if (relashipPath == null) {
			return false;
		}

		relashipPath = relashipPath.toUpperCase(Locale.UK);

		String[] relashipPathArray = null;

		if (null != relashipPath && !relashipPath.isEmpty()) {

			relashipPathArray = relashipPath.split("\\.");
			VodafoneLogger.log("DEBUG", "relashipPathArray" + relashipPathArray.length);

			String[] pathArray = null;

			pathArray = productPath.split("\\.");
			VodafoneLogger.log("DEBUG", "pathArray" + pathArray.length);

			if (pathArray.length > relashipPathArray.length) {
				return false;
			}

			if (relashipPathArray.length > (pathArray.length + 1)) {
				return false;
			}

			for (int i = 0; i < pathArray.length; i++) {

				if (pathArray[i].equals("*")) {

					status = true;
					continue;

				} else if (pathArray[i].equalsIgnoreCase(relashipPathArray[i])) {
					status = true;
					continue;
				} else {
					status = false;
					break;
				}
			}

			VodafoneLogger.log("DEBUG", "status = " + status);
			if (status) {
				isFound = status;
			}

		} else {
			isFound = false;
		}
		return isFound;
	}

	/**
	 * getBundleProductList
	 * 
	 * @param relationShipList
	 * @return List<BundleProduct>.
	 */

	public static List<BundleProduct> getBundleProductList(List<IRelationShip> relationShipList) {

		// Keeps only the product entries of a bundle's relationship list, in their original order;
		// class-level relationships are dropped.
		List<BundleProduct> list = new ArrayList<BundleProduct>();

		for (IRelationShip rel : relationShipList) {
			if (rel instanceof BundleProduct) {
				list.add((BundleProduct) rel);
			}
		}
		return list;
	}

	/**
	 * Creates the optional product for the first discount, in priority order, whose qualifying recurring cost is zero
	 * or not above the total non-discounted recurring cost.
	 * 
	 * @param pTotalNonDiscRecurringCost
	 * @param merchDiscount
	 * @param pProduct
	 * @param pProdID
	 * @return OptionalProduct
	 */
	private static OptionalProduct applyDiscount(BigDecimal pTotalNonDiscRecurringCost, List<MerchDiscount> merchDiscount, Product pProduct, String pProdID) {
		VodafoneLogger.log("DEBUG", "In applyDiscount Method....");
		// Decides only whether to create the product: the first discount by priority whose
		// threshold is zero or not above the total yields a new optional product built from the
		// catalogue product. The merchandising discount values themselves are not applied here.
		List<MerchDiscount> copyMerchDiscount = new ArrayList<MerchDiscount>(merchDiscount);

		// Returned as is when no discount qualifies; applyVoucher treats a null line ID on the
		// result as that case.
		OptionalProduct optionalProduct = new OptionalProduct();
		Collections.sort(copyMerchDiscount, new Comparator<MerchDiscount>() {
			@Override
			public int compare(MerchDiscount one, MerchDiscount other) {
				return one.getPriority().compareTo(other.getPriority());
			}
		});
		VodafoneLogger.log("DEBUG", "looping through all the discounts ");
		for (MerchDiscount merchDisc : copyMerchDiscount) {
			if (0.0F == merchDisc.getQualifyingRecurringCost()) {
				VodafoneLogger.log("DEBUG", "getQualifyingRecurringCost is null :: ");
				optionalProduct = createOptionalProdForAdd(pProduct, pProdID);
				break;
			} else {
				VodafoneLogger.log("DEBUG", "getQualifyingRecurringCost is not null :: ");

				if (pTotalNonDiscRecurringCost.compareTo(new BigDecimal(merchDisc.getQualifyingRecurringCost())) == 0
						|| (pTotalNonDiscRecurringCost.compareTo(new BigDecimal(merchDisc.getQualifyingRecurringCost())) == 1)) {
					VodafoneLogger.log("DEBUG", "condition matched for totalNonDiscRecurringCost");
					optionalProduct = createOptionalProdForAdd(pProduct, pProdID);
					break;
				} else {
					VodafoneLogger.log("DEBUG", "totalNonDiscRecurringCost is not greater than getQualifyingRecurringCost ");
				}
			}
		}
		return optionalProduct;
	}

	/**
	 * Create a optionalProduct with commercial product details for ADD transaction.
	 * 
	 * @param pProduct
	 * @param pProdID
	 * @return OptionalProduct
	 */
	public static OptionalProduct createOptionalProdForAdd(Product pProduct, String pProdID) {
		VodafoneLogger.log("DEBUG", "In createOptionalProdForAdd Method....");
		String prodLineID = null;
		OptionalProduct optionalProduct = new OptionalProduct();

		VodafoneLogger.log("DEBUG", "checking product with productId..." + pProduct.getID());

		// Each added product gets a fresh transaction ID as its line ID, so repeated adds of the
		// same catalogue product stay distinct in the package.
		prodLineID = BasketUtility.generateTransactionID();
		VodafoneLogger.log("DEBUG", "Unique Id :: " + prodLineID);

		// Set ProductId, Productclass, Productname from productfeed
		optionalProduct.setProductLineId(prodLineID);
		optionalProduct.setAction("ADD");

		if (null != pProduct.getProductID()) {
			optionalProduct.setProductId(pProduct.getProductID());
		}

		if (null != pProduct.getProductClass()) {
			optionalProduct.setProductClass(pProduct.getProductClass());
		}

		if (null != pProduct.getName()) {
			optionalProduct.setName(pProduct.getName());
		}

		optionalProduct.setImageUrl(pProduct.getImageURLsThumbsFront());

		// The one-off cost starts empty and is filled from the price detail; without a price
		// detail it stays empty.
		optionalProduct.setOneOffCost(new PriceInfo());

		if (null != pProduct.getPriceDetail()) {
			VodafoneLogger.log("DEBUG", "product PriceDetail not null...");

			VodafoneLogger.log("DEBUG", "vatcode :: ..." + pProduct.getPriceDetail().getVatCode());

			// A VAT code given as the text 'null' is treated as absent; any other value must parse
			// as a BigDecimal.
			if (null != pProduct.getPriceDetail().getVatCode() && !pProduct.getPriceDetail().getVatCode().equalsIgnoreCase("null")) {

				VodafoneLogger.log("DEBUG", "vatcode not null :: ..." + pProduct.getPriceDetail().getVatCode());

				optionalProduct.setVatCode(new BigDecimal(pProduct.getPriceDetail().getVatCode()));
			}
			optionalProduct.getOneOffCost().setGross(pProduct.getPriceDetail().getPriceGross());
			optionalProduct.getOneOffCost().setNet(pProduct.getPriceDetail().getPriceNet());
			optionalProduct.getOneOffCost().setVat(pProduct.getPriceDetail().getPriceVAT());
		} else {
			VodafoneLogger.log("DEBUG", "getPriceDetail is null...");
		}

		// set parentById to relationshipId of parent product id added to the optional product list
		if (null != pProdID) {
			// Only child products get a parent reference and the catalogue product's own discount;
			// a top-level product, created with a null ID, gets neither.
			VodafoneLogger.log("DEBUG", "parentId not null...");
			optionalProduct.setParentProductLineRef(pProdID);
			// apply product Level discount
			if (pProduct.getDiscount() != null) {
				optionalProduct.setDiscount(new Discount());

				if (null != pProduct.getDiscount().getAmount()) {
					optionalProduct.getDiscount().setAmount(new BigDecimal(pProduct.getDiscount().getAmount()));
				}
				optionalProduct.getDiscount().setType(pProduct.getDiscount().getType());
				if (null != pProduct.getDuration()) {
					optionalProduct.getDiscount().setDurationUOM(pProduct.getDuration().getUOM());
					optionalProduct.getDiscount().setDurationValue(pProduct.getDuration().getValue());
				}
			} else {
				VodafoneLogger.log("DEBUG", "There is no discount for this product in PCF :: ");
			}
		}

		return optionalProduct;
	}

	/**
	 * This method checks if the parent OptionalProduct for the chain is present in basket.
	 * 
	 * @param pSalesPackage
	 * @param pBundleObj
	 * @param pParRelid
	 * @return true if the parent product is present in the basket
	 */
	private static boolean checkParentProductInBasket(SalesPackage pSalesPackage, Bundle pBundleObj, String pParRelid) {
		// Resolves the parent through getSelectedParentProduct, then compares catalogue product
		// IDs, not line IDs, with each optional product in the package. A parent without a
		// commercial product counts as absent.
		VodafoneLogger.log("DEBUG", "In checkParentProductInBasket Method....");
		BundleProduct pProd = getSelectedParentProduct(pBundleObj, pParRelid);
		boolean productPresent = false;
		if (null != pProd.getCommercialProduct()) {
			for (OptionalProduct optionalProduct : pSalesPackage.getTargetPackage().getOptionalProducts()) {
				if (optionalProduct.getProductId().equals(pProd.getCommercialProduct().getProductID())) {
					productPresent = true;
					break;
				}
			}
		}
		return productPresent;
	}

	/**
	 * This method generates the unique transaction ID.
	 * 
	 * @return the generated transaction ID
	 * @throws ResourceLoadException
	 */
	private static final String generateTransactionID() throws ResourceLoadException {
		// Builds the generator's cluster map from the session cookie configuration. The list-type
		// 'clusterID_mapping' entries are added as key and value pairs to the same map that holds
		// the list, and 'test_server_name' is stored under 'servername' when
		// 'read_real_server_name' is 'false'.
		VodafoneLogger.log("DEBUG", "Start of generateTransactionID::");
		Map<String, String> configFileMap = null;
		String readServername = null;
		String key = null;
		String value = null;
		List<Map<String, String>> orderMap = null;

		try {
			// This is to read configuration file
			configFileMap = ResourceLoaderUtility.getConfigFile("DF_NEWCO_VFSESSION_COOKIE_CONF");
		} catch (ResourceLoadException e) {
			// Load failures are only logged; with a null configuration map the server-name and
			// switch steps are skipped and the default generator is used.
			VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file ", e);
		}
		Map clusterMap = new HashMap<String, String>();
		try {
			// This is to read cluster id
			clusterMap = ResourceLoaderUtility.loadConfigFileListType("DF_NEWCO_VFSESSION_COOKIE_CONF");
		} catch (Exception e1) {
			VodafoneLogger.log("DEBUG", "Resource loader exception occured ");
		}
		orderMap = (List) clusterMap.get("clusterID_mapping");
		VodafoneLogger.log("DEBUG", "Before Populating Map");
		if (!(orderMap == null || orderMap.isEmpty())) {
			for (Map<String, String> map : orderMap) {
				key = map.get("key").toString();
				value = map.get("value").toString();
				clusterMap.put(key, value);
			}

			VodafoneLogger.log("DEBUG", "Populated Map.");
		}

		if (null != configFileMap && !configFileMap.isEmpty()) {

			if (configFileMap.containsKey("read_real_server_name")) {
				VodafoneLogger.log("DEBUG", "readServername before ......" + readServername);
				readServername = configFileMap.get("read_real_server_name").toString();
				VodafoneLogger.log("DEBUG", "readServername after......" + readServername);
			}

			if (null != readServername && readServername.equalsIgnoreCase("false")) {
				VodafoneLogger.log("DEBUG", "Inside if check for readServername ......");
				if (configFileMap.containsKey("test_server_name")) {
					clusterMap.put("servername", configFileMap.get("test_server_name").toString());
					VodafoneLogger.log("DEBUG", "readServername ......" + configFileMap.get("test_server_name").toString());
				}
			}

			int txnIdChangeSwitch = 0;
			VodafoneLogger.log("DEBUG","Reading Transaction ID switch from Payment Subflow Config Datafile: "+configFileMap);
			if(null != configFileMap.get("txn_id_switch")){
				VodafoneLogger.log("DEBUG","txn_id_switch: "+configFileMap.get("txn_id_switch"));
				// A non-numeric switch value makes parseInt throw NumberFormatException from here.
				txnIdChangeSwitch = Integer.parseInt(configFileMap.get("txn_id_switch"));
			}
			VodafoneLogger.log("DEBUG","txn_id_switch"+txnIdChangeSwitch);
			// A switch value of 1 selects CornFlake8TxnIDGenerator; any other value, a missing
			// entry or a missing configuration uses CornFlakeTxnIDGenerator.
			if(txnIdChangeSwitch == 1) {
				return CornFlake8TxnIDGenerator.generateTransactionID(clusterMap);
			}
		}
		return CornFlakeTxnIDGenerator.generateTransactionID(clusterMap);
	}



	/**
	 * This method lists available Delivery Options for a given Post Code,
	 * using the current system date.
	 * 
	 * @param postcode
	 * @param hardwareProductIdmap
	 * */

	public static final List<OptionalProduct> getOrderDeliveryOptions(String postcode,
			Map<String, String> hardwareProductIdmap) throws BasketAPIException {
		// Same result as the three-argument form, with the current time as the date.
		VodafoneLogger.log("INFO", "In getOrderDeliveryOptions with postcode and product map method....");
		Date currentDate = null;
		try {
			// An empty postcode raises a ProductSchemaException built from a new OutCome's error
			// fields, which the catch below turns into BAS_0011.
			if (null == postcode || postcode.isEmpty()) {
				VodafoneLogger.log("DEBUG", "Post code is Empty/ invalid...  PCF_ERR_0005");
				OutCome out = new OutCome();
				throw new ProductSchemaException(out.getErrorMessage(), out.getErrorCode(), null, out.getThrowable());
			}
			currentDate = new Date();
			VodafoneLogger.log("INFO", "SYSTEM Date : " + currentDate);

			return getOrderDeliveryOptions(postcode, hardwareProductIdmap, currentDate);
		} catch (ProductSchemaException pse) {
			VodafoneLogger.log("ERROR", pse.getErrorCode() + pse.getMessage());
			// BAS_0011 carries the exception's sub-error code and message.
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0011",
					pse.getSubErrorCode(), pse.getMessage(), pse);
		}
	}

	/**
	 * This method lists available Delivery Options for a given Post Code.
	 * 
	 * @param postcode
	 * @param hardwareProductIdmap
	 * @param currentDate
	 * */
	public static final List<OptionalProduct> getOrderDeliveryOptions(String postcode,
			Map<String, String> hardwareProductIdmap, Date currentDate) throws BasketAPIException {
		VodafoneLogger.log("DEBUG", "In GetOrderDeliveryOptions Method....");
		VodafoneLogger.log("DEBUG", "Start of getOrderDeliveryOptions: time:" + System.currentTimeMillis());
		OutCome out = null;
		List<Object> deliveryOptions = null;

		AssetProduct ap = null;
		List<OptionalProduct> optionalProducts = null;
		OptionalProduct op = null;
		try {

			// Postcode, a non-empty hardware product map and a date are all required; each missing
			// input raises its own PCF_ERR code, rethrown below as a BasketAPIException carrying
			// the exception's codes.
			if (null == postcode || postcode.isEmpty()) {
				VodafoneLogger.log("DEBUG", "Post code is Empty/ invalid... PCF_ERR_0005");
				throw new ProductSchemaException("Post code is Empty/ invalid...", "PCF_ERR_0005", null, null);
			}

			if (null == hardwareProductIdmap || hardwareProductIdmap.isEmpty()) {
				VodafoneLogger.log("DEBUG", "hardwareProductIdMap is null or empty PCF_ERR_0009");
				throw new ProductSchemaException("hardwareProductIdMap is null or empty .", "PCF_ERR_0009", null, null);
			}
			if (null == currentDate) {
				VodafoneLogger.log("DEBUG", "Sysdate is  empty PCF_ERR_0008");
				throw new ProductSchemaException("Sysdate is  empty .", "PCF_ERR_0008", null, null);
			}
			out = ProductSchemaService.getEligibleDeliveryOptions(postcode, hardwareProductIdmap, currentDate);
			// A null outcome, an unknown status, or SUCCESS with no options all return null;
			// FAILURE is rethrown with the outcome's error details.
			if (null != out) {
				if (out.getStatus().equalsIgnoreCase("SUCCESS")) {

					deliveryOptions = out.getListObject();
					if (null != deliveryOptions && !deliveryOptions.isEmpty()) {

						optionalProducts = new ArrayList<>();
						PriceInfo monthlyCost = null;
						PriceInfo oneOffCost = null;
						PriceInfo listPrice = null;
						PriceInfo boxPrice = null;
						Delivery delivery = null;
						Discount discount = null;
						String productLineId = null;
						for (Object product : deliveryOptions) {
							ap = (AssetProduct) product;
							op = new OptionalProduct();

							// Every delivery option gets a fresh transaction ID from the private
							// generator as its line ID; a configuration load failure there becomes
							// a BasketAPIException below.
							productLineId = generateTransactionID();

							op.setProductLineId(productLineId);

							// Delivery options are created with no action and hidden from the
							// summary.
							op.setAction(null);
							op.setShowInSummary(false);
							op.setProductLineId(productLineId);
							op.setProductId(ap.getProduct().getID());
							op.setProductClass(ap.getProduct().getProductClass());
							op.setName(ap.getProduct().getDisplayName());
							op.setDescription(ap.getProduct().getPreDesc());
							op.setImageUrl(ap.getProduct().getImageURLsThumbsFront());
							VodafoneLogger.log("DEBUG", "productLineId::" + productLineId);
							VodafoneLogger.log("DEBUG", "Product ID::" + ap.getProduct().getProductID());
							VodafoneLogger.log("DEBUG", "Display Name::" + ap.getProduct().getDisplayName());
							VodafoneLogger.log("DEBUG", "ProductClass::" + ap.getProduct().getProductClass());
							VodafoneLogger.log("DEBUG", "ImageURLsThumbsFront::" + ap.getProduct().getImageURLsThumbsFront());
							VodafoneLogger.log("DEBUG", "Description::" + ap.getProduct().getPreDesc());

							// The display order prefers a positive control order and falls back to
							// the catalogue order; with neither, it is left unset.
							if (ap.getProduct().getControlOrder() > 0) {
								op.setDisplayOrder(ap.getProduct().getControlOrder());
							} else if (ap.getProduct().getOrder() != null) {
								op.setDisplayOrder(ap.getProduct().getOrder().intValue());
							}

							if (null != ap.getProduct().getPriceDetail()) {

								monthlyCost = new PriceInfo();
								oneOffCost = new PriceInfo();
								listPrice = new PriceInfo();
								if (null != ap.getProduct().getPriceDetail().getVatCode()) {
									op.setVatCode(new BigDecimal(ap.getProduct().getPriceDetail().getVatCode()));
									VodafoneLogger.log("DEBUG", " monthlyCost VatCode::" + ap.getProduct().getPriceDetail().getVatCode());
								}
								// Recurring prices fill the monthly cost, and ONE-TIME prices fill
								// the one-off cost; a price detail of any other type leaves both
								// unset.
								if (null != ap.getProduct().getPriceDetail().getPriceType() && ap.getProduct().getPriceDetail().getPriceType().equalsIgnoreCase("Recurring")) {
									if (null != ap.getProduct().getPriceDetail().getPriceNet()) {
										monthlyCost.setNet(ap.getProduct().getPriceDetail().getPriceNet());
									}

									if (null != ap.getProduct().getPriceDetail().getPriceGross()) {
										monthlyCost.setGross(ap.getProduct().getPriceDetail().getPriceGross());
									}

									if (null != ap.getProduct().getPriceDetail().getPriceVAT()) {
										monthlyCost.setVat(ap.getProduct().getPriceDetail().getPriceVAT());
									}
									op.setMonthlyCost(monthlyCost);
									VodafoneLogger.log("DEBUG", "monthlyCost::" + monthlyCost);
								}
								if (null != ap.getProduct().getPriceDetail().getPriceType() && ap.getProduct().getPriceDetail().getPriceType().equalsIgnoreCase("ONE-TIME")) {
									// For one-time items with any price override, the override
									// becomes the one-off cost and the catalogue price is kept as
									// the list price. Example: catalogue gross 5.00 with override
									// gross 0.00 gives one-off gross 0.00 and list gross 5.00.
									if (null != ap.getProduct().getPriceOverridePriceGross() || null != ap.getProduct().getPriceOverridePriceNet() || null != ap.getProduct().getPriceOverridePriceVAT()) {
										if (null != ap.getProduct().getPriceDetail().getPriceNet()) {
											listPrice.setNet(ap.getProduct().getPriceDetail().getPriceNet());
											VodafoneLogger.log("DEBUG", "listPrice PriceNet:: " + ap.getProduct().getPriceDetail().getPriceNet());
										}
										if (null != ap.getProduct().getPriceDetail().getPriceGross()) {
											listPrice.setGross(ap.getProduct().getPriceDetail().getPriceGross());
											VodafoneLogger.log("DEBUG", "listPrice PriceGross:" + ap.getProduct().getPriceDetail().getPriceGross());
										}
										if (null != ap.getProduct().getPriceDetail().getPriceVAT()) {
											listPrice.setVat(ap.getProduct().getPriceDetail().getPriceVAT());
											VodafoneLogger.log("DEBUG", "listPrice PriceVAT:: " + ap.getProduct().getPriceDetail().getPriceVAT());
										}

										if (null != ap.getProduct().getPriceOverridePriceNet()) {
											oneOffCost.setNet(ap.getProduct().getPriceOverridePriceNet());
											VodafoneLogger.log("DEBUG", "oneOffCost PriceNet::  " + ap.getProduct().getPriceOverridePriceNet());
										}
										if (null != ap.getProduct().getPriceOverridePriceGross()) {
											oneOffCost.setGross(ap.getProduct().getPriceOverridePriceGross());
											VodafoneLogger.log("DEBUG", "oneOffCost PriceGross:::" + ap.getProduct().getPriceOverridePriceGross());
										}
										if (null != ap.getProduct().getPriceOverridePriceVAT()) {
											oneOffCost.setVat(ap.getProduct().getPriceOverridePriceVAT());
											VodafoneLogger.log("DEBUG", "oneOffCost PriceVAT::  " + ap.getProduct().getPriceOverridePriceVAT());
										}

										op.setOneOffCost(oneOffCost);
										VodafoneLogger.log("DEBUG", "oneOffCost::" + oneOffCost);
										op.setListPrice(listPrice);
										VodafoneLogger.log("DEBUG", "listPrice::" + listPrice);
									} else {

										if (null != ap.getProduct().getPriceDetail().getPriceNet()) {
											oneOffCost.setNet(ap.getProduct().getPriceDetail().getPriceNet());
											VodafoneLogger.log("DEBUG", "oneOffCost PriceNet::" + ap.getProduct().getPriceDetail().getPriceNet());
										}
										if (null != ap.getProduct().getPriceDetail().getPriceGross()) {
											oneOffCost.setGross(ap.getProduct().getPriceDetail().getPriceGross());
											VodafoneLogger.log("DEBUG", "oneOffCost PriceGross::" + ap.getProduct().getPriceDetail().getPriceGross());
										}
										if (null != ap.getProduct().getPriceDetail().getPriceVAT()) {
											oneOffCost.setVat(ap.getProduct().getPriceDetail().getPriceVAT());
											VodafoneLogger.log("DEBUG", "oneOffCost PriceVAT::" + ap.getProduct().getPriceDetail().getPriceVAT());
										}
										op.setOneOffCost(oneOffCost);
									}
								}

							}

							// A box price is attached only when its gross is strictly above zero.
							if (ap.getProduct().getBoxPrice() != null && ap.getProduct().getBoxPrice().getPriceGross()!=null &&
									 ap.getProduct().getBoxPrice().getPriceGross().compareTo(BigDecimal.ZERO)>0) {
								boxPrice = new PriceInfo();
								if (null != ap.getProduct().getBoxPrice().getPriceNet()) {
									boxPrice.setNet(ap.getProduct().getBoxPrice().getPriceNet());
									VodafoneLogger.log("DEBUG", "boxPrice PriceNet::" + ap.getProduct().getBoxPrice().getPriceNet());
								}
								if (null != ap.getProduct().getBoxPrice().getPriceGross()) {
									boxPrice.setGross(ap.getProduct().getBoxPrice().getPriceGross());
									VodafoneLogger.log("DEBUG", "boxPrice PriceGross::" + ap.getProduct().getBoxPrice().getPriceGross());
								}
								if (null != ap.getProduct().getBoxPrice().getPriceVAT()) {
									boxPrice.setVat(ap.getProduct().getBoxPrice().getPriceVAT());
									VodafoneLogger.log("DEBUG", "boxPrice PriceVAT::" + ap.getProduct().getBoxPrice().getPriceVAT());
								}
								op.setBoxPrice(boxPrice);
								VodafoneLogger.log("DEBUG", "boxPrice::" + boxPrice);
							}

							// Hardware and battery flags are set only when true; otherwise they
							// keep their default.
							if (ap.getProduct().isDeviceproduct()) {
								op.setIsHardware(BasketAPIConstants.TRUE);
							}
							if (ap.getProduct().isIsBattery()) {
								op.setContainsBattery(BasketAPIConstants.TRUE);
							}

							if (ap.getProduct().getProductClass() != null) {
								// Delivery-charge products get a Delivery with classification,
								// partner, method and estimated date; Discount-class products get
								// a Discount with duration, type and amount.
								if (ap.getProduct().getProductClass().equalsIgnoreCase("Delivery Charge")) {
									delivery = new Delivery();
									if (null != ap.getProduct().getDeliveryClassification()) {
										delivery.setClassification(ap.getProduct().getDeliveryClassification());
										VodafoneLogger.log("DEBUG", "delivery Classification::" + ap.getProduct().getDeliveryClassification());
									}
									if (null != ap.getProduct().getDeliveryPartner()) {
										delivery.setPartner(ap.getProduct().getDeliveryPartner());
										VodafoneLogger.log("DEBUG", "delivery Partner::" + ap.getProduct().getDeliveryPartner());
									}
									if (null != ap.getProduct().getDeliveryMethod()) {
										delivery.setSoaDeliveryMethod(ap.getProduct().getDeliveryMethod());
										VodafoneLogger.log("DEBUG", "delivery SoaDeliveryMethod::" + ap.getProduct().getDeliveryMethod());
									}

									if (null != ap.getProuctAdditionalData().getEstimatedDeliveryDate()) {
										delivery.setExpectedDeliveryDate(ap.getProuctAdditionalData().getEstimatedDeliveryDate());
										VodafoneLogger.log("DEBUG", "ExpectedDeliveryDate::" + ap.getProuctAdditionalData().getEstimatedDeliveryDate());
									}
									op.setDelivery(delivery);
								} else if (ap.getProduct().getProductClass().equalsIgnoreCase("Discount")) {

									discount = new Discount();
									if (null != ap.getProduct().getDuration().getUOM()) {
										discount.setDurationUOM(ap.getProduct().getDuration().getUOM());
										VodafoneLogger.log("DEBUG", "discount DurationUOM::" + ap.getProduct().getDuration().getUOM());
									}
									if (null != ap.getProduct().getDuration().getValue()) {
										discount.setDurationValue(ap.getProduct().getDuration().getValue());
										VodafoneLogger.log("DEBUG", "discount DurationValue::" + ap.getProduct().getDuration().getValue());
									}
									if (null != ap.getProduct().getDiscount().getType()) {
										discount.setType(ap.getProduct().getDiscount().getType());
										VodafoneLogger.log("DEBUG", "Discount Type::" + ap.getProduct().getDiscount().getType());
									}
									if (null != ap.getProduct().getDiscount().getAmount()) {
										discount.setAmount(new BigDecimal(ap.getProduct().getDiscount().getAmount()));
										VodafoneLogger.log("DEBUG", "Discount Amount::" + ap.getProduct().getDiscount().getAmount());
									}

									op.setDiscount(discount);
								}

							}
							if (null != op && null != op.getMonthlyCost()) {
								VodafoneLogger.log("DEBUG", "MonthlyCost - Net" + op.getMonthlyCost().getNet());
								VodafoneLogger.log("DEBUG", "MonthlyCost - Gross" + op.getMonthlyCost().getGross());
								VodafoneLogger.log("DEBUG", "MonthlyCost - Vat" + op.getMonthlyCost().getVat());
							}
							if (null != op.getBoxPrice()) {
								VodafoneLogger.log("DEBUG", "BoxPrice - Net" + op.getBoxPrice().getNet());
								VodafoneLogger.log("DEBUG", "BoxPrice - Gross" + op.getBoxPrice().getGross());
								VodafoneLogger.log("DEBUG", "BoxPrice - Vat" + op.getBoxPrice().getVat());
							}
							VodafoneLogger.log("DEBUG", "End of createOptionalProduct Method....");
							optionalProducts.add(op);
							VodafoneLogger.log("DEBUG", "optionalProductList  Size :: " + optionalProducts.size());
						}
					}
				} else if (out.getStatus().equalsIgnoreCase("FAILURE")) {
					VodafoneLogger.log("DEBUG", "Error : " + out.getErrorMessage());
					throw new ProductSchemaException(out.getErrorMessage(), out.getErrorCode(), null,
							out.getThrowable());
				}
			}
		} catch (ProductSchemaException pse) {
			VodafoneLogger.log("ERROR", " Error: " + pse.getMessage());
			throw new BasketAPIException(pse.getErrorCode(), pse.getSubErrorCode(), pse.getMessage(), pse);
		} catch (ResourceLoadException e) {
			// A configuration load failure in the line-ID generator is passed on with its own
			// codes.
			throw new BasketAPIException(e.getErrorCode(), e.getSubErrorCode(), e.getMessage(), e);
		}
		VodafoneLogger.log("DEBUG", "End of getOrderDeliveryOptions: time:" + System.currentTimeMillis());
		return optionalProducts;
	}



		/**
		 * For each sales package that depends on another and is not a MODIFY package, finds
		 * bundles in the same display group that cost no more, keeps those whose compatibility
		 * rules all pass, and narrows them to bundles sharing a product line with each basket
		 * hardware product and containing every non-bundled product. The result maps package line
		 * ID to the candidate list, or to null when the checks leave none; skipped packages get no
		 * entry, and the map is null when no entry is added.
		 */
		public static Map<String, List<Bundle>> getOptimizedPackagesForBasket(
				IOnlineUtilities... iOnlineUtilities) throws BasketAPIException {
			VodafoneLogger.log("DEBUG","Start of getOptimizedPackagesForBasket:::!!");

			List<SalesPackage> salesPackageList = null;
			TargetPackage targetPackage = null;
			Map<String, List> alternatePackMap = null;
			Bundle bundleObj = null;
			Basket basket = null;
			List<Bundle> modifiedAlternatePackageLst = null;
			List<Bundle> finalOptimalPackageLst = null;
			Map<String, String> basketNonbundledProductList = null;
			List<Product> basketHarwareProductObjList = new ArrayList<>();
			List<Bundle> compatibleAlternatePackageList = null;
			List<CompatibilityRule> compatibilityRuleList = null;
			List<CompatabilityRulesEvaluation> compatabilityRulesEvaluationList = null;
			List<String> hardwareProdcutIdList = null;
			List<String> finalCompatiableBundleIDList = null;

			Map<String, List<Bundle>> finalOptimalPackageMap = null;
			Map.Entry mapEntry = null;
			Iterator<Map.Entry<String, List>> alternatePackMapIterator = null;
			List value = null;
			TargetPackage targetPackage1 = null;
			boolean flag = Boolean.TRUE;

			try {
				// The basket is located through the caller's cookie rather than through a key
				// argument.
				String basketKey = BasketAPI.getBasketKey(iOnlineUtilities);
				VodafoneLogger.log("DEBUG","got the basket key:" + basketKey);
				if (null == basketKey) {
					throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
							"Mandatory Field Value Missing", null);
				}
				basket = BasketAPI.readBasket(basketKey);
				VodafoneLogger.log("DEBUG","Basket from cohernece::"+basket);

				if (null == basket) {
					throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
							"Mandatory Field Value Missing", null);
				}

				salesPackageList = basket.getBasketContents().getSalesPackages();
				for (SalesPackage salesPackageObj : salesPackageList) {
					
					if(null != salesPackageObj && null!=salesPackageObj.getPackageContext()){

						VodafoneLogger.log("DEBUG","entering loop for sales package"+salesPackageObj.getPackageLineId()); 

						// Packages that depend on nothing are only logged and never receive
						// alternatives.
						if (null==salesPackageObj.getPackageContext().getDependentOn() || salesPackageObj.getPackageContext().getDependentOn().isEmpty()) {
							VodafoneLogger.log("DEBUG","Dependent on is empty");

						} 

						else {
							
							// MODIFY packages are skipped, so only packages of other types with
							// dependencies are optimised.
							if(salesPackageObj.getPackageContext().getPackageType().equalsIgnoreCase("MODIFY"))
							{
								VodafoneLogger.log("DEBUG","Package type is MOdify, ignoring salespackage");
								continue;	
							}
							else
							{
								VodafoneLogger.log("DEBUG","Dependent on is not Empty andgetDependentOn List Size is :: "+salesPackageObj.getPackageContext().getDependentOn().size());
								targetPackage = salesPackageObj.getTargetPackage();
								// The current bundle is read from BundleCache by the package's
								// promotion ID; a missing bundle or display group skips the
								// package.
								bundleObj = (Bundle) ProductSchemaCacheClient.get("BundleCache",
										targetPackage.getPromotionId());
								
								if (null != bundleObj) {
									VodafoneLogger.log("DEBUG","Bundle Object ::::: " + bundleObj);
									if (null != bundleObj.getDisplayGroup()) {
										VodafoneLogger.log("DEBUG","Bundle Object Display Grp::::: " + bundleObj.getDisplayGroup());									
										
									}
								}
								
								if (null != bundleObj && null != bundleObj.getDisplayGroup()) {
									VodafoneLogger.log("DEBUG","Display Group " + bundleObj.getDisplayGroup());
									modifiedAlternatePackageLst = new ArrayList<>();

									// other bundles of the same display group whose recurring charge is not higher
									alternatePackMap = BasketAPI.fetchFromSQM("displayGroup:"
											+ bundleObj.getDisplayGroup()+" AND -id:"+bundleObj.getID()+"_BND AND recurringCharge:[0 TO "+ bundleObj.getRecurringCharge()+"]");
									
									// For display group G, bundle X and recurring charge 30, the
									// query reads 'displayGroup:G AND -id:X_BND AND
									// recurringCharge:[0 TO 30]', which excludes the current
									// bundle. All result lists are flattened into one candidate
									// list of Bundle objects.
									if (null != alternatePackMap && !alternatePackMap.isEmpty()) {
										
										finalOptimalPackageLst = new ArrayList<>();
										alternatePackMapIterator = alternatePackMap.entrySet().iterator();
										while (alternatePackMapIterator.hasNext()) {
											mapEntry = alternatePackMapIterator.next();
											value = (List) mapEntry.getValue();
											if (null != value) {
												for (Object obj : value) {
														modifiedAlternatePackageLst.add((Bundle)obj);
												}
											}
										}
										
										VodafoneLogger.log("DEBUG","Current bundle From Basket : "+bundleObj.getID()+"modifiedAlternatePackageLst List size  =: "+modifiedAlternatePackageLst.size());
									}
									

									compatibleAlternatePackageList = new ArrayList<>();
									for (Bundle compatibleBundle : modifiedAlternatePackageLst) {
										if(null != compatibleBundle && null!=compatibleBundle.getID()){
										VodafoneLogger.log("DEBUG","Alternate bundle ID For getCompatibilityForPackage : " +  compatibleBundle.getID());
										targetPackage1 = new TargetPackage();
										targetPackage1.setPromotionId(compatibleBundle.getID());

										// Each candidate is checked through CompatibilityAPI with
										// a throwaway TargetPackage holding only its ID; a
										// candidate with no rules is treated as compatible.
										compatabilityRulesEvaluationList = CompatibilityAPI.getCompatibilityForPackage(
												targetPackage1, null, basketKey,
												iOnlineUtilities);

										compatibilityRuleList = null;
										if (null != compatabilityRulesEvaluationList) {
											// The rule list starts empty for each bundle; each evaluation
											// of this bundle overwrites it, so only the last one's rules
											// are checked below.
											for (CompatabilityRulesEvaluation compatabilityRulesEvaluation : compatabilityRulesEvaluationList) {
												compatibilityRuleList = compatabilityRulesEvaluation
														.getCompatibilityRuleList();
											}
										}
										
										// isAllRulesCompliance rejects the candidate on any null
										// rule, null compliance or non-compliant rule.
										if (null != compatibilityRuleList && !compatibilityRuleList.isEmpty()) {
											VodafoneLogger.log("DEBUG","Compatibility Rule List Size : " + compatibilityRuleList.size());
											if (BasketAPI.isAllRulesCompliance(compatibilityRuleList)) {
												compatibleAlternatePackageList.add(compatibleBundle);
												VodafoneLogger.log("DEBUG","Compatibile Package ::! " +  compatibleBundle.getID());
											} else {
												VodafoneLogger.log("DEBUG","Bundle is not Compatible!!!!: " + compatibleBundle.getID());
											}
										} else {							
											VodafoneLogger.log("DEBUG","Compatibility Rule List is Empty or NULL : adding to compatible list");
											compatibleAlternatePackageList.add(compatibleBundle);
										}
										}									

									}
									
									VodafoneLogger.log("DEBUG","after basket validity - compatibleAlternatePackageList SIZE-:: " + compatibleAlternatePackageList.size());

									// When no candidate is compatible the package gets no entry in
									// the result.
									if (null != compatibleAlternatePackageList && !compatibleAlternatePackageList.isEmpty()) {
										basketNonbundledProductList = new HashMap();
										hardwareProdcutIdList = new ArrayList<String>();

										// The current package's products are split: hardware IDs
										// go to one list, while products neither bundled nor of
										// class PENALTY go to a map of product ID to line ID for
										// the exact-match test.
										for (OptionalProduct optionalProductObj : targetPackage.getOptionalProducts()) {
											if (optionalProductObj.getIsHardware()) {
												hardwareProdcutIdList.add(optionalProductObj.getProductId());
											} else if (!optionalProductObj.getBundled() && !optionalProductObj.getProductClass().equalsIgnoreCase("PENALTY")) {
												basketNonbundledProductList.put(optionalProductObj.getProductId(),optionalProductObj.getProductLineId());
												VodafoneLogger.log("DEBUG"," basketNonHardwareProductList - : " + optionalProductObj.getProductId());
											}
										}

										finalCompatiableBundleIDList = new ArrayList<String>();
										for (Bundle bundleIDs : compatibleAlternatePackageList) {
											finalCompatiableBundleIDList.add(bundleIDs.getID());
											VodafoneLogger.log("DEBUG"," finalCompatiableBundleIDList size " + finalCompatiableBundleIDList.size());
										}

										// The compatible candidates are re-fetched by ID from
										// ProductSchemaService, replacing the search-result
										// objects before the hardware and product checks.
										compatibleAlternatePackageList = ProductSchemaService.getCommercialBundlesByIds(finalCompatiableBundleIDList);
										VodafoneLogger.log("DEBUG"," compatibleAlternatePackageList  " + compatibleAlternatePackageList);


										if (null != hardwareProdcutIdList && !hardwareProdcutIdList.isEmpty()						
												|| !basketNonbundledProductList.isEmpty()) {

											if (null != hardwareProdcutIdList && !hardwareProdcutIdList.isEmpty()) {
												basketHarwareProductObjList = ProductSchemaService.getProductsById(hardwareProdcutIdList);
												VodafoneLogger.log("DEBUG"," basketHarwareProductObjList - : " + basketHarwareProductObjList);
											}

											if (null != compatibleAlternatePackageList && !compatibleAlternatePackageList.isEmpty()) {
												VodafoneLogger.log("DEBUG","Inside the compatibleAlternatePackageList check ::"+ compatibleAlternatePackageList.size());

												for (Bundle bundle : compatibleAlternatePackageList) {

													flag = Boolean.TRUE;

													// A candidate survives only if, for every hardware
													// product in the basket, it shares at least one
													// product line with it.
													for (Product oldProduct : basketHarwareProductObjList) {

														if (!isProdLineMatch(bundle, oldProduct
																.getProductLineList())) {
															VodafoneLogger.log("DEBUG"," New Bundle- : " + bundle.getID()+ " Product line is not matching with"
																			+ "old Hardware Product's Product lines- : "+ oldProduct.getID());
															flag = Boolean.FALSE;
															break;
														} else {
															VodafoneLogger.log("DEBUG"," New Bundle : " + bundle.getID()
																			+ " Product line is matching with old"
																			+ "Hardware Product's Product line : "+ oldProduct.getID());
														}

													}
													if (!flag) {
														VodafoneLogger.log("DEBUG","hardware match failed for bundle: "
																+ bundle.getID()+ ".Moving to next compatible package.");
													} else {
														if (null != basketNonbundledProductList && !basketNonbundledProductList.isEmpty()) {
															// It must also contain every non-bundled product of
															// the current package, matched by catalogue product
															// ID.
															if (!isExactMatchFound(bundle,basketNonbundledProductList)) {
																VodafoneLogger.log("DEBUG","non-bundled products exact match:Bundle is not compatible: "+bundle.getID());
																continue;
															} else {
																VodafoneLogger.log("DEBUG","non-bundled products exact match: Bundle is compatible: "+bundle.getID());
															}
														}
														VodafoneLogger.log("DEBUG","Adding Bundle:" + bundle.getID() + " to final optimal package list for sales package id: "+ salesPackageObj.getPackageLineId());
														finalOptimalPackageLst.add(bundle);
													}
												}
												VodafoneLogger.log("DEBUG"," finalOptimalPackageLst SIZE : " + finalOptimalPackageLst.size());
											}

												VodafoneLogger.log("DEBUG","Afeter the compatibleAlternatePackageList check ::");

												if (null == finalOptimalPackageMap) {
													finalOptimalPackageMap = new HashMap();
												}

												if (null != finalOptimalPackageLst
														&& !finalOptimalPackageLst.isEmpty()) {
													finalOptimalPackageMap.put(salesPackageObj.getPackageLineId(),
															finalOptimalPackageLst);
												} else {
													finalOptimalPackageMap.put(salesPackageObj.getPackageLineId(),
															null);
												} 

										} else {
											// With no hardware or non-bundled products to check,
											// every compatible candidate is returned for the
											// package.
											if (null == finalOptimalPackageMap) {
												finalOptimalPackageMap = new HashMap();
											}
											finalOptimalPackageMap.put(salesPackageObj.getPackageLineId(),
													compatibleAlternatePackageList);
										}

									} else {
										VodafoneLogger.log("DEBUG"," after basket validity SIZE is zero: moving to next sales package "); 
										continue;
									}
								} else {
									VodafoneLogger.log("DEBUG","bundle or displaygroup is null" );
									continue;
								}

							}
						}
						
					}
				}

			} catch (SQMException sqmExe) {
				VodafoneLogger.log("ERROR"," SQM Exception  " + sqmExe.getMessage());
                throw new BasketAPIException("SYSTEM_ERROR", sqmExe.getErrorCode(), 
                		sqmExe.getSubErrorCode(), sqmExe.getMessage(),sqmExe);
			} catch (ProductSchemaException productExe) {
				VodafoneLogger.log("ERROR"," ProductSchemaException Exception  " + productExe.getMessage());
                throw new BasketAPIException("SYSTEM_ERROR", productExe.getErrorCode(), 
                		productExe.getSubErrorCode(), productExe.getMessage(),productExe);
			} catch(CoherencePushException coherenceEXE){
				VodafoneLogger.log("ERROR","Coherence Push Exception "+coherenceEXE.getMessage());
                throw new BasketAPIException("SYSTEM_ERROR", coherenceEXE.getErrorCode(), 
                		coherenceEXE.getSubErrorCode(), coherenceEXE.getMessage(),coherenceEXE);
			}
			catch (Exception ex) {
				// This also catches the BasketAPIException thrown for a missing basket key or
				// basket, so callers receive it rewrapped as a system error with code "000",
				// with the original as the cause.
				VodafoneLogger.log("ERROR", "CoherencePushException " + ex.getMessage());
				throw new BasketAPIException("SYSTEM_ERROR", "000", "0000", ex.getMessage(),ex);
			}
			VodafoneLogger.log("DEBUG","FINAL finalOptimalPackageMap.size Before returning- :: "
					+ (null == finalOptimalPackageMap ? 0 : finalOptimalPackageMap.size()));
			VodafoneLogger.log("DEBUG","Before returning FINAL finalOptimalPackageMap  :: " + finalOptimalPackageMap);

			return finalOptimalPackageMap;
	}

		/**
		 * Maps each bundled service product's ID to the product IDs of its line rentals; unbundled
		 * service products are left out. A bundle whose service-product list is null or empty
		 * raises BasketAPI_001.
		 */
		public static HashMap<String, List<String>> getServiceproducts(Bundle bundle) throws BasketAPIException{

			List<ServiceProduct> serviceProductList = null;
			HashMap<String, List<String>> productIdMapForSales = new HashMap<String, List<String>>();
			List<String> lineRentalprodIds = null;


			if (null != bundle.getServiceProducts() && !bundle.getServiceProducts().isEmpty()) {
				serviceProductList = bundle.getServiceProducts();
				if (null != serviceProductList && !serviceProductList.isEmpty()) {
					VodafoneLogger.log("DEBUG","serviceProductList's size is  :" + serviceProductList.size());

					for (ServiceProduct serviceProd : serviceProductList) {
						if (serviceProd.isBundled()) {
							lineRentalprodIds = new ArrayList<String>();
							// A bundled service product without line rentals still gets an entry,
							// with an empty list.
							if (null != serviceProd.getServiceProductid() && null != serviceProd.getLineRentals()) {
								for (LineRental lineRental : serviceProd.getLineRentals()) {
									VodafoneLogger.log("DEBUG","ServiceProduct id is :" + serviceProd.getServiceProductid().toString());
									VodafoneLogger.log("DEBUG","LineRentalProduct Id is ::" + lineRental.getProductId());
									lineRentalprodIds.add(lineRental.getProductId().toString());
								}
							}
							productIdMapForSales.put(serviceProd.getServiceProductid().toString(), lineRentalprodIds);
						}
					}


				}else{
					VodafoneLogger.log("ERROR","service ProductList is null or empty");
					throw new BasketAPIException("BasketAPI_001","Incoming value is null");
				}

			}else{
				VodafoneLogger.log("ERROR","Bundle object iss null");
				throw new BasketAPIException("BasketAPI_001","Incoming value is null");
			}

			return productIdMapForSales;

		}

		/**
		 * Walks from a relationship ID up through 'Class' levels to the first 'PRODUCT'
		 * relationship and returns its product ID as a string; IDs compare ignoring case. Returns
		 * null when the ID is null, not found or of another type.
		 */
		public static String getParentProductID(Bundle bundle, String parRelid){
			VodafoneLogger.log("DEBUG"," Start of getParentProductID :: ");

			if (null != parRelid && null != bundle.getBundleCompositionList() && !bundle.getBundleCompositionList().isEmpty()) {
				for (IRelationShip iRelationShip : bundle.getBundleCompositionList()) {
					if (null != iRelationShip && null != iRelationShip.getID()) {
						if (iRelationShip.getID().equalsIgnoreCase(parRelid)) {

							if (iRelationShip.getRelationshipType().equalsIgnoreCase("Class")) {
								VodafoneLogger.log("DEBUG","Level Class");
								// a class level has no product of its own, so walk up to its parent relationship
								return getParentProductID(bundle, iRelationShip.getParentRelationshipID());
							} else if (iRelationShip.getRelationshipType().equalsIgnoreCase("PRODUCT")) {
								VodafoneLogger.log("DEBUG","Level Procuct " + iRelationShip.getProductID()); 
								return iRelationShip.getProductID().toString();
							}
						}
					}
				}
			}
			return null;

		}

		/**
		 * Collects the bundle's commercial products that are not devices and whose IDs are absent
		 * from the given list, such as the one fetchServiceAndLineRentalList builds.
		 */
		public static List<Product> preparingNonHardwareProductList(Bundle bundle, List<String> oldServiceAndLineRentalLst) { 
			List<Product> nonHardwareProductList = null; 
			List<BundleProduct> bundleProductList = getBundleProductList(bundle.getBundleCompositionList()); 
			nonHardwareProductList = new ArrayList<Product>();
			if (null != bundleProductList) {
				VodafoneLogger.log("INFO"," bundleProductList.size() : " + bundleProductList.size()); 

				for (BundleProduct oldBundleProduct : bundleProductList) { 
					if (null != oldBundleProduct && null != oldBundleProduct.getCommercialProduct() && !oldBundleProduct.getCommercialProduct().isDeviceproduct() && !oldServiceAndLineRentalLst.contains(oldBundleProduct.getCommercialProduct().getID()) ) {
						nonHardwareProductList.add(oldBundleProduct.getCommercialProduct());
					}
				}
			}

			VodafoneLogger.log("INFO"," nonHardwareProductList.size() : " + nonHardwareProductList.size()); 
			return nonHardwareProductList;

		}

		/* 
		 * Collects, for every bundled service product of the bundle, its service product ID
		 * and the product IDs of its line rentals.
		 */ 
		public static List<String> fetchServiceAndLineRentalList(Bundle bundleObj) {
			// The service ID is added once per line rental, so a service with two rentals appears
			// twice, and a service with no rentals is not added at all.
			List<String> serviceAndLineRentalLst = new ArrayList<String>(); 

			if (null!=bundleObj && null != bundleObj.getServiceProducts() && !bundleObj.getServiceProducts().isEmpty()) { 
				for (ServiceProduct serviceProObj : bundleObj.getServiceProducts()) { 
					if (null!=serviceProObj && serviceProObj.isBundled()  && (null != serviceProObj.getServiceProductid() && null != serviceProObj.getLineRentals())) {
						for (LineRental lineRental : serviceProObj.getLineRentals()) { 

							serviceAndLineRentalLst.add(serviceProObj.getServiceProductid().toString()); 
							serviceAndLineRentalLst.add(lineRental.getProductId().toString()); 
						} 
					}
				}
			} 
			VodafoneLogger.log("INFO"," serviceAndLineRentalLst.size() : " + serviceAndLineRentalLst.size()); 
			return serviceAndLineRentalLst; 
		}


	
	/**
	 * Runs the query through the SQM manager asking only for PROMOTION results and returns the
	 * response's model map; when the response or its map is null an empty map is returned.
	 * SQMException reaches the caller unchanged.
	 */
	private static Map<String, List> fetchFromSQM(String query) throws SQMException{
		SQMTemplate sQMTemplate = new SQMTemplate();
		SolrQueryManager manager = null;
		SQMFactory sqmFactory = null;
		SQMQuery sqmQuery = null;
		SQMResponse queryResponse = null;	
		
		List<ResultListType> resultType = new ArrayList<ResultListType>();
		resultType.add(ResultListType.PROMOTION);	
		Map<String, List> queryResponseMap = new HashMap<String, List>();	
		
		List<String> enumResultListString = new ArrayList<String>();
		
	
			sqmFactory = SQMFactory.getInstance();
			manager = sqmFactory.getSqmObject();	
		
			sQMTemplate.setQuery(query);
			sqmQuery = manager.getQuery(sQMTemplate);		
			if(null != resultType && !resultType.isEmpty()){
				for(ResultListType rsType : resultType){
					enumResultListString.add(rsType.getResult());			
				}
			}
			queryResponse = manager.executeQuery(sqmQuery, enumResultListString);
			if(null != queryResponse && null != queryResponse.getModelMap()){
				queryResponseMap = queryResponse.getModelMap();
			}
		
		return queryResponseMap;
	}


	/**
	 * True as soon as one of the bundle's product lines appears in the given list; false when
	 * either side is null or nothing matches.
	 */
	private static boolean isProdLineMatch(Bundle bundleObject,List<String> productLineList){
		boolean isProdLine = Boolean.FALSE;
		if(null != bundleObject && null != bundleObject.getProductLines() 
				&& null != productLineList){
			for(String productLine : bundleObject.getProductLines()){
				VodafoneLogger.log("INFO", " incoming ProdLine : " + productLine);
				if(productLineList.contains(productLine)){
					isProdLine = Boolean.TRUE;
					VodafoneLogger.log("INFO", " isProdLine : " + isProdLine);
					break;
				}
				VodafoneLogger.log("INFO", " Product line status is : : " + isProdLine);
				}
			}
			return isProdLine;
		}

		/**
		 * @description - Checks whether every product Id in the input map matches a bundle product
		 * of the bundle; returns TRUE if so, else FALSE.
		 * @param bundleObject
		 * @param productIds
		 * @return true when all product Ids are matched
		 */
		private static boolean isExactMatchFound(Bundle bundleObject,
				Map<String,String> productIds){
			// Counts bundle products whose catalogue ID is a key of the map and compares that
			// count with the map size. Example: a map of P1 and P2 against a bundle holding P1 and
			// P2 once each gives 2 == 2 and true; a bundle holding only P1 gives false. An empty
			// composition returns false.
			boolean isExactMatch = Boolean.FALSE;
			List<IRelationShip> bundleCompostion = bundleObject.getBundleCompositionList();
			int matchedSize = 0;
			
			BundleProduct bundleProd = null;
			if(null != bundleCompostion && !bundleCompostion.isEmpty()){
				for(IRelationShip iRelation : bundleCompostion){
					if(iRelation instanceof BundleProduct){
						bundleProd = (BundleProduct) iRelation;
						if(productIds.containsKey(bundleProd.getProductID().toString())){
									VodafoneLogger.log("INFO", " Exact match found for: " + bundleProd.getProductID() + ":ID:"+iRelation.getID());
									matchedSize++;
							}
					}
				}
				
				if(productIds.entrySet().size() == matchedSize){
					VodafoneLogger.log("DEBUG", "Exact match found for all Products with Bundle: " + bundleObject.getID());
					isExactMatch = Boolean.TRUE;
				}
			}
			
			return isExactMatch;
		}


	/**
	 * @param compatibilityRule rules to check
	 * @return true only when every rule is present and compliant
	 */
	private static boolean isAllRulesCompliance(
			List<CompatibilityRule> compatibilityRule)  {
		// An empty list returns true; getOptimizedPackagesForBasket calls this only for non-empty
		// lists.
		VodafoneLogger.log("DEBUG", "compatibilityRule Size :  "+compatibilityRule.size());
		for(CompatibilityRule cmrule : compatibilityRule){
			if(null != cmrule
					&& null != cmrule.getCompliance()){
				if(!cmrule.getCompliance().isCompliant()){
					VodafoneLogger.log("DEBUG", "isCompliant is false");
					return Boolean.FALSE;
				}
			}else{
				VodafoneLogger.log("DEBUG", " cmrule OR cmrule.getCompliance() is null ");
				return Boolean.FALSE;
			}

		}
		VodafoneLogger.log("DEBUG", "All compatibilityRule are True");
		return Boolean.TRUE;
	}

	/**
	 * @param bundle - get Service Product and its corresponding LineRental Content product Id in a Hashmap.
	 * @return productIdMap
	 * @throws BasketAPIException
	 */
	public static HashMap<String, List<String>> getAllServiceProductsOfBundle(
			Bundle bundle) throws BasketAPIException {
		// Builds the same map as getServiceproducts: bundled service product ID to line-rental
		// product IDs, with BasketAPI_001 for a bundle without service products.
		List<ServiceProduct>serviceProductList =null;
		HashMap<String, List<String>> productIdMap = new HashMap<String, List<String>>();
		List<String> lineRentalprodIds = null;
		if(null != bundle.getServiceProducts() && !bundle.getServiceProducts().isEmpty()){
			serviceProductList = bundle.getServiceProducts();
			if(null != serviceProductList && !serviceProductList.isEmpty()){
				VodafoneLogger.log("DEBUG", "serviceProductList size is :"+serviceProductList.size());
				for(ServiceProduct serviceProd : serviceProductList){
						if(serviceProd.isBundled()){
							lineRentalprodIds = new ArrayList<String>();
							if(null != serviceProd.getServiceProductid()  && null != serviceProd.getLineRentals()){
								for(LineRental lineRental :serviceProd.getLineRentals()){
									VodafoneLogger.log("DEBUG", "ServiceProduct is :"+serviceProd.getServiceProductid().toString());
									VodafoneLogger.log("DEBUG", "LineRentalProduct Id is :"+lineRental.getProductId());
									lineRentalprodIds.add(lineRental.getProductId().toString());
								}
							}					
							productIdMap.put(serviceProd.getServiceProductid().toString(),lineRentalprodIds);
						}							
					}
					return productIdMap;
				}else{
					VodafoneLogger.log("ERROR", "serviceProductList is null or empty");
					throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
				}
			}else{
				VodafoneLogger.log("ERROR", "Bundle object is null");
				throw new BasketAPIException("BasketAPI_001", "Incoming value is null");
			}
		}
	/**
	 * Marks every sales package with the given line ID, compared ignoring case, as validated and
	 * writes the basket back. No matching package raises BAS_0008 before anything is written.
	 */
	public static void setPackageValid(String packageLineId,
			IOnlineUtilities... iOnlineUtilities) throws BasketAPIException{
		VodafoneLogger.log("DEBUG", " inside setPackageValid method");
		// A null or empty line ID raises BAS_0030 without reading the cookie or the cache.
		if(null != packageLineId && !packageLineId.isEmpty()){
		String basketKey = BasketAPI.getBasketKey(iOnlineUtilities);
		VodafoneLogger.log("DEBUG","Reading Basketkey ::: "+basketKey);
		if(basketKey == null){
			VodafoneLogger.log("DEBUG", "Basket Key is null"+"Mandatory Field Value Missing BAS_0002");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002",
					"0000", "Mandatory Field Value Missing", null);	
		}
				
			Basket basketObj = null;
			basketObj = BasketAPI.readBasket(basketKey);		
			VodafoneLogger.log("DEBUG","Reading Basket Object from coherence::" +basketObj);
			if(basketObj == null){
				VodafoneLogger.log("DEBUG", "Basket Object is null"+"Mandatory Field Value Missing BAS_0002");
				throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002",
						"0000", "Mandatory Field Value Missing", null);	
			}
						
				SalesPackage salesPackage = null;
				
				try {
					// A basket without contents or with an empty package list raises BAS_0006.
					if(null == basketObj.getBasketContents() 
							||null == basketObj.getBasketContents().getSalesPackages()
							|| basketObj.getBasketContents().getSalesPackages().isEmpty()){
						VodafoneLogger.log("DEBUG", " Inside else block :::"+"Sales Package is Null or Empty "+"BAS_0006");
						throw new BasketAPIException("BUSSINES_ERROR", "BAS_0006",
								"Sales Package is Null or Empty", null, null);		
					}
					else{
						VodafoneLogger.log("DEBUG", "Iterating through sales package..");
						boolean packageLineFound = false;
						for(int index = 0; index < basketObj.getBasketContents().getSalesPackages().size(); index++){
							salesPackage = basketObj.getBasketContents().getSalesPackages().get(index);
							if(salesPackage.getPackageLineId().equalsIgnoreCase(packageLineId))
							{							
								VodafoneLogger.log("DEBUG","SalesPackageId is matched::::"+salesPackage.getPackageLineId()) ;			 
								basketObj.getBasketContents().getSalesPackages().get(index).getPackageContext().setValidated(Boolean.TRUE);
								VodafoneLogger.log("DEBUG","Validated inside package line id is set as   ::"+salesPackage
										.getPackageContext().getValidated());
								packageLineFound = true;
							}else{
								VodafoneLogger.log("DEBUG"," Package line id is not matched  :::"
										+salesPackage.getPackageLineId());
							}

						}
						
							if(!packageLineFound){
								VodafoneLogger.log("ERROR", "BAS_0008_0000"+"Given Package Line or Product Line Id is invalid");
								throw new BasketAPIException("BUSSINES_ERROR","BAS_0008","0000","Given Package Line or Product Line Id is invalid",null);
							 }						
						BasketAPI.updateBasket(basketKey, basketObj);
						VodafoneLogger.log("DEBUG"," Invoked updateBasket to push the changed basket to coherence");
					}
				}catch (BasketAPIException exception) {
					VodafoneLogger.log("ERROR", "BasketAPI:: "+exception.getMessage());
					// BasketAPIExceptions from this block are logged and rethrown unchanged.
					throw exception;
				}
		}else{
			VodafoneLogger.log("DEBUG", " Package line id or Product line id is null"+" BAS_0030");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0030",
					"Package line id or Product line id is null", null, null);
		}
		VodafoneLogger.log("DEBUG", " End of set package valid method  :");
	}

	/**
	 * Mirror of setPackageValid that sets validated to false; here line IDs must match exactly,
	 * including case.
	 */
	public static void unsetPackageValid(String packageLineId,
			IOnlineUtilities... iOnlineUtilities) throws BasketAPIException{
		VodafoneLogger.log("DEBUG", " inside unsetPackageValid method");
		if(null != packageLineId && !packageLineId.isEmpty()){
			String basketKey = BasketAPI.getBasketKey(iOnlineUtilities);			
			VodafoneLogger.log("DEBUG","Reading Basketkey :::::: "+basketKey);

			if(basketKey == null){
				VodafoneLogger.log("DEBUG", "Basket Key is null "+" Mandatory Field Value Missing BAS_0002");
				throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002",
						"0000", "Mandatory Field Value Missing", null);	
			}

			Basket basketObj = null;
			basketObj = BasketAPI.readBasket(basketKey);
			VodafoneLogger.log("DEBUG","Reading Basket Object from cohernece:::: "+basketObj);

			if(basketObj == null){
				VodafoneLogger.log("DEBUG", "Basket Object is null "+" Mandatory Field Value Missing BAS_0002");
				throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002",
						"0000", "Mandatory Field Value Missing", null);	
			}
			
				SalesPackage salesPackage = null;
				try {
					if(null == packageLineId || null == basketObj || null == basketObj.getBasketContents() 
							||null == basketObj.getBasketContents().getSalesPackages()
							|| basketObj.getBasketContents().getSalesPackages().isEmpty()){
						VodafoneLogger.log("DEBUG", " Inside else block :"
								+"Sales Package is Null or Empty "+"BAS_0006");
						throw new BasketAPIException("BUSSINES_ERROR", "BAS_0006",
								"Sales Package is Null or Empty", null, null);		
					}
					else{
						VodafoneLogger.log("DEBUG", "Iterating through sales packages  : "
								+" ");
						boolean packageLineFound = false;
						for(int index = 0; index < basketObj.getBasketContents().getSalesPackages().size(); index++){
							salesPackage = basketObj.getBasketContents().getSalesPackages().get(index);
							if(salesPackage.getPackageLineId().equals(packageLineId))
							{							
								VodafoneLogger.log("DEBUG","SalesPackageId is matched::::::"
							+salesPackage.getPackageLineId()) ;					
								basketObj.getBasketContents().getSalesPackages().get(index).getPackageContext().setValidated(Boolean.FALSE);
								VodafoneLogger.log("DEBUG","Validated inside package line id is set as ::"
							+salesPackage.getPackageContext().getValidated());
								packageLineFound = true;
							}else{
								VodafoneLogger.log("DEBUG"," Package line id is not matched : :::"+salesPackage.getPackageLineId());}
						}
						
							if(!packageLineFound){
								VodafoneLogger.log("ERROR", "BAS_0008_0000"+"Given Package Line or Product Line Id is invalid");
								throw new BasketAPIException("BUSSINES_ERROR","BAS_0008","0000","Given Package Line or Product Line Id is invalid",null);		
							 }						

						BasketAPI.updateBasket(basketKey, basketObj);
						VodafoneLogger.log("DEBUG","Invoked updateBasket to push the changed basket to coherence.");
					}
				} catch (BasketAPIException exception) {
					VodafoneLogger.log("ERROR", "BasketAPIException: "+exception.getMessage());
					throw exception;
				}
			
		}else{
			VodafoneLogger.log("DEBUG", " Package line id or Product line id is null"+" BAS_0030");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0030",
					"Package line id or Product line id is null", null, null);
		}
		VodafoneLogger.log("DEBUG", " End of unset package valid method :");
	}
	
	/**
	 * Returns the first optional product, over all packages in order, whose product ID matches
	 * and, when a name is given, whose name matches ignoring case. No match returns null.
	 */
	public static OptionalProduct getProductDetails(String basketKey,String productName,String productId) throws BasketAPIException{ 
		VodafoneLogger.log("INFO", "Basket API getProductDetails method Started :::");
		// A null key or a null or empty product ID raises BAS_0024 through the two-argument
		// constructor.
		if(basketKey != null && productId != null && !productId.isEmpty()){
			Basket basket = BasketAPI.readBasket(basketKey);
			if(null == basket){
				VodafoneLogger.log("ERROR", "BUSSINES_ERROR"+ "BAS_0002" + "0000" +""+"Mandatory Field Value Missing");
				throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002",
						"0000", "Mandatory Field Value Missing", null);
			}
			try {
				// A basket without packages raises BAS_0006, and a package without optional
				// products raises BAS_0024 when the loop reaches it.
				if(null == basket.getBasketContents() || null == basket.getBasketContents().getSalesPackages() 
						|| basket.getBasketContents().getSalesPackages().isEmpty())
				{
					VodafoneLogger.log("ERROR", "BAS_0006");
					throw new BasketAPIException("BUSSINES_ERROR", "BAS_0006",
							"Sales Package is Null or Empty", "Incoming value is null", null);
				}
				for(SalesPackage salePackage : basket.getBasketContents().getSalesPackages())
				{
					if(null != salePackage 
							&& null != salePackage.getTargetPackage() 
							&& null != salePackage.getTargetPackage().getOptionalProducts() 
							&& !salePackage.getTargetPackage().getOptionalProducts().isEmpty()){
						for(OptionalProduct optionalProduct : salePackage.getTargetPackage().getOptionalProducts()){
							VodafoneLogger.log("INFO", "Product Name generated : "+optionalProduct.getName());
							if(null != productName && !productName.isEmpty()){
								if(productName.equalsIgnoreCase(optionalProduct.getName()) 
								&& productId.equals(optionalProduct.getProductId())){
									VodafoneLogger.log("DEBUG", "Product name and product id are matched:: " + " ");
									return optionalProduct;
								}
							}else{
								if(productId.equals(optionalProduct.getProductId())){
									VodafoneLogger.log("DEBUG", "product id are matched::");
									return optionalProduct;
								}
							}
						}
					}else{
						VodafoneLogger.log("ERROR", "BAS_0024_"+ "0000"+"Incoming value is null");
						throw new BasketAPIException("BUSSINES_ERROR", "BAS_0024",
								"0000", "Incoming value is null", null);
					}
				}
			} catch (BasketAPIException exception) {
				VodafoneLogger.log("ERROR", "BasketAPI for getProductDetails  :: "+
								exception.getMessage());
				throw exception;
			} catch (Exception exception) {
				// Any other exception is only logged, and the method then returns null as if
				// nothing matched.
				VodafoneLogger.log("ERROR", "BasketAPI for getProductDetails  :: "+
								exception.getMessage());
			}
			VodafoneLogger.log("INFO", "End of getProductDetails method :::");
			return null;
		}else{
			VodafoneLogger.log("ERROR", "Incoming value is null");
			throw new BasketAPIException("BAS_0024", "Incoming value is null");
		}
	}
	
	/**
	 * @param configFileName, File Name where data is configured
	 * @param key, parameter/key for which value is to be fetched
	 * @return list of data present in configFile
	 * @throws BasketAPIException
	 */
	@SuppressWarnings("unchecked")
	private static List<String> getConfigListData(String configFileName, String key) throws BasketAPIException {
		// Splits the value on commas without trimming, so 'a, b' gives 'a' and ' b'. A missing
		// map, key or empty value gives an empty list; a load failure raises BAS_0014.
		List<String> configDataList = new ArrayList<String>();
		String value = null;
		HashMap<String, String> tempMap = null;

		try {
			tempMap = (HashMap<String, String>) ResourceLoaderUtility.getConfigFile(configFileName);
			if (null != tempMap) {
				value = tempMap.get(key);
				if (value != null && StringUtil.isNotEmpty(value)) {
					configDataList = Arrays.asList(value.split(","));
					VodafoneLogger.log("DEBUG", " Config Data List :" + configDataList);
				}
			}

		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR", "BAS_0014_" + e.getErrorCode() + e.getMessage());
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0014", e.getErrorCode(), e.getMessage(), e);
		}
		return configDataList;
	}

	/**
	 * Checks whether the upper-cased catalog name contains any of the configured names.
	 * @param catalogName
	 * @param configuredCatalogName
	 * @return true when a configured name is contained in the catalog name
	 */
	private static boolean containsCatalogName(String catalogName, List<String> configuredCatalogName) {
		// This is a substring test: an upper-cased catalog name 'HOME LINE RENTAL' contains the
		// configured 'LINE RENTAL', so it matches. Configured names must already be upper case, as
		// getListInUpperCase provides, and a null catalog name never matches.
		boolean contains = false;

		VodafoneLogger.log("DEBUG", "Checking for catalogname - " + catalogName + " - contains text containing in the list : " + configuredCatalogName);
		if (catalogName != null && configuredCatalogName != null) {
			String ctlgName = catalogName.toUpperCase(Locale.UK);
			for (String configuredName : configuredCatalogName) {
				if (ctlgName.contains(configuredName)) {
					contains = true;
					VodafoneLogger.log("DEBUG", "Catalogname :: " + ctlgName + " - contains text : " + configuredName);
					break;
				}
			}
		}
		if (!contains) {
			VodafoneLogger.log("DEBUG", "Catalogname : " + catalogName + ", does not match");
		}
		return contains;
	}

	/**
	 * Returns a new list with null entries dropped and the rest upper-cased with the UK locale; a
	 * null input gives an empty list.
	 */
	private static List<String> getListInUpperCase(List<String> list) {
		VodafoneLogger.log("DEBUG", "Start of Method - getListInUpperCase");
		VodafoneLogger.log("DEBUG", "Passed list : " + list);
		List<String> listInUpperCase = new ArrayList<String>();
		if (list != null) {
			for (String data : list) {
				if (data != null) {
					listInUpperCase.add(data.toUpperCase(Locale.UK));
				}
			}
		}
		VodafoneLogger.log("DEBUG", "End of Method - getListInUpperCase, returning list : " + listInUpperCase);
		return listInUpperCase;
	}
}
