/*
 * Serializable bean of five bank-detail strings, each with a final setter and getter that store
 * and return the value unchanged, with no format or length checks.
 */
package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import java.io.Serializable;

public class BankDTO implements Serializable{

	/**
	 * Fixed at 1 so serialized forms stay compatible across builds; change it if a field change
	 * must make older serialized data unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	private String sort;
	private String accNum;
	private String accName;
	private String idNumber;
	private String ddRefNum;

	public final void setSort(String sort) {
		this.sort = sort;
	}

	public final String getSort() {
		return sort;
	}

	public final void setAccNum(String accNum) {
		this.accNum = accNum;
	}

	public final String getAccNum() {
		return accNum;
	}

	public final void setAccName(String accName) {
		this.accName = accName;
	}

	public final String getAccName() {
		return accName;
	}

	public final void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public final String getIdNumber() {
		return idNumber;
	}

	/**
	 * @param ddRefNum the ddRefNum to set
	 */
	public final void setDdRefNum(String ddRefNum) {
		this.ddRefNum = ddRefNum;
	}

	/**
	 * @return the ddRefNum
	 */
	public final String getDdRefNum() {
		return ddRefNum;
	}

}
