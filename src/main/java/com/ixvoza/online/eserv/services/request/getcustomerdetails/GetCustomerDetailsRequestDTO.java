package com.ixvoza.online.eserv.services.request.getcustomerdetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Request holding msisdn, agent user name and channel ID for the customer details call. All three
 * are plain strings, unchecked and null until set.
 */
public class GetCustomerDetailsRequestDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;
	/**
	 * No format check on msisdn here; whatever string is set, null or empty included, is what
	 * getMsisdn returns.
	 */
	private String msisdn;
	private String agentUserName;
	private String channelID;
	
	/**
	 * Set the object for Msisdn.
	 * @param pMsisdn represent the input value of Msisdn
	 */	
	public final void setMsisdn(final String pMsisdn) {
		this.msisdn= pMsisdn;
	}
	/**
	 * Get the object for Msisdn
	 * @return msisdn represent the response value of msisdn.
	 */
	public final String getMsisdn() {
		return this.msisdn;
	}
	/**
	 * Set the object for AgentUserName.
	 * @param pAgentUserName represent the input value of AgentUserName
	 */
	public final void setAgentUserName(final String pAgentUserName) {
		this.agentUserName= pAgentUserName;
	}
	/**
	 * Get the object for AgentUserName.
	 * @return AgentUserName represent the response value of AgentUserName
	 */
	public final String getAgentUserName() {
		return this.agentUserName;
	}
	/**
	 * Set the object for ChannelID.
	 * @param pChannelID represent the input value of ChannelID
	 */
	public final void setChannelID(final String pChannelID) {
		this.channelID= pChannelID;
	}
	/**
	 * Get the object for ChannelID.
	 * @return  channelID represent the response value of ChannelID.
	 */
	public final String getChannelID() {
		return this.channelID;
	}
}
