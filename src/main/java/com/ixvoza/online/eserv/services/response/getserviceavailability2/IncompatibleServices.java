/*
 * Serializable wrapper for a list of strings, shaped exactly like AvailableServices. The list is
 * kept by reference, not copied, and may be null.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;
import java.util.List;

public class IncompatibleServices implements Serializable{

	
	private static final long serialVersionUID = -7653956211394298367L;
	private List<String> services;
	public final void setServices(List<String> services) {
		this.services = services;
	}
	public final List<String> getServices() {
		return services;
	}
}
