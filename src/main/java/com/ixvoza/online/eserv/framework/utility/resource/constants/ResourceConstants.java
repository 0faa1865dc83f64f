/*
 * String and number constants shared by the resource-loading code: bundle and file names, property
 * key names, message fragments, environment tags and numeric file-type codes. ResourceLoaderHelper
 * builds ResourceLoaderConfig keys from the WCS_ suffixes joined by UNDER_SCORE and returns the
 * values under ASSET_TYPE, ATTRIBUTE_NAME and ASSET_SUBTYPE. ResourceLoaderFactory picks a loader
 * by the file-type codes, ContentIntegrationFactory picks an implementation by the environment
 * tags, and both exception classes return ERROR_MESSAGE_XMLFILE_LOCATOR. Changing a value here
 * changes those lookups everywhere.
 */
package com.ixvoza.online.eserv.framework.utility.resource.constants;

/**
 * This class contains all the constants used for Resource Loader API in the
 * application.
 * 
 * 
 */
public final class ResourceConstants {

  /**
   * Private constructor, since the class holds only constants.
   */
  private ResourceConstants() {

  }

  /**
   * COLON string Constants
   */
  public static final String COLON = ": ";

  /**
   * EMPTY_STRING string Constants
   */
  public static final String EMPTY_STRING = " ";

  /**
   * STRING_COMMA_EMPTY string Constants
   */
  public static final String STRING_COMMA_EMPTY = ", ";

  /**
   * RESOURCELOADERCONFIG string Constants
   */
  public static final String RESOURCELOADERCONFIG = "ResourceLoaderConfig";

  /**
   * ERROR_MESSAGE_FILE_LOCATOR string Constants
   */
  public static final String ERROR_MESSAGE_FILE_LOCATOR = "ErrorMessage.properties";

  /**
   * Period string Constants
   */
  public static final String DOT = "\\.";

  /**
   * These are dotted key names, not message text.
   */
  public static final String DEFAULT_EXCEPTION_MESSAGE = "resourceloader.message.defaultUImessage";

  public static final String REFFERENCETEXT_EXCEPTION_MESSAGE = "resourceloader.message.referenceText";

  /**
   * The last segments of these base URI keys, LOCAL and WCS, are the same strings as FILE_LOCATION
   * and WCS_LOCATION below.
   */
  public static final String RESOURCELOADER_BASEURI = "Resourceloader.baseURI.LOCAL";

  public static final String RESOURCELOADER_WCS_BASEURI = "Resourceloader.baseURI.WCS";

  public static final String RESOURCELOADER_PRIORITYRESOURCE = "resourceloader.priorityResource";

  /**
   * These are fragments for building messages: for example, text + STRING_BRACKET_START + code +
   * STRING_BRACKET_END gives "text (code)".
   */
  public static final String STRING_REFFERENCE = "reference :";

  public static final String STRING_BRACKET_START = " (";

  public static final String STRING_BRACKET_END = ")";

  public static final String STRING_COMMA = ",";

  /**
   * These are the file-type codes for ResourceLoaderFactory.getResourceLoader: 1 gives an
   * XmlResourceLoader, 2 a PropertiesResourceLoader, 3 a PDFResourceLoader and 4 an
   * XMLPropertiesLoader. Keep them distinct, because the factory tests them in turn and the first
   * equal code wins.
   */
  public static final int XML_TYPE = 1;

  public static final int PROPERTIES_TYPE = 2;

  public static final int PDF_TYPE = 3;

  public static final int XML_PROPERTIES_TYPE = 4;

  public static final String FILE_LOCATION = "LOCAL";

  public static final String UCMS_LOCATION = "UCMS";

  public static final String WCS_LOCATION = "WCS";

  public static final String WCS_INSTALLED_LOCATION = "WCS_LOCAL";

  public static final String XML_PARSE_EXCEPTION = "XML parsing Exception";

  public static final String IO_EXCEPTION = "IO Exception";

  public static final String FILE_NOT_FOUND_EXCEPTION = "File not Found Exception ";

  public static final String RIDE_CONNECTION_POOLING_EXCEPTION = "RIDC Connection Pooling Exception ";

  public static final int TWELVE = 12;

  public static final int FIVE = 5;

  public static final String PROPERTY_VALUE_XML = "DF_VF_PROPERTY_VALUE.xml";
  public static final String JTC_KEY_VALUE_XML = "DF_JTC_KEY_VALUE.xml";
  public static final String AGENTPROXY_PARAMS_XML = "DF_NEWCO_AGENTPROXY_PARAMS";

  public static final String TIL_ERROR_RANGE_PER_FILE = "til.error.range.perFile";

  /**
   * ResourceLoadException and VodafoneLoggerException both return this from
   * getMessageResourceLocator, so both look up their base user messages in the same resource.
   */
  public static final String ERROR_MESSAGE_XMLFILE_LOCATOR = "NEWCO_ERROR_EXCEPTION_ERRORS";

  public static final String SHOW_ERROR_CODES = "til.errorCodes.show";

  public static final String TRUE = "true";
  /**
   * Constant for Environment Properties File Name.
   */
  public static final String ENVIRONMENT_PROPERTIES_FILE = "Environment.properties";
  /**
   * Written in #{...} expression-language form rather than as a bare name.
   */
  public static final String VODAFONE_SESSION = "#{vodafonesession}";

  public static final String OOPS = "Oops!";

  public static final String SOME_PARTS = "Some parts of our site aren't available at the moment.";

  public static final String WORKING_HARD = "We're working hard to get things back to normal.";

  public static final String PCI_CONFIGURATION = "PCIConfiguration.xml";

  public static final String ESERV_TASKFLOW_TEMPLATE_PARAM = "DF_NEWCO_TASKFLOW_CONTENT";

  public static final String DEBUGKEY = "debugKey";

  public static final String DEBUG = "debug";

  public static final String PAYMENT_SUBFLOW_PARAMS_XML = "DF_NEWCO_PAY_SUBFLOW_V4_PARAMS";

  public static final String MASTER_CONFIG_FILE = "MASTERCONFIGFORRIDC";

  public static final String INSTANCE_ID = "10";

  public static final String INVOICE_QUERY_STRING = "invoiceQueryString";

  public static final String CONFIG_MASTER_FOR_INSTANCE = "CONFIGMASTERFORINSTANCE";

  public static final String DEFAULT_INSTANCE_ID = "1";
  
  
  /*For WCS Integration*/
  public static final String  SOLRRESOURCELOADERCONFIG="SolrResourceLoaderConfig.properties";

	/**
	 * String constants.
	 */
	public static final String ENV = "env";

	/**
	 * ContentIntegrationFactory.getContentIntegration compares the environment to these tags
	 * ignoring case: WCP selects the ContentIntegration class, WCS the WcsContentIntegration
	 * class, and any other value, null included, the common framework class. The first successful
	 * call fixes the choice for later calls, because the instance is cached.
	 */
	public static final String WCP_ENVIRONMENT = "WCP";

	public static final String WCS_ENVIRONMENT = "WCS";

	/**
	 * These suffixes follow UNDER_SCORE after an asset name to form ResourceLoaderConfig keys,
	 * e.g. Promo_ASSET_SUBTYPE.
	 */
	public static final String WCS_ASSET_TYPE = "ASSET_TYPE";

	public static final String WCS_ATTRIBUTE_NAME = "ATTRIBUTE_NAME";

	public static final String WCS_ASSET_SUBTYPE = "ASSET_SUBTYPE";
	
	public static final String DOC_ID = "ECARE_PRODCATALOGUE_CHAIN_CONF";
	

	/**
	 * These are the keys of the map that getAssetTypes returns; they differ in case and spelling
	 * from the bundle suffixes above.
	 */
	public static final String ASSET_TYPE = "assetType";

	public static final String ATTRIBUTE_NAME = "attributeName";

	public static final String ASSET_SUBTYPE = "assetSubType";

	/**
	 * Separator between the asset name and the suffix in the keys that getAssetTypes builds.
	 */
	public static final String UNDER_SCORE = "_";
	
	/**
	 * To read ECARE product catalogue chaining confinguration XML
	 */
	public  static final String ECARE_PRODCATALOGUE_CHAIN_CONFIG_FILENAME = "Ecare_ProdCatalogue_Chain_Config.xml";
	/**
	 * 
	 * To read prod catalog response parsing XML 
	 */
	public static final String XML_FILE_NAME ="xmlRepairFiles";
	
	/**
	 * dirty bit for prodcat resp xml parsing
	 */
	public static final String DIRTY_BITS = "dirtyBit_";

	/**
	 * A match starts at a literal ampersand; AMPERSAND above is the numeric reference for that
	 * character.
	 */
	public static final String PATTERN_REG = "(&([^(#([0-9]{2}|[0-9]{3});)]+))";
	
	/**
	 * "&#38;" is the numeric character reference for an ampersand.
	 */
	public static final String AMPERSAND = "&#38;";
	
	public static final int  NINE = 9;

	public static final String UTF8 = "UTF-8";
	
	/**
	 * Keys for UCMS credentials
	 */
	public final static String KEY_PASSWORD="passwordUCMSCredentialsSecretKey";	
	public final static String KEYSTORE_PASSWORD="passwordUCMSCredentialsKeyStore";
	public final static String KEYSTORE_ALIAS="aliasNameUCMSCredentials";
	public final static String KEYSTORE_PATH="keyStoreNameUCMSCredentials";
	/**
	 * Holds the same charset name as UTF8, so the two can be used interchangeably.
	 */
	public static final String UTF = "UTF-8";
}
