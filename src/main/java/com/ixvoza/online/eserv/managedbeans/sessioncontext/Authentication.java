package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * This bean class contains customer authentication details.
 * 
 * 
 */
public class Authentication implements PortableObjectFormate {

    /**
     * Holds the boolean value for authPassed.
     * 
     */
    private boolean authPassed;

    /**
     * Holds the boolean value for authDeny.
     * 
     */
    private boolean authDeny;

    /**
     * Holds the integer value for authAttempt.
     * 
     */
    private Integer authAttempt = 0;
    
    /**
     * This method is used to set the authPassed.
     * 
     * @param authPassed
     *            The authPassed to set.
     * 
     */
    public final void setAuthPassed(final boolean authPassed) {
        // authPassed and authDeny are separate flags, and nothing here stops both being true or
        // both false.
        this.authPassed = authPassed;
    }

    /**
     * This method returns the authPassed.
     * 
     * @return authPassed
     * 
     */
    public final boolean isAuthPassed() {
        return this.authPassed;
    }

    /**
     * This method is used to set the authDeny.
     * 
     * @param authDeny
     *            The authDeny to set.
     * 
     */
    public final void setAuthDeny(final boolean authDeny) {
        this.authDeny = authDeny;
    }

    /**
     * This method returns the authDeny.
     * 
     * @return authDeny
     * 
     */
    public final boolean isAuthDeny() {
        return this.authDeny;
    }

    /**
     * This method is used to set the authAttempt.
     * 
     * @param authAttempt
     *            The authAttempt to set.
     * 
     */
    public final void setAuthAttempt(final Integer authAttempt) {
        // authAttempt must not be null when writeExternal runs. writeInt takes an int, and
        // unboxing null throws NullPointerException, which the IOException catch does not handle.
        this.authAttempt = authAttempt;
    }

    /**
     * This method returns the authAttempt.
     * 
     * @return authAttempt
     * 
     */
    public final Integer getAuthAttempt() {
        return this.authAttempt;
    }

    /**
     * This method will integrate the Authentication details from the POF
     * Format.
     * 
     * @param pofReader
     * 
     */
    public final void readExternal(final PofReader pofReader) {
        try {
            // Indices 0 to 2 must match writeExternal. readInt returns a primitive, so authAttempt
            // is never null after a successful read.
            this.authPassed = pofReader.readBoolean(0);
            this.authDeny = pofReader.readBoolean(1);
            this.authAttempt = pofReader.readInt(2);
        }
        catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
                    + "Check log for more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }

    }

    /**
     * This method will serialize/compress the packet for the Authentication
     * data.
     * 
     * @param pofWriter
     * 
     */
    public final void writeExternal(final PofWriter pofWriter) {
        try {
            pofWriter.writeBoolean(0, this.authPassed);
            pofWriter.writeBoolean(1, this.authDeny);
            // This unboxes authAttempt, which starts at 0 from the field initialiser.
            pofWriter.writeInt(2, this.authAttempt);
        }
        catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log"
                    + " for more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    /**
     * This method will build the string for the authentication details.
     * 
     * @return String
     */
    @Override
    public final String toString() {
        StringBuilder autheticationSB = new StringBuilder();
        // The attempt count is printed as it is, including when it is null.
        autheticationSB.append("  authPassed: " + this.authPassed + 
                "  authDeny: " + this.authDeny + 
                " authAttempt: "+ this.authAttempt);
        return autheticationSB.toString();
    }
}
