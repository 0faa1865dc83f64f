/*
 * Stand-in for the integration bus request class UpdateVoiceSettingsRequest: its payload is the XMLBeans type
 * UpdateVoiceSettingsRequestData (stubs/src/main/xsd/jtc/UpdateVoiceSettings.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateVoiceSettings;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateVoiceSettingsRequest extends EMSCommunication {

	@Override
	public UpdateVoiceSettingsRequestData getData() {
		return (UpdateVoiceSettingsRequestData) data();
	}
}
