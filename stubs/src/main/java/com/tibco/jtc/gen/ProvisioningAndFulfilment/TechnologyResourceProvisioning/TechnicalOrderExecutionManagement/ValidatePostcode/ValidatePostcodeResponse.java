/*
 * Stand-in for the integration bus response class ValidatePostcodeResponse: its payload is the XMLBeans type
 * ValidatePostcodeResponseData (stubs/src/main/xsd/jtc/ValidatePostcode.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidatePostcode;

import com.tibco.jtc.ems.EMSCommunication;

public class ValidatePostcodeResponse extends EMSCommunication {

	@Override
	public ValidatePostcodeResponseData getData() {
		return (ValidatePostcodeResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
