/*
 * Checks that ContentIntegrationFactory returns an object for each of the two keys "wcp" and
 * "wcs". JUnit runs the shared fixture's setUp before every test method and its tearDown after it,
 * so each lookup happens inside a freshly prepared fixture. A null result fails the test, and so
 * does any exception thrown while fetching the object, which the catch block turns into a plain
 * failure instead of an error.
 */
package test.com.vodafone.online.eserv.framework.utility.resource.factory;

import com.ixvoza.online.eserv.framework.utility.resource.factory.ContentIntegrationFactory;
import com.ixvoza.online.eserv.framework.utility.resource.interfaces.ContentIntegrationInterface;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

public class ContentIntegrationFactoryTest {

	/**
	 * UnitTestFixture object.
	 */
	private UnitTestFixture fixture1 = new UnitTestFixture();

	/**
	 * Method for set up .
	 * @throws Exception exception.
	 */
	@Before
	public final void setUp() throws Exception {
		fixture1.setUp();
	}

	/**
	 * Method for teardown.
	 * @throws Exception exception.
	 */
	@After
	public final void tearDown() throws Exception {
		fixture1.tearDown();
	}

	@Test
	public final void testGetContentIntegrationForWcp() {
		ContentIntegrationInterface contentIntegration=null;
		
		try{
			contentIntegration=ContentIntegrationFactory.getContentIntegration("wcp");
			// Assert.fail throws AssertionError, which is an Error rather than an Exception, so it
			// escapes the catch block below and is reported as a normal assertion failure.
			if(null==contentIntegration){
				Assert.fail();
			}
			Assert.assertNotNull("ContentIntegration is retrieved..", contentIntegration);
			Assert.assertTrue("is instance of ContentIntegration wcp", contentIntegration instanceof ContentIntegrationInterface);
		}catch(Exception exception){
			// The concatenated message is never null, so this assertion passes and the Assert.fail
			// on the next line is what fails the test.
			Assert.assertNotNull("Exception Occured:"+exception);
			Assert.fail();
		}
	}

	@Test
	public final void testGetContentIntegrationForWcs() {
		ContentIntegrationInterface contentIntegration=null;
		
		
		try{
			// The same checks as the wcp test, using the "wcs" key.
			contentIntegration=ContentIntegrationFactory.getContentIntegration("wcs");
			if(null==contentIntegration){
				Assert.fail();
			}
			Assert.assertNotNull("ContentIntegration is retrieved", contentIntegration);
			Assert.assertTrue("is instance of ContentIntegration", contentIntegration instanceof ContentIntegrationInterface);

		}catch(Exception exception){
			Assert.assertNotNull("Exception Occured while retrieving wcs:"+exception);
			Assert.fail();
		}
	}

	/**
	 * @param fixture1 the fixture1 to set.
	 */
	public final void setFixture1(UnitTestFixture fixture1) {
		// A replaced fixture is used from the next setUp call onward, because setUp and tearDown
		// read this field each time they run.
		this.fixture1 = fixture1;
	}

	/**
	 * @return the fixture1
	 */
	public final UnitTestFixture getFixture1() {
		return fixture1;
	}

}
