/*
 * Serializable record of one party location: an AddressDTO, a string location id and a move-in
 * date, each stored and returned unchanged. QueryCustomerPartyListResponseDTO keeps these in a
 * list.
 */
package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;
import java.util.Calendar;

public class PartyLocationDTO implements Serializable  {

	private static final long serialVersionUID = 1L;
	private AddressDTO addressDTO;
	private String locationId;
	/**
	 * Calendar is mutable and the getter returns the stored instance, so a caller that changes it
	 * also changes this object.
	 */
	private Calendar dateMovedIn;

	public final void setAddressDTO(AddressDTO addressDTO) {
		this.addressDTO = addressDTO;
	}

	public final AddressDTO getAddressDTO() {
		return addressDTO;
	}

	public final void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public final String getLocationId() {
		return locationId;
	}

	public final void setDateMovedIn(Calendar dateMovedIn) {
		this.dateMovedIn = dateMovedIn;
	}

	public final Calendar getDateMovedIn() {
		return dateMovedIn;
	}
}
