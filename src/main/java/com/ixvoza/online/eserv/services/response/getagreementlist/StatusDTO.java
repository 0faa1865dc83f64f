/*
 * Holds an agreement line status as a code string and a boolean named subStatusCode, which reads
 * as false when never set.
 */
package com.ixvoza.online.eserv.services.response.getagreementlist;

public class StatusDTO {
	
	private boolean subStatusCode;
	private String code;

	public void setSubStatusCode(boolean subStatusCode) {
		this.subStatusCode = subStatusCode;
	}

	public boolean isSubStatusCode() {
		return subStatusCode;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

}
