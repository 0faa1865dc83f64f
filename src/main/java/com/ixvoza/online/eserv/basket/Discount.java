package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Class Declaration - This class stores the Discount of an optional product: an amount of the
 * given type (Percentage or GBP) over a duration.
 * 
 */
public class Discount implements PortableObjectFormate, IBasketDataModel {

	/** the amount */
	private BigDecimal amount;
	/** the type */
	private String type;
	/** the durationValue */
	private String durationValue;
	/** the durationUOM */
	private String durationUOM;

	/**
	 * Sets the amount.
	 * 
	 * @param amount
	 *            the amount to set
	 */
	public final void setAmount(final BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * Gets the amount.
	 * 
	 * @return the amount
	 */
	public final BigDecimal getAmount() {
		return amount;
	}

	/**
	 * Sets the type.
	 * 
	 * @param type
	 *            the type to set
	 */
	public final void setType(final String type) {
		this.type = type;
	}

	/**
	 * Gets the type.
	 * 
	 * @return the type
	 */
	public final String getType() {
		return type;
	}

	/**
	 * Sets the duration value.
	 * 
	 * @param durationValue
	 *            the durationValue to set
	 */
	public final void setDurationValue(final String durationValue) {
		this.durationValue = durationValue;
	}

	/**
	 * Gets the duration value.
	 * 
	 * @return the durationValue
	 */
	public final String getDurationValue() {
		return durationValue;
	}

	/**
	 * Sets the duration UOM.
	 * 
	 * @param durationUOM
	 *            the durationUOM to set
	 */
	public final void setDurationUOM(final String durationUOM) {
		this.durationUOM = durationUOM;
	}

	/**
	 * Gets the duration UOM.
	 * 
	 * @return the durationUOM
	 */
	public final String getDurationUOM() {
		return durationUOM;
	}

	/**
	 * Reads the Discount object values from the POF byte stream.
	 * 
	 * @param pofReader
	 *            PofReader
	 */
	@Override
	public final void readExternal(final PofReader pofReader) {
		try {
			amount = pofReader.readBigDecimal(0);
			type = pofReader.readString(1);
			durationValue = pofReader.readString(2);
			durationUOM = pofReader.readString(3);
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  ::" + ie.getMessage());
			throw new IllegalStateException("Unable to read Discount from the POF stream", ie);
		}
	}

	/**
	 * Writes the Discount object values to the POF byte stream.
	 * 
	 * @param pofWriter
	 *            PofWriter
	 */
	@Override
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeBigDecimal(0, amount);
			pofWriter.writeString(1, type);
			pofWriter.writeString(2, durationValue);
			pofWriter.writeString(3, durationUOM);
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ie.getMessage());
			throw new IllegalStateException("Unable to write Discount to the POF stream", ie);
		}
	}

	/**
	 * No field is mandatory: a discount without a type is passed over when prices are summed.
	 */
	@Override
	public final boolean validate() {
		// No field is checked, so every instance passes.
		return true;
	}

}
