package com.ixvoza.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * DateHelper class is to have all the common date helper methods in one place so that it can be used by many Applications.
 */
public final class DateHelper {
    
    /**
     * Date Formatters.
     */
    private static Map<String, SimpleDateFormat> dateFormatters = new HashMap<String, SimpleDateFormat>();
    /**
     * Month numbers and day counts used as case labels and results in getDaysInMonth. Months here
     * are 1 to 12, not the zero-based Calendar.MONTH.
     */
    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;
    private static final int FOUR = 4;
    private static final int FIVE = 5;
    private static final int SIX = 6;
    private static final int SEVEN = 7;
    private static final int EIGHT = 8;
    private static final int NINE = 9;
    private static final int TEN = 10;
    private static final int ELEVEN = 11;
    private static final int TWELVE = 12;
    private static final int THIRTEEN = 13;
    private static final int TWENTYEIGHT = 28;
    private static final int TWENTYNINE = 29;
    private static final int THIRTY = 30;
    private static final int THIRTHIRTYONE = 31;
	
    /**
     * Date format.
     */
    private static String dateFormat1 = "dd-MM-yyyy";
    
    private DateHelper() {
       // do nothing.
    }
    


    /**
     *specified conversion from String representation to a Calendar object.
     *if a specific Locale is provided.
     * @param date  String representation date
     * @param locale  locale
     * @return calendar an object that represents the specified Calendar
     */
    @Loggable
    public static Calendar getCalendarFromString(String date, Locale locale) {
        if (date != null) {
            // On a parse failure the exception is logged and null is returned. The same applies to
            // the other string-to-calendar methods.
            Calendar calendar = new GregorianCalendar();
            SimpleDateFormat sdf = new SimpleDateFormat(
                    DateFormatEnum.DATE_FULLYEAR.getFormat(), locale);
            try {
                // Parsing expects yyyy-MM-dd. Text after a valid leading date is ignored, because
                // SimpleDateFormat.parse(String) need not consume the whole string.
                calendar.setTime(sdf.parse(date));
            } catch (ParseException pe) {
                VodafoneLogger.log("DEBUG","Exception occured...." + pe);
                return null;
            }
            return calendar;
        } else {
            return null;
        }
    }

    /**
     * Method returns the calendar that represents the specified date
     * if a specific Locale is provided.
     * @param date String representation of date
     * @param locale  Locale
     * @param formatString String representation of format
     * @return calendar an object that represents the specified Calendar
     */
    @Loggable
    public static Calendar getCalendarFromString(String date, Locale locale,
            String formatString) {
        if (date != null) {
            Calendar calendar = new GregorianCalendar();
            // A new formatter on each call; this overload does not use the shared cache in
            // getFormatter.
            SimpleDateFormat sdf = new SimpleDateFormat(formatString, locale);
            try {
                calendar.setTime(sdf.parse(date));
            } catch (ParseException pe) {
                VodafoneLogger.log("DEBUG","Exception occured........." + pe);
                return null;
            }
            return calendar;
        } else {
            return null;
        }
    }

    /**
     * Method return the string representation of a date represented
     * by the specified Calendar in the yyyy-MM-dd format.
     * if a specific Locale is provided.
     * @param  cal an object of type Calendar
     * @param locale an object of type Locale
     * @return string representation of a date represented by the specified
     *         Calendar.
     */
    public static String getStringDateFromCalendar(Calendar cal, Locale locale) {
        if (cal != null) {
            // Output is always yyyy-MM-dd in the calendar's instant, formatted in the JVM default
            // time zone.
            SimpleDateFormat sdf = new SimpleDateFormat(
                    DateFormatEnum.DATE_FULLYEAR.getFormat(), locale);
            return sdf.format(cal.getTime());
        } else {
            return null;
        }

    }

    /**
     * Method return the string representation of a date represented
     * by the specified Calendar, parsed according to the specified format.
     * if a specific Locale is provided.
     * @param  cal an object of type Calendar
     * @param format an object of type String
     * @param locale an object of type Locale
     * @return string representation of a date represented by the specified
     *         Calendar.
     */
    public static String getStringDateFromCalendar(Calendar cal, String format,
            Locale locale) {
        if (cal != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
            return sdf.format(cal.getTime());
        } else {
            return null;
        }
    }

    /**
     * Method returns a String representing the calendar date.
     * @param dateTime object of type Calendar
     * @return String representing the calendar date.
     */
    public static String dateString(Calendar dateTime) {
        // Builds dd/MM/yyyy HH:mm:ss by hand with a 24-hour clock and zero padding.
        if (null == dateTime) {
            return null;
        }
        Integer dayOfMonth = dateTime.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so one is added. Day 5 with MONTH 2 gives "05/03", and 9 h
        // 7 min 3 s give "09:07:03".
        Integer month = dateTime.get(Calendar.MONTH) + 1;
        Integer year = dateTime.get(Calendar.YEAR);

        Integer hours = dateTime.get(Calendar.HOUR_OF_DAY);
        Integer min = dateTime.get(Calendar.MINUTE);
        Integer sec = dateTime.get(Calendar.SECOND);

        String dateVal = "";
        String monthVal = "";
        String yearVal = "";
        String hoursVal = "";
        String minsVal = "";
        String secondsVal = "";

        if (dayOfMonth == null || month == null || year == null) {
            return null;
        } else {
            if (dayOfMonth.intValue() < 10) {
                dateVal = "0" + dayOfMonth.toString();
            } else {
                dateVal = dayOfMonth.toString();
            }
            if (month.intValue() < 10) {
                monthVal = "0" + month.toString();
            } else {
                monthVal = month.toString();
            }
            yearVal = year.toString();

            StringBuffer dateBuffer = new StringBuffer();
            StringBuffer timeBuffer = new StringBuffer();
            dateBuffer.append(dateVal);
            dateBuffer.append('/');
            dateBuffer.append(monthVal);
            dateBuffer.append('/');
            dateBuffer.append(yearVal);

            if (hours == null || min == null || sec == null) {
                return null;
            } else {
                if (hours.intValue() < 10) {
                    hoursVal = "0" + hours.toString();
                } else {
                    hoursVal = hours.toString();
                }
                if (min.intValue() < 10) {
                    minsVal = "0" + min.toString();
                } else {
                    minsVal = min.toString();
                }
                if (sec.intValue() < 10) {
                    secondsVal = "0" + sec.toString();
                } else {
                    secondsVal = sec.toString();
                }

                // A single space separates the date and time parts.
                timeBuffer.append(' ');
                timeBuffer.append(hoursVal);
                timeBuffer.append(':');
                timeBuffer.append(minsVal);
                timeBuffer.append(':');
                timeBuffer.append(secondsVal);
                return (dateBuffer.append(timeBuffer)).toString();
            }
        }
    }

    /**
     * Method returns calendar object for specified string in the format(MMYY).
     * @param date String date which is in the format of MMYY.
     * @param locale object of type Locale
     * @return calendar object for specified string in the format(MMYY).
     */
    public static Calendar getCalendarFromStringMMYYFormat(String date,
            Locale locale) {
        if (date != null) {
            Calendar calendar = new GregorianCalendar();
            // Input must be "MM/yy", slash included. "/01" fixes the day to the first of the
            // month, so "11/23" parses as day 1 of month 11. SimpleDateFormat places the two-digit
            // year within 80 years before and 20 after the time the formatter is created.
            String modified = date + "/01";
            SimpleDateFormat sdf = new SimpleDateFormat("MM/yy/dd", locale);
            try {
                calendar.setTime(sdf.parse(modified));
            } catch (ParseException pe) {
                VodafoneLogger.log("DEBUG","Parse Exception occured...." + pe);
                return null;
            }
            return calendar;
        } else {
            return null;
        }
    }

    /**
     * Method returns current date.
     * @return current date
     */
    public static String getCurrentDateAsString() {
        // Only the month is zero padded; the day is not. Day 5 of month 3 gives "5", "03", then
        // the four-digit year, so the result is 7 or 8 characters long.
        String retValDate = null;
        Calendar calendar = new GregorianCalendar();
        int month = calendar.get(Calendar.MONTH) + 1;
        String strMonth = String.valueOf(month);
        if (strMonth.trim().length() == 1) {
            strMonth = "0".concat(strMonth);
        }
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        retValDate = day + strMonth + year;
        return retValDate;
    }

    /**
     * Method return a String representation of the specified date using the
     * provided format.
     * @param date an object of type Date
     * @param dateFormat an object of type DateFormat
     * @param locale an object of type Locale
     * @return String representation of the specified date using the provided format
     */
    public static String formatDate(Date date, DateFormatEnum dateFormat,
            Locale locale) {
        // A null dateFormat throws. A null locale falls back to UK English, and a null date
        // returns null.
        return getFormattedDate(date, dateFormat.getFormat(), locale);
    }

    /**
     * Method return a String representation of the specified date using the
     * provided format.
     * @param date an object of type Calendar
     * @param dateFormat an object of type DateFormat
     * @param  locale an object of type Locale
     * @return String representing a formated date.
     */
    public static String formatDate(Calendar date, DateFormatEnum dateFormat,
            Locale locale) {
        // Unlike the Date overload, the calendar must not be null because getTime is called before
        // any check.
        return getFormattedDate(date.getTime(), dateFormat.getFormat(), locale);
    }

    /**
     * Method returns the maximum number of days in the provide month and year.
     * @param month an object of type int
     * @param year an object of type int
     * @return maximum number of days in the provide month and year.
     */
    public static int getDaysInMonth(int month, int year) {
        // Returns 0 when month is outside 1 to 12 or year is not positive. February uses
        // GregorianCalendar.isLeapYear, so 2000 gives 29 and 1900 gives 28.
        int days = 0;
        GregorianCalendar calendar = new GregorianCalendar();
        if (month > 0 && month < THIRTEEN && year > 0) {
            switch (month) {
                case ONE:
                case THREE:
                case FIVE:
                case SEVEN:
                case EIGHT:
                case TEN:
                case TWELVE:
                    days = THIRTHIRTYONE;
                    break;
                case FOUR:
                case SIX:
                case NINE:
                case ELEVEN:
                    days = THIRTY;
                    break;
                case TWO:
                    if (calendar.isLeapYear(year)) {
                        days = TWENTYNINE;
                    } else {
                        days = TWENTYEIGHT;
                    }
                    break;
                default:
                    VodafoneLogger.log("DEBUG","In switch case defalut action....");
                    break;
            }
        }
        return days;
    }

    /**
     * Method returns the long string representation of date i.e. dd MMMM yyyy format.
     * if a specific Locale is provided
     * @param  locale locale
     * @return Long string representation of date
     */
    public static String getLongDate(Locale locale) {
        return getLongDate(new Date(), locale);
    }

    /**
     * Method return a long String representation of date for the specified date.
     * @param date an object of type Date
     * @param locale locale
     * @return long String representation of date for the specified date.
     */
    public static String getLongDate(Date date, Locale locale) {
        return getFormattedDate(date, DateFormatEnum.LONG_DATE.getFormat(),
                locale);
    }

    /**
     * Method returns the medium new date as String represented date.
     * @return String representation of new date.
     */
    public static String getMediumDate(Locale locale) {
        return getMediumDate(new Date(), locale);
    }

    /**
     * Method return a medium String representation of date for the specified date.
     * @param date an object of type Date
     * @return string representation of a date for the specified date.
     */
    public static String getMediumDate(Date date, Locale locale) {
        return getFormattedDate(date, DateFormatEnum.MEDIUM_DATE.getFormat(),
                locale);
    }

    /**
     * Method returns new date as string represented short date(dd/MM/yy).
     * @return new date as string represented short date(dd/MM/yy).
     */
    public static String getShortDate() {
        return getShortDate(new Date());
    }

    /**
     * Method return a short String representation of date for the specified date.
     * @param date an object of type Date
     * @return string representation of a date for the specified date.
     */
    public static String getShortDate(Date date) {
        return getFormattedDate(date, DateFormatEnum.SHORT_DATE.getFormat(), LocaleCodesEnum.UK_ENGLISH.getLocale());
    }

    /**
     * Method returns the current date in dd/MM/yyyy format.
     * @return string representation of the current date.
     */
    public static String getDateDDMMyyyyFormat() {
        return getDateDDMMyyyyFormat(new Date());
    }

    /**
     * Method return a dd/MM/yyyy String representation of date for the specified date.
     * @param date an object of type Date
     * @return string representation of a date for the specified date.
     */
    public static String getDateDDMMyyyyFormat(Date date) {
        return getFormattedDate(date, DateFormatEnum.DATE_TIME_WITHOUT_HOUR.getFormat(), LocaleCodesEnum.UK_ENGLISH.getLocale());
     }

    /**
     * Method returns the date formatter for the format and locale, cached in a map.
     * @param dateFormat An object of type String.
     * @param locale An object of type Locale.
     * @return  date formatter stored in the map.
     */
    private static synchronized SimpleDateFormat getFormatter(String dateFormat,
            Locale locale) {
        // Formatters are shared across every caller and kept for the life of the class; entries
        // are never removed. The key joins the pattern and Locale.toString with "_", so "dd/MM/yy"
        // with an en_GB locale is stored under "dd/MM/yy_en_GB".
        SimpleDateFormat dateFormatter;
        // cached per format and locale
        String key = dateFormat + "_" + locale;
        if (dateFormatters.containsKey(key)) {
            dateFormatter = dateFormatters.get(key);
        } else {

            dateFormatter = new SimpleDateFormat(dateFormat, locale);
            dateFormatters.put(key, dateFormatter);
        }

        return dateFormatter;
    }

    /**
     * Method return a short String representation of date for the specified date.
     * @param date an object of type Date
     * @param dateFormat an object of type String
     * @param locale an object of type Locale
     * @return Short String representation of date for the specified date.
     */
    private static String getFormattedDate(Date date, String dateFormat,
            Locale locale) {
        String formattedDateString = null;
        Locale localeValue = null;

        // A null locale falls back to UK English before the lookup, so it shares cache entries
        // with explicit UK English calls.
        if (locale != null) {
            localeValue = locale;
        } else {
            localeValue = LocaleCodesEnum.UK_ENGLISH.getLocale();
        }
        SimpleDateFormat dateFormatter = getFormatter(dateFormat, localeValue);
        // A null date yields null, but the formatter is still created and cached first.
        if (date != null) {
            synchronized (dateFormatter) {
                formattedDateString = dateFormatter.format(date);
            }
        }

        return formattedDateString;
    }

    /**
     * Method returns the month difference between two dates.
     * @param calendar1 an object of type Calendar
     * @param calendar2 an object of type Calendar
     * @return month difference between two dates.
     */
    public static int getMonthDifference(Calendar calendar1, Calendar calendar2) {
        int yearDiff = getYearDifference(calendar1, calendar2);
        // Counts month-field steps only and ignores the day. The last day of January to the first
        // of February in the same year gives 1. The result is negative when calendar2 is earlier.
        return yearDiff * 12 + calendar2.get(Calendar.MONTH)
                - calendar1.get(Calendar.MONTH);
    }

    /**
     * Method returns the year difference between two dates.
     * @param calendar1 an object of type Calendar
     * @param calendar2 an object of type Calendar
     * @return year difference between two dates.
     */
    public static int getYearDifference(Calendar calendar1, Calendar calendar2) {
        // Compares only the YEAR fields. December of one year to January of the next gives 1.
        return calendar2.get(Calendar.YEAR) - calendar1.get(Calendar.YEAR);
    }

    /**
     * Method returns  String array represents the calendar date.
     * @param  cal  obeject of type Calendar
     * @return  String array represents the calendar date.
     */
    @Loggable
    public static String[] ddMMMyyyyFormate(Calendar cal) {
        Date date = null;
        Format formatter = null;
        String ddMMyyyy = null;
        String[] arrOfddMMMyyyy = null;
        // The calendar must not be null.
        date = cal.getTime();

        formatter = new SimpleDateFormat(dateFormat1, Locale.UK);
        ddMMyyyy = formatter.format(date);

        // The pattern is numeric dd-MM-yyyy, so the array holds day, month number and year as
        // text, for example ["05", "03", year].
        arrOfddMMMyyyy = ddMMyyyy.split("-");
        return arrOfddMMMyyyy;
    }
    /**
     * Method returns calendar object for specified string in the format(yyyy).
     * @param year String date which is in the format of yyyy.
     * @param locale object of type Locale
     * @return calendar object for specified string in the format(yyyy).
     */
    public static Calendar getCalendarFromYearString(String year, Locale locale) {
        if (null != year) {
            Calendar calendar = new GregorianCalendar();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy", locale);
            try {
                // A successful parse gives 1 January of that year at midnight in the default time
                // zone.
                calendar.setTime(sdf.parse(year));
            } catch (ParseException pe) {
                VodafoneLogger.log("DEBUG","Exception occured in DateHelper class" + pe);
                return null;
            }
            return calendar;
        } else {
            return null;
        }
    }

    /**
     * Method to mask the day and month of a date.
     * @param obj Date to mask, either a Calendar or a String holding milliseconds
     * @return masked Date, or null if obj is null
     */
    public static String maskDate(Object obj) {
        VodafoneLogger.log("DEBUG","Start of maskDate");
        if (obj == null) {
            VodafoneLogger.log("DEBUG","maskDate recieved null value");
            return null;
        }
        StringBuffer maskedDate = new StringBuffer();
        String space = " ";
        if (obj instanceof Calendar) {
            Calendar cal = (Calendar) obj;
            // With a null locale this formats as "dd MMM yyyy" in UK English. The day and the
            // month abbreviation are masked, and the year is kept as is.
            String formatedDate = formatDate(cal,
                    DateFormatEnum.MEDIUM_DATE_FULLYEAR, null);
            VodafoneLogger.log("DEBUG","Date recieved is " + formatedDate);
            String[] splitDate = formatedDate.split(" ");
            maskedDate.append(StringUtil.maskString(splitDate[0]));
            maskedDate.append(space);
            maskedDate.append(StringUtil.maskString(splitDate[1]));
            maskedDate.append(space);
            maskedDate.append(splitDate[2]);
        }
        // A String must hold epoch milliseconds; Long.parseLong throws NumberFormatException on
        // anything else. Objects that are neither Calendar nor String yield an empty string, not
        // null.
        if (obj instanceof String) {
            String formatedDate = (String) obj;
            VodafoneLogger.log("DEBUG","Date recieved is :" + formatedDate);
            Date date = new Date(Long.parseLong(formatedDate));
            DateFormat formatter = new SimpleDateFormat("dd MM yyyy",
                    Locale.UK);
            // Uses a numeric month here, so the masked month text differs in length from the
            // Calendar branch.
            String[] splitDate = formatter.format(date).split(" ");
            maskedDate.append(StringUtil.maskString(splitDate[0]));
            maskedDate.append(space);
            maskedDate.append(StringUtil.maskString(splitDate[1]));
            maskedDate.append(space);
            maskedDate.append(splitDate[2]);
        }
        VodafoneLogger.log("DEBUG","Date returned is " + maskedDate);
        VodafoneLogger.log("DEBUG","End of maskDate");
        return maskedDate.toString();

    }

    /**
     * Method returns  current timestamp string in the format(yyyy-MM-ddTHH:mm:ss).
     * @return current timestamp string in the format(yyyy-MM-ddTHH:mm:ss).
     */

    public static String getCurrentTimeStamp() {
        DateFormat dateFormat;
        dateFormat = new SimpleDateFormat(DateFormatEnum.FULL_DATE_TIME.getFormat(),
                Locale.UK);
        Date date = new Date();
        String curtimestamp = dateFormat.format(date);
        // The space from "yyyy-MM-dd HH:mm:ss" becomes 'T'. No time zone or offset is added, and
        // the value is in the JVM default zone.
        curtimestamp = curtimestamp.replace(' ', 'T');
        VodafoneLogger.log("DEBUG","curtimestamp in getCurrentTimeStamp :" + curtimestamp);
        return curtimestamp;
    }

    /**
     * Method returns  timestamp string of the given date in the format(yyyy-MM-ddTHH:mm:ss).
     * @param locale object of type Locale
     * @param date object of a date
     * @return timestamp string in the format(yyyy-MM-ddTHH:mm:ss).
     */

    public static String getTimeStamp(Date date, Locale locale) {
        DateFormat dateFormat;
        dateFormat = new SimpleDateFormat(DateFormatEnum.FULL_DATE_TIME.getFormat(),
                locale);
        String timestamp = dateFormat.format(date);
        // Same 'T' replacement as getCurrentTimeStamp. The locale affects only digit rendering,
        // since the pattern has no month or day names.
        timestamp = timestamp.replace(' ', 'T');
        VodafoneLogger.log("DEBUG","formatted timestamp:::" + timestamp);
        return timestamp;
    }

    /**
     * Method return a medium String representation of date for the specified date.
     * @param date an object of type Date
     * @return string representation of a date for the specified date.
     */
    public static String getMediumDateFullYear(Date date, Locale locale) {
        // The pattern "d MMM yyyy" leaves single-digit days unpadded, so day 5 prints as "5" where
        // MEDIUM_DATE_FULLYEAR prints "05".
        return getFormattedDate(date, DateFormatEnum.MEDIUM_DATE_FULLYEAR_FOR_TV_SUSCRIPTION.getFormat(),
                locale);
    }

    /**
     * Formats as "dd MMM yyyy" in the given locale with a new formatter each call. Returns null
     * for a null calendar.
     */
    public static String getStringDateCalendar(Calendar cal, Locale locale) {
        VodafoneLogger.log("INFO", "Start of getStringDateCalendar");
        if (cal != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    DateFormatEnum.MEDIUM_DATE_FULLYEAR.getFormat(), locale);
            return sdf.format(cal.getTime());
        } else {
            VodafoneLogger.log("INFO", "End of getStringDateCalendar");
            return null;
        }

    }
}
