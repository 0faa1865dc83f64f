/*
 * Stand-in for the integration bus response class GetStockAvailabilityResponse: its payload is the XMLBeans type
 * GetStockAvailabilityResponse (stubs/src/main/xsd/vodafone/getstockavailability.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.ResourcesValidation.GetStockAvailability;

import com.tibco.jtc.ems.EMSCommunication;

public class GetStockAvailabilityResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.customermanagement.ordercaptureandvalidation.resourcesvalidation.getstockavailability.GetStockAvailabilityResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.customermanagement.ordercaptureandvalidation.resourcesvalidation.getstockavailability.GetStockAvailabilityResponse) data();
	}
}
