package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * The class <code>GetInstalledProductListResponseDTO.java</code> is the DTO
 * object for the getInstalledProductsList response
 */
public class GetInstalledProductListResponseDTO extends BaseVodafoneDTO {

	/**
	 * Default Serial Version ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The more flag
	 */
	private boolean more;
	/**
	 * List<QueryResponseDataAreaTypeDTO>
	 */
	private List<QueryResponseDataAreaTypeDTO> queryRespDataAreaTypeDTOList;

	
	/**
	 * @param pMore
	 *            the more flag to set
	 */
	public final void setMore(final boolean pMore) {
		// A primitive flag, so it defaults to false and can never be null, unlike the list below.
		this.more = pMore;
	}

	/**
	 * @return the more
	 */
	public final boolean isMore() {
		return more;
	}

	/**
	 * @param pQueryRespDataAreaTypeDTOList
	 *            the queryRespDataAreaTypeDTOList to set
	 */
	public final void setQueryRespDataAreaTypeDTOList(
			final List<QueryResponseDataAreaTypeDTO> pQueryRespDataAreaTypeDTOList) {
		// The list is kept by reference: null stays null, and adding to the caller's list later
		// changes this response.
		this.queryRespDataAreaTypeDTOList = pQueryRespDataAreaTypeDTOList;
	}

	/**
	 * @return the queryRespDataAreaTypeDTOList
	 */
	public final List<QueryResponseDataAreaTypeDTO> getQueryRespDataAreaTypeDTOList() {
		return queryRespDataAreaTypeDTOList;
	}

}
