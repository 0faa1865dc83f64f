/*
 * Request for a sales order list, built from queries typed by the serviceCaseList QueryDTO, which
 * is a different class from the QueryDTO under getsalesquotelist.
 */
package com.ixvoza.online.eserv.services.request.getsalesorderlist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO;

import java.util.List;

public class GetSalesOrderListRequestDTO extends BaseVodafoneDTO {

	/**
	 * Fixed serialization ID; changing it stops previously serialized instances from
	 * deserializing.
	 */
	private static final long serialVersionUID = 7578408428579108071L;
	private List<QueryDTO> queries;

	/**
	 * @param queries
	 *            the queries to set
	 */
	public final void setQueries(final List<QueryDTO> queries) {
		this.queries = queries;
	}

	/**
	 * @return the queries
	 */
	public final List<QueryDTO> getQueries() {
		return queries;
	}
}
