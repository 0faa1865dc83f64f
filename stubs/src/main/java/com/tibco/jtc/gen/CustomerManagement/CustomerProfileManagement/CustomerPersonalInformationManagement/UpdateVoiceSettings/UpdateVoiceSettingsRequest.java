/*
 * Stand-in for the integration bus request class UpdateVoiceSettingsRequest: its payload is the XMLBeans type
 * UpdateVoiceSettingsRequest (stubs/src/main/xsd/vodafone/updatevoicesettings.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateVoiceSettings;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateVoiceSettingsRequest extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.updatevoicesettings.UpdateVoiceSettingsRequest getData() {
		return (uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.updatevoicesettings.UpdateVoiceSettingsRequest) data();
	}
}
