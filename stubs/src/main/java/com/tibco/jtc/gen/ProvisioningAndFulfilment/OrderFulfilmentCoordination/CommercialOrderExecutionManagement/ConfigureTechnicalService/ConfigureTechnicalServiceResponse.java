/*
 * Stand-in for the integration bus response class ConfigureTechnicalServiceResponse: its payload is the XMLBeans type
 * ConfigureTechnicalServiceResponseData (stubs/src/main/xsd/jtc/ConfigureTechnicalService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.ConfigureTechnicalService;

import com.tibco.jtc.ems.EMSCommunication;

public class ConfigureTechnicalServiceResponse extends EMSCommunication {

	@Override
	public ConfigureTechnicalServiceResponseData getData() {
		return (ConfigureTechnicalServiceResponseData) data();
	}
}
