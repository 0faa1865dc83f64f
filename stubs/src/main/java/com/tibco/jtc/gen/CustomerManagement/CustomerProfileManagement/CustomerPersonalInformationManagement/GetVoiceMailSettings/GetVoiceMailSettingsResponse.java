/*
 * Stand-in for the integration bus response class GetVoiceMailSettingsResponse: its payload is the XMLBeans type
 * GetVoiceMailSettingsResponse (stubs/src/main/xsd/vodafone/getvoicemailsettings.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetVoiceMailSettings;

import com.tibco.jtc.ems.EMSCommunication;

public class GetVoiceMailSettingsResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.getvoicemailsettings.GetVoiceMailSettingsResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.getvoicemailsettings.GetVoiceMailSettingsResponse) data();
	}
}
