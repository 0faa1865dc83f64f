package com.ixvoza.online.eserv.services.request.checkretentioneligibility;

import java.io.Serializable;

/**
 * The key of an object in a back-end application: its id and the context that id belongs to.
 */
public class ApplicatoinObjectKeyDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id;
	private String contextID;

	public final void setId(String id) {
		this.id = id;
	}

	public final String getId() {
		return id;
	}

	public final void setContextID(String contextID) {
		this.contextID = contextID;
	}

	public final String getContextID() {
		return contextID;
	}

}
