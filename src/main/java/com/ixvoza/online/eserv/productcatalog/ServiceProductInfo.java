package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.common.CloningUtility;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

/**
 * The ServiceProductInfo class is used to store information relating to a products LineRental:
 * its price detail, duration with unit of measurement and inclusive allowances.
 */
public class ServiceProductInfo implements PortableObjectFormate, IeCareCloneable {
    /**
     * Three.
     **/
    private static final int THREE = 3;
    /**
     * Price Detail includes price Gross , price Vat , price net.
     */
    private PriceDetail priceDetail;

    /**
     * Duration of the Service Product.
     */
    private BigInteger duration;

    /**
     * Unit of measurement of duration
     */
    private String durationUOM;

    /** This field has list of all the Inclusive
     * Allowances associated with a Service Product.
     */
    private List<InclusiveAllowance> inclusiveAllowanceList;



    /**Default constructor.**/
    public ServiceProductInfo() {
        //default constructor
    }
    /**
     * This is paramerterized contructor initializing all its varibles.
     * @param pPriceDetails is of type PriceDetail.
     * @param pDuration is of type BigInteger.
     * @param pDurationUOM is of type String.
     * @param pInclusiveAllowanceList is of type list of InclusiveAllowance.
     */
    public ServiceProductInfo(final PriceDetail pPriceDetails, final BigInteger pDuration, final String pDurationUOM,
			final List<InclusiveAllowance> pInclusiveAllowanceList) {
		this.priceDetail = pPriceDetails;
		this.duration = pDuration;
		this.durationUOM = pDurationUOM;
		this.inclusiveAllowanceList = pInclusiveAllowanceList;
	}
    /**
     * @param pPriceDetails the priceDetails to set
     */
    public final void setPriceDetail(final PriceDetail pPriceDetails) {
        this.priceDetail = pPriceDetails;
    }

    /**
     * @return the priceDetails
     */
    public final PriceDetail getPriceDetail() {
        return priceDetail;
    }

    /**
     *
     * @param pReader used to read and de serialize attributes from the cache.
     */
    public final void readExternal(final PofReader pReader) {

        try {
            // Indexes 0 to 3 must match writeExternal in order. priceDetail and the allowance list
            // are nested POF objects, so their classes need POF support too.
            priceDetail = (PriceDetail) pReader.readObject(0);
            duration = pReader.readBigInteger(1);
            durationUOM = pReader.readString(2);
            inclusiveAllowanceList = (List<InclusiveAllowance>) pReader.readObject(THREE);
        } catch (IOException exIO) {
            
            // The exception is logged and rethrown unchecked. Fields not reached before the failure
            // keep their previous values.
            VodafoneLogger.log(
					  "ERROR", " : Unable to push the POFobjects into cache. " +
					  "Check log for more details  :::"
									+ exIO.getMessage());
            throw new IllegalStateException(exIO);
		}
	}

	/**
	 * Write external object for POF serialization/ de-serialization. These
	 * objects are stored in cache as POJO objects. This method will be called
	 * When we are storing those objects to cache to write their properties.
	 *
	 * @param pWriter
	 *            used to write and serialize attributes to the cache.
	 */
	public final void writeExternal(final PofWriter pWriter) {

		try {
			// Ascending index order, the same as readExternal.
			pWriter.writeObject(0, priceDetail);
			pWriter.writeBigInteger(1, duration);
			pWriter.writeString(2, durationUOM);
			pWriter.writeObject(THREE, inclusiveAllowanceList);
		} catch (IOException exIO) {
			
			VodafoneLogger.log(
					  "ERROR", " : Unable to push the POFobjects into cache. " +
					  "Check log for more details  ::"
									+ exIO.getMessage());
			throw new IllegalStateException(exIO);
		}
	}

	/**
	 * @param pDuration
	 *            the duration to set
	 */
	public final void setDuration(final BigInteger pDuration) {
		this.duration = pDuration;
	}

	/**
	 * @return the duration
	 */
	public final BigInteger getDuration() {
		return duration;
	}

	/**
	 * @param pDurationUOM
	 *            the durationUOM to set
	 */
	public final void setDurationUOM(final String pDurationUOM) {
		this.durationUOM = pDurationUOM;
	}

	/**
	 * @return the durationUOM
	 */
	public final String getDurationUOM() {
		return durationUOM;
	}

	/**
	 * @param pInclusiveAllowanceList
	 *            the inclusiveAllowanceList to set
	 */
	public final void setInclusiveAllowanceList(
			final List<InclusiveAllowance> pInclusiveAllowanceList) {
		this.inclusiveAllowanceList = pInclusiveAllowanceList;
	}

	/**
	 * @return the inclusiveAllowanceList
	 */
	public final List<InclusiveAllowance> getInclusiveAllowanceList() {
		return inclusiveAllowanceList;
	}

	/**
	 * equals() method.
	 * @param pObject which is Object which is being set
	 * @return boolean value
	 */
	public final boolean equals(final Object pObject) {

		// Equality covers duration, durationUOM and inclusiveAllowanceList only. Two objects that
		// differ only in priceDetail are equal.
		if (this == pObject) {
			return true;
		}
		if (!(pObject instanceof ServiceProductInfo)) {
			return false;
		}
		final ServiceProductInfo serviceProdInfoObj = (ServiceProductInfo) pObject;
		if (!((duration == null) ? (serviceProdInfoObj.duration == null) : duration
                .equals(serviceProdInfoObj.duration))) {
            return false;
        }
		if (!((durationUOM == null) ? (serviceProdInfoObj.durationUOM == null) : durationUOM
                .equals(serviceProdInfoObj.durationUOM))) {
            return false;
        }
		// List equality is element by element and order-sensitive. The same allowances in a
		// different order make the objects unequal.
		if (!((inclusiveAllowanceList == null) ? (serviceProdInfoObj.inclusiveAllowanceList == null)
                : inclusiveAllowanceList
                        .equals(serviceProdInfoObj.inclusiveAllowanceList))) {
            return false;
        }
        return true;
    }
    /**
     * hashCode() method.
     * @return int value.
     */
    public final int hashCode() {

        // Uses the same three fields as equals, so equal objects hash alike. Each null field adds
        // 0, so with all three null the result is ((1*37)*37)*37 = 50653. Int overflow simply
        // wraps.
        final int PRIME = 37;
        int result = 1;
        if (duration == null) {
            result = (PRIME * result) + 0;
        } else {
            result = (PRIME * result) + duration.hashCode();
        }
        if (durationUOM == null) {
            result = (PRIME * result) + 0;
        } else {
            result = (PRIME * result) + durationUOM.hashCode();
        }
        if (inclusiveAllowanceList == null) {
            result = (PRIME * result) + 0;
        } else {
            result = (PRIME * result) + inclusiveAllowanceList.hashCode();
        }
        return result;
    }
    /**
     *
     * clone() method.
     *
     * @return Object
     * @throws CloneNotSupportedException is Thrown when control is passed to the caller.
     **/
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly. duration and durationUOM are immutable and stay
        // shared with this object.
        ServiceProductInfo serviceProductInfo = (ServiceProductInfo) super.clone();

        // The shallow copy would share the allowance list and priceDetail. Both are replaced with
        // the results of CloningUtility.getClonedList and PriceDetail.clone.
        serviceProductInfo.setInclusiveAllowanceList(CloningUtility
                .getClonedList(inclusiveAllowanceList));
        // A null priceDetail stays null in the clone.
        if (priceDetail != null) {
            serviceProductInfo.setPriceDetail((PriceDetail) priceDetail.clone());
        }
        return serviceProductInfo;
    }
}
