package com.ixvoza.online.eserv.solr;

import com.ixvoza.online.eserv.solr.enums.SearchScopeEnum;

import java.util.List;

/**
 * The Class SQueryContext.
 */
public class SQueryContext {

	/** The page category. */
	private String pageCategory;

	/** The customer segemnt. */
	private String customerSegemnt;

	/** The browse segment. */
	private String browseSegment;

	/** The template name. */
	private String templateName;

	/** The fq list. */
	private List<String> fqList;

	/** The sqm template. */
	private SQMTemplate sqmTemplate;

	/** The search scope. */
	private SearchScopeEnum searchScope;

	/** The load base template. */
	private boolean loadBaseTemplate;

	/** The start. */
	private int start = 0;

	/** The rows. */
	private int rows = 10;

	/** The auxillary data list. */
	private List<String> auxillaryDataList;

	/**
	 * Sets the page category.
	 * 
	 * @param pageCategory
	 *            the new page category
	 */
	public final void setPageCategory(final String pageCategory) {
		this.pageCategory = pageCategory;
	}

	/**
	 * Gets the page category.
	 * 
	 * @return the page category
	 */
	public final String getPageCategory() {
		return this.pageCategory;
	}

	/**
	 * Sets the customer segemnt.
	 * 
	 * @param customerSegemnt
	 *            the new customer segemnt
	 */
	public final void setCustomerSegemnt(final String customerSegemnt) {
		// The getter and setter keep the same spelling as the field, so bean-style property access
		// uses customerSegemnt.
		this.customerSegemnt = customerSegemnt;
	}

	/**
	 * Gets the customer segemnt.
	 * 
	 * @return the customer segemnt
	 */
	public final String getCustomerSegemnt() {
		return this.customerSegemnt;
	}

	/**
	 * Sets the browse segment.
	 * 
	 * @param browseSegment
	 *            the new browse segment
	 */
	public final void setBrowseSegment(final String browseSegment) {
		this.browseSegment = browseSegment;
	}

	/**
	 * Gets the browse segment.
	 * 
	 * @return the browse segment
	 */
	public final String getBrowseSegment() {
		return this.browseSegment;
	}

	private static final int TEN = 10;

	/**
	 * Sets the template name.
	 * 
	 * @param templateName
	 *            the new template name
	 */
	public final void setTemplateName(final String templateName) {
		this.templateName = templateName;
	}

	/**
	 * Gets the template name.
	 * 
	 * @return the template name
	 */
	public final String getTemplateName() {
		return this.templateName;
	}

	/**
	 * Sets the sqm template.
	 * 
	 * @param sqmTemplate
	 *            the new sqm template
	 */
	public final void setSqmTemplate(SQMTemplate sqmTemplate) {
		// Stored by reference; changes to the template show through this context.
		this.sqmTemplate = sqmTemplate;
	}

	/**
	 * Gets the sqm template.
	 * 
	 * @return the sqm template
	 */
	public final SQMTemplate getSqmTemplate() {
		return this.sqmTemplate;
	}

	/**
	 * Sets the search scope.
	 * 
	 * @param searchScope
	 *            the new search scope
	 */
	public final void setSearchScope(final SearchScopeEnum searchScope) {
		this.searchScope = searchScope;
	}

	/**
	 * Gets the search scope.
	 * 
	 * @return the search scope
	 */
	public final SearchScopeEnum getSearchScope() {
		return this.searchScope;
	}

	/**
	 * Sets the fq list.
	 * 
	 * @param fqList
	 *            the new fq list
	 */
	public final void setFqList(List<String> fqList) {
		// The list is kept by reference, not copied; null is allowed and returned as is.
		this.fqList = fqList;
	}

	/**
	 * Gets the fq list.
	 * 
	 * @return the fq list
	 */
	public final List<String> getFqList() {
		return this.fqList;
	}

	/**
	 * Sets the start.
	 * 
	 * @param start
	 *            the new start
	 */
	public final void setStart(final int start) {
		// No range check; a negative start is stored as given. It is 0 when never set.
		this.start = start;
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
	 * Sets the rows.
	 * 
	 * @param rows
	 *            the new rows
	 */
	public final void setRows(final int rows) {
		// Replaces the default of 10; zero or negative values are stored unchanged.
		this.rows = rows;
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
	 * Sets the load base template.
	 * 
	 * @param loadBaseTemplate
	 *            the new load base template
	 */
	public final void setLoadBaseTemplate(final boolean loadBaseTemplate) {
		// False when never set.
		this.loadBaseTemplate = loadBaseTemplate;
	}

	/**
	 * Checks if is load base template.
	 * 
	 * @return true, if is load base template
	 */
	public final boolean isLoadBaseTemplate() {
		return this.loadBaseTemplate;
	}

	/**
	 * Sets the auxillary data list.
	 * 
	 * @param auxillaryDataList
	 *            the new auxillary data list
	 */
	public final void setAuxillaryDataList(final List<String> auxillaryDataList) {
		// Kept by reference like the other lists; null is allowed.
		this.auxillaryDataList = auxillaryDataList;
	}

	/**
	 * Gets the auxillary data list.
	 * 
	 * @return the auxillary data list
	 */
	public final List<String> getAuxillaryDataList() {
		return this.auxillaryDataList;
	}
}
