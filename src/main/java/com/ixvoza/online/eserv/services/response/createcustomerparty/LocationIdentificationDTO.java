/*
 * Innermost link of the party location chain, in which PartyLocationDTO holds LocationReferenceDTO
 * and that holds this class. It carries two identifiers side by side: a location id string and an
 * ApplicationObjectKeyDTO with key and scheme ids. Nothing here keeps the two consistent.
 */
package com.ixvoza.online.eserv.services.response.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class LocationIdentificationDTO extends BaseVodafoneDTO{


	private static final long serialVersionUID = 1L;
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;
	/**
	 * Independent of the key object; either one may be set without the other.
	 */
	private String locationIdentificationID;
	
	/**
	 * @param applicationObjectKeyDTO the applicationObjectKeyDTO to set
	 */
	public final void setApplicationObjectKeyDTO(
			ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}
	/**
	 * @return the applicationObjectKeyDTO
	 */
	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}
	/**
	 * @param locationIdentificationID the locationIdentificationID to set
	 */
	public final void setLocationIdentificationID(String locationIdentificationID) {
		this.locationIdentificationID = locationIdentificationID;
	}
	/**
	 * @return the locationIdentificationID
	 */
	public final String getLocationIdentificationID() {
		return locationIdentificationID;
	}
	
}
