/*
 * Holds an outcome code, a recurring charge limit as BigDecimal, a count of available connections
 * and a credit vet id, and moves them through the cache as POF at indices 0 to 3. Each field is
 * written and read with the matching typed call, so the types must agree on both sides. validate
 * accepts every object, so no field is required.
 */
package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.math.BigDecimal;

public class VetOutcome implements PortableObjectFormate, IBasketDataModel {

    private String outcomeCode;
    private BigDecimal availableRecurringChargeLimit;
    /**
     * A primitive int, so it defaults to 0, and a count of 0 looks the same as one that was never
     * set.
     */
    private int availableNumberOfConnections;
    private String creditVetid;

    public final void setOutcomeCode(String outcomeCode) {
        this.outcomeCode = outcomeCode;
    }

    public final String getOutcomeCode() {
        return outcomeCode;
    }

    public final void setAvailableRecurringChargeLimit(BigDecimal availableRecurringChargeLimit) {
        this.availableRecurringChargeLimit = availableRecurringChargeLimit;
    }

    public final BigDecimal getAvailableRecurringChargeLimit() {
        return availableRecurringChargeLimit;
    }

    public final void setAvailableNumberOfConnections(int availableNumberOfConnections) {
        this.availableNumberOfConnections = availableNumberOfConnections;
    }

    public final int getAvailableNumberOfConnections() {
        return availableNumberOfConnections;
    }

    public final void setCreditVetid(String creditVetid) {
        this.creditVetid = creditVetid;
    }

    public final String getCreditVetid() {
        return creditVetid;
    }

    /**
     * A failed read is logged and rethrown unchecked. On a new object, later fields then stay null,
     * or 0 for the connection count.
     */
    public final void readExternal(PofReader pofReader) {
        try {
            this.outcomeCode = pofReader.readString(0);
            // Read as BigDecimal to match writeBigDecimal at index 1; a double would lose exact
            // decimal values such as 0.1.
            this.availableRecurringChargeLimit = pofReader.readBigDecimal(1);
            this.availableNumberOfConnections = pofReader.readInt(2);
            this.creditVetid = pofReader.readString(3);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for" +
                    " more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public final void writeExternal(PofWriter pofWriter) {
        try {
            pofWriter.writeString(0, this.outcomeCode);
            pofWriter.writeBigDecimal(1, this.availableRecurringChargeLimit);
            // The int at index 2 is always written, even when it was never set, in which case it
            // is 0.
            pofWriter.writeInt(2, this.availableNumberOfConnections);
            pofWriter.writeString(3, this.creditVetid);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for" +
                    " more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public final boolean validate() {
        // No field is checked, so an object with every reference field null and a connection count
        // of 0 still passes.
        return true;
    }
}
