package com.ixvoza.online.eserv.ProductEligibility;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * This Bean translates Product Eligibility Buscomp Java objects.
*/


public class ProductEligibilityBuscomp implements PortableObjectFormate,
		IeCareCloneable {

	/**
	 * Dates are held as plain strings, so nothing here parses them or checks their format.
	 */
	private String effectiveStartDate;
	private String eligibilityStatus;
	private String product;
	private String type;
	private String productNewCoId;
	private String effectiveEndDate;
	private String vFDivision;
	/**
	 * THREE to SIX name POF indexes 3 to 6; indexes 0 to 2 are written as literals. Each field's
	 * index must stay the same in readExternal, in writeExternal and for data already cached.
	 */
	private static final int THREE = 3;
	private static final int FOUR = 4;
	private static final int FIVE = 5;
	private static final int SIX = 6;

	/**
	 * default constructor
	 */
	public ProductEligibilityBuscomp() {
		super();
	}

	/**
	 * constructor for initialisation
	 * 
	 * @param effectiveStartDate
	 * @param eligibilityStatus
	 * @param product
	 * @param type
	 * @param productNewCoId
	 * @param effectiveEndDate
	 * @param vFDivision
	 */

	public ProductEligibilityBuscomp(String effectiveStartDate,
			String eligibilityStatus, String product, String type,
			String productNewCoId, String effectiveEndDate, String vFDivision) {
		super();
		// Values are stored as given, with no null or format checks.
		this.effectiveStartDate = effectiveStartDate;
		this.eligibilityStatus = eligibilityStatus;
		this.product = product;
		this.type = type;
		this.productNewCoId = productNewCoId;
		this.effectiveEndDate = effectiveEndDate;
		this.vFDivision = vFDivision;
	}

	/**
	 * Interface Method of PortableObjectFormate class
	 * 
	 * @param in
	 *            to read the object
	 * @throws IOException
	 */

	public final void readExternal(final PofReader in) throws IOException {
		try {
			// Read indexes 0 to 6 in the same order as writeExternal. Any IOException is logged and
			// rethrown unchecked, so fields read before the failure hold new values and the rest
			// keep their old ones.
			effectiveStartDate = in.readString(0);
			eligibilityStatus = in.readString(1);
			product = in.readString(2);
			type = in.readString(THREE);
			productNewCoId = in.readString(FOUR);
			effectiveEndDate = in.readString(FIVE);
			vFDivision = in.readString(SIX);

		} catch (IOException e) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to get the POFobjects from cache. Check log for more details  ::"
									+ e.getMessage());
			throw new IllegalStateException(e);

		}
	}

	/**
	 * Interface Method of PortableObjectFormate class
	 * 
	 * @param out
	 *            to write the object
	 * @throws IOException
	 */

	public final void writeExternal(final PofWriter out) throws IOException {
		try {

			// Mirrors readExternal index for index. A new field would take index 7 on both sides.
			out.writeString(0, effectiveStartDate);
			out.writeString(1, eligibilityStatus);
			out.writeString(2, product);
			out.writeString(THREE, type);
			out.writeString(FOUR, productNewCoId);
			out.writeString(FIVE, effectiveEndDate);
			out.writeString(SIX, vFDivision);

		} catch (IOException e) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into cache. Check log for more details  ::"
									+ e.getMessage());
			throw new IllegalStateException(e);
		}

	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof ProductEligibilityBuscomp)) {
			return false;
		}

		final ProductEligibilityBuscomp object = (ProductEligibilityBuscomp) obj;
		// All seven fields take part, each compared null-safely. Two objects whose fields are all
		// null are equal.
		if (this.effectiveStartDate == null ? object.effectiveStartDate != null
				: !this.effectiveStartDate.equals(object.effectiveStartDate)) {
			return false;
		}
		if (this.eligibilityStatus == null ? object.eligibilityStatus != null
				: !this.eligibilityStatus.equals(object.eligibilityStatus)) {
			return false;
		}
		if (this.product == null ? object.product != null : !this.product
				.equals(object.product)) {
			return false;
		}
		if (this.type == null ? object.type != null : !this.type
				.equals(object.type)) {
			return false;
		}
		if (this.productNewCoId == null ? object.productNewCoId != null
				: !this.productNewCoId.equals(object.productNewCoId)) {
			return false;
		}
		if (this.effectiveEndDate == null ? object.effectiveEndDate != null
				: !this.effectiveEndDate.equals(object.effectiveEndDate)) {
			return false;
		}
		if (this.vFDivision == null ? object.vFDivision != null : !this.vFDivision
				.equals(object.vFDivision)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Same seven fields in the same order as equals, with a null field adding 0. After the
		// first field, a null start date gives 37*1+0 = 37. The int arithmetic wraps on overflow,
		// which Java defines, so the result stays consistent for equal objects.
		final int PRIME = 37;
		int result = 1;

		if (effectiveStartDate == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + effectiveStartDate.hashCode();
		}

		if (eligibilityStatus == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + eligibilityStatus.hashCode();
		}

		if (product == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + product.hashCode();
		}

		if (type == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + type.hashCode();
		}

		if (productNewCoId == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + productNewCoId.hashCode();
		}

		if (effectiveEndDate == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + effectiveEndDate.hashCode();
		}

		if (vFDivision == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + vFDivision.hashCode();
		}

		return result;
	}

	/**
	 * Method to set effectiveStartDate
	 * 
	 * @param effectiveStartDate
	 */
	public final void setEffectiveStartDate(String effectiveStartDate) {
		this.effectiveStartDate = effectiveStartDate;
	}

	/**
	 * Method to get effectiveStartDate
	 * 
	 * @return effectiveStartDate
	 */
	public final String getEffectiveStartDate() {
		return effectiveStartDate;
	}

	/**
	 * @param eligibilityStatus
	 *            the eligibilityStatus to set
	 */
	public final void setEligibilityStatus(String eligibilityStatus) {
		this.eligibilityStatus = eligibilityStatus;
	}

	/**
	 * @return the eligibilityStatus
	 */
	public final String getEligibilityStatus() {
		return eligibilityStatus;
	}

	/**
	 * @param product
	 *            the product to set
	 */
	public final void setProduct(String product) {
		this.product = product;
	}

	/**
	 * @return the product
	 */
	public final String getProduct() {
		return product;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public final void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the type
	 */
	public final String getType() {
		return type;
	}

	/**
	 * @param productNewCoId
	 *            the productNewCoId to set
	 */
	public final void setProductNewCoId(String productNewCoId) {
		this.productNewCoId = productNewCoId;
	}

	/**
	 * @return the productNewCoId
	 */
	public final String getProductNewCoId() {
		return productNewCoId;
	}

	/**
	 * @param effectiveEndDate
	 *            the effectiveEndDate to set
	 */
	public final void setEffectiveEndDate(String effectiveEndDate) {
		this.effectiveEndDate = effectiveEndDate;
	}

	/**
	 * @return the effectiveEndDate
	 */
	public final String getEffectiveEndDate() {
		return effectiveEndDate;
	}

	/**
	 * @param vFDivision
	 *            the vFDivision to set
	 */
	public final void setVFDivision(String vFDivision) {
		this.vFDivision = vFDivision;
	}

	/**
	 * @return the vFDivision
	 */
	public final String getVFDivision() {
		return vFDivision;
	}

	/**
	 * Overridden Clone method
	 * 
	 * @return
	 * @throws CloneNotSupportedException
	 */
	@Override
	public final Object clone() throws CloneNotSupportedException {
		// super.clone() gives a field-by-field copy. Every field is an immutable String, so the
		// copy shares no mutable state with the original.
		ProductEligibilityBuscomp productEligibilityBuscomp = (ProductEligibilityBuscomp) super
				.clone();

		productEligibilityBuscomp.setEffectiveEndDate(effectiveEndDate);
		productEligibilityBuscomp.setEffectiveStartDate(effectiveStartDate);
		return productEligibilityBuscomp;
	}

}
