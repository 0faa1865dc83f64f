/*
 * Serializable holder for a single status code string, used by QueryCustomerPartyListResponseDTO;
 * the code is null until setCode is called.
 */
package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

public class StatusDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	private String code;
	
	public final void setCode(String code) {
		this.code = code;
	}
	public final String getCode() {
		return code;
	}
}
