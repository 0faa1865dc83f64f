package com.ixvoza.online.eserv.productcompatiblity;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * Cache value object that Coherence writes and reads through POF. Each serialized field has a
 * fixed index from 0 to 6, and writeExternal and readExternal must use the same one.
 */
public class ProductCompatibility implements PortableObjectFormate,
		IeCareCloneable {

	/**
	 * Named POF indices. The numbers are part of the serialized form, so changing one stops
	 * entries written with the old index from reading back correctly.
	 */
	private static final int THREE = 3;

	private static final int FOUR = 4;

	private static final int FIVE = 5;

	private String effectiveStartDate;

	private String effectiveEndDate;

	private String subjectProduct;

	private String subjectProductClass;

	private String targetProduct;

	private String targetProductClass;

	private String relationShipType;

	private String scope;

	private CompatibilityDetails subjectCompatibility;

	private CompatibilityDetails objectCompatibility;

	private String ruleID;

	private static final int SIX = 6;

	public ProductCompatibility() {
		// Empty constructor, Do nothing
	}

	/**
	 * The object details come before the subject details in the parameter list, the reverse of the
	 * field order. The product and product class fields are left null.
	 */
	public ProductCompatibility(String effectiveStartDate,
			String effectiveEndDate, String relationShipType, String scope,
			CompatibilityDetails objectProductCompatibility,
			CompatibilityDetails subjectProductCompatibility, String ruleId) {
		this.effectiveStartDate = effectiveStartDate;
		this.effectiveEndDate = effectiveEndDate;
		this.relationShipType = relationShipType;
		this.scope = scope;
		this.subjectCompatibility = subjectProductCompatibility;
		this.objectCompatibility = objectProductCompatibility;
		this.ruleID = ruleId;

	}

	/**
	 * @param effectiveStartDate
	 *            the effectiveStartDate to set
	 */
	public final void setEffectiveStartDate(String effectiveStartDate) {
		this.effectiveStartDate = effectiveStartDate;
	}

	/**
	 * @return the effectiveStartDate
	 */
	public final String getEffectiveStartDate() {
		return effectiveStartDate;
	}

	/**
	 * @param subjectProduct
	 *            the subjectProduct to set
	 */
	public final void setSubjectProduct(String subjectProduct) {
		this.subjectProduct = subjectProduct;
	}

	/**
	 * @return the subjectProduct
	 */
	public final String getSubjectProduct() {
		return subjectProduct;
	}

	/**
	 * @param subjectProductClass
	 *            the subjectProductClass to set
	 */
	public final void setSubjectProductClass(String subjectProductClass) {
		this.subjectProductClass = subjectProductClass;
	}

	/**
	 * @return the subjectProductClass
	 */
	public final String getSubjectProductClass() {
		return subjectProductClass;
	}

	/**
	 * @param targetProduct
	 *            the targetProduct to set
	 */
	public final void setTargetProduct(String targetProduct) {
		this.targetProduct = targetProduct;
	}

	/**
	 * @return the targetProduct
	 */
	public final String getTargetProduct() {
		return targetProduct;
	}

	/**
	 * @param targetProductClass
	 *            the targetProductClass to set
	 */
	public final void setTargetProductClass(String targetProductClass) {
		this.targetProductClass = targetProductClass;
	}

	/**
	 * @return the targetProductClass
	 */
	public final String getTargetProductClass() {
		return targetProductClass;
	}

	/**
	 * @param relationShipType
	 *            the relationShipType to set
	 */
	public final void setRelationShipType(String relationShipType) {
		this.relationShipType = relationShipType;
	}

	/**
	 * @return the relationShipType
	 */
	public final String getRelationShipType() {
		return relationShipType;
	}

	/**
	 * Reads the seven indexed fields. An IOException is logged and rethrown unchecked, so fields
	 * read before the failure keep their new values and the rest keep their old ones.
	 */
	@Override
	public final void readExternal(PofReader in) {
		try {
			effectiveStartDate = in.readString(0);
			effectiveEndDate = in.readString(1);
			relationShipType = in.readString(2);
			scope = in.readString(THREE);
			// The value at index 4 must be a CompatibilityDetails, or the cast throws
			// ClassCastException, which the catch does not handle.
			subjectCompatibility = (CompatibilityDetails) in
					.readObject(FOUR);
			objectCompatibility = (CompatibilityDetails) in
					.readObject(FIVE);
			ruleID = in.readString(SIX);
		} catch (IOException e) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into cache. Check log for more details  ::"
									+ e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Must write each field at the same index that readExternal reads. The four product and
	 * product class fields have no index and are not written. An IOException is logged and rethrown
	 * unchecked.
	 */
	@Override
	public final void writeExternal(PofWriter out) {
		try {
			out.writeString(0, effectiveStartDate);
			out.writeString(1, effectiveEndDate);
			out.writeString(2, relationShipType);
			out.writeString(THREE, scope);
			out.writeObject(FOUR, subjectCompatibility);
			out.writeObject(FIVE, objectCompatibility);
			out.writeString(SIX, ruleID);

		} catch (IOException e) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into cache. Check log for more details ::"
									+ e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @param scope
	 *            the scope to set
	 */
	public final void setScope(String scope) {
		this.scope = scope;
	}

	/**
	 * @return the scope
	 */
	public final String getScope() {
		return scope;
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
	 * @param subjectProductCompatibility
	 *            the subjectProductCompatibility to set
	 */
	public final void setSubjectCompatibility(
			CompatibilityDetails subjectProductCompatibility) {
		this.subjectCompatibility = subjectProductCompatibility;
	}

	/**
	 * @return the subjectProductCompatibility
	 */
	public final CompatibilityDetails getSubjectCompatibility() {
		return subjectCompatibility;
	}

	/**
	 * @param objectProductCompatibility
	 *            the objectProductCompatibility to set
	 */
	public final void setObjectCompatibility(
			CompatibilityDetails objectProductCompatibility) {
		this.objectCompatibility = objectProductCompatibility;
	}

	/**
	 * @return the objectProductCompatibility
	 */
	public final CompatibilityDetails getObjectCompatibility() {
		return objectCompatibility;
	}

	/**
	 * super.clone copies every field by reference. Sharing the strings is harmless because they
	 * are immutable. The two details objects are cloned so the copy does not share them, and a
	 * null one stays null.
	 */
	@Override
	public final ProductCompatibility clone()
			throws CloneNotSupportedException {
		ProductCompatibility productCompatibility = (ProductCompatibility) super
				.clone();
		productCompatibility.setEffectiveEndDate(effectiveEndDate);
		productCompatibility.setEffectiveStartDate(effectiveStartDate);
		if (subjectCompatibility != null) {
			productCompatibility
					.setSubjectCompatibility(subjectCompatibility
							.clone());
		}
		if (objectCompatibility != null) {
			productCompatibility
					.setObjectCompatibility(objectCompatibility.clone());
		}
		return productCompatibility;
	}

	/**
	 * Equality uses only the two dates, relationShipType, scope and ruleID. The details objects
	 * and the product fields are ignored, and a null field matches only a null field.
	 */
	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (!(object instanceof ProductCompatibility)) {
			return false;
		}

		final ProductCompatibility other = (ProductCompatibility) object;
		if (this.effectiveStartDate == null ? other.effectiveStartDate != null
				: !this.effectiveStartDate.equals(other.effectiveStartDate)) {
			return false;
		} else if (this.effectiveEndDate == null ? other.effectiveEndDate != null
				: !this.effectiveEndDate.equals(other.effectiveEndDate)) {
			return false;
		} else if (this.relationShipType == null ? other.relationShipType != null
				: !this.relationShipType.equals(other.relationShipType)) {
			return false;
		} else if (this.scope == null ? other.scope != null : !this.scope
				.equals(other.scope)) {
			return false;
		} else if (this.ruleID == null ? other.ruleID != null : !this.ruleID
				.equals(other.ruleID)) {
			return false;
		}

		return true;
	}

	/**
	 * Hashes a subset of the fields that equals compares, leaving out ruleID, so equal objects
	 * always get equal hashes. With all four fields null the result is 37^4 = 1874161.
	 */
	@Override
	public final int hashCode() {
		final int PRIME = 37;
		int result = 1;
		result = PRIME * result
				+ (effectiveStartDate == null ? 0 : effectiveStartDate
						.hashCode());
		result = PRIME
				* result
				+ (effectiveEndDate == null ? 0 : effectiveEndDate.hashCode());
		result = PRIME
				* result
				+ (relationShipType == null ? 0 : relationShipType.hashCode());
		result = PRIME * result + (scope == null ? 0 : scope.hashCode());

		return result;
	}

	/**
	 * @param ruleID
	 *            the ruleID to set
	 */
	public final void setRuleID(String ruleID) {
		this.ruleID = ruleID;
	}

	/**
	 * @return the ruleID
	 */
	public final String getRuleID() {
		return ruleID;
	}
}
