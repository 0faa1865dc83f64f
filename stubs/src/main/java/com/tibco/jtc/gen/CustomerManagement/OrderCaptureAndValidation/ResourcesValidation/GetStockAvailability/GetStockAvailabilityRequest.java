/*
 * Stand-in for the integration bus request class GetStockAvailabilityRequest: its payload is the XMLBeans type
 * GetStockAvailabilityRequestData (stubs/src/main/xsd/jtc/GetStockAvailability.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.ResourcesValidation.GetStockAvailability;

import com.tibco.jtc.ems.EMSCommunication;

public class GetStockAvailabilityRequest extends EMSCommunication {

	@Override
	public GetStockAvailabilityRequestData getData() {
		return (GetStockAvailabilityRequestData) data();
	}
}
