/*
 * Stand-in for the integration bus response class UpdateVoiceSettingsResponse: its payload is the XMLBeans type
 * UpdateVoiceSettingsResponseData (stubs/src/main/xsd/jtc/UpdateVoiceSettings.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateVoiceSettings;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateVoiceSettingsResponse extends EMSCommunication {

	@Override
	public UpdateVoiceSettingsResponseData getData() {
		return (UpdateVoiceSettingsResponseData) data();
	}
}
