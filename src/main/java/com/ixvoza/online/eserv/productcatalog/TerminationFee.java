package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

/**
 * The TerminationFee class is used to hold the
 * fixed charge and prorate plan of prorate plan.
 */
public class TerminationFee implements PortableObjectFormate {
    /**
     * Fixed chrage assoiated with Prorate plan.
     */
    private float charge;
    /**
     * prorate plan.
     */
    private String proratePlan;

    /**
     * Zero.
     */
    private static final int ZERO = 0;
    /**
     * One.
     */
    private static final int ONE = 1;
    /**
     * Read external abject for POF serialzation/de-serialzatio. These objects
     * are stored in cache as POJO objects. This method will be called When we
     * are fetching those objects from cache to read their properties.
     *
     * @param pReader passed to read and de-serialize attributes from the cache.
     */
	@Override
    public final void readExternal(final PofReader pReader) {
        try {
            // ZERO and ONE are the POF indexes for charge and proratePlan, and they must match
            // writeExternal in the same order.
            charge = pReader.readFloat(ZERO);
            proratePlan = pReader.readString(ONE);
        } catch (IOException exIO) {
            
            // The exception is logged and rethrown unchecked. A field not reached before the
            // failure keeps its previous value, which is 0 or null on a new instance.
            VodafoneLogger.log(
					  "ERROR", " : Unable to push the POFobjects into the cache."
							  + " Check log for more details  ::" + exIO.getMessage());
            throw new IllegalStateException(exIO);
        }
    }

    /**
     * Write external object for POF serialization/de-serialization. These
     * objects are stored in cache as POJO objects. This method will be called
     * When we are storing those objects to cache to write their properties.
     *
     * @param pWriter passed to write and serialize attributes to the cache.
     */
    public final void writeExternal(final PofWriter pWriter) {
        try {
            // charge is a float, so amounts such as 0.1 are stored only approximately.
            pWriter.writeFloat(ZERO, charge);
            pWriter.writeString(ONE, proratePlan);
        } catch (IOException exIO) {
            
            VodafoneLogger.log(
					  "ERROR", " : Unable to push the POFobjects into the cache."
							  + " Check log for more details  :" + exIO.getMessage());
            throw new IllegalStateException(exIO);
        }
    }
	/**
	 * @param pProratePlan
	 *            the String to set.
	 */
	public final void setProratePlan(final String pProratePlan) {
		this.proratePlan = pProratePlan;
	}

	/**
	 * @return the proratePlan
	 */
	public final String getProratePlan() {
		return proratePlan;
	}

	/**
	 * @param pCharge
	 *            the float to set
	 */
	public final void setCharge(final float pCharge) {
		this.charge = pCharge;
	}

	/**
	 * @return the charge
	 */
	public final float getCharge() {
		return charge;
	}

}
