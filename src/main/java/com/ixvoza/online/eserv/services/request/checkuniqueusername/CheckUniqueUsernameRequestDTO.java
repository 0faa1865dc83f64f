/*
 * Request for a unique username check: it holds one QueryIdentityDataAreaTypeDTO, which in turn
 * holds a QueryIdentityTypeDTO with the user name and customer type.
 */
package com.ixvoza.online.eserv.services.request.checkuniqueusername;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * This class acts as a DTO for the CheckUniqueUsername request.
 */

public class CheckUniqueUsernameRequestDTO extends BaseVodafoneDTO {
	private QueryIdentityDataAreaTypeDTO checkUniqueUserName;

	public final void setCheckUniqueUserName(QueryIdentityDataAreaTypeDTO requestDTO) {
		this.checkUniqueUserName = requestDTO;
	}

	public final QueryIdentityDataAreaTypeDTO getCheckUniqueUserName() {
		return checkUniqueUserName;
	}

	/**
	 * Concatenation calls toString on the nested data area, so the text shows the chain down to
	 * user name and customer type, or null where a level is unset.
	 */
	public final String toString() {
		return "CheckUniqueUsernameRequest DTO : " + "\n checkUnique User Name: " + getCheckUniqueUserName();
	}
}
