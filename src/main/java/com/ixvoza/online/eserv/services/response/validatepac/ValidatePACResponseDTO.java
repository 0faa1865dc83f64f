package com.ixvoza.online.eserv.services.response.validatepac;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * Response of the PAC validation, one entry per validated PAC.
 */
public class ValidatePACResponseDTO  extends BaseVodafoneDTO {

	
	/**
	 * There is one entry per validated PAC. It stays null until set.
	 */
	private List < ClusterResponseDTO > clusterResponse;

	
	/**
	 * Setter for clusterResponse
	 *  @param clusterResponse the per-PAC results
	 */
	public final void setClusterResponse(final List < ClusterResponseDTO > clusterResponse) {
		this.clusterResponse = clusterResponse;
	}

	/**
	 * Getter for clusterResponse
	 * @return the per-PAC results
	 */
	public final List < ClusterResponseDTO > getClusterResponse() {
		// The stored list is returned as is, so edits made by the caller change this response.
		return clusterResponse;
	}


}
