package com.ixvoza.online.eserv.services.topUpServices;

import com.ixvoza.online.eserv.framework.jtc.map.JTCMap;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMaps;
import com.ixvoza.online.eserv.services.response.getbankcardoption.CardOptionDTO;

import java.util.List;

/**
 * The Class GetBankCardOptionBean.
 *
 * @defaultComponent
 */
public class GetBankCardOptionBean implements JTCMappableBean {

	/** The card option dto list. */
	private List<CardOptionDTO> cardOptionDTOList;

	/** The cost. */
	private int cost;

	/** The option. */
	private int option;

	/** The bank identification number. */
	private String bankIdentificationNumber;

	/** The card type. */
	private String cardType;

	/** The issue number required. */
	private String issueNumberRequired;

	/** The expiry date required. */
	private String expiryDateRequired;

	/** The card number. */
	private String cardNumber;

	/** The msisdn. */
	private String msisdn;

	/**
	 * Sets the cost.
	 *
	 * @param cost
	 * the new cost
	 */
	@JTCMaps(@JTCMap(field = "cost", mapper = "CardOptionsMapper"))
	public final void setCost(int cost) {
		// Routed through CardOptionsMapper field "cost"; the getter carries the same mapping.
		// Stays 0 until set, because the field is a primitive int.
		this.cost = cost;
	}

	/**
	 * Gets the cost.
	 *
	 * @return cost
	 */
	@JTCMaps(@JTCMap(field = "cost", mapper = "CardOptionsMapper"))
	public final int getCost() {
		return cost;
	}

	/**
	 * Sets the option.
	 *
	 * @param option
	 * the new option
	 */
	@JTCMaps(@JTCMap(field = "option", mapper = "CardOptionsMapper"))
	public final void setOption(int option) {
		// Routed through CardOptionsMapper field "option"; 0 until set, like cost.
		this.option = option;
	}

	/**
	 * Gets the option.
	 *
	 * @return option
	 */
	@JTCMaps(@JTCMap(field = "option", mapper = "CardOptionsMapper"))
	public final int getOption() {
		return option;
	}

	/**
	 * Sets the bank identification number.
	 *
	 * @param bankIdentificationNumber
	 * the new bank identification number
	 */
	@JTCMaps(@JTCMap(field = "bankIdentificationNumber", mapper = "BankOptionsMapper"))
	public final void setBankIdentificationNumber(String bankIdentificationNumber) {
		this.bankIdentificationNumber = bankIdentificationNumber;
	}

	/**
	 * Gets the bank identification number.
	 *
	 * @return bankIdentificationNumber
	 */
	@JTCMaps(@JTCMap(field = "bankIdentificationNumber", mapper = "BankOptionsMapper"))
	public final String getBankIdentificationNumber() {
		return bankIdentificationNumber;
	}

	/**
	 * Sets the card type.
	 *
	 * @param cardType
	 * the new card type
	 */
	@JTCMaps(@JTCMap(field = "cardType", mapper = "BankOptionsMapper"))
	public final void setCardType(String cardType) {
		this.cardType = cardType;
	}

	/**
	 * Gets the card type.
	 *
	 * @return cardType
	 */
	@JTCMaps(@JTCMap(field = "cardType", mapper = "BankOptionsMapper"))
	public final String getCardType() {
		return cardType;
	}

	/**
	 * Sets the issue number required.
	 *
	 * @param issueNumberRequired
	 * the new issue number required
	 */
	@JTCMaps(@JTCMap(field = "issueNumberRequired", mapper = "BankOptionsMapper"))
	public final void setIssueNumberRequired(String issueNumberRequired) {
		this.issueNumberRequired = issueNumberRequired;
	}

	/**
	 * Gets the issue number required.
	 *
	 * @return issueNumberRequired
	 */
	@JTCMaps(@JTCMap(field = "issueNumberRequired", mapper = "BankOptionsMapper"))
	public final String getIssueNumberRequired() {
		return issueNumberRequired;
	}

	/**
	 * Sets the expiry date required.
	 *
	 * @param expiryDateRequired
	 * the new expiry date required
	 */
	@JTCMaps(@JTCMap(field = "expiryDateRequired", mapper = "BankOptionsMapper"))
	public final void setExpiryDateRequired(String expiryDateRequired) {
		this.expiryDateRequired = expiryDateRequired;
	}

	/**
	 * Gets the expiry date required.
	 *
	 * @return expiryDateRequired
	 */
	@JTCMaps(@JTCMap(field = "expiryDateRequired", mapper = "BankOptionsMapper"))
	public final String getExpiryDateRequired() {
		return expiryDateRequired;
	}

	/**
	 * Sets the card number.
	 *
	 * @param cardNumber
	 * the new card number
	 */
	@JTCMaps(@JTCMap(field = "stringValue", mapper = "IdentificationMapper"))
	public final void setCardNumber(String cardNumber) {
		// Mapped to the "stringValue" field of IdentificationMapper, not to a field named after
		// the card number.
		this.cardNumber = cardNumber;
	}

	/**
	 * Gets the card number.
	 *
	 * @return cardNumber
	 */
	@JTCMaps(@JTCMap(field = "stringValue", mapper = "IdentificationMapper"))
	public final String getCardNumber() {
		// GetBankCardOptionServiceImpl finds this getter by name with getDeclaredMethod. It must
		// keep this name and stay declared on the bean's own class, or the request build fails
		// with a JTCMappingException.
		return cardNumber;
	}

	/**
	 * Sets the msisdn.
	 *
	 * @param msisdn
	 * the new msisdn
	 */
	@JTCMaps(@JTCMap(field = "ctn", mapper = "GetBankCardOptionRequestMapper"))
	public final void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	/**
	 * Gets the msisdn.
	 *
	 * @return msisdn
	 */
	@JTCMaps(@JTCMap(field = "ctn", mapper = "GetBankCardOptionRequestMapper"))
	public final String getMsisdn() {
		// Also looked up by name when the request is built. A null value leaves the CTN out of the
		// request instead of writing null.
		return msisdn;
	}

	/**
	 * Adds the card options.
	 *
	 * @param cardOptDTOList
	 * the card opt dto list
	 */
	public final void addCardOptions(List<CardOptionDTO> cardOptDTOList) {
		// GetBankCardOptionServiceImpl invokes this by name when it maps a successful response. It
		// replaces any earlier list rather than appending, and keeps the caller's list reference.
		this.cardOptionDTOList = cardOptDTOList;
	}

	/**
	 * Sets the card option dto list.
	 *
	 * @param cardOptionDTOList
	 * the new card option dto list
	 */
	public final void setCardOptionDTOList(List<CardOptionDTO> cardOptionDTOList) {
		this.cardOptionDTOList = cardOptionDTOList;
	}

	/**
	 * Gets the card option dto list.
	 *
	 * @return cardOptionDTOList
	 */
	public final List<CardOptionDTO> getCardOptionDTOList() {
		// Null until a list is set, so it stays null when the response severity is not "S" or has
		// no card options.
		return cardOptionDTOList;
	}
}
