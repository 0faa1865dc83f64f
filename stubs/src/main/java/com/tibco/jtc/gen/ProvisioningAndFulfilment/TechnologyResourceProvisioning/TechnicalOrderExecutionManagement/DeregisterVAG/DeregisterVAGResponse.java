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

	private uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus resultStatus;

	public uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
