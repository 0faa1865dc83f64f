package test.com.vodafone.online.eserv.ebillingv2;

import com.ixvoza.online.eserv.api.ebillingv2.ProcessInvoicePaymentAPI;
import com.ixvoza.online.eserv.ebillingv2.PIPRequestData;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * Class:ProcessInvoicePaymentTest.java Description: For test the payment details of end user. 
 */
public class ProcessInvoicePaymentTest
{

    /**
     * Static and mutable, so every test shares one request. Values set by one test remain when the
     * next test runs.
     */
    public static final PIPRequestData PROCESS_REQ_PARAMS = new PIPRequestData();
    private static final String BILLINGPROFILE_ID = "1-ADRIDQN";
    private static final String ACCOUNT_ID = "3000000091";
    private static final String INVOICE_ID = "AMS23";
    private static final String CARD_NUMBER = "123412DRFTHDDEHYJ4123";
    private static final String EXPIRATION_MONTH = "03";
    private static final String EXPIRATION_YEAR = "2017";
    private static final String PAYMENT_AMOUNT = "1000";
    private static final String AUTHORIZATION_ACTION = "2STEP";
    private static final String SYSTEM_IDENTIFIER = "ESP3";
    private static final String AUTHORIZATION_CODE = "COUK01234567899876543210";
    private static final String VODAFONE_TXN_ID = "7000005255";

    @Before
    public final void setUp() throws Exception
    {

        // These JVM-wide properties stay set after the test and affect any later test in the same
        // JVM.
        System.setProperty("jtc.services.file", "C:\\jtc\\AllServices.xml");
        System.setProperty("jtc.properties.file", "C:\\jtc\\all.properties");
    }

    /**
     * Test case To verify the getProcessInvoicePayment API If arguments are not null results from API
     */
    @Test
    public final void testProcesInvoicePaymentTestNotNull()
    {
        boolean invoicePaymentResponce = false;
        PROCESS_REQ_PARAMS.setAccountID(ACCOUNT_ID);
        PROCESS_REQ_PARAMS.setBillingProfileID(BILLINGPROFILE_ID);
        PROCESS_REQ_PARAMS.setInvoiceID(INVOICE_ID);
        PROCESS_REQ_PARAMS.setAuthorizationAction(AUTHORIZATION_ACTION);
        PROCESS_REQ_PARAMS.setAuthCode(AUTHORIZATION_CODE);
        PROCESS_REQ_PARAMS.setTokenisedCardNumber(CARD_NUMBER);
        PROCESS_REQ_PARAMS.setCardExpiryMonth(EXPIRATION_MONTH);
        PROCESS_REQ_PARAMS.setCardExpiryYear(EXPIRATION_YEAR);
        PROCESS_REQ_PARAMS.setAuthorizationAmount(PAYMENT_AMOUNT);
        PROCESS_REQ_PARAMS.setIdentifierSys(SYSTEM_IDENTIFIER);
        PROCESS_REQ_PARAMS.setVodafoneTxnId(VODAFONE_TXN_ID);
        try
        {
            // Call the Invoicepayment API
            invoicePaymentResponce = ProcessInvoicePaymentAPI.getProcessInvoicePayment(PROCESS_REQ_PARAMS);
            // and Asserting the InvoicePaymentResponse is not null
            Assert.assertNotNull("invoicePaymentResponce", invoicePaymentResponce);

        }

        catch (WrapSystemException e)
        {
            // A WrapSystemException on a valid request is a failing outcome.
            Assert.fail("System Exception for not Null: " + e);

        }
        catch (WrapBusinessException e)
        {
            // A WrapBusinessException is likewise a failing outcome.
            Assert.fail("Business Exception for Not null: " + e);

        }
    }

    /**
     * Test case to verify getProcessInvoicePayment API if arguments are null the result from API
     */

    @Test
    public final void testProcesInvoicePaymentTestNull()
    {
        boolean invoicePaymentResponceNull = false;
        // Every field is cleared so the API receives a request with no values at all.
        PROCESS_REQ_PARAMS.setAccountID(null);
        PROCESS_REQ_PARAMS.setBillingProfileID(null);
        PROCESS_REQ_PARAMS.setInvoiceID(null);
        PROCESS_REQ_PARAMS.setAuthorizationAction(null);
        PROCESS_REQ_PARAMS.setAuthCode(null);
        PROCESS_REQ_PARAMS.setTokenisedCardNumber(null);
        PROCESS_REQ_PARAMS.setCardExpiryMonth(null);
        PROCESS_REQ_PARAMS.setCardExpiryYear(null);
        PROCESS_REQ_PARAMS.setAuthorizationAmount(null);
        PROCESS_REQ_PARAMS.setIdentifierSys(null);
        PROCESS_REQ_PARAMS.setVodafoneTxnId(null);
        try
        {
            invoicePaymentResponceNull = ProcessInvoicePaymentAPI.getProcessInvoicePayment(PROCESS_REQ_PARAMS);
            // Asserting the Null Values
            Assert.assertFalse("invoicePaymentResponceNull", invoicePaymentResponceNull);
        }

        catch (WrapSystemException e)
        {
            Assert.assertNotNull("System Exception for all Null values", e);

        }
        catch (WrapBusinessException e)
        {
            Assert.assertNotNull("Business Exception for all null values", e);
        }
    }

    /**
     * Test case to verify getProcessInvoicePayment API Arguments are partial Null result from API
     */
    @Test
    public final void testProcesInvoicePaymentTestPartialNull()
    {
        boolean invoicePaymentResponcePartialNull = false;
        // Account, billing profile, expiry month and amount are null, while the other fields keep
        // valid values.
        PROCESS_REQ_PARAMS.setAccountID(null);
        PROCESS_REQ_PARAMS.setBillingProfileID(null);
        PROCESS_REQ_PARAMS.setInvoiceID(INVOICE_ID);
        PROCESS_REQ_PARAMS.setAuthorizationAction(AUTHORIZATION_ACTION);
        PROCESS_REQ_PARAMS.setAuthCode(AUTHORIZATION_CODE);
        PROCESS_REQ_PARAMS.setTokenisedCardNumber(CARD_NUMBER);
        PROCESS_REQ_PARAMS.setCardExpiryMonth(null);
        PROCESS_REQ_PARAMS.setCardExpiryYear(EXPIRATION_YEAR);
        PROCESS_REQ_PARAMS.setAuthorizationAmount(null);
        PROCESS_REQ_PARAMS.setIdentifierSys(SYSTEM_IDENTIFIER);
        PROCESS_REQ_PARAMS.setVodafoneTxnId(VODAFONE_TXN_ID);
        try
        {
            invoicePaymentResponcePartialNull = ProcessInvoicePaymentAPI.getProcessInvoicePayment(PROCESS_REQ_PARAMS);
            // Asserting the partial null values
            Assert.assertFalse("invoicePaymentResponcePartialNull", invoicePaymentResponcePartialNull);
        }

        catch (WrapSystemException e)
        {

            Assert.assertNotNull("System Exception for PartialNull values", e);
        }
        catch (WrapBusinessException e)
        {

            Assert.assertNotNull("Business Exception for PartialNull valuesl", e);
        }
    }

    /**
     * Test case to getProcessInvoicePayment API Arguments are empty result from API.
     */
    @Test
    public final void testProcesInvoicePaymentTestEmpty()
    {
        boolean invoicePaymentResponceEmpty = false;

        try
        {
            // A freshly built empty request is sent, so nothing left in the shared request by a
            // previously run test is used.
            invoicePaymentResponceEmpty = ProcessInvoicePaymentAPI.getProcessInvoicePayment(new PIPRequestData());
            // Asserting the empty value
            Assert.assertFalse("invoicePaymentResponcePartialNullValues", invoicePaymentResponceEmpty);
        }
        catch (WrapSystemException e)
        {

            Assert.assertNotNull("System Exception for empty values", e);
        }
        catch (WrapBusinessException e)
        {
            Assert.assertNotNull("Business Exception for empty valuesl", e);
        }
    }

    /**
     * Lets the tests be launched as a plain Java program. The Result returned by run is not used.
     */
    public static void main(String[] args)
    {
        // Created and object of JunitCore class and run the test cases for ProcessInvoicePaymentTest
        new JUnitCore().run(ProcessInvoicePaymentTest.class);

    }
}//ProcessInvoicePaymentTest
