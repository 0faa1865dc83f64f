/*
 * Stand-in for the integration bus response class SendEmailResponse: its payload is the XMLBeans type
 * SendEmailResponseData (stubs/src/main/xsd/jtc/SendEmail.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ITIntegration.ApplicationIntegration.ServiceExposure.SendEmail;

import com.tibco.jtc.ems.EMSCommunication;

public class SendEmailResponse extends EMSCommunication {

	@Override
	public SendEmailResponseData getData() {
		return (SendEmailResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
