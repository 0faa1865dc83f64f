/*
 * Groups five helper test classes into one JUnit suite, which can run from a JUnit runner or from
 * the main method below.
 */
package test.com.vodafone.online.eserv;

import com.ixvoza.online.eserv.framework.utility.common.PinValidationHelperTest;

import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;

import test.com.vodafone.online.eserv.framework.utility.common.BigDecimalHelperTest;
import test.com.vodafone.online.eserv.framework.utility.common.CTNFormatHelperTest;
import test.com.vodafone.online.eserv.framework.utility.common.DateHelperTest;
import test.com.vodafone.online.eserv.framework.utility.common.StringUtilTest;

/**
 * The Class AllTests.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses ({BigDecimalHelperTest.class, CTNFormatHelperTest.class, DateHelperTest.class,
    PinValidationHelperTest.class, StringUtilTest.class})
public final class AllTests {
    /**
     * Instantiates a new all tests.
     */
    private AllTests() {

    }

    /**
     * The main method.
     *
     * @param args the arguments
     */
    public static void main(final String[] args) {
    // runClasses returns a Result that main ignores, so the process ends normally whatever the
    // test outcome.
    JUnitCore.runClasses(new Class[]{AllTests.class});
    }

}
