/*
 * Stand-in for the integration bus response class GetVoiceMailSettingsResponse: its payload is the XMLBeans type
 * GetVoiceMailSettingsResponseData (stubs/src/main/xsd/jtc/GetVoiceMailSettings.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetVoiceMailSettings;

import com.tibco.jtc.ems.EMSCommunication;

public class GetVoiceMailSettingsResponse extends EMSCommunication {

	@Override
	public GetVoiceMailSettingsResponseData getData() {
		return (GetVoiceMailSettingsResponseData) data();
	}
}
