/*
 * Stand-in for the integration bus response class CheckProductEligibilityResponse: its payload is the XMLBeans type
 * CheckProductEligibilityResponseData (stubs/src/main/xsd/jtc/CheckProductEligibility.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.CommercialOrderValidation.CheckProductEligibility;

import com.tibco.jtc.ems.EMSCommunication;

public class CheckProductEligibilityResponse extends EMSCommunication {

	@Override
	public CheckProductEligibilityResponseData getData() {
		return (CheckProductEligibilityResponseData) data();
	}
}
