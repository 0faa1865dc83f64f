/*
 * Stand-in for the integration bus response class SendSMSResponse: its payload is the XMLBeans type
 * SendSMSResponseData (stubs/src/main/xsd/jtc/SendSMS.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ITIntegration.ApplicationIntegration.ServiceExposure.SendSMS;

import com.tibco.jtc.ems.EMSCommunication;

public class SendSMSResponse extends EMSCommunication {

	@Override
	public SendSMSResponseData getData() {
		return (SendSMSResponseData) data();
	}

	private String messageID;

	public String getMessageID() {
		return messageID;
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
