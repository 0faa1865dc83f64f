/*
 * Stand-in for the integration bus request class CheckTechnicalReadinessRequest: its payload is the XMLBeans type
 * CheckTechnicalReadinessRequestData (stubs/src/main/xsd/jtc/CheckTechnicalReadiness.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.CheckTechnicalReadiness;

import com.tibco.jtc.ems.EMSCommunication;

public class CheckTechnicalReadinessRequest extends EMSCommunication {

	@Override
	public CheckTechnicalReadinessRequestData getData() {
		return (CheckTechnicalReadinessRequestData) data();
	}
}
