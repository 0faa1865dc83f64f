/*
 * Describes one service line on a line: its product line and network type, a treatment reference
 * with lead time and appointment and charge flags, and a list of sub-service lines that each carry
 * product, speed and misc details.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability;

import java.io.Serializable;
import java.util.List;

public class ServiceLine implements Serializable {

	private static final long serialVersionUID = -2793101095240585012L;
	private String productLine;
	private String networkType;
	private ServiceLineTreatmentReference serviceLineTreatmentReference;
	/**
	 * The list is kept as the caller's reference and is null if never set; serializing this object
	 * succeeds only if the concrete list class is serializable.
	 */
	private List<SubServiceLine> subServiceLines;

	public final void setProductLine(String productLine) {
		this.productLine = productLine;
	}

	public final String getProductLine() {
		return productLine;
	}

	public final void setNetworkType(String networkType) {
		this.networkType = networkType;
	}

	public final String getNetworkType() {
		return networkType;
	}

	public final void setServiceLineTreatmentReference(
			ServiceLineTreatmentReference serviceLineTreatmentReference) {
		this.serviceLineTreatmentReference = serviceLineTreatmentReference;
	}

	public final ServiceLineTreatmentReference getServiceLineTreatmentReference() {
		return serviceLineTreatmentReference;
	}

	public final void setSubServiceLines(List<SubServiceLine> subServiceLines) {
		this.subServiceLines = subServiceLines;
	}

	public final List<SubServiceLine> getSubServiceLines() {
		return subServiceLines;
	}

}
