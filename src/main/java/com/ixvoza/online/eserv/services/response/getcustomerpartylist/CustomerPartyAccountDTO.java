package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable account record holding a name, classification code, identification, a list of sites
 * and custom category data. Each member is set separately and is null until set.
 */
public class CustomerPartyAccountDTO implements Serializable {

	/**
	 * This value is also used by AddressDTO and CustomerPartyAccountSiteDTO, but the ID is
	 * compared per class. Only changing it here affects reading earlier serialized accounts.
	 */
	private static final long serialVersionUID = 8058098669559148618L;

	private String accountName;
	private String classificationCode;
	private IdentificationDTO identificationDTO;
	/**
	 * The site list is kept as passed, without a copy, and may be null instead of empty.
	 * Serializing needs a serializable list implementation.
	 */
	private List<CustomerPartyAccountSiteDTO> custPartyAccSiteList;
	private CustomCustomerPartyAccountDTO customCustomerPartyAccountDTO;

	/**
	 * @param pAccountName
	 *            the accountName to set
	 */
	public final void setAccountName(final String pAccountName) {
		this.accountName = pAccountName;
	}

	/**
	 * @return the accountName
	 */
	public final String getAccountName() {
		return accountName;
	}

	/**
	 * @param pIdentificationDTO
	 *            the identificationDTO to set
	 */
	public final void setIdentificationDTO(final IdentificationDTO pIdentificationDTO) {
		this.identificationDTO = pIdentificationDTO;
	}

	/**
	 * @return the identificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

	/**
	 * @param pCustPartyAccSiteList
	 *            the custPartyAccSiteList to set
	 */
	public final void setCustPartyAccSiteList(final List<CustomerPartyAccountSiteDTO> pCustPartyAccSiteList) {
		this.custPartyAccSiteList = pCustPartyAccSiteList;
	}

	/**
	 * @return the custPartyAccSiteList
	 */
	public final List<CustomerPartyAccountSiteDTO> getCustPartyAccSiteList() {
		return custPartyAccSiteList;
	}

	/**
	 * @param pCustomCustomerPartyAccountDTO
	 *            the customCustomerPartyAccountDTO to set
	 */
	public final void setCustomCustomerPartyAccountDTO(final CustomCustomerPartyAccountDTO pCustomCustomerPartyAccountDTO) {
		this.customCustomerPartyAccountDTO = pCustomCustomerPartyAccountDTO;
	}

	/**
	 * @return the customCustomerPartyAccountDTO
	 */
	public final CustomCustomerPartyAccountDTO getCustomCustomerPartyAccountDTO() {
		return customCustomerPartyAccountDTO;
	}

	/**
	 * @param pClassificationCode
	 *            the classificationCode to set
	 */
	public final void setClassificationCode(final String pClassificationCode) {
		this.classificationCode = pClassificationCode;
	}

	/**
	 * @return the classificationCode
	 */
	public final String getClassificationCode() {
		return classificationCode;
	}

}
