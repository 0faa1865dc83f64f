package com.ixvoza.online.eserv.services.commonreference;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * QueryDTO class defines query details with each property and it's getter,setter methods
 */
public class QueryDTO implements Serializable {

	/**
	 * Kept fixed for serialization compatibility. Every field is optional: none is set in a
	 * constructor, and each getter returns null until its setter runs.
	 */
	private static final long serialVersionUID = -2161941655058937527L;
	/**
	 * QueryCriteriaDTO object represents query search criteria.
	 */

	private QueryCriteriaDTO queryCriteriaDTO;

	/**
	 * queryCriteriaDTO setter
	 *
	 * @param queryCriteriaDTO
	 *            - Represents condition type particulars *
	 * @see com.ixvoza.online.eserv.services.commonreference.QueryDTO#getQueryCriteriaDTO()
	 */
	public final void setQueryCriteriaDTO(final QueryCriteriaDTO queryCriteriaDTO) {
		// Stores the reference as given, so later changes to the criteria object are seen through
		// this query.
		this.queryCriteriaDTO = queryCriteriaDTO;
	}

	/**
	 * queryCriteriaDTO getter
	 *
	 * @see com.ixvoza.online.eserv.services.commonreference.QueryDTO#setQueryCriteriaDTO(com.ixvoza.online.eserv.services.commonreference.QueryCriteriaDTO)
	 * @return queryCriteriaDTO - Represents condition type particulars
	 */

	public final QueryCriteriaDTO getQueryCriteriaDTO() {
		return this.queryCriteriaDTO;
	}

	/**
	 * maxItems  provides total number of items to retrieve.
	 */

	private BigInteger maxItems;

	/**
	 * maxItems setter
	 *
	 * @param maxItems
	 *            - Maximum number of items
	 * @see com.ixvoza.online.eserv.services.commonreference.QueryDTO#getMaxItems()
	 */
	public final void setMaxItems(final BigInteger maxItems) {
		// No range check is made. Null, zero or negative values are stored as given, so callers
		// must validate the item limit.
		this.maxItems = maxItems;
	}

	/**
	 * maxItems getter
	 *
	 * @return maxItems
	 * @see com.ixvoza.online.eserv.services.commonreference.QueryDTO#setMaxItems(BigInteger)
	 */
	public final BigInteger getMaxItems() {
		return this.maxItems;
	}

	/**
	 * recordSetStart  First record number to search or to process
	 */
	private BigInteger recordSetStart;

	/**
	 * recordSetStart setter
	 *
	 * @param recordSetStart
	 *            - First record number to search or to process
	 * @see com.ixvoza.online.eserv.services.commonreference.QueryDTO#getRecordSetStart()
	 */
	public final void setRecordSetStart(final BigInteger recordSetStart) {
		// Likewise unchecked; this class does not fix whether the first record counts from zero or
		// one.
		this.recordSetStart = recordSetStart;
	}

	/**
	 * recordSetStart getter
	 *
	 * @return recordSetStart
	 * @see com.ixvoza.online.eserv.services.commonreference.QueryDTO#setRecordSetStart(BigInteger)
	 */
	public final BigInteger getRecordSetStart() {
		return this.recordSetStart;
	}

	/**
	 * responseCode  Application specific response code
	 */
	private String responseCode;

	/**
	 * responseCode setter
	 *
	 * @param ResponseCode
	 *            - Application specific response code
	 * @see com.ixvoza.online.eserv.services.commonreference.QueryDTO#getResponseCode()
	 */
	public final void setResponseCode(final String ResponseCode) {
		// Stored as given; no format is enforced on the code.
		this.responseCode = ResponseCode;
	}

	/**
	 * responseCode getter
	 *
	 * @return responseCode
	 * @see com.ixvoza.online.eserv.services.commonreference.QueryDTO#setResponseCode(String)
	 */
	public final String getResponseCode() {
		return this.responseCode;
	}

	/**
	 * storeId  need to get response specific to particular store
	 */
	private String storeId;

	/**
	 * storeId setter
	 *
	 * @param storeId
	 *            - id of the store
	 * @see com.ixvoza.online.eserv.services.commonreference.QueryDTO#getStoreId()
	 */
	public final void setStoreId(final String storeId) {
		// Stored unchanged; null is accepted.
		this.storeId = storeId;
	}

	/**
	 * storeId getter
	 *
	 * @return storeId
	 * @see com.ixvoza.online.eserv.services.commonreference.QueryDTO#setStoreId
	 */
	public final String getStoreId() {
		return this.storeId;
	}

}
