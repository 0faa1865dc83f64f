/*
 * Stand-in for the integration bus request class GetVoiceSettingsRequest: its payload is the XMLBeans type
 * GetVoiceSettingsRequestData (stubs/src/main/xsd/jtc/GetVoiceSettings.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetVoiceSettings;

import com.tibco.jtc.ems.EMSCommunication;

public class GetVoiceSettingsRequest extends EMSCommunication {

	@Override
	public GetVoiceSettingsRequestData getData() {
		return (GetVoiceSettingsRequestData) data();
	}
}
