package com.ixvoza.online.eserv.services.response.checkBankAccount;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * This class is value object for response! This class used as the final bean
 * presented. return provided value of the request to the front end.
 * 
 * 
 * 
 * 
 */
public class CheckBankAccountResponseDTO extends BaseVodafoneDTO {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * bank name
	 */
	private String bankName;

	/**
	 * bank branch
	 */
	private String branchName;

	/**
	 * isValid
	 */
	private boolean isValid;

	/**
	 * invalidReason
	 */
	private String invalidReason;

	public final void setBankName(final String bankName) {
		this.bankName = bankName;
	}

	public final String getBankName() {
		return bankName;
	}

	public final void setBranchName(final String branchName) {
		this.branchName = branchName;
	}

	public final String getBranchName() {
		return branchName;
	}

	/**
	 * Primitive boolean, so an unset response reads false rather than null; a false result cannot
	 * be told apart from one never filled in.
	 */
	public final void setIsValid(final boolean isValid) {
		this.isValid = isValid;
	}

	/**
	 * Bean naming for a boolean property called isValid gives the getter the name isIsValid.
	 */
	public final boolean isIsValid() {
		return isValid;
	}

	public final void setInvalidReason(final String invalidReason) {
		this.invalidReason = invalidReason;
	}

	public final String getInvalidReason() {
		return invalidReason;
	}
}
