/*
 * Application key of an identified object, holding a single identity string; IdentificationDTO
 * references it alongside the alternate key.
 */
package com.ixvoza.online.eserv.services.response.getMediaDeviceList;

import java.io.Serializable;

public class ApplicationObjectKeyDTO implements Serializable {

	private static final long serialVersionUID = 109778664545L;
	private String identity; 

	public final void setIdentity(String identity){
		this.identity=identity;
	}
	
	public final String getIdentity(){
		return this.identity;
	}
	

}
