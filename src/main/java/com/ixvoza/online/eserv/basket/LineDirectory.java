/*
 * Holds five string values for one directory entry of a line and serializes them to and from POF
 * at fixed indices 0 to 4, so instances can be stored in a cache that uses that format. The
 * setters and getters only store and return the fields. writeExternal and readExternal are the
 * paired path by which a cached copy is written and rebuilt. validate accepts every instance.
 */
package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.pof.PortableObjectFormat;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

public class LineDirectory implements PortableObjectFormat,IBasketDataModel{

    private String featureCode;

    private String directoryCode;

    private String locationCode;

    private String initials;

    private String surname;

    public final void setFeatureCode(String featureCode) {
        this.featureCode = featureCode;
    }

    public final String getFeatureCode() {
        return featureCode;
    }

    public final void setDirectoryCode(String directoryCode) {
        this.directoryCode = directoryCode;
    }

    public final String getDirectoryCode() {
        return directoryCode;
    }

    public final void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public final String getLocationCode() {
        return locationCode;
    }

    public final void setInitials(String initials) {
        this.initials = initials;
    }

    public final String getInitials() {
        return initials;
    }

    public final void setSurname(String surname) {
        this.surname = surname;
    }

    public final String getSurname() {
        return surname;
    }

    /**
     * Properties 0 to 4 must use the same index for each field as writeExternal, or values land in
     * the wrong fields. An IOException is logged and rethrown unchecked, so fields after the
     * failing index keep what they held before (null on a new instance).
     */
    public final void readExternal(PofReader pofReader) {
        try {
            this.featureCode = pofReader.readString(0);
            this.directoryCode = pofReader.readString(1);
            this.locationCode = pofReader.readString(2);
            this.initials = pofReader.readString(3);
            this.surname = pofReader.readString(4);
        } catch (IOException e) {
            // Only the exception message goes into the log, not the stack trace; the cause stays
            // reachable through the exception thrown next.
            VodafoneLogger
                    .log("ERROR",
                            " : Unable to push the POFobjects into the cache.Check log for more details  ::"
                                    + e.getMessage());
            throw new IllegalStateException(e);

        }
    }

    /**
     * Writes each field with writeString at the same index readExternal reads it from, and a null
     * field is handed to the writer as null. On IOException the message is logged and the
     * exception is wrapped in an IllegalStateException, which leaves the later indices unwritten.
     */
    public final void writeExternal(PofWriter pofWriter) {
        try {
            pofWriter.writeString(0, this.featureCode);
            pofWriter.writeString(1, this.directoryCode);
            pofWriter.writeString(2, this.locationCode);
            pofWriter.writeString(3, this.initials);
            pofWriter.writeString(4, this.surname);
        } catch (IOException e) {
            VodafoneLogger
                    .log("ERROR",
                            " : Unable to push the POFobjects into the cache. Check log for more details  ::"
                                    + e.getMessage());
            throw new IllegalStateException(e);

        }
    }

    /**
     * No checks are made, and true is returned for any field values, including all nulls.
     */
    public final boolean validate() {
        return true;
    }
}
