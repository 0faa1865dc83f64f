/*
 * Holds one alternate identifier string for an agreement identification, which IdentificationDTO
 * nests; the value stays null until the setter runs.
 */
package com.ixvoza.online.eserv.services.response.getagreementlist;

public class AlternateObjectKeyDTO {
	
	private String alternateObjectid;

	public void setAlternateObjectid(String alternateObjectid) {
		this.alternateObjectid = alternateObjectid;
	}

	public String getAlternateObjectid() {
		return alternateObjectid;
	}

}
