/*
 * Serializable wrapper around a list of service strings. The setter keeps the caller's list
 * reference rather than a copy, so later changes to that list show through the getter.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;
import java.util.List;

public class AvailableServices implements Serializable{

	
	private static final long serialVersionUID = 6520078801773713359L;
	private List<String> services;
	public final void setServices(List<String> services) {
		this.services = services;
	}
	public final List<String> getServices() {
		return services;
	}
}
