package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

/**
 * Discount line of a merchandising product, cached through POF inside MerchProduct's discount
 * list. mPProductID is not serialised, so it is null on an object read back.
 */
public class MerchDiscount implements PortableObjectFormate {

	private String type;
	private String value;
	/**
	 * A primitive float, so it is 0.0 when never set. It holds decimal values such as 0.1 only
	 * approximately.
	 */
	private float qualifyingRecurringCost;
	private String priority;
	private String mPProductID;

	/**
	 * method to read POF objects from cache
	 * 
	 * @param pofReader
	 */
	public final void readExternal(final PofReader pofReader) {
		// Indices 0 to 3 must match writeExternal one for one. An IOException is logged and
		// rethrown unchecked, so fields after the failing one keep their previous values.
		try {
			type = pofReader.readString(0);
			value = pofReader.readString(1);
			qualifyingRecurringCost = pofReader.readFloat(2);
			priority = pofReader.readString(3);

		} catch (IOException ioexception) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details  ::"
					+ ioexception.getMessage());
			throw new IllegalStateException(ioexception);
		}

	}
	/**
	 * method to write POF objects to cache
	 * 
	 * @param pofWriter
	 */
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeString(0, type);
			pofWriter.writeString(1, value);
			pofWriter.writeFloat(2, qualifyingRecurringCost);
			pofWriter.writeString(3, priority);
		} catch (IOException ioexception) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details ::"
					+ ioexception.getMessage());
			throw new IllegalStateException(ioexception);
		}

	}

	/**
	 * @param type
	 *            the type to set
	 */
	public final void setType(final String type) {
		this.type = type;
	}

	/**
	 * @return the type
	 */
	public final String getType() {
		return type;
	}

	/**
	 * @param value
	 *            the value to set
	 */
	public final void setValue(final String value) {
		this.value = value;
	}

	/**
	 * @return the value
	 */
	public final String getValue() {
		return value;
	}

	/**
	 * @param qualifyingRecurringCost
	 *            the qualifyingRecurringCost to set
	 */
	public final void setQualifyingRecurringCost(final float qualifyingRecurringCost) {
		this.qualifyingRecurringCost = qualifyingRecurringCost;
	}

	/**
	 * @return the qualifyingRecurringCost
	 */
	public final float getQualifyingRecurringCost() {
		return qualifyingRecurringCost;
	}

	/**
	 * @param priority
	 *            the priority to set
	 */
	public final void setPriority(final String priority) {
		this.priority = priority;
	}

	/**
	 * @return the priority
	 */
	public final String getPriority() {
		return priority;
	}

	/**
	 * @param mPProductID
	 *            the mPProductID to set
	 */
	public final void setMPProductID(final String mPProductID) {
		this.mPProductID = mPProductID;
	}

	/**
	 * @return the mPProductID
	 */
	public final String getMPProductID() {
		return mPProductID;
	}

	@Override
	public final String toString() {
		return "MP Product ID:" + mPProductID + " Type: " + type + " Value: " + value + " QualifyingRecurringCost: "
				+ qualifyingRecurringCost + " Priority: " + priority;
	}
}
