/*
 * Wraps a list of strings in a serializable bean; the setter keeps the caller's list itself, so
 * null or later edits to that list pass straight through.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;

public class UnsupportedServices implements Serializable{
	
	private static final long serialVersionUID = 0L;
	
	private java.util.List<String> services;
	
	public final void setServices(java.util.List<String> aServices) {
		services = aServices;
	}
	
	public final java.util.List<String> getServices() {
		return services;
	}

}
