package com.ixvoza.online.eserv.solr;

import java.util.List;
import java.util.Map;

/**
 * A standard response class holding the response code, facet data, facet range data
 * and total result count of a Solr query.
 *
 * */
public class AbstractSQResponse {

	/**
	 * Every field is null until its setter runs. The setters keep the caller's map and list rather
	 * than copies, so later changes to those collections show up here.
	 */
	private String responseCode;
	private Map<String, Map<String, String>> facetData;
	private List<Map<String, Map<String, String>>> facetRangeData;
	private Long totalResponseCount;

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
	 * @param facetData
	 *            the facetData to set
	 */
	public final void setFacetData(
			Map<String, Map<String, String>> facetData) {
		this.facetData = facetData;
	}

	/**
	 * @return the facetData
	 */
	public final Map<String, Map<String, String>> getFacetData() {
		return facetData;
	}

	/**
	 * @param facetRangeData the facetRangeData to set
	 */
	public final void setFacetRangeData(List<Map<String, Map<String, String>>> facetRangeData) {
	    this.facetRangeData = facetRangeData;
	}

	/**
	 * @return the facetRangeData
	 */
	public final List<Map<String, Map<String, String>>> getFacetRangeData() {
	    return facetRangeData;
	}

	/**
	 * @param totalResponseCount the totalResponseCount to set
	 */
	public final void setTotalResponseCount(Long totalResponseCount) {
	    this.totalResponseCount = totalResponseCount;
	}

	/**
	 * @return the totalResponseCount
	 */
	public final Long getTotalResponseCount() {
	    return totalResponseCount;
	}
}
