package com.ixvoza.online.eserv.services.request.getMediaDeviceList;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * The paging fields are BigInteger with no range check, so negative, zero or very large values
 * pass through unchanged. Null means the value was never set.
 */
public class QueryDTO implements Serializable {

	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 3584450786278213034L;

	/**
	 * QueryCriteriaDTO.
	 */
	private QueryCriteriaDTO queryCriteriaDTO;

	/**
	 * responseCode.
	 */
	private String responseCode;

	/**
	 * maxItems.
	 */
	private BigInteger maxItems;

	/**
	 * recordSetStart.
	 */
	private BigInteger recordSetStart;

	/**
	 * @param queryCriteriaDTO
	 *            the queryCriteriaDTO to set
	 */
	public final void setQueryCriteriaDTO(QueryCriteriaDTO queryCriteriaDTO) {
		this.queryCriteriaDTO = queryCriteriaDTO;
	}

	/**
	 * @return the queryCriteriaDTO
	 */
	public final QueryCriteriaDTO getQueryCriteriaDTO() {
		return queryCriteriaDTO;
	}

	/**
	 * @param responseCode
	 *            the responseCode to set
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
	 * @param maxItems
	 *            the maxItems to set
	 */
	public final void setMaxItems(BigInteger maxItems) {
		this.maxItems = maxItems;
	}

	/**
	 * @return the maxItems
	 */
	public final BigInteger getMaxItems() {
		return maxItems;
	}

	/**
	 * @param recordSetStart
	 *            the recordSetStart to set
	 */
	public final void setRecordSetStart(BigInteger recordSetStart) {
		// No check that recordSetStart and maxItems fit together or fit in an int or long;
		// BigInteger holds any size.
		this.recordSetStart = recordSetStart;
	}

	/**
	 * @return the recordSetStart
	 */
	public final BigInteger getRecordSetStart() {
		return recordSetStart;
	}

}
