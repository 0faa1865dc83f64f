/*
 * Holds a single QueryExpressionDTO as the criteria of a QueryDTO in the media device list
 * request, and is serialized along with that QueryDTO.
 */
package com.ixvoza.online.eserv.services.request.getMediaDeviceList;

import java.io.Serializable;

public class QueryCriteriaDTO implements Serializable {

	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 7884450099278213034L;

	/**
	 * QueryExpressionDTO.
	 */
	private QueryExpressionDTO queryExpressionDTO;

	/**
	 * @param queryExpressionDTO
	 *            the queryExpressionDTO to set
	 */
	public final void setQueryExpressionDTO(QueryExpressionDTO queryExpressionDTO) {
		this.queryExpressionDTO = queryExpressionDTO;
	}

	/**
	 * @return the queryExpressionDTO
	 */
	public final QueryExpressionDTO getQueryExpressionDTO() {
		// Returns the stored expression itself, not a copy, or null if never set.
		return queryExpressionDTO;
	}

}
