/*
 * Stand-in for the integration bus request class ValidatePostcodeRequest: its payload is the XMLBeans type
 * ValidatePostcodeRequestData (stubs/src/main/xsd/jtc/ValidatePostcode.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidatePostcode;

import com.tibco.jtc.ems.EMSCommunication;

public class ValidatePostcodeRequest extends EMSCommunication {

	@Override
	public ValidatePostcodeRequestData getData() {
		return (ValidatePostcodeRequestData) data();
	}

	private Initiator initiator;

	public Initiator getInitiator() {
		return initiator;
	}

	public void setInitiator(Initiator initiator) {
		this.initiator = initiator;
	}

	private String postcode;

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	private com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel;

	public void setChannel(com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel) {
		this.channel = channel;
	}
}
