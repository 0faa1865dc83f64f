/*
 * Serializable wrapper for a list of ServiceLine entries, the same element type that
 * ServiceAvailabilityLine carries. The field and its accessors spell the name servicelines in
 * lower case.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;
import java.util.List;

public class ServiceReference implements Serializable{
	
	private static final long serialVersionUID = 0L;
	
	private List<ServiceLine> servicelines;

	public final void setServicelines(List<ServiceLine> servicelines) {
		this.servicelines = servicelines;
	}

	public final List<ServiceLine> getServicelines() {
		return servicelines;
	}

}
