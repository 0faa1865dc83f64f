/*
 * Refers to the supplier party of an agreement by identifier only, with no name, unlike the buyer
 * reference.
 */
package com.ixvoza.online.eserv.services.response.getagreementlist;

public class SupplierPartyReferenceDTO {
	
	private PartyIdentificationDTO partyIdentificationDTO;

	public void setPartyIdentificationDTO(
			PartyIdentificationDTO partyIdentificationDTO) {
		this.partyIdentificationDTO = partyIdentificationDTO;
	}

	public PartyIdentificationDTO getPartyIdentificationDTO() {
		return partyIdentificationDTO;
	}

}
