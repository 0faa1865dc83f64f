/*
 * Carries the parameters of a request for the installed product list: a response code, a qualified
 * element path, a sort element, query criteria and a query expression. Each setter stores its
 * argument as given, and each getter returns that same reference, or null if unset.
 */
package com.ixvoza.online.eserv.services.request.getinstalledproductslist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class GetInstalledProductListRequestDTO extends BaseVodafoneDTO{

	private String responseCode;
	private String qualifiedElementPath;
	private String sortElement;
	private QueryCriteriaDTO queryCriteriaDTO;
	/**
	 * The request holds its own query expression, and the criteria object holds another; these are
	 * separate fields, so setting one leaves the other unchanged.
	 */
	private QueryExpressionDTO queryExpressionDTO;
	public final void setResponseCode(final String resCode){
		this.responseCode = resCode;
	}
	
	public final String getResponseCode(){
		return responseCode;
	}
	
	public final void setQueryCriteriaDTO(final QueryCriteriaDTO pQCDTO){
		this.queryCriteriaDTO =pQCDTO;
	}
	
	public final QueryCriteriaDTO getQueryCriteriaDTO(){
		return queryCriteriaDTO;
	}
	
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
}
