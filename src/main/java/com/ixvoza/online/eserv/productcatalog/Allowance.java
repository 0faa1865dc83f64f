package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

/**
 * Type, value and unit of measure of an allowance, all held as text.
 */
public class Allowance implements PortableObjectFormate {
    private String type;
    /**
     * value is a String, so a caller that needs a number must parse it.
     */
    private String value;
    private String uom;
    private String bundleID;

    /**
     * This method instantiate String from stream and set value.
     *
     * @param pofReader: the stream to read.
     */
    @SuppressWarnings("unchecked")
    public final void readExternal(final PofReader pofReader) {

        try {
            // Indexes 0 to 3 must match writeExternal in order and type.
            type = pofReader.readString(0);
            value = pofReader.readString(1);
            uom = pofReader.readString(2);
            bundleID = pofReader.readString(3);
        } catch (IOException ioException) {
            // Errors are logged and rethrown unchecked, and the object may be left only partly
            // filled.
            VodafoneLogger.log("ERROR",
                    " : Unable to push the POFobjects into the cache. Check log for more details " +
                            " :: " + ioException.getMessage());
            throw new IllegalStateException(ioException);
        }
    }

    /**
     * This method write String values to stream.
     *
     * @param pofWriter: the stream to write to.
     */
    public final void writeExternal(final PofWriter pofWriter) {

        try {
            pofWriter.writeString(0, type);
            pofWriter.writeString(1, value);
            pofWriter.writeString(2, uom);
            pofWriter.writeString(3, bundleID);

        } catch (IOException ioException) {
            VodafoneLogger.log("ERROR",
                    " : Unable to push the POFobjects into the cache." +
                            " Check log for more details  ::" + ioException.getMessage());
            throw new IllegalStateException(ioException);
        }
    }

    /**
     * Setter for {@link #type}.
     *
     * @param type the type to set
     */
    public final void setType(final String type) {
        this.type = type;
    }

    /**
     * Getter for {@link #type}.
     *
     * @return the type
     */
    public final String getType() {
        return type;
    }

    /**
     * Setter for {@link #value}.
     *
     * @param value the value to set
     */
    public final void setValue(final String value) {
        this.value = value;
    }

    /**
     * Getter for {@link #value}.
     *
     * @return the value
     */
    public final String getValue() {
        return value;
    }

    /**
     * Setter for {@link #uom}.
     *
     * @param uom the uom to set
     */
    public final void setUom(final String uom) {
        this.uom = uom;
    }

    /**
     * Getter for {@link #uom}.
     *
     * @return the uom
     */
    public final String getUom() {
        return uom;
    }

    /**
     * Setter for {@link #bundleID}.
     *
     * @param bundleID the bundleID to set
     */
    public final void setBundleID(final String bundleID) {
        this.bundleID = bundleID;
    }

    /**
     * Getter for {@link #bundleID}.
     *
     * @return the bundleID
     */
    public final String getBundleID() {
        return bundleID;
    }

    @Override
    public final String toString() {
        // A null field prints as "null", as in "Bundle ID: null Type: ...".
        return "Bundle ID: " + bundleID
                + " Type: " + type
                + " Value: " + value
                + " Uom: " + uom;
    }


}
