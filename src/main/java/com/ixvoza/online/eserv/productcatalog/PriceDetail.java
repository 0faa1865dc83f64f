package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.enums.PriceType;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * One price line, either one-time or recurring as named by priceType. Net, gross and VAT each use
 * a single field for both kinds. The type-specific getters decide which kind the stored values
 * count as.
 */
public class PriceDetail implements PortableObjectFormate, IeCareCloneable {

	private String priceType;
	private String recurrence;
	private BigDecimal priceNet;
	private BigDecimal priceGross;
	private BigDecimal priceVAT;
	private String priceCurrency;
	private String vatCode;

	/**
	 * Creates an empty price detail.
	 */
	public PriceDetail() {
		super();
	}

	/**
	 * 
	 * @param priceType
	 *            price type
	 * @param priceNet
	 *            price net
	 * @param priceGross
	 *            price gross
	 * @param priceVAT
	 *            price vat.
	 * @param priceCurrency
	 *            price currency
	 */
	public PriceDetail(String priceType, BigDecimal priceNet, BigDecimal priceGross,
			BigDecimal priceVAT, String priceCurrency) {
		// recurrence and vatCode stay null here and can be set afterwards.
		super();
		this.priceType = priceType;
		this.priceNet = priceNet;
		this.priceGross = priceGross;
		this.priceVAT = priceVAT;
		this.priceCurrency = priceCurrency;
	}

	/**
	 * This method is used to set price Type attribute.
	 * 
	 * @param priceType
	 *            , variable to be set.
	 */
	public final void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	/**
	 * This method is used to get price Type attribute.
	 * 
	 * @return priceType, price Type value.
	 */

	public final String getPriceType() {
		return this.priceType;
	}

	/**
	 * This method is used to get One Time Charge Net attribute.
	 * 
	 * @return netPrice
	 */
	public final BigDecimal getOneTimeChargeNet() {

		// Precondition: priceType must be set, or getPriceType().toString() throws
		// NullPointerException. The match ignores case. Any other type yields zero, never null, so
		// callers can add the result without a null check.
		if (PriceType.ONE_TIME.getValue().toUpperCase()
				.equalsIgnoreCase(getPriceType().toString())) {
			return this.priceNet;
		} else {
			return new BigDecimal(0);
		}
	}

	/**
	 * This method is used to set price Net of One Time Charge.
	 * 
	 * @param netPrice
	 */

	public final void setOneTimeChargeNet(BigDecimal netPrice) {

		// Writes the same field as setRecurringChargeNet and setPriceNet. The value reads back as
		// a one-time charge only while priceType is the one-time type.
		this.priceNet = netPrice;
	}

	/**
	 * This method is used to set price Net of Recurring Charge.
	 * 
	 * @param netPrice
	 */
	public final void setRecurringChargeNet(BigDecimal netPrice) {

		this.priceNet = netPrice;
	}

	/**
	 * This method is used to set price Gross of Recurring Charge.
	 * 
	 * @param grossPrice
	 *            gross price.
	 */
	public final void setRecurringChargeGross(BigDecimal grossPrice) {

		this.priceGross = grossPrice;
	}

	/**
	 * This method is used to set price Gross of One Time Charge.
	 * 
	 * @param grossPrice
	 *            gross price.
	 */
	public final void setOneTimeChargeGross(BigDecimal grossPrice) {

		this.priceGross = grossPrice;
	}

	/**
	 * This method is used to set price VAT of Recurring Charge.
	 * 
	 * @param vatPrice
	 *            vat price.
	 */
	public final void setRecurringChargeVAT(BigDecimal vatPrice) {

		this.priceVAT = vatPrice;
	}

	/**
	 * This method is used to set price Vat of One Time Charge.
	 * 
	 * @param vatPrice
	 *            vat price.
	 */
	public final void setOneTimeChargeVAT(BigDecimal vatPrice) {

		this.priceVAT = vatPrice;
	}

	/**
	 * This method is used to get price Gross of One Time Charge.
	 * 
	 * @return gross
	 */
	public final BigDecimal getOneTimeChargeGross() {
		if (PriceType.ONE_TIME.getValue().toUpperCase()
				.equalsIgnoreCase(getPriceType().toString())) {
			return this.priceGross;
		} else {
			return new BigDecimal(0);
		}
	}

	/**
	 * This method is used to get price vat of One Time Charge.
	 * 
	 * @return vat
	 */
	public final BigDecimal getOneTimeChargeVAT() {
		if (PriceType.ONE_TIME.getValue().toUpperCase()
				.equalsIgnoreCase(getPriceType().toString())) {
			return this.priceVAT;
		} else {
			return new BigDecimal(0);
		}
	}
	
	
	

	/**
	 *This method is used to get price Currency of One Time Charge.
	 */
	public final String getOneTimeChargeCurrency() {
		// Unlike the amount getters, a mismatched type gives null here, not zero.
		if (PriceType.ONE_TIME.getValue().toUpperCase()
				.equalsIgnoreCase(getPriceType().toString())) {
			return this.priceCurrency;
		} else {
			return null;
		}
	}

	
	/**
	 * This method is used to get price Net of Recurring Charge.
	 * 
	 * @return netprice
	 */
	public final BigDecimal getRecurringChargeNet() {
		// Same rules as the one-time getters: priceType must not be null, the match ignores case,
		// and a line that is not recurring gives zero.
		if (PriceType.RECURRING.getValue().toUpperCase()
				.equalsIgnoreCase(getPriceType().toString())) {
			return this.priceNet;
		} else {
			return new BigDecimal(0);
		}
	}

	/**
	 * This method is used to get price Gross of Recurring Charge.
	 * 
	 * @return gross price.
	 */
	public final BigDecimal getRecurringChargeGross() {
		if (PriceType.RECURRING.getValue().toUpperCase()
				.equalsIgnoreCase(getPriceType().toString())) {
			return this.priceGross;
		} else {
			return new BigDecimal(0);
		}
	}

	/**
	 * This method is used to get price VAT of Recurring Charge.
	 * 
	 * @return vat price.
	 */
	public final BigDecimal getRecurringChargeVAT() {
		if (PriceType.RECURRING.getValue().toUpperCase()
				.equalsIgnoreCase(getPriceType().toString())) {
			return this.priceVAT;
		} else {
			return new BigDecimal(0);
		}
	}

	/**
	 *This method is used to get price Currency of Recurring Charge.
	 */
	public final String getRecurringChargeCurrency() {
		if (PriceType.RECURRING.getValue().toUpperCase()
				.equalsIgnoreCase(getPriceType().toString())) {
			return this.priceCurrency;
		} else {
			return null;
		}
	}
	

	/**
	 * This method is used to set recurrence attribute.
	 * 
	 * @param recurrence
	 *            value to be set.
	 */
	public final void setRecurrence(String recurrence) {

		this.recurrence = recurrence;
	}

	/**
	 * This method is used to get recurrence attribute.
	 * 
	 * @return String , recurrence value
	 */

	public final String getRecurrence() {
		return this.recurrence;
	}

	/**
	 * This method is used to set price Net attribute.
	 * 
	 * @param priceNet
	 *            variable to be set.
	 */
	public final void setPriceNet(BigDecimal priceNet) {
		this.priceNet = priceNet;
	}

	/**
	 * This method is used to get price Net attribute.
	 * 
	 * @return priceNet value.
	 * **/
	public final BigDecimal getPriceNet() {
		return this.priceNet;
	}

	/**
	 * This method is used to set price Gross attribute.
	 * 
	 * @param priceGross
	 *            variable to be set.
	 */

	public final void setPriceGross(BigDecimal priceGross) {
		this.priceGross = priceGross;
	}

	/**
	 * This method is used to get price Gross attribute.
	 * 
	 * @return BigDecimal , gross value.
	 */
	public final BigDecimal getPriceGross() {
		return this.priceGross;
	}

	/**
	 * This method is used to set price VAT attribute.
	 * 
	 * @param priceVAT
	 *            variable to be set.
	 */

	public final void setPriceVAT(BigDecimal priceVAT) {
		this.priceVAT = priceVAT;
	}

	/**
	 * This method is used to get price VAT attribute.
	 * 
	 * @return BigDecimal vat value.
	 */
	public final BigDecimal getPriceVAT() {
		return this.priceVAT;
	}

	/**
	 * This method is used to set price Currency attribute.
	 * 
	 * @param priceCurrency currency price
	 */
	public final void setPriceCurrency(String priceCurrency) {
		this.priceCurrency = priceCurrency;
	}

	// all the deserializer method

	@Override
	public final void readExternal(PofReader reader) {
		try {
			// Index 1 is skipped on both read and write. Any new field needs a fresh index above
			// 7, used the same way in both methods.
			priceType = reader.readString(0);
			recurrence = reader.readString(2);
			priceNet = reader.readBigDecimal(3);
			priceGross = reader.readBigDecimal(4);
			priceVAT = reader.readBigDecimal(5);
			priceCurrency = reader.readString(6);
			vatCode = reader.readString(7);

		} catch (IOException e) {
			// A read failure is logged and rethrown unchecked. Fields read before it hold new
			// values and the rest keep their old ones.
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into the cache. Check log for more details "
									+ " ::" + e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	@Override
	public final void writeExternal(PofWriter writer) {

		try {
			writer.writeString(0, priceType);
			writer.writeString(2, recurrence);
			writer.writeBigDecimal(3, priceNet);
			writer.writeBigDecimal(4, priceGross);
			writer.writeBigDecimal(5, priceVAT);
			writer.writeString(6, priceCurrency);
			writer.writeString(7, vatCode);

		} catch (IOException e) {
			VodafoneLogger.log("ERROR",
					" : Unable to push the POFobjects into cache. "
							+ "Check log for more details " + " ::"
							+ e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		// instanceof also accepts subclasses. Because equals and hashCode are final, a subclass
		// compares and hashes on these same fields.
		if (!(object instanceof PriceDetail)) {
			return false;
		}

		PriceDetail other = (PriceDetail) object;
		if (priceType == null ? other.priceType != null : !priceType
				.equals(other.priceType)) {
			return false;
		}
		if (recurrence == null ? other.recurrence != null : !recurrence
				.equals(other.recurrence)) {
			return false;
		}
		// BigDecimal.equals also compares scale, so a price of 10.0 and one of 10.00 make two
		// price details unequal.
		if (priceNet == null ? other.priceNet != null : !priceNet.
				equals(other.priceNet)) {
			return false;
		}

		if (priceGross == null ? other.priceGross != null : !priceGross.
				equals(other.priceGross)) {
			return false;
		}

		if (priceVAT == null ? other.priceVAT != null : !priceVAT
				.equals(other.priceVAT)) {
			return false;
		}
		if (priceCurrency == null ? other.priceCurrency != null
				: !priceCurrency.equals(other.priceCurrency)) {
			return false;
		}

		if (vatCode == null ? other.vatCode != null : !vatCode
				.equals(other.vatCode)) {
			return false;
		}
		return true;

	}

	@Override
	public final int hashCode() {
		// For each field, the running result is multiplied by 37 before that field's hash is
		// added, and null adds 0. The same values placed in different fields therefore give
		// different hashes. It uses exactly the fields equals compares, which keeps the two
		// consistent.
		int PRIME = 37;
		int result = 1;

		if (this.priceType == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.priceType.hashCode();
		}

		if (this.recurrence == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.recurrence.hashCode();
		}

		if (this.priceNet == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.priceNet.hashCode();
		}

		if (this.priceGross == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.priceGross.hashCode();
		}

		if (this.priceVAT == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.priceVAT.hashCode();
		}

		if (this.priceCurrency == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.priceCurrency.hashCode();
		}

		if (this.vatCode == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.vatCode.hashCode();
		}

		return result;
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {

		// This is a shallow copy that shares the String and BigDecimal objects. Those types are
		// immutable, so a setter called on one copy does not alter the other.
		PriceDetail priceDetail = (PriceDetail) super.clone();
		return priceDetail;
	}

	/**
	 * This method is used to set VAT_Code attribute.
	 * 
	 * @param vatCode
	 *            , VAT Code variable to be set.
	 */
	public final void setVatCode(String vatCode) {
		this.vatCode = vatCode;
	}

	/**
	 * This method is used to get VAT code attribute.
	 * 
	 * @return vatCode
	 */

	public final String getVatCode() {
		return this.vatCode;
	}

	/**
	 * This method is used to get price Currency attribute.
	 * 
	 * @return currency
	 */
	public final String getPriceCurrency() {

		return priceCurrency;
	}
}
