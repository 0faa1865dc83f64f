/*
 * Runs one JUnit check that the content-control service returns a non-null Profile for a fixed
 * string identifier and the number 5. Before each test, setUp points the two JTC system properties
 * at local configuration files, so the service call finds its services definition and properties
 * there. main runs the class outside an IDE through JUnitCore.
 */
package test.com.vodafone.online.eserv.tvservices;

import com.ixvoza.online.eserv.broadband.Profile;
import com.ixvoza.online.eserv.broadbandcontentcontrol.ContentControlServiceAPI;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class GetContentControlTest {

	/**
	 * @throws java.lang.Exception
	 */
	@Before
	public final void setUp() throws Exception {
		// System properties are JVM-wide, so these values stay set for any later code in the same
		// JVM, not just this test.
		System.setProperty("jtc.services.file",
				"C:\\NewcoDev\\ConfigFileLocation\\jtc\\AllServices.xml");
		System.setProperty("jtc.properties.file",
				"C:\\NewcoDev\\ConfigFileLocation\\jtc\\all.properties");
	}

	/**
	 * @throws java.lang.Exception
	 */
	@After
	public void tearDown() throws Exception {
	}

	@Test
	public final void testContentControl() {
		Profile profile = null;
		// Both service exceptions are logged and fail the test. The test also fails if a null
		// profile is returned without an exception.
		try {
			profile = ContentControlServiceAPI.getContentControlSetting(
					"323002", 5);
			// The message is only reported when the profile is null, so it shows up only on
			// failure.
			Assert.assertNotNull("Profile not Null", profile);
			// Concatenation calls the profile's toString, which is reached only after the null
			// check has passed.
			VodafoneLogger.log("INFO", "Profile ::::: " + profile);
		} catch (WrapSystemException wse) {
			VodafoneLogger.log("INFO", "WrapSystemException " + wse.getMessage());
			Assert.fail("WrapSystemException " + wse.getMessage());
		} catch (WrapBusinessException wbe) {
			VodafoneLogger.log("INFO", "WrapBusinessException " + wbe.getMessage());
			Assert.fail("WrapBusinessException " + wbe.getMessage());
		}
	}

	public static void main(final String[] args) {
		new JUnitCore().run(GetContentControlTest.class);
	}
}
