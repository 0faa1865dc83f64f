/*
 * Stand-in for the integration bus request class GetVoiceMailSettingsRequest: its payload is the XMLBeans type
 * GetVoiceMailSettingsRequestData (stubs/src/main/xsd/jtc/GetVoiceMailSettings.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetVoiceMailSettings;

import com.tibco.jtc.ems.EMSCommunication;

public class GetVoiceMailSettingsRequest extends EMSCommunication {

	@Override
	public GetVoiceMailSettingsRequestData getData() {
		return (GetVoiceMailSettingsRequestData) data();
	}
}
