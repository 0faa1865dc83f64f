/*
 * Identifies an entry by a direct identity string plus an application key and an alternate key,
 * either of which may be null; CustomDTO and SpecificationDTO both use it.
 */
package com.ixvoza.online.eserv.services.response.getMediaDeviceList;

import java.io.Serializable;

public class IdentificationDTO implements Serializable {
	private static final long serialVersionUID = 98764326789L;
	/**
	 * Separate from the identity strings inside the two key objects, and this class never compares
	 * or synchronises them.
	 */
	private String identity;
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;
	private AlternateObjectKeyDTO alternateObjectKeyDTO;
	public final void setIdentity(String identity) {
		this.identity = identity;
	}
	public final String getIdentity() {
		return identity;
	}
	public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}
	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}
	public final void setAlternateObjectKeyDTO(AlternateObjectKeyDTO alternateObjectKeyDTO) {
		this.alternateObjectKeyDTO = alternateObjectKeyDTO;
	}
	public final AlternateObjectKeyDTO getAlternateObjectKeyDTO() {
		return alternateObjectKeyDTO;
	}
	
}
