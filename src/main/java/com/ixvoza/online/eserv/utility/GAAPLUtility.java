/*
 * Loads XML data files made of named lists of rows and turns the rows of one list into two lookup
 * tables: class name to its subclass names, and full class key to its upper-cased possible
 * actions. getDocumentListValues fetches an XML resource, parses it and flattens each list into
 * rows of element name to value. getRelationNameConfigData feeds the fixed product config file
 * through that loader, and getConfigDataMap builds the same pair of tables from the
 * PRODUCT-CLASSES list of a file loaded by ResourceLoaderUtility. Load and parse failures are
 * logged and give an empty or partial map instead of an exception; the class keeps no state
 * between calls.
 */
package com.ixvoza.online.eserv.utility;

import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.framework.utility.xmlparser.XMLMessageProcessor;
import com.ixvoza.online.eserv.framework.utility.xmlparser.XMLMessageProcessorInterface;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.schemas.datafile.ElementType;
import com.ixvoza.online.eserv.schemas.datafile.ListRowType;
import com.ixvoza.online.eserv.schemas.datafile.ListType;
import com.ixvoza.online.eserv.schemas.datafile.RootDocument;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.xmlbeans.XmlObject;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * Holds only static methods; the private constructor stops instances from being made.
 */
public final class GAAPLUtility {
	
	/**
	 * the GAAPL_DATA_FILE variable
	 */
	private static final String GAAPL_DATA_FILE = "GAAPL_ProductConfig";
	/**
	 * the constant CLASS_SUBCLASS_NAME
	 */
	private static final String CLASS_SUBCLASS_NAME = "className.subClassName";
	
	/**
	 * the constant POSSIBLE_ACTIONS
	 */
	private static final String POSSIBLE_ACTIONS = "possibleActions";
	

	/**
	 * constructor method for GAAPLUtility;
	 */
	private GAAPLUtility(){
		
	}

	/**
	 * The java doc for method getRelationNameConfigData()
	 * 
	 * @param listName
	 *            the listName for listValues
	 * @return the map holding the product class filter map and the possible action map
	 */

	@SuppressWarnings("unchecked")
	public static Map<String, Map<String, List<String>>> getRelationNameConfigData(String listName) {
		VodafoneLogger.log("DEBUG",	"Start of method getRelationNameConfigData :: ");
		// Filled under the two ProductSchemaConstants keys at the end of the try block, so any
		// exception leaves it empty when returned.
		Map<String, Map<String, List<String>>> configMap = new HashMap<String, Map<String, List<String>>>();
		try {
			StringTokenizer strToken = null;
			String tokenValue = "";
			String className = "";
			String subClassName = "";
			List<String> subclassList = null;
			Map<String, List<String>> productSubClassMap = null;
			List<String> possibleActionList = null;
			Map<String, List<String>> possibleActionMap  = new HashMap<String, List<String>>();
			/* GAAPL_ProductConfig.xml */
			Map<String, List<Map<String, String>>> documentListValues = getDocumentListValues(GAAPL_DATA_FILE);
			VodafoneLogger.log("DEBUG", "documentListValues size: "+documentListValues.size());
			
			// When the list is absent, productSubClassMap stays null and is stored as the filter
			// map value, while the action map is stored empty.
			if (null != documentListValues && documentListValues.containsKey(listName)) {
				  VodafoneLogger.log("DEBUG", "documentListValues Contains : "+listName);
				  productSubClassMap = new HashMap<String, List<String>>();
				  String classSubClassName = "";
				  String possibleActions = "";
				 
				    for (Map<String, String> classNameMapList : documentListValues.get(listName)) { 
						// A row without this element is skipped.
						if (null == classNameMapList.get(CLASS_SUBCLASS_NAME)) {
							continue;
						}
						// The whole key is upper-cased with the UK locale, so every class,
						// subclass and action-map key built below is upper case and lookups must
						// use upper case too.
						classSubClassName = classNameMapList.get(CLASS_SUBCLASS_NAME).toUpperCase(Locale.UK);
						possibleActions =classNameMapList.get(POSSIBLE_ACTIONS);
						
						VodafoneLogger.log("DEBUG", "classSubClassName"+ classSubClassName);
						VodafoneLogger.log(	"DEBUG", "possibleActions = "+ possibleActions);
						if (classSubClassName.contains("#")) {
							// StringTokenizer skips empty tokens and only the first two are read:
							// "Mobile#Voice" gives MOBILE and VOICE, "A#B#C" gives A and B with C
							// dropped, and "#Voice" gives class VOICE with an empty subclass.
							strToken = new StringTokenizer(classSubClassName, "#");
							className = strToken.hasMoreTokens() ? strToken.nextToken().toUpperCase(Locale.UK) : "";
							subClassName = strToken.hasMoreTokens() ? strToken.nextToken().toUpperCase(Locale.UK) : "";
							// Appends to the class's existing list, so repeated rows add duplicate
							// subclass names; a null value left by a plain class row leads to a
							// fresh list instead.
							if (productSubClassMap.containsKey(className)	&& null != productSubClassMap.get(className)) {
								productSubClassMap.get(className).add(subClassName);
							} else {
								subclassList = new ArrayList<String>();
								subclassList.add(subClassName);
								productSubClassMap.put(className, subclassList);
							}
						} else {
							className = classSubClassName;
							// A plain class row stores null, replacing any subclass list already
							// collected for that class.
							productSubClassMap.put(classSubClassName, null);
						}
				      // possible actions configuration
						if(null!=possibleActions){
							// Actions are split on commas and not trimmed, so "Add, Remove" yields
							// ADD and " REMOVE"; a string of only commas or an empty string adds
							// no map entry.
							strToken = new StringTokenizer(possibleActions, ",");
							possibleActionList = new ArrayList<String>();
							while (strToken.hasMoreTokens()) {
								tokenValue = strToken.nextToken();
								possibleActionList.add(tokenValue.toUpperCase(Locale.UK));
								// Keyed by the full upper-cased key such as MOBILE#VOICE, and a
								// later row with the same key replaces the earlier action list.
								possibleActionMap.put(classSubClassName,possibleActionList);
					      }
					     }
			}
		}
		  VodafoneLogger.log("DEBUG", "productSubClassMap ==> "+ productSubClassMap);
		  VodafoneLogger.log("DEBUG", " possibleActionMap ::==>"+ possibleActionMap);
		  configMap.put(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue(),	productSubClassMap);
		  configMap.put(ProductSchemaConstants.POSSIBLE_ACTION_MAP.getValue(),	possibleActionMap);
		} catch (Exception ex) {
			VodafoneLogger.log("ERROR", "error " + ex.getMessage());
		}

		VodafoneLogger.log("DEBUG","End of getDataRowsList method :: ");
		return configMap;
	}
	
	/**
	 * @param documentId the id of the data file, without extension
	 * @return map of list name to the list's rows, each row a map of element name to value
	 */
	public static Map<String, List<Map<String, String>>> getDocumentListValues(
			String documentId) {
		VodafoneLogger
				.log("DEBUG",
						"Starts getDocumentListValues()::::::::::::::::::::::::");
		XmlObject xmlObject = null;
		String key = null;
		Map<String, List<Map<String, String>>> cacheMap = new HashMap<String, List<Map<String, String>>>();
		RootDocument soDoc = null;
		InputStream inputStream = null;
		XMLMessageProcessorInterface xmpInterface = new XMLMessageProcessor();
		VodafoneLogger.log("INFO",
				" Fetching resource ::::" + documentId);
		try {
			// The resource is an XML-type local file named by the id plus ".xml"; it is turned
			// back into a string and re-parsed below because the parser works from a UTF-8 byte
			// stream.
			xmlObject = (XmlObject) ResourceLoaderSingleton.getInstance()
					.getResource(ResourceConstants.XML_TYPE,
							"LOCAL",
							documentId + ".xml");
			VodafoneLogger.log("DEBUG", " xmlObject ::: :"
					+ xmlObject.toString());
			inputStream = new ByteArrayInputStream(xmlObject.toString()
					.getBytes(Charset.forName("UTF-8")));
			// The cast assumes the parsed document is a RootDocument; a different document type
			// raises a ClassCastException, which is not caught here.
			soDoc = (RootDocument) xmpInterface.getDocument(inputStream);

			// Lists are keyed by name, so a later list with the same name replaces an earlier one;
			// rows keep their file order.
			for (ListType listType : soDoc.getRoot().getListArray()) {
				key = listType.getName();
				VodafoneLogger.log("DEBUG",
						"Processing list with name [" + key + "]");
				ListRowType[] rows = listType.getRowArray();
				List<Map<String, String>> allRowsList = new ArrayList<Map<String, String>>();
				VodafoneLogger.log("DEBUG",
						"Found rows with size [" + rows.length + "]");
				for (ListRowType listRowType : rows) {
					Map<String, String> myRowMap = new HashMap<String, String>();
					ElementType[] elements = listRowType.getElementArray();
					VodafoneLogger.log("DEBUG",
							"Found elements with size [" + elements.length
									+ "]");
					for (ElementType elementType : elements) {
						// Within a row an element name that repeats keeps only its last value.
						myRowMap.put(elementType.getName(),
								elementType.getStringValue());
					}
					allRowsList.add(myRowMap);
				}
				cacheMap.put(key, allRowsList);
			}
		} catch (VFXmlException exp) {
			VodafoneLogger.log("ERROR",
					"VFXmlException Exception occured ::::" + exp);
		} catch (ResourceLoadException resExp) {
			VodafoneLogger.log("ERROR",
					"ResourceLoadException Exception occured ::::" + resExp);
		}
		VodafoneLogger.log("DEBUG",
				"End of getRelationNameConfigData ()::::::::::::::::::::::"+cacheMap);
		return cacheMap;
	}

	/**
	 * Get data from xml file entries
	 * 
	 * @param dataFile the config data file to load
	 * @return the map holding the product class filter map and the possible action map
	 */
	public static Map<String, Map<String, List<String>>> getConfigDataMap(
			String dataFile) {
		VodafoneLogger.log("DEBUG",
				"Start of method getConfigDataMap :: ");
		Map<String, Map<String, List<String>>> configMap = new HashMap<String, Map<String, List<String>>>();
		try {
			// Returns list name to rows; only the PRODUCT-CLASSES list is used here.
			Map<String, List<Map<String, String>>> databoostMap = ResourceLoaderUtility
					.loadConfigFileListType(dataFile);
			VodafoneLogger.log("DEBUG",
					"databoostmap size " + databoostMap.size());
			List<Map<String, String>> productclassesList = databoostMap
					.get("PRODUCT-CLASSES");
			VodafoneLogger.log("DEBUG",
					"size of productclassList " + (null != productclassesList ? productclassesList.size() : 0));
			StringTokenizer strToken = null;
			String productClassName = "";
			String possibleActions = "";
			String subClassName = "";
			String tokenValue = "";
			List<String> possibleActionList = null;
			// The raw-typed list and maps are filled with String keys and List values and later
			// put into the typed result map.
			List list = new ArrayList<String>();
			Map filterMap = new HashMap();
			Map actionMap = new HashMap();
			// When PRODUCT-CLASSES is missing, the result map gets neither key, unlike
			// getRelationNameConfigData, which still stores both.
			if (null != productclassesList) {
				for (Map<String, String> prodClassMap : productclassesList) {
					// Names are kept as written in the file; only the actions are upper-cased.
					productClassName = prodClassMap
							.get(ProductSchemaConstants.CLASSNAME_SUBCLASSNAME
									.getValue());
					possibleActions = prodClassMap
							.get(ProductSchemaConstants.POSSIBLE_ACTION
									.getValue());
					VodafoneLogger.log("DEBUG",
							"classSubClassName" + productClassName);
					if (null == productClassName) {
						continue;
					}
					VodafoneLogger.log("DEBUG",
							"possibleActions = " + possibleActions);

					if (productClassName.contains("#")) {
						VodafoneLogger.log("DEBUG",
								"relationshipPath.contains # ");
						// Splits at the first '#' only, so "Mobile#Voice#Data" gives class Mobile
						// with subclass "Voice#Data", and "#Voice" gives an empty class name with
						// subclass Voice.
						subClassName = productClassName.substring(0,
								productClassName.indexOf('#'));
						// Reuses the class's list when one exists; a null left by a plain class
						// row, or a missing entry, starts a new list.
						list = null != filterMap.get(subClassName) ? (List) filterMap.get(subClassName) : new ArrayList<String>();
						list.add(productClassName.substring(productClassName
								.indexOf('#') + 1));
						filterMap.put(subClassName, list);

					} else {
						subClassName = productClassName;
						// A plain class row stores null and discards any subclass list gathered
						// earlier for that class.
						filterMap.put(subClassName, null);
					}
					if (null != possibleActions) {
						possibleActionList = new ArrayList<String>();
						strToken = new StringTokenizer(possibleActions, ",");
						while (strToken.hasMoreTokens()) {
							tokenValue = strToken.nextToken();
							possibleActionList.add(tokenValue.toUpperCase(Locale.UK));
							// Keyed by the raw full name including the subclass part; an action
							// string with no tokens adds no entry, and a repeated name replaces
							// the earlier list.
							actionMap.put(productClassName, possibleActionList);
						}
					}
				}

				VodafoneLogger.log("DEBUG",
						"relationshipPath " + filterMap);
				VodafoneLogger.log("DEBUG",
						"possible actions" + actionMap);
				configMap.put(
						ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP
								.getValue(), filterMap);
				configMap.put(
						ProductSchemaConstants.POSSIBLE_ACTION_MAP.getValue(),
						actionMap);
			}
		} catch (VFXmlException exp) {
			VodafoneLogger.log("ERROR",
					"VFXmlException Exception occured :::" + exp);
		} catch (ResourceLoadException resExp) {
			VodafoneLogger.log("ERROR",
					"ResourceLoadException Exception occured :::" + resExp);
		}

		return configMap;
	}
}
