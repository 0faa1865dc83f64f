/*
 * Returns a list of QueryServiceRequestListResponseDTO entries together with a boolean more flag,
 * both with plain accessors.
 */
package com.ixvoza.online.eserv.services.response.serviceCaseList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class GetServiceRequestListResponseDTO extends BaseVodafoneDTO{

	private static final long serialVersionUID = 1L;
	/**
	 * Starts null, and the setter keeps the caller's list reference rather than a copy.
	 */
	private List<QueryServiceRequestListResponseDTO> queryServiceRequestListResponseDTOList;
	/**
	 * A primitive boolean, so it is false when never set; a caller cannot tell an unset flag from
	 * an explicit false.
	 */
	private boolean more;

	public final void setQueryServiceRequestListResponseDTOList(final List<QueryServiceRequestListResponseDTO> queryServiceRequestListResponseDTOList) {
		this.queryServiceRequestListResponseDTOList = queryServiceRequestListResponseDTOList;
	}

	public final List<QueryServiceRequestListResponseDTO> getQueryServiceRequestListResponseDTOList() {
		return queryServiceRequestListResponseDTOList;
	}

	public final void setMore(final boolean more) {
		this.more = more;
	}

	public final boolean isMore() {
		return more;
	}
	
}
