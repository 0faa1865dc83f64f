/*
 * Middle level of the unique-username response: holds one QueryIdentityResponseTypeDTO and exposes
 * it through a getter, a setter and toString.
 */
package com.ixvoza.online.eserv.services.response.checkuniqueusername;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * QueryIdentityResponseDataAreaType towards
 * CheckUniqueUsernameResponse_ProcessMD Response.
 * 
 * 
 * 
 */
public class QueryIdentityResponseDataAreaTypeDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * queryIdentityResponse.
	 */
	private QueryIdentityResponseTypeDTO queryIdentityResponse;

	public final void setQueryIdentityResponse(
			final QueryIdentityResponseTypeDTO aqueryIdentityResponse) {
		this.queryIdentityResponse = aqueryIdentityResponse;
	}

	public final QueryIdentityResponseTypeDTO getQueryIdentityResponse() {
		return queryIdentityResponse;
	}

	/**
	 * String concatenation calls the nested object's toString, which yields its user name line; if
	 * nothing was set, it prints null instead.
	 */
	public final String toString() {
		return "QueryIdentityResponseDataAreaType DTO : \n queryIdentityResponse: "
				+ getQueryIdentityResponse();
	}
}
