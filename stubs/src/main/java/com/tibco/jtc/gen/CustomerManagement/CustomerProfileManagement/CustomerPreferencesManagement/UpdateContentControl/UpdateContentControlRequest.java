/*
 * Stand-in for the integration bus request class UpdateContentControlRequest: its payload is the XMLBeans type
 * UpdateContentControlRequestData (stubs/src/main/xsd/jtc/UpdateContentControl.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPreferencesManagement.UpdateContentControl;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateContentControlRequest extends EMSCommunication {

	@Override
	public UpdateContentControlRequestData getData() {
		return (UpdateContentControlRequestData) data();
	}
}
