package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

/**
 * This class contains the information of a service product:
 * its id, line rentals, bundle id and whether it is bundled.
 */
public class ServiceProduct implements PortableObjectFormate {
    /**
     * Bundle identifier. Not part of the POF serialization.
     **/
    private String bundleID;
    /**
     * Unique identifier.
     */
    private BigInteger serviceProductid;
    /**
     * Line rentals of the service product.
     */
    private List<LineRental>  lineRentals;
    /**
     * Indicates whether the product is bundled or not.
     */
    private boolean bundled;
    /**
     * Three.
     */
    private static final int THREE = 3;
    /**
     * This method sets the service product id.
     * @param serviceProductId serviceProductId
     */
    public final void setId(BigInteger serviceProductId) {
        this.serviceProductid = serviceProductId;
    }
    /**
     * Sets whether the product is bundled or not.
     * @param bundled bundled
     */
    public final void setBundled(boolean  bundled) {
        this.bundled = bundled;
    }

    /**
     * Returns whether the product is bundled or not.
     * @return bundled
     */
    public final boolean isBundled() {
        return bundled;
    }
    /**
     *
     * @param pReader used to read and de serialize attributes from the cache.
     */
    public final void readExternal(final PofReader pReader) {
        try {
            // Indexes 0 to 2 must match writeExternal. bundleID is not serialized, so it is null
            // after a read until setBundleID is called.
            serviceProductid = pReader.readBigInteger(0);
            // This is an unchecked cast. Generic types are erased, so the elements are not checked
            // against LineRental here.
            lineRentals = (List<LineRental>) pReader.readObject(1);
            bundled = pReader.readBoolean(2);
        } catch (IOException exIO) {
            
            // The exception is logged and rethrown unchecked. Fields not reached before the failure
            // keep their previous values.
            VodafoneLogger.log(
					  "ERROR", " : Unable to push the POFobjects into the cache. " +
							  "Check log for more details  ::" + exIO.getMessage());
            throw new IllegalStateException(exIO);
        }
    }

    /**
     * Write external object for POF serialization/ de-serialization.
     * These objects are stored in cache as POJO objects. This method
     * will be called When we are storing those objects to cache to write their properties.
     *
     * @param pWriter used to write and serialize attributes from and to the cache.
     */
    public final void writeExternal(final PofWriter pWriter) {
        try {
            pWriter.writeBigInteger(0, serviceProductid);
            // The list is written as a general object, so each LineRental element must itself be
            // POF-serializable.
            pWriter.writeObject(1, lineRentals);
            pWriter.writeBoolean(2, bundled);
        } catch (IOException exIO) {
            
            VodafoneLogger.log(
					  "ERROR", " : Unable to push the POFobjects into cache. " +
					  "Check log for more details  ::" + exIO.getMessage());
            throw new IllegalStateException(exIO);
        }
    }
    /**
     * gets the service product id.
     * @return serviceProductId
     */
    public final BigInteger getServiceProductid() {
        return serviceProductid;
    }
    /**
     * @param bundleId the bundle id to set
     **/
    public final void setBundleID(final String bundleId) {
        this.bundleID = bundleId;
    }
    /** return the bundleID.
     * @return bundleId
     **/
    public final String getBundleID() {
        return bundleID;
    }
    /**
     * toString.
     *
     * @return a its value as a string representation
     */
    @Override
	public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // lineRentals is left out of this text. bundleID prints "null" on an object read from the
        // cache, for example "Bundle ID: null ServiceProductid: 42 Bundled: true".
        stringBuilder.append("Bundle ID: ").append(bundleID)
                .append(" ServiceProductid: ").append(serviceProductid)
                .append(" Bundled: ").append(bundled);
        return stringBuilder.toString();
    }
    /**
     * @param pLineRentals the lineRentals to set
     */
	public final void setLineRentals(final List<LineRental> pLineRentals) {
		this.lineRentals = pLineRentals;
	}
	/**
	 * @return the lineRentals
	 */
	public final List<LineRental> getLineRentals() {
		return lineRentals;
	}
}
