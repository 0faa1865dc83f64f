/*
 * Response for a voice settings update: BaseVodafoneDTO plus one StatusDTO, from which the
 * failures are reached through its FailuresDTO list.
 */
package com.ixvoza.online.eserv.services.response.updatevoicesettings;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.io.Serializable;

public class UpdateVoiceSettingsResponseDTO extends BaseVodafoneDTO implements Serializable {
	private static final long serialVersionUID = -7403376478692136232L;
	private StatusDTO statusDTO;

	public final void setStatusDTO(StatusDTO statusDTO) {
		this.statusDTO = statusDTO;
	}

	public final StatusDTO getStatusDTO() {
		return statusDTO;
	}

}
