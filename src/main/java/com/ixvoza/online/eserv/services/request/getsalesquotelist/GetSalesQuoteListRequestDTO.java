package com.ixvoza.online.eserv.services.request.getsalesquotelist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * Carries a list of getsalesquotelist QueryDTO objects, each with its own BigInteger maxItems,
 * alongside the Integer maxitems held here.
 */
public class GetSalesQuoteListRequestDTO extends BaseVodafoneDTO {
	/**
	 * maxitems and recordSetStart start as null; check them before unboxing.
	 */
	private Integer maxitems;
	private Integer recordSetStart;
	private List<QueryDTO> queries;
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
