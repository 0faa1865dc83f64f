/*
 * Checks through JUnit that the TV service API returns a device list for a fixed BigInteger and
 * string argument pair. setUp sets the two JTC configuration-file system properties before the
 * test runs, and main runs the class through JUnitCore.
 */
package test.com.vodafone.online.eserv.tvservices;

import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.tvservices.Device;
import com.ixvoza.online.eserv.tvservices.TvServiceAPI;

import java.math.BigInteger;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class MediaDeviceListAPITest {

	/**
	 * @throws java.lang.Exception
	 */
	@Before
	public final void setUp() throws Exception {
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
	public final void testMediaDevice() {
		// Exceptions from the call are logged at DEBUG and then fail the test, as does a null list
		// returned normally.
		try {
			// new BigInteger("2") parses the decimal string to the value 2. A malformed string
			// would throw the unchecked NumberFormatException, which neither catch handles, so the
			// test would error instead of fail.
			List<Device> deviceList = TvServiceAPI.getMediaDeviceList(
					new BigInteger("2"), "1000202");
			// Only nullness is asserted, so an empty list still passes.
			Assert.assertNotNull("deviceList not null ", deviceList);

		} catch (WrapBusinessException wbe) {

			VodafoneLogger.log("DEBUG", " inside WrapBusinessException "
					+ wbe.getMessage());
			Assert.fail("WrapBusinessException: " + wbe.getMessage());

		} catch (WrapSystemException wse) {
			VodafoneLogger.log("DEBUG", "inside WrapBusinessException "
					+ wse.getMessage());
			Assert.fail("WrapSystemException: " + wse.getMessage());
		}
	
	}

	public static void main(final String[] args) {
		new JUnitCore().run(MediaDeviceListAPITest.class);
	}
}
