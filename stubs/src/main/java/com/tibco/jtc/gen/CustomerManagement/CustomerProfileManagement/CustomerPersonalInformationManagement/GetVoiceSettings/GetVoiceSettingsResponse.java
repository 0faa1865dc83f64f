/*
 * Stand-in for the integration bus response class GetVoiceSettingsResponse: its payload is the XMLBeans type
 * GetVoiceSettingsResponse (stubs/src/main/xsd/vodafone/getvoicesettings.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetVoiceSettings;

import com.tibco.jtc.ems.EMSCommunication;

public class GetVoiceSettingsResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.getvoicesettings.GetVoiceSettingsResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.getvoicesettings.GetVoiceSettingsResponse) data();
	}
}
