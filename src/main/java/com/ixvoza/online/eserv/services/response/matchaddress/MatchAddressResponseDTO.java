/*
 * Carries a list of MatchDTO results as one reference: the setter stores the caller's list itself,
 * the getter hands back that same list, and null means it was never set.
 */
package com.ixvoza.online.eserv.services.response.matchaddress;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class MatchAddressResponseDTO extends BaseVodafoneDTO {

	private List<MatchDTO> matchList;

	public final void setMatchList(final List<MatchDTO> matchList) {
		this.matchList = matchList;
	}

	public final List<MatchDTO> getMatchList() {
		return matchList;
	}

}
