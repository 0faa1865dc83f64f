package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Class Declaration - This class stores the PriceInfo.
 * 
 */
public class PriceInfo implements PortableObjectFormate, IBasketDataModel {

	/** the net */
	private BigDecimal net;
	/** the gross */
	private BigDecimal gross;
	/** the vat */
	private BigDecimal vat;

	/**
	 * Sets the net.
	 * 
	 * @param net
	 *            the net to set
	 */
	public final void setNet(final BigDecimal net) {
		this.net = net;
	}

	/**
	 * Gets the net.
	 * 
	 * @return the net
	 */
	public final BigDecimal getNet() {
		return net;
	}

	/**
	 * Sets the gross.
	 * 
	 * @param gross
	 *            the gross to set
	 */
	public final void setGross(final BigDecimal gross) {
		this.gross = gross;
	}

	/**
	 * Gets the gross.
	 * 
	 * @return the gross
	 */
	public final BigDecimal getGross() {
		return gross;
	}

	/**
	 * Sets the vat.
	 * 
	 * @param vat
	 *            the vat to set
	 */
	public final void setVat(final BigDecimal vat) {
		this.vat = vat;
	}

	/**
	 * Gets the vat.
	 * 
	 * @return the vat
	 */
	public final BigDecimal getVat() {
		return vat;
	}

	/**
	 * Reads the PriceInfo object values from the POF byte stream.
	 * 
	 * @param pofReader
	 *            PofReader
	 */
	@Override
	public final void readExternal(final PofReader pofReader) {
		try {
			// Indices 0 to 2 carry net, gross and vat and must match writeExternal in both index
			// and type. A failure part way is logged and rethrown unchecked, and the amounts not
			// yet read stay unchanged.
			setNet(pofReader.readBigDecimal(0));
			setGross(pofReader.readBigDecimal(1));
			setVat(pofReader.readBigDecimal(2));
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  ::" + ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Writes the PriceInfo object values to the POF byte stream.
	 * 
	 * @param pofWriter
	 *            PofWriter
	 */
	@Override
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeBigDecimal(0, getNet());
			pofWriter.writeBigDecimal(1, getGross());
			pofWriter.writeBigDecimal(2, getVat());
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * All three amounts must be present. Only null is tested: the values are not compared with
	 * each other, and zero or negative amounts are accepted.
	 */
	@Override
	public final boolean validate() {
		// mandatory fields: Net, Gross, Vat
		if (null != getNet() && null != getGross() && null != getVat()) {
			return true;
		}
		VodafoneLogger.log("ERROR", "PriceInfo object is invalid");
		return false;
	}

}
