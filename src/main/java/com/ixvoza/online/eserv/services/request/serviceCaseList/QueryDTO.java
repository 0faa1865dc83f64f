package com.ixvoza.online.eserv.services.request.serviceCaseList;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * One query in a ServiceCaseListRequestDTO. Every field starts null, and nothing here fills
 * defaults or checks values.
 */
public class QueryDTO implements Serializable {

	/**
	 * Changing this value stops instances serialized under the old value from being read back.
	 */
	private static final long serialVersionUID = -2161941655058937527L;
	/**
	 * <b>Description:</b>
	 * <p>&nbsp;&nbsp;&nbsp;&nbsp;The criteria of the query.
	 */
	private QueryCriteriaDTO queryCriteriaDTO;

	/**
	 * <b>Description:</b>
	 * <p>&nbsp;&nbsp;&nbsp;&nbsp;The maximum number of items.
	 */
	private BigInteger maxItems;
	/**
	 * <b>Description:</b>
	 * <p>&nbsp;&nbsp;&nbsp;&nbsp;The store id.
	 */
	private String storeId;

	/**
	 * <b>Description:</b>
	 * <p>&nbsp;&nbsp;&nbsp;&nbsp;The start of the record set.
	 */
	private BigInteger recordSetStart;
	/**
	 * <b>Description:</b>
	 * <p>&nbsp;&nbsp;&nbsp;&nbsp;The response code.
	 */
	private String responseCode;

	/**
	 * @param queryCriteriaDTO
	 *            - QueryCriteriaDTO to set.
	 */
	public final void setQueryCriteriaDTO(QueryCriteriaDTO queryCriteriaDTO) {
		this.queryCriteriaDTO = queryCriteriaDTO;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to getter field of queryCriteriaDTO.
	 * 
	 * @return QueryCriteriaDTO - QueryCriteriaDTO.
	 */
	public final QueryCriteriaDTO getQueryCriteriaDTO() {
		return queryCriteriaDTO;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to setter for max items field.
	 * 
	 * @param maxItems
	 *            - BigInteger to set.
	 */
	public final void setMaxItems(BigInteger maxItems) {
		// Stored as given. BigInteger has no upper bound, and no check here rejects a zero or
		// negative count.
		this.maxItems = maxItems;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to getter field of maxItems.
	 * 
	 * @return BigInteger - BigInteger.
	 */
	public final BigInteger getMaxItems() {
		return maxItems;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to setter for recordSetStart field.
	 * 
	 * @param recordSetStart
	 *            - BigInteger to set.
	 */
	public final void setRecordSetStart(BigInteger recordSetStart) {
		// Any BigInteger is accepted unchanged, as with maxItems, including a negative value or
		// null.
		this.recordSetStart = recordSetStart;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to getter field of recordSetStart.
	 * 
	 * @return BigInteger - BigInteger.
	 */
	public final BigInteger getRecordSetStart() {
		return recordSetStart;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to setter for field responseCode.
	 * 
	 * @param ResponseCode
	 *            - String to set.
	 */
	public final void setResponseCode(String ResponseCode) {
		// The response code travels on the query itself, next to the paging values, and is stored
		// without any check.
		this.responseCode = ResponseCode;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to getter field of responseCode.
	 * 
	 * @return String - String.
	 */
	public final String getResponseCode() {
		return this.responseCode;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to setter for the StoreID.
	 * 
	 * @param storeId
	 *            - String to set.
	 */
	public final void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to getter field of storeId.
	 * 
	 * @return String - string.
	 */
	public final String getStoreId() {
		return storeId;
	}

}
