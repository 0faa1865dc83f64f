/*
 * Stand-in for the integration bus response class UpdateContentControlResponse: its payload is the XMLBeans type
 * UpdateContentControlResponse (stubs/src/main/xsd/vodafone/updatecontentcontrol.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPreferencesManagement.UpdateContentControl;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateContentControlResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpreferencesmanagement.updatecontentcontrol.UpdateContentControlResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpreferencesmanagement.updatecontentcontrol.UpdateContentControlResponse) data();
	}
}
