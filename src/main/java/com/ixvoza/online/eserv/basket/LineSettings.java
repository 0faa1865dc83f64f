/*
 * Holds three nullable strings and serializes them as POF string properties 0, 1 and 2 in
 * declaration order. readExternal and writeExternal must keep each field on the same index, and
 * both turn an IOException into an IllegalStateException after logging its message through
 * VodafoneLogger. The setters store values unchecked, and validate returns true for any state.
 */
package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.pof.PortableObjectFormat;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

/**
 * Service, installation and termination codes of a line. LineReference carries this object at its
 * POF index 4.
 */
public class LineSettings implements PortableObjectFormat,IBasketDataModel{

    /**
     * Property 0, followed by installationCode at 1 and terminationCode at 2.
     */
    private String serviceCode;

    private String installationCode;

    private String terminationCode;

    public final void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public final String getServiceCode() {
        return serviceCode;
    }

    public final void setInstallationCode(String installationCode) {
        this.installationCode = installationCode;
    }

    public final String getInstallationCode() {
        return installationCode;
    }

    public final void setTerminationCode(String terminationCode) {
        this.terminationCode = terminationCode;
    }

    public final String getTerminationCode() {
        return terminationCode;
    }

    /**
     * Indices 0 to 2 must match writeExternal. An IOException is logged and rethrown unchecked,
     * leaving the remaining fields unchanged.
     */
    public final void readExternal(PofReader pofReader) {
        // If reading index 1 fails, serviceCode already holds the new value while installationCode
        // and terminationCode keep their previous ones.
        try {
            this.serviceCode = pofReader.readString(0);
            this.installationCode = pofReader.readString(1);
            this.terminationCode = pofReader.readString(2);
        } catch (IOException e) {
            VodafoneLogger
                    .log("ERROR",
                            " : Unable to push the POFobjects into the cache.Check log for more details  ::"
                                    + e.getMessage());
            throw new IllegalStateException(e);

        }
    }

    public final void writeExternal(PofWriter pofWriter) {
        // Properties go out in ascending index order as POF requires, so a new field needs index 3
        // or higher and a matching read in readExternal.
        try {
            pofWriter.writeString(0, this.serviceCode);
            pofWriter.writeString(1, this.installationCode);
            pofWriter.writeString(2, this.terminationCode);
        } catch (IOException e) {
            VodafoneLogger
                    .log("ERROR",
                            " : Unable to push the POFobjects into the cache. Check log for more details  ::"
                                    + e.getMessage());
            // Rethrown unchecked because writeExternal declares no checked exception; the
            // IOException stays as the cause.
            throw new IllegalStateException(e);

        }
    }

    /**
     * Always true. All three codes may be null.
     */
    public final boolean validate() {
        return true;
    }
}
