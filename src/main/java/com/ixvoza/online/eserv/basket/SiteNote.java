package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * Class Declaration - This class stores the SiteNote.
 * 
 */
public class SiteNote implements PortableObjectFormate, IBasketDataModel {

	/** typeCode */
	private String typeCode;
	/** note */
	private String note;

	/**
	 * Sets the type code.
	 * 
	 * @param typeCode
	 *            the typeCode to set
	 */
	public final void setTypeCode(final String typeCode) {
		this.typeCode = typeCode;
	}

	/**
	 * Gets the type code.
	 * 
	 * @return the typeCode
	 */
	public final String getTypeCode() {
		return typeCode;
	}

	/**
	 * Sets the note.
	 * 
	 * @param note
	 *            the note to set
	 */
	public final void setNote(final String note) {
		this.note = note;
	}

	/**
	 * Gets the note.
	 * 
	 * @return the note
	 */
	public final String getNote() {
		return note;
	}

	/**
	 * Reads the SiteNote object values from the POF byte stream.
	 * 
	 * @param pofReader
	 *            PofReader
	 */
	@Override
	public final void readExternal(final PofReader pofReader) {
		try {
			// typeCode is at index 0 and note at index 1, matching writeExternal. Both are
			// strings, so swapping the indices would exchange them without any error.
			setTypeCode(pofReader.readString(0));
			setNote(pofReader.readString(1));
		} catch (IOException ie) {
			// Logged and rethrown unchecked. Fields not yet read keep their earlier values.
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  ::" + ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Writes the SiteNote object values to the POF byte stream.
	 * 
	 * @param pofWriter
	 *            PofWriter
	 */
	@Override
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeString(0, getTypeCode());
			pofWriter.writeString(1, getNote());
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Both typeCode and note must be non-null. An empty note still passes because only null is
	 * tested.
	 */
	@Override
	public final boolean validate() {
		// mandatory fields typeCode, note
		if (null != getTypeCode() && null != getNote()) {
			return true;
		}
		VodafoneLogger.log("ERROR", "SiteNote object is invalid");
		return false;
	}

}
