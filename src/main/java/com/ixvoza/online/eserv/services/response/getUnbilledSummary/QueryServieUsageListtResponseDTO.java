/*
 * Wraps the list of ServiceUsageLineDTO entries that an unbilled summary response carries.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledSummary;

import java.io.Serializable;
import java.util.List;

public class QueryServieUsageListtResponseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<ServiceUsageLineDTO> serviceusageLineList;

	/**
	 * The list reference is kept, not copied, so later changes to the caller's list show through
	 * the getter. A null list stays null and does not become empty.
	 */
	public final void setServiceusageLineList(List<ServiceUsageLineDTO> servieusageLineList) {
		this.serviceusageLineList = servieusageLineList;
	}

	/**
	 * 
	 * @return List<ServiceUsageLineDTO>
	 */
	public final List<ServiceUsageLineDTO> getServiceusageLineList() {
		return serviceusageLineList;
	}

}
