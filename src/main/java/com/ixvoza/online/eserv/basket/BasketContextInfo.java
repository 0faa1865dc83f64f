package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * Class Declaration - This class stores the BasketContextInfo: the context the basket was made in.
 * 
 */
public class BasketContextInfo implements PortableObjectFormate, IBasketDataModel {

	/** the affiliateId */
	private String affiliateId;

	/**
	 * Sets the affiliate id.
	 * 
	 * @param affiliateId
	 *            the affiliateId to set
	 */
	public final void setAffiliateId(final String affiliateId) {
		this.affiliateId = affiliateId;
	}

	/**
	 * Gets the affiliate id.
	 * 
	 * @return the affiliateId
	 */
	public final String getAffiliateId() {
		return affiliateId;
	}

	/**
	 * Reads the BasketContextInfo object values from the POF byte stream.
	 * 
	 * @param pofReader
	 *            PofReader
	 */
	@Override
	public final void readExternal(final PofReader pofReader) {
		try {
			affiliateId = pofReader.readString(0);
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  ::" + ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Writes the BasketContextInfo object values to the POF byte stream.
	 * 
	 * @param pofWriter
	 *            PofWriter
	 */
	@Override
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeString(0, affiliateId);
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * No field is mandatory: a new basket starts with an empty context.
	 */
	@Override
	public final boolean validate() {
		// No field is checked, so every instance passes.
		return true;
	}

}
