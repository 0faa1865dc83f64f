package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

/**
 * This class consists of the getters and setters of a discount and the
 * methods required to serialise it in POF.
 * 
 */
public class Discount implements PortableObjectFormate {

	/** Discount amount. */
	private String amount;

	/** Discount type. */
	private String type;

	/**
	 * This method reads the object from PofReader Format.
	 * 
	 * @param pofReader
	 *            (PofReader)
	 */
	public final void readExternal(final PofReader pofReader) {
		try {
			// Index 0 holds amount and index 1 holds type, matching writeExternal. An IOException
			// is logged and rethrown unchecked.
			this.amount = pofReader.readString(0);
			this.type = pofReader.readString(1);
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
	 * This method stores the object in PofWriter Format.
	 * 
	 * @param pofWriter
	 *            (PofWriter)
	 */
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			// Nulls are written as they are, not skipped.
			pofWriter.writeString(0, this.amount);
			pofWriter.writeString(1, this.type);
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
	 * This method is used to set Discount amount.
	 * 
	 * @param amountt
	 *            (String)
	 */
	public final void setAmount(final String amountt) {
		// amount is kept as a String, with no parsing or format check.
		this.amount = amountt;
	}
	
	/**
	 * This method used to get Discount amount.
	 * 
	 * @return (String)
	 */
	public final String getAmount() {
		return this.amount;
	}
	
	/**
	 * This method is used to set Discount type.
	 * 
	 * @param typeOfDiscount
	 *            (String)
	 */
	public final void setType(final String typeOfDiscount) {
		this.type = typeOfDiscount;
	}
	
	/**
	 * This method used to get Discount type.
	 * 
	 * @return (String)
	 */
	public final String getType() {
		return this.type;
	}
}
