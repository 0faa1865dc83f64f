package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

/**
 * This class represents a single schedule point value
 * of a prorate plan: its sequence and percentage.
 */
public class SchedulePoint implements PortableObjectFormate {

    /**
     * Prorate Plan ID, serialized at index 2.
     */
    private String proratePlanID;
    /**
     * Sequence of this schedule point.
     */
    private int sequence;
    /**
     * Percentage of this schedule point.
     */
    private float percentage;

    /**
     * Read external abject for POF serialzation/de-serializatio.
     * These objects are stored in cache as POJO objects.
     * This method will be called When we are fetching those objects
     * from cache to read their properties.
     *
     * @param pofReader which is being set while loding cache
     */
    public final void readExternal(final PofReader pofReader) {
        try {
            // Indexes 0, 1 and 2 must match writeExternal.
            sequence = pofReader.readInt(0);
            percentage = pofReader.readFloat(1);
            proratePlanID = pofReader.readString(2);

        } catch (IOException e) {
            
            // The exception is logged and rethrown unchecked. Any field not yet assigned keeps its
            // previous value, which is 0 on a new instance.
            VodafoneLogger.log(
					  "ERROR", " : Unable to push the POFobjects into the cache. "
							  + "Check log for more details   ::" + e.getMessage());
            throw new IllegalStateException(e);
            }

    }

    /**
     * Write external object for POF serialzation/de-serializatio.
     * These objects are stored in cache
     * as POJO objects. This method will be called When we
     * are storing those objects in cache to write
     * their properties.
     *
     * @param pofWriter which is being set while loding cache
     */
    public final void writeExternal(final PofWriter pofWriter) {
        try {
            // Written in ascending index order, matching readExternal.
            pofWriter.writeInt(0, sequence);
            pofWriter.writeFloat(1, percentage);
            pofWriter.writeString(2, proratePlanID);
        } catch (IOException e) {
            
            VodafoneLogger.log(
					  "ERROR", " : Unable to push the POFobjects into the cache. "
							  +  "Check log for more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }

    }
    /**
     *@param sequence is used to set the sequence field.
     */
    public final void setSequence(final int sequence) {
        this.sequence = sequence;
    }
    /**
     * @return the sequence.
     */
    public final int getSequence() {
        return sequence;
    }
    /**
     * @param pPercentage to set
     */
    public final void setPercentage(final float pPercentage) {
        this.percentage = pPercentage;
    }
    /**
     * @return the percentage.
     */
    public final float getPercentage() {
        return percentage;
    }
    /**
     * @param proratePlanID to set
     */
    public final void setProratePlanID(final String proratePlanID) {
        this.proratePlanID = proratePlanID;
    }
    /**
     * @return the proratePlanID.
     */
    public final String getProratePlanID() {
        return proratePlanID;
    }
    /**
     * (non-Javadoc).
     * @see java.lang.Object#toString()
     *
     * @return The String variable.
     */
    @Override
	public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // proratePlanID prints "null" when unset, for example
        // "Prorate Plan ID: null Percentage: 12.5 Sequence: 2".
        stringBuilder.append("Prorate Plan ID: ").append(proratePlanID)
                .append(" Percentage: ").append(percentage)
                .append(" Sequence: ").append(sequence);
        return stringBuilder.toString();
    }
}
