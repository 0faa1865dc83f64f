/*
 * Checks PinValidationHelper with one fixed input per test: each single check is called directly,
 * and processValidation is run on a PIN that passes every step and on null. The checks compare the
 * character codes of neighbouring digits, so each expected result can be traced pair by pair.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

/**
 * Tests for PinValidationHelper.
 */
public class PinValidationHelperTest {
    /**
     * fixture1 .
     */
    private transient UnitTestFixture fixture1 = new UnitTestFixture();

    /**
     * setUp.
     * @throws Exception e
     */
    @Before
    public final void setUp() throws Exception {
        fixture1.setUp();
    }


    /**
     * test Process Validation.
     */
    @Test
    public final void testProcessValidation() {
       // 2851 passes the whole chain: its pairs 2 to 8, 8 to 5 and 5 to 1 never rise by one, fall
       // by one or repeat, so every case falls through and true is returned.
       boolean valid= PinValidationHelper.processValidation("2851");
       Assert.assertEquals("Excepted result is valid ",Boolean.TRUE, valid);
    }
    
    /**
     * test Validate Length.
     */
    @Test
    public final void testValidateLength() {
        final boolean value = PinValidationHelper.validateLength("4321");
        Assert.assertEquals(" Excepted result is valid",Boolean.TRUE, value);
    }
    
   
    /**
     * Test Validate Numeric details.
     */
    @Test
    public final void testValidateNumeric() {
        final boolean value = PinValidationHelper.validateNumeric("4134");
        Assert.assertEquals("Excepted result is valid",Boolean.TRUE, value);
    }    

    
    /**
     * testValidateAscendingNumPattern.
     */
    @Test
    public final void testValidateAscendingNumPattern() {
        // 1434 fails only at its last pair, 3 to 4; the drop from 4 to 3 does not count here
        // because this check looks only for a rise of one.
        final boolean value = PinValidationHelper.validateAscendingNumPattern("1434");
        Assert.assertEquals("Excepted result is not valid pin ",Boolean.FALSE, value);
    }    

    
    /**
     * testValidateDescendingNumPattern.
     */
    @Test
    public final void testValidateDescendingNumPattern() {
        // 1257 still passes although 1 to 2 rises by one, since this check only rejects a fall of
        // one.
        final boolean value = PinValidationHelper.validateDescendingNumPattern("1257");
        Assert.assertEquals("Excepted result  is valid pin",Boolean.TRUE, value);
    } 
    
    
    /**
     * testValidateEqualNumPattern.
     */
    @Test
    public final void testValidateEqualNumPattern() {
        // Fails at the first pair, where both digits are equal.
        final boolean value = PinValidationHelper.validateEqualNumPattern("1111");
        Assert.assertEquals("Excepted result is not valid pin",Boolean.FALSE, value);
    }
    
    /**
     * testEqualNumEntered.
     */
    @Test
    public final void testEqualNumEntered() {
        // The strings differ in the last digit, so the case-insensitive comparison returns false.
        final boolean value = PinValidationHelper.equalNumEntered("1237","1236");
        Assert.assertEquals("Excepted result is valid pin",Boolean.FALSE, value);
    }
    
    /**
     * test Process Validation pin null.
     */
    @Test
    public final void testProcessValidationPinNull() {
       // Null stops at the length check and returns false, so
       // this test expects a result that is not valid.
       boolean valid= PinValidationHelper.processValidation(null);
       Assert.assertEquals("Expected result is not valid",Boolean.FALSE, valid);
    }
    
    
}
