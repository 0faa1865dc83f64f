/*
 * Serializable wrapper around a list of FailuresDTO, and is itself held by
 * UpdateVoiceSettingsResponseDTO.
 */
package com.ixvoza.online.eserv.services.response.updatevoicesettings;

import java.io.Serializable;
import java.util.List;

public class StatusDTO implements Serializable {
	private static final long serialVersionUID = -3403376478692136232L;
	private List<FailuresDTO> failuresDTOList;

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through the
	 * getter.
	 */
	public final void setFailuresDTOList(List<FailuresDTO> failuresDTOList) {
		this.failuresDTOList = failuresDTOList;
	}

	public final List<FailuresDTO> getFailuresDTOList() {
		return failuresDTOList;
	}
}
