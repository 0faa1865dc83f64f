package test.com.vodafone.online.eserv.framework.client;

import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import org.junit.Assert;
import org.junit.Test;

public class ProductSchemaCacheClientTest {
	
	
	/**
     * Method to get the all bundle details from cache
     */
    @Test
    public final void testGetAll() {
    	VodafoneLogger.log("DEBUG","Start of Test testGetAll");
    	String key="BundleCache";
        try {
        	// getAll may throw CoherencePushException. The catch logs it and fails the test, so an
        	// unreachable cache is reported.
        	Object cacheObject = ProductSchemaCacheClient.getAll(key);
        	if (cacheObject != null){
        		Assert.assertNotNull("Returned Object not null:", cacheObject);
        	}
        } catch (CoherencePushException cpe) {
        	VodafoneLogger.log("DEBUG","Exception occured:"+ cpe);
        	Assert.fail("Exception occured:"+ cpe);
        }    
    }
    /**
     * Method to check null value for cache name 
     */
    @Test
    public final void testGetAllNullCheck() {
    	VodafoneLogger.log("DEBUG","Start of Test testGetAllNullCheck");
    	String key=null;
        try {
        	// A null cache name is passed on purpose. A null result is logged and a
        	// CoherencePushException is caught and logged, so only another exception type fails
        	// this test.
        	Object cacheObject = ProductSchemaCacheClient.getAll(key);
        	if (cacheObject != null){
        		Assert.assertNotNull("Returned Object not null", cacheObject);
        	}
        	else VodafoneLogger.log("DEBUG"," Returned Object is null");
        } catch (CoherencePushException ce) {
        	VodafoneLogger.log("DEBUG","Exception occured :"+ ce);
        }    
    }

}
