/*
 * Stand-in for the integration bus request class GetServiceAvailabilityRequest: its payload is the XMLBeans type
 * GetServiceAvailabilityRequestData (stubs/src/main/xsd/jtc/GetServiceAvailability.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.CommercialOrderValidation.GetServiceAvailability;

import com.tibco.jtc.ems.EMSCommunication;

public class GetServiceAvailabilityRequest extends EMSCommunication {

	@Override
	public GetServiceAvailabilityRequestData getData() {
		return (GetServiceAvailabilityRequestData) data();
	}
}
