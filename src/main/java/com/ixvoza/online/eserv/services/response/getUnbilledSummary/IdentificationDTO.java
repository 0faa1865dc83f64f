/*
 * Groups the keys that identify one service usage line: an application key, an alternate key and a
 * context id string. The setters store the given references as they are, so two lines can share
 * one key object, and a change made through either shows in both.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledSummary;

import java.io.Serializable;

public class IdentificationDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private ApplicationObjectKeyDTO appObject;
	private AlternateObjectKeyDTO altObject;
	private String contextId;

	public final void setAppObject(ApplicationObjectKeyDTO appObject) {
		this.appObject = appObject;

	}

	public final ApplicationObjectKeyDTO getAppObject() {
		return this.appObject;

	}

	public final void setAltObject(AlternateObjectKeyDTO altObject) {
		this.altObject = altObject;

	}

	public final AlternateObjectKeyDTO getAltObject() {
		return this.altObject;

	}

	public final void setContextId(String contId) {
		this.contextId = contId;

	}

	public final String getContextId() {
		return this.contextId;

	}

}
