/*
 * Extra values attached to a device group or a device specification: an identification, a name,
 * and a limit and a concurrent limit kept as strings.
 */
package com.ixvoza.online.eserv.services.response.getMediaDeviceList;

import java.io.Serializable;

public class CustomDTO implements Serializable{
	
	private static final long serialVersionUID = 245768987654L;
	private IdentificationDTO identificationDTO; 
	/**
	 * These are strings, not numbers, so any numeric use must parse them and handle null or
	 * non-numeric text.
	 */
	private String limit;
	private String concurrentLimit;
	private String name;
	
	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}
	public final void setLimit(String limit) {
		this.limit = limit;
	}
	public final String getLimit() {
		return limit;
	}
	public final void setConcurrentLimit(String concurrentLimit) {
		this.concurrentLimit = concurrentLimit;
	}
	public final String getConcurrentLimit() {
		return concurrentLimit;
	}
	public final void setName(String name) {
		this.name = name;
	}
	public final String getName() {
		return name;
	}
}
