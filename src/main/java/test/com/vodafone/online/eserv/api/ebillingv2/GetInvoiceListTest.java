/*
 * Calls the invoice list API with a request carrying both ids, no ids, only one of them, or empty
 * strings. All tests reuse one static GILRequestData, so each test sets the account id, billing
 * profile id and max items before calling; the values left by a previously run test never reach
 * the call. Before each test, setUp sets the service and properties file system properties. Every
 * test passes when either checked exception is caught, and the null-input tests also pass on a
 * null result. The main method runs the class through JUnitCore.
 */
package test.com.vodafone.online.eserv.api.ebillingv2;

import com.ixvoza.online.eserv.api.ebillingv2.GetInvoiceListAPI;
import com.ixvoza.online.eserv.ebillingv2.GILRequestData;
import com.ixvoza.online.eserv.ebillingv2.InvoiceDetails;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;

import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * The Class GetInvoiceListTest.
 */
public class GetInvoiceListTest {

	/** The gipl req params. */
	public static final GILRequestData GIPL_REQ_PARAMS = new GILRequestData();

	/** The Constant BILLINGPROFILE_ID. */
	private static final String BILLINGPROFILE_ID = "1-ADRIDQN";

	/** The Constant ACCOUNT_ID. */
	private static final String ACCOUNT_ID = "3000000091";

	/**
	 * Sets the up.
	 * 
	 * @throws Exception
	 *             the exception
	 */
	@Before
	public final void setUp() throws Exception {
		// System properties are JVM-wide, so these values persist across tests and other classes
		// in the same run.
		System.setProperty("jtc.services.file",
				"C:\\jtc\\AllServices.xml");
		System.setProperty("jtc.properties.file", "C:\\jtc\\all.properties");
	}

	/**
	 * Test method for
	 * {@link com.ixvoza.online.eserv.api.ebillingv2.GetInvoiceListAPI#getinvoiceList(com.ixvoza.online.eserv.ebillingv2.GILRequestData)}
	 * .
	 */
	@Test
	public final void testgetInvoiceListWithNotNull() {
		List<InvoiceDetails> responceNull = null;
		// All three fields of the shared request are set here, overwriting whatever the previous
		// test left.
		GIPL_REQ_PARAMS.setAccountID(ACCOUNT_ID);
		GIPL_REQ_PARAMS.setBillingProfID(BILLINGPROFILE_ID);
		// Requests at most one invoice, where the null and empty tests pass zero.
		GIPL_REQ_PARAMS.setMaxItems(1);

		try {
			responceNull = GetInvoiceListAPI.getinvoiceList(GIPL_REQ_PARAMS);
			// A non-null list or either exception lets this test pass, because a caught exception is
			// never null.
			Assert.assertNotNull("responceNull", responceNull);
		} catch (final WrapSystemException e) {
			// Because the caught exception is never null, this branch always passes.
			Assert.assertNotNull("System Exception for with null values", e);
		} catch (final WrapBusinessException e) {
			Assert.assertNotNull("Business Exception for with null values", e);
		}
	}

	/**
	 * Test method for
	 * {@link com.ixvoza.online.eserv.api.ebillingv2.GetInvoiceListAPI#getinvoiceList(com.ixvoza.online.eserv.ebillingv2.GILRequestData)}
	 * .
	 */
	@Test
	public final void testgetInvoiceListWithNull() {

		List<InvoiceDetails> responceNull = null;

		// Both ids are cleared and max items is zero, so no field from an earlier test remains.
		GIPL_REQ_PARAMS.setAccountID(null);
		GIPL_REQ_PARAMS.setBillingProfID(null);
		GIPL_REQ_PARAMS.setMaxItems(0);

		try {
			responceNull = GetInvoiceListAPI.getinvoiceList(GIPL_REQ_PARAMS);
			// Passes on a null list or a caught exception; any non-null list fails it.
			Assert.assertNull("responceSuccesss", responceNull);
		} catch (final WrapSystemException e) {
			Assert.assertNotNull("System Exception1", e);
		} catch (final WrapBusinessException e) {
			Assert.assertNotNull("Business Exception1", e);
		}
	}

	/**
	 * Test method for
	 * {@link com.ixvoza.online.eserv.api.ebillingv2.GetInvoiceListAPI#getinvoiceList(com.ixvoza.online.eserv.ebillingv2.GILRequestData)}
	 * .
	 */
	@Test
	public final void testgetInvoiceListBillingProfileIDNull() {

		List<InvoiceDetails> responceBPIdNull = null;

		GIPL_REQ_PARAMS.setAccountID(ACCOUNT_ID);
		// The billing profile id is nulled while the account id and max items match the full-id
		// test.
		GIPL_REQ_PARAMS.setBillingProfID(null);
		GIPL_REQ_PARAMS.setMaxItems(1);

		try {
			responceBPIdNull = GetInvoiceListAPI.getinvoiceList(GIPL_REQ_PARAMS);
			// A null list or either exception passes; a returned list fails the assertion.
			Assert.assertNull("Response", responceBPIdNull);
		} catch (final WrapSystemException e) {
			Assert.assertNotNull("System Exception for BillingProfile ID null",
					e);
		} catch (final WrapBusinessException e) {
			Assert.assertNotNull(
					"Business Exception for BillingProfile Id null", e);
		}
	}

	/**
	 * Test method for
	 * {@link com.ixvoza.online.eserv.api.ebillingv2.GetInvoiceListAPI#getinvoiceList(com.ixvoza.online.eserv.ebillingv2.GILRequestData)}
	 * .
	 */
	@Test
	public final void testgetInvoiceListAccountIdNull() {

		List<InvoiceDetails> responceAcNull = null;

		// The account id is nulled while the billing profile id stays set.
		GIPL_REQ_PARAMS.setAccountID(null);
		GIPL_REQ_PARAMS.setBillingProfID(BILLINGPROFILE_ID);
		GIPL_REQ_PARAMS.setMaxItems(1);

		try {
			responceAcNull = GetInvoiceListAPI.getinvoiceList(GIPL_REQ_PARAMS);
			// Only a non-null list fails this test.
			Assert.assertNull("responceAcNull", responceAcNull);
		} catch (final WrapSystemException e) {
			Assert.assertNotNull("System Exception for Accound Id ", e);
		} catch (final WrapBusinessException e) {
			Assert.assertNotNull("Business Exception for Account Id", e);
		}
	}

	/**
	 * Test method for
	 * {@link com.ixvoza.online.eserv.api.ebillingv2.GetInvoiceListAPI#getinvoiceList(com.ixvoza.online.eserv.ebillingv2.GILRequestData)}
	 * .
	 */
	@Test
	public final void testgetInvoiceListEmptyParams() {

		List<InvoiceDetails> responceEmpty = null;

		// Empty strings are used here, not the single spaces of the estimate test's empty-params
		// case.
		GIPL_REQ_PARAMS.setAccountID("");
		GIPL_REQ_PARAMS.setBillingProfID("");
		// Max items is zero, as in the all-null case.
		GIPL_REQ_PARAMS.setMaxItems(0);

		try {
			responceEmpty = GetInvoiceListAPI.getinvoiceList(GIPL_REQ_PARAMS);
			// Fails only if the call returns a list for empty inputs.
			Assert.assertNull("responceEmpty", responceEmpty);
		} catch (final WrapSystemException e) {
			Assert.assertNotNull("System Exception for Empty Params", e);
		} catch (final WrapBusinessException e) {
			Assert.assertNotNull("Business Exception for Empty Params", e);
		}
	}

	/**
	 * The main method.
	 * 
	 * @param args
	 *            the arguments
	 */
	public static void main(final String[] args) {
		// Runs all five tests; the Result returned by run is not inspected here.
		new JUnitCore().run(GetInvoiceListTest.class);
	}
}
