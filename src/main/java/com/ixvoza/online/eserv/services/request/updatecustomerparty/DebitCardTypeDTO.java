/*
 * Serializable bean for a debit card: number, expiration month and year as strings, and a
 * cardholder billing address. It declares no constructor, so Java supplies a public no-argument
 * one, and every field starts null.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class DebitCardTypeDTO  implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private String number;
	private String expirationMonth;
	private String expirationYear;
	/**
	 * The explicit null gives the same starting value Java would assign anyway.
	 */
	private CardHolderBillingAddressDTO cardHolderBillingAddressDTO = null;

	public final void setNumber(String number)
	{
		this.number = number;
	}

	public final String getNumber()
	{
		return number;
	}

	public final void setExpirationMonth(String expirationMonth)
	{
		this.expirationMonth = expirationMonth;
	}

	public final String getExpirationMonth()
	{
		return expirationMonth;
	}

	public final void setExpirationYear(String expirationYear)
	{
		this.expirationYear = expirationYear;
	}

	public final String getExpirationYear()
	{
		return expirationYear;
	}
	
	public final void setCardHolderBillingAddressDTO(CardHolderBillingAddressDTO cardHolderBillingAddressDTO)
	{
		this.cardHolderBillingAddressDTO = cardHolderBillingAddressDTO;
	}

	public final CardHolderBillingAddressDTO getCardHolderBillingAddressDTO()
	{
		return cardHolderBillingAddressDTO;
	}

}
