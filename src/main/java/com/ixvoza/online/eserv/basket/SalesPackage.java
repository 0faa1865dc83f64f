package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * Class Declaration - This class stores the SalesPackage.
 * 
 */
public class SalesPackage implements PortableObjectFormate, IBasketDataModel {

	/** the packageLineId */
	private String packageLineId;
	/** the sequence */
	private int sequence;
	/** the packageContext */
	private PackageContext packageContext;
	/** the sourcePackage */
	private SourcePackage sourcePackage;
	/** the targetPackage */
	private TargetPackage targetPackage;
	/** the orderSequence */
	private int orderSequence;

	/**
	 * Gets the orderSequence .
	 * 
	 * @return the orderSequence 
	 */
	public final int getOrderSequence() {
		return orderSequence;
	}

	/**
	 * This will used to set the value of the orderSequence 
	 * 
	 * @param orderSequence 
	 *            the orderSequence to set
	 */
	public final void setOrderSequence(final int orderSequence) {
		this.orderSequence = orderSequence;
	}
	
	/**
	 * Sets the package line id.
	 * 
	 * @param packageLineId
	 *            the packageLineId to set
	 */
	public final void setPackageLineId(final String packageLineId) {
		this.packageLineId = packageLineId;
	}

	/**
	 * Gets the package line id.
	 * 
	 * @return the packageLineId
	 */
	public final String getPackageLineId() {
		return packageLineId;
	}

	/**
	 * Sets the sequence.
	 * 
	 * @param sequence
	 *            the sequence to set
	 */
	public final void setSequence(final int sequence) {
		this.sequence = sequence;
	}

	/**
	 * Gets the sequence.
	 * 
	 * @return the sequence
	 */
	public final int getSequence() {
		return sequence;
	}

	/***
	 * Sets the package context.
	 * 
	 * @param packageContext
	 *            the packageContext to set.
	 */
	public final void setPackageContext(final PackageContext packageContext) {
		this.packageContext = packageContext;
	}

	/***
	 * Gets the package context.
	 * 
	 * @return the packageContext
	 */
	public final PackageContext getPackageContext() {
		return packageContext;
	}

	/**
	 * Sets the source package.
	 * 
	 * @param sourcePackage
	 *            the sourcePackage to set.
	 */
	public final void setSourcePackage(final SourcePackage sourcePackage) {
		this.sourcePackage = sourcePackage;
	}

	/**
	 * Gets the source package.
	 * 
	 * @return the sourcePackage
	 */
	public final SourcePackage getSourcePackage() {
		return sourcePackage;
	}

	/**
	 * Sets the target package.
	 * 
	 * @param targetPackage
	 *            the targetPackage to set.
	 */
	public final void setTargetPackage(final TargetPackage targetPackage) {
		this.targetPackage = targetPackage;
	}

	/**
	 * Gets the target package.
	 * 
	 * @return the targetPackage
	 */
	public final TargetPackage getTargetPackage() {
		return targetPackage;
	}

	/**
	 * Reads the SalesPackage object values from the POF byte stream.
	 * 
	 * @param pofReader
	 *            PofReader
	 */
	@Override
	public final void readExternal(final PofReader pofReader) {
		try {
			// Fields 2 to 4 are nested POF objects cast to their declared types. If the stream
			// holds another type at these indices, the cast throws ClassCastException, which this
			// catch does not handle. Index 5, orderSequence, follows the three objects.
			setPackageLineId(pofReader.readString(0));
			setSequence(pofReader.readInt(1));
			setPackageContext((PackageContext) pofReader.readObject(2));
			setSourcePackage((SourcePackage) pofReader.readObject(3));
			setTargetPackage((TargetPackage) pofReader.readObject(4));
			setOrderSequence(pofReader.readInt(5));
		} catch (IOException ie) {
			// Only IOException is caught; it is logged and rethrown unchecked. A failure leaves
			// later fields unchanged, so on a fresh instance the int fields stay 0.
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  ::" + ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Writes the SalesPackage object values to the POF byte stream.
	 * 
	 * @param pofWriter
	 *            POFWriter
	 */
	@Override
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			// Nested objects go through writeObject, so each nested type needs its own POF
			// serialization.
			pofWriter.writeString(0, getPackageLineId());
			pofWriter.writeInt(1, getSequence());
			pofWriter.writeObject(2, getPackageContext());
			pofWriter.writeObject(3, getSourcePackage());
			pofWriter.writeObject(4, getTargetPackage());
			pofWriter.writeInt(5, getOrderSequence());
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Requires packageLineId and targetPackage, with sequence and orderSequence both at least 0;
	 * packageContext and sourcePackage are not checked. An unset int is 0, so an object whose
	 * sequences were never set still passes. The null check on targetPackage must come before
	 * targetPackage.validate() so the short-circuit avoids a NullPointerException.
	 */
	@Override
	public final boolean validate() {
		// mandatory fields: PackageLineId, TargetPackage, Sequence greater
		// than or equal to 0, OrderSequence greater than or equal to 0
		if (null != getPackageLineId() && null != targetPackage && getSequence() >= 0 && getOrderSequence() >= 0
				&& targetPackage.validate()) { 
			VodafoneLogger.log("ERROR", "SalesPackage object is VALID");
			return true;
		}
		// Reached if any condition fails, including an invalid target package.
		VodafoneLogger.log("ERROR", "SalesPackage object is invalid");
		return false;
	}
}
