/*
 * Alternate key of an identified object, pairing an identity string with a context ID string;
 * IdentificationDTO references it.
 */
package com.ixvoza.online.eserv.services.response.getMediaDeviceList;

import java.io.Serializable;

public class AlternateObjectKeyDTO implements Serializable{

	/**
	 * Kept fixed so serialized instances stay readable as long as the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 18923748937489L;
	private String identity;
	private String contextID;
	
	
	public final void setIdentity(String identity) {
		this.identity = identity;
	}
	public final String getIdentity() {
		return identity;
	}
	public final void setContextID(String contextID) {
		this.contextID = contextID;
	}
	public final String getContextID() {
		return contextID;
	}
}
