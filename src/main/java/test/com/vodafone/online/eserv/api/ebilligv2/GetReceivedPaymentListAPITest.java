/*
 * Tests for GetReceivedPaymentListAPI.getReceivedPayments; each test builds the same
 * GRPLRequestData from the class constants and judges the outcome by the return value or the
 * exception type. setUp sets two system properties to fixed file paths before each test, and
 * tearDown does nothing. All three tests send identical input, so which of them pass depends only
 * on what the API returns or throws for that input. main runs the class through JUnitCore without
 * an IDE runner.
 */
package test.com.vodafone.online.eserv.api.ebilligv2;

import com.ixvoza.online.eserv.api.ebillingv2.GetReceivedPaymentListAPI;
import com.ixvoza.online.eserv.ebillingv2.GRPLRequestData;
import com.ixvoza.online.eserv.ebillingv2.ReceivedPayments;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class GetReceivedPaymentListAPITest {

    /**
     * The Date constructor takes the year minus 1900 and a zero-based month, hence the
     * subtractions; for example, 1 - 1 gives month index 0, January. The value is in the JVM
     * default time zone.
     */
    public static final Date ENDDATE = new Date(2016 - 1900, 1 - 1, 1);
    public static final Date DUEDATE = new Date(2016 - 1900, 1 - 1, 18);
    public static final String BPID = "1-ADRIDQN";
    public static final String ACCOUNTID = "3000000091";



    /**
     * run returns a Result that is not used, and no listener is added, so this prints no summary
     * of its own.
     */
    public static void main(String[] args) {
        JUnitCore core = new JUnitCore();
        core.run(new Class[] { GetReceivedPaymentListAPITest.class });
    }

    public GetReceivedPaymentListAPITest() {
        super();
    }

    /**
     * The paths are absolute Windows paths, so the files are found only on a machine that has them
     * at exactly those locations.
     */
    @Before
    public final void setUp() throws Exception {
        //Set up for all services file name
              System.setProperty("jtc.services.file",
                                 "C:\\Users\\devuser\\AppData\\Roaming\\JDeveloper\\system11.1.1.5.37.60.13\\DefaultDomain\\AllServices.xml");

              //Set up for all.properties file
              System.setProperty("jtc.properties.file",
                                 "C:\\Users\\devuser\\AppData\\Roaming\\JDeveloper\\system11.1.1.5.37.60.13\\DefaultDomain\\all.properties");
    }

    @After
    public void tearDown() throws Exception {
    }

    @Test
    public final void testReceivedPayment() {

        VodafoneLogger.log("INFO", "testReceivedPayment :");

        List<ReceivedPayments> rcpaymentlist = null;
        GRPLRequestData gRPLRequestData = new GRPLRequestData();
        // Any exception type other than the two caught below propagates and fails the test as an
        // error.
        try {

                gRPLRequestData.setAccountID(ACCOUNTID);
                gRPLRequestData.setBillingProfileID(BPID);
                gRPLRequestData.setBillEndDate(ENDDATE);
                gRPLRequestData.setBillDueDate(DUEDATE);

                rcpaymentlist = GetReceivedPaymentListAPI.getReceivedPayments(gRPLRequestData);
                // Passes on any non-null list, including an empty one.
                Assert.assertNotNull("Response is not NULL in testReceivedPayment",rcpaymentlist);

        } catch (WrapSystemException e) {
            // assertNull on a caught exception always fails, because e is never null inside a
            // catch; this turns a WrapSystemException into a failure carrying the message.
            Assert.assertNull("WrapSystemException testReceivedPayment",e);
        } catch (WrapBusinessException e) {
            Assert.assertNull("WrapBusinessException testReceivedPayment",e);
        }

    }

        @Test
        public final void testReceivedPaymentBusinessError() {

            VodafoneLogger.log("INFO", "testReceivedPaymentBusinessError :");

            List<ReceivedPayments> rcpaymentlist = null;
            GRPLRequestData gRPLRequestData = new GRPLRequestData();
            try {

                    gRPLRequestData.setAccountID(ACCOUNTID);
                    gRPLRequestData.setBillingProfileID(BPID);
                    gRPLRequestData.setBillEndDate(ENDDATE);
                    gRPLRequestData.setBillDueDate(DUEDATE);

                    rcpaymentlist = GetReceivedPaymentListAPI.getReceivedPayments(gRPLRequestData);
                    // Here the expected path is the WrapBusinessException catch. A null return
                    // also passes, a non-null list fails, and a WrapSystemException fails through
                    // assertNull.
                    Assert.assertNull("Response is not NULL in testReceivedPaymentBusinessError",rcpaymentlist);

            } catch (WrapSystemException e) {
                Assert.assertNull("WrapSystemException testReceivedPaymentBusinessError",e);
            } catch (WrapBusinessException e) {
                // assertNotNull on the caught exception always passes, so reaching this catch
                // counts as success.
                Assert.assertNotNull("WrapBusinessException testReceivedPaymentBusinessError",e);
            }

        }

        @Test
        public final void testReceivedPaymentSystemError() {

            VodafoneLogger.log("INFO", "testReceivedPaymentSystemError :");

            List<ReceivedPayments> rcpaymentlist = null;
            GRPLRequestData gRPLRequestData = new GRPLRequestData();
            try {

                    gRPLRequestData.setAccountID(ACCOUNTID);
                    gRPLRequestData.setBillingProfileID(BPID);
                    gRPLRequestData.setBillEndDate(ENDDATE);
                    gRPLRequestData.setBillDueDate(DUEDATE);

                    rcpaymentlist = GetReceivedPaymentListAPI.getReceivedPayments(gRPLRequestData);
                    // Mirror of the business-error test: success means reaching the
                    // WrapSystemException catch or getting null back, while a
                    // WrapBusinessException fails.
                    Assert.assertNull("Response is not NULL in testReceivedPaymentSystemError",rcpaymentlist);

            } catch (WrapSystemException e) {
                Assert.assertNotNull("WrapSystemException in testReceivedPaymentSystemError",e);
            } catch (WrapBusinessException e) {
                Assert.assertNull("WrapBusinessException in testReceivedPaymentSystemError",e);
            }

        }
}
