/*
 * A PowerMock-run JUnit test in which IOnlineUtilities is stubbed to hand out mocked servlet
 * objects, an authenticated user with no VFSESSION cookie, and a mocked SessionContext.
 * CornFlakeTxnIDGenerator is mocked statically so that generateTransactionID returns a fixed ID,
 * but only when it is given a map equal to the one getClusterMap builds in setUp. testBuildSession
 * runs SessionInitializationhelper.buildSession against these stubs. testSessionRetrieval flips
 * the cookie to present and puts the same fixed ID under the session's UNIQUE_ID before calling
 * SessionContextAPIHelper.getsessionContext.
 */
package test.com.vodafone.online.eserv.dependencyInjectionTest;

import com.ixvoza.online.eserv.framework.utility.common.CornFlakeTxnIDGenerator;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.helper.SessionInitializationhelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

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
 * Unit test cases to test the basic functionality of SessionContext Creation.
 * 
 * The configuration is read from the all.properties and AllServices.xml files
 * set as system properties in the set up.
 * 
 * @see com.ixvoza.online.eserv.helper.SessionInitializationhelper#
 *      buildSession(com.ixvoza.online.eserv.framework.utility.cookie.
 *      IOnlineUtilities)
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({CornFlakeTxnIDGenerator.class })
@PowerMockIgnore( {"javax.management.*" })
public class BuildSessionTest {
	
	/**
	 * Creating mock objects for Servlet API's.
	 * 
	 * @see org.mockito.Mockito#mock(java.lang.Class)
	 */
	private transient HttpSession httpSession = PowerMockito.mock(HttpSession.class);
	private transient HttpServletRequest httpRequest = PowerMockito.mock(HttpServletRequest.class);
	private transient HttpServletResponse httpResponse = PowerMockito.mock(HttpServletResponse.class);
	private transient IOnlineUtilities onlineUtilities = PowerMockito.mock(IOnlineUtilities.class);
	// This mock is what the session-context expression resolves to at line 71.
	private transient SessionContext sessionContext = PowerMockito.mock(SessionContext.class);

	@Before
	public final void setUp() throws Exception {

		// System properties are JVM-wide, so these values stay set for every later test in the
		// same run; they are set before getClusterMap runs.
		System.setProperty("jtc.services.file",
				"C:\\WCS\\Oracle\\Middleware\\user_projects\\domains\\wcs_domain\\AllServices.xml");
		System.setProperty("jtc.properties.file",
				"C:\\WCS\\Oracle\\Middleware\\user_projects\\domains\\wcs_domain\\all.properties");

		PowerMockito.when(onlineUtilities.getApplicationHTTPSession()).thenReturn(httpSession);
		PowerMockito.when(onlineUtilities.getApplicationHTTPRequest()).thenReturn(httpRequest);
		PowerMockito.when(onlineUtilities.getApplicationHTTPResponse()).thenReturn(httpResponse);
		PowerMockito.when(onlineUtilities.resolveExpression(AuthNStatus.SESSIONCONTEXT.getValue())).thenReturn(
				sessionContext);

		// These are the defaults for every test; a later Mockito.when on the same call replaces
		// them, as testSessionRetrieval does for the cookie.
		Mockito.when(onlineUtilities.isAuthenticated()).thenReturn(Boolean.TRUE);
		Mockito.when(onlineUtilities.isCookieExists("VFSESSION")).thenReturn(Boolean.FALSE);
		Mockito.when(onlineUtilities.getUserName()).thenReturn("vodafoneuser");

		// mockStatic must come before the given call below; otherwise generateTransactionID would
		// run its real body when the stub is recorded.
		PowerMockito.mockStatic(CornFlakeTxnIDGenerator.class);

		Map clusterMap = new HashMap();
		clusterMap = getClusterMap();

		// Mockito matches the map argument with equals, so the code under test gets "B2C1FRE7BNK0"
		// only if it passes an equal map; if getClusterMap returned null, the stub matches only a
		// null argument.
		BDDMockito.given(CornFlakeTxnIDGenerator.generateTransactionID(clusterMap)).willReturn("B2C1FRE7BNK0");

	}

	// Builds the expected cluster map from the DF_NEWCO_VFSESSION_COOKIE_CONF config, or returns
	// null when either config load throws VFXmlException or ResourceLoadException.
	private Map getClusterMap() {

		Map clusterMap = null;
		Map configFileMap = null;

		try {
			configFileMap = ResourceLoaderUtility.getConfigFile("DF_NEWCO_VFSESSION_COOKIE_CONF");
			clusterMap = ResourceLoaderUtility.loadConfigFileListType("DF_NEWCO_VFSESSION_COOKIE_CONF");

			String readServername = null;
			String key = null;
			String value = null;
			List<Map<String, String>> orderMap = null;

			// Entries missing "key" or "value" throw NullPointerException at toString, which
			// neither catch clause handles.
			orderMap = (List<Map<String, String>>) clusterMap.get("clusterID_mapping");
			VodafoneLogger.log("DEBUG", "Before Populating Map");

			// Each list entry is flattened into clusterMap itself; for example, an entry {key=A,
			// value=1} adds A -> 1, and the original clusterID_mapping list stays in the map. This
			// is safe while iterating because the loop walks the list, not clusterMap.
			if (orderMap != null && !orderMap.isEmpty()) {
				for (Map<String, String> map : orderMap) {
					key = map.get("key").toString();
					value = map.get("value").toString();
					clusterMap.put(key, value);

				}

				VodafoneLogger.log("DEBUG", "Populated Map.");

			}
			if (null != configFileMap && !configFileMap.isEmpty()) {

				if (configFileMap.containsKey("read_real_server_name")) {
					VodafoneLogger.log("DEBUG", "readServername before ......" + readServername);
					readServername = configFileMap.get("read_real_server_name").toString();
					VodafoneLogger.log("DEBUG", "readServername after......" + readServername);
				}
				// readServername stays null when the key is absent, so the servername override
				// applies only when the flag reads "false" in any letter case.
				if (null != readServername && readServername.equalsIgnoreCase("false")) {
					VodafoneLogger.log("DEBUG", "Inside if check for readServername ......");

					if (configFileMap.containsKey("test_server_name")) {
						clusterMap.put("servername", configFileMap.get("test_server_name").toString());
						VodafoneLogger.log("DEBUG", "readServername ......" + configFileMap.get("test_server_name").toString());
					}
				}
			}

		} catch (VFXmlException e) {
			clusterMap = null;
		} catch (ResourceLoadException e) {
			clusterMap = null;
		}

		return clusterMap;
	}

	/**
	 * Test case to verify the logic of Session building,
	 * SessionInitializationhelper.buildSession(IOnlineUtilities onlineUtilities)
	 * 
	 */
	@Test
	public final void testBuildSession() {

		// This only checks the setUp stub, not the helper under test.
		Assert.assertEquals("Username is VodafoneUser", "vodafoneuser", onlineUtilities.getUserName());
		
		SessionContext sessionContext1 = null;
		sessionContext1 = SessionInitializationhelper.buildSession(onlineUtilities);

		Assert.assertNotNull("The SessionContext Object is not Null", sessionContext1);
		Assert.assertNotNull("The Contact Map is not Empty", sessionContext1.getContactMap());
		Assert.assertNotNull("The Contact Map is not Empty", sessionContext1.getAccountMap());
		VodafoneLogger.log("DEBUG", "Number of Contacts : " + sessionContext1.getContactMap().size());
		VodafoneLogger.log("DEBUG", "Number of Accounts : " + sessionContext1.getAccountMap().size());

	}
	
	/**
	 * Test case to verify the session context gets retrieved from the session
	 */
	@Test
	public final void testSessionRetrieval() {
		
		// Overrides setUp's FALSE stub so that the existing-session path is taken.
		Mockito.when(onlineUtilities.isCookieExists("VFSESSION")).thenReturn(Boolean.TRUE);
		// Matches the fixed ID the static generator stub returns, tying the session attribute to
		// the stubbed transaction ID.
		Mockito.when(httpSession.getAttribute("UNIQUE_ID")).thenReturn("B2C1FRE7BNK0");
		SessionContext sessionContext3 = null;
		sessionContext3 = SessionContextAPIHelper.getsessionContext(onlineUtilities);

		Assert.assertNotNull("The SessionContext Object is not Null", sessionContext3);
		Assert.assertNotNull("The Contact Map is not Empty", sessionContext3.getContactMap());
		Assert.assertNotNull("The Contact Map is not Empty", sessionContext3.getAccountMap());
		VodafoneLogger.log("DEBUG", "Number of Contacts : " + sessionContext3.getContactMap().size());
		VodafoneLogger.log("DEBUG", "Number of Accounts : " + sessionContext3.getAccountMap().size());
	}
}
