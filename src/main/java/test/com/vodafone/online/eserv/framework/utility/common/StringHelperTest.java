package test.com.vodafone.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.common.StringHelper;

import java.util.Map;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * The Class StringHelperTest.
 */
public class StringHelperTest {

	 /**
	  * Method to test getQueryMap of StringHelper
	  */
   @Test
    public final void testGetQueryMap() {
		
		String query = "CID=4123847&ui=2324724249";
		// The query holds two key=value pairs joined by "&". Only a non-null map is checked, not
		// its entries.
		Map<String,String> queryMap=StringHelper.getQueryMap(query);
	
		Assert.assertNotNull("output not matching", queryMap);
	}

	/**
	 * Main method.
	 * 
	 * @param args
	 *            the arguments
	 */
	public static void main(final String[] args) {
		// This runs the tests without an IDE or build runner. The returned Result is not read
		// here.
		JUnitCore.runClasses(StringHelperTest.class);
	}

}
