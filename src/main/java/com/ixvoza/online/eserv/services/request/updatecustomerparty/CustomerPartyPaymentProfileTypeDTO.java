/*
 * Serializable bean for a customer party's payment profile: a method code, status and note, nested
 * credit and debit card DTOs, flat card fields, a bank account number, a name and a branch
 * reference. The flat number, expiration and cardholder address fields are separate from those
 * inside DebitCardTypeDTO. Setting one set does not change the other, so readers must know which
 * one is filled. No field is checked or derived from another.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class CustomerPartyPaymentProfileTypeDTO implements Serializable 
{

	private static final long serialVersionUID = 1L;
	
	/**
	 * A plain string with no validation here, and not tied to which of the card or bank fields are
	 * set.
	 */
	private String paymentMethodCode;
	private StatusTypeDTO statusTypeDTO;
	private NoteTypeDTO noteTypeDTO;
	private CreditCardTypeDTO creditCardTypeDTO;
	private DebitCardTypeDTO debitCardTypeDTO;
	/**
	 * The card number is kept as a string, so leading zeros survive and no numeric range applies.
	 */
	private String number;
	/**
	 * Month and year are separate strings stored exactly as given, so a month of 07 stays 07 and
	 * no date check is made.
	 */
	private String expirationMonth;
	private String expirationYear;
	private CardHolderBillingAddressDTO cardHolderBillingAddressDTO;
	/**
	 * Held apart from the card number field, so both can be set at once.
	 */
	private String accountNumber;
	private String name;
	private BankBranchReferenceTypeDTO bankBranchReferenceTypeDTO;

	public CustomerPartyPaymentProfileTypeDTO() {
		super();
	}

	public final void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	/**
	 * @return the paymentMethodCode
	 */
	public final String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public final void setStatusTypeDTO(StatusTypeDTO statusTypeDTO) {
		this.statusTypeDTO = statusTypeDTO;
	}

	/**
	 * @return the StatusTypeDTO
	 */
	public final StatusTypeDTO getStatusTypeDTO() {
		return statusTypeDTO;
	}
	public final void setNoteTypeDTO(NoteTypeDTO noteTypeDTO) {
		this.noteTypeDTO = noteTypeDTO;
	}

	/**
	 * @return the NoteTypeDTO
	 */
	public final NoteTypeDTO getNoteTypeDTO() {
		return noteTypeDTO;
	}

	public final void setCreditCardTypeDTO(CreditCardTypeDTO creditCardTypeDTO) {
		this.creditCardTypeDTO = creditCardTypeDTO;
	}

	public final CreditCardTypeDTO getCreditCardTypeDTO() {
		return creditCardTypeDTO;
	}

	public final void setDebitCardTypeDTO(DebitCardTypeDTO debitCardTypeDTO) {
		this.debitCardTypeDTO = debitCardTypeDTO;
	}

	public final DebitCardTypeDTO getDebitCardTypeDTO() {
		return debitCardTypeDTO;
	}

	public final void setNumber(String number) {
		this.number = number;
	}

	public final String getNumber() {
		return number;
	}

	public final void setExpirationMonth(String expirationMonth) {
		this.expirationMonth = expirationMonth;
	}

	public final String getExpirationMonth() {
		return expirationMonth;
	}

	public final void setExpirationYear(String expirationYear) {
		this.expirationYear = expirationYear;
	}

	public final String getExpirationYear() {
		return expirationYear;
	}

	public final void setCardHolderBillingAddressDTO(
			CardHolderBillingAddressDTO cardHolderBillingAddressDTO) {
		this.cardHolderBillingAddressDTO = cardHolderBillingAddressDTO;
	}

	public final CardHolderBillingAddressDTO getCardHolderBillingAddressDTO() {
		return cardHolderBillingAddressDTO;
	}
	
	public final void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public final String getAccountNumber() {
		return accountNumber;
	}
	
	public final void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}
	
	public final void setBankBranchReferenceTypeDTO(
			BankBranchReferenceTypeDTO bankBranchReferenceTypeDTO) {
		this.bankBranchReferenceTypeDTO = bankBranchReferenceTypeDTO;
	}

	public final BankBranchReferenceTypeDTO getBankBranchReferenceTypeDTO() {
		return bankBranchReferenceTypeDTO;
	}
}
