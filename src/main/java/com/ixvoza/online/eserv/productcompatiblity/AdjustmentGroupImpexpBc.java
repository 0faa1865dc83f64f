package com.ixvoza.online.eserv.productcompatiblity;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.common.CloningUtility;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

/*
 * This is one of the base class of CatalogManagment which implements coherence 
 * interface This is used to store data in coherence
 */

public class AdjustmentGroupImpexpBc implements PortableObjectFormate, IeCareCloneable {

	/**
	 * POF index 0 holds compatibilityID and index 1 holds the list; readExternal and writeExternal
	 * must use the same indexes.
	 */
	private BigInteger compatibilityID;
	private List<ProductCompatibility> productCompatibilityList;

	public AdjustmentGroupImpexpBc(BigInteger compatibilityID,
			List<ProductCompatibility> productCompatibilityList) {
		this.compatibilityID = compatibilityID;
		this.productCompatibilityList = productCompatibilityList;
	}

	/**
	 * Default constructor
	 */
	public AdjustmentGroupImpexpBc() {
		super();
	}

	/**
	 * readExternal Method to read the fields from the POF stream
	 * 
	 * @param pofReader
	 */
	public final void readExternal(final PofReader pofReader) {
		// An IOException is logged and rethrown unchecked, so fields not yet read keep their
		// previous values.
		try {
			this.compatibilityID = pofReader.readBigInteger(0);
			// The cast is unchecked, so the element type of the list is not verified on read.
			this.productCompatibilityList = (List<ProductCompatibility>) pofReader
					.readObject(1);
		} catch (IOException exception) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into the cache. Check log for more details  ::"
									+ exception.getMessage());
			throw new IllegalStateException(exception);
		}
	}

	/**
	 * writeExternal Method to write the fields to the POF stream
	 * 
	 * @param pofWriter
	 */
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeBigInteger(0, this.compatibilityID);
			pofWriter.writeObject(1, this.productCompatibilityList);
		} catch (IOException exception) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into cache. Check log for more details  ::"
									+ exception.getMessage());
			throw new IllegalStateException(exception);
		}
	}

	/**
	 * equals method to check that the instances of the POF Objects match
	 */
	@Override
	public final boolean equals(final Object object) {
		if (this == object) {
			return true;
		}
		// A null argument fails this instanceof test and returns false.
		if (!(object instanceof AdjustmentGroupImpexpBc)) {
			return false;
		}
		AdjustmentGroupImpexpBc other = (AdjustmentGroupImpexpBc) object;
		if (this.compatibilityID == null ? other.compatibilityID != null
				: !this.compatibilityID.equals(other.compatibilityID)) {
			return false;
		}
		if (this.productCompatibilityList == null ? other.productCompatibilityList != null
				: !this.productCompatibilityList
						.equals(other.productCompatibilityList)) {
			return false;
		}

		return true;
	}

	/**
	 * hashCode method computing the hashcode from the POF fields
	 */
	@Override
	public final int hashCode() {
		// The same two fields as in equals are hashed, so equal instances hash equally; a null
		// field adds 0. With both fields null: 37*1+0 = 37, then 37*37+0 = 1369.
		int PRIME = 37;
		int result = 1;
		result = (PRIME * result)
				+ (this.compatibilityID == null ? 0 : this.compatibilityID
						.hashCode());
		result = (PRIME * result)
				+ (this.productCompatibilityList == null ? 0
						: this.productCompatibilityList.hashCode());
		return result;
	}

	/**
	 * @param compatibilityID
	 *            the compatibilityID to set
	 */
	public final void setCompatibilityID(final BigInteger compatibilityID) {
		this.compatibilityID = compatibilityID;
	}

	/**
	 * @return the compatibilityID
	 */
	public final BigInteger getCompatibilityID() {
		return this.compatibilityID;
	}

	/**
	 * @param productCompatibilityList
	 *            the productCompatibilityList to set
	 */
	public final void setProductCompatibilityList(
			final List<ProductCompatibility> productCompatibilityList) {
		this.productCompatibilityList = productCompatibilityList;
	}

	/**
	 * @return the productCompatibilityList
	 */
	public final List<ProductCompatibility> getProductCompatibilityList() {
		return this.productCompatibilityList;
	}

	/**
	 * (non-Javadoc).
	 * 
	 * @return the object
	 * @see java.lang.Object#clone()
	 */
	@Override
	public final Object clone() throws CloneNotSupportedException {
		// super.clone copies fields shallowly. compatibilityID is shared, which holds no mutable
		// state because BigInteger is immutable. The list is replaced by the result of
		// CloningUtility.getClonedList.
		AdjustmentGroupImpexpBc adjustmentGroupImpexpBc = (AdjustmentGroupImpexpBc) super
				.clone();
		adjustmentGroupImpexpBc
				.setProductCompatibilityList(CloningUtility
						.getClonedList(this.productCompatibilityList));
		return adjustmentGroupImpexpBc;
	}

}
