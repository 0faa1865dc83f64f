package com.ixvoza.online.eserv.api.accountoptimiser.helper;

import com.ixvoza.online.eserv.constants.AccountOptimiserEnum;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.solr.ProductSchemaSolrClient;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;

import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.response.QueryResponse;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/* Class name : OptimiserAPIHelper.java
 * Description: This is a Helper class which will Load all configurations from 
 * 				the DF_NEWCO_ACCOUNT_OPTIMISER_CONFIG file into a HashMap.
 * 				It will also provide methods to return the scope list, TV/Fixed technology and 
 * 				related product lines.
 */
public final class OptimiserAPIHelper {

	/**
	 * A literal comma, so the regex used by split matches it as-is.
	 */
	private static final String COMMA_VALUE = ",";
	private static final String DOT_VALUE = ".";

	/**
	 * Utility class with static methods only; not to be instantiated.
	 */
	private OptimiserAPIHelper() {
	}

	/**
	 * Reads the same configuration file twice: first as key/value pairs for the comma lists and
	 * the wait time, then as list type for the product lines. Keys absent from the file are left
	 * out of the result, and an empty or missing file gives an empty map.
	 */
	public static Map<String, Object> loadConfigurations() throws ResourceLoadException, VFXmlException {

		VodafoneLogger.log("INFO", "Start of loadConfigurations");
		Map<String, String> loadMap = null;
		List<String> listConfig = null;
		String threadWaitTime = null;
		Map<String, Object> configMap = new HashMap<String, Object>();
		
		// Calling Utility to load the config file based on Config file name.
		loadMap = ResourceLoaderUtility.getConfigFile(AccountOptimiserEnum.ACC_OPTIMISER_CONFIG.getValue());
		VodafoneLogger.log("DEBUG", "loadMap of DF_NEWCO_ACCOUNT_OPTIMISER_CONFIG - " + loadMap);

		if (null != loadMap && !loadMap.isEmpty()) {

			if (null != loadMap.get(AccountOptimiserEnum.RED_SHARER_PATH.getValue())) {
				// Whitespace is not trimmed and trailing empty items are dropped. For example "A,
				// B," becomes ["A", " B"]. Arrays.asList gives a fixed-size list, so callers
				// cannot add to it or remove from it.
				listConfig = Arrays.asList(loadMap.get(AccountOptimiserEnum.RED_SHARER_PATH.getValue())
						.split(COMMA_VALUE));
				configMap.put(AccountOptimiserEnum.RED_SHARER_PATH.getValue(), listConfig);
			}

			if (null != loadMap.get(AccountOptimiserEnum.SCOPE_LIST.getValue())) {
				listConfig = Arrays.asList(loadMap.get(AccountOptimiserEnum.SCOPE_LIST.getValue()).split(
						COMMA_VALUE));
				configMap.put(AccountOptimiserEnum.SCOPE_LIST.getValue(), listConfig);
			}

			if (null != loadMap.get(AccountOptimiserEnum.TECHNOLOGY_PRODUCT_LINE.getValue())) {
				listConfig = Arrays.asList(loadMap.get(
						AccountOptimiserEnum.TECHNOLOGY_PRODUCT_LINE.getValue()).split(COMMA_VALUE));
				configMap.put(AccountOptimiserEnum.TECHNOLOGY_PRODUCT_LINE.getValue(), listConfig);
			}

			if (null != loadMap.get(AccountOptimiserEnum.THREAD_WAIT_TIME.getValue())) {
				threadWaitTime = loadMap.get(AccountOptimiserEnum.THREAD_WAIT_TIME.getValue());
				// Stored as the raw string; no number is parsed here.
				configMap.put(AccountOptimiserEnum.THREAD_WAIT_TIME.getValue(), threadWaitTime);
			}

		}

		loadMap = ResourceLoaderUtility.loadConfigFileListType(AccountOptimiserEnum.ACC_OPTIMISER_CONFIG.getValue());
		if (null != loadMap && !loadMap.isEmpty()) {
			// getPLFromConfig returns null when a type has no entries, so these keys can map to a
			// null value.
			configMap.put(AccountOptimiserEnum.TV_PRODUCT_LINE.getValue(), getPLFromConfig(
					AccountOptimiserEnum.TV_PRODUCT_LINE.getValue(), loadMap));
			configMap.put(AccountOptimiserEnum.FIXED_PRODUCT_LINE.getValue(), getPLFromConfig(
					AccountOptimiserEnum.FIXED_PRODUCT_LINE.getValue(), loadMap));
		}

		return configMap;
	}

	/**
	 * Checks only the first document returned for the bundle and asks only for its product lines
	 * field. No results, or a first document with no product lines, gives false.
	 */
	public static boolean isProdLineExistsForBundle(String bandingProductLine, String bundleId)
			throws ProductSchemaException, ResourceLoadException, SolrServerException {

		VodafoneLogger.log("DEBUG", "Start of isProdLineExistsForBundle");
		boolean prodLineExistsForBundle = false;
		QueryResponse qryResponse = null;

		/*********************************
		 * Building SOLR Query
		 ********************************/
		String qry = AccountOptimiserEnum.IDVALUE.getValue() + bundleId + AccountOptimiserEnum
				.BNDVALUE.getValue();
		VodafoneLogger.log("DEBUG", "Solr Query ::: " + qry);

		ProductSchemaSolrClient solrClnt = ProductSchemaSolrClient.getInstance();
		VodafoneLogger.log("DEBUG", "Before calling SOLR query :::::::");
		qryResponse = solrClnt.executeQuery(qry, Collections.singletonList(AccountOptimiserEnum
				.PRODUCTLINESVALUE.getValue()), null);
		VodafoneLogger.log("DEBUG", "After calling SOLR query : QueryResponse :::" + qryResponse);

		if (null != qryResponse && null != qryResponse.getResults() && !qryResponse.getResults().isEmpty()
				&& null != qryResponse.getResults().get(0).getFieldValues(AccountOptimiserEnum.PRODUCTLINESVALUE.getValue())) {
			// Field values are compared with the String through equals, so the match is exact and
			// case-sensitive.
			prodLineExistsForBundle = qryResponse.getResults().get(0).getFieldValues(AccountOptimiserEnum
					.PRODUCTLINESVALUE.getValue()).contains(bandingProductLine);
		}
		else {
			VodafoneLogger.log("DEBUG", " Result From Solr is null/empty or has no product lines ");
		}

		VodafoneLogger.log("DEBUG", " prodLineExistsForBundle : " + prodLineExistsForBundle);
		VodafoneLogger.log("DEBUG", "End of isProdLineExistsForBundle");
		return prodLineExistsForBundle;
	}

	/**
	 * Returns the product lines found both in techPLList and on the bundle, without duplicates and
	 * in no set order. The result is null rather than empty for a null argument, for no Solr
	 * result, for a bundle with no product lines, or when nothing overlaps. Example: techPLList
	 * [A, B, B, C] and bundle lines [B, C, D] give B and C in any order.
	 */
	public static List<String> getTechnologyPL(String bundleID, List<String> techPLList) throws ProductSchemaException,
			ResourceLoadException, SolrServerException {

		QueryResponse qryResp = null;
		List<String> listPLsForBundle = null;
		List<String> tempList = null;
		Set<String> setPLs = null;
		List<String> finalPLList = null;

		if (null != bundleID && null != techPLList) {
			VodafoneLogger.log("DEBUG", "BundleID :" + bundleID + " List size is :" + techPLList.size());

			// Initialising temp List with the parameter product list.
			tempList = new ArrayList<String>();
			// Working on a copy keeps retainAll from changing the caller's list.
			tempList.addAll(techPLList);

			String query = AccountOptimiserEnum.IDVALUE.getValue() + bundleID + AccountOptimiserEnum
					.BNDVALUE.getValue();
			VodafoneLogger.log("DEBUG", "Solr Query : " + query);

			ProductSchemaSolrClient prodSchemaSolrClient = ProductSchemaSolrClient.getInstance();

			VodafoneLogger.log("DEBUG", "Before calling SOLR query ::::::::::");
			qryResp = prodSchemaSolrClient.executeQuery(query, Collections.singletonList(
					AccountOptimiserEnum.PRODUCTLINESVALUE.getValue()), null);
			VodafoneLogger.log("DEBUG", "After calling SOLR query : QueryResponse :" + qryResp);

			if (null != qryResp && null != qryResp.getResults() && !qryResp.getResults().isEmpty()
					&& null != qryResp.getResults().get(0).getFieldValues(AccountOptimiserEnum.PRODUCTLINESVALUE.getValue())) {
				listPLsForBundle = new ArrayList<String>();

				for (Object prodLineValues : qryResp.getResults().get(0).getFieldValues(AccountOptimiserEnum
						.PRODUCTLINESVALUE.getValue())) {
					// Converted to strings so retainAll's equals can match them against the String
					// entries.
					listPLsForBundle.add(prodLineValues.toString());
				}

				// Get the list of common product lines
				tempList.retainAll(listPLsForBundle);

				// Remove the duplicate product line from the list.
				if (null != tempList && !tempList.isEmpty()) {
					setPLs = new HashSet<String>(tempList);
				}

				if (null != setPLs && !setPLs.isEmpty()) {
					finalPLList = new ArrayList<String>();
					finalPLList.addAll(setPLs);
				}

				return finalPLList;
			}
		}
		return finalPLList;
	}

	/*****************************************************************************
	 * * Method name : getPLFromConfig Description : This method is to read the
	 * configuration map and returns the product line list ordered by the
	 * numeric level suffix of its keys, highest first.
	 * inputList : configMap - HashMap of configuration data. productLineType -
	 * eg. TV_PRODUCT_LINE, FIXED_PRODUCT_LINE*
	 *****************************************************************************/
	public static List<String> getPLFromConfig(String productLineType, Map configMap) throws VFXmlException, ResourceLoadException {

		/**
		 * Condition check to validate parameters
		 */
		if (null != configMap && !configMap.isEmpty()) {
			List<String> prodLineList = null;
			List<Map<String, String>> prodLineListFromConfig = null;
			TreeMap<String, String> parentMap = null;
			TreeMap<Integer, String> highestLevelMap = null;
			int keyIntVal = 0;

			VodafoneLogger.log("DEBUG", "productLineType : " + productLineType);

			/**
			 * Condition check if the product line type is null or empty.
			 */
			if (null == productLineType || productLineType.isEmpty()) {
				// A null or empty type returns null. So does an empty config or a type with no
				// list.
				return null;
			}
			else {
				/**
				 * Condition check to validate the product line list from the
				 * config map if it is null or empty.
				 */
				prodLineListFromConfig = (List<Map<String, String>>) configMap.get(productLineType);

				if (null != prodLineListFromConfig && !prodLineListFromConfig.isEmpty()) {
					prodLineList = new ArrayList<String>();
					parentMap = new TreeMap<String, String>();
					highestLevelMap = new TreeMap<Integer, String>();

					for (Map<String, String> prodLine : prodLineListFromConfig) {
						// Entries from later maps overwrite earlier ones that have the same key.
						parentMap.putAll(prodLine);
					}

					// Arranging the TreeMap content based on the numeric
					// level after the dot in each key
					for (Map.Entry<String, String> entry : parentMap.entrySet()) {
						String parentMapKeySet = entry.getKey();
						int index = parentMapKeySet.indexOf(DOT_VALUE);
						// Each key must end in a dot followed by an integer, for example
						// "TV_PRODUCT_LINE.3" gives 3. A non-numeric suffix throws
						// NumberFormatException. With no dot at all, indexOf gives -1 and the
						// whole key is parsed.
						keyIntVal = Integer.parseInt(parentMapKeySet.substring(index + 1, parentMapKeySet.length()));
						// Keys whose suffixes parse to the same number, such as "X.2" and "X.02",
						// collapse into one entry. The key that sorts later wins.
						highestLevelMap.put(keyIntVal, entry.getValue());
					}
					int mapSize = 0;
					for (Map.Entry<Integer, String> entry : highestLevelMap.descendingMap().entrySet()) {
						// Inserting at the running index appends, so the list keeps the descending
						// level order. Example: {X.1=a, X.3=b, X.2=c} gives [b, c, a].
						prodLineList.add(mapSize, entry.getValue());
						mapSize++;
					}
					return prodLineList;
				}
			}
		}
		return null;
	}

	public static ResourceBundle getEnvironmentFile() throws ResourceLoadException {

		VodafoneLogger.log("DEBUG", "Start of getEnvironmentFile method");
		ResourceBundle propertyRB = null;
		
		// The cast assumes the loader returns a ResourceBundle for this resource; any other type
		// throws ClassCastException.
		propertyRB = (ResourceBundle) ResourceLoaderSingleton.getInstance().getResource(	
			ResourceConstants.PROPERTIES_TYPE, "LOCAL", "Environment.properties");

		VodafoneLogger.log("DEBUG", "End of getEnvironmentFile method");
		return propertyRB;
	}
}
