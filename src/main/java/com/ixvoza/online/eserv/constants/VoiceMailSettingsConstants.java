package com.ixvoza.online.eserv.constants;

/**
 * This class is used as Java port of ManageVoiceMailSettings Constants.
 */

public enum VoiceMailSettingsConstants {

	/** The ManageVoiceMailSettings service . */
	MANAGE_VOICEMAIL_SETTINGS("ManageVoiceMailSettings"),
	SUCCESS("SUCCESS"),
	SECURITY_LEVEL("SecurityLevel"),
	PIN("Pin"),
	UPDATE("Update");

	/** The value. */
	private String value;

	/**
	 * Instantiates a new voice mail settings constants.
	 * 
	 * @param strValue
	 *            the str value
	 */
	VoiceMailSettingsConstants(String strValue) {
		this.value = strValue;
	}

	/**
	 * Gets the value.
	 * 
	 * @return the value
	 */
	public String getValue() {
		// This returns the constructor text, not name(). For example, PIN gives "Pin".
		return value;
	}

}
