/*
 * Reads the OTAC check data file through ResourceLoaderUtility and checks one value, then checks
 * that a null resource type is refused with ResourceLoadException.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;

import java.util.Map;

import org.junit.Test;

/**
 * A DF_ data file (datafile schema) read as a map through ResourceLoaderUtility.
 */
public class ResourceLoaderUtilityTest {

	@Test
	public void readsADataFile() throws Exception {
		// The one-argument form takes no resource type, unlike the two-argument call below, and
		// the value is a comma-separated prefix list.
		Map<String, String> otacCheck = ResourceLoaderUtility.getConfigFile("DF_NEWCO_OTAC_CHECK");
		assertEquals("07,447", otacCheck.get("ctnvalues"));
	}

	@Test(expected = ResourceLoadException.class)
	public void refusesAMissingResourceType() throws Exception {
		ResourceLoaderUtility.getConfigFile("DF_NEWCO_OTAC_CHECK", null);
	}
}
