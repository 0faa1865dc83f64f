/*
 * Serializable holder for one failure entry: a type, the name and value of the element concerned,
 * a numeric code and a message. StatusDTO keeps a list of these. Every accessor is final and
 * stores or returns its value exactly as given, with each field null until its setter is called.
 */
package com.ixvoza.online.eserv.services.response.updatevoicesettings;

import java.io.Serializable;
import java.math.BigInteger;

public class FailuresDTO implements Serializable {
 
   	private static final long serialVersionUID = -7498376478692136232L;
   	private String type;
	private String elementName;
	private String elementValue;
	/**
	 * A BigInteger, so a code of any size fits without overflow; it is neither checked nor
	 * converted here.
	 */
	private BigInteger code;
	private String message;
	public final void setType(String type) {
		this.type = type;
	}
	
	public final String getType() {
		return type;
	}
	public final void setElementName(String elementName) {
		this.elementName = elementName;
	}
	
	public final String getElementName() {
		return elementName;
	}
	public final void setElementValue(String elementValue) {
		this.elementValue = elementValue;
	}
	
	public final String getElementValue() {
		return elementValue;
	}
	public final void setCode(BigInteger code) {
		this.code = code;
	}
	
	public final BigInteger getCode() {
		return code;
	}
	public final void setMessage(String message) {
		this.message = message;
	}
	
	public final String getMessage() {
		return message;
	}
	
}
