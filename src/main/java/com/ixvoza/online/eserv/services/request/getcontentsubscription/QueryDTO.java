package com.ixvoza.online.eserv.services.request.getcontentsubscription;

import java.io.Serializable;

/**
 * Query settings for the content subscription list: response code, paging values and criteria.
 * Every field starts null, and the setters accept null.
 */
public class QueryDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String responseCode;	
	/**
	 * Boxed Integer, so an unset value stays null. Code that unboxes maxItems or recordSetStart
	 * must check for null first, or it throws NullPointerException.
	 */
	private Integer maxItems;	
	private Integer recordSetStart;
	private QueryCriteriaDTO queryCriteriaDTO;
	
	
	/**
	 * Set the object for ResponseCode.
	 * @param responseCode represent the input value of ResponseCode
	 */	
	public final void setResponseCode(final String responseCode) {
		this.responseCode = responseCode;
	}
	/**
	 * get the object for ResponseCode.
	 * @return ResponseCode represent the response value of ResponseCode
	 */ 
	public final String getResponseCode() {
		return this.responseCode;
	}
	/**
	 * Set the object for MaxItems.
	 * @param pMaxItems represent the input value of MaxItems
	 */
	public final void setMaxItems(final Integer pMaxItems) {
		this.maxItems = pMaxItems;
	}
	/**
         * get the object for MaxItems.
         * @return maxItems represent the response value of MaxItems
         */ 
	public final Integer getMaxItems() {
		return this.maxItems;
	}
	/**
	 * Set the object for RecordSetStart.
	 * @param pRecordSetStart represent the input value of RecordSetStart
	 */
	public final void setRecordSetStart(final Integer pRecordSetStart) {
		this.recordSetStart = pRecordSetStart;
	}
	/**
         * get the object for RecordSetStart.
         * @return RecordSetStart represent the response value of RecordSetStart.
         */ 
	public final Integer getRecordSetStart() {
		return this.recordSetStart;
	}
	/** 
	 * Set the object for QueryCriteriaDTO.
	 * @param queryCriteriaDTO represent the input value of QueryCriteriaDTO.
	 */
	public final void setQueryCriteriaDTO(final QueryCriteriaDTO queryCriteriaDTO) {
		this.queryCriteriaDTO = queryCriteriaDTO;
	}
	/**
         * get the object for QueryCriteriaDTO.
         * @return queryCriteriaDTO represent the response value of QueryCriteriaDTO.
         */
	public final QueryCriteriaDTO getQueryCriteriaDTO() 
	{
		return this.queryCriteriaDTO;
	}

}
