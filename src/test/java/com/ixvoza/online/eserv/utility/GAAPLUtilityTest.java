package com.ixvoza.online.eserv.utility;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The product configuration map that the portal hands to the product schema services, built from the data file
 * GAAPL_ProductConfig: from the local settings (by list name, upper-cased) and through the content server (its
 * PRODUCT-CLASSES list, as configured).
 */
public class GAAPLUtilityTest {

	@Test
	public void buildsTheProductClassFilterAndActionsFromTheDataFile() {
		Map<String, Map<String, List<String>>> local = GAAPLUtility.getRelationNameConfigData("PRODUCT-CLASSES");

		assertEquals(Arrays.asList("CORE"), local.get("PRODUCT_CLASSES_FILTER_MAP").get("MOBILE PHONE SERVICE.*.*"));
		assertEquals(Arrays.asList("ADD", "REMOVE"), local.get("POSSIBLE_ACTION_MAP").get("MOBILE PHONE SERVICE.*.*#CORE"));

		Map<String, Map<String, List<String>>> content = GAAPLUtility.getConfigDataMap("GAAPL_ProductConfig");

		assertEquals(Arrays.asList("REMOVE"),
				content.get("POSSIBLE_ACTION_MAP").get("Mobile Phone Service.Single Bars.*#Calls and Minutes"));
		assertEquals(Arrays.asList("Calls and Minutes"),
				content.get("PRODUCT_CLASSES_FILTER_MAP").get("Mobile Phone Service.Single Bars.*"));
	}
}
