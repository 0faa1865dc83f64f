/*
 * Calls the estimated invoice summary API with requests carrying both ids, no ids, only one of the
 * two, or blank values. Before each test, setUp sets two JVM system properties naming the service
 * and properties files, so they are in place before any API call. Each test builds its own
 * GEISRequestData, so tests share no request state. Only the test with both ids fails on an
 * exception; the other tests accept either a null result or any caught exception. The main method
 * runs the class through JUnitCore.
 */
package test.com.vodafone.online.eserv.api.ebillingv2;

import com.ixvoza.online.eserv.api.ebillingv2.GetEstimatedInvoiceSummaryAPI;
import com.ixvoza.online.eserv.ebillingv2.GEISRequestData;
import com.ixvoza.online.eserv.ebillingv2.InvoiceEstimate;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * The Class GetEstimatedInvoiceSummaryTest.
 */
public class GetEstimatedInvoiceSummaryTest {


	/** The Constant BILLINGPROFILE_ID. */
	private static final  String BILLINGPROFILE_ID = "1-ADRIDQN";

	/** The Constant ACCOUNT_ID. */
	private static final String ACCOUNT_ID = "3000000091";



	/**
	 * Sets the up.
	 * 
	 * @throws Exception
	 *             the exception
	 */
	@Before
	public final void setUp() throws Exception {System.setProperty("jtc.services.file",
	"C:\\jtc\\AllServices.xml");
	// System properties are JVM-wide, so these values stay set for later tests and for other
	// classes in the same run.
	System.setProperty("jtc.properties.file", "C:\\jtc\\all.properties");
	}

	/**
	 * Test method for
	 * {@link com.ixvoza.online.eserv.api.ebillingv2.GetEstimatedInvoiceSummaryAPI#getInvoiceEstimate(com.ixvoza.online.eserv.ebillingv2.GEISRequestData)}
	 * .
	 */
	@Test
	public final void testgetInvoiceEstimateNotNull() {

		InvoiceEstimate responceSuccesss = null;
		// A new request per test keeps values from other tests out of this one.
		final GEISRequestData geisRequest=new GEISRequestData();
		// Only a normal return is checked for non-null. Either exception type fails the
		// test.
		try {
			geisRequest.setAccountID(ACCOUNT_ID);
			geisRequest.setBillingProfileID(BILLINGPROFILE_ID);
			responceSuccesss=GetEstimatedInvoiceSummaryAPI.getInvoiceEstimate(geisRequest);
			Assert.assertNotNull("responceSuccesss", responceSuccesss);
		}catch(final WrapSystemException e){
			// Unlike the other tests here, an exception in the full-id case fails the test with
			// the exception's text.
			Assert.fail("System Exception1: " + e);
		}catch(final WrapBusinessException e){
			Assert.fail("Business Exception1: " + e);
		}
	}

	/**
	 * Test method for
	 * {@link com.ixvoza.online.eserv.api.ebillingv2.GetEstimatedInvoiceSummaryAPI#getInvoiceEstimate(com.ixvoza.online.eserv.ebillingv2.GEISRequestData)}
	 * .
	 */
	@Test
	public final void testgetInvoiceEstimateWithNull() {

		InvoiceEstimate responceNull = null;
		// No setter is called, so the request is sent with whatever values a new GEISRequestData
		// holds.
		final GEISRequestData geisRequest=new GEISRequestData();
		
		try {
			responceNull=GetEstimatedInvoiceSummaryAPI.getInvoiceEstimate(geisRequest);
			// Fails only if a non-null estimate comes back; a null result or either exception lets
			// the test pass.
			Assert.assertNull("responceNull", responceNull);
		}catch(final WrapSystemException e){
			// A caught exception is never null, so this branch always passes.
			Assert.assertNotNull("System Exception for with null values",e);
		}catch(final WrapBusinessException e){
			Assert.assertNotNull("Business Exception for with null values",e);
		}
	}

	/**
	 * Test method for
	 * {@link com.ixvoza.online.eserv.api.ebillingv2.GetEstimatedInvoiceSummaryAPI#getInvoiceEstimate(com.ixvoza.online.eserv.ebillingv2.GEISRequestData)}
	 * .
	 */
	@Test
	public final void testgetInvoiceEstimateBillingProfileIDNull() {

		InvoiceEstimate responceBPIdNull = null;
		final GEISRequestData geisRequest=new GEISRequestData();

		try {
			// Only the account id is set, leaving the billing profile id unset.
			geisRequest.setAccountID(ACCOUNT_ID);
			responceBPIdNull=GetEstimatedInvoiceSummaryAPI.getInvoiceEstimate(geisRequest);
			// As in the other partial-id cases, a null result or a caught exception passes.
			Assert.assertNull("Response", responceBPIdNull);
		}catch(final WrapSystemException e){
			Assert.assertNotNull("System Exception for BillingProfile ID null",e);
		}catch(final WrapBusinessException e){
			Assert.assertNotNull("Business Exception for BillingProfile Id null",e);
		}
	}

	/**
	 * Test method for
	 * {@link com.ixvoza.online.eserv.api.ebillingv2.GetEstimatedInvoiceSummaryAPI#getInvoiceEstimate(com.ixvoza.online.eserv.ebillingv2.GEISRequestData)}
	 * .
	 */
	@Test
	public final void testgetInvoiceEstimateAccountIdNull() {

		InvoiceEstimate responceAcNull = null;
		final GEISRequestData geisRequest=new GEISRequestData();

		try {
			// Only the billing profile id is set, leaving the account id unset.
			geisRequest.setBillingProfileID(BILLINGPROFILE_ID);
			responceAcNull=GetEstimatedInvoiceSummaryAPI.getInvoiceEstimate(geisRequest);
			Assert.assertNull("responceAcNull", responceAcNull);
		}catch(final WrapSystemException e){
			Assert.assertNotNull("System Exception for Accound Id ",e);
		}catch(final WrapBusinessException e){
			Assert.assertNotNull("Business Exception for Account Id",e);
		}
	}

	/**
	 * Test method for
	 * {@link com.ixvoza.online.eserv.api.ebillingv2.GetEstimatedInvoiceSummaryAPI#getInvoiceEstimate(com.ixvoza.online.eserv.ebillingv2.GEISRequestData)}
	 * .
	 */
	@Test
	public final void testgetInvoiceEstimateEmptyParams() {

		InvoiceEstimate responceEmpty = null;
		final GEISRequestData geisRequest=new GEISRequestData();

		try {
			// Single spaces are used here, not empty strings as in the invoice list test's
			// empty-params case.
			geisRequest.setAccountID(" ");
			geisRequest.setBillingProfileID(" ");
			responceEmpty=GetEstimatedInvoiceSummaryAPI.getInvoiceEstimate(geisRequest);
			// Any non-null estimate fails this test; a null result or a caught exception passes.
			Assert.assertNull("responceEmpty", responceEmpty);
		}catch(final WrapSystemException e){
			Assert.assertNotNull("System Exception for Empty Params",e);
		}catch(final WrapBusinessException e){
			Assert.assertNotNull("Business Exception for Empty Params",e);
		}
	}

	/**
	 * The main method.
	 * 
	 * @param args
	 *            the arguments
	 */
	public static void main(final String[] args) {
		// Runs every test in the class; the Result returned by run is not inspected here.
		new JUnitCore().run(GetEstimatedInvoiceSummaryTest.class);
	}
}
