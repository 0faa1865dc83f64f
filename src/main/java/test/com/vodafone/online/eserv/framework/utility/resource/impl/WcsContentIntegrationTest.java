/*
 * Checks that WcsContentIntegration returns null from getContentAsStream for the key
 * ECARE_PRODCATALOGUE_CHAIN_CONF. The instance is created directly, without the factory, inside
 * the shared fixture that is set up before each test and torn down after it.
 */
package test.com.vodafone.online.eserv.framework.utility.resource.impl;

import com.ixvoza.online.eserv.framework.utility.resource.impl.WcsContentIntegration;

import java.io.InputStream;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

public class WcsContentIntegrationTest {
	
	/**
	 * UnitTestFixture object.
	 */
	private UnitTestFixture fixture1 = new UnitTestFixture();

	@Before
	public final void setUp() throws Exception {
		fixture1.setUp();
	}

	@After
	public final void tearDown() throws Exception {
		fixture1.tearDown();
	}

	@Test
	public final void testGetContentAsStream() {
		WcsContentIntegration wcsContent =   new WcsContentIntegration();
		InputStream inputStream= wcsContent.getContentAsStream("ECARE_PRODCATALOGUE_CHAIN_CONF");
		// The test passes only on null, so on the passing path there is no stream left open to
		// close.
		Assert.assertNull(inputStream);
		
	}

	/**
	 * @param fixture1 the fixture1 to set.
	 */
	public final void setFixture1(UnitTestFixture fixture1) {
		this.fixture1 = fixture1;
	}

	/**
	 * @return the fixture1
	 */
	public final UnitTestFixture getFixture1() {
		return fixture1;
	}

}
