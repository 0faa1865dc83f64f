package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * Class Description - This class stores the ServicePoint.
 * 
 */
public class ServicePoint implements PortableObjectFormate, IBasketDataModel {

	/** the lineReference */
	private LineReference lineReference;
	/** the serviceLines */
	private ServiceLines serviceLines;

	/**
	 * Sets the line reference.
	 * 
	 * @param lineReference
	 *            the lineReference to set
	 */
	public final void setLineReference(final LineReference lineReference) {
		this.lineReference = lineReference;
	}

	/**
	 * Gets the line reference.
	 * 
	 * @return the lineReference
	 */
	public final LineReference getLineReference() {
		return lineReference;
	}

	/**
	 * Sets the service lines.
	 * 
	 * @param serviceLines
	 *            the serviceLines to set
	 */
	public final void setServiceLines(final ServiceLines serviceLines) {
		this.serviceLines = serviceLines;
	}

	/**
	 * Gets the service lines.
	 * 
	 * @return the serviceLines
	 */
	public final ServiceLines getServiceLines() {
		return serviceLines;
	}

	/**
	 * Reads the ServicePoint object values from the POF byte stream.
	 * 
	 * @param pofReader
	 *            PofReader
	 */
	@Override
	public final void readExternal(final PofReader pofReader) {
		try {
			// Both fields are nested POF objects, cast to LineReference and ServiceLines. Indices
			// 0 and 1 must match writeExternal.
			setLineReference((LineReference) pofReader.readObject(0));
			setServiceLines((ServiceLines) pofReader.readObject(1));
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  ::" + ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Writes the ServicePoint object values to the POF byte stream.
	 * 
	 * @param pofWriter
	 *            PofWriter
	 */
	@Override
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeObject(0, getLineReference());
			pofWriter.writeObject(1, getServiceLines());
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Both nested objects must be present and valid. The null checks come first so the
	 * short-circuit skips validate() on a null reference. serviceLines is validated before
	 * lineReference, so lineReference is not checked when serviceLines fails.
	 */
	@Override
	public final boolean validate() {
		if (null != getLineReference() && null != getServiceLines() && null != serviceLines && null != lineReference
				&& serviceLines.validate() && lineReference.validate()) {
			return true;
		}
		// Covers both a missing object and one whose own validation failed.
		VodafoneLogger.log("ERROR", "ServicePoint object is invalid");
		return false;
	}

}
