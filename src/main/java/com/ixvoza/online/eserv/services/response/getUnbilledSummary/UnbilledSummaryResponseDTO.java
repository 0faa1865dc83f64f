/*
 * The top-level unbilled summary response, built on the shared base DTO, holding one wrapper that
 * in turn carries the usage lines. Reading the lines takes two null checks, because both the
 * wrapper and its list may be unset.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledSummary;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.io.Serializable;

public class UnbilledSummaryResponseDTO extends BaseVodafoneDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private QueryServieUsageListtResponseDTO queryServieUsageListtResponse;

	public final void setQueryServieUsageListtResponse(QueryServieUsageListtResponseDTO queryServieUsageListtResponse) {
		this.queryServieUsageListtResponse = queryServieUsageListtResponse;
	}

	public final QueryServieUsageListtResponseDTO getQueryServieUsageListtResponse() {
		return queryServieUsageListtResponse;
	}

}
