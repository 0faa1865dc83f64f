/*
 * Holds one identifier string, read and written through setId and getId, at the innermost level of
 * the billing and customer identification chains.
 */
package com.ixvoza.online.eserv.services.response.getsalesquotelist;

import java.io.Serializable;

public class ApplicationObjectKeyDTO implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private String applicationId;

	public final void setId(String applicationObjId) {
		this.applicationId = applicationObjId;
	}

	public final String getId() {
		return applicationId;
	}
}
