package com.ixvoza.online.eserv.constants;

/**
 * This class contains all the constants used in ETL.
 */
public final class ETLConstants {

    /**
     * The private constructor, together with the final class, means this holder can never be
     * instantiated or subclassed, so its members are only reached statically. Every field here is
     * a compile-time constant, so Java copies its value into each class that uses it. Changing a
     * value only takes effect in classes that are recompiled afterwards. Some constants are built
     * from others and follow them when those change. PUSH_SUCCESS and PUSH_FAILURE read
     * "200SUCCESS" and "200FAILURE" because they are built from HTTP_SUCCESS_RESPOSE.
     * DELIVERY_CLASSIFICATION, DELIVERY_PARTNER and DELIVERY_METHOD take 90, 91 and 92 from
     * NUM_NINTY, NUM_NINTYONE and NUM_NINTYTWO.
     */
    private ETLConstants() {

    }

    /** The Constant ENRINCED_XML_MAP. */
    public static final String ENRINCED_XML_MAP = "enrichedXmlMap";

    /** The Constant ENRICHED_DOCUMENT_ID. */
    public static final String ENRICHED_DOCUMENT_ID = "ECARE_ETL_CONFIG_VALUES";

    /** The Constant ENRINCED_XML_MAP_1. */
    public static final String ENRINCED_XML_MAP_1 = "MEF_MERCHANDISING";

    /** The Constant ENRINCED_XML_MAP_2. */
    public static final String ENRINCED_XML_MAP_2 = "MEF_METADATA";

    /** The Constant ENRINCED_XML_MAP_3. */
    public static final String ENRINCED_XML_MAP_3 = "MEF_CONTENT";

    /** The Constant ETL_COMMAND_APP. */
    public static final String ETL_COMMAND_APP = "ETLAPP";

    /** The Constant ENRICHMENT. */
    public static final String ENRICHMENT = "ENRICHMENT";

    /** The Constant ETL_COMMAND. */
    public static final String ETL_COMMAND = "ETL";

    /** The Constant TRANSFORMATION_COMMAND. */
    public static final String TRANSFORMATION_COMMAND = "TRANSFORMATION";

    /** The Constant LOADING_COMMAND. */
    public static final String LOADING_COMMAND = "LOADING";

    /** The Constant CMD_CHAIN_DOCUMENT_ID. */
    public static final String CMD_CHAIN_DOCUMENT_ID = "ETL_CMD_CHAIN_CONFIG";

    /** The Constant MANUAL_ENRICHMENT_1. */
    public static final String MANUAL_ENRICHMENT_1 = "MANUAL_ENRICHMENT_1";

    /** The Constant MANUAL_ENRICHMENT_2. */
    public static final String MANUAL_ENRICHMENT_2 = "MANUAL_ENRICHMENT_2";

    /** The Constant MANUAL_ENRICHMENT_3. */
    public static final String MANUAL_ENRICHMENT_3 = "MANUAL_ENRICHMENT_3";

    /** The Constant FORCE_FEEDS_RETRIEVAL. */
    public static final String FORCE_FEEDS_RETRIEVAL = "forceFeedsRetrieval";

    /** The Constant ETL_EXECUTION_TIME. */
    public static final String ETL_EXECUTION_TIME = "lastExecutionTimeOfETL";

    /** The Constant ENRICHMENT_FILE_TIME. */
    public static final String ENRICHMENT_FILE_TIME = "lastEnrichmentRetrievalDate";

    /** The Constant ENRICHMENT_READY_FLAG. */
    public static final String ENRICHMENT_READY_FLAG = "ENRICHMENT_READY_FLAG";

    /** The Constant PRODUCT_SCHEME_PROP. */
    public static final String PRODUCT_SCHEME_PROP = "productschemprop";

    /** The Constant USERNAME. */
    public static final String USERNAME = "FTPUserName";

    /** The Constant PASSWORD. */
    public static final String PASSWORD = "FTPPassword";

    /** The Constant HOSTNAME. */
    public static final String HOSTNAME = "Hostname";

    /** The Constant FTPREMOTEDIRECTORY. */
    public static final String FTPREMOTEDIRECTORY = "FTPRemoteDefaultDirectory";

    /** The Constant STRICTHOSTKEYCHECKING. */
    public static final String STRICTHOSTKEYCHECKING = "StrictHostKeyChecking";

    /** The Constant STRING_NO. */
    public static final String STRING_NO = "no";

    /** The Constant SFTP. */
    public static final String SFTP = "sftp";

    /** The Constant FTPPORT. */
    public static final String FTPPORT = "FTPPort";

    /** The Constant LOCALWORKINGDIRECTORY. */
    public static final String LOCALWORKINGDIRECTORY = "LocalWorkingDirectory";

    /** The Constant PRIVATEKEYPATH. */
    public static final String PRIVATEKEYPATH = "PrivateKeyPath";

    /** The Constant RESOURCEBUNDLE. */
    public static final String RESOURCEBUNDLE = "resourceBundle";

    /** The Constant ISFEEDUPDATED. */
    public static final String ISFEEDUPDATED = "isFeedUpdated";

    /** The Constant NOTIFY_PRODUCT_LIST. */
    public static final String NOTIFY_PRODUCT_LIST = "notifyProductList";

    /** The Constant NOTIFY_PRODUCT_MAP. */
    public static final String NOTIFY_PRODUCT_MAP = "notifyProductMap";

    /** The Constant CHANNELSFTP. */
    public static final String CHANNELSFTP = "channelSftp";

    /** The Constant DATEFORMAT. */
    public static final String DATEFORMAT = "EEE MMM dd HH:mm:ss zzz yyyy";

    /** The Constant MAXSIZE. */
    public static final int MAXSIZE = 4096;

    /** The Constant HOURS_DAY. */
    public static final int HOURS_DAY = 24;

    /** The Constant SIXTY. */
    public static final int SIXTY = 60;

    /** The Constant ONE_K. */
    public static final int ONE_K = 1000;

    /** The Constant TEN_K. */
    public static final int TEN_K = 10000;

    /** The Constant TEN. */
    public static final int TEN = 10;

    /** The Constant EXTRACTION_ERROR_COUNT_KEY. */
    public static final String EXTRACTION_ERROR_COUNT_KEY = "EXTRACTION_ERROR_COUNT_KEY";

    /** The Constant TRANSFORMER_ERROR_COUNT_KEY. */
    public static final String TRANSFORMER_ERROR_COUNT_KEY = "TRANSFORMER_ERROR_COUNT_KEY";

    /** The Constant LOADER_ERROR_COUNT_KEY. */
    public static final String LOADER_ERROR_COUNT_KEY = "LOADER_ERROR_COUNT_KEY";

    /** The Constant QOS_COMMAND_CHAIN. */
    public static final String QOS_COMMAND_CHAIN = "Qos";

    /** The Constant EXCEPTION_TYPE. */
    public static final String EXCEPTION_TYPE = "EXCEPTION_TYPE";

    /** The Constant APP_LOCK_FILE_NAME. */
    public static final String APP_LOCK_FILE_NAME = "appLock.lck";

    /** The Constant TWO_MB. */
    public static final int TWO_MB = 2048;

    /** The Constant DATEFORMAT1. */
    public static final String DATEFORMAT1 = "dd MMM yyyy HH mm ss";

    /** The Constant XMLBACKUP_PATH. */
    public static final String XMLBACKUP_PATH = "XmlBackUp_path";

    /** The Constant DOT_ZIP. */
    public static final String DOT_ZIP = ".zip";

    /** The Constant ETL_FILE_NAME_PREFIX_LIST. */
    /** Filename prefix list. */
    public static final String ETL_FILE_NAME_PREFIX_LIST = "fileNamePrefixList";

    /** The Constant ETL_FILE_NAME_LIST. */
    /** Filename list. */
    public static final String ETL_FILE_NAME_LIST = "fileNameList";

    /** The Constant FOUR. */
    public static final int FOUR = 4;

    /** The Constant SPACE. */
    public static final String SPACE = " ";

    /** The Constant STRING_HYPHEN. */
    public static final String STRING_HYPHEN = "-";

    /** The Constant EIGHT. */
    public static final int EIGHT = 8;

    /** The Constant AES. */
    public static final String AES = "AES";

    /** The Constant ETLCIPHERKEY. */
    public static final String ETLCIPHERKEY = "etlcipherkey";

    /** The Constant KEYSTRING. */
    public static final String KEYSTRING = "KEYSTRING";

    /** The Constant TRANSFORMATION. */
    public static final String TRANSFORMATION = "AES/CBC/PKCS5PADDING";

    /** The Constant LOADINGTYPE. */
    public static final String LOADINGTYPE = "loadingType";

    /** The Constant REAL_TIME. */
    public static final String REAL_TIME = "realtime";

    /** The Constant OFF_LINE. */
    public static final String OFF_LINE = "offline";

    /** The Constant NEWCO. */
    public static final String NEWCO = "newco";

    /** The Constant SIXTEEN. */
    public static final int SIXTEEN = 16;

    /** The Constant HTTP_SUCCESS_RESPOSE. */
    public static final String HTTP_SUCCESS_RESPOSE = "200";

    /** The Constant EXCHANGE_URL. */
    public static final String EXCHANGE_URL = "exchangeURL";

    /** The Constant REQUEST_HEADER1. */
    public static final String REQUEST_HEADER1 = "requestHeader1";

    /** The Constant REQUEST_HEADER2. */
    public static final String REQUEST_HEADER2 = "requestHeader2";

    /** The Constant JETTY_PROPERTIES. */
    public static final String JETTY_PROPERTIES = "jetty";

    /** The Constant PUSH_FAILURE. */
    public static final String PUSH_FAILURE = HTTP_SUCCESS_RESPOSE + "FAILURE";

    /** The Constant PUSH_SUCCESS. */
    public static final String PUSH_SUCCESS = HTTP_SUCCESS_RESPOSE + "SUCCESS";

    /** The Constant PC_VFS_CONDITIONAL_CHARGE_XMLOBJECT. */
    public static final String PC_VFS_CONDITIONAL_CHARGE_XMLOBJECT = "PC_VFS_CONDITIONAL_CHARGE_XMLOBJECT";

    /** The Constant CANONICAL_XML_PATH. */
    public static final String CANONICAL_XML_PATH = "canonicalxmlpath";

    /** The Constant COMPATIBILITY_XML_PATH. */
    public static final String COMPATIBILITY_XML_PATH = "compatibilityxmlpath";

    /** The Constant ELIGIBILITY_XML_PATH. */
    public static final String ELIGIBILITY_XML_PATH = "eligibilityxmlfilepath";

    /** The Constant PRO_RATE_XML_FILE_PATH. */
    public static final String PRO_RATE_XML_FILE_PATH = "proratexmlfilepath";

    /** The Constant CLASS. */
    public static final String CLASS = "CLASS";

    /** The Constant PRODUCT. */
    public static final String PRODUCT = "PRODUCT";

    /** The Constant NAMESPACE_STRING. */
    public static final String NAMESPACE_STRING = "declare namespace xq='http://www.siebel.com/xml/ISS Class Def ImpExp';";

    /** The Constant PROD_FULL_XMLOBJECT. */
    public static final String PROD_FULL_XMLOBJECT = "PROD_FULL_XMLOBJECT";

    /** The Constant PROD_LINES_XMLOBJECT. */
    public static final String PROD_LINES_XMLOBJECT = "PROD_LINES_XMLOBJECT";

    /** The Constant PC_PRICE_XMLOBJECT. */
    public static final String PC_PRICE_XMLOBJECT = "PC_PRICE_XMLOBJECT";

    /** The Constant PC_CATAG_XMLOBJECT. */
    public static final String PC_CATAG_XMLOBJECT = "PC_CATAG_XMLOBJECT";

    /** The Constant PC_UDA_ADJUSTMENT_COMPATIBILITY_XMLOBJECT. */
    public static final String PC_UDA_ADJUSTMENT_COMPATIBILITY_XMLOBJECT = "PC_UDA_ADJUSTMENT_COMPATIBILITY_XMLOBJECT";

    /** The Constant PC_UDA_ADMIN_PRICE_XMLOBJECT. */
    public static final String PC_UDA_ADMIN_PRICE_XMLOBJECT = "PC_UDA_ADMIN_PRICE_XMLOBJECT";

    /** The Constant PC_UDA_ADJUSTMENT_ELIGIBILITY_XMLOBJECT. */
    public static final String PC_UDA_ADJUSTMENT_ELIGIBILITY_XMLOBJECT = "PC_UDA_ADJUSTMENT_ELIGIBILITY_XMLOBJECT";

    /** The Constant UTF_8. */
    public static final String UTF_8 = "UTF-8";

    /** The Constant SLASH. */
    public static final String SLASH = "/";

    /** The Constant DATE_FORMAT. */
    public static final String DATE_FORMAT = "MM/dd/yyyy HH:mm:ss";

    /** The Constant DATE_FORMAT2. */
    public static final String DATE_FORMAT2 = "dd/MM/yyyy";

    /** The Constant XML_EXTENSION. */
    public static final String XML_EXTENSION = ".xml";

    /** The Constant DATE_FORMAT1. */
    public static final String DATE_FORMAT1 = "MM/dd/yyyy";

    /** The Constant POSTPAID. */
    public static final String POSTPAID = "Postpaid";

    /** The Constant PREPAID. */
    public static final String PREPAID = "Prepaid";

    /** The Constant RECURRING. */
    public static final String RECURRING = "recurring";

    /** The Constant ONE_TIME. */
    public static final String ONE_TIME = "One-Time";

    /** The Constant PRODUCTID. */
    public static final String PRODUCTID = "productId";

    /** The Constant PRODUCTNAME. */
    public static final String PRODUCTNAME = "ProductName";

    /** The Constant PRODUCTSUBCLASS. */
    public static final String PRODUCTSUBCLASS = "ProductSubClass";

    /** The Constant AGERESTRICTED. */
    public static final String AGERESTRICTED = "ageRestricted";

    /** The Constant SERVICE_DURATION. */
    public static final String SERVICE_DURATION = "Service.duration";

    /** The Constant SERVICE_DURATION_UOM. */
    public static final String SERVICE_DURATION_UOM = "Service.durationUOM";

    /** The Constant SERVICE_INCL_ALLOWANCE_TYPE. */
    public static final String SERVICE_INCL_ALLOWANCE_TYPE = "Service.InclusiveAllowance.allowanceType_";

    /** The Constant SERVICE_INCL_ALLOWANCE_AMOUNT. */
    public static final String SERVICE_INCL_ALLOWANCE_AMOUNT = "Service.InclusiveAllowance.allowanceAmount_";

    /** The Constant SERVICE_INCL_ALLOWANCE_UOM. */
    public static final String SERVICE_INCL_ALLOWANCE_UOM = "Service.InclusiveAllowance.allowanceUOM_";

    /** The Constant SERVICE_INCL_ALLOWANCE_UOM_CODE. */
    public static final String SERVICE_INCL_ALLOWANCE_UOM_CODE = "Service.InclusiveAllowance.uomCode_";

    /** The Constant SERVICE_INCL_ALLOWANCE_BALANCE_UNITS. */
    public static final String SERVICE_INCL_ALLOWANCE_BALANCE_UNITS = "Service.InclusiveAllowance.balanceUnits_";

    /** The Constant UDA_ADJUSTMENT_URL. */
    public static final String UDA_ADJUSTMENT_URL = "http://www.siebel.com/xml/UDA Adjustment Group";

    /** The Constant REX_UDA_ADJUSTMENT_URL. */
    public static final String REX_UDA_ADJUSTMENT_URL = "rex.schemas.eserv.online.example";

    /** The Constant SERVICE_INCL_ALLOWANCE_CONVERSION_FACTOR. */
    public static final String SERVICE_INCL_ALLOWANCE_CONVERSION_FACTOR = "Service.InclusiveAllowance.conversionFactor_";

    /** The Constant EQUIPMENT_MODEL. */
    public static final String EQUIPMENT_MODEL = "Equipment.Model";

    /** The Constant EQUIPMENT_FEATURES. */
    public static final String EQUIPMENT_FEATURES = "Equipment.features";

    /** The Constant EQUIPMENT_IN_THE_BOX. */
    public static final String EQUIPMENT_IN_THE_BOX = "Equipment.inTheBox";

    /** The Constant EQUIPMENT_ESHOP_URL. */
    public static final String EQUIPMENT_ESHOP_URL = "Equipment.eShopURL";

    /** The Constant SERVICE_IS_ESERV_VISIBLE. */
    public static final String SERVICE_IS_ESERV_VISIBLE = "Service.isEServVisible";

    /** The Constant DISPLAY_HELPLINK_URL. */
    public static final String DISPLAY_HELPLINK_URL = "Display.helpLink.url_";

    /** The Constant DISPLAY_HELPLINK_DISPLAYTEXT. */
    public static final String DISPLAY_HELPLINK_DISPLAYTEXT = "Display.helpLink.displayText_";

    /** The Constant DISPLAY_HELPLINK_PROVIDENCE. */
    public static final String DISPLAY_HELPLINK_PROVIDENCE = "Display.helpLink.providence_";

    /** The Constant DISPLAY_RELATEDPRODUCTS_PRODUCTID. */
    public static final String DISPLAY_RELATEDPRODUCTS_PRODUCTID = "Display.RelatedProducts.productId";

    /** The Constant PRODUCTCLASS. */
    public static final String PRODUCTCLASS = "productClass";

    /** The Constant PRODUCTCLASSDEVICES. */
    public static final String PRODUCTCLASSDEVICES = "productClassDevices";

    /** The Constant DYNPORT. */
    public static final String DYNPORT = "DynPort";

    /** The Constant PORT. */
    public static final String PORT = "Port";

    /** The Constant MAX. */
    public static final String MAX = "Max";

    /** The Constant MIN. */
    public static final String MIN = "Min";

    /** The Constant DEFAULT. */
    public static final String DEFAULT = "Def";

    /** The Constant NUM_ZERO. */
    public static final int NUM_ZERO = 0;

    /** The Constant NUM_ONE. */
    public static final int NUM_ONE = 1;

    /** The Constant NUM_TWO. */
    public static final int NUM_TWO = 2;

    /** The Constant NUM_THREE. */
    public static final int NUM_THREE = 3;

    /** The Constant NUM_FOUR. */
    public static final int NUM_FOUR = 4;

    /** The Constant NUM_FIVE. */
    public static final int NUM_FIVE = 5;

    /** The Constant NUM_SIX. */
    public static final int NUM_SIX = 6;

    /** The Constant NUM_SEVEN. */
    public static final int NUM_SEVEN = 7;

    /** The Constant NUM_EIGHT. */
    public static final int NUM_EIGHT = 8;

    /** The Constant NUM_NINE. */
    public static final int NUM_NINE = 9;

    /** The Constant NUM_TEN. */
    public static final int NUM_TEN = 10;

    /** The Constant NUM_ELEVEN. */
    public static final int NUM_ELEVEN = 11;

    /** The Constant NUM_TWELVE. */
    public static final int NUM_TWELVE = 12;

    /** The Constant NUM_THIRTEEN. */
    public static final int NUM_THIRTEEN = 13;

    /** The Constant NUM_FOURTEEN. */
    public static final int NUM_FOURTEEN = 14;

    /** The Constant NUM_FIFTEEN. */
    public static final int NUM_FIFTEEN = 15;

    /** The Constant NUM_SIXTEEN. */
    public static final int NUM_SIXTEEN = 16;

    /** The Constant NUM_SEVENTEEN. */
    public static final int NUM_SEVENTEEN = 17;

    /** The Constant NUM_EIGHTEEN. */
    public static final int NUM_EIGHTEEN = 18;

    /** The Constant NUM_NINETEEN. */
    public static final int NUM_NINETEEN = 19;

    /** The Constant NUM_TWENTY. */
    public static final int NUM_TWENTY = 20;

    /** The Constant NUM_TWENTYONE. */
    public static final int NUM_TWENTYONE = 21;

    /** The Constant NUM_TWENTYTWO. */
    public static final int NUM_TWENTYTWO = 22;

    /** The Constant NUM_TWENTYTHREE. */
    public static final int NUM_TWENTYTHREE = 23;

    /** The Constant NUM_TWENTYFOUR. */
    public static final int NUM_TWENTYFOUR = 24;

    /** The Constant NUM_TWENTYFIVE. */
    public static final int NUM_TWENTYFIVE = 25;

    /** The Constant NUM_TWENTYSIX. */
    public static final int NUM_TWENTYSIX = 26;

    /** The Constant NUM_TWENTYSEVEN. */
    public static final int NUM_TWENTYSEVEN = 27;

    /** The Constant NUM_TWENTYEIGHT. */
    public static final int NUM_TWENTYEIGHT = 28;

    /** The Constant NUM_TWENTYNINE. */
    public static final int NUM_TWENTYNINE = 29;

    /** The Constant NUM_THIRTY. */
    public static final int NUM_THIRTY = 30;

    /** The Constant NUM_THIRTYONE. */
    public static final int NUM_THIRTYONE = 31;

    /** The Constant NUM_THIRTYTWO. */
    public static final int NUM_THIRTYTWO = 32;

    /** The Constant NUM_THIRTYTHREE. */
    public static final int NUM_THIRTYTHREE = 33;

    /** The Constant NUM_THIRTYFOUR. */
    public static final int NUM_THIRTYFOUR = 34;

    /** The Constant NUM_THIRTYFIVE. */
    public static final int NUM_THIRTYFIVE = 35;

    /** The Constant NUM_THIRTYSIX. */
    public static final int NUM_THIRTYSIX = 36;

    /** The Constant NUM_THIRTYSEVEN. */
    public static final int NUM_THIRTYSEVEN = 37;

    /** The Constant NUM_THIRTYEIGHT. */
    public static final int NUM_THIRTYEIGHT = 38;

    /** The Constant NUM_THIRTYNINE. */
    public static final int NUM_THIRTYNINE = 39;

    /** The Constant NUM_FORTY. */
    public static final int NUM_FORTY = 40;

    /** The Constant NUM_FORTYONE. */
    public static final int NUM_FORTYONE = 41;

    /** The Constant NUM_FORTYTWO. */
    public static final int NUM_FORTYTWO = 42;

    /** The Constant NUM_FORTYTHREE. */
    public static final int NUM_FORTYTHREE = 43;

    /** The Constant NUM_FORTYFOUR. */
    public static final int NUM_FORTYFOUR = 44;

    /** The Constant NUM_FORTYFIVE. */
    public static final int NUM_FORTYFIVE = 45;

    /** The Constant NUM_FORTYSIX. */
    public static final int NUM_FORTYSIX = 46;

    /** The Constant NUM_FORTYSEVEN. */
    public static final int NUM_FORTYSEVEN = 47;

    /** The Constant NUM_FORTYEIGHT. */
    public static final int NUM_FORTYEIGHT = 48;

    /** The Constant NUM_FORTYNINE. */
    public static final int NUM_FORTYNINE = 49;

    /** The Constant NUM_FIFTY. */
    public static final int NUM_FIFTY = 50;

    /** The Constant NUM_FIFTYONE. */
    public static final int NUM_FIFTYONE = 51;

    /** The Constant NUM_FIFTYTWO. */
    public static final int NUM_FIFTYTWO = 52;

    /** The Constant NUM_FIFTYTHREE. */
    public static final int NUM_FIFTYTHREE = 53;

    /** The Constant NUM_FIFTYFOUR. */
    public static final int NUM_FIFTYFOUR = 54;

    /** The Constant NUM_FIFTYFIVE. */
    public static final int NUM_FIFTYFIVE = 55;

    /** The Constant NUM_FIFTYSIX. */
    public static final int NUM_FIFTYSIX = 56;

    /** The Constant NUM_FIFTYSEVEN. */
    public static final int NUM_FIFTYSEVEN = 57;

    /** The Constant NUM_FIFTYEIGHT. */
    public static final int NUM_FIFTYEIGHT = 58;

    /** The Constant NUM_FIFTYNINE. */
    public static final int NUM_FIFTYNINE = 59;

    /** The Constant NUM_SIXTY. */
    public static final int NUM_SIXTY = 60;

    /** The Constant NUM_SIXTYONE. */
    public static final int NUM_SIXTYONE = 61;

    /** The Constant NUM_SIXTYTWO. */
    public static final int NUM_SIXTYTWO = 62;

    /** The Constant NUM_SIXTYTHREE. */
    public static final int NUM_SIXTYTHREE = 63;

    /** The Constant NUM_SIXTYFOUR. */
    public static final int NUM_SIXTYFOUR = 64;

    /** The Constant NUM_SIXTYFIVE. */
    public static final int NUM_SIXTYFIVE = 65;

    /** The Constant NUM_SIXTYSIX. */
    public static final int NUM_SIXTYSIX = 66;

    /** The Constant NUM_SIXTYSEVEN. */
    public static final int NUM_SIXTYSEVEN = 67;

    /** The Constant NUM_SIXTYEIGHT. */
    public static final int NUM_SIXTYEIGHT = 68;

    /** The Constant NUM_SIXTYNINE. */
    public static final int NUM_SIXTYNINE = 69;

    /** The Constant NUM_SEVENTY. */
    public static final int NUM_SEVENTY = 70;

    /** The Constant NUM_SEVENTYONE. */
    public static final int NUM_SEVENTYONE = 71;

    /** The Constant NUM_SEVENTYTWO. */
    public static final int NUM_SEVENTYTWO = 72;

    /** The Constant NUM_SEVENTYTHREE. */
    public static final int NUM_SEVENTYTHREE = 73;

    /** The Constant NUM_SEVENTYFOUR. */
    public static final int NUM_SEVENTYFOUR = 74;

    /** The Constant NUM_SEVENTYFIVE. */
    public static final int NUM_SEVENTYFIVE = 75;

    /** The Constant NUM_SEVENTYSIX. */
    public static final int NUM_SEVENTYSIX = 76;

    /** The Constant NUM_SEVENTYSEVEN. */
    public static final int NUM_SEVENTYSEVEN = 77;

    /** The Constant NUM_SEVENTYEIGHT. */
    public static final int NUM_SEVENTYEIGHT = 78;

    /** The Constant NUM_SEVENTYNINE. */
    public static final int NUM_SEVENTYNINE = 79;

    /** The Constant NUM_EIGHTY. */
    public static final int NUM_EIGHTY = 80;

    /** The Constant NUM_EIGHTYONE. */
    public static final int NUM_EIGHTYONE = 81;

    /** The Constant NUM_EIGHTYTWO. */
    public static final int NUM_EIGHTYTWO = 82;

    /** The Constant NUM_EIGHTYTHREE. */
    public static final int NUM_EIGHTYTHREE = 83;

    /** The Constant NUM_EIGHTYFOUR. */
    public static final int NUM_EIGHTYFOUR = 84;

    /** The Constant NUM_EIGHTYFIVE. */
    public static final int NUM_EIGHTYFIVE = 85;

    /** The Constant NUM_EIGHTYSIX. */
    public static final int NUM_EIGHTYSIX = 86;

    /** The Constant NUM_EIGHTYSEVEN. */
    public static final int NUM_EIGHTYSEVEN = 87;

    /** The Constant NUM_EIGHTYEIGHT. */
    public static final int NUM_EIGHTYEIGHT = 88;

    /** The Constant NUM_EIGHTYNINE. */
    public static final int NUM_EIGHTYNINE = 89;

    /** The Constant NUM_NINTY. */
    public static final int NUM_NINTY = 90;

    /** The Constant NUM_NINTYONE. */
    public static final int NUM_NINTYONE = 91;

    /** The Constant NUM_NINTYTWO. */
    public static final int NUM_NINTYTWO = 92;

    /** The Constant NUM_NINTYTHREE. */
    public static final int NUM_NINTYTHREE = 93;

    /** The Constant NUM_NINTYFOUR. */
    public static final int NUM_NINTYFOUR = 94;

    /** The Constant NUM_NINTYFIVE. */
    public static final int NUM_NINTYFIVE = 95;

    /** The Constant NUM_NINTYSIX. */
    public static final int NUM_NINTYSIX = 96;

    /** The Constant VFDIVISION. */
    public static final String VFDIVISION = "VFDivision";

    /** The Constant PRODUCT_ELIGIBILITIES. */
    public static final String PRODUCT_ELIGIBILITIES = "ProductEligibilities";

    /** The Constant PRODUCT_LINE_ELIGIBILITIES. */
    public static final String PRODUCT_LINE_ELIGIBILITIES = "ProductLineEligibilities";

    /** The Constant REX_OBJ. */
    public static final String REX_OBJ = "REX_OBJ";

    /** The Constant EXCLUDES. */
    public static final String EXCLUDES = "Excludes";

    /** The Constant COMPAT_SCHEMA_ESERV. */
    public static final String COMPAT_SCHEMA_ESERV = "compat.schemas.eserv.online.example";

    /** The Constant EXPIRED_PRODUCT_LINES_TO_BE_CHECKED. */
    public static final String EXPIRED_PRODUCT_LINES_TO_BE_CHECKED = "ExpiredProductLinesToBeChecked";

    /** The Constant ELIGIBILITY_CONFIG. */
    public static final String ELIGIBILITY_CONFIG = "EligibilityConfig";

    /** The Constant BYTE. */
    public static final int BYTE = 1024;

    /** The Constant COMMERCIAL_PRODUCT_MAP. */
    public static final String COMMERCIAL_PRODUCT_MAP = "commercialProductMap";

    /** The Constant ORDERING_ATTRIBUTE_RANGE. */
    public static final int ORDERING_ATTRIBUTE_RANGE = 50000;

    /** The Constant BUNDLEID. */
    public static final String BUNDLEID = "bundleId";

    /** The Constant DISPLAY_NAME. */
    public static final String DISPLAY_NAME = "display.name";

    /** The Constant BANNERS_POPULAR. */
    public static final String BANNERS_POPULAR = "display.banners.popular";

    /** The Constant BANNERS_LIMITED_TIME_OFFER. */
    public static final String BANNERS_LIMITED_TIME_OFFER = "display.banners.limitedTimeOffer";

    /** The Constant DISPLAY_DESCRIPTION. */
    public static final String DISPLAY_DESCRIPTION = "display.description";

    /** The Constant DISPLAY_FULL_DETAILS. */
    public static final String DISPLAY_FULL_DETAILS = "display.fullDetails";

    /** The Constant BUNDLES. */
    public static final String BUNDLES = "Bundles";

    /** The Constant BUNDLE_DEFAULT_ENRICHMENT_MAP. */
    public static final String BUNDLE_DEFAULT_ENRICHMENT_MAP = "BUNDLE_DEFAULT_ENRICHMENT_MAP";

    /** The Constant DEFAULT_ID. */
    public static final String DEFAULT_ID = "Default";

    /** The Constant ID_TO_CATEGORIES_MAP. */
    public static final String ID_TO_CATEGORIES_MAP = "idToCategoriesMap";

    /** The Constant BAZAAR_XML_PATH. */
    public static final String BAZAAR_XML_PATH = "bazaarxmlPath";

    /** The Constant DEVICE_PRICING_XML_PATH. */
    public static final String DEVICE_PRICING_XML_PATH = "devicepricingxmlpath";

    /** The Constant BAZAAR_XML_PATH_FEED. */
    public static final String BAZAAR_XML_PATH_FEED = "http://www.bazaarvoice.com/xs/PRR/StandardClientFeed/3.6";

    /** The Constant BAZAAR_VOICE_FEED. */
    public static final String BAZAAR_VOICE_FEED = "bazaarvoiceFeed";

    /** The Constant ACTUAL_FILENAMELIST_SIZE. */
    public static final int ACTUAL_FILENAMELIST_SIZE = 9;

    /** The Constant COMMERCIAL_CONDITION. */
    public static final String COMMERCIAL_CONDITION = "New";

    /** The Constant COMMERCIAL_NCONDITION. */
    public static final String COMMERCIAL_NCONDITION = "Nearly New";

    /** The Constant LINE_HARDWARE_PRODUCT_MAP. */
    public static final String LINE_HARDWARE_PRODUCT_MAP = "lineHardwareProductMap";

    /** The Constant IGNORE_REX_SCOPE_CONFIG. */
    public static final String IGNORE_REX_SCOPE_CONFIG = "IgnoreRexScopeConfig";

    /** The Constant IGNORE_REX_SCOPE. */
    public static final String IGNORE_REX_SCOPE = "ignoreRexScopes";

    /** The Constant IGNORE_REX_SCOPE_LIST. */
    public static final String IGNORE_REX_SCOPE_LIST = "ignoreRexScopeList";

    /** The Constant PROMOTIONID_TO_MIGRATION_PATH. */
    public static final String PROMOTIONID_TO_MIGRATION_PATH = "PromotionIDToMigrationPathList";

    /** The Constant DELIVERY_CLASSIFICATION. */
    public static final int DELIVERY_CLASSIFICATION = NUM_NINTY;

    /** The Constant DELIVERY_PARTNER. */
    public static final int DELIVERY_PARTNER = NUM_NINTYONE;

    /** The Constant DELIVERY_METHOD. */
    public static final int DELIVERY_METHOD = NUM_NINTYTWO;

    /** The Constant NUM_NINTYSEVEN. */
    public static final int NUM_NINTYSEVEN = 97;

    /** The Constant LCS_SLR_SWITCH. */
    public static final String LCS_SLR_SWITCH = "LCS_SLR_Switch";

    /** The Constant ETL_CONFIG_DATA. */
    public static final String ETL_CONFIG_DATA = "etlConfigData";

    /** The Constant FEED_VERSION. */
    public static final String FEED_VERSION = "FeedVersion";

    /** The Constant FEED_COMMENT. */
    public static final String FEED_COMMENT = "Version of the Feed : ";

    /** The Constant COMMENT. */
    public static final String COMMENT = "THIS IS A COMMENT";

}
