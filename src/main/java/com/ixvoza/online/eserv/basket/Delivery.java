package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.Date;

/**
 * Class Declaration - This class stores the Delivery of an optional product.
 * 
 */
public class Delivery implements PortableObjectFormate, IBasketDataModel {

	/** the classification */
	private String classification;
	/** the partner */
	private String partner;
	/** the soaDeliveryMethod */
	private String soaDeliveryMethod;
	/** the expectedDeliveryDate */
	private Date expectedDeliveryDate;

	/**
	 * Sets the classification.
	 * 
	 * @param classification
	 *            the classification to set
	 */
	public final void setClassification(final String classification) {
		this.classification = classification;
	}

	/**
	 * Gets the classification.
	 * 
	 * @return the classification
	 */
	public final String getClassification() {
		return classification;
	}

	/**
	 * Sets the partner.
	 * 
	 * @param partner
	 *            the partner to set
	 */
	public final void setPartner(final String partner) {
		this.partner = partner;
	}

	/**
	 * Sets the soa delivery method.
	 * 
	 * @param soaDeliveryMethod
	 *            the soaDeliveryMethod to set
	 */
	public final void setSoaDeliveryMethod(final String soaDeliveryMethod) {
		this.soaDeliveryMethod = soaDeliveryMethod;
	}

	/**
	 * Sets the expected delivery date.
	 * 
	 * @param expectedDeliveryDate
	 *            the expectedDeliveryDate to set
	 */
	public final void setExpectedDeliveryDate(final Date expectedDeliveryDate) {
		this.expectedDeliveryDate = expectedDeliveryDate;
	}

	/**
	 * Reads the Delivery object values from the POF byte stream.
	 * 
	 * @param pofReader
	 *            PofReader
	 */
	@Override
	public final void readExternal(final PofReader pofReader) {
		try {
			classification = pofReader.readString(0);
			partner = pofReader.readString(1);
			soaDeliveryMethod = pofReader.readString(2);
			expectedDeliveryDate = pofReader.readDate(3);
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  ::" + ie.getMessage());
			throw new IllegalStateException("Unable to read Delivery from POF stream", ie);
		}
	}

	/**
	 * Writes the Delivery object values to the POF byte stream.
	 * 
	 * @param pofWriter
	 *            PofWriter
	 */
	@Override
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeString(0, classification);
			pofWriter.writeString(1, partner);
			pofWriter.writeString(2, soaDeliveryMethod);
			pofWriter.writeDateTime(3, expectedDeliveryDate);
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ie.getMessage());
			throw new IllegalStateException("Unable to write Delivery to the POF stream", ie);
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
