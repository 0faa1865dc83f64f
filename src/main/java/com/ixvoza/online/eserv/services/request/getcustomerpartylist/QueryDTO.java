package com.ixvoza.online.eserv.services.request.getcustomerpartylist;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Differs from the getcontentsubscription QueryDTO: it adds actionCode, has no recordSetStart and
 * uses BigInteger for maxItems, so the two are not interchangeable.
 */
public class QueryDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String responseCode;
	private String actionCode;
	/**
	 * BigInteger, null when unset. Converting it with intValue() silently drops high bits for
	 * values beyond int range; for example, 2^32 becomes 0.
	 */
	private BigInteger maxItems;
	private QueryCriteriaDTO queryCriteriaDTO;
	
	/**
	 * Set the object for ResponseCode.
	 * @param pResCode represent the input value of ResponseCode
	 */	
	public final void setResponseCode(final String pResCode) {
		this.responseCode= pResCode;
	}
	/**
	 * Get the object for ResponseCode.
	 * @return responseCode represent the response value of ResponseCode
	 */
	public final String getResponseCode() {
		return this.responseCode;
	}
	
	/**
	 * Set the object for QueryCriteriaDTO.
	 * @param pQueryCDTO represent the input value of QueryCriteriaDTO
	 */
	public final void setQueryCriteriaDTO(final QueryCriteriaDTO pQueryCDTO){
		this.queryCriteriaDTO=pQueryCDTO;
	}
	/**
	 * Get the object for QueryCriteriaDTO.
	 * @return queryCriteriaDTO represent the response value of QueryCriteriaDTO.
	 */
	public final QueryCriteriaDTO getQueryCriteriaDTO(){
		return this.queryCriteriaDTO;
	}
	/**
	 * Set the object for ActionCode.
	 * @param actionCode represent the input value of ActionCode
	 */
	public final void setActionCode(final String actionCode){
		this.actionCode=actionCode;
	}
	/**
	 * Get the object for ActionCode.
	 * @return actionCode represent the response value of ActionCode.
	 */
	public final String getActionCode(){
		return this.actionCode;
	}
	
	/**
	 * Set the object for MaxItems.
	 * @param pMaxItems represent the input value of MaxItems
	 */
	public final void setMaxItems(final BigInteger pMaxItems) {
		this.maxItems= pMaxItems;
	}
	/**
	 * Get the object for MaxItems.
	 * @return maxItems represent the response value of MaxItems.
	 */
	public final BigInteger getMaxItems() {
		return this.maxItems;
	}
}
