/*
 * Stand-in for the integration bus response class GetStockAvailabilityResponse: its payload is the XMLBeans type
 * GetStockAvailabilityResponseData (stubs/src/main/xsd/jtc/GetStockAvailability.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.ResourcesValidation.GetStockAvailability;

import com.tibco.jtc.ems.EMSCommunication;

public class GetStockAvailabilityResponse extends EMSCommunication {

	@Override
	public GetStockAvailabilityResponseData getData() {
		return (GetStockAvailabilityResponseData) data();
	}
}
