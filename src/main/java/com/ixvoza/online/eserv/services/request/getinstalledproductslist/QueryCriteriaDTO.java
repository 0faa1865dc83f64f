/*
 * Groups the criteria of an installed product query: a query expression, a qualified element path,
 * a sort element and a maximum item count. Nothing is checked, so any field may be null, and the
 * BigInteger count has no sign or size limit.
 */
package com.ixvoza.online.eserv.services.request.getinstalledproductslist;

import java.io.Serializable;

public class QueryCriteriaDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private QueryExpressionDTO queryExpressionDTO;
	private String qualifiedElementPath;
	private String sortElement;
	private java.math.BigInteger maxItems;
	public final void setQueryExpressionDTO(final QueryExpressionDTO pQEDTO){
		this.queryExpressionDTO = pQEDTO;
	}
	
	public final QueryExpressionDTO getQueryExpressionDTO(){
		return queryExpressionDTO;
	}
	
	public final void setQualifiedElementPath(final String pQEPath){
		this.qualifiedElementPath = pQEPath;
	}
	
	public final String getQualifiedElementPath() {
		return qualifiedElementPath;
	}
	
	/**
	 * @param sortElement the sortElement to set
	 */
	public final void setSortElement(String sortElement) {
		this.sortElement = sortElement;
	}

	/**
	 * @return the sortElement
	 */
	public final String getSortElement() {
		return sortElement;
	}

	/**
	 * Unlike the other accessors here, this setter and its getter are not final, so a subclass may
	 * override them.
	 */
	public void setMaxItems(java.math.BigInteger maxItems) {
		this.maxItems = maxItems;
	}

	public java.math.BigInteger getMaxItems() {
		return maxItems;
	}
}
