package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * Each constant carries a display label, returned by getValue().
 */
public enum ProductStatus implements PortableObjectFormate {
	
    ACTIVE ("Active"),
	INACTIVE ("Inactive");


    private String value;
    
    ProductStatus (String prodValue)
    {
    	this.value = prodValue;
    }

    public String getValue() {
        return value;
    }
	/**
	 *  Initialises object from the POF stream.
	 * @param pofReader A reader that contains serialised POF constructs.
	 */
	public final void readExternal(final PofReader pofReader) {
		try {
			// Enum constants are single shared instances, so the string read here is not stored;
			// getValue() keeps returning the label the constant was declared with.
			pofReader.readString(0);
		} catch (IOException ioe) {
			VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache.Check log for more details"
					+ "  ::" + ioe.getMessage());
			throw new IllegalStateException(ioe);
		}
	}

   
	/**
	 * Publish object to the POF stream.
	* @param pofWriter The recipient of object attributes.
	*/
	public final void writeExternal(final PofWriter pofWriter) {
		try {
				// Writes only the label at index 0, the same index readExternal reads.
				pofWriter.writeString(0, value);
			} catch (IOException ioe) {
				VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache."
						+ " Check log for more details  ::" + ioe.getMessage());
				throw new IllegalStateException(ioe);
			}
	}
	
  
}
