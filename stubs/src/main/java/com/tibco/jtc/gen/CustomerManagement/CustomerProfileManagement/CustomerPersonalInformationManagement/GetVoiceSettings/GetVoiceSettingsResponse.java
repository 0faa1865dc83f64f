/*
 * Stand-in for the integration bus response class GetVoiceSettingsResponse: its payload is the XMLBeans type
 * GetVoiceSettingsResponseData (stubs/src/main/xsd/jtc/GetVoiceSettings.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetVoiceSettings;

import com.tibco.jtc.ems.EMSCommunication;

public class GetVoiceSettingsResponse extends EMSCommunication {

	@Override
	public GetVoiceSettingsResponseData getData() {
		return (GetVoiceSettingsResponseData) data();
	}
}
