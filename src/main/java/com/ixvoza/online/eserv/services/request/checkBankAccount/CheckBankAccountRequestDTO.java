/*
 * Request data for a bank account check: a sort code and an account number kept as strings, added
 * to whatever BaseVodafoneDTO carries. No format or length check is made here.
 */
package com.ixvoza.online.eserv.services.request.checkBankAccount;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * CheckBankAccountRequestDTO
 */

public class CheckBankAccountRequestDTO extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;
	private String sortCode;
	private String accountNumber;

	public final void setSortCode(String sortCode) {
		this.sortCode = sortCode;
	}

	public final String getSortCode() {
		return sortCode;
	}

	public final void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public final String getAccountNumber() {
		return accountNumber;
	}
}
