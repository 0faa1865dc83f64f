package test.com.vodafone.online.eserv;

import org.junit.After;
import org.junit.Before;

public class UnitTestFixture {

    /**
     * Instantiates a new unit test fixture.
     */
    public UnitTestFixture() {
    }

    /**
     * Perform any per-test setup. This method will be executed before each
     * test method.
     */
    @Before
    public final void setUp() {
    	// Set before every test so code reading these properties finds the files. They stay set
    	// for the rest of the JVM, since tearDown clears nothing.
    	System.setProperty("jtc.services.file","/data/Allservices/AllServices.xml");
    	System.setProperty("jtc.properties.file","/data/Allservices/all.properties");
    }

    /**
     * Perform any per-test teardown. This method will be executed after each
     * test method.
     */
    @After
    public final void tearDown() {
    }
}
