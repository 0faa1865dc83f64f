package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Represents the class DevicePrice which implements the PortableObjectFormate
 * interface.
 * 
 */
public class DevicePrice implements PortableObjectFormate {
	/**
	 * Int var initialised to one.
	 */
	private static final int ONE = 1;
	/**
	 * Int var initialised to two.
	 */
	private static final int TWO = 2;
	/**
	 * Int var initialised to three.
	 */
	private static final int THREE = 3;
	/**
	 * Int var initialised to four.
	 */
	private static final int FOUR = 4;
	/**
	 * Int var initialised to five.
	 */
	private static final int FIVE = 5;
	/**
	 * Int var initialised to zero.
	 */
	private static final int ZERO = 0;
	
	/**
	 * Device ID.
	 */
	private BigInteger deviceId;
	
	/**
	 * Price Net.
	 */
	private BigDecimal priceNet;
	
	/**
	 * Price Gross.
	 */
	private BigDecimal priceGross;
	
	/**
	 * Price VAT.
	 */
	private BigDecimal priceVAT;
	/**
	 * Product line.
	 */
	private String productLine;
	
	/**
	 * Promotion's id.
	 */
	private String promotionID;
	
	/**
	 * Default Constructor.
	 */
	public DevicePrice() {
	}

	/**
	 * Parameterised constructor which takes deviceId, priceNet, priceGross,
	 * priceVat, productLine details.
	 * 
	 * @param devicePriceID
	 *            (BigInteger)
	 * @param devicePriceNet
	 *            (BigDecimal)
	 * @param devicePriceGross
	 *            (BigDecimal)
	 * @param devicePriceVAT
	 *            (BigDecimal)
	 * @param devicePriceproductLine
	 *            (String)
	 */
	public DevicePrice(final BigInteger devicePriceID,
			final BigDecimal devicePriceNet, final BigDecimal devicePriceGross,
			final BigDecimal devicePriceVAT, final String devicePriceproductLine) {
		// promotionID is not set here; setPromotionId and readExternal set it.
		this.deviceId = devicePriceID;
		this.priceNet = devicePriceNet;
		this.priceGross = devicePriceGross;
		this.priceVAT = devicePriceVAT;
		this.productLine = devicePriceproductLine;

	}

	/**
	 * Method to read an external object to the memory.
	 * 
	 * @param pofReader
	 *            (PofReader)
	 */
	public final void readExternal(final PofReader pofReader) {
		try {
			// Indices ZERO to FIVE must match writeExternal. An IOException is logged and rethrown
			// unchecked, and leaves the fields partly filled.
			this.deviceId = pofReader.readBigInteger(ZERO);
			this.priceNet = pofReader.readBigDecimal(ONE);
			this.priceGross = pofReader.readBigDecimal(TWO);
			this.priceVAT = pofReader.readBigDecimal(THREE);
			this.productLine = pofReader.readString(FOUR);
			this.promotionID = pofReader.readString(FIVE);
		} catch (IOException e) {
			VodafoneLogger
					.log(
							"ERROR",
							" : Unable to push the POFobjects into cache. Check log for more details  :::"
									+ e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	/**
	 * This method stores the object in PofWriter format.
	 * 
	 * @param pofWriter
	 *            (PofWriter)
	 */
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			// Null fields are passed to the writer as they are, so every index is written. This
			// differs from Commitment, which skips nulls.
			pofWriter.writeBigInteger(ZERO, this.deviceId);
			pofWriter.writeBigDecimal(ONE, this.priceNet);
			pofWriter.writeBigDecimal(TWO, this.priceGross);
			pofWriter.writeBigDecimal(THREE, this.priceVAT);
			pofWriter.writeString(FOUR, this.productLine);
			pofWriter.writeString(FIVE, this.promotionID);
		} catch (IOException e) {
			VodafoneLogger
					.log(
							"ERROR",
							" : Unable to push the POFobjects into cache. Check log for more details  ::"
									+ e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Sets the device price Id.
	 * 
	 * @param devicePriceId
	 *            (BigInteger)
	 */
	public final void setId(final BigInteger devicePriceId) {
		// setId and getId act on deviceId.
		this.deviceId = devicePriceId;
	}

	/**
	 * Returns id.
	 * 
	 * @return (BigInteger)
	 */
	public final BigInteger getId() {
		return this.deviceId;
	}

	/**
	 * Sets price net.
	 * 
	 * @param priceNet
	 *            (BigDecimal)
	 */
	public final void setPriceNet(final BigDecimal priceNet) {
		this.priceNet = priceNet;
	}

	/**
	 * Returns price net.
	 * 
	 * @return (BigDecimal)
	 */
	public final BigDecimal getPriceNet() {
		return this.priceNet;
	}

	/**
	 * Sets price gross.
	 * 
	 * @param priceGross
	 *            (BigDecimal)
	 */
	public final void setPriceGross(final BigDecimal priceGross) {
		this.priceGross = priceGross;
	}

	/**
	 * Returns price gross.
	 * 
	 * @return (BigDecimal)
	 */
	public final BigDecimal getPriceGross() {
		return this.priceGross;
	}

	/**
	 * Sets price VAT.
	 * 
	 * @param priceVAT
	 *            (BigDecimal)
	 */
	public final void setPriceVAT(final BigDecimal priceVAT) {
		this.priceVAT = priceVAT;
	}

	/**
	 * Returns price VAT.
	 * 
	 * @return (BigDecimal)
	 */
	public final BigDecimal getPriceVAT() {
		return this.priceVAT;
	}

	/**
	 * Sets Product line.
	 * 
	 * @param holdProductLine
	 *            (String)
	 */
	public final void setProductLine(final String holdProductLine) {
		this.productLine = holdProductLine;
	}

	/**
	 * Returns Product line.
	 * 
	 * @return (String)
	 */
	public final String getProductLine() {
		return this.productLine;
	}

	/**
	 * This method prints the details of the object.
	 * 
	 * @return (String)
	 */
	public final String toString() {
		// promotionID is printed first. Without an equals or hashCode override, instances
		// compare by identity.
		return " PromotionId :" + this.promotionID + " DeviceId: "
				+ this.deviceId + " PriceNet: " + this.priceNet
				+ " PriceGross: " + this.priceGross + " PriceVAT:"
				+ this.priceVAT + " ProductLine : " + this.productLine;
	}

	/**
	 * Sets Promotion id.
	 * 
	 * @param promotionId
	 *            (String)
	 */
	public final void setPromotionId(final String promotionId) {
		this.promotionID = promotionId;
	}

	/**
	 * Returns Promotion id.
	 * 
	 * @return (String)
	 */
	public final String getPromotionId() {
		return this.promotionID;
	}
}
