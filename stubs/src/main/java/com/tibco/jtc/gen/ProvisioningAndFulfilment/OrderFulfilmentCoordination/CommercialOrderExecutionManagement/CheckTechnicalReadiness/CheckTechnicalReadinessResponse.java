/*
 * Stand-in for the integration bus response class CheckTechnicalReadinessResponse: its payload is the XMLBeans type
 * CheckTechnicalReadinessResponseData (stubs/src/main/xsd/jtc/CheckTechnicalReadiness.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.CheckTechnicalReadiness;

import com.tibco.jtc.ems.EMSCommunication;

public class CheckTechnicalReadinessResponse extends EMSCommunication {

	@Override
	public CheckTechnicalReadinessResponseData getData() {
		return (CheckTechnicalReadinessResponseData) data();
	}
}
