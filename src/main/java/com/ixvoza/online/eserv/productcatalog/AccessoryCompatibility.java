package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

/**
 * Value pair of device type and accessory type. Equality and hash depend on both fields, so
 * instances can serve as map or cache keys.
 */
public class AccessoryCompatibility implements PortableObjectFormate, IeCareCloneable {

    private String byDeviceType;
    private String byAccessoryType;

    /**
     * define empty constructor.
     */
    public AccessoryCompatibility() {
    }

    /**
     * Constructor. Sets the value to the member variables
     *
     * @param deviceType   : value for device type is passed.
     * @param accessoryType : value for accessory type is passed.
     */

    public AccessoryCompatibility(final String deviceType, final String accessoryType) {
        byDeviceType = deviceType;
        byAccessoryType = accessoryType;

    }

    /**
     * This method instantiate String from stream and set value.
     *
     * @param pofReader the stream to read.
     */
    @SuppressWarnings("unchecked")
    public final void readExternal(final PofReader pofReader) {

        try {

            // Index 0 is the device type and index 1 the accessory type, matching writeExternal.
            byDeviceType = pofReader.readString(0);
            byAccessoryType = pofReader.readString(1);
        } catch (IOException ioException) {
            // Failure is logged and rethrown unchecked; a field not yet read keeps its previous
            // value.
            VodafoneLogger.log("ERROR",
                    " : Unable to push the POFobjects into the cache." +
                            " Check log for more details  ::" + ioException.getMessage());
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

            pofWriter.writeString(0, byDeviceType);
            pofWriter.writeString(1, byAccessoryType);

        } catch (IOException ioException) {
            VodafoneLogger.log("ERROR",
                    " : Unable to push the POFobjects into cache." +
                            " Check log for more details ::" + ioException.getMessage());
            throw new IllegalStateException(ioException);
        }

    }

    /**
     * @param byDeviceType device Type to compare
     */
    public final void setByDeviceType(final String byDeviceType) {
        this.byDeviceType = byDeviceType;
    }

    /**
     * @return the deviceType
     */
    public final String getByDeviceType() {
        return this.byDeviceType;
    }


    /**
     * @param byAccessoryType accessory type to compare
     */
    public final void setByAccessoryType(final String byAccessoryType) {
        this.byAccessoryType = byAccessoryType;
    }

    /**
     * @return the accessory Type
     */
    public final String getByAccessoryType() {
        return this.byAccessoryType;
    }

    /**
     * {@inheritDoc}.
     *
     * @param obj The reference object to compare with.
     * @return true if this object is the same as the obj argument; false otherwise.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof also rejects null. Because equals is final, subclasses cannot change this
        // rule.
        if (!(obj instanceof AccessoryCompatibility)) {
            return false;
        }

        AccessoryCompatibility castedObj = (AccessoryCompatibility) obj;

        // Two nulls in the same field count as equal; a null on one side only does not.
        if (byDeviceType == null ? castedObj.byDeviceType != null : !byDeviceType.equals(castedObj.byDeviceType)) {
            return false;
        } else if (byAccessoryType == null ? castedObj.byAccessoryType != null
                : !byAccessoryType.equals(castedObj.byAccessoryType)) {
            return false;
        }

        return true;
    }

    /**
     * {@inheritDoc}.
     *
     * @return the HashCode for this Class
     */
    @Override
    public final int hashCode() {

        // Null fields add 0. With both fields null the result is 37 * (37 * 1 + 0) + 0 = 1369.
        // Equal objects always give the same value because both methods use the same two fields.
        final int prime = 37;
        int result = 1;
        if (byDeviceType == null) {
            result = prime * result + 0;
        } else {
            result = prime * result + byDeviceType.hashCode();
        }
        if (byAccessoryType == null) {
            result = prime * result + 0;
        } else {
            result = prime * result + byAccessoryType.hashCode();
        }
        return result;
    }

    /*
   * (non-Javadoc)
   *
   * @see
   * com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable#clone
   * ()
   */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone copies field by field. Both fields are Strings, so the copy shares only
        // immutable values.
        AccessoryCompatibility accessoryCompatibility = (AccessoryCompatibility) super.clone();
        return accessoryCompatibility;
    }
}
