package com.ixvoza.online.eserv.services.request.getcontentcontrollist;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

/**
 * QueryDTO class which captures query Information
 * 
 *
 */
public class QueryDTO  implements Serializable{

	/**
	 * Every nested type here is Serializable, but the field is declared as the List interface. The
	 * concrete list passed in must also be Serializable, or serialization fails.
	 */
	private static final long serialVersionUID = 3554310099267313754L;
	
	/**
	 * responseCode member holds ResponseCode value of request
	 */
	private String responseCode;
	
	/**
	 * maxItems member holds max count of query
	 */
	private BigInteger maxItems;
	
	/**
	 * recordSetStart member holds count of record set start
	 */
	private BigInteger recordSetStart;
	
	/**
	 * queryCriteriaDTOList member holds list of QueryCriteriaDTO Objects
	 */
	private List<QueryCriteriaDTO> queryCriteriaDTOList;

	
	/**
	 * <p>Sets the responseCode to responseCode</p>
	 * @param responseCode the responseCode to set
	 */
	public final void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * <p>Returns the responseCode.</p>
	 * @return the responseCode
	 */
	public final String getResponseCode() {
		return responseCode;
	}

	/**
	 * <p>Sets the maxItems to maxItems</p>
	 * @param maxItems the maxItems to set
	 */
	public final void setMaxItems(BigInteger maxItems) {
		// No range check is made: null, zero or negative counts are stored as given.
		this.maxItems = maxItems;
	}

	/**
	 * <p>Returns the maxItems.</p>
	 * @return the maxItems
	 */
	public final BigInteger getMaxItems() {
		return maxItems;
	}

	/**
	 * <p>Sets the recordSetStart to recordSetStart</p>
	 * @param recordSetStart the recordSetStart to set
	 */
	public final void setRecordSetStart(BigInteger recordSetStart) {
		this.recordSetStart = recordSetStart;
	}

	/**
	 * <p>Returns the recordSetStart.</p>
	 * @return the recordSetStart
	 */
	public final BigInteger getRecordSetStart() {
		return recordSetStart;
	}

	/**
	 * <p>Sets the queryCriteriaDTOList to queryCriteriaDTOList</p>
	 * @param queryCriteriaDTOList the queryCriteriaDTOList to set
	 */
	public final void setQueryCriteriaDTOList(
			List<QueryCriteriaDTO> queryCriteriaDTOList) {
		// The list is kept by reference and not copied, so changes the caller makes after setting
		// it are visible here.
		this.queryCriteriaDTOList = queryCriteriaDTOList;
	}

	/**
	 * <p>Returns the queryCriteriaDTOList.</p>
	 * @return the queryCriteriaDTOList
	 */
	public final List<QueryCriteriaDTO> getQueryCriteriaDTOList() {
		return queryCriteriaDTOList;
	}

	
	
}
