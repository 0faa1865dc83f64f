/*
 * Stand-in for the integration bus request class ValidatePACRequest: its payload is the XMLBeans type
 * ValidatePACRequestData (stubs/src/main/xsd/jtc/ValidatePAC.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.VirtualResourceManagement.SIMMSISDNIMSIIMEIIntegrationManagement.ValidatePAC;

import com.tibco.jtc.ems.EMSCommunication;

public class ValidatePACRequest extends EMSCommunication {

	@Override
	public ValidatePACRequestData getData() {
		return (ValidatePACRequestData) data();
	}
}
