/*
 * Holds an identification, an earliest availability date, an appointment flag and a connection
 * charge for a line. It serializes them through POF at indices 0 to 3 and checks that the first
 * two are present. The setter and getter each hand over a copy of the date rather than the stored
 * Date. validate reads the fields through those getters.
 */
package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.pof.PortableObjectFormat;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.util.Date;

public class LineTreatment implements PortableObjectFormat,IBasketDataModel{

    private String identification;

    private Date earliestAvailabilityDate;

    private boolean appoinmentNeeded;

    private String connectionCharge;

    public final void setIdentification(String identification) {
        this.identification = identification;
    }

    public final String getIdentification() {
        return identification;
    }

    /**
     * A null argument is ignored and leaves any earlier date in place, so this setter cannot clear
     * the field.
     */
    public final void setEarliestAvailabilityDate(Date earliestAvailabilityDate) {
        if(null!=earliestAvailabilityDate)
        {
        	this.earliestAvailabilityDate = (Date) earliestAvailabilityDate.clone();
        }
    }

    public final Date getEarliestAvailabilityDate() {
    	if(null==earliestAvailabilityDate)
        {
        	return null;
        }
        
        // Returns a clone, so changing the returned Date does not alter this object; each call
        // makes a new copy.
        return (Date) earliestAvailabilityDate.clone();
    }

    public final boolean getAppoinmentNeeded() {
        return appoinmentNeeded;
    }

    public final void setAppoinmentNeeded(boolean appoinmentNeeded) {
        this.appoinmentNeeded = appoinmentNeeded;
    }

    public final void setConnectionCharge(String connectionCharge) {
        this.connectionCharge = connectionCharge;
    }

    public final String getConnectionCharge() {
        return connectionCharge;
    }

    public final void readExternal(PofReader pofReader) {
        try {
            this.identification = pofReader.readString(0);
            // The reader's Date is assigned directly, without the clone that the setter makes.
            this.earliestAvailabilityDate = pofReader.readDate(1);
            this.appoinmentNeeded = pofReader.readBoolean(2);
            this.connectionCharge = pofReader.readString(3);
        } catch (IOException e) {
            VodafoneLogger
                    .log("ERROR",
                            " : Unable to push the POFobjects into the cache.Check log for more details  ::"
                                    + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public final void writeExternal(PofWriter pofWriter) {
        try {
            pofWriter.writeString(0, this.identification);
            pofWriter.writeDate(1, this.earliestAvailabilityDate);
            // Written as a primitive boolean, so a new instance sends false unless the flag has
            // been set.
            pofWriter.writeBoolean(2, this.appoinmentNeeded);
            pofWriter.writeString(3, this.connectionCharge);
        } catch (IOException e) {
            VodafoneLogger
                    .log("ERROR",
                            " : Unable to push the POFobjects into the cache. Check log for more details  ::"
                                    + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs and returns false when either the identification or the date is null. The appointment
     * flag and connection charge are not checked, and an empty identification string still passes
     * because only null is tested.
     */
    public final boolean validate() {
        if (null == this.getIdentification()
                || null == this.getEarliestAvailabilityDate()) {
            VodafoneLogger.log("ERROR", "LineTreatment object is invalid");
            return false;
        }
        return true;
    }
}
