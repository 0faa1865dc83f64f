/*
 * Stand-in for the integration bus response class UpdateContentControlResponse: its payload is the XMLBeans type
 * UpdateContentControlResponse (stubs/src/main/xsd/vodafone/updatecontentcontrol.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPreferencesManagement.UpdateContentControl;

import uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpreferencesmanagement.updatecontentcontrol.UpdateContentControlResponse;
import com.tibco.jtc.ems.EMSCommunication;

public class UpdateContentControlResponse extends EMSCommunication {

	@Override
	public UpdateContentControlResponse getData() {
		return (UpdateContentControlResponse) data();
	}
}
