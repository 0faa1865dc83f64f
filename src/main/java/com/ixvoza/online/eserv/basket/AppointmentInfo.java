package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Class Declaration - This class stores the AppointmentInfo: the installation appointment booked
 * for the basket.
 * 
 */
public class AppointmentInfo implements PortableObjectFormate, IBasketDataModel {

	/** the bookingRef */
	private String bookingRef;
	/** the date */
	private Date date;
	/** the preference */
	private String preference;
	/** the timeSlot */
	private String timeSlot;
	/** the siteNote */
	private List<SiteNote> siteNote;

	/**
	 * Sets the booking ref.
	 * 
	 * @param bookingRef
	 *            the bookingRef to set
	 */
	public final void setBookingRef(final String bookingRef) {
		this.bookingRef = bookingRef;
	}

	/**
	 * Gets the booking ref.
	 * 
	 * @return the bookingRef
	 */
	public final String getBookingRef() {
		return bookingRef;
	}

	/**
	 * Sets the date.
	 * 
	 * @param date
	 *            the date to set
	 */
	public final void setDate(final Date date) {
		this.date = date;
	}

	/**
	 * Gets the date.
	 * 
	 * @return the date
	 */
	public final Date getDate() {
		return date;
	}

	/**
	 * Sets the preference.
	 * 
	 * @param preference
	 *            the preference to set
	 */
	public final void setPreference(final String preference) {
		this.preference = preference;
	}

	/**
	 * Gets the preference.
	 * 
	 * @return the preference
	 */
	public final String getPreference() {
		return preference;
	}

	/**
	 * Sets the time slot.
	 * 
	 * @param timeSlot
	 *            the timeSlot to set
	 */
	public final void setTimeSlot(final String timeSlot) {
		this.timeSlot = timeSlot;
	}

	/**
	 * Gets the time slot.
	 * 
	 * @return the timeSlot
	 */
	public final String getTimeSlot() {
		return timeSlot;
	}

	/**
	 * Sets the site note.
	 * 
	 * @param siteNote
	 *            the siteNote to set
	 */
	public final void setSiteNote(final List<SiteNote> siteNote) {
		this.siteNote = siteNote;
	}

	/**
	 * Gets the site note.
	 * 
	 * @return the siteNote
	 */
	public final List<SiteNote> getSiteNote() {
		return siteNote;
	}

	/**
	 * Reads the AppointmentInfo object values from the POF byte stream.
	 * 
	 * @param pofReader
	 *            PofReader
	 */
	@Override
	public final void readExternal(final PofReader pofReader) {
		try {
			bookingRef = pofReader.readString(0);
			date = pofReader.readDate(1);
			preference = pofReader.readString(2);
			timeSlot = pofReader.readString(3);
			siteNote = (List<SiteNote>) pofReader.readCollection(4, new ArrayList());
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  ::" + ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Writes the AppointmentInfo object values to the POF byte stream.
	 * 
	 * @param pofWriter
	 *            PofWriter
	 */
	@Override
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeString(0, bookingRef);
			pofWriter.writeDateTime(1, date);
			pofWriter.writeString(2, preference);
			pofWriter.writeString(3, timeSlot);
			pofWriter.writeCollection(4, siteNote);
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * The booking reference must be set; date, preference, time slot and site notes are optional.
	 */
	@Override
	public final boolean validate() {
		// mandatory fields: BookingRef
		if (null != bookingRef) {
			return true;
		}
		VodafoneLogger.log("ERROR", "AppointmentInfo object is invalid");
		return false;
	}

}
