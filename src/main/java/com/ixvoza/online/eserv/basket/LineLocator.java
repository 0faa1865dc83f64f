/*
 * Holds seven nullable strings about where a line connects and converts them to and from Coherence
 * POF, each field as a string property at a fixed index from 0 to 6 in declaration order. The
 * setters and getters store and return values with no checks, and serialization reads the fields
 * directly. readExternal and writeExternal must keep the same field on the same index, and both
 * log an IOException through VodafoneLogger before rethrowing it as IllegalStateException.
 */
package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.pof.PortableObjectFormat;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

/**
 * Exchange and cabling details of a line. LineReference carries this object at its POF index 3.
 */
public class LineLocator implements PortableObjectFormat,IBasketDataModel{

    /**
     * Property 0; each following field takes the next index, up to cableProvider at 6.
     */
    private String exchangeCode;

    private String exchangeName;

    private String districtCode;

    private String l2SID;

    private String cableLinkID;

    private String distributionPoint;

    private String cableProvider;

    /**
     * Accepts null; no setter in this class checks its argument.
     */
    public final void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public final String getExchangeCode() {
        return exchangeCode;
    }

    public final void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    public final String getExchangeName() {
        return exchangeName;
    }

    public final void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public final String getDistrictCode() {
        return districtCode;
    }

    public final void setL2SID(String l2SID) {
        this.l2SID = l2SID;
    }

    public final String getL2SID() {
        return l2SID;
    }

    public final void setCableLinkID(String cableLinkID) {
        this.cableLinkID = cableLinkID;
    }

    public final String getCableLinkID() {
        return cableLinkID;
    }

    public final void setDistributionPoint(String distributionPoint) {
        this.distributionPoint = distributionPoint;
    }

    public final String getDistributionPoint() {
        return distributionPoint;
    }

    public final void setCableProvider(String cableProvider) {
        this.cableProvider = cableProvider;
    }

    public final String getCableProvider() {
        return cableProvider;
    }

    /**
     * Indices 0 to 6 must map to the same fields as in writeExternal. An IOException is logged and
     * rethrown unchecked, so the fields not yet read keep their earlier values.
     */
    public final void readExternal(PofReader pofReader) {
        // Fields are assigned in index order, so if reading index 4 fails, exchangeCode through
        // l2SID hold the new values while cableLinkID, distributionPoint and cableProvider keep
        // their old ones.
        try {
            this.exchangeCode = pofReader.readString(0);
            this.exchangeName = pofReader.readString(1);
            this.districtCode = pofReader.readString(2);
            this.l2SID = pofReader.readString(3);
            this.cableLinkID = pofReader.readString(4);
            this.distributionPoint = pofReader.readString(5);
            this.cableProvider = pofReader.readString(6);
        } catch (IOException e) {
            // Only the message is logged here; the IllegalStateException below keeps the
            // IOException as its cause for the caller.
            VodafoneLogger
                    .log("ERROR",
                            " : Unable to push the POFobjects into the cache.Check log for more details  ::"
                                    + e.getMessage());
            // Rethrown unchecked because readExternal declares no checked exception.
            throw new IllegalStateException(e);

        }
    }

    /**
     * Properties are written in ascending index order, as POF requires. A new field therefore goes
     * at index 7 or later and must be added to both methods.
     */
    public final void writeExternal(PofWriter pofWriter) {
        // Writing stops at the first failing index, so an IOException at index 2 leaves indices 3
        // to 6 unwritten in this stream.
        try {
            pofWriter.writeString(0, this.exchangeCode);
            pofWriter.writeString(1, this.exchangeName);
            pofWriter.writeString(2, this.districtCode);
            pofWriter.writeString(3, this.l2SID);
            pofWriter.writeString(4, this.cableLinkID);
            pofWriter.writeString(5, this.distributionPoint);
            pofWriter.writeString(6, this.cableProvider);
        } catch (IOException e) {
            VodafoneLogger
                    .log("ERROR",
                            " : Unable to push the POFobjects into the cache. Check log for more details  ::"
                                    + e.getMessage());
            throw new IllegalStateException(e);

        }
    }

    /**
     * Always true. No field is required.
     */
    public final boolean validate() {
        return true;
    }
}
