package com.ixvoza.online.eserv.ProductEligibility;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.common.CloningUtility;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

/**
 * This Bean translates Adjustment Group XML objects into Java objects.
*/


public class AdjustmentGroupImpexpBc implements PortableObjectFormate,
		IeCareCloneable {

	/**
	 * EligibilityID
	 */
	private BigInteger eligibilityID;

	/**
	 * List of ProductEligibilityBuscomp
	 */
	private List<ProductEligibilityBuscomp> productEligibilityBuscompList;

	

	/**
	 * Eligibility id and the product eligibilities as parameters
	 * 
	 * @param id
	 *            Eligibility ID
	 * @param productEligibilityImpExpList
	 *            List of product eligibilities
	 */
	public AdjustmentGroupImpexpBc(BigInteger id,
			List<ProductEligibilityBuscomp> productEligibilityImpExpList) {
		super();
		this.eligibilityID = id;
		// The list is kept by reference, not copied, so later changes the caller makes to it show
		// through here and in equals/hashCode.
		this.productEligibilityBuscompList = productEligibilityImpExpList;
	}

	/**
	 * default constructor
	 */

	public AdjustmentGroupImpexpBc() {
		super();
	}

	/**
	 * Interface Method of PortableObjectFormate class
	 * 
	 * @param in
	 *            to read the object
	 */

	public final void readExternal(final PofReader in) {
		// POF indexes 0 and 1 must stay in step with writeExternal and with data already in the
		// cache. An IOException is logged and rethrown unchecked; if the list read fails, the id is
		// already updated while the list keeps its old value.
		try {
			this.eligibilityID = in.readBigInteger(0);
			// The cast cannot check the element type at this point; a wrong element only fails
			// when it is used as a ProductEligibilityBuscomp.
			this.productEligibilityBuscompList = (List<ProductEligibilityBuscomp>) in
					.readObject(1);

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
	 */

	public final void writeExternal(final PofWriter out) {
		try {

			// Write order and indexes mirror readExternal; a new field needs index 2 on both
			// sides.
			out.writeBigInteger(0, this.eligibilityID);
			out.writeObject(1, this.productEligibilityBuscompList);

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

		if (!(obj instanceof AdjustmentGroupImpexpBc)) {
			return false;
		}

		final AdjustmentGroupImpexpBc object = (AdjustmentGroupImpexpBc) obj;
		// Null-safe comparison: two null ids count as equal, while a null id and a non-null id do
		// not.
		if (this.eligibilityID == null ? object.eligibilityID != null
				: !this.eligibilityID.equals(object.eligibilityID)) {
			return false;
		}
		// List.equals is order-sensitive and calls each element's equals, so the same entries in a
		// different order are not equal.
		if (this.productEligibilityBuscompList == null ? object.productEligibilityBuscompList != null
				: !this.productEligibilityBuscompList
						.equals(object.productEligibilityBuscompList)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		final int PRIME_CONSTANT = 37;
		int result = 1;

		// Uses the same two fields as equals, with null adding 0. With both fields null:
		// 37*(37*1+0)+0 = 1369.
		result = PRIME_CONSTANT
				* result
				+ (this.eligibilityID == null ? 0 : this.eligibilityID
						.hashCode());

		result = PRIME_CONSTANT
				* result
				+ (this.productEligibilityBuscompList == null ? 0
						: this.productEligibilityBuscompList.hashCode());

		return result;
	}

	/**
	 * Method for setting Eligibility ID
	 * 
	 * @param myeligibilityID
	 */
	public final void setEligibilityID(BigInteger myeligibilityID) {
		eligibilityID = myeligibilityID;
	}

	/**
	 * Method for getting Eligibility ID
	 * 
	 * @return BigInteger Id
	 */
	public final BigInteger getEligibilityID() {
		return eligibilityID;
	}

	/**
	 * @param productEligibilityBuscompList
	 *            the productEligibilityBuscompList to set
	 */
	public final void setProductEligibilityBuscompList(
			List<ProductEligibilityBuscomp> productEligibilityBuscompList) {
		this.productEligibilityBuscompList = productEligibilityBuscompList;
	}

	/**
	 * @return the productEligibilityBuscompList
	 */
	public final List<ProductEligibilityBuscomp> getProductEligibilityBuscompList() {
		return productEligibilityBuscompList;
	}

	/**
	 * Overridden Clone method
	 * 
	 * @return
	 * @throws CloneNotSupportedException
	 */
	@Override
	public final Object clone() throws CloneNotSupportedException {
		// super.clone() copies fields one by one. The BigInteger is immutable and is shared as is;
		// only the list is replaced below.
		AdjustmentGroupImpexpBc adjustmentGroupImpexpBc = (AdjustmentGroupImpexpBc) super
				.clone();

		adjustmentGroupImpexpBc.setProductEligibilityBuscompList(CloningUtility
				.getClonedList(productEligibilityBuscompList));

		return adjustmentGroupImpexpBc;

	}

}
