package com.ixvoza.online.eserv.services.request.ageverificaction;

import java.io.Serializable;

/*
 This class represents communication types of phone number and holds the value for two parameters.
 */

public class PhoneCommunicationTypeDTO implements Serializable {

	/**
	 * This class represents communication types of phone number and holds the
	 * value for two parameters.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Use code and complete number are plain Strings kept as passed. This class does not split,
	 * format or validate the number, and null is accepted for both.
	 */
	private String useCode;

	private String completeNumber;
	/**
	 * This method is used to set UseCode
	 */
	public final void setUseCode(String useCode) {
		this.useCode = useCode;
	}
	/**
	 * THis method is used to get UseCode
	 */
	public final String getUseCode() {
		return useCode;
	}
	/**
	 * This method is used to set CompleteNumber
	 */
	public final void setCompleteNumber(String completeNumber) {
		this.completeNumber = completeNumber;
	}
	/**
	 * This method is used to get CompleteNumber
	 */
	public final String getCompleteNumber() {
		return completeNumber;
	}

}
