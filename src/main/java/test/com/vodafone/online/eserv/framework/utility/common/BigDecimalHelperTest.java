package test.com.vodafone.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.common.BigDecimalHelper;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

public class BigDecimalHelperTest{ 
	private transient UnitTestFixture fixture1 = new UnitTestFixture();
	/**
     * Method to set up the fixture.
     * 
     * @throws Exception
     *             occurs if there is a configuration exception
     */
    @Before
    public final void setUp() throws Exception {
        fixture1.setUp();
    }
    /**
    *Method to Tear down the Fixture.
    * @throws Exception
    * If there is a configuration Exception.
    */
    
   @After
    public final void tearDown() throws  Exception{
       fixture1.tearDown();
    } 	
    
   /**
    * Method To test RoundDown of BigDecimalHelperTest
    * 
    */
	@Test
    public final void testRoundDown()  {
       
		Double inputamount =10.198;
		Double expectedpOutput=10.19;
		int newScale=2;
		
	
		// BigDecimal.valueOf(double) goes through Double.toString, so 10.198 becomes exactly
		// 10.198 with scale 3. Rounding down to scale 2 drops the 8, giving 10.19.
		BigDecimal outputOfRoundDown =BigDecimalHelper.roundDown(BigDecimal.valueOf(inputamount), newScale);
		
		// assertEquals uses BigDecimal.equals, which also compares scale.
		// BigDecimal.valueOf(10.19) has scale 2, the same as the rounded result.
		Assert.assertEquals("excepted value is:-",BigDecimal.valueOf(expectedpOutput),outputOfRoundDown);
	
    }
	
	/**
	    * Method To test RoundUp of BigDecimalHelperTest
	    * 
	    */
		@Test
	    public final void testRoundUp()  {
	       
			Double inputamount =10.198;
			int expectedpOutput=1020;
			int newScale=2;
			
		
			BigDecimal outputOfRoundDown =BigDecimalHelper.roundUp(BigDecimal.valueOf(inputamount), newScale);
			
			// valueOf(1020, 2) is unscaled 1020 at scale 2, which is 10.20. The rounded-up 10.198
			// must keep the trailing zero at scale 2 for equals to hold.
			Assert.assertEquals("excepted value is:--",BigDecimal.valueOf(expectedpOutput, newScale),outputOfRoundDown);
		
	    }
		/**
	    * Method To test RoundDown of BigDecimalHelperTest with null input
	    * 
	    */
		@Test
	    public final void testRoundDownForNull()  {
	       
			int newScale=2;

			// A null amount must come back as null rather than throw.
			BigDecimal outputOfRoundDown =BigDecimalHelper.roundDown(null, newScale);
			
			Assert.assertEquals("excepted value is:---", null,outputOfRoundDown);
			Assert.assertNull("Expecting a null", outputOfRoundDown);
			
		}
		/**
	    * Method To test RoundUp of BigDecimalHelperTest with null input
	    * 
	    */
		@Test
	    public final void testRoundUpForNull()  {
	       
			int newScale=2;
			BigDecimal outputOfRoundDown =BigDecimalHelper.roundUp(null, newScale);
			
			Assert.assertEquals("excepted value is", null,outputOfRoundDown);
			Assert.assertNull("Expecting a null :-", outputOfRoundDown);
		}
}
