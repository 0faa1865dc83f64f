/*
 * Returns a session token string together with a type code string; both are stored and returned
 * unchanged and stay null until set.
 */
package com.ixvoza.online.eserv.services.response.proxylogin;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class GenerateOnlineSessionTokenResponseDTO extends BaseVodafoneDTO{	
	
	
	private String onlineSessionToken;
	/**
	 * Nothing here links this value to the token or checks it.
	 */
	private String typeCode;

	public final void setOnlineSessionToken(final String onlineSessionToken) {
		this.onlineSessionToken = onlineSessionToken;
	}

	public final String getOnlineSessionToken() {
		return onlineSessionToken;
	}

	public final void setTypeCode(final String typeCode) {
		this.typeCode = typeCode;
	}

	public final String getTypeCode() {
		return typeCode;
	}
}
