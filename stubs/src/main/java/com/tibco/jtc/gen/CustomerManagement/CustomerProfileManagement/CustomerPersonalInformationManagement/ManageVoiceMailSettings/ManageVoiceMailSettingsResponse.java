/*
 * Stand-in for the integration bus response class ManageVoiceMailSettingsResponse: its payload is the XMLBeans type
 * ManageVoiceMailSettingsResponseData (stubs/src/main/xsd/jtc/ManageVoiceMailSettings.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.ManageVoiceMailSettings;

import com.tibco.jtc.ems.EMSCommunication;

public class ManageVoiceMailSettingsResponse extends EMSCommunication {

	@Override
	public ManageVoiceMailSettingsResponseData getData() {
		return (ManageVoiceMailSettingsResponseData) data();
	}
}
