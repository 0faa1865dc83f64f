package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * Class Declaration - This class stores the InstallationAddress of a line.
 * 
 */
public class InstallationAddress implements PortableObjectFormate, IBasketDataModel {

	/** the addressReference */
	private String addressReference;
	/** the postCode */
	private String postCode;

	/**
	 * Sets the address reference.
	 * 
	 * @param addressReference
	 *            the addressReference to set
	 */
	public final void setAddressReference(final String addressReference) {
		this.addressReference = addressReference;
	}

	/**
	 * Gets the address reference.
	 * 
	 * @return the addressReference
	 */
	public final String getAddressReference() {
		return addressReference;
	}

	/**
	 * Sets the post code.
	 * 
	 * @param postCode
	 *            the postCode to set
	 */
	public final void setPostCode(final String postCode) {
		this.postCode = postCode;
	}

	/**
	 * Reads the InstallationAddress object values from the POF byte stream.
	 * 
	 * @param pofReader
	 *            PofReader
	 */
	@Override
	public final void readExternal(final PofReader pofReader) {
		try {
			addressReference = pofReader.readString(0);
			postCode = pofReader.readString(1);
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  ::" + ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Writes the InstallationAddress object values to the POF byte stream.
	 * 
	 * @param pofWriter
	 *            PofWriter
	 */
	@Override
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeString(0, addressReference);
			pofWriter.writeString(1, postCode);
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * No field is mandatory.
	 */
	@Override
	public final boolean validate() {
		// No field is checked, so every instance passes.
		return true;
	}

}
