package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

/**
 * This class consists of the getters and setters of a duration and the
 * methods required to serialise it in POF.
 * 
 */
public class Duration implements PortableObjectFormate {

	/**
	 * defining the UOM.
	 */
	private String uom;

	/**
	 * defining the starts.
	 */
	private String starts;

	/**
	 * defining the value.
	 */
	private String value;

	/**
	 * This method reads the object from PofReader Format.
	 * 
	 * @param reader
	 *            (PofReader)
	 */
	public final void readExternal(final PofReader reader) {
		try {
			// Index 0 holds uom, 1 holds starts and 2 holds value; they must match writeExternal.
			// On an IOException the fields read so far keep their new values.
			this.uom = reader.readString(0);
			this.starts = reader.readString(1);
			this.value = reader.readString(2);
		} catch (IOException e) {
			VodafoneLogger
					.log(
							"ERROR",
							" : Unable to push the POFobjects into the cache. Check log for more details   ::"
									+ e.getMessage());
			throw new IllegalStateException(e);

		}
	}

	/**
	 * This method stores the object in PofWriter format.
	 * 
	 * @param writer
	 *            (PofWriter)
	 */
	public final void writeExternal(final PofWriter writer) {
		try {
			// Nulls are written as they are, not skipped.
			writer.writeString(0, this.uom);
			writer.writeString(1, this.starts);
			writer.writeString(2, this.value);
		} catch (IOException e) {
			VodafoneLogger
					.log(
							"ERROR",
							" : Unable to push the POFobjects into the cache. Check log for more details  ::"
									+ e.getMessage());
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * This method used to set Value.
	 * 
	 * @param val
	 *            (String)
	 */
	public final void setValue(final String val) {
		// value is kept as an unparsed String, and its unit comes from uom.
		this.value = val;
	}
	
	/**
	 * This method is used to get Value.
	 * 
	 * @return (String)
	 */
	public final String getValue() {
		return this.value;
	}
	
	/**
	 * This method is used to set UOM.
	 * 
	 * @param uOM
	 *            (String)
	 */
	public final void setUOM(final String uOM) {
		this.uom = uOM;
	}
	
	/**
	 * This method used to get UOM.
	 * 
	 * @return (String)
	 */
	public final String getUOM() {
		return this.uom;
	}
	
	/**
	 * This method used to set Starts.
	 * 
	 * @param strts
	 *            (String)
	 */
	public final void setStarts(final String strts) {
		this.starts = strts;
	}
	
	/**
	 * This method used to get Starts.
	 * 
	 * @return (String)
	 */
	public final String getStarts() {
		return this.starts;
	}
}
