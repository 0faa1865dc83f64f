/*
 * Stand-in for the integration bus request class GetCustomerDetailsRequest: its payload is the XMLBeans type
 * GetCustomerDetailsRequestData (stubs/src/main/xsd/jtc/GetCustomerDetails.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails;

import com.tibco.jtc.ems.EMSCommunication;

public class GetCustomerDetailsRequest extends EMSCommunication {

	@Override
	public GetCustomerDetailsRequestData getData() {
		return (GetCustomerDetailsRequestData) data();
	}

	private String agentUserName;

	public void setAgentUserName(String agentUserName) {
		this.agentUserName = agentUserName;
	}

	private String channelID;

	public void setChannelID(String channelID) {
		this.channelID = channelID;
	}

	private String mSISDN;

	public void setMSISDN(String mSISDN) {
		this.mSISDN = mSISDN;
	}
}
