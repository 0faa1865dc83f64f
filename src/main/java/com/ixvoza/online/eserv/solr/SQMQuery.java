package com.ixvoza.online.eserv.solr;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.solr.client.solrj.SolrQuery;

/**
 * The Class SQMQuery.
 */
public class SQMQuery {

	/** The query. */
	private SolrQuery query;

	/** The additional query term list. */
	private List<String> additionalQueryTermList;

	/** The additional filter query list. */
	private List<String> additionalFilterQueryList;

	/** The additional sort order list. */
	private List<String> additionalSortOrderList;

	/** The additional facet field list. */
	private List<String> additionalFacetFieldList;

	/** The additional facet field range list. */
	private List<FacetFieldRange> additionalFacetFieldRangeList;

	/** The additional field list. */
	private List<String> additionalFieldList;

	/** The start. */
	private int start;

	/** The rows. */
	private int rows;

	/**
	 * Sets the additional query term list.
	 * 
	 * @param additionalQueryTermList
	 *            the new additional query term list
	 */
	public final void setAdditionalQueryTermList(final List<String> additionalQueryTermList) {
		this.additionalQueryTermList = additionalQueryTermList;
	}

	/**
	 * Gets the additional query term list.
	 * 
	 * @return the additional query term list
	 */
	public final List<String> getAdditionalQueryTermList() {
		return this.additionalQueryTermList;
	}

	/**
	 * Sets the additional filter query list.
	 * 
	 * @param additionalFilterQueryList
	 *            the new additional filter query list
	 */
	public final void setAdditionalFilterQueryList(final List<String> additionalFilterQueryList) {
		this.additionalFilterQueryList = additionalFilterQueryList;
	}

	/**
	 * Gets the additional filter query list.
	 * 
	 * @return the additional filter query list
	 */
	public final List<String> getAdditionalFilterQueryList() {
		return this.additionalFilterQueryList;
	}

	/**
	 * Sets the additional sort order list.
	 * 
	 * @param additionalSortOrderList
	 *            the new additional sort order list
	 */
	public final void setAdditionalSortOrderList(final List<String> additionalSortOrderList) {
		this.additionalSortOrderList = additionalSortOrderList;
	}

	/**
	 * Gets the additional sort order list.
	 * 
	 * @return the additional sort order list
	 */
	public final List<String> getAdditionalSortOrderList() {
		return this.additionalSortOrderList;
	}

	/**
	 * Sets the additional facet field list.
	 * 
	 * @param additionalFacetFieldList
	 *            the new additional facet field list
	 */
	public final void setAdditionalFacetFieldList(final List<String> additionalFacetFieldList) {
		this.additionalFacetFieldList = additionalFacetFieldList;
	}

	/**
	 * Gets the additional facet field list.
	 * 
	 * @return the additional facet field list
	 */
	public final List<String> getAdditionalFacetFieldList() {
		return this.additionalFacetFieldList;
	}

	/**
	 * Sets the query.
	 * 
	 * @param query
	 *            the new query
	 */
	public final void setQuery(final SolrQuery query) {
		this.query = query;
	}

	/**
	 * Gets the query.
	 * 
	 * @return the query
	 */
	public final SolrQuery getQuery() {
		return this.query;
	}

	/**
	 * Sets the additional facet field range list.
	 * 
	 * @param additionalFacetFieldRangeList
	 *            the new additional facet field range list
	 */
	public final void setAdditionalFacetFieldRangeList(final List<FacetFieldRange> additionalFacetFieldRangeList) {
		this.additionalFacetFieldRangeList = additionalFacetFieldRangeList;
	}

	/**
	 * Gets the additional facet field range list.
	 * 
	 * @return the additional facet field range list
	 */
	public final List<FacetFieldRange> getAdditionalFacetFieldRangeList() {
		return this.additionalFacetFieldRangeList;
	}

	/**
	 * Sets the additional field list.
	 * 
	 * @param additionalFieldList
	 *            the new additional field list
	 */
	public final void setAdditionalFieldList(final List<String> additionalFieldList) {
		this.additionalFieldList = additionalFieldList;
	}

	/**
	 * Gets the additional field list.
	 * 
	 * @return the additional field list
	 */
	public final List<String> getAdditionalFieldList() {
		return this.additionalFieldList;
	}

	/**
	 * Sets the start.
	 * 
	 * @param start
	 *            the new start
	 */
	public final void setStart(final int start) {
		this.start = start;
	}

	/**
	 * Sets the rows.
	 * 
	 * @param rows
	 *            the new rows
	 */
	public final void setRows(final int rows) {
		this.rows = rows;
	}

	/**
	 * Reset additional query term.
	 */
	public final void resetAdditionalQueryTerm() {
		VodafoneLogger.log("INFO", "Start of resetAdditionalQueryTerm");
		// A null list stays null. An existing list is emptied rather than dropped, so build skips
		// it through its isEmpty check. A list passed in through the setter is emptied for its
		// owner too.
		if (null != additionalQueryTermList) {
			VodafoneLogger.log("INFO", "End of resetAdditionalQueryTerm");
			additionalQueryTermList.clear();
		}
	}

	/**
	 * Adds the additional query term.
	 * 
	 * @param additionalQueryTerm
	 *            the additional query term
	 */
	public final void addAdditionalQueryTerm(final String additionalQueryTerm) {
		VodafoneLogger.log("INFO", "Start of addAdditionalQueryTerm");
		// The list is created on first add. A list given through the setter is used as is, so
		// adding writes into the caller's list.
		if (null == additionalQueryTermList) {
			additionalQueryTermList = new ArrayList<String>();
		}
		VodafoneLogger.log("INFO", "End of addAdditionalQueryTerm");
		additionalQueryTermList.add(additionalQueryTerm);
	}

	/**
	 * Reset additional filter query.
	 */
	public final void resetAdditionalFilterQuery() {
		VodafoneLogger.log("INFO", "Start of resetAdditionalFilterQuery");
		if (null != additionalFilterQueryList) {
			VodafoneLogger.log("INFO", "End of resetAdditionalFilterQuery");
			additionalFilterQueryList.clear();
		}
	}

	/**
	 * Adds the additional filter query.
	 * 
	 * @param additionalFilterQuery
	 *            the additional filter query
	 */
	public final void addAdditionalFilterQuery(final String additionalFilterQuery) {
		VodafoneLogger.log("INFO", "Start of addAdditionalFilterQuery");
		if (null == additionalFilterQueryList) {
			additionalFilterQueryList = new ArrayList<String>();
		}
		VodafoneLogger.log("INFO", "End of addAdditionalFilterQuery");
		additionalFilterQueryList.add(additionalFilterQuery);
	}

	/**
	 * Reset additional sort order.
	 */
	public final void resetAdditionalSortOrder() {
		VodafoneLogger.log("INFO", " Start of resetAdditionalSortOrder");
		if (null != additionalSortOrderList) {
			VodafoneLogger.log("INFO", "End of resetAdditionalSortOrder");
			additionalSortOrderList.clear();
		}
	}

	/**
	 * Adds the additional sort order.
	 * 
	 * @param additionalSortOrder
	 *            the additional sort order
	 */
	public final void addAdditionalSortOrder(final String additionalSortOrder) {
		VodafoneLogger.log("INFO", "Start of addAdditionalSortOrder");
		if (null == additionalSortOrderList) {
			additionalSortOrderList = new ArrayList<String>();
		}
		VodafoneLogger.log("INFO", "End of addAdditionalSortOrder");
		additionalSortOrderList.add(additionalSortOrder);
	}

	/**
	 * Reset additional facet field.
	 */
	public final void resetAdditionalFacetField() {
		VodafoneLogger.log("INFO", "Start of resetAdditionalFacetField");
		if (null != additionalFacetFieldList) {
			VodafoneLogger.log("INFO", "End of resetAdditionalFacetField");
			additionalFacetFieldList.clear();
		}
	}

	/**
	 * Adds the additional facet field.
	 * 
	 * @param additionalFacetField
	 *            the additional facet field
	 */
	public final void addAdditionalFacetField(final String additionalFacetField) {
		VodafoneLogger.log("INFO", "Start addAdditionalFacetField");
		if (null == additionalFacetFieldList) {
			additionalFacetFieldList = new ArrayList<String>();
		}
		VodafoneLogger.log("INFO", " End of addAdditionalFacetField");
		additionalFacetFieldList.add(additionalFacetField);
	}

	/**
	 * Reset additional field range facet.
	 */
	public final void resetAdditionalFieldRangeFacet() {
		VodafoneLogger.log("INFO", " Start of resetAdditionalFieldRangeFacet");
		if (null != additionalFacetFieldRangeList) {
			VodafoneLogger.log("INFO", " End of resetAdditionalFieldRangeFacet");
			additionalFacetFieldRangeList.clear();
		}
	}

	/**
	 * Adds the additional field range facet.
	 * 
	 * @param facetFieldRange
	 *            the facet field range
	 */
	public final void addAdditionalFieldRangeFacet(final FacetFieldRange facetFieldRange) {
		VodafoneLogger.log("INFO", " Start of addAdditionalFieldRangeFacet");
		if (null == additionalFacetFieldRangeList) {
			additionalFacetFieldRangeList = new ArrayList<FacetFieldRange>();
		}
		VodafoneLogger.log("INFO", " End of addAdditionalFieldRangeFacet");
		additionalFacetFieldRangeList.add(facetFieldRange);
	}

	/**
	 * Reset additional field list.
	 */
	public final void resetAdditionalFieldList() {
		VodafoneLogger.log("INFO", " Start of resetAdditionalFieldList");
		if (null != additionalFieldList) {
			VodafoneLogger.log("INFO", " End of resetAdditionalFieldList");
			additionalFieldList.clear();
		}
	}

	/**
	 * Adds the additional field list.
	 * 
	 * @param additionalField
	 *            the additional field
	 */
	public final void addAdditionalFieldList(final String additionalField) {
		VodafoneLogger.log("INFO", "Start additionalFieldList");
		if (null == additionalFieldList) {
			additionalFieldList = new ArrayList<String>();
		}
		VodafoneLogger.log("INFO", " End of additionalFieldList");
		additionalFieldList.add(additionalField);
	}

	/**
	 * Builds the solr query by merging all additional settings into the base query.
	 * 
	 * @return the solr query
	 */
	public final SolrQuery build() {
		// Steps run in a fixed order and each rewrites the held query in place, so calling build a
		// second time merges every list again; the query terms, for example, are appended once
		// more to the text the first call produced. Set a query before calling build, since only
		// the sort step creates one when none is held.
		if ((null != additionalQueryTermList) && (!additionalQueryTermList.isEmpty())) {
			this.query = buildQueryTerm(query, additionalQueryTermList);

		}

		if ((null != additionalFacetFieldList) && (!additionalFacetFieldList.isEmpty())) {
			query.addFacetField(additionalFacetFieldList.toArray(new String[additionalFacetFieldList.size()]));
		}

		if ((null != additionalFacetFieldRangeList) && (!additionalFacetFieldRangeList.isEmpty())) {
			this.query = buildFacetRangeField(query, additionalFacetFieldRangeList);
		}

		if ((null != additionalSortOrderList) && (!additionalSortOrderList.isEmpty())) {
			this.query = buildSortField(query, additionalSortOrderList);
		}

		if ((null != additionalFilterQueryList) && (!additionalFilterQueryList.isEmpty())) {
			this.query = buildFilterQuery(query, additionalFilterQueryList);
		}

		if ((null != additionalFieldList) && (!additionalFieldList.isEmpty())) {
			this.query = buildFieldList(query, additionalFieldList);
		}

		// Zero or a negative start leaves the start already on the query unchanged, so 0 cannot
		// reset an earlier offset.
		if (start > 0) {
			query.setStart(start);
		}

		// Likewise rows of 0 or less keep the query's own row count.
		if (rows > 0) {
			query.setRows(rows);
		}

		VodafoneLogger.log("INFO", " End of build");
		return this.query;

	}

	/**
	 * Builds the query term.
	 * 
	 * @param solrQuery
	 *            the solr query
	 * @param additionalQueryTerm
	 *            the additional query term
	 * @return the solr query
	 */
	private static SolrQuery buildQueryTerm(final SolrQuery solrQuery, final List<String> additionalQueryTerm) {
		String query = null;
		final StringBuilder sb = new StringBuilder();

		// Existing query text is kept as the first clause. Example: existing "type:phone" with
		// terms ["brand:x", "color:red"] gives "type:phone AND brand:x AND color:red".
		if (null != solrQuery && null != solrQuery.getQuery() && !solrQuery.getQuery().isEmpty()) {
			sb.append(solrQuery.getQuery()).append(" AND ");
		}

		for (int index = 0; index < additionalQueryTerm.size(); index++) {
			query = additionalQueryTerm.get(index);

			// No AND follows the last term. Build only calls this with a non-empty list, so at
			// least one term is written.
			if (index != additionalQueryTerm.size() - 1) {
				sb.append(query).append(" AND ");
			} else {
				sb.append(query);
			}
		}

		if (null != sb) {
			solrQuery.setQuery(sb.toString());
		}
		VodafoneLogger.log("INFO", " End of buildQueryTerm");
		return solrQuery;

	}

	/**
	 * Builds the filter query.
	 * 
	 * @param solrQuery
	 *            the solr query
	 * @param additionalFilterQuery
	 *            the additional filter query
	 * @return the solr query
	 */
	private static SolrQuery buildFilterQuery(final SolrQuery solrQuery, final List<String> additionalFilterQuery) {
		List<String> filterList = null;
		int size = 0;
		String filterQury = null;
		final StringBuilder sb = new StringBuilder();
		// All filters, old and new, end up as one fq string that replaces the query's filter list,
		// so Solr sees a single combined filter.
		if ((null != solrQuery.getFilterQueries()) && (solrQuery.getFilterQueries().length > 0)) {

			final String[] filterArray = solrQuery.getFilterQueries();

			filterList = Arrays.asList(filterArray);

			for (final String filter : filterList) {
				if (sb.length() > 0) {
					sb.append(" AND ");
				}
				sb.append(filter);
			}
			// Null and empty additions are skipped here.
			for (final String filterQuery : additionalFilterQuery) {
				if (null != filterQuery && !filterQuery.isEmpty()) {
					sb.append(" AND ").append(filterQuery);
				}
			}
		} else {

			// Example: ["a:1", "b:2"] with no existing filters gives the single filter "a:1 AND
			// b:2".
			size = additionalFilterQuery.size();
			for (int index = 0; index < size; index++) {
				filterQury = additionalFilterQuery.get(index);
				if (null != filterQury && !filterQury.isEmpty()) {
					if (sb.length() > 0) {
						sb.append(" AND " + filterQury);
					} else {

						sb.append(filterQury);
					}
				}
			}
		}

		// If nothing was written, the query's filters are left untouched.
		if (null != sb && !sb.toString().isEmpty()) {
			solrQuery.setFilterQueries(new String[] { sb.toString() });
		}
		VodafoneLogger.log("INFO", " End of buildFilterQuery");
		return solrQuery;
	}

	/**
	 * Builds the facet range field.
	 * 
	 * @param solrQuery
	 *            the solr query
	 * @param additionalFacetFieldRangeList
	 *            the additional facet field range list
	 * @return the solr query
	 */
	private static SolrQuery buildFacetRangeField(final SolrQuery solrQuery, final List<FacetFieldRange> additionalFacetFieldRangeList) {
		// Fields already listed under facet.range are kept, and the new ones are appended after
		// them.
		final String[] existingRanges = solrQuery.getParams("facet.range");
		final List<String> rangeList = (null == existingRanges) ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(existingRanges));
		for (final FacetFieldRange facetFieldRange : additionalFacetFieldRangeList) {
			// Null entries and entries with a null field are skipped and get no per-field
			// parameters.
			if (null != facetFieldRange && null != facetFieldRange.getField()) {
				rangeList.add(facetFieldRange.getField());
				// Parameters are set per field. For field "price" these are
				// f.price.facet.range.start, f.price.facet.range.end and f.price.facet.range.gap,
				// each holding the String.valueOf text of the getter value.
				solrQuery.set("f." + facetFieldRange.getField() + "." + "facet.range.start", new String[] { String.valueOf(facetFieldRange.getStart()) });
				solrQuery.set("f." + facetFieldRange.getField() + "." + "facet.range.end", new String[] { String.valueOf(facetFieldRange.getEnd()) });
				solrQuery.set("f." + facetFieldRange.getField() + "." + "facet.range.gap", new String[] { String.valueOf(facetFieldRange.getGap()) });

				// facet.range.other is set only when the entry has an other list, and all its
				// values go under that one parameter.
				if (null != facetFieldRange.getOtherList()) {
					solrQuery.set("f." + facetFieldRange.getField() + "." + "facet.range.other", facetFieldRange.getOtherList().toArray(new String[facetFieldRange.getOtherList().size()]));
				}
			}
		}
		// set replaces facet.range, which is why the existing values were copied into rangeList
		// first.
		solrQuery.setParam("facet.range", rangeList.toArray(new String[rangeList.size()]));
		VodafoneLogger.log("INFO", " End of buildFacetRangeField");
		return solrQuery;

	}

	/**
	 * Builds the sort field. Each entry is "field [asc|desc]"; a missing or
	 * unknown order defaults to ascending.
	 * 
	 * @param solrQuery
	 *            the solr query
	 * @param additionalSortList
	 *            the additional sort list
	 * @return the solr query
	 */
	private static SolrQuery buildSortField(SolrQuery solrQuery, final List<String> additionalSortList) {
		String[] values = null;
		// Sorts are added after any already on the query, so earlier entries in the list rank
		// first.
		for (final String sortField : additionalSortList) {
			// Only a single space separates field from order. "price desc" sorts descending, while
			// "price" or "price high" sorts ascending, and case is ignored.
			values = sortField.split(" ");
			// A new query is created when none is held, so this step still yields a query.
			if (null == solrQuery) {
				solrQuery = new SolrQuery();
			}
			if (values.length < 2 || values[1] == null) {
				solrQuery.addSort(values[0], SolrQuery.ORDER.asc);
			} else {

				if (!values[1].equalsIgnoreCase("asc") && !values[1].equalsIgnoreCase("desc")) {
					solrQuery.addSort(values[0], SolrQuery.ORDER.asc);
				} else {
					if (values[1].equalsIgnoreCase("desc")) {
						solrQuery.addSort(values[0], SolrQuery.ORDER.desc);
					} else {
						if (values[1].equalsIgnoreCase("asc")) {
							solrQuery.addSort(values[0], SolrQuery.ORDER.asc);
						}
					}
				}
			}
		}
		VodafoneLogger.log("INFO", " End of buildSortField");
		return solrQuery;
	}

	/**
	 * Returns a blank string.
	 * 
	 * @return the string
	 */
	@Override
	public final String toString() {
		// Returns a single space and never the query or its lists, so logging this object shows
		// nothing of its state.
		return " ";
	}

	/**
	 * Gets the start.
	 * 
	 * @return the start
	 */
	public final int getStart() {
		return this.start;
	}

	/**
	 * Gets the rows.
	 * 
	 * @return the rows
	 */
	public final int getRows() {
		return this.rows;
	}

	/**
	 * Builds the field list.
	 * 
	 * @param solrQuery
	 *            the solr query
	 * @param additionalFields
	 *            the additional fields
	 * @return the solr query
	 */
	private static SolrQuery buildFieldList(final SolrQuery solrQuery, final List<String> additionalFields) {
		List<String> fields = new ArrayList<String>();
		String[] split = null;

		final StringBuilder solrFields = new StringBuilder();

		// An existing fl is split on commas only, so names keep any spaces around them.
		if ((solrQuery.getFields() != null) && (!solrQuery.getFields().isEmpty())) {
			split = solrQuery.getFields().split(",");
			fields = new ArrayList<String>(Arrays.asList(split));
		}
		// Duplicates between existing and added fields are not removed.
		fields.addAll(additionalFields);

		// objectType and id are always requested. Matching is exact, so " id" with a leading space
		// does not count. Example: fl "name" with added ["price"] gives
		// "name,price,objectType,id".
		if (!fields.contains("objectType")) {
			fields.add("objectType");
		}

		if (!fields.contains("id")) {
			fields.add("id");
		}

		for (int index = 0; index < fields.size(); index++) {
			if (index != fields.size() - 1) {
				solrFields.append(fields.get(index)).append(",");
			} else {
				solrFields.append(fields.get(index));
			}
		}

		VodafoneLogger.log("DEBUG", "Field List created..." + solrFields.toString());
		solrQuery.setFields(solrFields.toString());
		return solrQuery;
	}

}
