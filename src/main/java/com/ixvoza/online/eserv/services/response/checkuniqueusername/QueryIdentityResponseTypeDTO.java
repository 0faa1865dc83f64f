/*
 * Innermost level of the unique-username response, carrying the user name string.
 */
package com.ixvoza.online.eserv.services.response.checkuniqueusername;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * QueryIdentityResponseType towards CheckUniqueUsernameResponse_ProcessMD
 * Response.
 * 
 * 
 * 
 */
public class QueryIdentityResponseTypeDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * userName.
	 */
	private String userName;

	public final void setUserName(final String aUserName) {
		this.userName = aUserName;
	}

	public final String getUserName() {
		return userName;
	}

	/**
	 * The two wrapper DTOs' toString methods embed this text; a null userName shows as null.
	 */
	public final String toString() {
		return "QueryIdentityResponseTypeDTO DTO : \n UserName: "
				+ getUserName();
	}
}
