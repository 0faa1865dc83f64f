/*
 * Stand-in for the integration bus response class CheckRetentionEligibilityResponse: its payload is the XMLBeans type
 * CheckRetentionEligibilityResponseData (stubs/src/main/xsd/jtc/CheckRetentionEligibility.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerIncentivesManagement.IncentivesDefinition.CheckRetentionEligibility;

import com.tibco.jtc.ems.EMSCommunication;

public class CheckRetentionEligibilityResponse extends EMSCommunication {

	@Override
	public CheckRetentionEligibilityResponseData getData() {
		return (CheckRetentionEligibilityResponseData) data();
	}
}
