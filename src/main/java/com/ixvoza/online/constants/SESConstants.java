package com.ixvoza.online.constants;

/**
 * The Final Class SESConstants which contains all the constants used in SES.
 */

public final class SESConstants {
	
	/**
	 * key of the enriched XML map
	 */
	public static final String ENRINCED_XML_MAP = "enrichedXmlMap";

	/**
	 * gives the SES command application name
	 */
	public static final String SES_COMMAND_APP = "SESAPP";
	
	/**
	 * gives the SES command name
	 */
	public static final String SES_COMMAND = "SES";

	/**
	 *SES command chain name transformation
	 */
	public static final String TRANSFORMATION_COMMAND = "TRANSFORMATION";
	
	/**
	 *SES command chain loading 
	 */
	public static final String LOADING_COMMAND = "LOADING";
	
    /**
	 * gives the SES command chain document id
	 */
	public static final String CMD_CHAIN_DOCUMENT_ID = "SES_CMD_CHAIN_CONFIG";
	
	
	/**
	 * public constant used to preserve the newco document id
	 */
	public static final String ENRICHED_DOCUMENT_ID = "DF_NEWCO_TESTING_FRMWK";
	
	
	/**
	 * SES_COMMAND_APP command argument, used to force the execution of ftp and then proceed.
	 */

	public static final String FORCE_FEEDS_RETRIEVAL = "forceFeedsRetrieval";
		
	/**
	 * SES_COMMAND_APP command argument, time at which last complete SES command chain was executed.
	 */
	public static final String SES_EXECUTION_TIME = "lastExecutionTimeOfSES";

	
	/**
	 * SES_COMMAND_APP command argument, time at which last enrichment file was taken from FTP location.
	 */
	public static final String ENRICHMENT_FILE_TIME = "lastEnrichmentRetrievalDate";
	
	
	/**
	 * SES_COMMAND_APP command argument, flag telling that the enrichment is ready.
	 */
	
	public static final String ENRICHMENT_READY_FLAG = "ENRICHMENT_READY_FLAG";
	
	/**
	 * filter's product scheme property
	 */
	public static final String PRODUCT_SCHEME_PROP = "productschemprop";
	
	
	/**
	 * SES_COMMAND_APP command argument, FTPUserName
	 */
	
	public static final String USERNAME = "FTPUserName";
	
	
	/**
	 * SES_COMMAND_APP command argument, password
	 */
	
	public static final String PASSWORD = "FTPPassword";
	
	
	/**
	 * SES_COMMAND_APP command argument, hostname
	 */
	
	public static final String HOSTNAME = "Hostname";
	
	
	/**
	 * SES_COMMAND_APP command argument, FTPRemoteDefaultDirectory
	 */
	
	public static final String FTPREMOTEDIRECTORY = "FTPRemoteDefaultDirectory";
	
	
	/**
	 * SES_COMMAND_APP command argument, StrictHostKeyChecking
	 */
	
	public static final String STRICTHOSTKEYCHECKING = "StrictHostKeyChecking";
	
	
	/**
	 * string value no
	 */
	
	public static final String STRING_NO = "no";
	
	
	/**
	 * SES_COMMAND_APP command argument, sftp
	 */
	
	public static final String SFTP = "sftp";
	
	
	/**
	 * SES_COMMAND_APP command argument, FTPPort
	 */
	
	public static final String FTPPORT = "FTPPort";
	
	
	/**
	 * SES_COMMAND_APP command argument, LocalWorkingDirectory
	 */
	
	public static final String LOCALWORKINGDIRECTORY = "LocalWorkingDirectory";
	
	
	/**
	 * SES_COMMAND_APP command argument, PrivateKeyPath
	 */
	
	public static final String PRIVATEKEYPATH = "PrivateKeyPath";
	
	/**
	 * SES_COMMAND_APP command argument, resourceBundle
	 */
	
	public static final String RESOURCEBUNDLE = "resourceBundle";
	
	/**
	 * SES_COMMAND_APP prop key, isFeedUpdated
	 */
	
	public static final String ISFEEDUPDATED = "isFeedUpdated";

	
	/**
	 * SES_COMMAND_APP prop key, notifyProductList 
	 */
	
	public static final String NOTIFY_PRODUCT_LIST = "notifyProductList";
	
	
	/**
	 * SES_COMMAND_APP command argument, notifyProductMap 
	 */
	
	public static final String NOTIFY_PRODUCT_MAP = "notifyProductMap";
	
	
	/**
	 * SES_COMMAND_APP command argument, channelSftp 
	 */
	
	public static final String CHANNELSFTP = "channelSftp";
	

	/** SES_COMMAND_APP command argument, DATEFORMAT 
	*/
	public static final String DATEFORMAT = "EEE MMM dd HH:mm:ss zzz yyyy";
	
	/** SES_COMMAND_APP command argument, MAXSIZE*/
	
	public static final int MAXSIZE = 4096;
	
	
	/** SES_COMMAND_APP command argument, HOURS_DAY*/
	
	public static final int  HOURS_DAY = 24;
	
	
	/** SES_COMMAND_APP command argument, SIXTY*/
	
	public static final int SIXTY = 60;
	
	/** SES_COMMAND_APP command argument, ONE_K*/
	
	public static final int ONE_K = 1000;
	
	
	/** SES_COMMAND_APP command argument, TEN_K*/
	
	public static final int TEN_K = 10000;
	
	
	/** SES_COMMAND_APP command argument, TEN*/
	
	public static final int TEN = 10;
	
	
	
	/**
	 * Constant to ExtractionErrorCount
	 */
	public static  final  String EXTRACTION_ERROR_COUNT_KEY="EXTRACTION_ERROR_COUNT_KEY";
	
	/**
	 * Constant to TransformerErrorCount
	 */

	public static final  String  TRANSFORMER_ERROR_COUNT_KEY= "TRANSFORMER_ERROR_COUNT_KEY";
	
	/**
	 * Constant to LoaderErrorCount
	 */
	public static final  String LOADER_ERROR_COUNT_KEY="LOADER_ERROR_COUNT_KEY";	

	
	/**
	 * SES Command Chain
	 */
	public static final  String QOS_COMMAND_CHAIN="Qos";	
	
	
	
	/**
	 * Exception Type
	 */
	public static final  String EXCEPTION_TYPE = "EXCEPTION_TYPE";
	
	
	/**
	 * Application name lock file
	 */
	public static final  String APP_LOCK_FILE_NAME = "appLock.lck";

	/**
	 * file size limit
	 */
	public static final  int TWO_MB = 2048;
	
	
	/**
	 * Date format
	 */
	public static final  String DATEFORMAT1 = "dd MMM yyyy HH mm ss";
	
	
	/**
	 * XML Backup path key
	 */
	public static final  String XMLBACKUP_PATH = "XmlBackUp_path";
	
	
	
	/**
	 * Dot zip extension
	 */
	
	
	public static final  String DOT_ZIP = ".zip";
	
	
	/**
	 * Product Receive SES file prefix name key
	 */
	
	
	public static final  String SES_FILE_NAME_PREFIX_LIST = "fileNamePrefixList";
	
	
	/**
	 * Product Receive SES file name key
	 */
	
	
	public static final  String SES_FILE_NAME_LIST = "fileNameList";
	
	
	
	
	/*************************AES SES SECURITY -Start************************************/
	
	/**
	 * int value
	 */
	
	public static final int FOUR = 4;
	
	/**
	 * STRING value
	 */
	public static final String SPACE = " ";
	
	/**
	 * STRING value -
	 */
	public static final String STRING_HYPHEN = "-";
	
	/**
	 * int value
	 */
	
	public static final int EIGHT = 8;
	
	/**
	 * string value for AES key
	 */
	public static final String AES = "AES";
	
	/**
	 * key string used with the AES cipher
	 */
	public static final String KEYSTRING = "0123456789abcdef";
	
	
	/**
	 * string value for AES transformation in cypher class
	 */
	public static final String TRANSFORMATION = "AES/CBC/PKCS5PADDING";
	
	
	
	/**
	 * Loading type
	 */
	public static final String LOADINGTYPE = "loadingType";
	
	
	
	/**
	 * real time loading 
	 */
	public static final String REAL_TIME = "realtime";
	
	
	/**
	 * offline loading 
	 */
	public static final String OFF_LINE = "offline";
	
	/**
	 * Newco document loading 
	 */
	public static final String NEWCO = "newco";
	
	
	
	
	/**
	 * int value
	 */
	
	public static final int SIXTEEN =16;
	
	
	
	/**
	 * HTTP_SUCCESS_RESPOSE
	 */
	public static final String HTTP_SUCCESS_RESPOSE = "200";
	
	
	
	/**
	 * Exchange URL
	 */
	
	public static final  String EXCHANGE_URL = "exchangeURL";
	
	/**
	 * Request Header1
	 */
	
	public static final  String REQUEST_HEADER1 = "requestHeader1";
	
	
	/**
	 * Request Header2
	 */
	
	public static final  String REQUEST_HEADER2 = "requestHeader2";
	
	

	/**
	 * Jetty properties name
	 */
	
	public static final  String JETTY_PROPERTIES = "jetty";
	
	/**
	 * Event push failure
	 */
	
	public static final  String PUSH_FAILURE = "200FAILURE";
	  
	
	/**
	 * Event push success
	 */
	public static final  String PUSH_SUCCESS = "200SUCCESS";
	
	
	
	/******************deploy Id Constants **********************/
	public static final  String PC_VFS_CONDITIONAL_CHARGE_XMLOBJECT = "PC_VFS_CONDITIONAL_CHARGE_XMLOBJECT";
	
	/**
	 * Each XML_PATH value is a key to look up, not a file path itself.
	 */
	public static final  String CANONICAL_XML_PATH = "canonicalxmlpath";
	
	public static final  String COMPATIBILITY_XML_PATH = "compatibilityxmlpath";
	
	public static final  String ELIGIBILITY_XML_PATH ="eligibilityxmlfilepath";
	
	/**
	 * Literal names "CLASS" and "PRODUCT"; matches against these are case-sensitive, so the upper
	 * case is part of the value.
	 */
	public static final  String CLASS = "CLASS";
	
	public static final  String PRODUCT = "PRODUCT";
	/**
	 * An XQuery prolog line that binds the prefix xq. A query using xq: paths needs it placed
	 * ahead of its body. The namespace URI, spaces included, must match the one in the XML
	 * exactly, or those paths select nothing.
	 */
	public static final  String NAMESPACE_STRING = "declare namespace xq='http://www.siebel.com/xml/ISS Class Def ImpExp';";
	
	/**
	 * The XMLOBJECT values repeat their constant names exactly, so renaming a constant does not
	 * change the key it holds.
	 */
	public static final  String PROD_FULL_XMLOBJECT = "PROD_FULL_XMLOBJECT";
	
	public static final  String PROD_LINES_XMLOBJECT = "PROD_LINES_XMLOBJECT";
	
	public static final  String PC_PRICE_XMLOBJECT = "PC_PRICE_XMLOBJECT";
	
	public static final  String PC_CATAG_XMLOBJECT = "PC_CATAG_XMLOBJECT";
	
	public static final  String PC_UDA_ADJUSTMENT_COMPATIBILITY_XMLOBJECT = "PC_UDA_ADJUSTMENT_COMPATIBILITY_XMLOBJECT";
	
	public static final  String PC_UDA_ADMIN_PRICE_XMLOBJECT = "PC_UDA_ADMIN_PRICE_XMLOBJECT";
    
	public static final  String PC_UDA_ADJUSTMENT_ELIGIBILITY_XMLOBJECT = "PC_UDA_ADJUSTMENT_ELIGIBILITY_XMLOBJECT";
	
	/**
	 * Charset name spelled the way Java charset lookups accept it.
	 */
	public static final  String UTF_8 = "UTF-8";
	/**
	 * Single forward slash, kept on its own so paths can be joined without repeating the literal.
	 */
	public static final  String SLASH = "/";
	//................................. Validation Constant..................
	public static final  String DATE_FORMAT="MM/dd/yyyy HH:mm:ss";
	/**
	 * Includes the leading dot, so it is appended directly to a base name, e.g. "product" +
	 * ".xml".
	 */
	public static final  String XML_EXTENSION=".xml";
	/**
	 * Not the same as DATEFORMAT1 further up ("dd MMM yyyy HH mm ss"); only the underscore tells
	 * the two names apart.
	 */
	public static final  String DATE_FORMAT1="MM/dd/yyyy";
	

	
	/******************Other Constant **********************/
	
	
	public static final  String POSTPAID = "Postpaid";
	
	
	/**
	 * "Postpaid" and "Prepaid" are capitalised; equals() checks against them are case-sensitive.
	 */
	public static final  String PREPAID = "Prepaid";
	
	
	/**
	 * All lower case, unlike POSTPAID and PREPAID.
	 */
	public static final  String RECURRING = "recurring";
	
	/**
	 * one_time ("one-time") and ONE_TIME ("One-Time") differ only in case. Pick the one whose
	 * spelling matches the incoming data, because a case-sensitive match against the other fails.
	 */
	public static final  String one_time = "one-time";
	
	public static final  String ONE_TIME = "One-Time";
	
	
	/***************ProductImpexpSubscription**********/
	
	public static final  String PRODUCTID = "productId";
	
	/**
	 * Attribute names start with a capital letter here, while PRODUCTID ("productId") does not.
	 */
	public static final  String PRODUCTNAME = "ProductName";
	
	public static final  String PRODUCTSUBCLASS = "ProductSubClass";
	
	
	/**************ProductAttributeImpexpSubscription************/
	
	//Attribute name constants used in Product Full and Product Lines
	public static final  String AGERESTRICTED = "ageRestricted";
	
	/**
	 * Dotted attribute names; the whole string, dots included, is one name and not a path to
	 * split.
	 */
	public static final  String SERVICE_DURATION = "Service.duration";
	
	public static final  String SERVICE_DURATION_UOM = "Service.durationUOM";
	
	/**
	 * Ends in an underscore, so it reads as a prefix and a suffix is appended to it, e.g. this
	 * value + "1" gives "Service.InclusiveAllowance.allowanceType_1". The same holds for the other
	 * constants here that end in "_".
	 */
	public static final  String SERVICE_INCL_ALLOWANCE_TYPE = "Service.InclusiveAllowance.allowanceType_";
	
	public static final  String SERVICE_INCL_ALLOWANCE_AMOUNT = "Service.InclusiveAllowance.allowanceAmount_";
	
	public static final  String SERVICE_INCL_ALLOWANCE_UOM = "Service.InclusiveAllowance.allowanceUOM_";
	
	public static final  String SERVICE_INCL_ALLOWANCE_UOM_CODE = "Service.InclusiveAllowance.uomCode_";
	
	public static final  String SERVICE_INCL_ALLOWANCE_BALANCE_UNITS = "Service.InclusiveAllowance.balanceUnits_";
	
	/**
	 * A namespace URI with spaces in it; it is compared as a string and is not an address to
	 * fetch.
	 */
	public static final  String UDA_ADJUSTMENT_URL = "http://www.siebel.com/xml/UDA Adjustment Group";
	
	/**
	 * Despite the name, this has no scheme; it is a dotted name like COMPAT_SCHEMA_ESERV.
	 */
	public static final  String REX_UDA_ADJUSTMENT_URL = "rex.schemas.eserv.online.ixvoza.com";
	
	/**
	 * A prefix as well, so it takes the same suffix as the other InclusiveAllowance names.
	 */
	public static final  String SERVICE_INCL_ALLOWANCE_CONVERSION_FACTOR = "Service.InclusiveAllowance.conversionFactor_";
	
	
	//Start:: Product Lines Constants
	
	public static final  String EQUIPMENT_MODEL = "Equipment.Model";
	public static final  String EQUIPMENT_FEATURES = "Equipment.features";
	public static final  String EQUIPMENT_IN_THE_BOX = "Equipment.inTheBox";
	public static final  String EQUIPMENT_ESHOP_URL = "Equipment.eShopURL";
	public static final  String SERVICE_IS_ESERV_VISIBLE = "Service.isEServVisible";
	/**
	 * The three helpLink values end in "_" and are prefixes. DISPLAY_RELATEDPRODUCTS_PRODUCTID
	 * does not, so it is used as a complete name.
	 */
	public static final  String DISPLAY_HELPLINK_URL = "Display.helpLink.url_";
	public static final  String DISPLAY_HELPLINK_DISPLAYTEXT = "Display.helpLink.displayText_";
	public static final  String DISPLAY_HELPLINK_PROVIDENCE = "Display.helpLink.providence_";
	public static final  String DISPLAY_RELATEDPRODUCTS_PRODUCTID = "Display.RelatedProducts.productId";
	//End Product Lines Constants
	
	public static final  String PRODUCTCLASS ="productClass";
	/**
	 * Property name fragments for port settings.
	 */
	public static final  String DYNPORT = "DynPort";

	public static final  String PORT = "Port";
	public static final  String MAX = "Max";
	public static final  String MIN = "Min";
	/**
	 * The value is "Def", not "Default"; keys built from it must use the short form.
	 */
	public static final  String DEFAULT = "Def";
	
	/** Constant for Integer Values */
  	public static final  int NUM_ZERO =0;
  	
 	/**
 	 * Each NUM_ value equals the number in its name. Changing a value would silently change every
 	 * expression that uses it. NUM_SIXTEEN repeats SIXTEEN, and NUM_TWENTYFOUR repeats HOURS_DAY.
 	 */
 	public static final  int NUM_ONE =1;
  	
	public static final  int NUM_TWO =2;
	
 	public static final  int NUM_THREE =3;
 	
	public static final  int NUM_FOUR =4;

	public static final  int NUM_FIVE =5;
	
	public static final  int NUM_SIX =6;
	
	public static final  int NUM_SEVEN =7;

	public static final  int NUM_EIGHT =8;

	public static final  int NUM_NINE =9;

	public static final  int NUM_TEN =10;
	
	public static final  int NUM_ELEVEN =11;
	
	public static final  int NUM_TWELVE =12;
	
	public static final  int NUM_THIRTEEN =13;
	
	public static final  int NUM_FOURTEEN =14;

	public static final  int NUM_FIFTEEN =15;

	public static final  int NUM_SIXTEEN =16;
	
	public static final  int NUM_SEVENTEEN =17;

	public static final  int NUM_EIGHTEEN =18;

	public static final  int NUM_NINETEEN =19;

	public static final  int NUM_TWENTY =20;
	
	public static final  int NUM_TWENTYONE =21;

	public static final  int NUM_TWENTYTWO =22;
	
	public static final  int NUM_TWENTYTHREE =23;
	
	public static final  int NUM_TWENTYFOUR =24;
	
	public static final  int NUM_TWENTYFIVE =25;	
	
	public static final  int NUM_TWENTYSIX =26;
	
	public static final  int NUM_TWENTYSEVEN =27;
	
	public static final  int NUM_TWENTYEIGHT =28;
	
	public static final  int NUM_TWENTYNINE =29;
	
	public static final  int NUM_THIRTY =30;
	
	public static final  int NUM_THIRTYONE =31;	
			
	/**
	 * Case-sensitive field and element names; the values keep their source spelling.
	 */
	public static final  String VFDIVISION = "VFDivision";
	
	public static final  String PRODUCT_ELIGIBILITIES = "ProductEligibilities";
	public static final  String PRODUCT_LINE_ELIGIBILITIES = "ProductLineEligibilities";
	
	/**
	 * Same text as the constant name.
	 */
	public static final  String REX_OBJ = "REX_OBJ";
	
	public static final  String EXCLUDES = "Excludes";
	
	/**
	 * A dotted schema name, compared as a plain string.
	 */
	public static final  String COMPAT_SCHEMA_ESERV = "compat.schemas.eserv.online.ixvoza.com";
	
	public static final  String EXPIRED_PRODUCT_LINES_TO_BE_CHECKED = "ExpiredProductLinesToBeChecked";
	
	/**
	 * Config key names are case-sensitive.
	 */
	public static final String ELIGIBILITY_CONFIG = "EligibilityConfig";
	
	/**
	 * Holds 1024, not 1. For example, TWO_MB (2048) times BYTE gives 2,097,152, which is two
	 * mebibytes.
	 */
	public static final  int BYTE = 1024;
	
	/**
	 * A key name, not a map instance.
	 */
	public static final  String COMMERCIAL_PRODUCT_MAP = "commercialProductMap";
	
	// MBB/vodafone Attribute group
	
	public static final int ORDERING_ATTRIBUTE_RANGE = 50000;
	
	/**
	 * The values are the short codes themselves, with no longer form stored.
	 */
	public static final String WCP_Constant = "WCP";
	
	public static final String WCS_Constant = "WCS";
	
	public static final String CES_Constant = "CES";
	
	
	

	/**
	 * Private constructor to avoid instantiating the class.
	 */
	private SESConstants() {
	}
	
	
	
}
