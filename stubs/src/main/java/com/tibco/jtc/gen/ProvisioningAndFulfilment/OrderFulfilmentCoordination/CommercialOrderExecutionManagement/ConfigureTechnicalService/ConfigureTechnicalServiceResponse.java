/*
 * Stand-in for the integration bus response class ConfigureTechnicalServiceResponse: its payload is the XMLBeans type
 * ConfigureTechnicalServiceResponse (stubs/src/main/xsd/vodafone/configuretechnicalservice.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.ConfigureTechnicalService;

import com.tibco.jtc.ems.EMSCommunication;

public class ConfigureTechnicalServiceResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.orderfulfilmentcoordination.commercialorderexecutionmanagement.configuretechnicalservice.ConfigureTechnicalServiceResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.orderfulfilmentcoordination.commercialorderexecutionmanagement.configuretechnicalservice.ConfigureTechnicalServiceResponse) data();
	}
}
