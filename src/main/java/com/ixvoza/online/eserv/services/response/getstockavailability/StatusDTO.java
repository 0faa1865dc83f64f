/*
 * Carries the status code string attached to an ItemListDTO entry.
 */
package com.ixvoza.online.eserv.services.response.getstockavailability;

public class StatusDTO {

	private String code;

	public final void setCode(final String code) {
		this.code = code;
	}

	public final String getCode() {
		return this.code;
	}
}
