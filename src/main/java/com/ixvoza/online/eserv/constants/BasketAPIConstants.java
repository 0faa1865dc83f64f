package com.ixvoza.online.eserv.constants;

/**
 * @description Enum Class for xml names from live system
 *
 */
public enum BasketAPIConstants {
	/**
	 * initialiseAcquisitionBasket
	 */

	INITIALISE_ACQUISITION_BASKET("initialiseAcquisitionBasket"),
	/**
	 * initialiseOfferBasket
	 */
	INITIALISE_OFFER_BASKET("initialiseOfferBasket"),

	/**
	 * initialiseUpgradeBasket
	 */
	INITIALISE_UPGRADE_BASKET("initialiseUpgradeBasket"),
	/**
	 * createAcquisitionPackage
	 */
	CREATE_ACQUISITION_PACKAGE("createAcquisitionPackage"),
	/**
	 * createOptionalProduct
	 */
	CREATE_OPTIONAL_PRODUCT("createOptionalProduct"),
	/**
	 * addOptionalPrdToSalesPackage
	 */
	ADDOPTIONAL_PRDTOSALES_PACKAGE("addOptionalPrdToSalesPackage"),
	/**
	 * createUpgradePackage
	 */
	CREATE_UPGRADE_PACKAGE("createUpgradePackage"),
	/**
	 * createTariffMigrationPackage
	 */
	CREATE_TARIFF_MIGRATION_PACKAGE("createTariffMigrationPackage"),

	/**
	 * calculateBasketPrice
	 */
	CALCULATE_BASKET_PRICE("calculateBasketPrice"),
	/**
	 * setDelivery
	 */
	SET_DELIVERY("setDelivery"),
	/**
	 * setAffiliate
	 */
	SET_AFFILIATE("setAffiliate"),
	/**
	 * removeOptionalProduct
	 */
	REMOVE_OPTIONAL_PRODUCT("removeOptionalProduct"),
	/**
	 * removePackage
	 */
	REMOVE_PACKAGE("removePackage"),
	/**
	 * readPackages
	 */
	READ_PACKAGES("readPackages"),
	/**
	 * readPackage
	 */
	READ_PACKAGE("readPackage"),
	/**
	 * readPackageOptionalProduct
	 */
	READPACKAGE_OPTIONAL_PRODUCT("readPackageOptionalProduct"),
	/**
	 * readPackageOptionalProducts
	 */
	READ_PACKAGE_OPTIONALPRODUCTS("readPackageOptionalProducts"),
	/**
	 * readOptionalProductAttributeValue
	 */
	READ_OPTIONAL_PRODUCT_ATTRIBUTE_VALUE("readOptionalProductAttributeValue"),
	/**
	 * readOptionalProductsAttributes
	 */
	READ_OPTIONAL_PRODUCTS_ATTRIBUTES("readOptionalProductsAttributes"),
	/**
	 * setOptionalProductAttributes
	 */
	SET_OPTIONAL_PRODUCT_ATTRIBUTES("setOptionalProductAttributes"),
	/**
	 * setVetOutcome
	 */
	SET_VET_OUTCOME("setVetOutcome"),

	/**
	 * setStockReservationOutcome
	 */
	SET_STOCK_RESERVATION_OUTCOME("setStockReservationOutcome"),
	/**
	 * setCustomerRequestedEditOutcome
	 */
	SET_CUSTOMER_REQUEST_EDEDIT_OUTCOME("setCustomerRequestedEditOutcome"),
	/**
	 * Sets the premises information for the specified basket.
	 */
	SET_PREMISES("setPremises"),
	/**
	 * Sets the appointment information for the specified basket.
	 */
	SET_APPOINTMENT("setAppointment"),
	/**
	 * setServicePoint
	 */
	SET_SERVICEPOINT("setServicePoint"),
	/**
	 * clearStockReservationOutcome
	 */
	CLEAR_STOCK_RESERVATION_OUTCOME("clearStockReservationOutcome"),
	/**
	 * clearVetOutcome
	 */
	CLEAR_VET_OUTCOME("clearVetOutcome"),
	/**
	 * createBasket
	 */
	CREATEBASKET("createBasket"),

	/**
	 * createBasketOverloaded()
	 */
	CREATEBASKET_OVERLOADED("createBasket()"),
	/**
	 * readBasket
	 */
	READBASKET("readBasket"),
	
	/**
	 * readBasketOverloaded
	 */
	READBASKET_OVERLOADED("readBasket()"),
	
	/**
	 * updateBasket
	 */
	UPDATE_BASKET("updateBasket"),
	
	/**
	 * updateBasketOverloaded
	 */
	UPDATE_BASKET_OVERLOADED("updateBasket()"),
	
	/**
	 * deleteBasket
	 */
	DELETE_BASKET("deleteBasket"),
	
	/**
	 * deleteBasketOverloaded
	 */
	DELETE_BASKET_OVERLOADED("deleteBasket()");
	
	/**
	 * Holds the name passed to the constructor. It is not final, but nothing in this enum
	 * reassigns it. Unlike BaseConstants, every value here is distinct, so an entry can be found
	 * by comparing getValue() with a given name. valueOf expects the constant name, such as
	 * "READ_PACKAGE", not "readPackage".
	 */
	private String value;

	/**
	 * @param prodValue
	 *            production value for each output xml name stored as a string in
	 *            this class.
	 */
	BasketAPIConstants(final String prodValue) {
		// Only the argument is read here. Java rejects references from an enum constructor to
		// static fields that are not compile-time constants, such as TRUE and FALSE below, because
		// those are set only after every entry has been built.
		this.value = prodValue;
	}

	/**
	 * getValue method.
	 * 
	 * @return the corresponding name for the xml element
	 */
	public String getValue() {
		// Returns the string given at construction, which is never null because every entry passes
		// a literal. Entries ending in _OVERLOADED return the plain name with "()" appended. For
		// example, CREATEBASKET gives "createBasket" and CREATEBASKET_OVERLOADED gives
		// "createBasket()", so the two never compare equal.
		return this.value;
	}


	/**
	 * 
	 * TRUE
	 */
	public static final Boolean TRUE = true;

	/**
	 * ZeroValue
	 */
	public static final String ZERO = "0.0";

	/**
	 * FALSE
	 */
	public static final Boolean FALSE = false;

	/**
	 * recurring
	 */
	public static final String RECURRING = "Recurring";

	/**
	 * oneOff
	 */
	public static final String ONEOFF = "ONE-TIME";

	/**
	 * Transaction id switch
	 */
	public static final String TXN_ID_SWITCH = "txn_id_switch";
	
	/** Constant for Test Server Name */
	public static final String TEST_SERVER_NAME = "test_server_name";
	
	/** Constant for Read Prod Server Name */
	public static final String READ_REAL_SERVER_NAME = "read_real_server_name";

	/** Constant for File Name */
	public static final String NEWCO_VFSESSION_COOKIE = "df_newco_vfsession_cookie_conf.xml";
	
	/**
	 * Delivery charge
	 */
	public static final String DELIVERY_CHARGE = "Delivery Charge";
	/**
	 * KEY
	 */
	public static final String KEY = "key";
	/**
	 * VALUE
	 */
	public static final String VALUE = "value";

	/**
	 * EDIT
	 */
	public static final String EDIT = "Edit";

	/**
	 * STOCK
	 */
	public static final String STOCK = "Stock";

	/**
	 * VET
	 */
	public static final String VET = "Vet";

	/**
	 * BASKET
	 */
	public static final String BASKET = "basket";

	/**
	 * FALSES
	 */
	public static final String FALSES = "false";

	/**
	 * Discount
	 */
	public static final String DISCOUNT = "Discount";

	/**
	 * Percentage
	 */
	public static final String PERCENTAGE = "Percentage";

	/**
	 * Amount
	 */
	public static final String AMOUNT = "Amount";

	/**
	 * GBP
	 */
	public static final String GBP = "GBP";

	/**
	 * MerchPromotion
	 */
	public static final String MERCHPROMOTIONCACHE = "MerchPromotionNamedCache";

	/** Basket Reason for Amend Edit */
	public static final String REASONFORAMENDEDIT = "Edit";

	/** Basket Reason for Amend Stock */
	public static final String REASONFORAMENDSTOCK = "Stock";
	/**
	 * Hard coded productId
	 */
	public static final String PRODUCTID = "104166";

	/** Basket Upgrade */
	public static final String UPGRADE = "Upgrade";

	/** Basket ACQUISITION */
	public static final String ACQUISITION = "Acquisition";

	/** Basket RETENTION */
	public static final String RETENTION = "Retention";

	/** Basket TARIFFMIGRATION */
	public static final String TARIFFMIGRATION = "TariffMigration";

	/** Basket ADD */
	public static final String ADD = "ADD";
	/** Basket REMOVE */
	public static final String REMOVE = "REMOVE";
	/**
	 * MODIFY
	 */
	public static final String MODIFY = "MODIFY";
	/** Basket PREPAID */
	public static final String PREPAID = "Prepaid";
	/** Basket POSTPAID */
	public static final String POSTPAID = "Postpaid";
	/** Basket NEW */
	public static final String NEW = "New";
	/**
	 * TARIFFMIGRATE
	 */
	public static final String TARIFFMIGRATE = "TariffMigrate";
	/**
	 * INDIVIDUAL
	 */
	public static final String INDIVIDUAL = "INDIVIDUAL";
	/**
	 * BUSINESS
	 */
	public static final String BUSINESS = "BUSINESS";
	/**
	 * PRETOPOST
	 */
	public static final String PRETOPOST = "PreToPost";
	/**
	 * MODIFYS
	 */
	public static final String MODIFYS = "Modify";
	/**
	 * BUDLE_NOT_AVAILABLE
	 */
	public static final String BUNDLENOTAVAILABLE = "Bundle not available";
	
	/**
	 * Pre Precondition not met
	 */
	public static final String PRECONDITONNOTMET = "Pre conditions not met to execute this API";
	
	/**
	 * ResourceLoadException Occured
	 */
	public static final String RESOURCELOADEXCEPTIONOCCUREDWHILELOADINGTHEXMLFILE = "ResourceLoadException Occured while Loading the xml file";
	
	/**
	 * ResourceLoaderException
	 */
	public static final String RESOURCELOADEREXCEPTIONOCCURED = "Resource loader exception occured";
	
	/**
	 * Sales package
	 */
	public static final String SALESPACKAGE = "SalesPackage";
	
	/**
	 * Product Pricing
	 */
	public static final String PRODUCTPRICING = "ProductPricing";
	
	/**
	 * False
	 */
	public static final String FALSE_STR = "false";
	
	/**
	 * Resource bundle name
	 */
	public static final String RESUOURCEFILE = "df_newco_mp_ca_confog";
	
	/**
	 * Hardware classes
	 */
	public static final String HARDWARECLASSES = "HARDWARE-CLASSES";
	
	/**
	 * An int, whereas BillBreakdownAPIConstants.HUNDRED is the String "100" and
	 * BaseConstants.HUNDRED returns "100" from getValue(). This class also keeps one value in
	 * several forms. ZERO is "0.0", ZERO_STRING is "0", INT_ZERO is 0 and FLOAT_NULL is 0.0F.
	 * FALSES and FALSE_STR are both "false", EDIT and REASONFORAMENDEDIT are both "Edit", and
	 * STOCK and REASONFORAMENDSTOCK are both "Stock". Where only case differs, as with MODIFY
	 * ("MODIFY") and MODIFYS ("Modify"), String.equals treats them as different. TRUE and FALSE
	 * are boxed Boolean objects, not primitives.
	 */
	public static final int HUNDRED = 100;
	/**
	 * Class classes
	 */
	public static final String CLASS = "Class";
	
	/**
	 * ONE
	 */
    public static final int INT_ONE  = 1;
    
    /**
	 * ZERO
	 */
    public static final int INT_ZERO  = 0;
    
    /**
   	 * FOUR
   	 */
       public static final int INT_FOUR  = 4;

       /**
   	 * Float Null
   	 */
       public static final float FLOAT_NULL  = 0.0F;
       
       /**
   	 * Order xml path
   	 */
       
       public static final String ORDER_XML  = "DF_NECO_BASKET_SORTORDER";
       /**
       * SERVICETYPE
       */
      public static final String ORDER_SERVICETYPE  = "SERVICETYPE";
      /**
       * PACKAGETYPE xml path
       */
      public static final String ORDER_PACKAGETYPE  = "PACKAGETYPE";
      /**
       * PAYMENTTYPE xml path
       */
      public static final String ORDER_PAYMENTTYPE  = "PAYMENTTYPE";
      /**
       * KEY xml path
       */
      public static final String KEY_STRING  = "KEY";
      /**
       * ZERO string
       */
      public static final String ZERO_STRING  = "0";
      /**
       * BLANK string
       */
      public static final String BLANK_STRING  = "";
      /**
       * COMA string
       */
      public static final String COMMA_STRING  = ",";
      /**
       * 10
       */
      public static final int TEN  = 10;
      /**
       * 3
       */
      public static final int THREE  = 3;
      /**
       * 9999
       */
      public static final String ALL_NINE  = "9999";
      /**
       * 8
       */
      public static final int EIGHT  = 8;
      /**
       * Product
       */
      public static final String PRODUCT  = "PRODUCT";
      /**
       * Two digit 99
       */
      public static final String TWO_NINE  = "99";
      /**
       * Two digit 00
       */
      public static final String TWO_ZERO  = "00";
      /**
       * Bundle cache
       */
      public static final String BUNDLE_CACHE  = "BundleCache";
      /**
       * Product cache
       */
      public static final String PRODUCT_CACHE  = "ProductCache";
      /**
       * Tariff penalty 
       */
      public static final String PENALTY  = "PENALTY";
      
      /**
       * Basket Hardware Config
       */
      public static final String DF_NEWCO_BASKET_HARDWARE_CONFIG  = "DF_NEWCO_BASKET_HARDWARE_CONFIG";
      
      /**
       * Basket Productclass  Config
       */
      public static final String DF_NEWCO_BASKET_PRODUCTCLASS_CONFIG  = "DF_NEWCO_BASKET_PRODUCTCLASS_CONFIG";
      /**
       * Added for formating time
       */
      public static final String TIME_FORMAT  = "HH:mm:ss:SSS";
      
      /**
       * True string
       */
      public static final String TRUE_STR  = "true";
      
      /**
       * xpath node 
       */
      public static final String ADD_RETENTION_PACKAGE ="addRetentionPackage";
      /**
      * xpath node 
      */
     public static final String SOURCE_PROMOTION_ID ="sourcePromotionID";
     /**
      * xpath node 
      */
     public static final String TARGET_PROMOTION_ID ="targetPromotionID";
     /**
      * xpath node 
      */
     public static final String ADD_ONCE_PRODUCT_LIST ="addOnceProductList";
     /**
      * xpath node 
      */
     public static final String HARDWARE_CLASSES ="hardware_classes";
     /**
      * xpath node 
      */
     public static final String LINE_RENTAL_CLASSES ="line_rental_classes";
     
     /**
      * Line rental bundle name
      */
     public static final String LINE_RENTAL_BUNDLE  = "Line Rental Bundle";

     /**
      * xpath node 
      */
     public static final String LINE_RENTAL_BUNDLE_CLASS  = "line_rental_bundle_class";

     /**
      * xpath node 
      */
     public static final String BUNDLE_CLASS  = "bundle_class";

     /**
     * Bundle
     */
    public static final String BUNDLE  = "Bundle";
    
    /**
     * xpath node 
     */
   public static final String LINE_RENTAL_CATALOG_NAMES  = "line_rental_catalogNames";
   
   /**
    * node name
    */
  public static final String MONTHS = "Months";

  /**
   * node name
   */
  public static final String YEARS = "Years";

  /**
   * LCS SLR switch key
   */
  public static final String LCS_SLR_SWITCH = "LCS_SLR_Switch";

}
