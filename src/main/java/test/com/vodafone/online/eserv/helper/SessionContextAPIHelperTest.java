/*
 * Unit tests for the session context helpers: building a session, the 2LA and 2LA DPA checks, DPA
 * credential validation, the login cookie match flag and the C3 checks by security level. JUnit
 * makes a fresh instance for each test, so every mock field is new per test. setUp wires the
 * mocked IOnlineUtilities to hand out the mocked session, request, response and session context,
 * and stubs the static transaction ID generator to return KEY for the cluster map read from
 * config. Every test except testBuildSession stubs the session attribute "UNIQUE_ID" to KEY before
 * calling the helper. Most then fetch a context through getsessionContext, attach mocked
 * Authentication objects or flags to it, and assert on the helper's result.
 */
package test.com.vodafone.online.eserv.helper;

import com.ixvoza.online.eserv.constants.SecurityLevelTypeEnum;
import com.ixvoza.online.eserv.framework.utility.common.CornFlakeTxnIDGenerator;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.helper.SessionInitializationhelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Authentication;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;

import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;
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

import test.com.vodafone.online.eserv.UnitTestFixture;

/**
 * This class is used to be test the SessionContextAPIHelper class.
 * Various test case are covered.
 * 
 *
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest( {
        // Both classes are prepared so PowerMock's runner loads them through its own classloader,
        // which lets setUp replace their static methods with mockStatic.
        CornFlakeTxnIDGenerator.class, Authentication.class
            })

@PowerMockIgnore( {"javax.management.*" })
public class SessionContextAPIHelperTest
{
    // Returned by onlineUtilities.getApplicationHTTPSession; tests stub its "UNIQUE_ID" attribute
    // before calling the helper.
    private transient HttpSession httpSession = PowerMockito.mock(HttpSession.class);

    private transient HttpServletRequest httpRequest = PowerMockito.mock(HttpServletRequest.class);

    private transient HttpServletResponse httpResponse = PowerMockito.mock(HttpServletResponse.class);

    // Passed to every helper call; the stubs in setUp decide which session, request, response,
    // context, user name and cookie state the helper sees.
    private transient IOnlineUtilities onlineUtilities = PowerMockito.mock(IOnlineUtilities.class);

    // Starts as the mock returned for the session context expression; most tests overwrite this
    // field with the context returned by the helper.
    private transient SessionContext sessionContext = PowerMockito.mock(SessionContext.class);

    // Second level authentication mock; tests flip its isAuthPassed answer.
    private transient Authentication authentication = PowerMockito.mock(Authentication.class);

    // Separate mock, so the DPA object can answer isAuthPassed differently from the second level
    // object in the same test.
    private transient Authentication authDPA = PowerMockito.mock(Authentication.class);

    // Used only by the subscription level C3 tests, attached to the active subscription rather
    // than to the context itself.
    private transient Authentication authROTAC = PowerMockito.mock(Authentication.class);
    
    // Passed as the first argument of validateDPA to pick the PIN credential, checked against
    // "1234" and "5678".
    private static final String PIN = "PIN"; 
    
    // Passed as the first argument of validateDPA to pick the memorable word credential, checked
    // against "MEMVU" and "abc".
    private static final String MEMORABLEWORD = "memorableWord";
    
    // Cookie name whose existence setUp stubs to FALSE; several tests re-stub it to TRUE.
    private static final String VFSESSION = "VFSESSION";
    
    private static final String VODAFONEUSER = "vodafoneuser";
    
    // Returned both as the generated transaction ID and as the "UNIQUE_ID" session attribute, so
    // the two sources yield the same string.
    private static final String KEY = "B2C1FRE7BNK0"; 
   
    /**
     * Initiates the object of the class to be tested for the unit test.
     * 
     *
     * @throws Exception the exception
     */
    @Before
    public final void setUp() throws Exception
    {
        // The shared fixture runs before any stubbing, so the stubs below are applied on top of
        // whatever it prepares.
        UnitTestFixture unitTest = new UnitTestFixture();
        unitTest.setUp();
       
        // A single cookie with a null value; getCookies returns it as a one element array rather
        // than null.
        Cookie cookie = new Cookie("x-vodafone-solo",null);
       
        Cookie[] cookieArray =
        {
            cookie
        };
       
        PowerMockito.when(httpRequest.getCookies()).thenReturn(cookieArray);
        PowerMockito.when(onlineUtilities.getApplicationHTTPSession()).thenReturn(httpSession);
        PowerMockito.when(onlineUtilities.getApplicationHTTPRequest()).thenReturn(httpRequest);
        PowerMockito.when(onlineUtilities.getApplicationHTTPResponse()).thenReturn(httpResponse);
        // The stub matches only the exact SESSIONCONTEXT expression string; any other expression
        // gets Mockito's default null.
        PowerMockito.when(onlineUtilities.resolveExpression(AuthNStatus.SESSIONCONTEXT.getValue())).thenReturn(
            this.sessionContext);
        Mockito.when(this.onlineUtilities.isAuthenticated()).thenReturn(Boolean.TRUE);
        // Default for every test; a later Mockito.when on the same call in a test replaces this
        // answer for that test only.
        Mockito.when(this.onlineUtilities.isCookieExists(VFSESSION)).thenReturn(Boolean.FALSE);
        Mockito.when(this.onlineUtilities.getUserName()).thenReturn(VODAFONEUSER);
        // mockStatic must run before the given call below; otherwise the real
        // generateTransactionID would execute inside given instead of being recorded as a stub.
        PowerMockito.mockStatic(CornFlakeTxnIDGenerator.class);
        PowerMockito.mockStatic(Authentication.class);
        // ResourceLoaderUtility is neither prepared nor mocked here, so this map comes from the
        // real config loading.
        final Map clusterConfigMap = getClusterMap();

        // Mockito matches the argument by equals, so only a call with a map equal to this one
        // returns KEY; other arguments get the static mock's default null. If getClusterMap
        // returned null, the stub is keyed on a null argument.
        BDDMockito.given(CornFlakeTxnIDGenerator.generateTransactionID(clusterConfigMap)).willReturn(KEY);
    }
   
 
    // Builds the cluster configuration map by loading the same config name twice: once as a plain
    // map and once in list form. Entries from its "clusterID_mapping" list are copied to top level
    // keys, and "servername" may be overridden from the plain map. Returns null if either load
    // throws VFXmlException or ResourceLoadException.
    private Map getClusterMap() {

                Map clusterMap = null;
                Map configFileMap = null;
                try {
                                // The plain form is read only for the "read_real_server_name" and
                                // "test_server_name" settings.
                                configFileMap = ResourceLoaderUtility
                                                                .getConfigFile("DF_NEWCO_VFSESSION_COOKIE_CONF");
                                // The list form is the map that is returned; a null result here
                                // would throw NullPointerException on the get below, and that
                                // exception is not caught.
                                clusterMap = ResourceLoaderUtility
                                                                .loadConfigFileListType("DF_NEWCO_VFSESSION_COOKIE_CONF");
                                String readServername = null;
                                String key = null;
                                String value = null;
                                List<Map<String, String>> orderMap = null;
                                // Raw cast: each element is treated as a map holding "key" and
                                // "value" entries.
                                orderMap = (List) clusterMap.get("clusterID_mapping");
                                VodafoneLogger.log("DEBUG", "Before Populating Map");
                                if (orderMap != null && !orderMap.isEmpty()) {

                                                // Example: an element {key=a, value=1} puts "a" ->
                                                // "1" into clusterMap. A missing "key" or "value"
                                                // makes toString throw NullPointerException.
                                                for (Map<String, String> map : orderMap) {
                                                                key = map.get("key").toString();
                                                                value = map.get("value").toString();
                                                                // Writes into the same map the list was read from,
                                                                // so the copied pairs sit beside "clusterID_mapping"
                                                                // and overwrite any existing top level entry with
                                                                // the same key.
                                                                clusterMap.put(key, value);
                                                }
                                                VodafoneLogger.log("DEBUG", "Populated Map.");
                                }

                                // A null or empty plain map skips the servername override
                                // entirely.
                                if (null != configFileMap && !configFileMap.isEmpty()) {

                                                // Without this setting readServername stays null,
                                                // and the check below never applies the test server
                                                // name.
                                                if (configFileMap.containsKey("read_real_server_name")) {
                                                                VodafoneLogger.log("DEBUG", "readServername before ......"+ readServername);
                                                                readServername = configFileMap
                                                                                                .get("read_real_server_name").toString();
                                                                VodafoneLogger.log("DEBUG","readServername after......" + readServername);
                                                } 

                                                // The comparison ignores case: "false" or "FALSE"
                                                // triggers the override, while "true" or any other
                                                // text keeps the map's own "servername".
                                                if (null != readServername && readServername.equalsIgnoreCase("false")) {
                                                                VodafoneLogger.log("DEBUG","Inside if check for readServername ......");
                                                                if (configFileMap.containsKey("test_server_name")) {
                                                                                // Adds or overwrites "servername" with the test
                                                                                // server name, but only when that key exists in the
                                                                                // plain config.
                                                                                clusterMap.put("servername", configFileMap.get(
                                                                                                                "test_server_name").toString());
                                                                                VodafoneLogger.log("DEBUG","readServername ......" + configFileMap.get("test_server_name").toString());
                                                                }
                                                }

                                }

                                return clusterMap;

                } catch (VFXmlException e) {

                                // A null here becomes the argument the transaction ID stub in
                                // setUp is keyed on.
                                return null;

                } catch (ResourceLoadException e) {

                                return null;
                }
}
   
   
    /**
     * Tests the method buildSession:
     * Test case to be tested: ensures that using the user name from session context build the 
     * session context.
     * 
     */
    @Test
    public final void testBuildSession()
    {
        // Checks the setUp stub for getUserName, not the helper itself.
        Assert.assertEquals("Username is VodafoneUser", VODAFONEUSER, this.onlineUtilities.getUserName());
        // Calls the real static builder with the mocked utilities and replaces the mock field with
        // its result.
        this.sessionContext = SessionInitializationhelper.buildSession(this.onlineUtilities);
        Assert.assertNotNull("The SessionContext Object is not Null", this.sessionContext);
        // Both maps are asserted non-null first, so the size calls in the log lines below cannot
        // throw NullPointerException.
        Assert.assertNotNull("The Contact Map is not Empty", this.sessionContext.getContactMap());
        Assert.assertNotNull("The account Map is not Empty.", this.sessionContext.getAccountMap());
        VodafoneLogger.log("DEBUG", "Number of Contacts : " + this.sessionContext.getContactMap().size());
        VodafoneLogger.log("DEBUG", "Number of Accounts : " + this.sessionContext.getAccountMap().size());
    }

    /**
     * Tests the method is2LAPassed:
     * Test case to be tested : ensures that that 2LA is passed.
     * 
     */
    @Test
    public final void test2LAPassedSuccess()
    {
        VodafoneLogger.log("DEBUG", "2LA Passed method start");
        // Every test but testBuildSession stubs this attribute, so the helper can read a unique ID
        // equal to KEY.
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        // PowerMockito.when behaves like Mockito.when for this instance method; the helper's
        // answer should follow isAuthPassed on the attached object.
        PowerMockito.when(this.authentication.isAuthPassed()).thenReturn(true);
        this.sessionContext = SessionContextAPIHelper.getsessionContext(this.onlineUtilities);
        // Attached after the context is fetched, so the helper sees this mock when it runs on the
        // next line.
        this.sessionContext.setSecondLevelAuthObj(this.authentication);
        final boolean result = SessionContextAPIHelper.is2LAPassed(this.onlineUtilities);
        VodafoneLogger.log("DEBUG", "2LA Result: " + result);
        Assert.assertTrue("2LA is Passed", result);
        VodafoneLogger.log("DEBUG", "2LA Passed method end");
    }

    /**
     * Tests the method is2LAPassed:
     * Test case to be tested : ensures that that 2LA is not passed.
     * 
     */
    @Test
    public final void test2LAPassedFailed()
    {
        VodafoneLogger.log("DEBUG", "2LA Faild method start");
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        // Same setup as the passing case, with only the isAuthPassed answer flipped to false.
        Mockito.when(this.authentication.isAuthPassed()).thenReturn(false);
        this.sessionContext = SessionContextAPIHelper.getsessionContext(this.onlineUtilities);
        this.sessionContext.setSecondLevelAuthObj(this.authentication);

        final boolean result = SessionContextAPIHelper.is2LAPassed(this.onlineUtilities);
        VodafoneLogger.log("DEBUG", "2LA Result = " + result);
        Assert.assertFalse("2LA is failed", result);
        VodafoneLogger.log("DEBUG", "2LA Failed method end");

    }

    /**
     * Tests the method is2LADPAPassed:
     * Test case to be tested: ensures that that 2LA is passed.
     * 
     */
    @Test
    public final void test2LADPAPassed()
    {
        VodafoneLogger.log("DEBUG", "2LA DPA passed method start");
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        this.sessionContext = SessionContextAPIHelper.getsessionContext(this.onlineUtilities);
        // Both objects pass; the helper is expected to return true.
        PowerMockito.when(this.authDPA.isAuthPassed()).thenReturn(true);
        PowerMockito.when(this.authentication.isAuthPassed()).thenReturn(true);
        // Both the second level and the DPA objects are set before the call, since is2LADPAPassed
        // is tested with both present.
        this.sessionContext.setSecondLevelAuthObj(this.authentication);
        this.sessionContext.setSecondLevelDPAObj(this.authDPA);
        final boolean result = SessionContextAPIHelper.is2LADPAPassed(this.onlineUtilities);
        VodafoneLogger.log("DEBUG", "2LA DPA Result= " + result);
        Assert.assertTrue("2LA DPA is Success.", result);
        VodafoneLogger.log("DEBUG", "2LA DPA passed method end");
    }

    /**
     * Tests the method is2LADPAPassed:
     * Test case is to be tested :- ensures that 2LA is passed and 2LA DPA is not passed.
     * 
     */
    @Test
    public final void test2LAPassedDPAFailed()
    {
        VodafoneLogger.log("DEBUG", "2LA passed and DPA failed method start");
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        this.sessionContext = SessionContextAPIHelper.getsessionContext(this.onlineUtilities);
        // The DPA object fails while the second level object passes.
        PowerMockito.when(this.authDPA.isAuthPassed()).thenReturn(false);
        PowerMockito.when(this.authentication.isAuthPassed()).thenReturn(true);
        this.sessionContext.setSecondLevelAuthObj(this.authentication);
        this.sessionContext.setSecondLevelDPAObj(this.authDPA);
        final boolean result = SessionContextAPIHelper.is2LADPAPassed(this.onlineUtilities);
        VodafoneLogger.log("DEBUG", "2LA DPA Result. " + result);
        // Expects true in this case, where only the second level object passes.
        Assert.assertTrue("2LA DPA is Success:", result);
        VodafoneLogger.log("DEBUG", "2LA passed and DPA failed method end");
    }

    /**
     * Tests the method is2LADPAPassed:
     * Test case to be tested: ensures that 2LA is not passed while 2LA DPA is passed.
     * 
     */
    @Test
    public final void test2LAFailedDPAPassed()
    {
        VodafoneLogger.log("DEBUG", "2LA failed and DPA passed method start");
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        this.sessionContext = SessionContextAPIHelper.getsessionContext(this.onlineUtilities);
        // The reverse of the previous test: the DPA object passes and the second level object
        // fails.
        PowerMockito.when(this.authDPA.isAuthPassed()).thenReturn(true);
        PowerMockito.when(this.authentication.isAuthPassed()).thenReturn(false);
        this.sessionContext.setSecondLevelAuthObj(this.authentication);
        this.sessionContext.setSecondLevelDPAObj(this.authDPA);
        final boolean result = SessionContextAPIHelper.is2LADPAPassed(this.onlineUtilities);
        VodafoneLogger.log("DEBUG", "2LA DPA Result: " + result);
        // Expects true when only the DPA object passes.
        Assert.assertTrue("2LA DPA is Success =", result);
        VodafoneLogger.log("DEBUG", "2LA failed and DPA passed method end");
    }

    /**
     * Tests the method is2LADPAPassed:
     * Test case to be tested: ensures that 2LA DPA is not passed.
     * 
     */
    @Test
    public final void test2LADPAFailed()
    {
        VodafoneLogger.log("DEBUG", "2LA DPA Failed method start");
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        this.sessionContext = SessionContextAPIHelper.getsessionContext(this.onlineUtilities);
        // Both objects fail, the only combination here expected to give false.
        PowerMockito.when(this.authDPA.isAuthPassed()).thenReturn(false);
        PowerMockito.when(this.authentication.isAuthPassed()).thenReturn(false);
        this.sessionContext.setSecondLevelAuthObj(this.authentication);
        this.sessionContext.setSecondLevelDPAObj(this.authDPA);
        final boolean result = SessionContextAPIHelper.is2LADPAPassed(this.onlineUtilities);
        VodafoneLogger.log("DEBUG", "2LA DPA Result = " + result);
        Assert.assertFalse("2LA DPA is failed", result);
        VodafoneLogger.log("DEBUG", "2LA DPA Failed method end");

    }

    /**
     * Tests the method validateDPA:
     * Test case to be tested: ensures that the DPA PIN is passed.
     * 
     */
    @Test
    public final void testValidateDPAPINSucess()
    {
        VodafoneLogger.log("DEBUG", "Validate DPA PIN Passed method start");
        // Re-stubs the setUp default, so the VFSESSION cookie counts as present for this passing
        // case.
        Mockito.when(this.onlineUtilities.isCookieExists(VFSESSION)).thenReturn(Boolean.TRUE);
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        // Validates the PIN credential with the value "1234" and expects a match.
        final boolean result = SessionContextAPIHelper.validateDPA(PIN, "1234", this.onlineUtilities);
        VodafoneLogger.log("DEBUG", "Validate DPA PIN Result= " + result);
        Assert.assertTrue("validate DPA PIN passed", result);
        VodafoneLogger.log("DEBUG", "Validate DPA PIN Passed method end");
    }

    /**
     * Test method validateDPA: 
     * Test case to be tested: ensures that the DPA PIN is not matching.
     * 
     */
    @Test
    public final void testValidateDPAPINFailed()
    {
        VodafoneLogger.log("DEBUG", "Validate DPA PIN Failed method start");
        // The failure case keeps setUp's default of no VFSESSION cookie and uses the value "5678".
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        final boolean result = SessionContextAPIHelper.validateDPA(PIN, "5678", this.onlineUtilities);
        VodafoneLogger.log("DEBUG", "Validate DPA PIN Result = " + result);
        Assert.assertFalse("validate DPA PIN failed", result);
        VodafoneLogger.log("DEBUG", "Validate DPA PIN Failed method end");
    }

    /**
     * Test method validateDPA:
     * Test case to be tested: ensures that the DPA Memorable Word is passed
     * 
     */
    @Test
    public final void testValidateDPAMemorableWord()
    {
        VodafoneLogger.log("DEBUG", "Validate DPA memorable word Passed method start");
        // As in the PIN success case, the cookie is stubbed as present before validating.
        Mockito.when(this.onlineUtilities.isCookieExists(VFSESSION)).thenReturn(Boolean.TRUE);
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        // Validates the memorable word credential with "MEMVU" and expects a match.
        final boolean result = SessionContextAPIHelper.validateDPA(MEMORABLEWORD, "MEMVU", this.onlineUtilities);
        VodafoneLogger.log("DEBUG", "DPA memorable word Result= " + result);
        Assert.assertTrue("validate DPA memorable word passed", result);
        VodafoneLogger.log("DEBUG", "Validate DPA memorable word Passed method end");
    }

    /**
     * Tests the method validateDPA:
     * Test case to be tested: ensures that the DPA Memorable Word is not matching.
     * 
     */
    @Test
    public final void testValidateDPAMemWordFailed()
    {
        VodafoneLogger.log("DEBUG", "Validate DPA memorable word failed method start");
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        // A non-matching memorable word "abc", with the cookie left absent as in setUp.
        final boolean result = SessionContextAPIHelper.validateDPA(MEMORABLEWORD, "abc", this.onlineUtilities);
        VodafoneLogger.log("DEBUG", "DPA Memorable Word Result. " + result);
        Assert.assertFalse("validate memorable word failed", result);
        VodafoneLogger.log("DEBUG", "Validate DPA memorable word Failed method end");
    }

    /**
     * Test method loginCookieMatched:
     * Test case to be tested: ensures that the login cookie is matching.
     * 
     */
    @Test
    public final void testloginCookieMatched()
    {
        VodafoneLogger.log("DEBUG", "Cookie Passed method start");
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        this.sessionContext = SessionContextAPIHelper.getsessionContext(this.onlineUtilities);
        // The flag is a Boolean, so the helper can return TRUE, FALSE or null; this case sets
        // TRUE.
        this.sessionContext.setLoginCookieMatched(Boolean.TRUE);
        final Boolean result = SessionContextAPIHelper.loginCookieMatched(this.onlineUtilities);
        // Unboxed explicitly; a null result would throw NullPointerException here instead of
        // failing the assertion.
        Assert.assertTrue("Cookie matched", result.booleanValue());
        VodafoneLogger.log("DEBUG", "Cookie Passed method end");
    }

    /**
     * Test method loginCookieMatched:
     * Test case to be tested: ensures that the login cookie is not matching.
     * 
     */
    @Test
    public final void testloginCookieMatchedFailed()
    {
        VodafoneLogger.log("DEBUG", "Cookie does not matche method start");
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        this.sessionContext = SessionContextAPIHelper.getsessionContext(this.onlineUtilities);
        this.sessionContext.setLoginCookieMatched(Boolean.FALSE);
        final Boolean result = SessionContextAPIHelper.loginCookieMatched(this.onlineUtilities);
        // assertFalse auto-unboxes the Boolean, so a null result would throw NullPointerException
        // rather than fail cleanly.
        Assert.assertFalse("Cookie does not match", result);
        VodafoneLogger.log("DEBUG", "Cookie does not matche method end");
    }

    /**
     * Test method loginCookieMatched:
     * Test case is to be tested: cookie is null.
     * 
     */
    @Test
    public final void testloginCookieIsNull()
    {
        VodafoneLogger.log("DEBUG", "Cookie is null method start");
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        this.sessionContext = SessionContextAPIHelper.getsessionContext(this.onlineUtilities);
        // A null flag is expected to come back unchanged as null, not converted to FALSE.
        this.sessionContext.setLoginCookieMatched(null);
        final Boolean result = SessionContextAPIHelper.loginCookieMatched(this.onlineUtilities);
        Assert.assertNull("Cookie is NULL", result);
        VodafoneLogger.log("DEBUG", "Cookie is null method end");
    }

    /**
     * Test method isC3Passed:
     * Test case to be tested: Ensures that the C3 credential is of the type subscription.
     * 
     */
    @Test
    public final void testC3passedROTACTypeSubscription()
    {
        VodafoneLogger.log("DEBUG", "C3 type subscription method start");
        // The subscription level cases stub the VFSESSION cookie as present; the session level
        // cases keep the default.
        Mockito.when(this.onlineUtilities.isCookieExists(VFSESSION)).thenReturn(Boolean.TRUE);
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        Mockito.when(this.authROTAC.isAuthPassed()).thenReturn(true);
        this.sessionContext = SessionContextAPIHelper.getsessionContext(this.onlineUtilities);
        // The context must already have an active subscription, or this chained call throws
        // NullPointerException.
        this.sessionContext.getActiveSubscription().setSecondLevelROTAC(this.authROTAC);
        // SUBSCRIPTION level; only the ROTAC object on the active subscription is set in this
        // test.
        final Boolean result = SessionContextAPIHelper.isC3Passed(SecurityLevelTypeEnum.SUBSCRIPTION, this.onlineUtilities);
        VodafoneLogger.log("DEBUG", "C3 type subscription Result = " + result);
        Assert.assertTrue("Type is subscription.", result.booleanValue());
        VodafoneLogger.log("DEBUG", "C3 type Subscription method end");
    }


    /**
     * Test method isC3Passed:
     * Test case to be tested: Ensures that the C3 credential is of the type session.
     * 
     */
    @Test
    public final void testC3passedDPATypeSession()
    {
        VodafoneLogger.log("DEBUG", "C3 type Session method start");
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        Mockito.when(this.authDPA.isAuthPassed()).thenReturn(true);
        this.sessionContext = SessionContextAPIHelper.getsessionContext(this.onlineUtilities);
        // Only the DPA object is set for the SESSION level check, with isAuthPassed stubbed true.
        this.sessionContext.setSecondLevelDPAObj(this.authDPA);
        final Boolean result = SessionContextAPIHelper.isC3Passed(SecurityLevelTypeEnum.SESSION, this.onlineUtilities);
        VodafoneLogger.log("DEBUG", "Result= " + result);
        Assert.assertTrue("Type is Session.", result.booleanValue());
        VodafoneLogger.log("DEBUG", "C3 type Session method end");
    }

  /**
    * Test method isC3Passed:
    * Test case to be tested: Ensuring that the C3 credential of type subscription
    * is not matching.
    * 
    */
    @Test
    public final void testC3passedROTACTypeSubscriptionFailed()
    {
        VodafoneLogger.log("DEBUG", "C3 type subscription failed method start");
        Mockito.when(this.onlineUtilities.isCookieExists(VFSESSION)).thenReturn(Boolean.TRUE);
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        // Same setup as the passing subscription case, with the ROTAC object failing.
        Mockito.when(this.authROTAC.isAuthPassed()).thenReturn(false);
        this.sessionContext = SessionContextAPIHelper.getsessionContext(this.onlineUtilities);
        this.sessionContext.getActiveSubscription().setSecondLevelROTAC(this.authROTAC);
        final Boolean result = SessionContextAPIHelper.isC3Passed(SecurityLevelTypeEnum.SUBSCRIPTION, this.onlineUtilities);
        VodafoneLogger.log("DEBUG", "C3 type subscription Result= " + result);
        // assertFalse auto-unboxes the result; a null result would throw NullPointerException.
        Assert.assertFalse("Type is subscription", result);
        VodafoneLogger.log("DEBUG", "C3 type Subscription fialed method end");
    }

    /**
     * Test Method isC3Passed:
     * Test case is to be tested: Ensures that the C3 credential of type session, is
     * not matching.
     * 
     */
    @Test
    public final void testC3passedDPATypeSessionFailed()
    {
        VodafoneLogger.log("DEBUG", "C3 type Session failed method start");
        Mockito.when(this.httpSession.getAttribute("UNIQUE_ID")).thenReturn(KEY);
        // Same setup as the passing session case, with the DPA object failing.
        Mockito.when(this.authDPA.isAuthPassed()).thenReturn(false);
        this.sessionContext = SessionContextAPIHelper.getsessionContext(this.onlineUtilities);
        this.sessionContext.setSecondLevelDPAObj(this.authDPA);
        final Boolean result = SessionContextAPIHelper.isC3Passed(SecurityLevelTypeEnum.SESSION, this.onlineUtilities);
        VodafoneLogger.log("DEBUG", "Result = " + result);
        // A null result would throw NullPointerException on unboxing rather than fail the
        // assertion.
        Assert.assertFalse("Type is Session", result);
        VodafoneLogger.log("DEBUG", "C3 type Session failed method end");
    }
}
