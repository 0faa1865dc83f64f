package com.ixvoza.online.eserv.solr;

import com.ixvoza.online.eserv.solr.enums.ResultListType;

import java.util.List;

/**
 * The Class SQMTemplate.
 */
public class SQMTemplate {

	/** The name. */
	private String name;

	/** The query. */
	private String query;

	/** The filter query. */
	private String filterQuery;

	/** The sort list. */
	private List<String> sortList;

	/** The facet field list. */
	private List<String> facetFieldList;

	/** The facet field range list. */
	private List<FacetFieldRange> facetFieldRangeList;

	/** The result list type. */
	private List<ResultListType> resultListType;

	/** The field list. */
	private List<String> fieldList;

	/**
	 * Sets the query.
	 *
	 * @param query
	 *            the new query
	 */
	public final void setQuery(String query) {
		// Stored as one string; nothing here splits or checks it, and null is kept as given.
		this.query = query;
	}

	/**
	 * Gets the query.
	 *
	 * @return the query
	 */
	public final String getQuery() {
		return this.query;
	}

	/**
	 * Sets the filter query.
	 *
	 * @param filterQuery
	 *            the new filter query
	 */
	public final void setFilterQuery(String filterQuery) {
		// One filter string; null is stored and returned as is.
		this.filterQuery = filterQuery;
	}

	/**
	 * Gets the filter query.
	 *
	 * @return the filter query
	 */
	public final String getFilterQuery() {
		return this.filterQuery;
	}

	/**
	 * Sets the name.
	 *
	 * @param name
	 *            the new name
	 */
	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public final String getName() {
		return this.name;
	}

	/**
	 * Sets the sort list.
	 *
	 * @param sortList
	 *            the new sort list
	 */
	public final void setSortList(List<String> sortList) {
		// Lists are kept by reference, not copied, so later changes made by the caller show
		// through this template.
		this.sortList = sortList;
	}

	/**
	 * Gets the sort list.
	 *
	 * @return the sort list
	 */
	public final List<String> getSortList() {
		return this.sortList;
	}

	/**
	 * Sets the facet field list.
	 *
	 * @param facetFieldList
	 *            the new facet field list
	 */
	public final void setFacetFieldList(List<String> facetFieldList) {
		this.facetFieldList = facetFieldList;
	}

	/**
	 * Gets the facet field list.
	 *
	 * @return the facet field list
	 */
	public final List<String> getFacetFieldList() {
		return this.facetFieldList;
	}

	/**
	 * Sets the facet field range list.
	 *
	 * @param facetFieldRangeList
	 *            the new facet field range list
	 */
	public final void setFacetFieldRangeList(final List<FacetFieldRange> facetFieldRangeList) {
		// Same reference handling for the range list; null is stored and returned unchanged.
		this.facetFieldRangeList = facetFieldRangeList;
	}

	/**
	 * Gets the facet field range list.
	 *
	 * @return the facet field range list
	 */
	public final List<FacetFieldRange> getFacetFieldRangeList() {
		return this.facetFieldRangeList;
	}

	/**
	 * Sets the result list type.
	 *
	 * @param resultListType
	 *            the new result list type
	 */
	public final void setResultListType(final List<ResultListType> resultListType) {
		// Holds a list of ResultListType values, possibly several, or null.
		this.resultListType = resultListType;
	}

	/**
	 * Gets the result list type.
	 *
	 * @return the result list type
	 */
	public final List<ResultListType> getResultListType() {
		return this.resultListType;
	}

	/**
	 * Sets the field list.
	 *
	 * @param fieldList
	 *            the new field list
	 */
	public final void setFieldList(List<String> fieldList) {
		// Kept by reference like the other lists; nothing here adds or checks field names.
		this.fieldList = fieldList;
	}

	/**
	 * Gets the field list.
	 *
	 * @return the field list
	 */
	public final List<String> getFieldList() {
		return this.fieldList;
	}

}
