/*
 * Stand-in for the integration bus request class CheckRetentionEligibilityRequest: its payload is the XMLBeans type
 * CheckRetentionEligibilityRequestData (stubs/src/main/xsd/jtc/CheckRetentionEligibility.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerIncentivesManagement.IncentivesDefinition.CheckRetentionEligibility;

import com.tibco.jtc.ems.EMSCommunication;

public class CheckRetentionEligibilityRequest extends EMSCommunication {

	@Override
	public CheckRetentionEligibilityRequestData getData() {
		return (CheckRetentionEligibilityRequestData) data();
	}
}
