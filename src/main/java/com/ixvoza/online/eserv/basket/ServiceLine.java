package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.pof.PortableObjectFormat;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

/**
 * Class Declaration - This class stores the ServiceLine.
 * 
 */
public class ServiceLine implements PortableObjectFormat, IBasketDataModel {

	/** the itemReferenceCode */
	private String itemReferenceCode;
	/** the itemReferenceName */
	private String itemReferenceName;
	/** the classficationCode */
	private String classficationCode;
	/** the lineSpeeds */
	private LineSpeeds lineSpeeds;
	/** the lineTreatment */
	private SlLineTreatment lineTreatment;
	/** the miscReference */
	private MiscReference miscReference;

	/**
	 * Sets the item reference code.
	 * 
	 * @param itemReferenceCode
	 *            the itemReferenceCode to set
	 */
	public final void setItemReferenceCode(final String itemReferenceCode) {
		this.itemReferenceCode = itemReferenceCode;
	}

	/**
	 * Gets the item reference code.
	 * 
	 * @return the itemReferenceCode
	 */
	public final String getItemReferenceCode() {
		return itemReferenceCode;
	}

	/**
	 * Sets the item reference name.
	 * 
	 * @param itemReferenceName
	 *            the itemReferenceName to set
	 */
	public final void setItemReferenceName(final String itemReferenceName) {
		this.itemReferenceName = itemReferenceName;
	}

	/**
	 * Gets the item reference name.
	 * 
	 * @return the itemReferenceName
	 */
	public final String getItemReferenceName() {
		return itemReferenceName;
	}

	/**
	 * Sets the classfication code.
	 * 
	 * @param classficationCode
	 *            the classficationCode to set
	 */
	public final void setClassficationCode(final String classficationCode) {
		this.classficationCode = classficationCode;
	}

	/**
	 * Gets the classfication code.
	 * 
	 * @return the classficationCode
	 */
	public final String getClassficationCode() {
		return classficationCode;
	}

	/**
	 * Sets the line speeds.
	 * 
	 * @param lineSpeeds
	 *            the lineSpeeds to set.
	 */
	public final void setLineSpeeds(final LineSpeeds lineSpeeds) {
		this.lineSpeeds = lineSpeeds;
	}

	/**
	 * Gets the line speeds.
	 * 
	 * @return the lineSpeeds
	 */
	public final LineSpeeds getLineSpeeds() {
		return lineSpeeds;
	}

	/**
	 * Sets the line treatment.
	 * 
	 * @param lineTreatment
	 *            the lineTreatment to set.
	 */
	public final void setLineTreatment(final SlLineTreatment lineTreatment) {
		this.lineTreatment = lineTreatment;
	}

	/**
	 * Gets the line treatment.
	 * 
	 * @return the lineTreatment
	 */
	public final SlLineTreatment getLineTreatment() {
		return lineTreatment;
	}

	/**
	 * Sets the misc reference.
	 * 
	 * @param miscReference
	 *            the miscReference to set.
	 */
	public final void setMiscReference(final MiscReference miscReference) {
		this.miscReference = miscReference;
	}

	/**
	 * Gets the misc reference.
	 * 
	 * @return the miscReference
	 */
	public final MiscReference getMiscReference() {
		return miscReference;
	}

	/**
	 * Reads the ServiceLine object values from the POF byte stream.
	 * 
	 * @param pofReader
	 *            PofReader
	 */
	@Override
	public final void readExternal(final PofReader pofReader) {
		try {
			// Indices 0 to 2 are strings, and 3 to 5 are nested objects cast to LineSpeeds,
			// SlLineTreatment and MiscReference. Both methods must agree on index and type. A type
			// mismatch raises ClassCastException, which this catch does not handle.
			setItemReferenceCode(pofReader.readString(0));
			setItemReferenceName(pofReader.readString(1));
			setClassficationCode(pofReader.readString(2));
			setLineSpeeds((LineSpeeds) pofReader.readObject(3));
			setLineTreatment((SlLineTreatment) pofReader.readObject(4));
			setMiscReference((MiscReference) pofReader.readObject(5));
		} catch (IOException ie) {
			// Only IOException is caught. It is logged and rethrown unchecked, and the fields not
			// yet read keep their previous values.
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  ::" + ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Writes the ServiceLine object values to the POF byte stream.
	 * 
	 * @param pofWriter
	 *            PofWriter
	 */
	@Override
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			// This field order is the layout readExternal expects. The nested objects need POF
			// serialization of their own.
			pofWriter.writeString(0, getItemReferenceCode());
			pofWriter.writeString(1, getItemReferenceName());
			pofWriter.writeString(2, getClassficationCode());
			pofWriter.writeObject(3, getLineSpeeds());
			pofWriter.writeObject(4, getLineTreatment());
			pofWriter.writeObject(5, getMiscReference());
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Only classficationCode is mandatory. The item reference code and name and the three nested
	 * objects may be null, and the nested objects are not validated. Only null is tested, so an
	 * empty code passes.
	 */
	@Override
	public final boolean validate() {
		// mandatory fields: ClassificationCode

		VodafoneLogger.log("DEBUG", "getItemReferenceName: " + getItemReferenceName());
		// Both values are logged before the check, so they appear for valid and invalid lines
		// alike.
		VodafoneLogger.log("DEBUG", "getClassficationCode: " + getClassficationCode());
		if (null != getClassficationCode()) {
			return true;
		}
		// This message does not include the code value; the debug lines above show it.
		VodafoneLogger.log("ERROR", "Serviceline object is invalid");
		return false;
	}

}
