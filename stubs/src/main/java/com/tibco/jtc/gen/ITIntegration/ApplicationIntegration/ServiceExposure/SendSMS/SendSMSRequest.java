/*
 * Stand-in for the integration bus request class SendSMSRequest: its payload is the XMLBeans type
 * SendSMSRequestData (stubs/src/main/xsd/jtc/SendSMS.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ITIntegration.ApplicationIntegration.ServiceExposure.SendSMS;

import com.tibco.jtc.ems.EMSCommunication;

public class SendSMSRequest extends EMSCommunication {

	@Override
	public SendSMSRequestData getData() {
		return (SendSMSRequestData) data();
	}

	private String destinationMSISDN;

	public void setDestinationMSISDN(String destinationMSISDN) {
		this.destinationMSISDN = destinationMSISDN;
	}

	private String message;

	public void setMessage(String message) {
		this.message = message;
	}

	private String sourceMSISDN;

	public void setSourceMSISDN(String sourceMSISDN) {
		this.sourceMSISDN = sourceMSISDN;
	}
}
