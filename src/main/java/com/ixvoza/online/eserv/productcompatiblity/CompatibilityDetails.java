/*
 * Holds one compatibility record: a product's ID, name, class and line, minimum and maximum
 * cardinality, promotion, parent, account and root product fields, any of which may be null. It is
 * written and read through POF, where readExternal and writeExternal give each of the thirteen
 * fields the same index, 0 to 12. equals and hashCode use all thirteen fields, treating two nulls
 * as a match, so two records are equal only when every field matches. clone returns a
 * field-by-field copy, and since every field is a String or BigInteger, both immutable, the copy
 * shares no mutable state with the original.
 */
package com.ixvoza.online.eserv.productcompatiblity;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.math.BigInteger;

/**
 * This is one of the base class of CatalogManagment which implements coherence
 * interface This is used to store data in coherence
 */
public class CompatibilityDetails implements PortableObjectFormate,
		IeCareCloneable {

	/**
	 * Default CompatibilityDetails Constructor
	 */
	public CompatibilityDetails() {
		// Leaves every field null until the setters or readExternal fill them in.
		super();
	}

	/**
	 * Parameterised Constructor
	 */
	public CompatibilityDetails(BigInteger productID1, String productName1,
			String productClass1, String productLine1,
			BigInteger maxCardinality1, BigInteger minCardinality1,
			String promotionID1, String parentId1, String parentName1,
			String account1, String rootProductName1, String promoName) {
		// Assigns twelve of the thirteen fields; rootProductID has no parameter and stays null
		// until setRootProductID or readExternal sets it.
		this.productID = productID1;
		this.productName = productName1;
		this.productClass = productClass1;
		this.productLine = productLine1;
		this.maxCardinality = maxCardinality1;
		this.minCardinality = minCardinality1;
		this.promotionID = promotionID1;
		this.parentID = parentId1;
		this.parentName = parentName1;
		this.account = account1;
		this.rootProductName = rootProductName1;
		this.promotionName = promoName;
	}

	/**
	 * readExternal Method to read the fields from the POF stream
	 * 
	 * @param reader
	 */
	public final void readExternal(final PofReader reader) {
		try {
			// Each index here must match the one writeExternal uses for the same field, or a value
			// is read back into the wrong field or with the wrong type.
			productID = reader.readBigInteger(0);
			productName = reader.readString(1);
			productClass = reader.readString(2);
			productLine = reader.readString(3);
			maxCardinality = reader.readBigInteger(4);
			minCardinality = reader.readBigInteger(5);
			promotionID = reader.readString(6);
			parentID = reader.readString(7);
			parentName = reader.readString(8);
			account = reader.readString(9);
			rootProductName = reader.readString(10);
			promotionName = reader.readString(11);
			// Index 12 holds rootProductID even though that field is declared before
			// promotionName; the POF index, not declaration order, fixes the mapping.
			rootProductID = reader.readString(12);
		} catch (IOException exception1) {
			// The error is logged and rethrown unchecked, so fields after the failing index keep
			// their previous values.
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into cache. Check log for more details  ::"
									+ exception1.getMessage());
			throw new IllegalStateException(exception1);
		}

	}

	/**
	 * writeExternal Method to write the fields to the POF stream
	 * 
	 * @param writer
	 */
	public final void writeExternal(final PofWriter writer) {
		try {
			// Fields are written in index order 0 to 12, the same order readExternal reads them
			// back.
			writer.writeBigInteger(0, this.productID);
			writer.writeString(1, this.productName);
			writer.writeString(2, this.productClass);
			writer.writeString(3, this.productLine);
			writer.writeBigInteger(4, this.maxCardinality);
			writer.writeBigInteger(5, this.minCardinality);
			writer.writeString(6, this.promotionID);
			writer.writeString(7, parentID);
			writer.writeString(8, parentName);
			writer.writeString(9, this.account);
			writer.writeString(10, this.rootProductName);
			writer.writeString(11, this.promotionName);
			// rootProductID is the last index; a further field would take index 13 in both this
			// method and readExternal.
			writer.writeString(12, this.rootProductID);
		} catch (IOException exception1) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into cache. Check log for more details ::"
									+ exception1.getMessage());
			// Logging and then wrapping in IllegalStateException lets the method declare no
			// checked exception, so callers see an unchecked failure.
			throw new IllegalStateException(exception1);
		}
	}

	/**
	 * equals method to check that the instance of the POF Objects match
	 */
	@Override
	public final boolean equals(final Object object) {
		// Same reference returns at once; the instanceof test below also rejects null, so
		// equals(null) returns false.
		if (this == object) {
			return true;
		}
		// instanceof admits subclasses, but equals is final, so a subclass cannot change how
		// instances compare.
		if (!(object instanceof CompatibilityDetails)) {
			return false;
		}
		CompatibilityDetails other = (CompatibilityDetails) object;
		// Each check treats two nulls as equal and null against non-null as unequal; the first
		// mismatching field returns false and later fields are not checked.
		if (this.productID == null ? other.productID != null
				: !this.productID.equals(other.productID)) {
			return false;
		}
		if (this.productName == null ? other.productName != null
				: !this.productName.equals(other.productName)) {
			return false;
		}
		if (this.productClass == null ? other.productClass != null
				: !this.productClass.equals(other.productClass)) {
			return false;
		}
		if (this.productLine == null ? other.productLine != null
				: !this.productLine.equals(other.productLine)) {
			return false;
		}
		// BigInteger.equals compares numeric value, so two separate instances holding 5 match.
		if (this.maxCardinality == null ? other.maxCardinality != null
				: !this.maxCardinality.equals(other.maxCardinality)) {
			return false;
		}
		if (this.minCardinality == null ? other.minCardinality != null
				: !this.minCardinality.equals(other.minCardinality)) {
			return false;
		}
		if (this.promotionID == null ? other.promotionID != null
				: !this.promotionID.equals(other.promotionID)) {
			return false;
		}
		if (this.parentID == null ? other.parentID != null : !this.parentID
				.equals(other.parentID)) {
			return false;
		}
		if (this.parentName == null ? other.parentName != null : !this.parentName
				.equals(other.parentName)) {
			return false;
		}
		if (this.account == null ? other.account != null : !this.account
				.equals(other.account)) {
			return false;
		}
		if (this.rootProductName == null ? other.rootProductName != null
				: !this.rootProductName.equals(other.rootProductName)) {
			return false;
		}
		if (this.promotionName == null ? other.promotionName != null
				: !this.promotionName.equals(other.promotionName)) {
			return false;
		}
		// rootProductID takes part in equality too, so two records built by the parameterised
		// constructor stay equal only while neither has it set differently.
		if (this.rootProductID == null ? other.rootProductID != null
				: !this.rootProductID.equals(other.rootProductID)) {
			return false;
		}
		return true;
	}

	/**
	 * hashcode method computing the hashcode from the POF fields
	 */
	@Override
	public final int hashCode() {
		// Fields are folded in POF index order as result = 37 * result + fieldHash, with 0 for
		// null, and int arithmetic wraps silently on overflow. Example: productID null and
		// productName "a" (hash 97) give 37 * 1 + 0 = 37, then 37 * 37 + 97 = 1466 before
		// productClass is added.
		int PRIME = 37;
		int result = 1;
		if (this.productID == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.productID.hashCode();
		}

		if (this.productName == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.productName.hashCode();
		}

		if (this.productClass == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.productClass.hashCode();
		}

		if (this.productLine == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.productLine.hashCode();
		}

		if (this.maxCardinality == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.maxCardinality.hashCode();
		}

		if (this.minCardinality == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.minCardinality.hashCode();
		}

		if (this.promotionID == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.promotionID.hashCode();
		}

		if (this.parentID == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.parentID.hashCode();
		}

		if (this.parentName == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.parentName.hashCode();
		}
		if (this.account == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.account.hashCode();
		}
		if (this.rootProductName == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.rootProductName.hashCode();
		}
		if (this.promotionName == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.promotionName.hashCode();
		}
		// Every field compared in equals is hashed here as well, so equal instances always produce
		// the same hash code.
		if (this.rootProductID == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.rootProductID.hashCode();
		}

		return result;
	}

	/**
	 * @param productClass
	 *            the productClass to set
	 */
	public final void setProductClass(final String productClass) {
		// Setters change fields used by equals and hashCode; changing an instance while it is a
		// key in a hash-based map or set leaves it filed under its old hash.
		this.productClass = productClass;
	}

	/**
	 * @return the productClass
	 */
	public final String getProductClass() {
		return this.productClass;
	}

	/**
	 * @param productLine
	 *            the productLine to set
	 */
	public final void setProductLine(final String productLine) {
		this.productLine = productLine;
	}

	/**
	 * @return the productLine
	 */
	public final String getProductLine() {
		return this.productLine;
	}

	/**
	 * @param maxCardinality
	 *            the maxCardinality to set
	 */
	public final void setMaxCardinality(final BigInteger maxCardinality) {
		// No check ties maxCardinality to minCardinality; any BigInteger or null is stored as
		// given.
		this.maxCardinality = maxCardinality;
	}

	/**
	 * @return the maxCardinality
	 */
	public final BigInteger getMaxCardinality() {
		return this.maxCardinality;
	}

	/**
	 * @param minCardinality
	 *            the minCardinality to set
	 */
	public final void setMinCardinality(final BigInteger minCardinality) {
		this.minCardinality = minCardinality;
	}

	/**
	 * @return the minCardinality
	 */
	public final BigInteger getMinCardinality() {
		return this.minCardinality;
	}

	/**
	 * @param promotionID
	 *            the promotionID to set
	 */
	public final void setPromotionID(final String promotionID) {
		// promotionID is a String while productID is a BigInteger, so the two are not
		// interchangeable in calls.
		this.promotionID = promotionID;
	}

	/**
	 * @return the promotionID
	 */
	public final String getPromotionID() {
		return this.promotionID;
	}

	/**
	 * @param parentID1
	 *            the parentID to set
	 */
	public final void setParentID(String parentID1) {
		this.parentID = parentID1;
	}

	/**
	 * @return the parentID
	 */
	public final String getParentID() {
		return this.parentID;
	}

	/**
	 * @param parentName1
	 *            the parentName to set
	 */
	public final void setParentName(String parentName1) {
		this.parentName = parentName1;
	}

	/**
	 * @return the parentName
	 */
	public final String getParentName() {
		return this.parentName;
	}

	/**
	 * @param account1
	 *            the account to set
	 */
	public final void setAccount(final String account1) {
		this.account = account1;
	}

	/**
	 * @return the account
	 */
	public final String getAccount() {
		return this.account;
	}

	/**
	 * @param productID1
	 *            the productID to set
	 */
	public final void setProductID(final BigInteger productID1) {
		// Changing productID changes the first term of hashCode and thus the whole result.
		this.productID = productID1;
	}

	/**
	 * @return the productID
	 */
	public final BigInteger getProductID() {
		return this.productID;
	}

	/**
	 * @param productName1
	 *            the productName to set
	 */
	public final void setProductName(final String productName1) {
		this.productName = productName1;
	}

	/**
	 * @return the productName
	 */
	public final String getProductName() {
		return this.productName;
	}

	/**
	 * (non-Javadoc).
	 * 
	 * @return the object
	 * @see java.lang.Object#clone()
	 */
	@Override
	public final CompatibilityDetails clone()throws CloneNotSupportedException {
		// super.clone copies every field reference; because Strings and BigIntegers are immutable,
		// no deeper copy is needed. The covariant return type spares callers a cast.
		CompatibilityDetails compatibilityDetailsInstance = (CompatibilityDetails) super
				.clone();
		return compatibilityDetailsInstance;
	}

	/**
	 * @param rootProductName
	 *            the rootProductName to set
	 */
	public final void setRootProductName(final String rootProductName) {
		this.rootProductName = rootProductName;
	}

	/**
	 * @return the rootProductName
	 */
	public final String getRootProductName() {
		return this.rootProductName;
	}

	/**
	 * @return the promotionName
	 */
	public final String getPromotionName() {
		return promotionName;
	}

	/**
	 * @param rootPromotionName
	 *            the promotionName to set
	 */
	public final void setPromotionName(String rootPromotionName) {
		this.promotionName = rootPromotionName;
	}

	/**
	 * @return rootProductID
	 */
	public final String getRootProductID() {
		return rootProductID;
	}

	/**
	 * @param rootProductID
	 */
	public final void setRootProductID(String rootProductID) {
		// Besides readExternal, this is the only way rootProductID gets a value, since the
		// parameterised constructor does not take it.
		this.rootProductID = rootProductID;
	}

	/**
	 * Declaration order has no effect on serialization; the POF indexes in readExternal and
	 * writeExternal decide where each field goes.
	 */
	private BigInteger productID;
	private String productName;
	private String productClass;
	private String productLine;
	private BigInteger maxCardinality;
	private BigInteger minCardinality;
	private String promotionID;
	private String parentID;
	private String parentName;
	private String account;
	private String rootProductName;
	/**
	 * Declared before promotionName but serialized after it, at index 12.
	 */
	private String rootProductID;
	private String promotionName;
}
