/*
 * Stand-in for the integration bus response class GetServiceAvailabilityResponse: its payload is the XMLBeans type
 * GetServiceAvailabilityResponseData (stubs/src/main/xsd/jtc/GetServiceAvailability.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.CommercialOrderValidation.GetServiceAvailability;

import com.tibco.jtc.ems.EMSCommunication;

public class GetServiceAvailabilityResponse extends EMSCommunication {

	@Override
	public GetServiceAvailabilityResponseData getData() {
		return (GetServiceAvailabilityResponseData) data();
	}
}
