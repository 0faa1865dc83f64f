/*
 * One usage details query: paging bounds, two codes and optional criteria, each set on its own
 * with no checks. A request holds a list of these, and each query may point to criteria that wrap
 * one expression of value terms combined with a logical operator.
 */
package com.ixvoza.online.eserv.services.request.getserviceusagedetails;

import java.io.Serializable;
import java.math.BigInteger;

public class QueryDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * BigInteger allows values of any size; nothing here rejects zero or negative values for the
	 * paging fields.
	 */
	private BigInteger maxItems;

	private BigInteger recordSetStart;

	private String responseCode;

	private String queryCode;

	private QueryCriteriaDTO queryCriteriaDTO;

	public final void setMaxItems(BigInteger maxItems) {
		this.maxItems = maxItems;
	}

	public final BigInteger getMaxItems() {
		return maxItems;
	}

	public final void setRecordSetStart(BigInteger recordSetStart) {
		this.recordSetStart = recordSetStart;
	}

	public final BigInteger getRecordSetStart() {
		return recordSetStart;
	}

	public final void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public final String getResponseCode() {
		return responseCode;
	}

	public final void setQueryCode(String queryCode) {
		this.queryCode = queryCode;
	}

	public final String getQueryCode() {
		return queryCode;
	}

	public final void setQueryCriteriaDTO(QueryCriteriaDTO queryCriteriaDTO_) {
		this.queryCriteriaDTO = queryCriteriaDTO_;
	}

	public final QueryCriteriaDTO getQueryCriteriaDTO() {
		return queryCriteriaDTO;
	}

}
