package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.pof.PortableObjectFormat;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.util.Date;

/**
 * <c>{@link MiscReference}</c>contains miscellaneous basket details
 */
public class MiscReference implements PortableObjectFormat,IBasketDataModel{
	
	/**
	 * Fields 0 to 4 of the POF stream, in declaration order; readExternal and writeExternal must
	 * keep the same indices for each field.
	 */
	private String serviceProviderName;
	private String lineLength;
	private Date customerAgreedDate;
	private Date readyForServiceDate;
	private String anfp;
	
	
	/**
	 * <c>{@link #setServiceProviderName(String)}</c>Sets the Service Provider
	 * Name
	 * 
	 * @param String
	 *            ServiceProviderName
	 * @return void
	 */

	public final void setServiceProviderName(final String serviceProviderName) {
		this.serviceProviderName = serviceProviderName;
	}

	/**
	 * <c>{@link #getServiceProviderName()}</c>Retrieves the Srevice Provider
	 * Name
	 * 
	 * @param None
	 * @return String
	 */
	public final String getServiceProviderName() {
		return serviceProviderName;
	}

	/**
	 * <c>{@link #setLineLength(String)}</c>Sets the Line Length
	 * 
	 * @param String
	 *            LineLength
	 * @return void
	 */
	public final void setLineLength(final String lineLength) {
		this.lineLength = lineLength;
	}

	/**
	 * <c>{@link #getLineLength()}</c>Retrieves the Line Length
	 * 
	 * @param None
	 * @return String
	 */
	public final String getLineLength() {
		return lineLength;
	}

	/**
	 * <c>{@link #setCustomerAgreedDate(Date)}</c>Sets the Customer Agreed Date
	 * 
	 * @param Date
	 *            CustomerAgreedDate
	 * @return void
	 */
	public final void setCustomerAgreedDate(final Date customerAgreedDate) {
		// A null argument is ignored, so the previous date stays and a date once set cannot be
		// cleared through this setter. The stored value is a copy, so later changes to the
		// caller's Date do not reach this object.
		if (null != customerAgreedDate) {
			this.customerAgreedDate = new Date(customerAgreedDate.getTime());
		}
	}

	/**
	 * <c>{@link #getCustomerAgreedDate()}</c>Retrieves the Customer Agreed Date
	 * 
	 * @param None
	 * @return Date
	 */
	public final Date getCustomerAgreedDate() {
		// Returns a copy so callers cannot change the stored date through the result.
		if (null == customerAgreedDate) {
			return null;
		} else {
			return new Date(customerAgreedDate.getTime());
		}

	}

	/**
	 * <c>{@link #setReadyForServiceDate(Date)}</c>Sets the Ready For Service Date
	 * 
	 * @param Date
	 *            ReadyForServiceDate
	 * @return void
	 */
	public final void setReadyForServiceDate(final Date readyForServiceDate) {
		// Same rule as the customer agreed date: null is ignored and a non-null value is copied.
		if (null != readyForServiceDate) {
			this.readyForServiceDate = new Date(readyForServiceDate.getTime());
		}
	}

	/**
	 * <c>{@link #getReadyForServiceDate()}</c>Retrieves the Ready For Service
	 * Date
	 * 
	 * @param None
	 * @return Date
	 */
	public final Date getReadyForServiceDate() {
		if (null == readyForServiceDate) {
			return null;
		} else {
			return new Date(readyForServiceDate.getTime());
		}
	}

	/**
	 * <c>{@link #setAnfp(String)}</c>Sets the ANFP value
	 * 
	 * @param String
	 *            Anfp
	 * @return void
	 */
	public final void setAnfp(final String anfp) {
		this.anfp = anfp;
	}

	/**
	 * <c>{@link #getAnfp()}</c>Retrieves the Anfp
	 * 
	 * @param None
	 * @return Anfp
	 */
	public final String getAnfp() {
		return anfp;
	}

	/**
	 * 
	 * This method will read the pof stream into MiscReference data
	 * 
	 * @param PofReader
	 *            POF stream to be read
	 * @return void
	 */
	public final void readExternal(final PofReader pofReader) {
		// On IOException the error is logged and rethrown unchecked; fields read before the failure
		// hold the stream values and the rest keep their old ones.
		try {
			serviceProviderName = pofReader
					.readString(0);
			lineLength = pofReader.readString(1);
			customerAgreedDate = pofReader
					.readDate(2);
			readyForServiceDate = pofReader
					.readDate(3);
			anfp = pofReader.readString(4);
		} catch (final IOException e) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into the cache.Check log for more details  ::"
									+ e.getMessage());
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * This method will write the basket MiscReference value into POF stream
	 * 
	 * @param PofWriter
	 *            POF stream to be write
	 * @return void
	 */
	public final void writeExternal(final PofWriter pofWriter) {
		// Indices must match readExternal. On IOException the stream may be left partly written,
		// and the error is rethrown unchecked to the caller.
		try {
			pofWriter.writeString(0,
					serviceProviderName);
			pofWriter.writeString(1, lineLength);
			pofWriter.writeDate(2,
					customerAgreedDate);
			pofWriter.writeDate(3,
					readyForServiceDate);
			pofWriter.writeString(4, anfp);
		} catch (final IOException e) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into the cache. Check log for more details  ::"
									+ e.getMessage());
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * Validate the Misc Reference object
	 * 
	 * @param none
	 * @return Boolean always true
	 */
	public final boolean validate() {
		// No field is checked, so every instance passes.
		return true;
	}

}
