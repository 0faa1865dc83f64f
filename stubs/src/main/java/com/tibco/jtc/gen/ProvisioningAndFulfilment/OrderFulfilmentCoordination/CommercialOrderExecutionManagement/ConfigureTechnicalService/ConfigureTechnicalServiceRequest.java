/*
 * Stand-in for the integration bus request class ConfigureTechnicalServiceRequest: its payload is the XMLBeans type
 * ConfigureTechnicalServiceRequestData (stubs/src/main/xsd/jtc/ConfigureTechnicalService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.ConfigureTechnicalService;

import com.tibco.jtc.ems.EMSCommunication;

public class ConfigureTechnicalServiceRequest extends EMSCommunication {

	@Override
	public ConfigureTechnicalServiceRequestData getData() {
		return (ConfigureTechnicalServiceRequestData) data();
	}
}
