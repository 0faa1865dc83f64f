/*
 * Carries six string codes and three boolean flags that describe a line's status, and serializes
 * them through POF at indices 0 to 8. Index 0 is written with writeString, indices 1 to 5 with
 * writeObject, and the flags with writeObject after autoboxing. readExternal reads the same
 * indices back with readString and readBoolean. The flags are primitives, so they start as false
 * on a new instance and can never be null.
 */
package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.pof.PortableObjectFormat;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

public class LineStatus implements PortableObjectFormat,IBasketDataModel{

    private String statusCode;

    private String accessLineStatus;

    private String gnpStatus;

    private String lineOption;

    private String technology;

    private String lineType;

    /**
     * Primitive flag: false on a new instance; its getter is named getTempStructure rather than
     * isTempStructure, as are the two flags below.
     */
    private boolean tempStructure;

    private boolean standbyPowerRequired;

    private boolean narrowBandServicesAvailable;

    public final void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public final String getStatusCode() {
        return statusCode;
    }

    public final void setAccessLineStatus(String accessLineStatus) {
        this.accessLineStatus = accessLineStatus;
    }

    public final String getAccessLineStatus() {
        return accessLineStatus;
    }

    public final void setGnpStatus(String gnpStatus) {
        this.gnpStatus = gnpStatus;
    }

    public final String getGnpStatus() {
        return gnpStatus;
    }

    public final void setLineOption(String lineOption) {
        this.lineOption = lineOption;
    }

    public final String getLineOption() {
        return lineOption;
    }

    public final void setTechnology(String technology) {
        this.technology = technology;
    }

    public final String getTechnology() {
        return technology;
    }

    public final void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public final String getLineType() {
        return lineType;
    }

    public final void setTempStructure(boolean tempStructure) {
        this.tempStructure = tempStructure;
    }

    public final boolean getTempStructure() {
        return tempStructure;
    }

    public final void setStandbyPowerRequired(boolean standbyPowerRequired) {
        this.standbyPowerRequired = standbyPowerRequired;
    }

    public final boolean getStandbyPowerRequired() {
        return standbyPowerRequired;
    }

    public final void setNarrowBandServicesAvailable(
            boolean narrowBandServicesAvailable) {
        this.narrowBandServicesAvailable = narrowBandServicesAvailable;
    }

    public final boolean getNarrowBandServicesAvailable() {
        return narrowBandServicesAvailable;
    }

    public final void readExternal(PofReader pofReader) {
        try {
            // The index order here matches writeExternal, with 0 to 5 read as strings and 6 to 8
            // read as flags.
            this.statusCode = pofReader.readString(0);
            this.accessLineStatus = pofReader.readString(1);
            this.gnpStatus = pofReader.readString(2);
            this.lineOption = pofReader.readString(3);
            this.technology = pofReader.readString(4);
            this.lineType = pofReader.readString(5);
            // readBoolean returns a primitive, so the cast boxes it and the assignment unboxes it
            // again; the field receives the same value.
            this.tempStructure = (Boolean) pofReader.readBoolean(6);
            this.standbyPowerRequired = (Boolean) pofReader.readBoolean(7);
            this.narrowBandServicesAvailable = (Boolean) pofReader
                    .readBoolean(8);

        } catch (IOException e) {
            VodafoneLogger
                    .log("ERROR",
                            " : Unable to push the POFobjects into the cache.Check log for more details  ::"
                                    + e.getMessage());
            // Logs the message and then rethrows unchecked; fields after the failing index keep
            // their previous values.
            throw new IllegalStateException(e);

        }
    }

    /**
     * The index for each field must stay the same as in readExternal; changing only one side makes
     * values land in the wrong fields or fail to convert.
     */
    public final void writeExternal(PofWriter pofWriter) {
        try {
            pofWriter.writeString(0, this.statusCode);
            pofWriter.writeObject(1, this.accessLineStatus);
            pofWriter.writeObject(2, this.gnpStatus);
            pofWriter.writeObject(3, this.lineOption);
            pofWriter.writeObject(4, this.technology);
            pofWriter.writeObject(5, this.lineType);
            // The primitive is autoboxed to a Boolean before it is handed to writeObject.
            pofWriter.writeObject(6, this.tempStructure);
            pofWriter.writeObject(7, this.standbyPowerRequired);
            pofWriter.writeObject(8, this.narrowBandServicesAvailable);
        } catch (IOException e) {
            VodafoneLogger
                    .log("ERROR",
                            " : Unable to push the POFobjects into the cache. Check log for more details  ::"
                                    + e.getMessage());
            throw new IllegalStateException(e);

        }
    }

    /**
     * Returns true for any content, including null codes.
     */
    public final boolean validate() {
        return true;
    }
}
