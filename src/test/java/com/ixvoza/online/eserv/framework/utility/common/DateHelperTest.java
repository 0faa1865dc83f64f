/*
 * Pins the formatting, parsing and calendar arithmetic of DateHelper and DateUtility against one
 * fixed calendar. Text in the wrong pattern must parse to null rather than to a wrong date.
 * DateUtility's month-name conversion reads the default locale, so that test sets the default and
 * restores it in a finally block.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;

/**
 * Expected texts follow the patterns that the helpers name (dd/MM/yyyy HH:mm:ss, yyyy-MM-dd,
 * dd MMM yyyy, ...) and the Gregorian leap-year rule.
 */
public class DateHelperTest {

	/** 5 March 2024, 09:07:03 (Calendar months count from 0). */
	private final Calendar date = new GregorianCalendar(2024, Calendar.MARCH, 5, 9, 7, 3);

	@Test
	public void formatsACalendar() {
		assertEquals("05/03/2024 09:07:03", DateHelper.dateString(date));
		assertEquals("2024-03-05", DateHelper.getStringDateFromCalendar(date, Locale.UK));
		assertEquals("05/03/24", DateHelper.formatDate(date, DateFormatEnum.SHORT_DATE, Locale.UK));
		assertEquals("05 Mar 2024", DateHelper.getStringDateCalendar(date, Locale.UK));
		// Even with a null locale, the month comes out as an English abbreviation and the day has
		// no leading zero.
		assertEquals("5 Mar 2024", DateHelper.getMediumDateFullYear(date.getTime(), null));
		assertEquals("2024-03-05T09:07:03", DateHelper.getTimeStamp(date.getTime(), Locale.UK));
		// Day and month are hidden behind asterisks as wide as dd and MMM, and only the year stays
		// readable.
		assertEquals("** *** 2024", DateHelper.maskDate(date));
		// This split gives the month as two digits, while DateUtility.ddMMMyyyyFormater below
		// gives its abbreviation.
		assertArrayEquals(new String[] {"05", "03", "2024"}, DateHelper.ddMMMyyyyFormate(date));
	}

	@Test
	public void parsesTextIntoACalendar() {
		Calendar parsed = DateHelper.getCalendarFromString("2024-03-05", Locale.UK);
		assertEquals(2024, parsed.get(Calendar.YEAR));
		assertEquals(Calendar.MARCH, parsed.get(Calendar.MONTH));
		assertEquals(5, parsed.get(Calendar.DAY_OF_MONTH));
		// Month-and-year text sets the day to 1, and the two-digit year maps into a four-digit
		// year.
		Calendar expiry = DateHelper.getCalendarFromStringMMYYFormat("11/23", Locale.UK);
		assertEquals(2023, expiry.get(Calendar.YEAR));
		assertEquals(Calendar.NOVEMBER, expiry.get(Calendar.MONTH));
		assertEquals(1, expiry.get(Calendar.DAY_OF_MONTH));
		assertNull(DateHelper.getCalendarFromString(null, Locale.UK));
	}

	@Test
	public void textOfAnotherPatternGivesNoCalendar() {
		// Day-first text does not fit the default year-first pattern; the three-argument form
		// takes the pattern to use.
		assertNull(DateHelper.getCalendarFromString("05/03/2024", Locale.UK));
		assertNull(DateHelper.getCalendarFromString("2024-03-05", Locale.UK, "MM/dd/yyyy HH:mm:ss"));
		assertNull(DateHelper.getCalendarFromStringMMYYFormat("Nov 23", Locale.UK));
		assertNull(DateHelper.getCalendarFromYearString("next", Locale.UK));
	}

	@Test
	public void countsDaysAndMonths() {
		// Leap rule: a year divisible by 400 has 29 days in February, a century year not divisible
		// by 400 has 28, and another multiple of four has 29.
		assertEquals(29, DateHelper.getDaysInMonth(2, 2000));
		assertEquals(28, DateHelper.getDaysInMonth(2, 1900));
		assertEquals(29, DateHelper.getDaysInMonth(2, 2024));
		assertEquals(30, DateHelper.getDaysInMonth(4, 2023));
		assertEquals(31, DateHelper.getDaysInMonth(12, 2023));
		Calendar later = new GregorianCalendar(2025, Calendar.JANUARY, 31);
		// From the fixture's March to January of the next year is 10 whole months, and the year
		// difference is 1.
		assertEquals(10, DateHelper.getMonthDifference(date, later));
		assertEquals(1, DateHelper.getYearDifference(date, later));
	}

	@Test
	public void monthOutsideOneToTwelveHasNoDays() {
		// Months here run from 1 to 12, unlike Calendar's 0-based constants, and 0 or 13 give 0
		// days instead of throwing.
		assertEquals(0, DateHelper.getDaysInMonth(13, 2024));
		assertEquals(0, DateHelper.getDaysInMonth(0, 2024));
	}

	@Test
	public void dateUtilitySplitsAndConverts() {
		assertArrayEquals(new String[] {"05", "Mar", "2024"}, DateUtility.ddMMMyyyyFormater(date));
		// Day, one-based month and year are joined without padding or separators, so 5, 3 and 2024
		// give 532024.
		assertEquals("532024", DateUtility.convertCalenderToString(date).toString());
		Locale before = Locale.getDefault();
		Locale.setDefault(Locale.UK);
		try {
			// The English month abbreviation is read in the default locale set above; text in
			// another layout gives null.
			assertEquals("05-03-2024", DateUtility.convertDDMMYYYYFormat("05-Mar-2024"));
			assertNull(DateUtility.convertDDMMYYYYFormat("2024-03-05"));
		} finally {
			Locale.setDefault(before);
		}
	}
}
