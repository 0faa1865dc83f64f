package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * Class Declaration - This class stores the ReservedStockItem.
 * 
 */
public class ReservedStockItem implements PortableObjectFormate, IBasketDataModel {

	/** the packageLineRef */
	private String packageLineRef;
	/** the productLineRef */
	private String productLineRef;

	/**
	 * @param packageLineRef
	 *            the packageLineRef to set
	 */
	public final void setPackageLineRef(final String packageLineRef) {
		this.packageLineRef = packageLineRef;
	}

	/**
	 * @return the packageLineRef
	 */
	public final String getPackageLineRef() {
		return packageLineRef;
	}

	/**
	 * @param productLineRef
	 *            the productLineRef to set
	 */
	public final void setProductLineRef(final String productLineRef) {
		this.productLineRef = productLineRef;
	}

	/**
	 * @return the productLineRef
	 */
	public final String getProductLineRef() {
		return productLineRef;
	}

	/**
	 * Reads the ReservedStockItem object values from the POF byte stream.
	 * 
	 * @param pofReader
	 *            PofReader
	 */
	@Override
	public final void readExternal(final PofReader pofReader) {
		try {
			// Index 0 holds packageLineRef and index 1 productLineRef, matching writeExternal.
			// Both are strings, so swapping the indices would exchange the two references without
			// any error.
			setPackageLineRef(pofReader.readString(0));
			setProductLineRef(pofReader.readString(1));
		} catch (IOException ie) {
			// Logged and rethrown unchecked. If reading fails, the references not yet read stay as
			// they were.
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  ::" + ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Writes the ReservedStockItem object values to the POF byte stream.
	 * 
	 * @param pofWriter
	 *            PofWriter
	 */
	@Override
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeString(0, getPackageLineRef());
			pofWriter.writeString(1, getProductLineRef());
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Always returns true. Neither reference is required, so an item with both set to null still
	 * passes.
	 */
	@Override
	public final boolean validate() {
		return true;
	}

}
