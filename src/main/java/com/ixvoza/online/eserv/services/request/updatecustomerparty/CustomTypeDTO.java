/*
 * Serializable holder for a payment type, a PrepayInfoTypeDTO and a contact account status. Its
 * final accessors store and return the same references, with no checks.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class CustomTypeDTO implements Serializable{

	/**
	 * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
	 * adding a field does not by itself break reading older streams.
	 */
	private static final long serialVersionUID = 1L;
	private String paymentType;
	private PrepayInfoTypeDTO prepayInfoTypeDTO;
	private String contactAccountStatus;

	public final void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	/**
	 * @return the paymentType
	 */
	public final String getPaymentType() {
		return paymentType;
	}

	public final void setPrepayInfoTypeDTO(PrepayInfoTypeDTO prepayInfoTypeDTO) {
		this.prepayInfoTypeDTO = prepayInfoTypeDTO;
	}

	/**
	 * @return the PrepayInfoTypeDTO
	 */
	public final PrepayInfoTypeDTO getPrepayInfoTypeDTO() {
		return prepayInfoTypeDTO;
	}

	public final void setContactAccountStatus(String contactAccountStatus) {
		this.contactAccountStatus = contactAccountStatus;
	}

	/**
	 * @return the contactAccountStatus
	 */
	public final String getContactAccountStatus() {
		return contactAccountStatus;
	}

}
