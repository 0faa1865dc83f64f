/*
 * Request wrapper on the shared base DTO that nests the voice mail settings payload, so the
 * identification is reached as getGetVoiceMailSettings().getIdentificationDTO().
 */
package com.ixvoza.online.eserv.services.request.getVoiceMailSetting;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class GetVoiceMailSettingsRequestDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until setGetVoiceMailSettings is called, and the getter then returns null.
	 */
	private GetVoiceMailSettingsDTO getVoiceMailSettings;

	public final void setGetVoiceMailSettings(GetVoiceMailSettingsDTO getVoiceMailSettings) {
		this.getVoiceMailSettings = getVoiceMailSettings;
	}

	public final GetVoiceMailSettingsDTO getGetVoiceMailSettings() {
		return getVoiceMailSettings;
	}
}
