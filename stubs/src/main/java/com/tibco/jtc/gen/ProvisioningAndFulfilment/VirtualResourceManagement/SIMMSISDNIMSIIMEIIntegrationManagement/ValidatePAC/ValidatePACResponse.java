/*
 * Stand-in for the integration bus response class ValidatePACResponse: its payload is the XMLBeans type
 * ValidatePACResponseData (stubs/src/main/xsd/jtc/ValidatePAC.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.VirtualResourceManagement.SIMMSISDNIMSIIMEIIntegrationManagement.ValidatePAC;

import com.tibco.jtc.ems.EMSCommunication;

public class ValidatePACResponse extends EMSCommunication {

	@Override
	public ValidatePACResponseData getData() {
		return (ValidatePACResponseData) data();
	}
}
