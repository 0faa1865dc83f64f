package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Rental price entry cached through POF. Index 0 is productId and index 1 is amount, the reverse
 * of the order the fields are declared in.
 */
public class LineRental implements PortableObjectFormate {

	private BigDecimal amount;
	private BigInteger productId;


	/**
	 * Setter method for the amount
	 * 
	 * @param amount
	 */
	public final void setAmount(final BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * Getter method for the amount
	 * 
	 * @return amount
	 */
	public final BigDecimal getAmount() {
		return amount;
	}
	/**
	 * Setter method for the productId
	 * 
	 * @param productId
	 */
	public final void setProductId(final BigInteger productId) {
		this.productId = productId;
	}

	/**
	 * Getter method for the productId
	 * 
	 * @return productId
	 */
	public final BigInteger getProductId() {
		return productId;
	}

	@Override
	public final String toString() {
		return "LineRental:: Product ID: " + productId + " , Amount: " + amount;
	}

	public final void readExternal(final PofReader pofReader) {
		// Read order and indices must match writeExternal. On an IOException the error is logged
		// and rethrown unchecked, so any field not yet read keeps its previous value.
		try {
			productId=pofReader.readBigInteger(0);
			amount = pofReader.readBigDecimal(1);
		} catch (IOException ioexception) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ioexception.getMessage());
			throw new IllegalStateException(ioexception);
		}
	}

	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeBigInteger(0, productId);
			pofWriter.writeBigDecimal(1, this.getAmount());
		} catch (IOException ioexception) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details  ::"
					+ ioexception.getMessage());
			throw new IllegalStateException(ioexception);
		}
	}
}
