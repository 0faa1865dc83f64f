package test.com.vodafone.online.eserv;

import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;

import test.com.vodafone.online.eserv.availabilityCheckerAPI.AvailabilityChekerAPITest;

/**
 * 
 * Test suite of the unit tests.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({ AvailabilityChekerAPITest.class })
public final class AllTests {

	private AllTests() {

	}

	/**
	 * 
	 * Runs the test suite.
	 * 
	 * @param args
	 *            -
	 */
	
	public static void main(final String[] args) {
		// Only classes listed in SuiteClasses run, so a new test class must be added there to join
		// the suite.
		JUnitCore.runClasses(AllTests.class);
	}
}
