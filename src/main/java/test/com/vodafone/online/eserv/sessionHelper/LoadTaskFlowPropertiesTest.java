package test.com.vodafone.online.eserv.sessionHelper;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.SessionInitializationhelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContextBuilder;

import java.util.Map;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * Test cases for validate LoadTaskFlowPropertiesTest methods
 * 
 */
public class LoadTaskFlowPropertiesTest {

    /**
	 * SetUp for the test cases
	 * 
	 * @throws Exception
	 */
    @Before
    public void setUp() throws Exception {

	}

    /**
	 * TearDown for the test cases
	 * 
	 * @throws Exception
	 */
    @After
    public void tearDown() throws Exception {

    }

    /**
	 * This method will test the loadTaskFlowProperties
	 * 
	 */
    @Test
    public final void testLoadTaskFlowProperties() {
	Map<String, String> taskFlowPropertiesMap = null;
	try {
	    // catch (Exception) does not catch AssertionError, so a failed assertNotNull still fails
	    // the test. An exception from the load itself is logged and fails the test.
	    taskFlowPropertiesMap = SessionInitializationhelper.loadTaskFlowProperties("DF_NEWCO_LOGIN_PARAMS");
	    Assert.assertNotNull("testLoadTaskFlowProperties not null ", taskFlowPropertiesMap);
	} catch (Exception wse) {
	    VodafoneLogger.log("DEBUG", "inside exception  " + wse.getMessage());
	    Assert.fail("testLoadTaskFlowProperties threw " + wse);
	}

    }
    
    @Test
    public final void testgetServiceTypeOrderMap(){
    	 Map<String, String> taskFlowPropertiesMap = null;
    	try {
    	    // Same pattern: an exception from getServiceTypeOrderMap is logged and fails the test, while a null map
    	    // still fails the assertion.
    	    taskFlowPropertiesMap = SessionContextBuilder.getServiceTypeOrderMap();
    	    Assert.assertNotNull("testgetServiceTypeOrderMap not null ", taskFlowPropertiesMap);
    	} catch (Exception wse) {
    	    VodafoneLogger.log("DEBUG", "inside exception " + wse.getMessage());
    	    Assert.fail("testgetServiceTypeOrderMap threw " + wse);
    	}
    }

    public static void main(String[] args) {
	// Runs this class outside a test runner; the returned Result is discarded.
	new JUnitCore().run(LoadTaskFlowPropertiesTest.class);
    }
}
