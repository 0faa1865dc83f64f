/*
 * Enumerates fixed voice-setting keywords. Each constant carries the string that getValue returns.
 */
package com.ixvoza.online.eserv.services.constants;

public enum GetVoiceSettingsConstants {

	RESTRICTED("RESTRICTED"),
	WITHHELD("WITHHELD"),
	ALLOWED("ALLOWED"),
	INTERNATIONAL("INTERNATIONAL"),
	UNKNOWN("UNKNOWN"),
	SET("SET"),
	UNSET("UNSET"),
	BUSY("BUSY"),
	IMMEDIATE("IMMEDIATE"),
	NOREPLY("NOREPLY"),
	NOTREACHABLE("NOTREACHABLE"),
	UPDATE("UPDATE"),
	ADD("ADD"),
	DELETE("DELETE"),
	/**
	 * Only this constant carries a string that differs from its name, VoiceMail in mixed case, so
	 * callers must use getValue rather than name().
	 */
	VOICEMAIL("VoiceMail");

	private String value;

	private GetVoiceSettingsConstants(String strValue) {
		this.value = strValue;
	}

	public String getValue() {
		return this.value;
	}
}
