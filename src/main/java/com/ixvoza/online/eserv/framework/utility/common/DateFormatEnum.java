package com.ixvoza.online.eserv.framework.utility.common;

/**
 * Enum class for different date format.
 */
public enum DateFormatEnum {
    /**
     * Patterns follow SimpleDateFormat letters. Those using a single "m" or "s" print minutes and
     * seconds below ten without a leading zero. DATE_TIME and FULL_DATE_TIME use "mm"/"ss" and
     * always print two digits.
     */
    FULL_DATE("EEEE dd MMMM yyyy HH:m:s"),
    LONG_DATE("dd MMMM yyyy"),
    LONG_DATE_NO_YEAR("dd MMMM"),
    LONG_DATE_TIME("dd MMMM yyyy HH:m:s"),
    MEDIUM_DATE("dd MMM yy"),
    MEDIUM_DATE_YEAR("dd-MMM-yy"),
    MEDIUM_DATE_NO_YEAR("dd MMM"),
    MEDIUM_DATE_TIME("dd MMM yy HH:m"),
    SHORT_DATE("dd/MM/yy"),
    SHORT_DATE_NO_YEAR("dd/MM"),
    SHORT_DATE_TIME("dd/MM/yy HH:m"),
    DATE_TIME("dd/MM/yyyy HH:mm"),
    DATE_TIME_WITHOUT_HOUR("dd/MM/yyyy"),
    DAY_DATE_SHORT_MONTH("EEE dd MMM"),
    MEDIUM_DATE_FULLYEAR("dd MMM yyyy"),
    MEDIUM_DATE_FULLYEAR_FOR_TV_SUSCRIPTION("d MMM yyyy"),
    DATE_FULLYEAR("yyyy-MM-dd"),
    FULL_DATE_TIME("yyyy-MM-dd HH:mm:ss"),
    DAY_DATE_SHORT_MONTH_TIME("EEE dd MMM HH:m")
    ;

    private String format;

    /**
     * Constructor.
     * @param paramFormat - The date format
     */
    DateFormatEnum(String paramFormat) {
        this.format = paramFormat;
    }

    /**
     * Returns the date format.
     * @return format - String that contains date format.
     */
    public String getFormat() {
        return format;
    }

}
