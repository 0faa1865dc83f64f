/*
 * Identifies an agreement or an agreement line with three parts: a business component id string,
 * an alternate object key and a revision. Both the agreement entry and each of its lines use this
 * type, and any part may be null.
 */
package com.ixvoza.online.eserv.services.response.getagreementlist;

public class IdentificationDTO {
	
	private String businessComponentID;
	private AlternateObjectKeyDTO alternateObjectKeyDTO;
	private RevisionDTO revisionDTO;

	public void setBusinessComponentID(String businessComponentID) {
		this.businessComponentID = businessComponentID;
	}

	public String getBusinessComponentID() {
		return businessComponentID;
	}

	public void setAlternateObjectKeyDTO(AlternateObjectKeyDTO alternateObjectKeyDTO) {
		this.alternateObjectKeyDTO = alternateObjectKeyDTO;
	}

	public AlternateObjectKeyDTO getAlternateObjectKeyDTO() {
		return alternateObjectKeyDTO;
	}

	public void setRevisionDTO(RevisionDTO revisionDTO) {
		this.revisionDTO = revisionDTO;
	}

	public RevisionDTO getRevisionDTO() {
		return revisionDTO;
	}

}
