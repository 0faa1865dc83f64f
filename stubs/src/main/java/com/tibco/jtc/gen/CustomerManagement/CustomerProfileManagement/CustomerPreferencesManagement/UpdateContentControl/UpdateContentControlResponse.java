/*
 * Stand-in for the integration bus response class UpdateContentControlResponse: its payload is the XMLBeans type
 * UpdateContentControlResponseData (stubs/src/main/xsd/jtc/UpdateContentControl.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPreferencesManagement.UpdateContentControl;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateContentControlResponse extends EMSCommunication {

	@Override
	public UpdateContentControlResponseData getData() {
		return (UpdateContentControlResponseData) data();
	}
}
