/*
 * Stand-in for the integration bus request class ManageVoiceMailSettingsRequest: its payload is the XMLBeans type
 * ManageVoiceMailSettingsRequestData (stubs/src/main/xsd/jtc/ManageVoiceMailSettings.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.ManageVoiceMailSettings;

import com.tibco.jtc.ems.EMSCommunication;

public class ManageVoiceMailSettingsRequest extends EMSCommunication {

	@Override
	public ManageVoiceMailSettingsRequestData getData() {
		return (ManageVoiceMailSettingsRequestData) data();
	}
}
