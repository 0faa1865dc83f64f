/*
 * Before each test, sets two system properties to fixed Windows paths: one for the services XML
 * file and one for the properties file.
 */
package test.com.vodafone.online.eserv;

import org.junit.After;
import org.junit.Before;

public class UnitTestFixture {

	@Before
	public final void setUp() {
		
		System.setProperty("jtc.services.file", "C:\\Newco_CodeBase\\allservices\\AllServices.xml");
		System.setProperty("jtc.properties.file", "C:\\Newco_CodeBase\\allservices\\all.properties");

	}

	@After
	public final void tearDown() {

	}

}
