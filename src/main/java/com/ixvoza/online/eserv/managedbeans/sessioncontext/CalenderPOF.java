package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 *  The Class CalenderPOF.
 */
public class CalenderPOF extends  GregorianCalendar  implements PortableObjectFormate  {
    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;
    
    /**
     * Instantiates a new calender pof.
     *
     * @param year the year
     * @param month the month
     * @param date the date
     * @param hourOfDay the hour of day
     * @param minute the minute
     * @param second the second
     */
    public CalenderPOF(int year, int month, int date, int hourOfDay, int minute, int second) {
        // Month is zero-based, as in GregorianCalendar, so 0 is January and 11 is December. The
        // default time zone and locale apply.
        super(year, month, date, hourOfDay, minute, second);
    }
    /**
     * Instantiates a new calender pof.
     *
     * @param year the year
     * @param month the month
     * @param date the date
     * @param hourOfDay the hour of day
     * @param minute the minute
     */
    public CalenderPOF(int year, int month, int date, int hourOfDay, int minute) {
        super(year, month, date, hourOfDay, minute);
    }
    /**
     * Instantiates a new calender pof.
     *
     * @param year the year
     * @param month the month
     * @param date the date
     */
    public CalenderPOF(int year, int month, int date) {
        super(year, month, date);
    }
    /**
     * Instantiates a new calender pof.
     *
     * @param zone the zone
     * @param aLocale the a locale
     */
    public CalenderPOF(TimeZone zone, Locale aLocale) {
        super(zone, aLocale);
    }
    /**
     * Instantiates a new calender pof.
     *
     * @param aLocale the a locale
     */
    public CalenderPOF(Locale aLocale) {
        super(aLocale);
    }
    /**
     * Instantiates a new calender pof.
     *
     * @param zone the zone
     */
    public CalenderPOF(TimeZone zone) {
        super(zone);
    }
    /**
     * Instantiates a new calender pof.
     */
    public CalenderPOF() {
        super();
    }
    /**
     * Read the values from cache.
     *
     * @param pofReader the pof reader
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public final void readExternal(PofReader pofReader) throws IOException
    {
        // time is the instant in milliseconds from the epoch, held in the inherited Calendar
        // field. Each index read here must carry the same type writeExternal wrote there.
        time = pofReader.readLong(0);
        areFieldsSet = pofReader.readBoolean(1);
        fields = pofReader.readIntArray(2);
        isSet = pofReader.readBooleanArray(3);
        isTimeSet = pofReader.readBoolean(4);
    }
    /**
     * Write the values to Cache.
     *
     * @param pofWriter the pof writer
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public final void writeExternal(PofWriter pofWriter) throws IOException
    {
        // Indexes 0 to 4 must stay ascending and aligned with readExternal. The time zone and
        // locale are not written, so an instance read back keeps the zone its own constructor gave
        // it. IOException propagates to the caller, unlike the other POF classes in this package.
        pofWriter.writeLong(0,time);
        pofWriter.writeBoolean(1,areFieldsSet);
        pofWriter.writeObject(2,fields);
        pofWriter.writeObject(3,isSet);
        pofWriter.writeBoolean(4,isTimeSet);
    }
 }
