package com.ixvoza.online.eserv.services.request.getagreementlist;

import java.math.BigInteger;
import java.util.List;

public class QueryDTO {
	private List<QueryCriteriaDTO> queryCriteriaListDTO;

	/**
	 * BigInteger allows any size as well as null. There is no range check, so zero or negative
	 * values pass through unchanged.
	 */
	private BigInteger maxItems;
	
	private BigInteger recordSetStart;
		
	public void setQueryCriteriaListDTO(
			List<QueryCriteriaDTO> queryCriteriaListDTO) {
		// The list is kept by reference and not copied, so later edits by the caller show up here.
		this.queryCriteriaListDTO = queryCriteriaListDTO;
	}

	/**
	 *@param maxItems the maxItems to set
	 */
	public void setMaxItems(BigInteger maxItems) {
		this.maxItems = maxItems;
	}

	/**
	 *@return the queryCriteriaListDTO
	 */
	public List<QueryCriteriaDTO> getQueryCriteriaListDTO() {
		return queryCriteriaListDTO;
	}

	/**
	 *@return the maxItems
	 */
	public BigInteger getMaxItems() {
		return maxItems;
	}

	/**
	 *@param recordSetStart the recordSetStart to set
	 */
	public void setRecordSetStart(BigInteger recordSetStart) {
		this.recordSetStart = recordSetStart;
	}

	/**
	 *@return the recordSetStart
	 */
	public BigInteger getRecordSetStart() {
		return recordSetStart;
	}

}
