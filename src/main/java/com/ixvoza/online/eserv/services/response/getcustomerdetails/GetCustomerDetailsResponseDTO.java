package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class GetCustomerDetailsResponseDTO extends BaseVodafoneDTO{
	/**The default serializable class ID.*/
	private static final long serialVersionUID = 1L;
	/**
	 * Starts null and stays null until setCustomerDTO is called, so readers must handle a missing
	 * customer.
	 */
	private CustomerDTO customerDTO = null;

	/**
	 * @param pCustomerDTO the customerDTO to set
	 */
	public final void setCustomerDTO(final CustomerDTO pCustomerDTO) {
		this.customerDTO = pCustomerDTO;
	}

	/**
	 * @return the customerDTO
	 */
	public final CustomerDTO getCustomerDTO() {
		return customerDTO;
	}
}
