package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 *  The Enum BillingProfileStatus.
 */
public enum BillingProfileStatus implements PortableObjectFormate {

    /** The new. */
    NEW("New"),
    /** The active. */
    ACTIVE("Active"),
    /** The inactive. */
    INACTIVE("Inactive");

    /** The value. */
    private String value;

    /**
     * Instantiates a new billing profile status.
     *
     * @param billingValue the billing value
     */
    BillingProfileStatus(final String billingValue) {
        // value is the display text for the constant, for example ACTIVE maps to "Active".
        this.value = billingValue;
    }

    /**
     * Gets the value.
     *
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * Read external.
     *
     * @param pofReader the pof reader
     */
    public final void readExternal(PofReader pofReader)
    {
        try {
                // Reads the display text from index 0, the only index writeExternal writes, and does not
                // store it: an enum constant is shared across the JVM and keeps its value.
                pofReader.readString(0);
        } catch (IOException e) {
                    VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for more details  ::"+e.getMessage());
                    throw new IllegalStateException(e);
        }
    }
    /**
     * Write external.
     *
     * @param pofWriter the pof writer
     */
    public final void writeExternal(PofWriter pofWriter)
    {
        try {
            // Writes only the display text at index 0. An IOException is logged and rethrown
            // unchecked.
            pofWriter.writeString(0, this.value);
        } catch (IOException e) {
                VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"+e.getMessage());
                throw new IllegalStateException(e);
        }
    }
  }
