/*
 * Middle layer of the username check request: it carries one QueryIdentityTypeDTO and is itself
 * held by CheckUniqueUsernameRequestDTO.
 */
package com.ixvoza.online.eserv.services.request.checkuniqueusername;

import java.io.Serializable;

/**
 * This class acts as a DTO for the QueryIdentityDataAreaType.
 */

public class QueryIdentityDataAreaTypeDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private QueryIdentityTypeDTO queryIdentity;

	public final void setQueryIdentity(QueryIdentityTypeDTO queryIdentity) {
		this.queryIdentity = queryIdentity;
	}

	public final QueryIdentityTypeDTO getQueryIdentity() {
		return queryIdentity;
	}

	/**
	 * Concatenation calls the nested toString, or prints null when no query identity is set.
	 */
	public final String toString() {
		return "QueryIdentityDataAreaType DTO : " + "\n QueryIdentity: " + getQueryIdentity();
	}
}
