/*
 * Wraps one party identifier string, which both the buyer and the supplier reference DTOs hold.
 */
package com.ixvoza.online.eserv.services.response.getagreementlist;

public class PartyIdentificationDTO {
	
	private String partyIdentificationid;

	public void setPartyIdentificationid(String partyIdentificationid) {
		this.partyIdentificationid = partyIdentificationid;
	}

	public String getPartyIdentificationid() {
		return partyIdentificationid;
	}

}
