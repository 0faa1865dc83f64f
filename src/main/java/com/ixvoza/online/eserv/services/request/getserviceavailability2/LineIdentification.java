/*
 * Serializable identification of a line as a type code plus an application id; both are plain
 * strings kept exactly as set, null is allowed, and the code puts no limit on which type codes are
 * accepted.
 */
package com.ixvoza.online.eserv.services.request.getserviceavailability2;

import java.io.Serializable;

public class LineIdentification implements Serializable{

	private static final long serialVersionUID = 7187191201433998282L;
	private String typeCode;
	private String applicationId;

	public final void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public final String getTypeCode() {
		return typeCode;
	}

	public final void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public final String getApplicationId() {
		return applicationId;
	}

}
