/*
 * Holds a two-part key, an id and a context id, as plain serializable strings; IdentificationDTO
 * in this package carries one of these inside the cancel request.
 */
package com.ixvoza.online.eserv.services.request.cancelContentSubscription;

import java.io.Serializable;

public class ApplicationObjectKeyDTO implements Serializable  {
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
	
	/**
	 * Puts a newline between the two parts, and an unset part prints as null.
	 */
	public final String toString() {
		return "Id : " + id + " \n" +
			"Context Id: "+ contextID;
	}
}
