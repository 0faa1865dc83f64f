/*
 * Tests GetBalanceAPI.getBalance against a session that SessionInitializationhelper.buildSession
 * builds from a mocked IOnlineUtilities. setUp points the framework at the services and properties
 * files from GeneralServicesJunitHelper. It then stubs the utilities mock to report an
 * authenticated user with no session cookie, builds the session and stores it in sessionContext1.
 * Each test takes the session's active subscription and asks for balances by a list of allowance
 * types: DATA, ETDATA, both, or none. A thrown wrapped exception fails any test. The first three
 * tests only require a non-null map, while the empty-list test requires an empty one.
 */
package test.com.vodafone.online.eserv.api.dynamiclanding;

import com.ixvoza.online.eserv.api.dynamiclanding.GetBalanceAPI;
import com.ixvoza.online.eserv.dynamiclanding.SharerBalance;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.SessionInitializationhelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;

import test.com.vodafone.online.eserv.util.GeneralServicesJunitHelper;

public class GetBalanceAPIsTest {

	/**
	 * The servlet and context mocks are static, so all tests share them; setUp restubs them each
	 * time, and a later stub for the same call replaces the earlier one.
	 */
	private static final HttpSession HTTP_SESSION = PowerMockito.mock(HttpSession.class);
	private static final String VFSESSION = "VFSESSION";
	private static final String ETDATA="ETDATA";
	private static final String DATA="DATA";
	private static final String VODAFONEUSER = "vodafoneuser";
	private static final HttpServletRequest HTTP_REQUEST = PowerMockito.mock(HttpServletRequest.class);
	private static final HttpServletResponse HTTP_RESPONSE = PowerMockito.mock(HttpServletResponse.class);
	/**
	 * This is the only mock passed to buildSession; every stub in setUp is on it, returning the
	 * other mocks and the fixed user name.
	 */
	private static final IOnlineUtilities ONLINE_UTILITIES = PowerMockito.mock(IOnlineUtilities.class);
	private static final SessionContext SESSION_CONTEXT = PowerMockito.mock(SessionContext.class);
	/**
	 * Reassigned from buildSession's result in every setUp and read by every test.
	 */
	private SessionContext sessionContext1 = null;

	@Before
	public final void setUp() throws Exception {

		GeneralServicesJunitHelper.getInstance();
		// System properties are JVM-wide, so these calls replace whatever values an earlier test
		// or fixture left behind.
		System.setProperty("jtc.services.file", GeneralServicesJunitHelper.getAllServicesFileLocation());
		GeneralServicesJunitHelper.getInstance();
		System.setProperty("jtc.properties.file", GeneralServicesJunitHelper.getPropsFileLocation());

		// The request, response and session accessors hand back the shared servlet mocks.
		PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPSession()).thenReturn(HTTP_SESSION);
		PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPRequest()).thenReturn(HTTP_REQUEST);
		PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPResponse()).thenReturn(HTTP_RESPONSE);
		// A resolveExpression call with the session-context key returns the SESSION_CONTEXT mock.
		PowerMockito.when(ONLINE_UTILITIES.resolveExpression(AuthNStatus.SESSIONCONTEXT.getValue())).thenReturn(SESSION_CONTEXT);
		// Together with the next two stubs, this presents an authenticated user with the stubbed
		// user name and no VFSESSION cookie.
		Mockito.when(ONLINE_UTILITIES.isAuthenticated()).thenReturn(Boolean.TRUE);
		Mockito.when(ONLINE_UTILITIES.isCookieExists(VFSESSION)).thenReturn(Boolean.FALSE);
		Mockito.when(ONLINE_UTILITIES.getUserName()).thenReturn(VODAFONEUSER);
		

		// Confirms the user-name stub is active before the session is built.
		Assert.assertEquals("Username is VodafoneUser", VODAFONEUSER, ONLINE_UTILITIES.getUserName());
		sessionContext1 = SessionInitializationhelper.buildSession(ONLINE_UTILITIES);
		// Only non-null is checked for the session and its contact and account maps; their
		// contents are not checked.
		Assert.assertNotNull("The SessionContext Object is not Null.", sessionContext1);
		Assert.assertNotNull("The Contact Map is not Empty..", sessionContext1.getContactMap());
		Assert.assertNotNull("The Contact Map is not Empty.", sessionContext1.getAccountMap());

		// These sizes are read from the SESSION_CONTEXT mock, not from sessionContext1, and setUp
		// does not stub that mock's map getters.
		VodafoneLogger.log("DEBUG", "Number of Contacts: " + SESSION_CONTEXT.getContactMap().size());
		VodafoneLogger.log("DEBUG", "Number of Accounts :: " + SESSION_CONTEXT.getAccountMap().size());

	}

	@Test
	public final void testGetBalanceDomestic() {

		VodafoneLogger.log("INFO", "Inside test get balance domestic api");
		Subscription activeSubscription = sessionContext1.getActiveSubscription();
		List<String> allowanceTypeList = new ArrayList<String>();
		allowanceTypeList.add(DATA);
		// Pre-set to an empty map; the call's result replaces it, and a thrown exception fails the
		// test.
		Map<String, SharerBalance> allowanceTypeMap = new HashMap<String, SharerBalance>();

		try {

			// On success the returned map replaces the pre-set one, so a null return fails the
			// assertNotNull below.
			allowanceTypeMap = GetBalanceAPI.getBalance(activeSubscription, allowanceTypeList);

		} catch (WrapSystemException wrapSystemException) {
			
			VodafoneLogger.log("DEBUG", "Printing message: " + wrapSystemException.getMessage());
			// Both catch blocks log the message and then fail, so any wrapped exception ends the
			// test here.
			Assert.fail("getBalance threw: " + wrapSystemException.getMessage());

		} catch (WrapBusinessException wrapBusinessException) {
			
			VodafoneLogger.log("DEBUG", "Printing message:: " + wrapBusinessException.getMessage());
			Assert.fail("getBalance threw: " + wrapBusinessException.getMessage());

		}
		Assert.assertNotNull(allowanceTypeMap);

		VodafoneLogger.log("INFO", "printing the output map. " + allowanceTypeMap);
		VodafoneLogger.log("INFO", "ends of test get balance request api");

	}
	
	@Test
	public final void testGetBalanceRoaming() {
		
		VodafoneLogger.log("INFO", "Inside test get balance roaming api");
		Subscription activeSubscription = sessionContext1.getActiveSubscription();
		List<String> allowanceTypeList = new ArrayList<String>();
		allowanceTypeList.add(ETDATA);
		// Uses the same empty-map pre-set as testGetBalanceDomestic; only the ETDATA type is
		// requested.
		Map<String, SharerBalance> allowanceTypeMap = new HashMap<String, SharerBalance>();

		try {

			allowanceTypeMap = GetBalanceAPI.getBalance(activeSubscription, allowanceTypeList);

		} catch (WrapSystemException wrapSystemException) {
			
			VodafoneLogger.log("DEBUG", "Printing message::: " + wrapSystemException.getMessage());
			Assert.fail("getBalance threw: " + wrapSystemException.getMessage());

		} catch (WrapBusinessException wrapBusinessException) {
			
			VodafoneLogger.log("DEBUG", "Printing message:::: " + wrapBusinessException.getMessage());
			Assert.fail("getBalance threw: " + wrapBusinessException.getMessage());

		}
		Assert.assertNotNull(allowanceTypeMap);
		VodafoneLogger.log("INFO", "printing the output map.. " + allowanceTypeMap);
		VodafoneLogger.log("INFO", "ends of test get balance roaming api");
		

	}
	
	@Test
	public final void testGetBalanceBoth() {
		
		VodafoneLogger.log("INFO", "Inside test get balance both api");
		Subscription activeSubscription = sessionContext1.getActiveSubscription();
		List<String> allowanceTypeList = new ArrayList<String>();
		// Both types are passed in one call, ETDATA first and then DATA.
		allowanceTypeList.add(ETDATA);
		allowanceTypeList.add(DATA);
		Map<String, SharerBalance> allowanceTypeMap = new HashMap<String, SharerBalance>();

		try {

			allowanceTypeMap = GetBalanceAPI.getBalance(activeSubscription, allowanceTypeList);

		} catch (WrapSystemException wrapSystemException) {
			
			VodafoneLogger.log("DEBUG", "Printing message::::: " + wrapSystemException.getMessage());
			Assert.fail("getBalance threw: " + wrapSystemException.getMessage());

		} catch (WrapBusinessException wrapBusinessException) {
			
			VodafoneLogger.log("DEBUG", "Printing message... " + wrapBusinessException.getMessage());
			Assert.fail("getBalance threw: " + wrapBusinessException.getMessage());

		}
		// Only non-null is checked; none of the map's keys or balances are verified.
		Assert.assertNotNull(allowanceTypeMap);
		VodafoneLogger.log("INFO", "printing the output map: " + allowanceTypeMap);
		VodafoneLogger.log("INFO", "ends of test get balance both api");
		
	}
	
	@Test
	public final void testGetBalanceNull() {
		VodafoneLogger.log("INFO", "Inside test get balance for null list api");
		Subscription activeSubscription = sessionContext1.getActiveSubscription();
		// The list is empty, not null, so this test checks getBalance's result when no types are
		// requested.
		List<String> allowanceTypeList = new ArrayList<String>();
		Map<String, SharerBalance> allowanceTypeMap = new HashMap<String, SharerBalance>();
		// Expected value for the assertEquals below.
		Map<String, SharerBalance> emptyMap = new HashMap<String, SharerBalance>();

		
		try {

			allowanceTypeMap = GetBalanceAPI.getBalance(activeSubscription, allowanceTypeList);

		} catch (WrapSystemException wrapSystemException) {
			
			VodafoneLogger.log("DEBUG", "Printing message.. " + wrapSystemException.getMessage());
			Assert.fail("getBalance threw: " + wrapSystemException.getMessage());

		} catch (WrapBusinessException wrapBusinessException) {
			
			VodafoneLogger.log("DEBUG", "Printing message. "+ wrapBusinessException.getMessage());
			Assert.fail("getBalance threw: " + wrapBusinessException.getMessage());

		}
		VodafoneLogger.log("INFO", "printing the empty map::: " + emptyMap);
		// Map.equals compares entries only, so any empty map passes; if the call throws, the
		// test fails before this check.
		Assert.assertEquals(emptyMap, allowanceTypeMap);
		VodafoneLogger.log("INFO", "printing the output map "  + allowanceTypeMap);
		VodafoneLogger.log("INFO", "ends of test get balance for null list");
				
	}
	
	/**
	 * Returns the session built by the most recent setUp.
	 */
	public final SessionContext getSessionContext1() {
		return sessionContext1;
	}

}
