/*
 * Serializable phone entry made of a use code string and a list of complete number strings, each
 * set and returned by reference with no checks.
 */
package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;
import java.util.List;

public class PhoneCommunicationDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	private String useCode;
	/**
	 * Null until set; the class never creates an empty list itself, and the setter keeps the
	 * caller's list instance.
	 */
	private List<String> completeNumsList;
	public final void setUseCode(String useCode) {
		this.useCode = useCode;
	}
	public final String getUseCode() {
		return useCode;
	}
	public final void setCompleteNumsList(List<String> completeNumsList) {
		this.completeNumsList = completeNumsList;
	}
	public final List<String> getCompleteNumsList() {
		return completeNumsList;
	}
}
