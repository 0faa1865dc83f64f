package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * This enum will hold the
 * authentication statuses and related keys.
 * 
 * 
 * 
 */
public enum AuthNStatus implements PortableObjectFormate {
    /**
     * The first three constants are authentication levels. The constants after them carry lookup
     * keys and EL expressions rather than statuses.
     */
    ANONYMOUS("Anonymous"),
    SOFT("Soft"),
    FULL("Full"),
    /**
     *  used for invoking the session context bean using EL.
     */
    SESSIONCONTEXT("#{sessioncontext}"), 
    
    /**
     * used for getting the sessioncontext associated with the existing session.
     */
    SESSION_CONTEXT_KEY("sessioncontext"),
    
    /**
     * This EL expression names securityContext with a capital C. EL names are case-sensitive,
     * unlike the lower-case sessioncontext values above.
     */
    SECURITYCONTEXT("#{securityContext}");
    /** Holds the status value. */
    private String value;

    /**
     * Constructor method for AuthNStatus.
     * @param authValue
     */
    AuthNStatus(final String authValue) {
        // value is fixed per constant when the enum loads. If the bean name changes,
        // SESSIONCONTEXT and SESSION_CONTEXT_KEY must be changed together.
        this.value = authValue;
    }

    /**
     * This method will return string value for each enum definition.
     * 
     * @return String
     */
    public String getValue() {
        return this.value;
    }

    /**
     * This method will integrate the AuthNStatus value from the POF Format.
     * 
     * @param pofReader
     * 
     */
    public final void readExternal(final PofReader pofReader) {
        try {

            // Read and not stored: an enum constant is shared across the JVM and keeps its value.
            pofReader.readString(0);
        }
        catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
                    + "Check log for more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }

    }

    /**
     * This method will serialize/compress the packet for the AuthNStatus value.
     * 
     * @param pofWriter
     * 
     */
    public final void writeExternal(final PofWriter pofWriter) {
        try {

            pofWriter.writeString(0, this.value);
        }
        catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log"
                    + " for more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }
}
