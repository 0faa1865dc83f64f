package com.ixvoza.online.eserv.services.request.ageverificaction;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/*
 This class represents objectEntity of payment instrument and holds objectKeyEntity of credit card.
 */

public final class PaymentInstrumentDTO extends BaseVodafoneDTO {

	/**
	 * This class represents objectEntity of payment instrument and holds
	 * objectKeyEntity of credit card.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Only a credit card is modelled. The CreditCardDTO is held by reference and is null until
	 * set.
	 */
	private CreditCardDTO creditCardDTO;
	/**
	 * This method is used to set CreditCardDTO
	 */
	public final void setCreditCardDTO(CreditCardDTO creditCardDTO) {
		this.creditCardDTO = creditCardDTO;
	}
	/**
	 * This method is used to get CreditCardDTO
	 */
	public final CreditCardDTO getCreditCardDTO() {
		return creditCardDTO;
	}

}
