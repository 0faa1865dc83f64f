/*
 * Wraps one identifier string, exposed through setId and getId but stored in the field objId.
 */
package com.ixvoza.online.eserv.services.response.serviceCaseList;

import java.io.Serializable;

public class AlternateObjectKeyDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	private String objId;

	public final void setId(final String alternateObjId) {
		this.objId = alternateObjId;
	}

	public final String getId() {
		return objId;
	}
}
