package com.ixvoza.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * DateUtility class. 
 * DateUtility class is to have all the common date
 *  helper methods in one place so that it can be used by many Applications.
 */
public final class DateUtility {
    private static final int ONE = 1;
    
    private DateUtility() {
    }
    /**
     * Date format.
     */
    private static  String dateFormat2 = "dd-MMM-yyyy";
    
    /**
     * Date format.
     */
    private static  String dateFormat1 = "dd-MM-yyyy";
    

    /**
     * method convertCalenderToString.
     * This method is used to formate date and
     *  month and return string value in the format of dateMonthYear  .
     *
     * @param cal an object of type Calendar
     * @return StringBuffer
     */
    public static StringBuffer convertCalenderToString(Calendar cal) {
        VodafoneLogger.log("INFO","Start of convertCalenderToString");
        StringBuffer buffer = new StringBuffer();
        // No padding or separators are added. Day 1 of month 11 and day 11 of month 1 both give
        // "111" before the year. The calendar must not be null.
        buffer = buffer.append(cal.get(Calendar.DATE));
        buffer = buffer.append(cal.get(Calendar.MONTH) + ONE);
        buffer = buffer.append(cal.get(Calendar.YEAR));
        VodafoneLogger.log("INFO","dateFormat :" + buffer);
        VodafoneLogger.log("INFO","end of convertCalenderToString");
        return buffer;
    }

    /**
     * method ddMMMyyyyFormater.
     * This method is used to change the format of date into  dd-MMM-yyyy
     * @param cal an object of type Calendar
     * @return String[]
     */
    public static String[] ddMMMyyyyFormater(Calendar cal) {
        VodafoneLogger.log("INFO","Start of ddMMMyyyyFormater");
        Date date = null;
        Format formatter = null;
        String ddMMyyyy = null;
        String[] arrOfddMMMyyyy = null;
        date = cal.getTime();
 
        // Locale.UK fixes English month abbreviations, so the array is day, three-letter month and
        // year, for example ["05", "Mar", year].
        formatter = new SimpleDateFormat(dateFormat2, Locale.UK);
        ddMMyyyy = formatter.format(date);

        arrOfddMMMyyyy = ddMMyyyy.split("-");
        VodafoneLogger.log("INFO","end of ddMMMyyyyFormater");
        return arrOfddMMMyyyy;
    }

    /**
     * This method is used to change the format of date from dd-MMM-yyyy into  dd-MM-yyyy.
     * @param date an object of type String
     * @return formated date in dd-MM-yyyy date format
     */
    public static String convertDDMMYYYYFormat(String date) {
        VodafoneLogger.log("INFO","Start of convertDDMMYYYYFormat");
        // Parsing and formatting both use the JVM default locale, so input month abbreviations
        // must match that locale's names. "05-Mar-" plus a year becomes "05-03-" plus the year
        // under an English default locale. A parse failure returns null.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat1, 
                                                    Locale.getDefault());
        Calendar cal;
        String format = null;
        try {
            cal = new GregorianCalendar();
            cal.setTime(new SimpleDateFormat(dateFormat2, Locale.
            getDefault()).parse(date));
            format = sdf.format(cal.getTime());
        } catch (ParseException e) {
            VodafoneLogger.log("ERROR","ParseException occured" + e.getMessage());
        }
        VodafoneLogger.log("INFO","end of convertDDMMYYYYFormat");
     return format; 
    }
 
}
