/*
 * The voicemail settings payload: an identification, a SpecificationGroupDTO and a StatusDTO, each
 * stored by reference. All three start as null and are never filled in by default.
 */
package com.ixvoza.online.eserv.services.response.getVoiceMailSetting;

import com.ixvoza.online.eserv.services.response.updatecontentcontrol.IdentificationDTO;

import java.io.Serializable;

public class VoiceMailSettingsDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private IdentificationDTO identification;
	private SpecificationGroupDTO specificationGroup;
	private StatusDTO status;

	public final void setIdentification(IdentificationDTO identification) {
		this.identification = identification;
	}

	public final IdentificationDTO getIdentification() {
		return identification;
	}

	public final void setSpecificationGroup(SpecificationGroupDTO specificationGroup) {
		this.specificationGroup = specificationGroup;
	}

	public final SpecificationGroupDTO getSpecificationGroup() {
		return specificationGroup;
	}

	public final void setStatus(StatusDTO status) {
		this.status = status;
	}

	public final StatusDTO getStatus() {
		return status;
	}
}
