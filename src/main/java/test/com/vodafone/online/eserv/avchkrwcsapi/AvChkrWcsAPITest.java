/*
 * JUnit tests for the static AvChkrWcsAPI calls, using one fixed UK-style address and directory
 * number that are rebuilt before every test. Each test makes a single API call with those shared
 * inputs and checks one aspect of the result: that an address comes back, or the outcome text or
 * the severity code of the service availability response.
 */
package test.com.vodafone.online.eserv.avchkrwcsapi;

import com.ixvoza.online.eserv.avchkrwcsapi.AvChkrWcsAPI;
import com.ixvoza.online.eserv.constants.AccountCategoryEnum;
import com.ixvoza.online.eserv.services.response.getaddresslist.QualifiedAddress;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.ServiceAvailability;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

public class AvChkrWcsAPITest
{
    
    private transient UnitTestFixture fixture1 = new UnitTestFixture();
    private transient QualifiedAddress qualifiedAddress = null;
    private transient String directoryNumber;
    
    /**
     * JUnit runs this before every test method, so each test gets a fresh address and number
     * rather than one changed by an earlier test.
     */
    @Before
    public final void setUp() throws Exception
    {
        // The fixture's own set-up runs first, before the address is built and before any API call
        // in the tests.
        fixture1.setUp();
        qualifiedAddress = new QualifiedAddress();
        qualifiedAddress.setLine1("Sample Street");
        qualifiedAddress.setLine2("Testville");
        qualifiedAddress.setLine3("35");
        qualifiedAddress.setLine4("1");
        qualifiedAddress.setBuilding("Sample Court");
        qualifiedAddress.setCity("Sampletown");
        qualifiedAddress.setPostCode("PostCode");
        qualifiedAddress.setCounty("Exampleshire");
        qualifiedAddress.setCountry("United Kingdom");
        // The directory number is used only by the getServiceAvailablity tests, not by
        // createReferenceForFixedAddress.
        directoryNumber = "070000444";
        
    }
    
    /**
     * Test method for
     * {@link com.ixvoza.online.eserv.avchkrwcsapi.AvChkrWcsAPI#
     * createReferenceForFixedAddress(com.ixvoza.online.eserv.
     * services.response.getaddresslist.QualifiedAddress)}.
     */
    
    @Test
    public final void testCreateReferenceForFixedAddress()
    {
        QualifiedAddress responsequalifiedAddress = null;
        responsequalifiedAddress = AvChkrWcsAPI
                .createReferenceForFixedAddress(qualifiedAddress);
        // Only checks that the result is non-null; none of its address fields are compared with
        // the input.
        Assert.assertNotNull("QualifiedAddress from CreateAddressList is not null",
                responsequalifiedAddress);
        
    }
    
    /**
     * Test method for
     * {@link com.ixvoza.online.eserv.avchkrwcsapi.AvChkrWcsAPI#
     * getServiceAvailablity(AccountCategoryEnum, QualifiedAddress,
     * java.lang.String)}.
     */
    
    @Test
    public final void testGetServiceAvailablityOucome()
    {
        ServiceAvailability serviceAvailailability = null;
        // No checked exception is caught here, so any runtime exception from the call fails the
        // test directly.
        serviceAvailailability = AvChkrWcsAPI.getServiceAvailablity(
                AccountCategoryEnum.BUSINESS, qualifiedAddress, directoryNumber);
        // The outcome must equal the exact string "Success"; the comparison is case-sensitive.
        Assert.assertEquals("Outcome", "Success", serviceAvailailability.getOutcome());
        
    }
    
    /**
     * Test method for
     * {@link com.ixvoza.online.eserv.avchkrwcsapi.AvChkrWcsAPI#
     * getServiceAvailablity(AccountCategoryEnum, QualifiedAddress,
     * java.lang.String)}.
     */
    
    @Test
    public final void testGetSericeAvailabilitySuccessSeverity()
    {
        ServiceAvailability serviceAvailailability = null;
        serviceAvailailability = AvChkrWcsAPI.getServiceAvailablity(
                AccountCategoryEnum.BUSINESS, qualifiedAddress, directoryNumber);
        // If getResultStatusDTO returns null, this line throws NullPointerException and the test
        // errors instead of failing the assertion.
        Assert.assertEquals("Severity Success", "S", serviceAvailailability
                .getResultStatusDTO().getSeverity());
        
    }
    
    /**
     * Test method for
     * {@link com.ixvoza.online.eserv.avchkrwcsapi.AvChkrWcsAPI#
     * getServiceAvailablity(AccountCategoryEnum, QualifiedAddress,
     * java.lang.String)}.
     */
    
    @Test
    public final void testGetServiceAvailabilityWarningSeverity()
    {
        ServiceAvailability serviceAvailailability = null;
        serviceAvailailability = AvChkrWcsAPI.getServiceAvailablity(
                AccountCategoryEnum.BUSINESS, qualifiedAddress, directoryNumber);
        // The severity is read the same way as above and must be the single letter "W" for this
        // test to pass.
        Assert.assertEquals("Severity Warning", "W",
                serviceAvailailability.getResultStatusDTO().getSeverity());
        
    }
    
}
