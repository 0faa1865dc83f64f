package test.com.vodafone.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.common.StringUtil;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

/**
 * This Class defines test cases for StringUtil utility class.
 */
public class StringUtilTest {
	
private transient UnitTestFixture fixture = new UnitTestFixture();  
	

     /**
      * Method to set up the fixture.
      * @throws Exception
      *             occurs if there is a configuration exception
      */    

     @Before
     public final void setUp() throws Exception {
         fixture.setUp();
     }
	
     /**
     * Method to test maskString of StringUtil.
     */     
   
    @Test   
    public final void testMaskString() {
    	String input="May";
		String expectedOutput="***";
		// Each character is masked: "May" has 3 characters, so the expected output is "***", with
		// the length kept.
		String output=StringUtil.maskString(input);		
		Assert.assertEquals("output not matching", expectedOutput, output);
    }    
    /**
     * Null check for input of maskString.
     * Returns null if input is null.
     */     
   
    @Test
    public final void testMaskStringWithNull() {
    	// A null input must come back as null rather than throw.
    	String output=StringUtil.maskString(null);		
		Assert.assertNull("Not Null", output);
    }    
    
    /**
     * Method to test isNull of StringUtil.
     */    
   
    @Test
    public final void testIsNull() {
    	String input="Hi";
    	boolean expectedOutput=false;
    	// A non-null string must give false.
    	boolean output=StringUtil.isNull(input);
    	Assert.assertEquals("is not null", expectedOutput, output);
    }    
    /**
     * Null check for input of isNull.
     * If input is null, return true.
     */     
   
    @Test
    public final void testIsNullWithNull() {
    	boolean expectedOutput=true;
    	// A null input must give true.
    	boolean output=StringUtil.isNull(null);
    	Assert.assertEquals("is null", expectedOutput, output);
    }   
    
    
    /**
     * Method to test isNotNull of StringUtil.
     */    
   
    @Test
    public final void testIsNotNull() {
    	String input="Hello";
    	boolean expectedOutput=true;
    	// A non-null string must give true, the opposite of isNull.
    	boolean output=StringUtil.isNotNull(input);
    	Assert.assertEquals("is null value", expectedOutput, output);
    }    
    
    /**
     * Method to check null check of input for isNotNull.
     * If input is null, return false.
     */    
   
    @Test
    public final void testIsNotNullWithNull() {
    	boolean expectedOutput=false;
    	// A null input must give false.
    	boolean output=StringUtil.isNotNull(null);
    	Assert.assertEquals("is not null value", expectedOutput, output);
    }     
    
    /**
     * Method to test isEmpty of StringUtil.
     */    
   
    @Test
    public final void testIsEmpty() {
    	String input="vodafone";
    	boolean expectedOutput=false;
    	// A non-empty string must give false.
    	boolean output=StringUtil.isEmpty(input);
    	Assert.assertEquals("is empty", expectedOutput, output);
    }   
    
    /**
     * Method to check for Null value of input of isEmpty..
     * returns true, if input is null.
     */     
   
    @Test
    public final void testIsEmptyWithNull() {
    	boolean expectedOutput=true;
    	// A null input counts as empty and must give true.
    	boolean output=StringUtil.isEmpty(null);
    	Assert.assertEquals("is not empty", expectedOutput, output);
    }  
    
    
    
    /**
     * Method to test isNotEmpty of StringUtil.
     */    
   
    @Test
    public final void testIsNotEmpty() {
    	String input="sony";
    	boolean expectedOutput=true;
    	// A non-empty string must give true.
    	boolean output=StringUtil.isNotEmpty(input);
    	Assert.assertEquals("is empty value", expectedOutput, output);
    }   
    
    /**
     * Method to check null for input of isNotEmpty.
     * returns false, if the input is null.
     */    
   
    @Test
    public final void testIsNotEmptyWithNull() {
    	boolean expectedOutput=false;
    	boolean output=StringUtil.isNotEmpty(null);
    	Assert.assertEquals("is not empty value", expectedOutput, output);
    }    

}
