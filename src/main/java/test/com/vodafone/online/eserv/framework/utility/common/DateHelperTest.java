package test.com.vodafone.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.common.DateHelper;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

public class DateHelperTest {

    private transient UnitTestFixture fixture = new UnitTestFixture();
    private static final int YEAR = 2013;

    /**
     * Method to set up the fixture.
     * @throws Exception occurs if there is a configuration exception.
     */
    @Before
    public final void setUp() throws  Exception {
        fixture.setUp();
    }

    /**
     * Method to test maskDate of DateHelper class with Calender as input.
     */
        @Test
        public final void testMaskDateInputCalender() {
        	// GregorianCalendar months are zero-based, so month 1 is February. The date is 1
        	// February 2013.
        	Calendar calendar = new GregorianCalendar(YEAR, 1, 1);
            String maskedDate = "** ***";
            // Day and month are masked and only the year stays: "** *** 2013".
            String expectedOutput = maskedDate + " " + calendar.get(Calendar.YEAR);
            String result = DateHelper.maskDate(calendar);
            Assert.assertEquals("Not Equal", expectedOutput, result);

        }

    /**
     * Method to test maskDate of DateHelper class with Calender as input with Null.
     * Null check for Date Input of Calender to return Null, if input is Null.
     */ 	
        @Test
        public final void testMaskDateWithNull() {
        	
            // The cast selects maskDate(Calendar). A bare null would be ambiguous between this
            // overload and maskDate(String).
            String result = DateHelper.maskDate((Calendar) null);
            Assert.assertNull("Not null", result);

        }

    /**
     * Method to test maskDate of DateHelper class with String as input.
     */

        @Test
        public final void testMaskDateInputString() {
            String maskedDate = "** ***";
            String expectedOutput = maskedDate + " " + "1986";
            // The String form masks in the same way: "17 jul 1986" becomes "** *** 1986".
            String result = DateHelper.maskDate("17 jul 1986");
            Assert.assertEquals("Not equal", expectedOutput, result);

        }

    }
