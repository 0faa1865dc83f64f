package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import com.ixvoza.online.eserv.services.request.getinstalledproductslist.QueryCriteriaDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Reuses the QueryCriteriaDTO from the request package, so changes to that class also change what
 * this response carries.
 */
public class QueryDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A raw List accepts elements of any type without checks. For serialization, both the list
	 * implementation and its elements must be Serializable.
	 */
	private List getAllTranslationsIndicator;

	/**
	 * Paging values are kept as strings and never parsed here, so a non-numeric value is stored as
	 * is.
	 */
	private String recordSetStart;

	private String recordSetCount;

	private String maxItems;

	private QueryCriteriaDTO queryCriteriaDTO;

	private String exclusionIndicator;

	private ResponseFilterDTO responseFilterDTO;

	/**
	 * @param pGetATI
	 *            the getAllTranslationsIndicator to set
	 */
	public final void setGetAllTranslationsIndicator(final List pGetATI) {
		// Stores the caller's list itself, so later changes to it show through the getter.
		this.getAllTranslationsIndicator = pGetATI;
	}

	/**
	 * @return the getAllTranslationsIndicator
	 */
	public final List getGetAllTranslationsIndicator() {
		return getAllTranslationsIndicator;
	}

	/**
	 * @param recordSetStart
	 *            the recordSetStart to set
	 */
	public final void setRecordSetStart(final String recordSetStart) {
		this.recordSetStart = recordSetStart;
	}

	/**
	 * @return the recordSetStart
	 */
	public final String getRecordSetStart() {
		return recordSetStart;
	}

	/**
	 * @param recordSetCount
	 *            the recordSetCount to set
	 */
	public final void setRecordSetCount(final String recordSetCount) {
		this.recordSetCount = recordSetCount;
	}

	/**
	 * @return the recordSetCount
	 */
	public final String getRecordSetCount() {
		return recordSetCount;
	}

	/**
	 * @param maxItems
	 *            the maxItems to set
	 */
	public final void setMaxItems(final String maxItems) {
		this.maxItems = maxItems;
	}

	/**
	 * @return the maxItems
	 */
	public final String getMaxItems() {
		return maxItems;
	}

	/**
	 * @param queryCriteriaDTO
	 *            the queryCriteriaDTO to set
	 */
	public final void setQueryCriteriaDTO(
			final QueryCriteriaDTO queryCriteriaDTO) {
		this.queryCriteriaDTO = queryCriteriaDTO;
	}

	/**
	 * @return the queryCriteriaDTO
	 */
	public final QueryCriteriaDTO getQueryCriteriaDTO() {
		return queryCriteriaDTO;
	}

	/**
	 * @param exclusionIndicator
	 *            the exclusionIndicator to set
	 */
	public final void setExclusionIndicator(
			final String exclusionIndicator) {
		this.exclusionIndicator = exclusionIndicator;
	}

	/**
	 * @return the exclusionIndicator
	 */
	public final String getExclusionIndicator() {
		return exclusionIndicator;
	}

	/**
	 * @param pResponseFilterDTO
	 *            the responseFilterDTO to set
	 */
	public final void setResponseFilterDTO(
			final ResponseFilterDTO pResponseFilterDTO) {
		this.responseFilterDTO = pResponseFilterDTO;
	}

	/**
	 * @return the ResponseFilterDTO
	 */
	public final ResponseFilterDTO getResponseFilterDTO() {
		return responseFilterDTO;
	}

}
