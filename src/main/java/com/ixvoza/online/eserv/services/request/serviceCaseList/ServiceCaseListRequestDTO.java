package com.ixvoza.online.eserv.services.request.serviceCaseList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * Request payload that carries several queries. Each QueryDTO holds its own criteria and paging
 * values.
 */
public class ServiceCaseListRequestDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 8694956854758085212L;

	/**
	 * <b>Description:</b>
	 * <p>&nbsp;&nbsp;&nbsp;&nbsp;List of Query objects.
	 */
	private List<QueryDTO> queries;

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to setter for the List of Queries.
	 * 
	 * @param queries
	 *            - List<QueryDTO> to set.
	 */
	public final void setQueries(List<QueryDTO> queries) {
		// Kept by reference. A null list and an empty list are both stored as is.
		this.queries = queries;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to getter field of the List of Queries.
	 * 
	 * @return List<QueryDTO> - List<QueryDTO>.
	 */
	public final List<QueryDTO> getQueries() {
		return queries;
	}

}
