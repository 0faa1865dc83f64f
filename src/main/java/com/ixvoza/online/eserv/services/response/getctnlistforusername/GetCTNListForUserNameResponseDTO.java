package com.ixvoza.online.eserv.services.response.getctnlistforusername;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * This DTO class is meant to hold the response listing the ctns of a
 * corresponding loginname/username.
 */
public class GetCTNListForUserNameResponseDTO extends BaseVodafoneDTO {

	/** The serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The ctn dto list. */
	private List<CtnDTO> ctnDTOList;

	/**
	 * Sets the list of CTNS
	 * 
	 * @param ctnDTOList
	 *            the new list of ctn values
	 */
	public final void setCtnDTOList(final List<CtnDTO> ctnDTOList) {
		// The list is stored by reference, not copied, so later changes to the caller's list show
		// here. Null is kept.
		this.ctnDTOList = ctnDTOList;
	}

	/**
	 * Gets the list of CTNs
	 * 
	 * @return the list of CTNs
	 */
	public final List<CtnDTO> getCtnDTOList() {
		return this.ctnDTOList;
	}
}
