/*
 * Groups the buyer side of an agreement as a party identifier wrapper and a person name. Both stay
 * null unless set, and unlike SupplierPartyReferenceDTO this class also carries a name.
 */
package com.ixvoza.online.eserv.services.response.getagreementlist;

public class BuyerPartyReferenceDTO {
	
	private PartyIdentificationDTO partyIdentificationDTO;
	private PersonNameDTO personNameDTO;

	public void setPartyIdentificationDTO(
			PartyIdentificationDTO partyIdentificationDTO) {
		this.partyIdentificationDTO = partyIdentificationDTO;
	}

	public PartyIdentificationDTO getPartyIdentificationDTO() {
		return partyIdentificationDTO;
	}

	public void setPersonNameDTO(PersonNameDTO personNameDTO) {
		this.personNameDTO = personNameDTO;
	}

	public PersonNameDTO getPersonNameDTO() {
		return personNameDTO;
	}


}
