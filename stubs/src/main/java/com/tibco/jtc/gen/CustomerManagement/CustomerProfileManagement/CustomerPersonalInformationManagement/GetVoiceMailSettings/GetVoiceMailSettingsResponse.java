/*
 * Stand-in for the integration bus response class GetVoiceMailSettingsResponse: its payload is the XMLBeans type
 * GetVoiceMailSettingsResponse (stubs/src/main/xsd/vodafone/getvoicemailsettings.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetVoiceMailSettings;

import uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.getvoicemailsettings.GetVoiceMailSettingsResponse;
import com.tibco.jtc.ems.EMSCommunication;

public class GetVoiceMailSettingsResponse extends EMSCommunication {

	@Override
	public GetVoiceMailSettingsResponse getData() {
		return (GetVoiceMailSettingsResponse) data();
	}
}
