/*
 * Calls RetentionEligibilityAPI for one account and checks that it returns eligibility details.
 * Before each test, setUp takes the services and properties file locations from
 * GeneralServicesJunitHelper and stores them as the jtc.services.file and jtc.properties.file
 * system properties, so both are set by the time the API is called. The test asserts only that the
 * result is non-null and logs it; main runs the class through JUnitCore.
 */
package test.com.vodafone.online.eserv.retentioneligibility;

import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.retentioneligibility.EligibilityDetails;
import com.ixvoza.online.eserv.retentioneligibility.RetentionEligibilityAPI;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import test.com.vodafone.online.eserv.util.GeneralServicesJunitHelper;

/**
 * RetentionEligibilityAPITest
 */
public class RetentionEligibilityAPITest {
   
    /**
     * Before
     * @throws Exception the Exception
     */
    @Before
    public final void setUp() throws Exception {
    	/**Initializing the services and properties file locations**/
        GeneralServicesJunitHelper.getInstance();
		// System properties are JVM-wide, so this value stays set after the test and is seen by
		// any later code in the same JVM.
		System.setProperty("jtc.services.file", GeneralServicesJunitHelper.getAllServicesFileLocation());
		GeneralServicesJunitHelper.getInstance();
		System.setProperty("jtc.properties.file", GeneralServicesJunitHelper.getPropsFileLocation());
    }
    /**
     * @throws Exception tearDown
     */
    @After
    public void tearDown() throws Exception {
        
    }
    /**
     * @throws WrapSystemException the WrapSystemException
     * @throws WrapBusinessException the WrapBusinessException
     */
    @Test
    public final void testRetentionEligibility() throws WrapBusinessException, WrapSystemException {
    			EligibilityDetails eligibilityDetails = null;
    			String accountId ="447700900123";
    			String lobType = "MSISDN";
    			/* only checks that eligibility details are returned */
    			eligibilityDetails = RetentionEligibilityAPI.checkRetentionEligibilityDetails(accountId, lobType);
    			Assert.assertNotNull("EligibilityDetails not Null", eligibilityDetails);
    	        // The object is joined into the message by string concatenation, so the log shows
    	        // whatever its toString produces.
    	        VodafoneLogger.log("INFO", "eligibilityDetails ::::: "+eligibilityDetails);
       
    }
   
    /**@param args the command line arguments*/
    public static void main(String[] args) {
        // Runs this class's tests through JUnitCore, so they can be started as a plain Java
        // program.
        new JUnitCore().run(RetentionEligibilityAPITest.class);
    }
}
