/*
 * Stand-in for the integration bus request class SendEmailRequest: its payload is the XMLBeans type
 * SendEmailRequestData (stubs/src/main/xsd/jtc/SendEmail.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ITIntegration.ApplicationIntegration.ServiceExposure.SendEmail;

import com.tibco.jtc.ems.EMSCommunication;

public class SendEmailRequest extends EMSCommunication {

	@Override
	public SendEmailRequestData getData() {
		return (SendEmailRequestData) data();
	}

	private String body;

	public void setBody(String body) {
		this.body = body;
	}

	private String from;

	public void setFrom(String from) {
		this.from = from;
	}

	private String subject;

	public void setSubject(String subject) {
		this.subject = subject;
	}

	private final java.util.List<String> to = new java.util.ArrayList<String>();

	public void addTo(String value) {
		to.add(value);
	}

	public void setTo(String[] values) {
		to.clear();
		to.addAll(java.util.Arrays.asList(values));
	}
}
