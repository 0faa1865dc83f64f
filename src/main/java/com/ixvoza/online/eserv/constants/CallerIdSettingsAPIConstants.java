package com.ixvoza.online.eserv.constants;

/**
 * This is used for caller id settings api service constants.
 * 
 */
public final class CallerIdSettingsAPIConstants {

	/**
	 * Private so this class only holds constants.
	 */
	private CallerIdSettingsAPIConstants() {

	}

	/** The Constant TIME_FORMAT. */
	public static final String TIME_FORMAT = "HH:mm:ss:SSS";

	/** The Constant CLI. */
	public static final String CLI = "CLI";

	/** Constant GetVoiceSettings service. */
	public static final String GET_VOICE_SETTINGS_SERVICE = "GetVoiceSettings";

	/** Constant UpdateVoiceSettings service. */
	public static final String UPDATE_INVOICE_SETTING_SERVICE = "UpdateVoiceSettings";

	/**
	 * Same text as CallForwardingConstants.DF_VF_NUMBER_CONF, so both name one key.
	 */
	public static final String DF_VF_NUMBER_CONF = "DF_VF_NUMBER_CONF";

}
