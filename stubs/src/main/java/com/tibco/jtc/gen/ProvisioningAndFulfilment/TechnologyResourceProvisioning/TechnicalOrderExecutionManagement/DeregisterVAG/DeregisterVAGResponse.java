/*
 * Stand-in for the integration bus response class DeregisterVAGResponse: its payload is the XMLBeans type
 * DeregisterVAGResponseData (stubs/src/main/xsd/jtc/DeregisterVAG.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.DeregisterVAG;

import com.tibco.jtc.ems.EMSCommunication;

public class DeregisterVAGResponse extends EMSCommunication {

	@Override
	public DeregisterVAGResponseData getData() {
		return (DeregisterVAGResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
