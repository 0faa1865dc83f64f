/*
 * Holds one identifier string through getId and setId; several reference DTOs in this package
 * embed it as their key.
 */
package com.ixvoza.online.eserv.services.response.serviceCaseList;

import java.io.Serializable;

public class ApplicationObjectKeyDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	private String objId;

	public final void setId(final String applicationObjId) {
		this.objId = applicationObjId;
	}

	public final String getId() {
		return objId;
	}
}
