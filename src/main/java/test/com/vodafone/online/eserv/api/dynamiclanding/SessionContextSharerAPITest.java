/*
 * Unit tests for the sharer checks of SessionContextSharerAPI, run against a session context that
 * SessionInitializationhelper builds from a mocked utilities object. Before each test, setUp
 * points two system properties at files supplied by the helper. It then stubs the mock to return a
 * mocked session, request, response and session context, plus an authenticated user with no
 * session cookie, and builds sessionContext1. Each test walks the active account's subscription
 * associations, picks the one whose serial number matches a fixed value, and asserts the API's
 * verdict for that subscription.
 */
package test.com.vodafone.online.eserv.api.dynamiclanding;

import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.SessionInitializationhelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSharerAPI;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;

import test.com.vodafone.online.eserv.util.GeneralServicesJunitHelper;

@SuppressWarnings("restriction")
public class SessionContextSharerAPITest {

    /**
     * The mocks are static and final, so every test shares one instance of each; setUp stubs them
     * again before each test, and stubbing the same call again replaces the earlier answer.
     */
    private static final HttpSession HTTP_SESSION = PowerMockito.mock(HttpSession.class);
    private static final String VFSESSION = "VFSESSION";
    private static final String VODAFONEUSER = "vodafoneuser";
    private static final HttpServletRequest HTTP_REQUEST = PowerMockito.mock(HttpServletRequest.class);
    private static final HttpServletResponse HTTP_RESPONSE = PowerMockito.mock(HttpServletResponse.class);
    private static final IOnlineUtilities ONLINE_UTILITIES = PowerMockito.mock(IOnlineUtilities.class);
    private static final SessionContext SESSION_CONTEXT = PowerMockito.mock(SessionContext.class);
    /**
     * Rebuilt in setUp before every test and read by all tests; it stays null until the first
     * setUp runs.
     */
    private static SessionContext sessionContext1 = null;

    public SessionContextSharerAPITest() {
        super();
    }

    @Before
    public final void setUp() throws Exception {
        // Set up for all services file
        GeneralServicesJunitHelper.getInstance();
        // Both properties are process-wide, so any later code in the same JVM sees these file
        // locations; they are set before the session is built further down.
        System.setProperty("jtc.services.file", GeneralServicesJunitHelper.getAllServicesFileLocation());

        // Set up for all.properties file
        GeneralServicesJunitHelper.getInstance();
        System.setProperty("jtc.properties.file", GeneralServicesJunitHelper.getPropsFileLocation());

        // buildSession receives ONLINE_UTILITIES, so these stubs decide what it sees: the mocked
        // session, request and response, and SESSION_CONTEXT whenever the session-context
        // expression is resolved.
        PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPSession()).thenReturn(HTTP_SESSION);
        PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPRequest()).thenReturn(HTTP_REQUEST);
        PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPResponse()).thenReturn(HTTP_RESPONSE);
        PowerMockito.when(ONLINE_UTILITIES.resolveExpression(AuthNStatus.SESSIONCONTEXT.getValue()))
                    .thenReturn(SESSION_CONTEXT);

        // The user is reported as authenticated, with no VFSESSION cookie, under the constant user
        // name.
        Mockito.when(ONLINE_UTILITIES.isAuthenticated()).thenReturn(Boolean.TRUE);
        Mockito.when(ONLINE_UTILITIES.isCookieExists(VFSESSION)).thenReturn(Boolean.FALSE);
        Mockito.when(ONLINE_UTILITIES.getUserName()).thenReturn(VODAFONEUSER);

        // Confirms the stub is in place before the session is built, so a failure here points at
        // stubbing rather than at buildSession.
        Assert.assertEquals("Username is VodafoneUser", VODAFONEUSER, ONLINE_UTILITIES.getUserName());

        // Build Session Context from API Call
        sessionContext1 = SessionInitializationhelper.buildSession(ONLINE_UTILITIES);
        // These checks run before every test, so a null context, contact map or account map fails
        // every test in setUp; they test for null only, so an empty map passes.
        Assert.assertNotNull("The SessionContext Object is not Null.", sessionContext1);
        Assert.assertNotNull("The Contact Map is not Empty..", sessionContext1.getContactMap());
        Assert.assertNotNull("The Contact Map is not Empty.", sessionContext1.getAccountMap());
        VodafoneLogger.log("DEBUG", "Number of Contacts: " + SESSION_CONTEXT.getContactMap().size());
        VodafoneLogger.log("DEBUG", "Number of Accounts :: " + SESSION_CONTEXT.getAccountMap().size());
    }

    @Test
    public final void testSharerLeader() {
        // Stays false unless a matching subscription is found and the API returns true, so a null
        // association list or no matching serial number fails the assertion; if several
        // associations match, the last result wins.
        Boolean isLeader = false;
        if (null != sessionContext1.getActiveAccount().getSAssociation()) {
            for (SubscriptionAssociation sAss : sessionContext1.getActiveAccount().getSAssociation()) {
                if (sAss.getSubscription().getSerialNumber().equalsIgnoreCase("07401000102")) {
                    VodafoneLogger.log("DEBUG",
                                       "Input Serial Number :: " + sAss.getSubscription().getSerialNumber());
                    isLeader = SessionContextSharerAPI.isSharerLeader(sAss.getSubscription());
                }
                // Logged once per association, matching or not, so the log shows the flag after
                // each step of the loop.
                VodafoneLogger.log("DEBUG", "isLeader:: " + isLeader);
            }
        }
        Assert.assertTrue(isLeader);
    }

    @Test
    public final void testIsSharerChild() {
        // Same pattern as testSharerLeader, with a different serial number and isSharerChild as
        // the check.
        Boolean isChild = false;
        if (null != sessionContext1.getActiveAccount().getSAssociation()) {
            for (SubscriptionAssociation sAss : sessionContext1.getActiveAccount().getSAssociation()) {
                if (sAss.getSubscription().getSerialNumber().equalsIgnoreCase("07401000101")) {
                    VodafoneLogger.log("DEBUG",
                                       "Input Serial Number is :: " + sAss.getSubscription().getSerialNumber());
                    isChild = SessionContextSharerAPI.isSharerChild(sAss.getSubscription());
                }
                VodafoneLogger.log("DEBUG", "isChild:: " + isChild);
            }
        }
        Assert.assertTrue(isChild);
    }

    @Test
    public final void testIsNonSharer() {
        // A subscription counts as a non-sharer here only when isSharerChild returns false;
        // isSharerLeader is not consulted. The flag is only ever set, never cleared, so one
        // matching association with a false result is enough to pass.
        Boolean isNonSharer = false;
        if (null != sessionContext1.getActiveAccount().getSAssociation()) {
            for (SubscriptionAssociation sAss : sessionContext1.getActiveAccount().getSAssociation()) {
                if (sAss.getSubscription().getSerialNumber().equalsIgnoreCase("07401000103")) {
                    VodafoneLogger.log("DEBUG",
                                       "Input Serial Number is :: " + sAss.getSubscription().getSerialNumber());
                    if (!SessionContextSharerAPI.isSharerChild(sAss.getSubscription())) {
                        isNonSharer = true;
                    }
                }
                VodafoneLogger.log("DEBUG", "isNonSharer:: " + isNonSharer);
            }
        }
        Assert.assertTrue(isNonSharer);
    }

    @Test
    public final void testIsNonSharer2() {
        // Same check as testIsNonSharer, applied to a second serial number.
        Boolean isNonSharer = false;
        if (null != sessionContext1.getActiveAccount().getSAssociation()) {
            for (SubscriptionAssociation sAss : sessionContext1.getActiveAccount().getSAssociation()) {
                if (sAss.getSubscription().getSerialNumber().equalsIgnoreCase("07401000104")) {
                    VodafoneLogger.log("DEBUG",
                                       "Input Serial Number is :: " + sAss.getSubscription().getSerialNumber());
                    if (!SessionContextSharerAPI.isSharerChild(sAss.getSubscription())) {
                        isNonSharer = true;
                    }
                }
                VodafoneLogger.log("DEBUG", "isNonSharer:: " + isNonSharer);
            }
        }
        Assert.assertTrue(isNonSharer);
    }

}
