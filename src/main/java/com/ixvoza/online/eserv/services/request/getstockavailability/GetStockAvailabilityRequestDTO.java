/*
 * Stock availability request on the framework base DTO; its queries list uses the stock package's
 * own QueryDTO, not the usage details one.
 */
package com.ixvoza.online.eserv.services.request.getstockavailability;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class GetStockAvailabilityRequestDTO extends BaseVodafoneDTO {

	private List<QueryDTO> queries;

	public final void setQueries(List<QueryDTO> queries) {
		this.queries = queries;
	}

	public final List<QueryDTO> getQueries() {
		return queries;
	}

}
