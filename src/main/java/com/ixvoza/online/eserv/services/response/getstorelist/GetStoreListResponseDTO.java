/*
 * Response for a store list query that extends the shared base DTO and holds a list of
 * QueryStoreListResponseDTO entries plus a more flag. It can be built empty and filled by setters,
 * or built in one step by the two-argument constructor.
 */
package com.ixvoza.online.eserv.services.response.getstorelist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class GetStoreListResponseDTO extends BaseVodafoneDTO
{

	private List<QueryStoreListResponseDTO> queryStoreListResponseDTOList;

	/**
	 * Primitive, so a response made with the no-argument constructor reports false from isMore
	 * until setMore is called.
	 */
	private boolean more;

	public GetStoreListResponseDTO()
	{

	}

	/**
	 * @param more
	 * @param queryStoreListResponseDTOList
	 */
	public GetStoreListResponseDTO(final boolean more, final List<QueryStoreListResponseDTO> queryStoreListResponseDTOList)
	{
		// Both fields are assigned directly; the list reference is kept, not copied.
		this.more = more;
		this.queryStoreListResponseDTOList = queryStoreListResponseDTOList;
	}

	/**
	 * @param queryStoreListResponseDTOList
	 *           the queryStoreListResponseDTOList to set
	 */
	public final void setQueryStoreListResponseDTOList(final List<QueryStoreListResponseDTO> queryStoreListResponseDTOList)
	{
		this.queryStoreListResponseDTOList = queryStoreListResponseDTOList;
	}

	/**
	 * @return the queryStoreListResponseDTOList
	 */
	public final List<QueryStoreListResponseDTO> getQueryStoreListResponseDTOList()
	{
		return queryStoreListResponseDTOList;
	}

	/**
	 * @param more
	 *           the more to set
	 */
	public final void setMore(final boolean more)
	{
		this.more = more;
	}

	/**
	 * @return the more
	 */
	public final boolean isMore()
	{
		return more;
	}

}
