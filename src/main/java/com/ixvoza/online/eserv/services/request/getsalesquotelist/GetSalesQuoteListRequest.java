package com.ixvoza.online.eserv.services.request.getsalesquotelist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Holds one QueryCriteriaDTO, unlike GetSalesQuoteListRequestDTO, which holds a list of QueryDTO.
 */
public class GetSalesQuoteListRequest extends BaseVodafoneDTO{
	/**
	 * Both counters are Integer, not int, so they start as null; unboxing an unset value throws
	 * NullPointerException.
	 */
	private Integer recordSetStart;
	private Integer maxitems;
	private QueryCriteriaDTO queryCriteria;
	private String responseCode;


	/**
	 * @param maxitems the maxitems to set
	 */
	public final void setMaxitems(Integer maxitems) {
		this.maxitems = maxitems;
	}

	/**
	 * @return the maxitems
	 */
	public final Integer getMaxitems() {
		return maxitems;
	}

	/**
	 * @param recordSetStart the recordSetStart to set
	 */
	public final void setRecordSetStart(Integer recordSetStart) {
		this.recordSetStart = recordSetStart;
	}

	/**
	 * @return the recordSetStart
	 */
	public final Integer getRecordSetStart() {
		return recordSetStart;
	}

	/**
	 * @param responseCode the responseCode to set
	 */
	public final void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * @return the responseCode
	 */
	public final String getResponseCode() {
		return responseCode;
	}

	/**
	 * @param queryCriteria the queryCriteria to set
	 */
	public final void setQueryCriteria(QueryCriteriaDTO queryCriteria) {
		this.queryCriteria = queryCriteria;
	}

	/**
	 * @return the queryCriteria
	 */
	public final QueryCriteriaDTO getQueryCriteria() {
		return queryCriteria;
	}
}
