/*
 * Root of the line data in a service-availability request: line identification, meaning
 * identification plus type code, and an address reference with address lines, postal code, city,
 * building and address identification.
 */
package com.ixvoza.online.eserv.services.request.getserviceavailability;

import java.io.Serializable;

public class LineReferenceDTO implements Serializable{
	private static final long serialVersionUID = -5125758528643981230L;
	/**
	 * Both references start null and the setters accept null, so callers reading nested values
	 * must check each level.
	 */
	private LineIdentificationDTO lineIdentificationDTO;

	private AddressReferenceDTO addressReferenceDTO;

	/**
	 * @param lineIdentificationDTO the lineIdentificationDTO to set
	 */
	public final void setLineIdentificationDTO(
			LineIdentificationDTO lineIdentificationDTO) {
		this.lineIdentificationDTO = lineIdentificationDTO;
	}

	/**
	 * @return the lineIdentificationDTO
	 */
	public final LineIdentificationDTO getLineIdentificationDTO() {
		return lineIdentificationDTO;
	}

	/**
	 * @param addressReferenceDTO the addressReferenceDTO to set
	 */
	public final void setAddressReferenceDTO(
			AddressReferenceDTO addressReferenceDTO) {
		this.addressReferenceDTO = addressReferenceDTO;
	}

	/**
	 * @return the addressReferenceDTO
	 */
	public final AddressReferenceDTO getAddressReferenceDTO() {
		return addressReferenceDTO;
	}
}
