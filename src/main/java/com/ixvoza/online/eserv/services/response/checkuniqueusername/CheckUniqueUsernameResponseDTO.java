/*
 * Wraps the data area of a unique-username check. Its toString delegates to the nested
 * QueryIdentityResponseDataAreaTypeDTO, which in turn prints its QueryIdentityResponseTypeDTO, so
 * one call renders the whole chain down to the user name.
 */
package com.ixvoza.online.eserv.services.response.checkuniqueusername;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * CheckUniqueUsernameResponse towards CheckUniqueUsernameResponse_ProcessMD
 * Response.
 * 
 * 
 * 
 */
public class CheckUniqueUsernameResponseDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * checkUniqueUserNameResponse.
	 */
	private QueryIdentityResponseDataAreaTypeDTO checkUniqueUserNameResponse;

	public final void setCheckUniqueUserNameResponse(
			final QueryIdentityResponseDataAreaTypeDTO acheckUniqueUserNameResponse) {
		this.checkUniqueUserNameResponse = acheckUniqueUserNameResponse;
	}

	public final QueryIdentityResponseDataAreaTypeDTO getCheckUniqueUserNameResponse() {
		return checkUniqueUserNameResponse;
	}

	/**
	 * Declared final, so subclasses cannot replace it; a null nested value prints as the text
	 * null.
	 */
	public final String toString() {
		return "CheckUniqueUsernameResponse DTO : \n checkUniqueUserNameResponse: "
				+ getCheckUniqueUserNameResponse();
	}
}
