package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 *  The Enum ContactStatus.
 * 
 * This enum gives the meaningful contact status values.
 */
  public enum ContactStatus implements PortableObjectFormate{

    /** The new. */
    NEW("New"), 
 /** The validated. */
VALIDATED("Validated"), 
 /** The notvalidated. */
NOTVALIDATED("NotValidated");
    
    /** The value. */
    private String value;
    
    /** 
	 * Instantiates a new contact status.
	 *
	 * @param contactValue
	 *            the contact value
	 */
    ContactStatus(final String contactValue) {
        // value is the display text, for example NOTVALIDATED maps to "NotValidated", not to the
        // constant name.
        this.value = contactValue;
    }

    /** 
	 * Gets the value.
	 *
	 * @return the value
	 */
    public String getValue() {
        return value;
    }

    /** {@inheritDoc}
     * Reads the data from cache and sets into Object
     */
    public final void readExternal(PofReader pofReader){
        
        try {
            // Reads the display text from index 0, the only index writeExternal writes, and does not
            // store it: an enum constant is shared across the JVM and keeps its value.
            pofReader.readString(0);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", 
            " : Unable to push the POFobjects into the cache.Check log for more details  ::"+e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    /** {@inheritDoc}
     * Writes the data into cache from Object.
     */
    public final void writeExternal(PofWriter pofWriter) {
        try {
            // Writes only the display text. Errors are logged and rethrown unchecked.
            pofWriter.writeString(0, this.value);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", 
            " : Unable to push the POFobjects into the cache. Check log for more details  ::"+e.getMessage());
            throw new IllegalStateException(e);
        }
    }
  }
