/*
 * Holds how one sub-service line is handled: service type, service action, line info, a sim2Needed
 * value and a newCTNNeeded flag.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability;

import java.io.Serializable;

public class SubServiceLineTreatmentReference implements Serializable {

	private static final long serialVersionUID = 8783816935104418824L;
	private String serviceType;
	private String serviceAction;
	/**
	 * sim2Needed is a string while newCTNNeeded is a boolean, so the first is null when unset but
	 * the second reads false when unset.
	 */
	private String sim2Needed;
	private String lineInfo;
	/**
	 * As with the other primitive fields in these beans, an unset flag and an explicit false look
	 * the same to callers.
	 */
	private boolean newCTNNeeded;

	public final void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public final String getServiceType() {
		return serviceType;
	}

	public final void setServiceAction(String serviceAction) {
		this.serviceAction = serviceAction;
	}

	public final String getServiceAction() {
		return serviceAction;
	}

	public final void setSim2Needed(String sim2Needed) {
		this.sim2Needed = sim2Needed;
	}

	public final String getSim2Needed() {
		return sim2Needed;
	}

	public final void setLineInfo(String lineInfo) {
		this.lineInfo = lineInfo;
	}

	public final String getLineInfo() {
		return lineInfo;
	}

	public final void setNewCTNNeeded(boolean newCTNNeeded) {
		this.newCTNNeeded = newCTNNeeded;
	}

	public final boolean isNewCTNNeeded() {
		return newCTNNeeded;
	}

}
