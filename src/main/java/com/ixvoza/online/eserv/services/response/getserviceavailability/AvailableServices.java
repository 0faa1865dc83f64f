/*
 * Wraps a list of service ID strings for a line; the setter keeps the caller's list reference, so
 * later changes to that list show through the getter.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability;

import java.io.Serializable;
import java.util.List;

public class AvailableServices implements Serializable {

	private static final long serialVersionUID = 7208369715981030051L;
	private List<String> serviceIDList;

	public final void setServiceIDList(List<String> serviceIDList) {
		this.serviceIDList = serviceIDList;
	}

	public final List<String> getServiceIDList() {
		return serviceIDList;
	}

}
