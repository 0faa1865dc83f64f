/*
 * Serializable pairing of a BankAccountTypeDTO with a mandate id string; CustomerPartyTypeDTO
 * holds one beside its payment profile.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class CustomerPartyBankAccountTypeDTO implements Serializable
{

	private static final long serialVersionUID = 1L;
	
	private BankAccountTypeDTO bankAccountTypeDTO;
	/**
	 * Kept apart from the bank account DTO, so it can be set or left null on its own.
	 */
	private String mandateId;
	

	public CustomerPartyBankAccountTypeDTO() {
		super();
	}


	public final void setBankAccountTypeDTO(BankAccountTypeDTO bankAccountTypeDTO)
	{
		this.bankAccountTypeDTO = bankAccountTypeDTO;
	}

	public final BankAccountTypeDTO getBankAccountTypeDTO()
	{
		return bankAccountTypeDTO;
	}
	
	
	
	public final void setMandateId(String mandateId) {
		this.mandateId = mandateId;
	}

	public final String getMandateId() {
		return mandateId;
	}
}
