/*
 * Tests SecurityLevelAPI.getSecurityLevel, which takes a task flow name, an action and a mocked
 * IOnlineUtilities, by checking the 2LA type string and required flag it returns, or that it
 * raises WrapSystemException. setUp stubs the utilities mock as an authenticated user with mocked
 * HTTP objects and session context. It also statically mocks CornFlakeTxnIDGenerator so that a
 * transaction ID comes back for the cluster map that getClusterMap builds from configuration. Most
 * tests then statically mock SessionContextAPIHelper, route getOnlineUtility back to the same mock
 * and stub only the login-cookie, 2LA, 2LA-DPA or C3 checks their scenario needs; every unstubbed
 * boolean check answers false. Passing scenarios assert the type and flag, and rejected scenarios
 * expect the exception with a non-null message and error code.
 */
package test.com.vodafone.online.eserv.api.securitylevel;

import com.ixvoza.online.eserv.api.securitylevel.SecurityLevelAPI;
import com.ixvoza.online.eserv.constants.SecurityLevelTypeEnum;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.CornFlakeTxnIDGenerator;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.securitylevel.SecurityLevel;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.BDDMockito;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PowerMockIgnore;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PrepareForTest lists the two classes whose static methods are replaced with mockStatic, and a
 * class that is not listed keeps its real static code. PowerMockIgnore keeps javax.management
 * classes out of PowerMock's own class loader, because loading them twice causes class-loader
 * conflicts.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({CornFlakeTxnIDGenerator.class, SessionContextAPIHelper.class})
@PowerMockIgnore(value = {"javax.management.*"})
public class SecurityLevelAPITest {

	// Task flow name passed by every test except testGetSecurityLevelForC0NoInput. The action
	// strings below choose which configured rule the API evaluates.
	private static String taskFlowName = "manageMyData";
	// Empty task flow name, used only together with the empty action6 in the no-input test.
	private static String taskFlowName1 = "";
	// Action used only by testGetSecurityLevelForC1, which expects NO2LA with no 2LA required.
	private static String action = "view";
	// Action used by the C2 tests that vary loginCookieMatched and is2LAPassed, and by the C2
	// anonymous-user test.
	private static String action1 = "manage";
	// Action used by the C2-manage tests, which also involve is2LADPAPassed.
	private static String action2 = "CancelCTA";
	// Action used by the C3 anonymous-user test and the C3-sub tests, which depend on
	// isC3Passed(SUBSCRIPTION).
	private static String action3 = "BuyCTA";
	// Action used by the C3-session tests, which depend on isC3Passed(SESSION).
	private static String action4 = "toggleCTA";
	// Action used by testGetSecurityLevelForC0 with the default authenticated user from setUp.
	private static String action5 = "anonymousAction";
	// Empty action, paired with the empty task flow name to drive the no-input case.
	private static String action6 = "";
	/** HttpSession. */
	private transient HttpSession httpSession = PowerMockito.mock(HttpSession.class);
	/** HttpServletRequest. */
	private transient HttpServletRequest httpRequest = PowerMockito
			.mock(HttpServletRequest.class);
	/** HttpServletResponse. */
	private transient HttpServletResponse httpResponse = PowerMockito
			.mock(HttpServletResponse.class);
	/** onlineUtilities. */
	private transient IOnlineUtilities onlineUtilities = PowerMockito
			.mock(IOnlineUtilities.class);
	/** SessionContext. */
	private transient SessionContext sessionContext = PowerMockito
			.mock(SessionContext.class);

	// JUnit runs this before every test on a fresh test instance, so the instance mocks start from
	// these stubs each time. The order matters: mockStatic must run before the given call on
	// generateTransactionID, otherwise the real static method would be called.
	@Before
	public final void setUp() throws Exception {
		// System properties are JVM-wide and are set before any API call so code reading them sees
		// these values; tearDown does not clear them, so they remain set for later tests in the
		// same JVM.
		System.setProperty("jtc.services.file", "C:\\devuser\\eCare_Scrum\\WCP_TaskFlow_Clusters\\ConfigFileLocation\\jtc\\AllServices.xml");
		System.setProperty("jtc.properties.file", "C:\\devuser\\eCare_Scrum\\WCP_TaskFlow_Clusters\\ConfigFileLocation\\jtc\\all.properties");
		// Code that asks the utilities for the session, request or response gets mocks instead of
		// Mockito's default null.
		PowerMockito.when(onlineUtilities.getApplicationHTTPSession()).thenReturn(httpSession);
		PowerMockito.when(onlineUtilities.getApplicationHTTPRequest()).thenReturn(httpRequest);
		PowerMockito.when(onlineUtilities.getApplicationHTTPResponse()).thenReturn(httpResponse);
		// Only this exact session-context expression resolves to the mocked SessionContext; any
		// other expression passed to resolveExpression returns null.
		PowerMockito.when(onlineUtilities.resolveExpression(AuthNStatus.SESSIONCONTEXT.getValue()))
				.thenReturn(sessionContext);
		// Default is an authenticated user. The anonymous-user tests restub isAuthenticated to
		// false, and because the later stubbing wins, that overrides this value for the rest of
		// that test.
		Mockito.when(onlineUtilities.isAuthenticated()).thenReturn(Boolean.TRUE);
		// The cookie check for this name answers false, so the code under test sees no such
		// cookie. Other cookie names also return false as the unstubbed default.
		Mockito.when(onlineUtilities.isCookieExists("VFSESSION")).thenReturn(Boolean.FALSE);
		// Fixed user name returned to any code that reads the current user from the utilities.
		Mockito.when(onlineUtilities.getUserName()).thenReturn("vodafoneuser");
		// After this call every static method of CornFlakeTxnIDGenerator returns a default value,
		// null for a String, unless stubbed below.
		PowerMockito.mockStatic(CornFlakeTxnIDGenerator.class);
		// ResourceLoaderUtility is not in PrepareForTest, so getClusterMap reads the real
		// configuration here.
		Map clusterMap = getClusterMap();
		// When configuration could not be loaded, no stub is registered and generateTransactionID
		// returns null for any argument.
		if (null != clusterMap) {
			// The stub matches its map argument by equals, so only a map with the same entries as
			// the one built here gets the fixed ID; any other map gets null.
			BDDMockito.given(CornFlakeTxnIDGenerator.generateTransactionID(clusterMap))
					.willReturn("B2C1FRE7BNK0");
		}

	}

	/**
	 * Loads the cluster map from the VFSESSION cookie configuration.
	 * 
	 * @return the cluster map, or null if it could not be loaded
	 */
	private Map getClusterMap() {
		// Holds the list-typed configuration and also receives the flattened key/value pairs, so
		// it is both the lookup source and the returned result.
		Map clusterMap = null;
		Map configFileMap = null;
		try {
			// Flat key/value view of the same configuration, read only for the server-name switch
			// further down.
			configFileMap = ResourceLoaderUtility
					.getConfigFile("DF_NEWCO_VFSESSION_COOKIE_CONF");
			// List-typed view, whose clusterID_mapping entry holds a list of key/value maps.
			clusterMap = ResourceLoaderUtility
					.loadConfigFileListType("DF_NEWCO_VFSESSION_COOKIE_CONF");
			String readServername = null;
			String key = null;
			String value = null;
			List<Map<String, String>> orderMap = null;

			// Each element must be a map with both "key" and "value" entries. A missing entry
			// throws NullPointerException on toString, which is not caught here and fails setUp.
			orderMap = (List<Map<String, String>>) clusterMap.get("clusterID_mapping");
			VodafoneLogger.log("DEBUG", "Before Populating Map");
			// A missing or empty mapping list skips the flattening and leaves clusterMap as
			// loaded.
			if (orderMap != null && !orderMap.isEmpty()) {
				// For example, entries {key=A, value=1} and {key=B, value=2} add A=1 and B=2 to
				// clusterMap. With a duplicate key, the later entry overwrites the earlier one.
				for (Map<String, String> map : orderMap) {
					key = map.get("key").toString();
					value = map.get("value").toString();
					clusterMap.put(key, value);
				}
				VodafoneLogger.log("DEBUG", "Populated Map.");

			}
			// The server-name switch is only looked at when the flat view loaded and has entries.
			if (null != configFileMap && !configFileMap.isEmpty()) {
				// If the flag is absent, readServername stays null and the override below is
				// skipped.
				if (configFileMap.containsKey("read_real_server_name")) {
					VodafoneLogger.log("DEBUG", "readServername before ......" + readServername);
					readServername = configFileMap.get("read_real_server_name").toString();
					VodafoneLogger.log("DEBUG", "readServername after......" + readServername);

				}
				// The comparison ignores case. For example, read_real_server_name "FALSE" with
				// test_server_name "srv1" sets servername to "srv1", while "true" leaves
				// servername as configured.
				if (null != readServername && readServername.equalsIgnoreCase("false")) {
					VodafoneLogger.log("DEBUG", "Inside if check for readServername ......");
					// With the flag false but no test_server_name, the map is left unchanged.
					if (configFileMap.containsKey("test_server_name")) {
						clusterMap.put("servername", configFileMap.get("test_server_name").toString());
						VodafoneLogger.log("DEBUG",
								"readServername ......" + configFileMap.get("test_server_name").toString());
					}

				}
			}
		} catch (VFXmlException e) {
			// Both caught exceptions are only logged. If one comes from either load call,
			// clusterMap has not been assigned yet and null is returned.
			VodafoneLogger.log("ERROR", "VFXmlException Exception occured ::::", e);
		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR", "ResourceLoadException Exception occured ::::", e);
		}
		// Returns the flattened map, or null when loading failed, and setUp skips the
		// transaction-ID stub on null.
		return clusterMap;

	}

	// Nothing is undone here: the system properties and the stubbed instance mocks are simply
	// dropped with the test instance.
	@After
	public void tearDown() throws Exception {
	}



	/**
	 * This method test the Positive scenario for C0 when no values in the input
	 * list.
	 */
	@Test
	public final void testGetSecurityLevelForC0NoInput() {

		// The empty task flow name and empty action go in with the default authenticated stubs and
		// no SessionContextAPIHelper mock.
		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC0NoInput");
		SecurityLevel securityLevel = null;
		// Whether the call throws or returns, the test passes only if no SecurityLevel object
		// comes back.
		try {
			securityLevel = SecurityLevelAPI.getSecurityLevel(taskFlowName1, action6,
					onlineUtilities);
		} catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC0NoInput WrapSystemException " + e.getMessage());
			// On exception, securityLevel keeps its null initial value, so the final assertNull
			// also holds on this path.
			Assert.assertNotNull("Inputs parameter is NULL.", e.getMessage());
			Assert.assertNotNull("Inputs parameter is NULL.", e.getErrorCode());
		}
		VodafoneLogger.log("DEBUG", " securityLevel  value is: " + securityLevel);
		// A non-null SecurityLevel returned for empty inputs fails the test here.
		Assert.assertNull("securityLevel is Null", securityLevel);

		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC0NoInput");
	}
	

	/**
	 * This method test the Positive scenario for C0.
	 */
	@Test
	public final void testGetSecurityLevelForC0() {

		// SessionContextAPIHelper is not mocked here, so any helper calls the API makes run their
		// real code against the stubbed utilities.
		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC0");
		
		SecurityLevel securityLevel = null;
		try {
			// The anonymous action is expected to resolve to NO2LA with required2LA false, even
			// though setUp reports an authenticated user.
			securityLevel = SecurityLevelAPI.getSecurityLevel(taskFlowName, action5,
					onlineUtilities);
		} catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC0 WrapSystemException " + e.getMessage());
			Assert.fail("Unexpected WrapSystemException: " + e.getMessage());
		}
		// The assertions run only when a level is returned. If WrapSystemException is thrown, it
		// is logged and the test fails.
		if (null != securityLevel) {
			VodafoneLogger.log("DEBUG", "securitylevel is " + securityLevel.getTypeOf2LA());
			VodafoneLogger.log("DEBUG", "required2LA is " + securityLevel.isRequired2LA());
			Assert.assertEquals("C0 SecurityValue is", "NO2LA", securityLevel.getTypeOf2LA());
			Assert.assertEquals("C0 required 2LA is", Boolean.FALSE, securityLevel.isRequired2LA());
		}
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC0");
	}

	
	/**
	 * This method test the Positive scenario for C1.
	 */
	@Test
	public final void testGetSecurityLevelForC1() {

		// Like the C0 test, this one runs without a static mock of SessionContextAPIHelper.
		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC1");
		SecurityLevel securityLevel = null;
		try {
			// The view action is expected to give NO2LA and no required 2LA, the same outcome as
			// the C0 case.
			securityLevel = SecurityLevelAPI.getSecurityLevel(taskFlowName, action,
					onlineUtilities);
		} catch (WrapSystemException e) {
			// Any WrapSystemException here fails the test through Assert.fail after it is logged.
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC1 WrapSystemException " + e.getMessage());
			Assert.fail("Unexpected WrapSystemException: " + e.getMessage());
		}
		if (null != securityLevel) {
			VodafoneLogger.log("DEBUG", "securitylevel is " + securityLevel.getTypeOf2LA());
			VodafoneLogger.log("DEBUG", "required2LA is " + securityLevel.isRequired2LA());
			Assert.assertEquals("C1 SecurityValue is", "NO2LA", securityLevel.getTypeOf2LA());
			Assert.assertEquals("C1 required 2LA is", Boolean.FALSE, securityLevel.isRequired2LA());
		}
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC1");
	}
	
	
	
	/**
	 * This method test the Negative scenario for C2 when user is not logged in.
	 */
	@Test
	public final void testGetSecurityLevelForC2AnanymousUser() {

		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC2AnanymousUser");
		
		// Replaces every static method of the helper for this test only; unstubbed ones return
		// false or null.
		PowerMockito.mockStatic(SessionContextAPIHelper.class);
		// Overrides the authenticated default from setUp, so the API sees an anonymous user.
		PowerMockito.when(onlineUtilities.isAuthenticated()).thenReturn(false);
		// The helper hands back the same stubbed utilities, so any lookups the API makes through
		// it hit the stubs above.
		PowerMockito.when(SessionContextAPIHelper.getOnlineUtility(onlineUtilities))
		.thenReturn(onlineUtilities);
		
		try {
 // The call must throw for an anonymous user on the manage action.
 SecurityLevelAPI.getSecurityLevel(taskFlowName, action1, onlineUtilities);
			// Assert.fail throws AssertionError, which is not a WrapSystemException, so the catch
			// below does not swallow it and the test fails when no exception is raised.
			Assert.fail("Expected WrapSystemException for an anonymous user");
		}
		
		catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC2AnanymousUser WrapSystemException " + e.getMessage());
			Assert.assertNotNull("User is unauthorized as he is an anonymous user", e.getMessage());
			// The first argument is only the assertion message; the check is that some error code
			// is present, not its exact value.
			Assert.assertNotNull("SECURITY_AUTH_0006", e.getErrorCode());
			}
		
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC2AnanymousUser");
	}
	
	
	/**
	 * This method test the Negative scenario for C2 when provided action value does not match 
	 * with any configured value.
	 */
	@Test
	public final void testGetSecurityLevelForC2NoActionMatch() {

		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC2NoActionMatch");
		
		// The user stays authenticated here, so the exception can only come from the action
		// lookup.
		PowerMockito.mockStatic(SessionContextAPIHelper.class);
		PowerMockito.when(SessionContextAPIHelper.getOnlineUtility(onlineUtilities))
		.thenReturn(onlineUtilities);
		
		try {
 // This action string is not in the configuration for the task flow, so the API is expected to
 // reject it.
 SecurityLevelAPI.getSecurityLevel(taskFlowName, "summaryCTA1", onlineUtilities);
			Assert.fail("Expected WrapSystemException for an unconfigured action");
		}
		
		catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC2NoActionMatch WrapSystemException " + e.getMessage());
			// As elsewhere, only non-null message and error code are checked, not their exact
			// text.
			Assert.assertNotNull("The key which is to be searched in configuration file is NULL or empty.", e.getMessage());
			Assert.assertNotNull("SECURITY_AUTH_0002", e.getErrorCode());
				}
		
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC2NoActionMatch");
	}
	
	/**
	 * This method test the Positive scenario for C2 when the login cookie matches.
	 */
	@Test
	public final void testGetSecurityLevelForC2loginCookieMatched() {

		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC2loginCookieMatched");
		
		// Only loginCookieMatched is stubbed true; is2LAPassed and is2LADPAPassed fall back to
		// false.
		PowerMockito.mockStatic(SessionContextAPIHelper.class);
		PowerMockito.when(SessionContextAPIHelper.loginCookieMatched()).thenReturn(true);
		PowerMockito.when(SessionContextAPIHelper.getOnlineUtility(onlineUtilities))
		.thenReturn(onlineUtilities);
		SecurityLevel securityLevel = null;
		try {
			// With the login cookie matched, the manage action is expected to need no 2LA, with a
			// null type and flag false.
			securityLevel = SecurityLevelAPI.getSecurityLevel(taskFlowName, action1,
					onlineUtilities);
		} catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC2loginCookieMatched WrapSystemException " + e.getMessage());
			Assert.fail("Unexpected WrapSystemException: " + e.getMessage());
		}
		if (null != securityLevel) {
			VodafoneLogger.log("DEBUG", "securitylevel is " + securityLevel.getTypeOf2LA());
			VodafoneLogger.log("DEBUG", "required2LA is " + securityLevel.isRequired2LA());
			Assert.assertEquals("C2 SecurityValue is", null, securityLevel.getTypeOf2LA());
			Assert.assertEquals("C2 required 2LA is", Boolean.FALSE, securityLevel.isRequired2LA());
		}
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC2loginCookieMatched");
	}
	
	/**
	 * This method test the Positive scenario for C2 when the login cookie does not match and 
	 * is2LAPassed is true.
	 */
	
	@Test
	public final void testGetSecurityLevelForC2CookieNotMatchedSen1() {

		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC2CookieNotMatchedSen1");
		
		// Cookie mismatch combined with a passed 2LA check, the first of two sub-scenarios for the
		// manage action.
		PowerMockito.mockStatic(SessionContextAPIHelper.class);
		PowerMockito.when(SessionContextAPIHelper.loginCookieMatched()).thenReturn(false);
		PowerMockito.when(SessionContextAPIHelper.getOnlineUtility(onlineUtilities))
		.thenReturn(onlineUtilities);
		// A passed 2LA check is expected to clear the requirement despite the cookie mismatch.
		PowerMockito.when(SessionContextAPIHelper.is2LAPassed()).thenReturn(true);
		SecurityLevel securityLevel = null;
		try {
			securityLevel = SecurityLevelAPI.getSecurityLevel(taskFlowName, action1,
					onlineUtilities);
		} catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC2CookieNotMatchedSen1 WrapSystemException " + e.getMessage());
			Assert.fail("Unexpected WrapSystemException: " + e.getMessage());
		}
		if (null != securityLevel) {
			VodafoneLogger.log("DEBUG", "securitylevel is " + securityLevel.getTypeOf2LA());
			VodafoneLogger.log("DEBUG", "required2LA is " + securityLevel.isRequired2LA());
			// The expected outcome is a null type and required2LA false, matching the
			// cookie-matched case.
			Assert.assertEquals("C2 SecurityValue is", null, securityLevel.getTypeOf2LA());
			Assert.assertEquals("C2 required 2LA is", Boolean.FALSE, securityLevel.isRequired2LA());
		}
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC2CookieNotMatchedSen1");
	}
	
	
	/**
	 * This method test the Positive scenario for C2 when the login cookie does not match and 
	 * is2LAPassed is false.
	 */
	@Test
	public final void testGetSecurityLevelForC2CookieNotMatchedSen2() {

		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC2CookieNotMatchedSen2");
		
		// Cookie mismatch with the 2LA check not passed, the only manage-action case expected to
		// require 2LA.
		PowerMockito.mockStatic(SessionContextAPIHelper.class);
		PowerMockito.when(SessionContextAPIHelper.loginCookieMatched()).thenReturn(false);
		PowerMockito.when(SessionContextAPIHelper.getOnlineUtility(onlineUtilities))
		.thenReturn(onlineUtilities);
		// This stub is the same as the mock's default false, but it makes the scenario explicit.
		PowerMockito.when(SessionContextAPIHelper.is2LAPassed()).thenReturn(false);
		SecurityLevel securityLevel = null;
		try {
			securityLevel = SecurityLevelAPI.getSecurityLevel(taskFlowName, action1,
					onlineUtilities);
		} catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC2CookieNotMatchedSen2 WrapSystemException " + e.getMessage());
			Assert.fail("Unexpected WrapSystemException: " + e.getMessage());
		}
		if (null != securityLevel) {
			VodafoneLogger.log("DEBUG", "securitylevel is " + securityLevel.getTypeOf2LA());
			VodafoneLogger.log("DEBUG", "required2LA is " + securityLevel.isRequired2LA());
			// For example, loginCookieMatched false and is2LAPassed false yield type "2LA" with
			// required2LA true.
			Assert.assertEquals("C2 SecurityValue is", "2LA", securityLevel.getTypeOf2LA());
			Assert.assertEquals("C2 required 2LA is", Boolean.TRUE, securityLevel.isRequired2LA());
		}
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC2CookieNotMatchedSen2");
	}
	
	
	/**
	 * This method test the Negative scenario for C2-manage when user is not logged in.
	 */
	@Test
	public final void testGetSecurityLevelForC2ManageAnanymousUser() {

		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC2ManageAnanymousUser");
		PowerMockito.mockStatic(SessionContextAPIHelper.class);
		// As in the other anonymous tests, the authenticated stub is overridden before the call.
		PowerMockito.when(onlineUtilities.isAuthenticated()).thenReturn(false);
		PowerMockito.when(SessionContextAPIHelper.getOnlineUtility(onlineUtilities))
		.thenReturn(onlineUtilities);
		try {
 // CancelCTA for an anonymous user must raise WrapSystemException; returning normally reaches
 // Assert.fail.
 SecurityLevelAPI.getSecurityLevel(taskFlowName, action2, onlineUtilities);
			Assert.fail("Expected WrapSystemException for an anonymous user");
		}
		
		catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC2ManageAnanymousUser WrapSystemException " + e.getMessage());
			Assert.assertNotNull("User is unauthorized as he is an anonymous user", e.getMessage());
			Assert.assertNotNull("SECURITY_AUTH_0006", e.getErrorCode());
				}
		
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC2ManageAnanymousUser");

	}
	
	
	/**
	 * This method test the Positive scenario for C2-manage when the login cookie matches 
	 * and is2LADPAPassed is false.
	 */
	@Test
	public final void testGetSecurityLevelForC2ManageSen1() {

		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC2ManageSen1");
		// Matched cookie with the DPA check not passed. is2LAPassed is left unstubbed and returns
		// false.
		PowerMockito.mockStatic(SessionContextAPIHelper.class);
		PowerMockito.when(SessionContextAPIHelper.getOnlineUtility(onlineUtilities))
		.thenReturn(onlineUtilities);
		PowerMockito.when(SessionContextAPIHelper.loginCookieMatched()).thenReturn(true);
		PowerMockito.when(SessionContextAPIHelper.is2LADPAPassed()).thenReturn(false);
		
		SecurityLevel securityLevel = null;
		try {
			// For CancelCTA, a matched cookie alone is not enough: the expected type is "2LA-DPA"
			// with required2LA true while is2LADPAPassed is false.
			securityLevel = SecurityLevelAPI.getSecurityLevel(taskFlowName, action2,
					onlineUtilities);
		} catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC2ManageSen1 WrapSystemException " + e.getMessage());
			Assert.fail("Unexpected WrapSystemException: " + e.getMessage());
		}
		if (null != securityLevel) {
			VodafoneLogger.log("DEBUG", "securitylevel is " + securityLevel.getTypeOf2LA());
			VodafoneLogger.log("DEBUG", "required2LA is " + securityLevel.isRequired2LA());
			Assert.assertEquals("C2-Manage SecurityValue is", "2LA-DPA", securityLevel.getTypeOf2LA());
			Assert.assertEquals("C2-Manage required 2LA is", Boolean.TRUE, securityLevel.isRequired2LA());
		}
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC2ManageSen1");	
	
		}
	
	
	/**
	 * This method test the Positive scenario for C2-manage when the login cookie matches 
	 * and is2LADPAPassed is true.
	 */
	@Test
	public final void testGetSecurityLevelForC2ManageSen2() {

		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC2ManageSen2");
		PowerMockito.mockStatic(SessionContextAPIHelper.class);
		PowerMockito.when(SessionContextAPIHelper.getOnlineUtility(onlineUtilities))
		.thenReturn(onlineUtilities);
		PowerMockito.when(SessionContextAPIHelper.loginCookieMatched()).thenReturn(true);
		// Once the DPA check has also passed, the requirement is expected to drop to a null type
		// and false.
		PowerMockito.when(SessionContextAPIHelper.is2LADPAPassed()).thenReturn(true);
		
		SecurityLevel securityLevel = null;
		try {
			securityLevel = SecurityLevelAPI.getSecurityLevel(taskFlowName, action2,
					onlineUtilities);
		} catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC2ManageSen2 WrapSystemException " + e.getMessage());
			Assert.fail("Unexpected WrapSystemException: " + e.getMessage());
		}
		if (null != securityLevel) {
			VodafoneLogger.log("DEBUG", "securitylevel is " + securityLevel.getTypeOf2LA());
			VodafoneLogger.log("DEBUG", "required2LA is " + securityLevel.isRequired2LA());
			// The outcomes for CancelCTA form a table: matched plus DPA passed gives null/false,
			// and matched without DPA gives "2LA-DPA"/true.
			Assert.assertEquals("C2-Manage SecurityValue is", null, securityLevel.getTypeOf2LA());
			Assert.assertEquals("C2-Manage required 2LA is", Boolean.FALSE, securityLevel.isRequired2LA());
		}
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC2ManageSen2");	
	
}
	
	/**
	 * This method test the Positive scenario for C2-manage when the login cookie does not match 
	 * and is2LAPassed is true.
	 */
	@Test
	public final void testGetSecurityLevelForC2ManageSen3() {

		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC2ManageSen3");
		PowerMockito.mockStatic(SessionContextAPIHelper.class);
		PowerMockito.when(SessionContextAPIHelper.getOnlineUtility(onlineUtilities))
		.thenReturn(onlineUtilities);
		// Cookie mismatch with a passed 2LA check. is2LADPAPassed is left unstubbed as false and
		// is not expected to matter on this path.
		PowerMockito.when(SessionContextAPIHelper.loginCookieMatched()).thenReturn(false);
		PowerMockito.when(SessionContextAPIHelper.is2LAPassed()).thenReturn(true);
		
		SecurityLevel securityLevel = null;
		try {
			securityLevel = SecurityLevelAPI.getSecurityLevel(taskFlowName, action2,
					onlineUtilities);
		} catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC2ManageSen3 WrapSystemException " + e.getMessage());
			Assert.fail("Unexpected WrapSystemException: " + e.getMessage());
		}
		if (null != securityLevel) {
			VodafoneLogger.log("DEBUG", "securitylevel is " + securityLevel.getTypeOf2LA());
			VodafoneLogger.log("DEBUG", "required2LA is " + securityLevel.isRequired2LA());
			// Expected result null/false, the same as the manage action under the same stubs.
			Assert.assertEquals("C2-Manage SecurityValue is", null, securityLevel.getTypeOf2LA());
			Assert.assertEquals("C2-Manage required 2LA is", Boolean.FALSE, securityLevel.isRequired2LA());
		}
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC2ManageSen3");	
	
}
	
	
	/**
	 * This method test the Positive scenario for C2-manage when the login cookie does not match 
	 * and is2LAPassed is false.
	 */
	@Test
	public final void testGetSecurityLevelForC2ManageSen4() {

		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC2ManageSen4");
		PowerMockito.mockStatic(SessionContextAPIHelper.class);
		PowerMockito.when(SessionContextAPIHelper.getOnlineUtility(onlineUtilities))
		.thenReturn(onlineUtilities);
		// Both checks fail here, the CancelCTA counterpart of
		// testGetSecurityLevelForC2CookieNotMatchedSen2.
		PowerMockito.when(SessionContextAPIHelper.loginCookieMatched()).thenReturn(false);
		PowerMockito.when(SessionContextAPIHelper.is2LAPassed()).thenReturn(false);
		
		SecurityLevel securityLevel = null;
		try {
			securityLevel = SecurityLevelAPI.getSecurityLevel(taskFlowName, action2,
					onlineUtilities);
		} catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC2ManageSen4 WrapSystemException " + e.getMessage());
			Assert.fail("Unexpected WrapSystemException: " + e.getMessage());
		}
		if (null != securityLevel) {
			VodafoneLogger.log("DEBUG", "securitylevel is " + securityLevel.getTypeOf2LA());
			VodafoneLogger.log("DEBUG", "required2LA is " + securityLevel.isRequired2LA());
			// Expected result "2LA" with required2LA true, not "2LA-DPA", because the cookie did
			// not match.
			Assert.assertEquals("C2-Manage SecurityValue is", "2LA", securityLevel.getTypeOf2LA());
			Assert.assertEquals("C2-Manage required 2LA is", Boolean.TRUE, securityLevel.isRequired2LA());
		}
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC2ManageSen4");	
	
}
	
	
	/**
	 * This method test the Negative scenario for C3 when user is not logged in.
	 */
	@Test
	public final void testGetSecurityLevelForC3AnanymousUser() {

		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC3AnanymousUser");
		PowerMockito.mockStatic(SessionContextAPIHelper.class);
		// The anonymous override also applies to the BuyCTA action, which must be rejected before
		// any C3 check.
		PowerMockito.when(onlineUtilities.isAuthenticated()).thenReturn(false);
		PowerMockito.when(SessionContextAPIHelper.getOnlineUtility(onlineUtilities))
		.thenReturn(onlineUtilities);
		try {
 // Returning normally instead of throwing reaches Assert.fail below.
 SecurityLevelAPI.getSecurityLevel(taskFlowName, action3, onlineUtilities);
			Assert.fail("Expected WrapSystemException for an anonymous user");
		}
		
		catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC3AnanymousUser WrapSystemException " + e.getMessage());
			Assert.assertNotNull("User is unauthorized as he is an anonymous user", e.getMessage());
			Assert.assertNotNull("SECURITY_AUTH_0006", e.getErrorCode());
				}
		
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC3AnanymousUser");

	}
	
	
	/**
	 * This method test the Positive scenario for C3-sub when the subscription check has passed.
	 */
	@Test
	public final void testGetSecurityLevelForC3SubSen1() {

		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC3SubSen1");
		PowerMockito.mockStatic(SessionContextAPIHelper.class);
		PowerMockito.when(SessionContextAPIHelper.getOnlineUtility(onlineUtilities))
		.thenReturn(onlineUtilities);
		// The stub matches only the SUBSCRIPTION argument; isC3Passed for any other enum value
		// still returns false.
		PowerMockito.when(SessionContextAPIHelper.isC3Passed(SecurityLevelTypeEnum.SUBSCRIPTION)).thenReturn(true);
		
		SecurityLevel securityLevel = null;
		try {
			securityLevel = SecurityLevelAPI.getSecurityLevel(taskFlowName, action3,
					onlineUtilities);
		} catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC3SubSen1 WrapSystemException " + e.getMessage());
			Assert.fail("Unexpected WrapSystemException: " + e.getMessage());
		}
		if (null != securityLevel) {
			VodafoneLogger.log("DEBUG", "securitylevel is " + securityLevel.getTypeOf2LA());
			VodafoneLogger.log("DEBUG", "required2LA is " + securityLevel.isRequired2LA());
			// A passed subscription check is expected to give a null type and no required 2LA.
			Assert.assertEquals("C3-Sub SecurityValue is", null, securityLevel.getTypeOf2LA());
			Assert.assertEquals("C3-Sub required 2LA is", Boolean.FALSE, securityLevel.isRequired2LA());
		}
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC3SubSen1");	
	
}
	
	
	/**
	 * This method test the Positive scenario for C3-sub when the subscription check has not passed.
	 */
	@Test
	public final void testGetSecurityLevelForC3SubSen2() {

		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC3SubSen2");
		PowerMockito.mockStatic(SessionContextAPIHelper.class);
		PowerMockito.when(SessionContextAPIHelper.getOnlineUtility(onlineUtilities))
		.thenReturn(onlineUtilities);
		// Same as the default false, written out to name the scenario.
		PowerMockito.when(SessionContextAPIHelper.isC3Passed(SecurityLevelTypeEnum.SUBSCRIPTION)).thenReturn(false);
		
		SecurityLevel securityLevel = null;
		try {
			securityLevel = SecurityLevelAPI.getSecurityLevel(taskFlowName, action3,
					onlineUtilities);
		} catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC3SubSen2 WrapSystemException " + e.getMessage());
			Assert.fail("Unexpected WrapSystemException: " + e.getMessage());
		}
		if (null != securityLevel) {
			VodafoneLogger.log("DEBUG", "securitylevel is " + securityLevel.getTypeOf2LA());
			VodafoneLogger.log("DEBUG", "required2LA is " + securityLevel.isRequired2LA());
			// For example, isC3Passed(SUBSCRIPTION) false gives type "ROTAC" with required2LA true
			// for BuyCTA.
			Assert.assertEquals("C3-Sub SecurityValue is", "ROTAC", securityLevel.getTypeOf2LA());
			Assert.assertEquals("C3-Sub required 2LA is", Boolean.TRUE, securityLevel.isRequired2LA());
		}
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC3SubSen2");	
	
}
	
	
	/**
	 * This method test the Positive scenario for C3-session when the session check has not passed.
	 */
	@Test
	public final void testGetSecurityLevelForC3SessSen1() {

		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC3SessSen1");
		PowerMockito.mockStatic(SessionContextAPIHelper.class);
		PowerMockito.when(SessionContextAPIHelper.getOnlineUtility(onlineUtilities))
		.thenReturn(onlineUtilities);
		// The toggle action is evaluated against the SESSION check instead of SUBSCRIPTION, so the
		// subscription result plays no part here.
		PowerMockito.when(SessionContextAPIHelper.isC3Passed(SecurityLevelTypeEnum.SESSION)).thenReturn(false);
		
		SecurityLevel securityLevel = null;
		try {
			securityLevel = SecurityLevelAPI.getSecurityLevel(taskFlowName, action4,
					onlineUtilities);
		} catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC3SessSen1 WrapSystemException " + e.getMessage());
			Assert.fail("Unexpected WrapSystemException: " + e.getMessage());
		}
		if (null != securityLevel) {
			VodafoneLogger.log("DEBUG", "securitylevel is " + securityLevel.getTypeOf2LA());
			VodafoneLogger.log("DEBUG", "required2LA is " + securityLevel.isRequired2LA());
			// An unpassed session check is expected to require "DPA" with required2LA true.
			Assert.assertEquals("C3-Ses SecurityValue is", "DPA", securityLevel.getTypeOf2LA());
			Assert.assertEquals("C3-Ses required 2LA is", Boolean.TRUE, securityLevel.isRequired2LA());
		}
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC3SessSen1");	
	
}
	
	/**
	 * This method test the Positive scenario for C3-session when the session check has passed.
	 */
	@Test
	public final void testGetSecurityLevelForC3SessSen2() {

		VodafoneLogger.log("INFO", "Start of testGetSecurityLevelForC3SessSen2");
		PowerMockito.mockStatic(SessionContextAPIHelper.class);
		PowerMockito.when(SessionContextAPIHelper.getOnlineUtility(onlineUtilities))
		.thenReturn(onlineUtilities);
		// The session check has passed, so isC3Passed(SESSION) answers true while other enum
		// values stay false.
		PowerMockito.when(SessionContextAPIHelper.isC3Passed(SecurityLevelTypeEnum.SESSION)).thenReturn(true);
		
		SecurityLevel securityLevel = null;
		try {
			securityLevel = SecurityLevelAPI.getSecurityLevel(taskFlowName, action4,
					onlineUtilities);
		} catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", " inside testGetSecurityLevelForC3SessSen2 WrapSystemException " + e.getMessage());
			Assert.fail("Unexpected WrapSystemException: " + e.getMessage());
		}
		if (null != securityLevel) {
			VodafoneLogger.log("DEBUG", "securitylevel is " + securityLevel.getTypeOf2LA());
			VodafoneLogger.log("DEBUG", "required2LA is " + securityLevel.isRequired2LA());
			// A passed session check is expected to remove the requirement, giving a null type and
			// false.
			Assert.assertEquals("C3-Ses SecurityValue is", null, securityLevel.getTypeOf2LA());
			Assert.assertEquals("C3-Ses required 2LA is", Boolean.FALSE, securityLevel.isRequired2LA());
		}
		VodafoneLogger.log("INFO", "End of testGetSecurityLevelForC3Sess");	
	
}

}
