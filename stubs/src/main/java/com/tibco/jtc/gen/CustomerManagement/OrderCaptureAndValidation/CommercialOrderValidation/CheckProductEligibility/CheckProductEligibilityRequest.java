/*
 * Stand-in for the integration bus request class CheckProductEligibilityRequest: its payload is the XMLBeans type
 * CheckProductEligibilityRequestData (stubs/src/main/xsd/jtc/CheckProductEligibility.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.CommercialOrderValidation.CheckProductEligibility;

import com.tibco.jtc.ems.EMSCommunication;

public class CheckProductEligibilityRequest extends EMSCommunication {

	@Override
	public CheckProductEligibilityRequestData getData() {
		return (CheckProductEligibilityRequestData) data();
	}
}
