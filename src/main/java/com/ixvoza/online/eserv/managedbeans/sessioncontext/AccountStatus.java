package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * This enum will hold all
 * account statuses available.
 * 
 * 
 */
public enum AccountStatus implements PortableObjectFormate {
     /**
     * Indicates the state for New Account.
     */
    NEW("New"),
    /**
     * Indicates the state for Prospect Account.
     */
    PROSPECT("Prospect"),
    /**
     * Indicates the state for Active Account.
     */
    ACTIVE("Active"),
    
    /**
     * Indicates the state for Suspended Account.
     */
    SUSPENDED("Suspended"),
    
    /**
     * Indicates the state for Cancelled Account.
     */
    CANCELLED("Cancelled"),
    
    /**
     * Indicates the state for Closed Account.
     */
    CLOSED("Closed");

    /** Holds accountStatus value. */
    private String value;

    /**
     * Constructor method for the AccountStatus.
     * 
     * @param accountValue
     */
    AccountStatus(final String accountValue) {
        // This runs once per constant when the enum loads. value is the display text, which
        // differs in case from the constant name; for example, ACTIVE gives "Active".
        this.value = accountValue;
    }

    /**
     * This method will return string value
     * for each enum definition.
     * 
     * @return String
     */
    public String getValue() {
        // This returns the display text, not name(), so compare against getValue() or the constant
        // consistently, not a mix of the two.
        return this.value;
    }

    /**
     * This method will integrate the AccountStatus value from the POF Format.
     * 
     * @param pofReader
     * 
     */
    public final void readExternal(final PofReader pofReader) {
        try {

            // Index 0 must match writeExternal. The text is read but not stored, since each constant
            // is shared and keeps its own value; an IOException is logged and rethrown unchecked.
            pofReader.readString(0);
        }
        catch (IOException e) {
            VodafoneLogger.log("ERROR",
                    " : Unable to push the POFobjects into the cache." + "Check log for more details  ::"
                            + e.getMessage());
            throw new IllegalStateException(e);
        }

    }

    /**
     * This method will serialize/compress the packet for 
     * the AccountStatus value.
     *
     * @param pofWriter
     * 
     */
    public final void writeExternal(final PofWriter pofWriter) {
        try {

            // Only the display text is written, at index 0.
            pofWriter.writeString(0, this.value);
        }
        catch (IOException e) {
            VodafoneLogger.log("ERROR",
                    " : Unable to push the POFobjects into the cache. Check log"
                            + " for more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }
}
