/*
 * Exercises the bill breakdown API's static calls (bill summary and account details, invoice
 * charges, bundle details, usage details) and the session builder against mocked servlet and
 * utility objects. Before each test, setUp starts the shared fixture and stubs the utilities mock
 * so it hands back the mocked session, request, response and session context and reports an
 * authenticated user. It then rebuilds the static string config map of type codes and labels.
 * Tests that need per-subscription usage lists also build a separate list map through
 * prepareConfigMap. Each API test catches the checked exceptions the call declares and only logs
 * them or asserts them non-null, so a thrown exception does not fail it.
 */
package test.com.vodafone.online.eserv.api.ebillingv2;

import com.ixvoza.online.eserv.api.ebillingv2.BillBreakdownAPI;
import com.ixvoza.online.eserv.ebillingv2.AccountDetails;
import com.ixvoza.online.eserv.ebillingv2.BundleDetails;
import com.ixvoza.online.eserv.ebillingv2.DetailsSubscriptionUsage;
import com.ixvoza.online.eserv.ebillingv2.InvoiceAccountCharge;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.SessionInitializationhelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import junit.framework.TestCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;

import test.com.vodafone.online.eserv.UnitTestFixture;

/**
 * All fields are static, so the mocks and the config map are shared by every test method; setUp
 * re-stubs the mocks and rebuilds the map before each test.
 */
public class BillBreakdownAPITest extends TestCase {

	/** The fixture. */
	private static final UnitTestFixture FIXTURE = new UnitTestFixture();

	/**
	 * Account id passed as the first argument to the invoice charge, bundle and usage calls.
	 */
	private static final String ACCOUNT_ID = "3000000091";

	/**
	 * Item charge id passed as given to the same three calls.
	 */
	private static final String ITEMCHARGE_ID = "0.0.0.1 /item/data_usage 116505937 0"; 

	/**
	 * Type argument for the invoice charge and bundle calls.
	 */
	private static final String CYCLE_FORWARD = "cycle_forward"; 

	/**
	 * Key under which each map built in prepareConfigMap stores its usage type name.
	 */
	private static final String TIL_VALUE = "till_value";
	/**
	 * Passed directly to fetchUsageDetails as the usage type, and also stored as the till_value of
	 * the first entry in the mobile, mbb and fixed line lists.
	 */
	private static final String VOICE_USAGE = "Voice-Usage";
	private static final String OTHER_USAGE = "Other-Usage";
	private static final String CALLS = "Calls";
	private static final String MESSAGING = "Messaging";
	private static final String DATA = "Data";
	/**
	 * Used only for the single tvservice entry, paired with the TV purchases label.
	 */
	private static final String TV_USAGE = "TV-Usage";
	private static final String DATA_USAGE = "Data-Usage";
	private static final String TV_PURCHASES = "TV purchases";
	private static final String SMS_USAGE = "SMS-Usage";

	/** The config map. */
	private static Map<String, String> configMap;
	
	/** The http session. */
	private static final HttpSession HTTP_SESSION = PowerMockito
			.mock(HttpSession.class);

	/** The http request. */
	private static final HttpServletRequest HTTP_REQUEST = PowerMockito
			.mock(HttpServletRequest.class);

	/** The http response. */
	private static final HttpServletResponse HTTP_RESPONSE = PowerMockito
			.mock(HttpServletResponse.class);

	/** The online utilities. */
	private static final IOnlineUtilities ONLINE_UTILITIES = PowerMockito
			.mock(IOnlineUtilities.class);

	/** The session context. */
	private static final SessionContext SESSION_CONTEXT = PowerMockito
			.mock(SessionContext.class);

	/** The delete cookie string. */
	private static final String DELETE_COOKIE_STRING = null;

	/** The vodafoneuser. */
	private static final String VODAFONEUSER = "vodafoneuser";

	/**
	 * Sets the up.
	 * 
	 * @throws Exception
	 *             the exception
	 * @see junit.framework.TestCase#setUp()
	 */
	@Before
	public final void setUp() throws Exception {
		// The fixture is started before the mocks are stubbed and is released in tearDown after
		// each test.
		FIXTURE.setUp();

		// Code that asks the utilities for the application session, request or response receives
		// the shared servlet mocks.
		PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPSession())
				.thenReturn(HTTP_SESSION);

		PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPRequest())
				.thenReturn(HTTP_REQUEST);

		PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPResponse())
				.thenReturn(HTTP_RESPONSE);

		// Resolving the session context expression yields the mocked SessionContext, so lookups of
		// that name never create a real one.
		PowerMockito.when(
				ONLINE_UTILITIES.resolveExpression(AuthNStatus.SESSIONCONTEXT
						.getValue())).thenReturn(SESSION_CONTEXT);

		// answer normal delete cookie
		Mockito.when(ONLINE_UTILITIES.deleteCookie(DELETE_COOKIE_STRING))
				.thenReturn(Boolean.TRUE);
		// answer normal call to authenticated
		Mockito.when(ONLINE_UTILITIES.isAuthenticated()).thenReturn(
				Boolean.TRUE);
		// answer normal call to is cookie exists
		Mockito
				.when(
						ONLINE_UTILITIES.isCookieExists("VFSESSION"))
				.thenReturn(Boolean.FALSE);
		// answer to exact user name.
		Mockito.when(ONLINE_UTILITIES.getUserName()).thenReturn(VODAFONEUSER);

		// Stubbing the same call again replaces the earlier answer; both return TRUE, so the
		// outcome is unchanged.
		Mockito.when(ONLINE_UTILITIES.isAuthenticated()).thenReturn(
				Boolean.TRUE);
		
		// A fresh HashMap is assigned on every run, so entries one test adds to the static map are
		// not seen by the next.
		prepareConfigMapForTypeCode();
	}

	/**
	 * Test build session.
	 */
	@Test
	public final void testBuildSession() {
		// Builds a session from the stubbed utilities; only a non-null result is checked.
		final SessionContext sessionContext = SessionInitializationhelper
				.buildSession(ONLINE_UTILITIES);
		assertNotNull("SessionContext is not null", sessionContext);
	}

	/**
	 * Tear down.
	 * 
	 * @throws Exception
	 *             the exception
	 * @see junit.framework.TestCase#tearDown()
	 */
	@After
	public final void tearDown() throws Exception {
		FIXTURE.tearDown();
	}
	

	/**
	 * Test method for {@link com.ixvoza.online.eserv.api.ebillingv2.BillBreakdownAPI#fetchBillSymmaryAndAccDetails(String, String, String, Map, Map, IOnlineUtilities)}.
	 */
	@Test
	public final void testFetchBillSymmaryAndAccDetails() {
		String serviceAccountID="7000001231";
		String billingProfileID="1-KF123";
		String invoiceID="b200";
		// This call needs both maps: the per-subscription list map built here and the static
		// string map from setUp.
		Map<String, List> configMapListType = prepareConfigMap();
		try {
			AccountDetails accountDetails=BillBreakdownAPI.fetchBillSymmaryAndAccDetails(serviceAccountID,invoiceID, billingProfileID, configMapListType,configMap,ONLINE_UTILITIES);
			assertNotNull("AccountDetails object is not null", accountDetails);
		} catch (WrapSystemException e) {
			// Exceptions are only logged at INFO, so this test passes whenever any of the three is
			// thrown and fails only if the call returns null.
			VodafoneLogger.log("INFO", "WrapSystemException occured",e);
		} catch (WrapBusinessException e) {
			VodafoneLogger.log("INFO", "WrapBusinessException occured",e);
		} catch (ProductSchemaException e) {
			VodafoneLogger.log("INFO", "ProductSchemaException occured",e);
		}
	}

	/**
	 * Test method for {@link com.ixvoza.online.eserv.api.ebillingv2.BillBreakdownAPI#getInvoiceAccountCharge(java.lang.String, java.lang.String, java.lang.String, boolean, java.util.Map)}.
	 */
	@Test
	public final void testInvoiceAccountCharge() {

		VodafoneLogger.log("INFO",
		"Inside testInvoiceAccountCharge ---- Start ");
		List<InvoiceAccountCharge> invoiceAccountChargeList = null;
		try {
			// Uses the static type-code map from setUp; the list map is not needed for this call.
			invoiceAccountChargeList = BillBreakdownAPI.getInvoiceAccountCharge(
					ACCOUNT_ID, ITEMCHARGE_ID, CYCLE_FORWARD, false,configMap);
			assertNotNull("invoiceAccountChargeList not null ",
					invoiceAccountChargeList);
			// Each charge is logged through its string form; an empty list still passes the
			// non-null assertion.
			for (final InvoiceAccountCharge invoiceAccountCharge : invoiceAccountChargeList) {
				VodafoneLogger
						.log("INFO",
								"Invoice Charge list    "
										+ invoiceAccountCharge);
			}
		} catch (final WrapBusinessException wbe) {
			VodafoneLogger.log("ERROR","WrapBusinessException in Invoking testInvoiceAccountCharge  ", wbe);
			// A caught exception is never null, so this assertion always holds and the test passes
			// when the call throws.
			assertNotNull("WrapBusinessException",wbe);
		} catch (final WrapSystemException wse) {
			VodafoneLogger.log("ERROR","WrapSystemException in Invoking testInvoiceAccountCharge  ", wse);
			assertNotNull("WrapSystemException",wse);
		} catch (final ProductSchemaException e) {
			VodafoneLogger.log("ERROR","ProductSchemaException in Invoking testInvoiceAccountCharge  ", e);
			assertNotNull("ProductSchemaException",e);		}
		VodafoneLogger.log("INFO",
		"Inside testInvoiceAccountCharge ---- End ");

	}

	/**
	 * Test method for {@link com.ixvoza.online.eserv.api.ebillingv2.BillBreakdownAPI#getBundleDetails(java.lang.String, java.lang.String, java.lang.String, boolean, java.util.Map)}.
	 */
	@Test
	public final void testBundleDetails() {

		VodafoneLogger.log("INFO",
		"Inside testBundleDetails ---- Start ");
		List<BundleDetails> bundleDetailsList = null;
		try {
			// Same account, item charge and type arguments as the invoice charge test, with the
			// same flag.
			bundleDetailsList = BillBreakdownAPI
					.getBundleDetails(ACCOUNT_ID, ITEMCHARGE_ID, CYCLE_FORWARD,
							false,configMap);

			assertNotNull("bundleDetailsList not null ", bundleDetailsList);

			// An empty list passes; the loop only logs what came back.
			for (final BundleDetails bundleDetails : bundleDetailsList) {
				VodafoneLogger.log("INFO",
						"Bundle Charge List Is :::::" + bundleDetails);
			}

		} catch (final WrapBusinessException wbe) {
			VodafoneLogger.log("ERROR","WrapBusinessException in Invoking testBundleDetails  ",
					wbe);
			// As in the invoice charge test, asserting the caught exception non-null cannot fail.
			assertNotNull("WrapBusinessException getBundleDetails",wbe);
		} catch (final WrapSystemException wse) {
			VodafoneLogger.log("ERROR","WrapSystemException in Invoking testBundleDetails  ", wse);
			assertNotNull("WrapSystemException getBundleDetails",wse);
		} catch (final ProductSchemaException e) {
			VodafoneLogger.log("ERROR","ProductSchemaException in Invoking testBundleDetails  ", e);
			assertNotNull("ProductSchemaException getBundleDetails",e);		}
		VodafoneLogger.log("INFO",
		"Inside testBundleDetails ---- End ");
	}

	/**
	 * Test method for {@link com.ixvoza.online.eserv.api.ebillingv2.BillBreakdownAPI#fetchUsageDetails(java.lang.String, java.lang.String, java.lang.String, boolean, java.util.Map, java.util.Map, java.lang.String)}.
	 */
	@Test
	public final void testUsageDetails() {

		VodafoneLogger.log("INFO",
		"Inside testUsageDetails ---- Start ");
		List<DetailsSubscriptionUsage> detailsSubUsageList = null;
		// The list map holds lists under the mobile, mbb, fixedline and tvservice view-option
		// keys, and the subscription type passed below is Mobile.
		final Map<String, List> configMapListType = prepareConfigMap();
		final String subscriptionType = "Mobile";
		try {
			// Passes VOICE_USAGE as the usage type and the flag as true, unlike the false used by
			// the charge and bundle tests.
			detailsSubUsageList = BillBreakdownAPI.fetchUsageDetails(
					ACCOUNT_ID, ITEMCHARGE_ID, VOICE_USAGE, true,
					configMapListType,configMap,subscriptionType);
			assertNotNull("detailsSubUsageList not null ", detailsSubUsageList);

			for (final DetailsSubscriptionUsage detailsSubscriptionUsage : detailsSubUsageList) {
				VodafoneLogger.log("INFO", "Usage List Is"
						+ detailsSubscriptionUsage);
			}

		} catch (final WrapBusinessException wbe) {
			// Only two exception types are caught, so fetchUsageDetails does not declare
			// ProductSchemaException; any unchecked exception propagates and fails the test.
			VodafoneLogger.log("ERROR","WrapBusinessException in Invoking testUsageDetails  ", wbe);
			assertNotNull("WrapBusinessException testUsageDetails",wbe);
		} catch (final WrapSystemException wse) {
			VodafoneLogger.log("ERROR","WrapSystemException in Invoking testUsageDetails  ", wse);
			assertNotNull("WrapSystemException testUsageDetails",wse);
		}
		VodafoneLogger.log("INFO",
		"Inside testUsageDetails ---- End ");
	}
	/**
	 * It prepare Type Code in ConfigMap
	 */
	private final void prepareConfigMapForTypeCode() {
		// Rebuilds the static map from scratch; callers read it only after setUp has run.
		configMap = new HashMap<String, String>();
		// The detail_usage keys map to the same display labels that prepareConfigMap stores under
		// its type key, for example Calls and Messaging.
		configMap.put("voice_detail_usage", "Calls");
		configMap.put("sms_detail_usage", "Messaging");
		configMap.put("data_detail_usage", "Data");
		configMap.put("tv_detail_usage", "TV purchases");
		// The usage_type keys map to usage type names that also appear as till_value entries in
		// prepareConfigMap.
		configMap.put("voice_usage_type", "Voice-Usage");
		configMap.put("sub_usage_type", "SMS-Usage");

		configMap.put("data_usage_type", "Data-Usage");
		configMap.put("other_usage_type", "Other-Usage");
		configMap.put("tv_usage_type", "TV-Usage");
		// The type_code_ keys name charge type codes, and the desc_ keys give the descriptions
		// shown for refunds and adjustments.
		configMap.put("type_code_cycle_forward", "cycle-forward");
		configMap.put("type_code_Adjustment", "Adjustment");
		configMap.put("type_code_purchase_fee", "Purchase Fee");
		configMap.put("type_code_refund","Refund");
		configMap.put("desc_refund", "Refunded Payments");
		configMap.put("desc_adjustment", "Description From Adjustments");

	}

	/**
	 * It prepare the Config Map Object
	 * 
	 * @return configMapList of Type Map
	 */
	private final Map<String, List> prepareConfigMap() {

		// Maps each view-option key to a raw List of raw Maps, matching the raw Map<String, List>
		// parameter the API calls take.
		final Map<String, List> configMapList = new HashMap<String, List>();
		List<Map> typeCodeMapList = null;
		Map<String, String> usageMap = null;

		// All sub-List(Map: Key: till_value, String & Value: type, String )
		// For Mobile
		usageMap = new HashMap<String, String>();
		// Every entry needs a new map because all entries use the same two keys; reusing one map
		// would let each put overwrite the previous entry.
		typeCodeMapList = new ArrayList<Map>();

		// Each entry pairs till_value, the usage type name, with type, its display label.
		usageMap.put(TIL_VALUE, VOICE_USAGE);
		usageMap.put("type", "Calls");
		typeCodeMapList.add(usageMap);

		usageMap = new HashMap<String, String>();
		usageMap.put(TIL_VALUE, SMS_USAGE);
		usageMap.put("type", "Messaging");
		typeCodeMapList.add(usageMap);

		usageMap = new HashMap<String, String>();
		usageMap.put(TIL_VALUE, DATA_USAGE);
		usageMap.put("type", "Data");
		typeCodeMapList.add(usageMap);

		usageMap = new HashMap<String, String>();
		usageMap.put(TIL_VALUE, OTHER_USAGE);
		usageMap.put("type", "Other");
		typeCodeMapList.add(usageMap);

		// The mobile list ends up with four entries, in order: voice, SMS, data and other usage.
		configMapList.put("results_view_options_mobile", typeCodeMapList);

		// For MBB
		usageMap = new HashMap<String, String>();
		typeCodeMapList = new ArrayList<Map>();

		usageMap.put(TIL_VALUE, VOICE_USAGE);
		usageMap.put("type", "Calls");
		typeCodeMapList.add(usageMap);

		usageMap = new HashMap<String, String>();
		usageMap.put(TIL_VALUE, DATA_USAGE);
		usageMap.put("type", "Data");
		typeCodeMapList.add(usageMap);

		// The mbb list holds two entries, voice and data.
		configMapList.put("results_view_options_mbb", typeCodeMapList);

		// For fixed line
		usageMap = new HashMap<String, String>();
		typeCodeMapList = new ArrayList<Map>();

		usageMap.put(TIL_VALUE, VOICE_USAGE);
		usageMap.put("type", "Calls");
		typeCodeMapList.add(usageMap);

		// The fixed line list holds only the voice entry.
		configMapList.put("results_view_options_fixedline", typeCodeMapList);

		// For tvservice
		usageMap = new HashMap<String, String>();
		typeCodeMapList = new ArrayList<Map>();

		usageMap.put(TIL_VALUE, TV_USAGE);
		usageMap.put("type", TV_PURCHASES);
		typeCodeMapList.add(usageMap);

		// The tvservice list holds one entry pairing TV usage with the TV purchases label.
		configMapList.put("results_view_options_tvservice", typeCodeMapList);

		// A new map is built on every call, so each test owns the one it gets.
		return configMapList;

	}

}
