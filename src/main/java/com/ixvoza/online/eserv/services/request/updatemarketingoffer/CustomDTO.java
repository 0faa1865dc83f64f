package com.ixvoza.online.eserv.services.request.updatemarketingoffer;

import java.io.Serializable;
import java.util.List;

/**
 * Custom section of a marketing offer, grouping the customer party, installed product,
 * interactions and agent. All references are stored exactly as passed, so later changes made by
 * the caller show here.
 */
public class CustomDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private CustomerPartyDTO customerPartyDTO;
	
	private InstalledProductDTO installedProductDTO;
	
	private List<CustomerInteractionDTO> customerInteractionListDTO;
	
	private AgentPartyDTO agentPartyDTO;

	
	/**
	 * @param customerPartyDTO
	 *            Set customerPartyDTO attribute.
	 */
	public final void setCustomerPartyDTO(CustomerPartyDTO customerPartyDTO) {
		this.customerPartyDTO = customerPartyDTO;
	}

	/**
	 * @return customerPartyDTO Get the value of customerPartyDTO Attribute.
	 */
	public final CustomerPartyDTO getCustomerPartyDTO() {
		return this.customerPartyDTO;
	}
	
	/**
	 * @param installedProductDTO
	 *            Set installedProductDTO attribute.
	 */
	public final void setInstalledProductDTO(InstalledProductDTO installedProductDTO) {
		this.installedProductDTO = installedProductDTO;
	}

	/**
	 * @return installedProductDTO Get the value of installedProductDTO Attribute.
	 */
	public final InstalledProductDTO getInstalledProductDTO() {
		return this.installedProductDTO;
	}
	
	/**
	 * @param customerInteractionListDTO
	 *            Set customerInteractionListDTO attribute.
	 */
	public final void setCustomerInteractionListDTO(List<CustomerInteractionDTO> customerInteractionListDTO) {
		// This list is kept by reference, so changes made through the caller's list or the
		// returned list show in this DTO. Null stays null rather than becoming an empty list.
		this.customerInteractionListDTO = customerInteractionListDTO;
	}

	/**
	 * @return customerInteractionListDTO Get the value of customerInteractionListDTO Attribute.
	 */
	public final List<CustomerInteractionDTO> getCustomerInteractionListDTO() {
		return this.customerInteractionListDTO;
	}
	
	
	/**
	 * @param agentPartyDTO
	 *            Set agentPartyDTO attribute.
	 */
	public final void setAgentPartyDTO(AgentPartyDTO agentPartyDTO) {
		this.agentPartyDTO = agentPartyDTO;
	}

	/**
	 * @return agentPartyDTO Get the value of agentPartyDTO Attribute.
	 */
	public final AgentPartyDTO getAgentPartyDTO() {
		return this.agentPartyDTO;
	}
	

}
