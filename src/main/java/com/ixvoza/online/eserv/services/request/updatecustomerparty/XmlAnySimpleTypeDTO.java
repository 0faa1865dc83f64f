/*
 * Holds one string value in a serializable holder, whose setter and getter store and return it
 * unchanged.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class XmlAnySimpleTypeDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String stringValue;
	
	
	  public final void setStringValue(String stringValue) {
	    this.stringValue = stringValue;
	  }

	  public final String getStringValue() {	 
		  return stringValue;
	  }
}
