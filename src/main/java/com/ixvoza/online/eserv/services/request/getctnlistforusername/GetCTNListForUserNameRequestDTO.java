package com.ixvoza.online.eserv.services.request.getctnlistforusername;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.io.Serializable;

/**
 * Carries only a user name, and implements Serializable directly as well as extending
 * BaseVodafoneDTO. The name is kept exactly as given, null or empty included.
 */
public class GetCTNListForUserNameRequestDTO extends BaseVodafoneDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	private String userName;
	
	/**
	 * Set the object for UserName.
	 * @param uName represent the input value of userName
	 */	
	public final void setUserName(final String uName) {
		this.userName = uName;
	}
	
	/**
	 * Get the object for UserName.
	 * @return userName represent the response value of userName.
	 */
	public final String getUserName() {
		return this.userName;
	}
}
