/*
 * The response for reading voicemail settings, built on the shared base DTO. It carries an outcome
 * string, an error code and the VoiceMailSettingsDTO. Nothing links these three, so a caller must
 * null-check the settings even when outcome is set.
 */
package com.ixvoza.online.eserv.services.response.getVoiceMailSetting;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class GetVoiceMailSettingsResposeDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;
	private String outcome;
	private String errorCode;
	private VoiceMailSettingsDTO voiceMailSettings;

	public final void setOutcome(String outcome) {
		this.outcome = outcome;

	}

	public final String getOutcome() {
		return outcome;

	}

	public final void setErrorCode(String errorCode) {
		this.errorCode = errorCode;

	}

	public final String getErrorCode() {
		return errorCode;

	}

	public final void setVoiceMailSettings(VoiceMailSettingsDTO voiceMailSettings) {
		this.voiceMailSettings = voiceMailSettings;

	}

	public final VoiceMailSettingsDTO getVoiceMailSettings() {
		return voiceMailSettings;

	}
}
