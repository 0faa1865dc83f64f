package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.pof.PortableObjectFormat;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Class Declaration - This class stores the ServiceLines.
 * 
 */
public class ServiceLines implements PortableObjectFormat, IBasketDataModel {

	/** the classificationCode */
	private String classificationCode;
	/** the networkType */
	private String networkType;
	/** the lineTreatment */
	private LineTreatment lineTreatment;
	/** the serviceline */
	private List<ServiceLine> serviceline;

	/**
	 * Sets the classification code.
	 * 
	 * @param classificationCode
	 *            the classificationCode to set
	 */
	public final void setClassificationCode(final String classificationCode) {
		this.classificationCode = classificationCode;
	}

	/**
	 * Gets the classification code.
	 * 
	 * @return the classificationCode
	 */
	public final String getClassificationCode() {
		return classificationCode;
	}

	/**
	 * Sets the network type.
	 * 
	 * @param networkType
	 *            the networkType to set
	 */
	public final void setNetworkType(final String networkType) {
		this.networkType = networkType;
	}

	/**
	 * Gets the network type.
	 * 
	 * @return the networkType
	 */
	public final String getNetworkType() {
		return networkType;
	}

	/***
	 * Sets the line treatment.
	 * 
	 * @param lineTreatment
	 *            the lineTreatment to set.
	 */
	public final void setLineTreatment(final LineTreatment lineTreatment) {
		this.lineTreatment = lineTreatment;
	}

	/**
	 * Gets the line treatment.
	 * 
	 * @return the lineTreatment
	 */
	public final LineTreatment getLineTreatment() {
		return lineTreatment;
	}

	/**
	 * Sets the service line.
	 * 
	 * @param serviceline
	 *            the serviceline to set.
	 */
	public final void setServiceline(final List<ServiceLine> serviceline) {
		// Stores the caller's list itself, not a copy, so later changes by the caller show through
		// here.
		this.serviceline = serviceline;
	}

	/**
	 * Gets the service line.
	 * 
	 * @return the serviceline
	 */
	public final List<ServiceLine> getServiceline() {
		return serviceline;
	}

	/**
	 * Reads the ServiceLines object values from the POF byte stream.
	 * 
	 * @param pofReader
	 *            PofReader
	 */
	@Override
	public final void readExternal(final PofReader pofReader) {
		try {
			setClassificationCode(pofReader.readString(0));
			setNetworkType(pofReader.readString(1));
			setLineTreatment((LineTreatment) pofReader.readObject(2));
			// readCollection fills the ArrayList passed in and returns it. The cast to
			// List<ServiceLine> is unchecked, so an element of another type only fails later, when
			// it is used as a ServiceLine.
			setServiceline((List<ServiceLine>) pofReader.readCollection(3, new ArrayList<ServiceLine>()));
		} catch (IOException ie) {
			// Logged and rethrown unchecked. The list keeps its previous value if reading stops
			// before index 3.
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  ::" + ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Writes the ServiceLines object values to the POF byte stream.
	 * 
	 * @param pofWriter
	 *            PofWriter
	 */
	@Override
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeString(0, getClassificationCode());
			pofWriter.writeString(1, getNetworkType());
			pofWriter.writeObject(2, getLineTreatment());
			pofWriter.writeCollection(3, getServiceline());
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Requires networkType and a non-empty serviceline list in which every element validates;
	 * classificationCode and lineTreatment are not checked. An empty list fails even though there
	 * would be no element to reject.
	 */
	@Override
	public final boolean validate() {
		// mandatory fields: NetworkType, Serviceline

		if (null != getNetworkType() && null != serviceline && null != getServiceline()
				&& !getServiceline().isEmpty()) {
			for (ServiceLine serLine : serviceline) {
				VodafoneLogger.log("DEBUG", "serLine getItemReferenceName: " + serLine.getItemReferenceName());
				VodafoneLogger.log("DEBUG", "serLine getClassficationCode: " + serLine.getClassficationCode());
				// Stops at the first invalid line, so later lines are neither logged nor checked.
				if (!serLine.validate()) {
					VodafoneLogger.log("ERROR", "ServiceLine object is invalid");
					return false;
				}

			}
			return true;
		}
		VodafoneLogger.log("ERROR", "ServiceLines object is invalid");
		return false;
	}

}
